/*
 * Activity for water settings: it shows and edits the water unit, the daily goal and the reminder
 * schedule. onCreate builds the binding, creates converter and mWaterNotif, fills the views
 * through setWaterData and setNotifData, then wires the listeners. Each schedule edit changes a
 * field on mWaterNotif, calls its matching setData method, redraws the text and calls
 * updateAlarms. updateAlarms clears every alarm and sets new ones only when reminders are on and
 * notifications are allowed. On Android 13 and later it may first ask for notification permission
 * through notificationPermission.
 */
package taltelin.myogafat.classes.water

import android.Manifest
import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import taltelin.myogafat.R
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.databinding.ActivityWaterSettingsBinding
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.DialogInfo
import java.util.Calendar

class WaterSettings : AppCompatActivity() {

    /**
     * The lateinit fields are assigned in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityWaterSettingsBinding
    lateinit var converter: Converter
    lateinit var mWaterNotif: MWaterNotif


    companion object {
        /**
         * Opens this screen with a slide-in animation; finish and onBackPressed play the reverse
         * pair.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, WaterSettings::class.java))
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }

    /**
     * Wraps the base context through LocaleHelper.onAttach, so resources for this Activity resolve
     * in the locale that helper picks.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWaterSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.awsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.pref_label)
        converter = Converter(this)
        mWaterNotif = MWaterNotif(this)
        // Needs converter to exist already, because setWaterData formats through it.
        setWaterData()
        binding.awsUnitsValue.setOnClickListener {
            changeUnit()
        }
        binding.awsUnitsText.setOnClickListener {
            changeUnit()
        }
        binding.awsVolumeText.setOnClickListener {
            showVolumeDialog()
        }
        binding.awsVolumeValue.setOnClickListener {
            showVolumeDialog()
        }
        // The switch is set before its listener is attached, so restoring the saved state does not
        // fire updateAlarms.
        binding.awsNotifEnbaled.isChecked = mWaterNotif.isEnabled
        binding.awsNotifEnbaledGroup.visibility = if (mWaterNotif.isEnabled) View.VISIBLE else View.GONE
        binding.awsNotifEnbaled.setOnCheckedChangeListener { buttonView, isChecked ->
            mWaterNotif.isEnabled = isChecked
            binding.awsNotifEnbaledGroup.visibility = if (mWaterNotif.isEnabled) View.VISIBLE else View.GONE
            // Turning reminders off only clears alarms, and turning them on schedules them again.
            updateAlarms()
        }
        setNotifData()
        binding.awsNotifTime1Value.setOnClickListener {
            // The picker opens at the stored start hour and minute, with a 24-hour clock when
            // DTFormatter.is24 says so; the Text view opens the same dialog.
            TimePickerDialog(
                this, { _, hour, minute ->
                    mWaterNotif.timeStart[Calendar.HOUR_OF_DAY] = hour
                    mWaterNotif.timeStart[Calendar.MINUTE] = minute
                    // The setData call comes before updateAlarms, which rebuilds alarms through
                    // the static MWaterNotif.setAllArams and not through this instance.
                    mWaterNotif.setDataTimeStart()
                    setNotifData()
                    updateAlarms()
                }, mWaterNotif.timeStart[Calendar.HOUR_OF_DAY],
                mWaterNotif.timeStart[Calendar.MINUTE], DTFormatter.is24(this)
            ).show()
        }
        binding.awsNotifTime1Text.setOnClickListener {
            TimePickerDialog(
                this, { _, hour, minute ->
                    mWaterNotif.timeStart[Calendar.HOUR_OF_DAY] = hour
                    mWaterNotif.timeStart[Calendar.MINUTE] = minute
                    mWaterNotif.setDataTimeStart()
                    setNotifData()
                    updateAlarms()
                }, mWaterNotif.timeStart[Calendar.HOUR_OF_DAY],
                mWaterNotif.timeStart[Calendar.MINUTE], DTFormatter.is24(this)
            ).show()
        }
        binding.awsNotifTime2Value.setOnClickListener {
            TimePickerDialog(
                this, { _, hour, minute ->
                    mWaterNotif.timeEnd[Calendar.HOUR_OF_DAY] = hour
                    mWaterNotif.timeEnd[Calendar.MINUTE] = minute
                    mWaterNotif.setDataTimeEnd()
                    setNotifData()
                    updateAlarms()
                }, mWaterNotif.timeEnd[Calendar.HOUR_OF_DAY],
                mWaterNotif.timeEnd[Calendar.MINUTE], DTFormatter.is24(this)
            ).show()
        }
        binding.awsNotifTime2Text.setOnClickListener {
            TimePickerDialog(
                this, { _, hour, minute ->
                    mWaterNotif.timeEnd[Calendar.HOUR_OF_DAY] = hour
                    mWaterNotif.timeEnd[Calendar.MINUTE] = minute
                    mWaterNotif.setDataTimeEnd()
                    setNotifData()
                    updateAlarms()
                }, mWaterNotif.timeEnd[Calendar.HOUR_OF_DAY],
                mWaterNotif.timeEnd[Calendar.MINUTE], DTFormatter.is24(this)
            ).show()
        }
        binding.awsNotifTime3Value.setOnClickListener {
            // The period dialog opens at the current timeDelta, and its result is written to the
            // field and also passed to setDataTimeDelta.
            DialogWaterPeriod(this, mWaterNotif.timeDelta, object : DialogWaterPeriod.DialogWaterPeriodResult {
                override fun result(period: Int) {
                    mWaterNotif.timeDelta = period
                    mWaterNotif.setDataTimeDelta(period)
                    setNotifData()
                    updateAlarms()
                }
            })
        }
        binding.awsNotifTime3Text.setOnClickListener {
            DialogWaterPeriod(this, mWaterNotif.timeDelta, object : DialogWaterPeriod.DialogWaterPeriodResult {
                override fun result(period: Int) {
                    mWaterNotif.timeDelta = period
                    mWaterNotif.setDataTimeDelta(period)
                    setNotifData()
                    updateAlarms()
                }
            })
        }
        // This flag is only stored; it does not reschedule alarms.
        binding.awsNotifOverEnbaled.isChecked = mWaterNotif.isKeepRemindEnabled
        binding.awsNotifOverEnbaled.setOnCheckedChangeListener { buttonView, isChecked ->
            mWaterNotif.isKeepRemindEnabled = isChecked
            binding.awsNotifOverEnbaled.isChecked = isChecked
        }
        binding.awsWid.setOnClickListener {
            DialogInfo(this, getString(R.string.awsWidText), getString(R.string.awsWidText2))
        }
        binding.awsNotifInfoText.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.notif_link))))
        }
        binding.awsNotifInfo.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.notif_link))))
        }
    }

    /**
     * Returns true without inflating a menu, so the only action handled is the home arrow.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // This is the up arrow enabled in onCreate; it closes the screen through finish, so
            // the exit animation plays.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Checks isEnabled again because the permission callback calls this method directly.
     */
    fun setAlarms() {
        if (mWaterNotif.isEnabled) {
            MWaterNotif.setAllArams(this)
        }
    }

