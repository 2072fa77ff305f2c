/*
 * Screen for adding a new body measurement or editing an existing one, chosen by whether the
 * launching intent carries a measure id. onCreate fills the Measure and the MData mirror, then
 * shows current and previous values. Each field's tap opens a picker dialog whose result is
 * written to both objects, refreshing the label, the change-from-previous text and, for weight,
 * the BMI view. A photo can be taken with the camera or picked from the gallery into PhotoClass's
 * temp file. saveAndExit writes the chosen date into the Measure, persists it and closes the
 * screen.
 */
package taltelin.myogafat

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.FileOutputStream
import java.util.Calendar
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.classes.ads.AdsMain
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
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.DialogInfo
import taltelin.myogafat.helpers.MPermissions
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.MUtils3
import taltelin.myogafat.helpers.Utils
import taltelin.myogafat.helpers.ratedialog.NativeReviewManager
import taltelin.myogafat.helpers.ratedialog.ReviewAction
import taltelin.myogafat.presentation.achievements.AchVerifier

class AddMeasureActivity : AppCompatActivity() {

  //region global
  lateinit var binding: ActivityAddMeasureBinding
  /**
   * Working copy of the measurement's date and time. The date and time pickers change it, and it
   * is written back to measure.mDate only in saveAndExit.
   */
  private lateinit var dateAndTime: Calendar
  /**
   * The record being edited or created. Each picker result is stored here and in mData, so the two
   * stay in step.
   */
  lateinit var measure: Measure
  /**
   * Holds the values currently entered and the previous ones. The "previous" fields and bmi are
   * read from it for the comparison labels and the BMI view.
   */
  lateinit var mData: MData
  /**
   * Formats lengths and weights in the user's unit, and supplies the unit suffixes used in
   * empty-field placeholders.
   */
  internal lateinit var conv: Converter
  /**
   * Owns the temp file (mFileTemp) that both the camera and gallery results end up in.
   */
  private lateinit var makePhoto: PhotoClass
  /**
   * Nullable only until onCreate assigns it. finish() dereferences it with !!.
   */
  var ads: Ads? = null
  //endregion

