/*
 * Logs a drink of water: a number picker lists preset volumes plus one extra "add" item, and
 * picking a volume saves an MWater record, then refreshes the day's total, percentage, wave and
 * widget. onCreate wires the picker, the arrow buttons and the add button, and shows at most one
 * helper hint. onStart rebuilds the MData, Converter and MWaterVolume objects and then calls
 * setVolumes and setData, so those lateinit fields are usable only after onStart. Every chosen
 * volume goes through waterAdd: a picker position with no volume opens DialogVolumeAdd, and any
 * other value is converted, saved and logged with the launch source.
 */
package taltelin.myogafat.classes.water

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import taltelin.myogafat.R
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.classes.measure.MData
import taltelin.myogafat.classes.money.FALogEvent
import taltelin.myogafat.databinding.ActivityWaterAddBinding
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.AnimateHelper
import taltelin.myogafat.helpers.Utils
import kotlin.math.max
import kotlin.math.min

class WaterAdd : AppCompatActivity() {
    /**
     * Remembers the volume of the first tap. It is reset to 0 after a double tap or on any scroll,
     * so both taps must land on the same item.
     */
    var lastClickedVolume = 0f
    private lateinit var mVolumes: MWaterVolume
    lateinit var mData: MData
    lateinit var converter: Converter
    lateinit var binding: ActivityWaterAddBinding
    /**
     * Starts at -1. It is set after each save or dialog result, and setVolumes matches it against
     * the picker's map values to preselect a row.
     */
    var lastAddedVolmue = -1
    /**
     * A value of -1 means nothing has been shown yet: the first updateData writes the text
     * directly, and later calls animate from the stored value.
     */
    private var prevVolume = -1
    private var prevPercent = -1
    /**
     * Stays -1 until setData reads the goal in onStart.
     */
    private var goal = -1f
    /**
     * Rebuilds the picker after the dialog returns, so the newly added volume appears and is
     * preselected.
     */
    private fun newVolume() {
        DialogVolumeAdd(this, object : DialogVolumeAdd.DialogVolumeAddResult {
            override fun result(volumeAdded: Int) {
                lastAddedVolmue = volumeAdded
                setVolumes()
                binding.awaHelper.visibility = View.GONE
            }
        })
    }

    // Moves the picker by step, wrapping around at both ends
    private fun setVolumesMove(step: Int) {
        // The picker range starts at 1. With max 5, value 1 and step -1, current becomes 0 and
        // wraps to 5. With value 5 and step +1, current becomes 6 and wraps to 1.
        val max = binding.awaVolumes.maxValue
        var current = binding.awaVolumes.value
        current += step
        if (current <= 0) {
            binding.awaVolumes.value = max
        } else if (current > max) {
            binding.awaVolumes.value = 1
        } else {
            binding.awaVolumes.value = current
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * Plays the reverse of the slide animation that start uses.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These window settings come before super.onCreate and setContentView because a window
        // feature must be requested before content is set.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = ActivityWaterAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.awaToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = ""
        PDBHelper.updateWater(this)
        // Without the extra, source keeps its WIDGET default. start always supplies it.
        if (intent.hasExtra(SourceData))
            source = intent?.extras?.getString(SourceData, Source.WIDGET.toString()) ?: Source.WIDGET.toString()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.awaVolumes.typeface = resources.getFont(R.font.font_reg)
        }

        // Read here, before onStart runs setVolumes, so the first picker build can preselect the
        // last volume.
        lastAddedVolmue = MWater.getLastAddedVolume(this).toInt()
        binding.awaWave.setAnimationSpeed(120)
        // A position missing from the map, such as the final "add" item, gives -1f, which makes
        // waterAdd open the custom volume dialog.
        binding.awaAdd.setOnClickListener { waterAdd(mVolumes.map[binding.awaVolumes.value] ?: -1f) }
        // A second click on the same volume adds it
        binding.awaVolumes.setOnClickListener {
            val currentVolume = mVolumes.map[binding.awaVolumes.value] ?: -1f
            if (lastClickedVolume == currentVolume) {
                waterAdd(mVolumes.map[binding.awaVolumes.value] ?: -1f)
                lastClickedVolume = 0f
            } else lastClickedVolume = currentVolume
        }
        // Any scroll cancels a pending first tap.
        binding.awaVolumes.setOnValueChangedListener { picker, oldVal, newVal -> lastClickedVolume = 0f }
        binding.awaVolumePrev.setOnClickListener { setVolumesMove(-1) }
        binding.awaVolumeNext.setOnClickListener { setVolumesMove(1) }
        // Only the first enabled key's hint is shown, checked in the order waterHelper,
        // helpDouble, helpWidget.
        if (Utils.isBooleanKey(this, "waterHelper")) {
            binding.awaHelper.visibility = View.VISIBLE
            binding.awaHelper.text = getString(R.string.awaHelper)
        } else if (Utils.isBooleanKey(this, "helpDouble")) {
            binding.awaHelper.visibility = View.VISIBLE
            binding.awaHelper.text = getString(R.string.helpDouble)
        } else if (Utils.isBooleanKey(this, "helpWidget")) {
            binding.awaHelper.visibility = View.VISIBLE
            binding.awaHelper.text = getString(R.string.awsWidText2)
        }
        binding.awaHelper.setOnClickListener { binding.awaHelper.visibility = View.GONE }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_water_add, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_wa_list -> WaterList.start(this)
            R.id.menu_wa_stat -> WaterStat.start(this)
            R.id.menu_wa_settings -> WaterSettings.start(this)
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        // These are rebuilt on every onStart, before setVolumes and setData, which depend on them.
        mData = MData(this);converter = Converter(this)
        mVolumes = MWaterVolume(this, converter);setVolumes();setData()
    }

