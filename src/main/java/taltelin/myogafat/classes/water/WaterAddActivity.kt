/*
 * Logs a drink. A picker lists preset volumes plus a trailing add entry, and adding the selected
 * volume saves an MWater record, refreshes today's total, percent and wave, and updates the
 * widget. onCreate sets up the edge-to-edge window, the listeners and the one-off hints. onStart
 * creates mData, converter and mVolumes and then calls setVolumes and setData, so those fields are
 * usable only after onStart. A picker position without a map entry yields -1, which waterAdd
 * treats as a request to open DialogVolumeAdd.
 */
package taltelin.myogafat.classes.water

import android.annotation.SuppressLint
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
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import taltelin.myogafat.R
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.classes.measure.MData
import taltelin.myogafat.classes.money.FALogEvent
import taltelin.myogafat.databinding.ActivityWaterAddBinding
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.AnimateHelper
import taltelin.myogafat.helpers.MUtils3
import taltelin.myogafat.helpers.Utils
import kotlin.math.max
import kotlin.math.min

class WaterAddActivity : AppCompatActivity() {
    lateinit var binding: ActivityWaterAddBinding
    private lateinit var mData: MData
    lateinit var converter: Converter
    private lateinit var mVolumes: MWaterVolume

    /**
     * Volume picked by the first tap on the picker. 0 means no pending tap, and any scroll resets
     * it, so the double tap must hit the same entry without moving.
     */
    var lastClickedVolume: Float = 0f
    /**
     * Volume saved most recently, which setVolumes reselects. It stays -1 until it is loaded from
     * MWater in onCreate.
     */
    var lastAddedVolmue: Int = -1

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun finish() {
        super.finish()
        MUtils3.overrideClose(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // These window changes run before super.onCreate and setContentView, because
        // supportRequestWindowFeature must be called before content is set.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = ActivityWaterAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.awaToolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
        title = ""
        PDBHelper.updateWater(this)
        PDBHelper.updateLegs(this)
        // Without the extra the source stays WIDGET. Each add passes it to the analytics event.
        if (intent.hasExtra(SourceData)) source = intent?.extras?.getString(SourceData, Source.WIDGET.toString()) ?: Source.WIDGET.toString()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.awaVolumes.typeface = resources.getFont(R.font.font_reg)
        }

        lastAddedVolmue = MWater.getLastAddedVolume(this).toInt()

        binding.awaWave.animationSpeed = 120

        binding.awaAdd.setOnClickListener {
            waterAdd(mVolumes.map[binding.awaVolumes.value] ?: -1f)
        }

        // a second tap on the same volume adds it
        binding.awaVolumes.setOnClickListener {
            val value = mVolumes.map[binding.awaVolumes.value] ?: -1f
            // Floats are compared exactly: tapping 250 and then 250 again adds 250, while tapping
            // 250 and then 300 only arms 300.
            if (lastClickedVolume == value) {
                waterAdd(mVolumes.map[binding.awaVolumes.value] ?: -1f)
                lastClickedVolume = 0f
            } else {
                lastClickedVolume = value
            }
        }
        binding.awaVolumes.setOnValueChangedListener { _, _, _ ->
            lastClickedVolume = 0f
        }

        binding.awaVolumePrev.setOnClickListener {
            setVolumesMove(-1)
        }
        binding.awaVolumeNext.setOnClickListener {
            setVolumesMove(1)
        }

        // Only the first flag that is set shows its hint, in this order of precedence.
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

        binding.awaHelper.setOnClickListener {
            binding.awaHelper.visibility = View.GONE
        }
        goBack()
    }

