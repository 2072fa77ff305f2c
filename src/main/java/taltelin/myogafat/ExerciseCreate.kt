/*
 * Screen for creating or editing an exercise, loaded into an MActivity from the id passed in the
 * EID extra, where -1 comes from start for a new one. onCreate fills the views through setData and
 * setPhoto and wires taps that cycle difficulty, toggle sides, and pick or clear a photo. Photo
 * picking may pass through a permission request before pickPhoto launches resultGallery, whose
 * callback copies the image into pc.mFileTemp and stores that path in ma.photos2. The toolbar
 * saves through saveData or deletes after a dialog, and every exit ends in finish, which needs ads
 * assigned in onCreate.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.classes.exercises.ExerciseData
import taltelin.myogafat.classes.exercises.MActivity
import taltelin.myogafat.classes.measure.PhotoClass
import taltelin.myogafat.classes.measure.PhotoClass2
import taltelin.myogafat.classes.money.FALogEvent
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.classes.program.ComplexInfo
import taltelin.myogafat.databinding.ActivityExerciseCreateBinding
import taltelin.myogafat.helpers.MPermissions
import taltelin.myogafat.helpers.Utils
import java.io.FileOutputStream

class ExerciseCreate : AppCompatActivity() {
    private lateinit var binding: ActivityExerciseCreateBinding
    /**
     * Assigned in onCreate, and every handler reads or writes it, so no listener or menu action
     * may run before onCreate finishes.
     */
    private lateinit var ma: MActivity
    private lateinit var pc: PhotoClass

    /**
     * Assigned last in onCreate; finish dereferences it with !!, so a finish before that point
     * would throw.
     */
    var ads: Ads? = null
    /**
     * The text fields are copied into ma before the empty-name check, so a rejected save still
     * leaves them on ma while the screen stays open with a toast.
     */
    private fun saveData() {
        ma.name = binding.aetName.editText!!.text.toString()
        ma.descr = binding.aetDescr.editText!!.text.toString()
        ma.breath = binding.aetBreathe.editText!!.text.toString()
        if (ma.name.isEmpty()) {
            Utils.toast(this, getString(R.string.dnNameNoToast))
            return
        }
        ma.saveExercise()
        // The new-exercise event is logged only when ma.id is zero or below, passing whether a
        // photo path and a description are non-empty.
        if (ma.id <= 0) FALogEvent.logEventNewExer(
            this,
            ma.photos2 != "",
            ma.descr != ""
        )
        finish()
    }

    private fun setData() {
        binding.aecSides.setImageResource(if (ma.sides == 1) R.drawable.ic_exer_static else R.drawable.ic_summetry)
        binding.aecSidesT.text = ExerciseData.getSidesName(this, ma.sides)
        binding.aecHardT.text = ExerciseData.getHardName(this, ma.hard)
        val hh: Int = ComplexInfo.getHardLevelNew(ma.hard)
        binding.aecHard.setImageResource(hh)
        binding.aecHardT.text = ExerciseData.getHardName(this, ma.hard)
        // Text fields are filled only for a stored exercise (id > 0); a new one keeps the layout's
        // initial text.
        if (ma.id > 0) {
            binding.aetName.editText?.setText(ma.name)
            binding.aetDescr.editText?.setText(ma.descr)
            binding.aetBreathe.editText?.setText(ma.breath)
        }
    }

    /**
     * Cycles difficulty 1 to 2 to 3 and back to 1: from 3 the increment gives 4, which wraps to 1.
     */
    private fun setHard() {
        ma.hard++
        if (ma.hard == 4) ma.hard = 1
        val hh: Int = ComplexInfo.getHardLevelNew(ma.hard)
        binding.aecHard.setImageResource(hh)
        binding.aecHardT.text = ExerciseData.getHardName(this, ma.hard)
    }

    /**
     * When PhotoClass.checkPhoto rejects ma.photos2, the preview is cleared and both hint views
     * show; otherwise Glide loads the path into the preview and the delete button appears.
     */
    private fun setPhoto() {
        if (!PhotoClass.checkPhoto(ma.photos2)) {
            binding.aecDeletePhoto.visibility = View.INVISIBLE
            binding.aecPhoto.setImageDrawable(null)
            binding.aecNDphoto1.visibility = View.VISIBLE
            binding.aecNDphoto2.visibility = View.VISIBLE
        } else {
            binding.aecDeletePhoto.visibility = View.VISIBLE
            binding.aecNDphoto1.visibility = View.GONE
            binding.aecNDphoto2.visibility = View.GONE
            Glide.with(this).load(ma.photos2).into(binding.aecPhoto)
        }
    }

    private fun setSides() {
        // Toggles between 1 and 2, and any other value becomes 1; sides 1 shows the static icon, 2
        // the symmetry icon.
        ma.sides = if (ma.sides == 1) 2 else 1
        binding.aecSidesT.text = ExerciseData.getSidesName(this, ma.sides)
        binding.aecSides.setImageResource(if (ma.sides == 1) R.drawable.ic_exer_static else R.drawable.ic_summetry)
    }

    /**
     * Back, save and delete all end here, so the banner call and the reverse slide, which mirrors
     * the forward slide in start, apply to every exit.
     */
    override fun finish() {
        ads!!.showBigBannerAlways(true)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExerciseCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.aecToolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
        }
        // The !! throws if the activity was started without extras; start always puts EID.
        ma = MActivity(this, intent.extras!!.getInt(EID, -1))
        pc = PhotoClass(this)
        setData()
        setPhoto()
        binding.aecHard.setOnClickListener { setHard() }
        binding.aecHardT.setOnClickListener { setHard() }
        binding.aecSides.setOnClickListener { setSides() }
        binding.aecSidesT.setOnClickListener { setSides() }
        val ctx = this
        binding.aecPhoto.setOnClickListener {
            // The permission dialog appears only on API 28 and below when
            // checkReadWriteDiskPermission returns true; otherwise pickPhoto runs directly.
            // Request code 10072 is matched again in onRequestPermissionsResult.
            if (MPermissions.checkReadWriteDiskPermission(ctx) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                MPermissions.requestPermissionDialog(
                    ctx, getString(R.string.permissionGallery),
                    object : MPermissions.RequestPermissionResultant {
                        override fun request() {
                            MPermissions.requestReadWritePermission(ctx as Activity, 10072)
                        }
                    })
            } else {
                pickPhoto()
            }
        }
        binding.aecDeletePhoto.visibility =
            if (ma.photos2 == null || ma.photos2 == "") View.INVISIBLE else View.VISIBLE
        // Clearing only empties the path in memory; the removal is stored only if saveData runs
        // afterwards.
        binding.aecDeletePhoto.setOnClickListener(View.OnClickListener {
            ma.photos2 = ""
            setPhoto()
        })
        ads = Ads(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_measure, menu)
        // Delete is offered only for an exercise that already has a stored id.
        menu.findItem(R.id.menu_delete).isVisible = ma.id > 0
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.menu_doneclick -> saveData()
            R.id.menu_delete -> {
                val b: AlertDialog.Builder = MaterialAlertDialogBuilder(this)
                b.setTitle(getString(R.string.aecDelete))
                // The roles are swapped against the usual layout: the positive button cancels and
                // the negative button deletes.
                b.setPositiveButton(
                    getString(R.string.cancel)
                ) { dialog, _ -> dialog.cancel() }
                b.setNegativeButton(
                    getString(R.string.delete)
                ) { di: DialogInterface?, i: Int ->
                    MActivity.wasDeleted(this)
                    if (ma.deleteExer()) finish() else Utils.toast(
                        this,
                        getString(R.string.aecNoDelete)
                    )
                }
                b.setCancelable(true)
                b.show()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked; an empty array, as from a cancelled request, is
        // handled as a refusal.
        if (requestCode == 10072) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) pickPhoto() else MPermissions.noPermissionsGranted(
                this, getString(R.string.permissionGalleryRejected)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The tutorial runs only while this flag is set; the key, including its leading space, is
        // passed exactly as written. The queue highlights the photo hint, then sides, then
        // difficulty.
        if (Utils.isBooleanKey(this, " exerCreateEducation")) {
            val canvas = FancyShowCaseView.Builder(this)
                .focusOn(binding.aecNDphoto1)
                .title(getString(R.string.eduEC1))
                .backgroundColor(ContextCompat.getColor(this, R.color.educationColor))
                .titleStyle(R.style.TutorialStyle, Gravity.CENTER)
                .build()
            val sides = FancyShowCaseView.Builder(this)
                .focusOn(binding.aecSides)
                .title(getString(R.string.eduEC2) + "\n\n")
                .backgroundColor(ContextCompat.getColor(this, R.color.educationColor))
                .titleStyle(R.style.TutorialStyle, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
                .build()
            val hard = FancyShowCaseView.Builder(this)
                .focusOn(binding.aecHard)
                .title(getString(R.string.eduEC3) + "\n\n")
                .backgroundColor(ContextCompat.getColor(this, R.color.educationColor))
                .titleStyle(R.style.TutorialStyle, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
                .build()
            val queue = FancyShowCaseQueue()
                .add(canvas)
                .add(sides)
                .add(hard)
            queue.show()
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires. On RESULT_OK the picked URI is copied into pc.mFileTemp
     * and only then does ma.photos2 point at that file; any exception, including a null URI
     * hitting !!, is printed and the photo stays as it was.
     */
    val resultGallery: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    try {
                        val inputStream = contentResolver.openInputStream(data.data!!)
                        inputStream.use {
                            FileOutputStream(pc.mFileTemp).use { fileOutputStream ->
                                if (inputStream != null) PhotoClass.copyStream(inputStream, fileOutputStream)
                            }
                        }
                        ma.photos2 = pc.mFileTemp.path
                        setPhoto()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    fun pickPhoto() {
        // The system picker path calls pc.generateFileUri before launching, since the callback
        // writes to pc.mFileTemp; the fallback hands the same launcher to selectFotoFromGallery.
        if (PhotoClass2.isPhotoPickerAvailable()) {
            val photoPicker = Intent("android.provider.action.PICK_IMAGES")
            photoPicker.type = "image/*"
            pc.generateFileUri()
            resultGallery.launch(photoPicker)
        } else {
            pc.selectFotoFromGallery(resultGallery)
        }
    }

    companion object {
        /**
         * Intent extra key for the exercise id read in onCreate.
         */
        const val EID = "eid"

        /**
         * Only creation (id -1) is gated: a non-pro user who already has 5 or more exercises gets
         * a toast and Money3 instead. For example, with 4 exercises a fifth may be created, but
         * with 5 the sixth is blocked; editing any existing id always opens the screen.
         */
        fun start(activity: Activity, id: Int) {
            if (!Money.isProEnabled(activity) && id == -1 && MActivity.getExerCount(activity) >= 5) {
                Utils.toast(activity, activity.getString(R.string.aecPremium))
                Money3.start(activity, Money3.Companion.MoneySource.EXERCISE_CREATE)
            } else {
                val intent = Intent(activity, ExerciseCreate::class.java)
                intent.putExtra(EID, id)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
            }
        }
    }
}
