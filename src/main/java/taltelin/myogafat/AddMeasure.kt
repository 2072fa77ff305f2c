/*
 * Runs the screen for creating or editing one body measurement: weight, chest, waist, hips, an
 * optional photo and a date and time. onCreate loads a Measure by the id extra, or a new one, and
 * copies its values into an MData that holds the working values next to the previous ones. Field
 * dialogs, pickers and the photo sheet each write into both objects and refresh the labels, change
 * lines and BMI. Photo results come back through two launchers registered at construction, or
 * through onRequestPermissionsResult using the request codes addPhoto passes. saveAndExit writes
 * the date, saves, queues fitness actions, logs, may set the water goal and finishes.
 */
package taltelin.myogafat

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.FileOutputStream
import java.util.Calendar
import taltelin.myogafat.classes.ImgProfiles
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.achievements.AchVerifier
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.classes.gfit.GFitHelper
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.classes.measure.DialogL
import taltelin.myogafat.classes.measure.DialogW
import taltelin.myogafat.classes.measure.MData
import taltelin.myogafat.classes.measure.Measure
import taltelin.myogafat.classes.measure.PhotoClass
import taltelin.myogafat.classes.measure.PhotoClass2
import taltelin.myogafat.classes.money.FALogEvent
import taltelin.myogafat.classes.water.MWater
import taltelin.myogafat.databinding.ActivityAddMeasureBinding
import taltelin.myogafat.databinding.DialogPhotoAddBinding
import taltelin.myogafat.helpers.AnimateHelper
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.MPermissions
import taltelin.myogafat.helpers.Utils

class AddMeasure : AppCompatActivity() {
    /**
     * View binding; it is valid only after onCreate inflates it, and every view access goes
     * through it.
     */
    lateinit var binding: ActivityAddMeasureBinding
    /**
     * The record that is saved or deleted; onCreate loads it from MEASURE_ID when that extra is
     * present, otherwise it starts new.
     */
    lateinit var measure: Measure
    /**
     * Working date and time; onCreate parses it from measure.mDate, the pickers edit it, and
     * saveAndExit writes it back.
     */
    lateinit var dateAndTime: Calendar
    /**
     * Supplies the temp file that camera and gallery results are written to; created in onCreate.
     */
    lateinit var makePhoto: PhotoClass
    /**
     * Mirrors the four current values for the dialogs and BMI, and also holds the previous values
     * used for the change lines.
     */
    lateinit var mData: MData
    /**
     * Formats values and unit suffixes for the unit setting; all text is built through it.
     */
    private lateinit var conv: Converter
    /**
     * Set in onCreate and dereferenced with !! in finish.
     */
    var ads: Ads? = null

