/*
 * Shows and edits the water-tracking settings: the volume unit, the daily goal and the reminder
 * notifications. onCreate builds the view binding, creates the Converter and MWaterNotif, fills
 * the labels through setWaterData and setNotifData, and then attaches the listeners, so those two
 * objects must exist before either fill method runs. Each change to the reminder start, end or
 * interval is written into mWaterNotif, the labels are refreshed, and updateAlarms is called.
 * updateAlarms clears all alarms and then reschedules them through setAlarms only when reminders
 * are enabled; on Android 13 and later it first asks for notification permission if notifications
 * are blocked.
 */
package taltelin.myogafat.classes.water

import android.Manifest
import android.app.Activity
import android.app.TimePickerDialog
import android.app.TimePickerDialog.OnTimeSetListener
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import taltelin.myogafat.R
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.databinding.ActivityWaterSettingsBinding
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.DialogInfoImage
import taltelin.myogafat.helpers.MUtils3
import java.util.Calendar

class WaterSettingsActivity : AppCompatActivity() {

    lateinit var mWaterNotif: MWaterNotif
    lateinit var converter: Converter
    lateinit var binding: taltelin.myogafat.databinding.ActivityWaterSettingsBinding

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires. If the user refuses, nothing is rescheduled, so the alarms
     * updateAlarms just deleted stay deleted.
     */
    private val notificationPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { result ->
        if (result) {
            setAlarms()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = taltelin.myogafat.databinding.ActivityWaterSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.awsToolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        setTitle(R.string.pref_label)
        converter = Converter(this)
        mWaterNotif = MWaterNotif(this)
        setWaterData()
        binding.awsUnitsValue.setOnClickListener { changeUnit() }
        binding.awsUnitsText.setOnClickListener { changeUnit() }
        binding.awsVolumeText.setOnClickListener { showVolumeDialog() }
        binding.awsVolumeValue.setOnClickListener { showVolumeDialog() }
        // The initial checked state is set before the listener is attached, so restoring it does
        // not trigger updateAlarms.
        binding.awsNotifEnbaled.isChecked = mWaterNotif.isEnabled
        binding.awsNotifEnbaledGroup.visibility =
            if (mWaterNotif.isEnabled) View.VISIBLE else View.GONE
        // Every toggle rebuilds the alarms; switching off leaves only the deletion step in
        // updateAlarms, so no reminders remain.
        binding.awsNotifEnbaled.setOnCheckedChangeListener { compoundButton, b ->
            mWaterNotif.isEnabled = b
            binding.awsNotifEnbaledGroup.visibility =
                if (mWaterNotif.isEnabled) View.VISIBLE else View.GONE
            updateAlarms()
        }
        setNotifData()
        // The picker opens at the stored start time and uses 24-hour mode according to
        // DTFormatter.is24. The chosen time is written into the timeStart calendar and saved
        // through setDataTimeStart before the labels and alarms are refreshed. The text label
        // below repeats this handler, and so does the pair for the end time.
        binding.awsNotifTime1Value.setOnClickListener {
            TimePickerDialog(
                this,
                OnTimeSetListener { timePicker, hour, minute ->
                    mWaterNotif.timeStart[Calendar.HOUR_OF_DAY] = hour
                    mWaterNotif.timeStart[Calendar.MINUTE] = minute
                    mWaterNotif.setDataTimeStart()
                    setNotifData()
                    updateAlarms()
                },
                mWaterNotif.timeStart[Calendar.HOUR_OF_DAY],
                mWaterNotif.timeStart[Calendar.MINUTE],
                DTFormatter.is24(
                    this
                )
            ).show()
        }
        binding.awsNotifTime1Text.setOnClickListener {
            TimePickerDialog(
                this,
                OnTimeSetListener { timePicker, hour, minute ->
                    mWaterNotif.timeStart[Calendar.HOUR_OF_DAY] = hour
                    mWaterNotif.timeStart[Calendar.MINUTE] = minute
                    mWaterNotif.setDataTimeStart()
                    setNotifData()
                    updateAlarms()
                },
                mWaterNotif.timeStart[Calendar.HOUR_OF_DAY],
                mWaterNotif.timeStart[Calendar.MINUTE],
                DTFormatter.is24(
                    this
                )
            ).show()
        }
        binding.awsNotifTime2Value.setOnClickListener {
            TimePickerDialog(
                this,
                OnTimeSetListener { timePicker, hour, minute ->
                    mWaterNotif.timeEnd[Calendar.HOUR_OF_DAY] = hour
                    mWaterNotif.timeEnd[Calendar.MINUTE] = minute
                    mWaterNotif.setDataTimeEnd()
                    setNotifData()
                    updateAlarms()
                },
                mWaterNotif.timeEnd[Calendar.HOUR_OF_DAY],
                mWaterNotif.timeEnd[Calendar.MINUTE],
                DTFormatter.is24(
                    this
                )
            ).show()
        }
        binding.awsNotifTime2Text.setOnClickListener {
            TimePickerDialog(
                this,
                OnTimeSetListener { timePicker, hour, minute ->
                    mWaterNotif.timeEnd[Calendar.HOUR_OF_DAY] = hour
                    mWaterNotif.timeEnd[Calendar.MINUTE] = minute
                    mWaterNotif.setDataTimeEnd()
                    setNotifData()
                    updateAlarms()
                },
                mWaterNotif.timeEnd[Calendar.HOUR_OF_DAY],
                mWaterNotif.timeEnd[Calendar.MINUTE],
                DTFormatter.is24(
                    this
                )
            ).show()
        }
        // DialogWaterPeriod starts from the current interval in minutes; its result is stored in
        // timeDelta and passed to setDataTimeDelta before the labels and alarms are rebuilt.
        binding.awsNotifTime3Value.setOnClickListener { DialogWaterPeriod(
            this,
            mWaterNotif.timeDelta,
            object : DialogWaterPeriod.DialogWaterPeriodResult {
                override fun result(minutes: Int) {
                    mWaterNotif.timeDelta = minutes
                    mWaterNotif.setDataTimeDelta(minutes)
                    setNotifData()
                    updateAlarms()
                }
            }
        ) }
        binding.awsNotifTime3Text.setOnClickListener { DialogWaterPeriod(
            this,
            mWaterNotif.timeDelta,
            object : DialogWaterPeriod.DialogWaterPeriodResult {
                override fun result(minutes: Int) {
                    mWaterNotif.timeDelta = minutes
                    mWaterNotif.setDataTimeDelta(minutes)
                    setNotifData()
                    updateAlarms()
                }
            }
        ) }
        // This switch only updates isKeepRemindEnabled; unlike the other reminder settings, it
        // does not rebuild the alarms.
        binding.awsNotifOverEnbaled.isChecked = mWaterNotif.isKeepRemindEnabled
        binding.awsNotifOverEnbaled.setOnCheckedChangeListener { compoundButton, b ->
            mWaterNotif.isKeepRemindEnabled = b
            binding.awsNotifOverEnbaled.isChecked = b
        }
        binding.awsWid.setOnClickListener { DialogInfoImage(
            this,
            R.drawable.nd_water,
            getString(R.string.awsWidText),
            getString(R.string.awsWidText2),
            null
        ) }
        binding.awsNotifInfoText.setOnClickListener { followLink() }
        binding.awsNotifInfo.setOnClickListener { followLink() }
        // Routes the system back action to finish so the close transition in the overridden finish
        // runs.
        goBack()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow enabled in onCreate simply finishes this screen instead of
        // navigating to a declared parent.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun setNotifData() {
        binding.awsNotifTime1Value.text = DTFormatter.getT(mWaterNotif.timeStart)
        binding.awsNotifTime2Value.text = DTFormatter.getT(mWaterNotif.timeEnd)
        // timeDelta is kept in minutes and multiplied by 60 before being passed to getLength; for
        // example, 90 minutes becomes 5400.
        binding.awsNotifTime3Value.text =
            DTFormatter.getLength(this, mWaterNotif.timeDelta * 60, false, true)
    }

    fun setWaterData() {
        binding.awsUnitsValue.text = converter.getWaterUnit()
        // The goal read from MWater is passed through converter.getWaterValue for the current unit
        // flag and then followed by that unit's label.
        binding.awsVolumeValue.text =
            "" + converter.getWaterValue(MWater.getWaterGoal(this)) + " " + converter.getWaterUnit()
    }

    private fun changeUnit() {
        // the waterUnit field is the unit flag, getWaterUnit() gives the unit label
        converter.waterUnit = !converter.waterUnit
        // The flag is saved through MWater, which is also where showVolumeDialog's callback
        // reloads it, so both paths see the same unit.
        MWater.setWaterUnit(this, converter.waterUnit)
        setWaterData()
    }

    private fun followLink() {
        // Any exception while opening the link is swallowed, and when no activity resolves the
        // intent, nothing is started.
        try {
            val urlline = this.getString(R.string.notif_link)
            val uri = Uri.parse(urlline)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        } catch (ignored: Exception) {
        }
    }

    private fun goBack() {
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    private fun setAlarms() {
        // setAllArams runs only while reminders are enabled, including when reached from the
        // permission callback.
        if (mWaterNotif.isEnabled){
            MWaterNotif.setAllArams(this)
        }
    }

    fun updateAlarms() {
        // Existing alarms are always removed first, so changing a time or the interval never
        // leaves alarms from the old schedule behind.
        MWaterNotif.deleteAllAlarms(this)
        if (mWaterNotif.isEnabled) {
            // The POST_NOTIFICATIONS runtime permission exists only from API 33, so older versions
            // schedule alarms directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val notificationManagerCompat = NotificationManagerCompat.from(this)
                if (notificationManagerCompat.areNotificationsEnabled()) {
                    setAlarms()
                } else {
                    // The outcome is handled by the notificationPermission callback, which
                    // schedules alarms only if permission is granted.
                    notificationPermission.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                }
            } else {
                setAlarms()
            }
        }
    }

    private fun showVolumeDialog() {
        DialogWaterGoal(this, object : DialogWaterGoal.DialogWaterGoalResult {
            override fun result() {
                // The goal dialog may have changed the unit as well as the goal, so the flag is
                // reloaded from MWater before the labels are redrawn.
                converter.waterUnit = MWater.getWaterUnit(this@WaterSettingsActivity)
                setWaterData()
            }
        })
    }

    override fun attachBaseContext(base: Context) {
        // The base context is passed through LocaleHelper.onAttach before super, so every resource
        // lookup in this screen, including the getString calls, goes through the context it
        // returns.
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun finish() {
        // Every exit path, including the toolbar up arrow and the back callback, goes through
        // here, so the close transition is applied once per exit.
        super.finish()
        MUtils3.overrideClose(this)
    }

    companion object {
        /**
         * Entry point for other screens: the activity is started first, and then the opening
         * transition is applied to the calling activity.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, WaterSettingsActivity::class.java))
            MUtils3.overrideOpen(activity)
        }
    }
}