    fun setData() {
        goal = MWater.getWaterGoal(this)
        binding.awaTarget.text = getString(R.string.fhwGoal) + " " + converter.getWaterValue(goal)
        updateData()
    }

    // The last picker item opens the dialog for a custom volume
    fun setVolumes() {
        // Adds the "add" label after the presets, so the picker range is 1 to volumes.size.
        val volumes = mVolumes.getVolumes(); volumes.add(getString(R.string.awaAdd))
        // displayedValues is cleared before the range changes so the old array does not conflict
        // with the new bounds.
        binding.awaVolumes.displayedValues = null;binding.awaVolumes.minValue = 1;binding.awaVolumes.maxValue = volumes.size
        // This is the map key whose volume equals the last added one, or 0 if none matches.
        var pos = mVolumes.map.filterValues { it.toInt() == lastAddedVolmue }.keys.firstOrNull() ?: 0
        binding.awaVolumes.displayedValues = volumes.toTypedArray()
        // With no match (pos 0), or a pos that points at the "add" item, the picker falls back to
        // min(2, size). For example, 5 items give position 2.
        if (pos > 0 && pos < volumes.size) binding.awaVolumes.value = pos else binding.awaVolumes.value = min(2, volumes.size)
    }

    /**
     * Reloads the day's total and shows it in display units, together with the percentage of the
     * goal.
     */
    fun updateData() {
        mData.updateWater()
        if (prevVolume == -1) {
            prevVolume = converter.getWaterValue(mData.water).toInt()
            binding.awaVolume.text = converter.getWaterValue(mData.water).toString() + " " + converter.getWaterUnit()
        } else {
            AnimateHelper.animateTextTimeSimple(binding.awaVolume, prevVolume, converter.getWaterValue(mData.water).toInt(), " " + converter.getWaterUnit())
            prevVolume = converter.getWaterValue(mData.water).toInt()
        }
        // The goal is read again here. For example, 1500 drunk toward a 2000 goal gives 75.
        val percent = (mData.water * 100 / MWater.getWaterGoal(this)).toInt()
        if (prevPercent == -1) {
            prevPercent = percent
            binding.awaVolumeCurrent.text = percent.toString() + "%"
        } else {
            AnimateHelper.animateTextTimeSimple(binding.awaVolumeCurrent, prevPercent, percent, "%")
            prevPercent = percent
        }
        // The wave is clamped to 5..98, so 0% shows 5 and 120% shows 98.
        binding.awaWave.setProgress(max(5, min(percent, 98)))
    }

    // A volume of -1 asks the user for a custom volume
    fun waterAdd(volume: Float) {
        if (volume == -1f) newVolume()
        else {
            // The picker value is converted with volumeToFl before saving, so the record holds the
            // converted amount.
            val water = MWater(this);water.volume = converter.volumeToFl(volume);water.save()
            lastAddedVolmue = water.volume.toInt();updateData()
            // Once the day's total reaches the goal, today is recorded as done in MWaterSteak.
            if (mData.water >= goal) MWaterSteak.addWaterDoneToday(this)
            DialogWaterNotifInfo(this);WindgetWater.updateWidget(this)
            FALogEvent.logEventWater(this, water.volume, source)
        }
    }

    /**
     * Set from the launching intent in onCreate, and passed to FALogEvent with each saved volume.
     */
    var source: String = Source.WIDGET.toString()
    companion object {
        enum class Source { HOME, LIST, WIDGET, DIALOG_NEW }

        // Passes the source as a string extra, which onCreate reads back.
        fun start(activity: Activity, source: Source) {
            val intent = Intent(activity, WaterAdd::class.java); intent.putExtra(SourceData, source.toString())
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
        const val SourceData = "SourceData"
    }
}
