/*
 * Lets the user create a new exercise or edit an existing one, picked by an integer id in the
 * launching intent, where -1 means a new exercise. onCreate loads an MActivity model for that id
 * and fills the form from it. Taps on difficulty, sides and photo change the model in memory, and
 * nothing is stored until saveData runs from the toolbar's done item. A picked photo is copied
 * into PhotoClass's temp file, and that file's path becomes the model's photo. Every exit goes
 * through the overridden finish, which shows the big banner and plays a close transition.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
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
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.MUtils3
import taltelin.myogafat.helpers.Utils
import java.io.FileOutputStream

class ExerciseCreateActivity : AppCompatActivity() {
    private lateinit var ma: MActivity
    private lateinit var pc: PhotoClass
    private lateinit var binding: ActivityExerciseCreateBinding
    var ads: Ads? = null
    /**
     * Registers a back callback that sends the system back action through the overridden finish,
     * so back presses get the same banner and transition as the toolbar's home button.
     */
    private fun goBack() {
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    companion object {
        const val EID = "eid"
        fun start(activity: Activity, id: Int) {
            // Only creating a new exercise (id -1) is gated. A non-pro user who already has 5 or
            // more exercises gets a toast and the purchase screen instead. Editing an existing id
            // always opens this screen.
            if (!Money.isProEnabled(activity) && id == -1 && MActivity.getExerCount(activity) >= 5) {
                Utils.toast(activity, activity.getString(R.string.aecPremium))
                MoneyActivity.start(activity, MoneyActivity.Companion.MoneySource.EXERCISE_CREATE)
            } else {
                val i = Intent(activity, ExerciseCreateActivity::class.java)
                i.putExtra(EID, id)
                activity.startActivity(i)
                MUtils3.overrideOpen(activity)
            }
        }
    }
    override fun finish() {
        // ads is assigned near the end of onCreate, so finish depends on onCreate having reached
        // that point first.
        ads!!.showBigBannerAlways(true)
        super.finish()
        MUtils3.overrideClose(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExerciseCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MUtils2.setStatusBarTransparent(this, binding.root, binding.aecAppBar)
        setSupportActionBar(binding.aecToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // start always puts EID into the extras, so the extras are expected here, and -1 is the
        // fallback for new.
        val b = intent.extras!!
        val id = b.getInt(EID, -1)
        ma = MActivity(this, id)
        pc = PhotoClass(this)
        title = getString(if (ma.id == -1) R.string.ecTitleNew else R.string.ecTitleEdit)
        setData()
        setPhoto()
        binding.aecHard.setOnClickListener { setHard() }
        binding.aecHardT.setOnClickListener { setHard() }
        binding.aecSides.setOnClickListener { setSides() }
        binding.aecSidesT.setOnClickListener { setSides() }
        binding.aecPhotoLClicker.setOnClickListener {
            // The explanation dialog appears only when checkReadWriteDiskPermission returns true
            // and the API level is at most P (28); otherwise the picker opens at once. Request
            // code 10072 must match the one checked in onRequestPermissionsResult.
            if (MPermissions.checkReadWriteDiskPermission(this) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                MPermissions.requestPermissionDialog(
                    this,
                    getString(R.string.permissionGallery),
                    object : MPermissions.RequestPermissionResultant {
                        override fun request() {
                            MPermissions.requestReadWritePermission(
                                this@ExerciseCreateActivity,
                                10072
                            )
                        }
                    })
            } else
                pickPhoto()
        }
        binding.aecDeletePhoto.visibility =
            if (ma.photos2 == null || ma.photos2 == "") View.INVISIBLE else View.VISIBLE
        binding.aecDeletePhoto.setOnClickListener {
            // Clearing the path changes only the in-memory model; the stored exercise keeps its
            // photo until saveData runs.
            ma.photos2 = ""
            setPhoto()
        }
        ads = Ads(this)
        goBack()
    }

    /**
     * Copies the three text fields into the model before checking the name. An empty name shows a
     * toast and returns without saving or closing. The new-exercise event reads ma.id after
     * saveExercise and records whether a photo and a description were present.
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
        if (ma.id <= 0)
            FALogEvent.logEventNewExer(this, ma.photos2 != "", ma.descr != "")
        finish()
    }

    /**
     * Sides and difficulty are drawn for both new and edited exercises. The text fields are filled
     * only for a stored exercise (id > 0), so a new form starts empty.
     */
    private fun setData() {
        binding.aecSides.setImageResource(if (ma.sides == 1) R.drawable.ic_exer_static else R.drawable.ic_summetry)
        binding.aecSidesT.text = ExerciseData.getSidesName(this, ma.sides)
        binding.aecHardT.text = ExerciseData.getHardName(this, ma.hard)
        binding.aecHard.setImageResource(ComplexInfo.getHardLevelAW(ma.hard))
        binding.aecHardT.text = ExerciseData.getHardName(this, ma.hard)
        if (ma.id > 0) {
            binding.aetName.editText?.setText(ma.name)
            binding.aetDescr.editText?.setText(ma.descr)
            binding.aetBreathe.editText?.setText(ma.breath)
        }
    }

    /**
     * Cycles difficulty through 1, 2, 3. For example, hard 3 becomes 4, which is reset to 1, and
     * the icon and label are redrawn.
     */
    private fun setHard() {
        ma.hard++
        if (ma.hard == 4) ma.hard = 1
        binding.aecHard.setImageResource(ComplexInfo.getHardLevelAW(ma.hard))
        binding.aecHardT.text = ExerciseData.getHardName(this, ma.hard)
    }

    /**
     * Switches between the placeholder hints and the loaded image, depending on what
     * PhotoClass.checkPhoto says about the stored path. Glide loads the path with corners rounded
     * to 16 dp.
     */
    private fun setPhoto() {
        if (!PhotoClass.checkPhoto(ma.photos2)) {
            binding.aecDeletePhoto.visibility = View.INVISIBLE
            binding.aecPhoto.setImageDrawable(null)
            binding.aecPhotoL.visibility = View.INVISIBLE
            binding.aecNDphoto1.visibility = View.VISIBLE
            binding.aecNDphoto2.visibility = View.VISIBLE
        } else {
            binding.aecPhotoL.visibility = View.VISIBLE
            binding.aecDeletePhoto.visibility = View.VISIBLE
            binding.aecNDphoto1.visibility = View.GONE
            binding.aecNDphoto2.visibility = View.GONE
            Glide.with(this).load(ma.photos2)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            Utils.dpToPx(
                                16
                            )
                        )
                    )
                ).into(binding.aecPhoto)
        }
    }

    /**
     * Toggles sides between 1 and 2; any value other than 1 becomes 1.
     */
    private fun setSides() {
        ma.sides = if (ma.sides == 1) 2 else 1
        binding.aecSidesT.text = ExerciseData.getSidesName(this, ma.sides)
        binding.aecSides.setImageResource(if (ma.sides == 1) R.drawable.ic_exer_static else R.drawable.ic_summetry)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_measure, menu)
        menu.findItem(R.id.menu_doneclick).isVisible = true
        // Delete is offered only for an exercise that already exists (id > 0).
        menu.findItem(R.id.menu_delete).isVisible = ma.id > 0
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.menu_doneclick -> saveData()
            R.id.menu_delete -> {
                val builder = MaterialAlertDialogBuilder(this)
                builder.setTitle(getString(R.string.aecDelete))
                // The positive button is labelled cancel and only dismisses the dialog; the
                // negative button performs the deletion.
                builder.setPositiveButton(getString(R.string.cancel)) { dialog: DialogInterface, _: Int -> dialog.cancel() }
                builder.setNegativeButton(getString(R.string.delete)) { _: DialogInterface?, _: Int ->
                    MActivity.wasDeleted(this)
                    if (ma.deleteExer()) finish()
                    else Utils.toast(this, getString(R.string.aecNoDelete))
                }
                builder.setCancelable(true)
                builder.show()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * When the system photo picker is available, generateFileUri prepares pc.mFileTemp before
     * launch, because the result handler writes into that file. Otherwise PhotoClass launches its
     * own gallery intent with the same launcher.
     */
    private fun pickPhoto() {
        if (PhotoClass2.isPhotoPickerAvailable()) {
            val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
            intent.type = "image/*"
            pc.generateFileUri()
            resultGallery.launch(intent)
        } else
            pc.selectFotoFromGallery(resultGallery)
    }
    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. The picked content URI is streamed into pc.mFileTemp. Any exception is
     * printed and the model's photo stays as it was.
     */
    private val  resultGallery = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                try {
                    val `is` = contentResolver.openInputStream(data.data!!)
                    FileOutputStream(pc.mFileTemp).use { os ->
                        `is`?.use { PhotoClass.copyStream(it, os) }
                    }
                    // The model keeps the temp file's path rather than the picker's content URI.
                    ma.photos2 = pc.mFileTemp.path
                    setPhoto()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            10072 ->
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickPhoto()
                } else {
                    MPermissions.noPermissionsGranted(this, getString(R.string.permissionGalleryRejected))
                }
        }
    }

    override fun onResume() {
        super.onResume()

        // The three showcase steps highlight the photo hint, the sides toggle and the difficulty
        // toggle, in that order. This check runs on every resume, so the tour repeats for as long
        // as isBooleanKey returns true for this key.
        if (Utils.isBooleanKey(this, " exerCreateEducation")) {
            val first: FancyShowCaseView = FancyShowCaseView.Builder(this)
                .focusOn(binding.aecNDphoto1)
                .title(getString(R.string.eduEC1))
                .backgroundColor(ContextCompat.getColor(this, R.color.educationColor))
                .titleStyle(R.style.TutorialStyle, android.view.Gravity.CENTER)
                .build()
            val second: FancyShowCaseView = FancyShowCaseView.Builder(this)
                .focusOn(binding.aecSides)
                .title(getString(R.string.eduEC2) + "\n\n")
                .backgroundColor(ContextCompat.getColor(this, R.color.educationColor))
                .titleStyle(R.style.TutorialStyle, android.view.Gravity.BOTTOM or android.view.Gravity.CENTER)
                .build()
            val third: FancyShowCaseView = FancyShowCaseView.Builder(this)
                .focusOn(binding.aecHard)
                .title(getString(R.string.eduEC3) + "\n\n")
                .backgroundColor(ContextCompat.getColor(this, R.color.educationColor))
                .titleStyle(R.style.TutorialStyle, android.view.Gravity.BOTTOM or android.view.Gravity.CENTER)
                .build()
            FancyShowCaseQueue().add(first).add(second).add(third).show()
        }
    }
}