    /**
     * Registered as a property initializer, so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    val resultCamera = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // A RESULT_OK is accepted only if the temp file really exists, so a capture that wrote
            // nothing leaves the photo unchanged.
            if (makePhoto.mFileTemp != null && makePhoto.mFileTemp.exists()) {
                AchVerifier.AchHapenned(this, 34);
                measure.photo = makePhoto.mFileTemp.path
                setAgPhoto()
                // Runs after the view update, on the file that measure.photo now points to.
                makePhoto.galleryAddPic()
            }
        }
    }
    /**
     * The picked image is copied into makePhoto.mFileTemp, so measure.photo always stores a path
     * to that copy.
     */
    val resultGallery = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            result.data?.let {
                try {
                    // If the result has no URI, !! throws inside the try, the trace is printed and
                    // the photo stays as it was.
                    val inputStream = contentResolver.openInputStream(it.data!!)
                    inputStream.use { input ->
                        FileOutputStream(makePhoto.mFileTemp).use { os ->
                            input?.let { PhotoClass.copyStream(it, os) }
                        }
                    }
                    // Set only after both streams close, so the file is complete before setAgPhoto
                    // loads it.
                    measure.photo = makePhoto.mFileTemp.path
                    AchVerifier.AchHapenned(this, 34);
                    setAgPhoto()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Builds the photo bottom sheet; every action dismisses it whether or not a picker was
     * started.
     */
    private fun addPhoto() {
        val bDeleteMeasure = DialogPhotoAddBinding.inflate(LayoutInflater.from(this), null, false)
        val bsDeleteMeasure = BottomSheetDialog(this, R.style.BottomSheet)
        bDeleteMeasure.dpaCancel.setOnClickListener {
            bsDeleteMeasure.dismiss()
        }
        // With a non-empty photo path the sheet is titled as an edit and offers delete; otherwise
        // the delete row is hidden.
        if (measure.photo != "") {
            bDeleteMeasure.dpaTitle.setText(R.string.edit)
            bDeleteMeasure.dpaDelete.setOnClickListener {
                measure.photo = ""
                setAgPhoto()
                bsDeleteMeasure.dismiss()
            }
        } else
            bDeleteMeasure.dpaDelete.visibility = View.GONE
        bDeleteMeasure.dpaCamera.setOnClickListener {
            // A true result from the check shows the rationale dialog and requests code 10071,
            // whose answer comes back in onRequestPermissionsResult; otherwise the camera starts
            // only if a file URI could be generated.
            if (MPermissions.checkCameraPermission(this)) {
                MPermissions.requestPermissionDialog(this, getString(R.string.permissionCamera), object : MPermissions.RequestPermissionResultant {
                    override fun request() {
                        MPermissions.requestCameraPermission(this@AddMeasure, 10071)
                    }
                })
            } else {
                if (makePhoto.generateFileUri()) makePhoto.getCamera(resultCamera)
            }
            bsDeleteMeasure.dismiss()
        }
        bDeleteMeasure.dpaGallery.setOnClickListener {
            // The storage request (code 10072) is made only up to SDK 28; on newer versions, or
            // when the check is false, pickPhoto runs directly.
            if (MPermissions.checkReadWriteDiskPermission(this) && Build.VERSION.SDK_INT <= 28) {
                MPermissions.requestPermissionDialog(this, getString(R.string.permissionGallery), object : MPermissions.RequestPermissionResultant {
                    override fun request() {
                        MPermissions.requestReadWritePermission(this@AddMeasure, 10072)
                    }
                })
            } else
                pickPhoto()
            bsDeleteMeasure.dismiss()
        }
        // Forces the sheet fully expanded and skips the collapsed state, so all rows show on first
        // open.
        bsDeleteMeasure.setOnShowListener { dialog: DialogInterface? ->
            val bottomSheetInternal = bsDeleteMeasure.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        bsDeleteMeasure.setContentView(bDeleteMeasure.root)
        bsDeleteMeasure.show()
    }
    /**
     * Saves only if at least one of weight, hips, waist or chest is positive; for example, only a
     * photo and date shows the amND toast and stays on the screen.
     */
    private fun saveAndExit() {
        if (measure.weight > 0 || measure.bedra > 0 || measure.talia > 0 || measure.gryd > 0) {
            AchVerifier.AchHapenned(this, 3)
            // The date is written just before save() so picker changes made after loading are
            // stored.
            measure.mDate = Utils.getDateLine(dateAndTime, "--")
            measure.save()

            // Runs after save(); an insert is queued only while measure_id is -1 and weight is
            // positive, while isWeightChanged queues an edit.
            if (measure.measure_id == -1 && measure.weight > 0) {
                GFitHelper.addAction(this, GFitHelper.TypeAction.INSERT_WEIGHT, dateAndTime, measure.weight, -1f)
            }
            if (measure.isWeightChanged) {
                GFitHelper.addAction(this, GFitHelper.TypeAction.EDIT_WEIGHT, dateAndTime, measure.weight, -1f)
            }
            if (measure.measure_id == -1)
                // Logged only for a new record and reports which of weight, chest, waist, hips and
                // photo were filled.
                FALogEvent.logEventAm(this, measure.weight > 0, measure.gryd > 0, measure.talia > 0, measure.bedra > 0, measure.photo!=null && measure.photo!!.isNotEmpty())
            // While the water goal is still the default, a saved weight recomputes it once and
            // clears the default flag, so later saves keep the user's goal.
            if (measure.weight > 0 && MWater.isWaterGoalDefault(this)) {
                val currentWaterGoal = MWater.calculateRequieredWater(this)
                MWater.setWaterGoal(this, currentWaterGoal)
                MWater.setWaterGoalDefault(this, false)
            }
            finish()
        } else {
            Utils.toast(this, getString(R.string.amND))
        }
    }
    /**
     * Switches between the placeholder icon and the Glide-loaded image by PhotoClass.checkPhoto on
     * the stored path, and sets the helper text to match.
     */
    private fun setAgPhoto() {
        if (!PhotoClass.checkPhoto(measure.photo)) {
            binding.amPhotoNo.visibility = View.VISIBLE
            binding.amPhoto.visibility = View.GONE
            binding.amHelperText.setText(R.string.amNoPhotoText)
            binding.amPhotoNo.setImageResource(ImgProfiles.getPhotoIcon(this))
        } else {
            binding.amHelperText.setText(R.string.amHelperTextEditMe)
            binding.amPhotoNo.visibility = View.GONE
            binding.amHelperText.visibility = View.VISIBLE
            binding.amPhoto.visibility = View.VISIBLE
            Glide.with(this).load(measure.photo).into(binding.amPhoto)
        }
    }
    /**
     * Shows the BMI panel only when mData.bmi is positive; it expands with animation only if
     * animate is set and the panel is hidden, otherwise it just becomes visible.
     */
    fun setBmi(animate: Boolean) {
        val bmi = mData.bmi
        if (bmi > 0) {
            binding.amBmiView.setValue(bmi)
            if (animate && binding.amBmiViewL.visibility != View.VISIBLE)
                AnimateHelper.expand(binding.amBmiViewL)
            else
                binding.amBmiViewL.visibility = View.VISIBLE
        } else binding.amBmiViewL.visibility = View.GONE
    }
    /**
     * An empty change string hides the view instead of showing a blank line.
     */
    fun setChangeValue(view: TextView, change: String) {
        if (change != "") {
            view.visibility = View.VISIBLE
            view.text = change
        } else view.visibility = View.GONE
    }

    /**
     * Each field dialog is opened with the current value from mData and the unit from conv; the
     * result writes both measure and mData.
     */
    private fun setClickers() {
        binding.amWeightL.setOnClickListener {
            DialogW(this, conv.unit, mData.weight, object : DialogW.Resultant {
                override fun result(weight: Float) {
                    measure.weight = weight
                    mData.weight = measure.weight
                    binding.amWeight.setText(conv.getValWe(mData.weight, true))
                    // The change line appears only when a previous weight exists, e.g. previous 70
                    // and new 68 shows conv's text for that difference.
                    if (mData.weighPrevioust > 0)
                        setChangeValue(binding.amWeightPrevious, conv.getWeightChange(mData.weighPrevioust, measure.weight, true))
                    // Only weight refreshes BMI; the length fields leave the panel as it is.
                    setBmi(true)
                }
            }, getString(R.string.weight))
        }
        binding.amChestL.setOnClickListener {
            DialogL(this, conv.unit, mData.gryd, object : DialogL.Resultant {
                override fun result(length: Int) {
                    measure.gryd = length
                    mData.gryd = length
                    binding.amChest.setText(conv.getValueEmpty(mData.gryd, true))
                    if (mData.chestPrevioust > 0)
                        setChangeValue(binding.amChestPrevious, conv.getLengthChange(mData.chestPrevioust, measure.gryd, true))
                }
            }, 3, getString(R.string.chest))
        }
        binding.amWaistL.setOnClickListener {
            DialogL(this, conv.unit, mData.talia, object : DialogL.Resultant {
                override fun result(length: Int) {
                    measure.talia = length
                    mData.talia = measure.talia
                    binding.amWaist.setText(conv.getValueEmpty(mData.talia, true))
                    if (mData.waistPrevioust > 0)
                        setChangeValue(binding.amWaistPrevious, conv.getLengthChange(mData.waistPrevioust, measure.talia, true))
                }
            }, 1, getString(R.string.waist))
        }
        binding.amHipsL.setOnClickListener {
            DialogL(this, conv.unit, mData.bedra, object : DialogL.Resultant {
                override fun result(length: Int) {
                    measure.bedra = length
                    mData.bedra = measure.bedra
                    binding.amHips.setText(conv.getValueEmpty(mData.bedra, true))
                    if (mData.hipsPrevioust > 0)
                        setChangeValue(binding.amHipsPrevious, conv.getLengthChange(mData.hipsPrevioust, measure.bedra, true))
                }
            }, 2, getString(R.string.hips))
        }
        // Picking a date goes straight into the time picker, so date and time are always edited
        // together.
        binding.amDate.setOnClickListener {
            val d = DatePickerDialog(this, { _: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                dateAndTime[year, monthOfYear] = dayOfMonth
                setDate()
                startTimePicker()
            },
                    dateAndTime[Calendar.YEAR], dateAndTime[Calendar.MONTH], dateAndTime[Calendar.DAY_OF_MONTH])
            // maxDate is one day after the calendar Utils returns, so later days are disabled in
            // the picker.
            val cDate = Utils.getCalendar("")
            cDate.add(Calendar.DAY_OF_MONTH, 1)
            d.datePicker.maxDate = cDate.getTimeInMillis()
            d.show()
        }
        binding.amPhotoNo.setOnClickListener { addPhoto() }
        binding.amPhoto.setOnClickListener { addPhoto() }
    }
    private fun setDate() {
        binding.amDate.text = DTFormatter.getDMT(dateAndTime)
    }
    /**
     * Updates only hour and minute of dateAndTime; the 24-hour mode follows DTFormatter.is24.
     */
    private fun startTimePicker() {
        TimePickerDialog(this, { _: TimePicker?, hour: Int, minute: Int ->
            dateAndTime[Calendar.HOUR_OF_DAY] = hour
            dateAndTime[Calendar.MINUTE] = minute
            setDate()
        },
                dateAndTime[Calendar.HOUR_OF_DAY], dateAndTime[Calendar.MINUTE], DTFormatter.is24(this)).show()
    }
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    /**
     * The reverse transition runs after super.finish, mirroring the one Start applies when opening
     * the screen.
     */
    override fun finish() {
        ads!!.showBigBannerAlways(true)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMeasureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.amToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mData = MData(this)
        conv = Converter(this)
        // In edit mode the stored values are copied into mData, so dialogs open on them and BMI
        // can be shown at once.
        if (intent.hasExtra(MEASURE_ID)) {
            measure = Measure(this, intent.extras!!.getInt(MEASURE_ID))
            mData.bedra = measure.bedra
            mData.talia = measure.talia
            mData.gryd = measure.gryd
            mData.weight = measure.weight
            setTitle(R.string.edit)
            setBmi(false)
        } else {
            measure = Measure(this)
            setTitle(R.string.menu_measurement)
            // For a new record, each previous value that is positive is shown as a "previous"
            // label under its field.
            if (mData.weighPrevioust > 0) {
                binding.amWeightPrevious.visibility = View.VISIBLE
                binding.amWeightPrevious.text = String.format("%s: %s", getString(R.string.previous), conv.getValWe(mData.weighPrevioust, true))
            }
            if (mData.chestPrevioust > 0) {
                binding.amChestPrevious.visibility = View.VISIBLE
                binding.amChestPrevious.text = String.format("%s: %s", getString(R.string.previous), conv.getValueEmpty(mData.chestPrevioust, true))
            }
            if (mData.waistPrevioust > 0) {
                binding.amWaistPrevious.visibility = View.VISIBLE
                binding.amWaistPrevious.text = String.format("%s: %s", getString(R.string.previous), conv.getValueEmpty(mData.waistPrevioust, true))
            }
            if (mData.hipsPrevioust > 0) {
                binding.amHipsPrevious.visibility = View.VISIBLE
                binding.amHipsPrevious.text = String.format("%s: %s", getString(R.string.previous), conv.getValueEmpty(mData.hipsPrevioust, true))
            }
            binding.amBmiViewL.visibility = View.GONE
        }
        // Must run before setDate, which formats this calendar, and before any picker opens.
        dateAndTime = Utils.getCalendarTime(measure.mDate)
        // Zero values show the field name and unit suffix as a placeholder instead of a number.
        binding.amWeight.text = if (measure.weight > 0) conv.getValWe(measure.weight, true) else String.format("%s, %s", getString(R.string.weight), conv.sufW)
        binding.amChest.setText(if (measure.gryd > 0) conv.getValueEmpty(measure.gryd, true) else String.format("%s, %s", getString(R.string.chest), conv.sufL))
        binding.amWaist.setText(if (measure.talia > 0) conv.getValueEmpty(measure.talia, true) else String.format("%s, %s", getString(R.string.waist), conv.sufL))
        binding.amHips.setText(if (measure.bedra > 0) conv.getValueEmpty(measure.bedra, true) else String.format("%s, %s", getString(R.string.hips), conv.sufL))
        makePhoto = PhotoClass(this)
        setDate()
        setAgPhoto()
        // ads must be set here, because finish, also reached by back, dereferences it with !!.
        ads = Ads(this)
        setClickers()
        // The banner area is always hidden on this screen
        binding.amAdsL.visibility = View.GONE
    }
    /**
     * Delete is shown only when the screen was opened with a MEASURE_ID, i.e. for an existing
     * record.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_measure, menu)
        val item = menu.findItem(R.id.menu_delete)
        item.isVisible = intent.hasExtra(MEASURE_ID)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_doneclick -> saveAndExit()
            R.id.menu_delete -> {
                // The delete is followed by a DELETE_WEIGHT action at the record's date, passing
                // -1f for both values.
                measure.delete()
                GFitHelper.addAction(this, GFitHelper.TypeAction.DELETE_WEIGHT, dateAndTime, -1f, -1f)
                finish()
            }
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Handles the two codes addPhoto requests with: 10071 starts the camera once a file URI is
     * generated, and 10072 opens the picker; a denied or empty result shows the matching rejection
     * message.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10071) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (makePhoto.generateFileUri()) {
                    makePhoto.getCamera(resultCamera)
                }
            } else {
                MPermissions.noPermissionsGranted(this, getString(R.string.permissionCameraRejected))
            }
        } else if (requestCode == 10072) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickPhoto()
            } else {
                MPermissions.noPermissionsGranted(this, getString(R.string.permissionGalleryRejected))
            }
        }
    }

    /**
     * With the system photo picker available, the temp file is prepared first because
     * resultGallery copies into it; otherwise PhotoClass handles the gallery pick.
     */
    fun pickPhoto(){
        if(PhotoClass2.isPhotoPickerAvailable()) {
            val imageIntent = Intent(MediaStore.ACTION_PICK_IMAGES)
            imageIntent.setType("image/*")
            makePhoto.generateFileUri()
            resultGallery.launch(imageIntent)
        } else
            makePhoto.selectFotoFromGallery(resultGallery)
    }
    companion object {
        const val MEASURE_ID = "mid"

        /**
         * Passing -1 adds no extra, so the screen opens in new-record mode; any other id opens
         * that record for editing.
         */
        fun Start(activity: Activity, measure_id: Int) {
            val intBuySubscribtion = Intent(activity, AddMeasure::class.java)
            if (measure_id != -1) intBuySubscribtion.putExtra(MEASURE_ID, measure_id)
            activity.startActivity(intBuySubscribtion)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