    private fun goBack(){
        // The callback is bound to this activity's lifecycle. It routes system back through
        // finish, so the close transition in finish also runs for back presses.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_water_add, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.menu_wa_settings -> {
                WaterSettingsActivity.start(this)
                true
            }
            R.id.menu_wa_stat -> {
                WaterStatisticsActivity.start(this)
                true
            }
            R.id.menu_wa_list -> {
                WaterHistoryActivity.start(this)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun newVolume() {
        // When the dialog reports a volume, that volume becomes lastAddedVolmue, so the rebuilt
        // picker lands on it.
        DialogVolumeAdd(this, object : DialogVolumeAdd.DialogVolumeAddResult {
            override fun result(volumeAdded: Int) {
                lastAddedVolmue = volumeAdded
                setVolumes()
                binding.awaHelper.visibility = View.GONE
            }
        })
    }

    /**
     * Moves the 1-based picker with wraparound. With maxValue 5, stepping -1 from 1 gives 0 and
     * jumps to 5, and stepping +1 from 5 gives 6 and jumps to 1.
     */
    private fun setVolumesMove(step: Int) {
        val maxValue = binding.awaVolumes.maxValue
        val newValue = binding.awaVolumes.value + step

        if (newValue <= 0) {
            binding.awaVolumes.value = maxValue
        } else if (newValue <= maxValue) {
            binding.awaVolumes.value = newValue
        } else {
            binding.awaVolumes.value = 1
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()
        mData = MData(this)
        converter = Converter(this)
        mVolumes = MWaterVolume(this, converter)
        setVolumes()
        setData()
    }

    /**
     * Holds -1 until setData loads the goal. waterAdd compares against it for the streak.
     */
    private var goal = -1f

    @SuppressLint("SetTextI18n")
    fun setData() {
        goal = MWater.getWaterGoal(this)
        binding.awaTarget.text = getString(R.string.fhwGoal) + " " + converter.getWaterValue(goal)
        updateData()
    }

    fun setVolumes() {
        val volumes = mVolumes.getVolumes()
        // The add label is appended last, so the picker size is the number of presets plus one.
        volumes.add(getString(R.string.awaAdd))

        // displayedValues is cleared first so the picker never indexes the old, possibly shorter
        // array while minValue and maxValue change.
        binding.awaVolumes.displayedValues = null
        binding.awaVolumes.minValue = 1
        binding.awaVolumes.maxValue = volumes.size
        binding.awaVolumes.displayedValues = volumes.toTypedArray()

        // Looks for the picker position whose volume truncates to lastAddedVolmue, or 0 if there
        // is none. The bounds check excludes 0 and the last position, so the add entry is never
        // preselected. Example: with ["150", "250", add], a match at 2 selects 2, and no match
        // selects min(2, 3) = 2.
        val indexToSet = mVolumes.map.entries.firstOrNull { it.value.toInt() == lastAddedVolmue }?.key ?: 0
        if (indexToSet > 0 && indexToSet < volumes.size) {
            binding.awaVolumes.value = indexToSet
        } else binding.awaVolumes.value = min(2, volumes.size)
    }

    private var prevVolume = -1
    private var prevPercent = -1
    private var source = Source.WIDGET.toString()

    @SuppressLint("SetTextI18n")
    fun updateData() {
        mData.updateWater()

        // On the first call the text is set directly. Later calls animate from the last shown
        // value.
        if (prevVolume == -1) {
            prevVolume = converter.getWaterValue(mData.water).toInt()
            binding.awaVolume.text = converter.getWaterValue(mData.water).toString() + " " + converter.getWaterUnit()
        } else {
            AnimateHelper.animateTextTimeSimple(
                binding.awaVolume,
                prevVolume,
                converter.getWaterValue(mData.water).toInt(), " " + converter.getWaterUnit()
            )
            prevVolume = converter.getWaterValue(mData.water).toInt()
        }

        // The percent is truncated: 1500 of a 2000 goal gives 75, and 1999 gives 99.
        val currentProgress = (mData.water * 100 / MWater.getWaterGoal(this)).toInt()
        if (prevPercent == -1) {
            prevPercent = currentProgress
            binding.awaVolumeCurrent.setText(currentProgress.toString() + "%")
        } else {
            AnimateHelper.animateTextTimeSimple(
                binding.awaVolumeCurrent,
                prevPercent,
                currentProgress, "%"
            )
            prevPercent = currentProgress
        }
        // The wave is clamped to 5..98, so 0% still shows a sliver and 120% shows 98.
        binding.awaWave.setProgress(max(5, min(currentProgress, 98)))
    }

    private fun waterAdd(value: Float) {
        // The -1 sentinel comes from the picker lookups above and means no preset volume was
        // selected.
        if(value == -1f){
            newVolume()
        } else {
            val mw = MWater(this)
            // The picked value is converted through converter.volumeToFl before saving.
            // lastAddedVolmue then takes the saved volume.
            mw.volume = converter.volumeToFl(value)
            mw.save()
            lastAddedVolmue = mw.volume.toInt()
            updateData()
            // This uses mData.water after updateData has refreshed it. The streak call is made on
            // every add once the total is at or above goal.
            if(mData.water >= goal) MWaterSteak.addWaterDoneToday(this)
            DialogWaterNotifInfo(this)
            WindgetWater.updateWidget(this)
            FALogEvent.logEventWater(this, mw.volume, source)
        }
    }

    companion object {
        /**
         * The source is stored as its enum name under SourceData, which onCreate reads back.
         */
        fun start(activity: Activity, source: Source){
            Intent(activity, WaterAddActivity::class.java).apply {
                putExtra(SourceData, source.toString())
                activity.startActivity(this)
            }
            MUtils3.overrideOpen(activity)
        }

        const val SourceData = "SourceData"
        enum class Source {
            HOME, LIST, WIDGET, DIALOG_NEW
        }
    }
}