  //region activityResultRegistry
  private val resultCamera = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) {
    // Only a successful camera return whose temp file actually exists counts. A cancelled capture
    // leaves measure.photo unchanged.
    if (it.resultCode == RESULT_OK) {
      if (makePhoto.mFileTemp != null && makePhoto.mFileTemp!!.exists()) {
        AchVerifier.AchHapenned(this@AddMeasureActivity, 34)
        measure.photo = makePhoto.mFileTemp!!.path
        setAgPhoto()
        makePhoto.galleryAddPic()
      }
    }
  }

  private val resultGallery = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) {
    // Copies the picked image's content into the temp file prepared by pickPhoto, then points
    // measure.photo at that file. Any exception, including a missing data URI, is only printed,
    // and the photo is left as it was.
    if (it.resultCode == RESULT_OK) {
      val data = it.data
      if (data != null) {
        try {
          val inputStream = contentResolver.openInputStream(data.data!!)
          inputStream.use {
            FileOutputStream(makePhoto.mFileTemp).use { fos ->
              // A null input stream still leaves an empty temp file that is then used as the photo.
              if (inputStream != null) PhotoClass.copyStream(inputStream, fos)
            }
          }
          measure.photo = makePhoto.mFileTemp!!.path
          AchVerifier.AchHapenned(this, 34)
          setAgPhoto()
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
  }
  //endregion

  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(LocaleHelper.onAttach(base))
  }

  /**
   * Every exit path goes through here: save, delete, the toolbar home button and the back
   * callback. The ad call therefore runs before the activity closes.
   */
  override fun finish() {
    ads!!.showBigBannerAlways(true)
    super.finish()
    MUtils3.overrideClose(this@AddMeasureActivity)
  } //BigBanner

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityAddMeasureBinding.inflate(
      layoutInflater
    )
    setContentView(binding.root)
    val activity: AppCompatActivity = this@AddMeasureActivity
    MUtils2.setStatusBarTransparent(activity, binding.root, binding.amAppBar)
    setSupportActionBar(binding.amToolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    mData = MData(activity)
    conv = Converter(activity)

    //Если редактируем
    if (intent.hasExtra(MEASURE_ID)) {
      measure = Measure(activity, intent.extras!!.getInt(MEASURE_ID))
      // Copying the stored values into mData makes the pickers open at the saved numbers, and
      // makes mData.bmi reflect them.
      mData.bedra = measure.bedra
      mData.talia = measure.talia
      mData.gryd = measure.gryd
      mData.weight = measure.weight
      mData.legs = measure.legs
      this.title = getString(R.string.edit)
      setBmi()
    } else {
      //Если добавляем
      measure = Measure(activity)
      this.title = getString(R.string.menu_measurement)
      // In add mode each "previous" label is shown only when a previous value above zero exists.
      // The BMI view is shown only when a previous weight exists and is hidden otherwise.
      if (mData.weighPrevioust > 0) {
        binding.amWeightPrevious.visibility = View.VISIBLE
        binding.amWeightPrevious.text = String.format(
          "%s: %s",
          getString(R.string.previous),
          conv.getValWe(
            mData.weighPrevioust, true
          )
        )
        setBmi()
      } else {
        binding.amBmiViewL.visibility = View.GONE
      }
      if (mData.chestPrevioust > 0) {
        binding.amChestPrevious.visibility = View.VISIBLE
        binding.amChestPrevious.text = String.format(
          "%s: %s",
          getString(R.string.previous),
          conv.getValueEmpty(mData.chestPrevioust, true)
        )
      }
      if (mData.waistPrevioust > 0) {
        binding.amWaistPrevious.visibility = View.VISIBLE
        binding.amWaistPrevious.text = String.format(
          "%s: %s",
          getString(R.string.previous),
          conv.getValueEmpty(mData.waistPrevioust, true)
        )
      }
      if (mData.hipsPrevioust > 0) {
        binding.amHipsPrevious.visibility = View.VISIBLE
        binding.amHipsPrevious.text = String.format(
          "%s: %s",
          getString(R.string.previous),
          conv.getValueEmpty(mData.hipsPrevioust, true)
        )
      }
      if (mData.legsPrevioust > 0) {
        binding.amLegsPrevious.visibility = View.VISIBLE
        binding.amLegsPrevious.text = String.format(
          "%s: %s",
          getString(R.string.previous),
          conv.getValueEmpty(mData.legsPrevioust, true)
        )
      }
    }
    dateAndTime = Utils.getCalendarTime(
      measure.mDate
    )
    // A value of zero or less counts as "not entered". The label then shows the field name with
    // its unit suffix instead of a number, for example "Weight, " followed by conv.sufW.
    binding.amWeight.text =
      if (measure.weight > 0) conv.getValWe(measure.weight, true) else
        String.format("%s, %s", getString(R.string.weight), conv.sufW)
    binding.amChest.text =
      if (measure.gryd > 0) conv.getValueEmpty(measure.gryd, true) else
        String.format("%s, %s", getString(R.string.chest), conv.sufL)
    binding.amWaist.text =
      if (measure.talia > 0) conv.getValueEmpty(measure.talia, true) else
        String.format("%s, %s", getString(R.string.waist), conv.sufL)
    binding.amHips.text =
      if (measure.bedra > 0) conv.getValueEmpty(measure.bedra, true) else
        String.format("%s, %s", getString(R.string.hips), conv.sufL)
    binding.amLegs.text =
      if (measure.legs > 0) conv.getValueEmpty(measure.legs, true) else
        String.format("%s, %s", getString(R.string.legs), conv.sufL)
    // makePhoto must exist before setAgPhoto and the click handlers, because the photo callbacks
    // and addPhoto read its temp file.
    makePhoto = PhotoClass(activity)
    setDate()
    setAgPhoto()
    ads = Ads(activity)
    setClickers()
    binding.amAdsL.visibility =
      if (AdsMain.showNativeAds(activity, binding.amAds)) View.VISIBLE else View.GONE
    binding.amBmiViewInfo.setOnClickListener {
      DialogInfo(
        activity, getString(R.string.bmi1), getString(
          R.string.bmi2
        )
      )
    }
    binding.amSave.setOnClickListener { saveAndExit() }
    NativeReviewManager(activity).conditionToShowCompleted()
    // Registers the back callback with enabled set to false.
    goBack()
  }

  private fun goBack() {
    onBackPressedDispatcher.addCallback(this@AddMeasureActivity, false) {
      finish()
    }
  }

  /**
   * Shows the BMI view only for a positive mData.bmi and passes that value on. Called after weight
   * changes, since weight is the input edited here that BMI follows.
   */
  internal fun setBmi() {
    val bmi = mData.bmi
    binding.amBmiViewL.visibility = if (bmi > 0) View.VISIBLE else View.GONE
    binding.amBmiView.setValue(bmi)
  }

  //Change values Prev
  internal fun setChangeValue(view: TextView, change: String) {
    if (change != "") {
      view.visibility = View.VISIBLE
      view.text = change
    } else {
      view.visibility = View.INVISIBLE
    }
  }

  private fun setClickers() {
    val activity: AppCompatActivity = this@AddMeasureActivity
    binding.amChestL.setOnClickListener {
      // Each length dialog opens at the current mData value. Its result updates both measure and
      // mData, then recomputes the change text only when a previous value above zero exists. The
      // numeric argument before the title differs per body part and is passed through unchanged.
      DialogL(
        activity,
        conv.unit,
        mData.gryd,
        object : DialogL.Resultant {
          override fun result(v: Int) {
            measure.gryd = v
            mData.gryd = v
            binding.amChest.text = conv.getValueEmpty(mData.gryd, true)
            if (mData.chestPrevioust > 0) {
              setChangeValue(binding.amChestPrevious, conv.getLengthChange(mData.chestPrevioust, measure.gryd, true))
            }
          }
        },
        3, getString(
          R.string.chest
        ))
    }
    binding.amHipsL.setOnClickListener {
      DialogL(
        activity,
        conv.unit,
        mData.bedra,
        object : DialogL.Resultant {
          override fun result(v: Int) {
            measure.bedra = v
            mData.bedra = v
            binding.amHips.text = conv.getValueEmpty(mData.bedra, true)
            if (mData.hipsPrevioust > 0) {
              setChangeValue(binding.amHipsPrevious, conv.getLengthChange(mData.hipsPrevioust, measure.bedra, true))
            }
          }
        },
        2, getString(
          R.string.hips
        ))
    }
    binding.amLegsL.setOnClickListener {
      DialogL(
        activity,
        conv.unit,
        mData.legs,
        object : DialogL.Resultant {
          override fun result(v: Int) {
            measure.legs = v
            mData.legs = v
            binding.amLegs.text = conv.getValueEmpty(mData.legs, true)
            if (mData.legsPrevioust > 0) {
              setChangeValue(binding.amLegsPrevious, conv.getLengthChange(mData.legsPrevioust, measure.legs, true))
            }
          }
        },
        5, getString(
          R.string.legs
        ))
    }
    binding.amWaistL.setOnClickListener {
      DialogL(
        activity,
        conv.unit,
        mData.talia,
        object : DialogL.Resultant {
          override fun result(v: Int) {
            measure.talia = v
            mData.talia = v
            binding.amWaist.text = conv.getValueEmpty(mData.talia, true)
            if (mData.waistPrevioust > 0) {
              setChangeValue(binding.amWaistPrevious, conv.getLengthChange(mData.waistPrevioust, measure.talia, true))
            }
          }
        },
        1, getString(
          R.string.waist
        ))
    }
    // The weight dialog returns a Float, unlike the Int length dialogs. It is the only field whose
    // result also refreshes the BMI view.
    binding.amWeightL.setOnClickListener {
      DialogW(
        activity, conv.unit,
        mData.weight, object : DialogW.Resultant {
          override fun result(v: Float) {
            measure.weight = v
            mData.weight = v
            binding.amWeight.text = conv.getValWe(mData.weight, true)
            if (mData.weighPrevioust > 0) {
              setChangeValue(binding.amWeightPrevious, conv.getWeightChange(mData.weighPrevioust, measure.weight, true))
            }
            setBmi()
          }
        }, getString(
          R.string.weight
        )
      )
    }
    //DATE
    binding.amDate.setOnClickListener {
      DatePickerDialog(
        activity,
        { _: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
          dateAndTime[Calendar.YEAR] = year
          dateAndTime[Calendar.MONTH] = monthOfYear
          dateAndTime[Calendar.DAY_OF_MONTH] = dayOfMonth
          setDate()
          startTimePicker()
        },
        dateAndTime[Calendar.YEAR],
        dateAndTime.get(Calendar.MONTH),
        dateAndTime[Calendar.DAY_OF_MONTH]
      ).apply {
        // The latest selectable day is one day after the calendar returned by Utils.getCalendar.
        val maxDate: Calendar = Utils.getCalendar("")
        maxDate.add(Calendar.DAY_OF_MONTH, 1)
        this.datePicker.maxDate = maxDate.timeInMillis
        show()
      }
    }
    //добавление фотки при замере
    binding.amPhotoNo.setOnClickListener { addPhoto() }
    binding.amPhoto.setOnClickListener { addPhoto() }
  }

  /**
   * Builds a bottom sheet with cancel, delete, camera and gallery actions. Delete is offered only
   * when a photo path is set. Choosing it clears the path and shows the placeholder again.
   */
  private fun addPhoto() {
    val activity: AppCompatActivity = this@AddMeasureActivity
    val binding2 = DialogPhotoAddBinding.inflate(
      LayoutInflater.from(
        this@AddMeasureActivity
      ), null, false
    )
    val dialog = BottomSheetDialog(
      activity, R.style.BottomSheet
    )
    binding2.dpaCancel.setOnClickListener { dialog.dismiss() }
    if (measure.photo != "") {
      binding2.dpaDelete.setOnClickListener {
        measure.photo = ""
        setAgPhoto()
        dialog.dismiss()
      }
    } else {
      binding2.dpaDelete.visibility = View.GONE
    }
    binding2.dpaCamera.setOnClickListener {
      // When checkCameraPermission returns true, an explanation dialog is shown first and the
      // request uses code 10071, which onRequestPermissionsResult handles. Otherwise the camera
      // starts, but only if generateFileUri reports success.
      if (MPermissions.checkCameraPermission(activity)) {
        MPermissions.requestPermissionDialog(activity, getString(
          R.string.permissionCamera
        ), object : MPermissions.RequestPermissionResultant {
          override fun request() {
            MPermissions.requestCameraPermission(activity, 10071)
          }
        })
      } else {
        if (makePhoto.generateFileUri())
          makePhoto.getCamera(resultCamera)

      }
      dialog.dismiss()
    }
    binding2.dpaGallery.setOnClickListener {
      // The permission prompt applies only up to API 28 (Build.VERSION_CODES.P). On newer versions
      // the gallery opens directly through pickPhoto, whatever the check returns.
      if (MPermissions.checkReadWriteDiskPermission(
          activity
        ) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
      ) {
        MPermissions.requestPermissionDialog(activity, getString(
          R.string.permissionGallery
        ), object : MPermissions.RequestPermissionResultant {
          override fun request() {
            MPermissions.requestReadWritePermission(activity, 10072)
          }
        })
      } else {
        pickPhoto()
      }
      dialog.dismiss()
    }

    // Forces the sheet fully open and skips the collapsed state, so it does not stop at its peek
    // height.
    dialog.setOnShowListener {
      val bottomSheet =
        dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
      val behavior = BottomSheetBehavior.from(bottomSheet!!)
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
      behavior.skipCollapsed = true
    }
    dialog.setContentView(binding2.root)
    dialog.show()
  }
  private fun setDate() {
    binding.amDate.text = DTFormatter.getDMTToday(
      this@AddMeasureActivity, dateAndTime
    )
  }

  /**
   * Opened right after a date is chosen. It starts at the stored hour and minute and uses a
   * 24-hour clock when DTFormatter.is24 says so.
   */
  private fun startTimePicker() {
    val activity: AppCompatActivity = this@AddMeasureActivity
    TimePickerDialog(
      activity,
      { _: TimePicker?, hourOfDay: Int, minute: Int ->
        dateAndTime[Calendar.HOUR_OF_DAY] = hourOfDay
        dateAndTime[Calendar.MINUTE] = minute
        setDate()
      },
      dateAndTime[Calendar.HOUR_OF_DAY],
      dateAndTime[Calendar.MINUTE], DTFormatter.is24(activity)
    ).show()
  }


  /**
   * A save needs a positive weight, hips, waist or chest. Legs alone are not enough: a measurement
   * with only legs = 60 shows the toast and stays open.
   */
  private fun saveAndExit(){
    val activity: AppCompatActivity = this@AddMeasureActivity
    if (measure.weight > 0 || measure.bedra > 0 || measure.talia > 0 || measure.gryd > 0) {
      AchVerifier.AchHapenned(this@AddMeasureActivity, 3)
      // The picked date and time reach the record only here, just before save(), so cancelled
      // edits never touch measure.mDate.
      measure.mDate = Utils.getDateLine(dateAndTime, "--")
      measure.save()
      // The analytics event fires only when measure_id is still -1 after save(). It reports which
      // fields were filled and whether a non-empty, non-null photo path exists.
      if (measure.measure_id == -1) {
        FALogEvent.logEventAm(
          activity,
          measure.weight > 0,
          measure.gryd > 0,
          measure.talia > 0,
          measure.bedra > 0,
          measure.legs > 0,
          measure.photo != "" && measure.photo != null
        )
      }
      ReviewAction.activityHappenned(activity, ReviewAction.ActivityType.NEW_MEASUREMENT)
      //While the water goal is still the default, derive it from the entered weight
      if (measure.weight > 0 && MWater.isWaterGoalDefault(activity)) {
        val water = MWater.calculateRequieredWater(activity)
        MWater.setWaterGoal(activity, water)
        MWater.setWaterGoalDefault(activity, false)
      }
      finish()
    } else {
      Utils.toast(activity, getString(
        R.string.amND
      ))
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_add_measure, menu)
    // The delete action is shown only in edit mode, when the intent carries a measure id.
    menu.findItem(R.id.menu_delete).isVisible = intent.hasExtra(MEASURE_ID)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // Deletes the stored record and closes the screen without asking for confirmation.
      R.id.menu_delete -> {measure.delete()
        finish()
        true}
      android.R.id.home -> { finish()
        true}
      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * Switches between the placeholder image and the real photo based on PhotoClass.checkPhoto.
   * Glide loads the drawable or the file path into the matching view. The helper text changes to
   * match the state.
   */
  private fun setAgPhoto() {
    if (!PhotoClass.checkPhoto(measure.photo)) {
      binding.amPhotoNo.visibility = View.VISIBLE
      binding.amPhotoL.visibility = View.GONE
      binding.amHelperText.setText(R.string.amNoPhotoText)
      Glide.with(this@AddMeasureActivity)
        .load(R.drawable.am_no_photo)
        .into(binding.amPhotoNo)
    } else {
      binding.amHelperText.setText(R.string.amHelperTextEditMe)
      binding.amPhotoNo.visibility = View.GONE
      binding.amHelperText.visibility = View.VISIBLE
      binding.amPhotoL.visibility = View.VISIBLE
      Glide.with(this@AddMeasureActivity)
        .load( measure.photo)
        .into(binding.amPhoto)
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int, permissions: Array<String>, grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    when (requestCode) {
      10071 -> {
        // An empty grantResults array means the permission request was interrupted, so it is
        // treated the same as a denial. The codes match those passed from addPhoto.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          if (makePhoto.generateFileUri())
            makePhoto.getCamera(resultCamera)

        } else {
          MPermissions.noPermissionsGranted(
            this@AddMeasureActivity, getString(
              R.string.permissionCameraRejected
            )
          )
        }
      }
      10072 -> {
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          pickPhoto()
        } else {
          MPermissions.noPermissionsGranted(
            this@AddMeasureActivity, getString(
              R.string.permissionGalleryRejected
            )
          )
        }
      }
    }
  }
  fun pickPhoto(){
    if(PhotoClass2.isPhotoPickerAvailable()){
      // This is the system photo picker action, limited to images. generateFileUri runs before
      // launch so resultGallery has a temp file to copy into.
      val intent = Intent("android.provider.action.PICK_IMAGES")
      intent.type = "image/*"
      makePhoto.generateFileUri()
      resultGallery.launch(intent)
    } else {
      // Without the photo picker, the result is still delivered to resultGallery.
      makePhoto.selectFotoFromGallery(resultGallery)
    }
  }

  companion object {
    const val MEASURE_ID = "mid"
    /**
     * A measure_id of -1 starts the screen in add mode by leaving out the extra. Any other id
     * opens that measurement for editing.
     */
    fun Start(activity: Activity, measure_id: Int) {
      val intent = Intent(activity, AddMeasureActivity::class.java)
      if (measure_id != -1) intent.putExtra(
        MEASURE_ID,
        measure_id
      )
      activity.startActivity(intent)
      MUtils3.overrideOpen(activity)
    }
  }
}