    fun setNotifData() {
        binding.awsNotifTime1Value.text = DTFormatter.getT(mWaterNotif.timeStart)
        binding.awsNotifTime2Value.text = DTFormatter.getT(mWaterNotif.timeEnd)
        // timeDelta is multiplied by 60 before formatting, so a period of 90 is passed as 5400.
        binding.awsNotifTime3Value.text =
            DTFormatter.getLength(this, mWaterNotif.timeDelta * 60, false, true)
    }

    fun setWaterData() {
        binding.awsUnitsValue.text = converter.getWaterUnit()
        // The stored goal is converted by converter and then followed by the unit label, giving
        // text such as "<value> <unit>".
        binding.awsVolumeValue.text = "${converter.getWaterValue(MWater.getWaterGoal(this))} ${converter.getWaterUnit()}"
    }

    /**
     * All alarms are deleted first, so a changed start, end or period never leaves the old alarms
     * behind; with reminders off, clearing is all that happens.
     */
    fun updateAlarms() {
        MWaterNotif.deleteAllAlarms(this)
        if (mWaterNotif.isEnabled) {
            // From API 33 (TIRAMISU), posting notifications needs the POST_NOTIFICATIONS runtime
            // permission. When notifications are off, the request is launched and alarms are set
            // only in its callback. Earlier versions set alarms at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    setAlarms()
                } else {
                    notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            } else {
                setAlarms()
            }
        }
    }

    private fun changeUnit() {
        // waterUnit is a Boolean, so each tap flips between the two units; the new value is saved
        // through MWater.setWaterUnit and then redrawn.
        converter.waterUnit = !converter.waterUnit
        MWater.setWaterUnit(this, converter.waterUnit)
        setWaterData()
    }

    /**
     * Registered in a property initializer, so the launcher exists before the Activity starts, as
     * registerForActivityResult requires. If the user denies permission, nothing is scheduled, and
     * the earlier deleteAllAlarms leaves no alarms.
     */
    val notificationPermission: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            setAlarms()
        }
    }

    private fun showVolumeDialog() {
        // The result carries no value, so the unit is read back from MWater, and setWaterData
        // shows the stored goal and unit.
        DialogWaterGoal(this, object : DialogWaterGoal.DialogWaterGoalResult {
            override fun result() {
                converter.waterUnit = MWater.getWaterUnit(this@WaterSettings)
                setWaterData()
            }
        })
    }

}
