/*
 * Shows the start screen for one breathing program, picked by an id passed in the launching
 * intent. onCreate builds an MTrainingManager for that id, checks whether the program is locked
 * against the pro status, and wires up the start button, the difficulty and duration pickers, and
 * the description toggle. Each picker saves through the manager's saveToDb and then calls setData,
 * which recomputes the manager's state and redraws the header, texts, time and difficulty labels.
 * The screen closes on back, on the toolbar home button, or when the training screen is started.
 */
package taltelin.myogafat.presentation.breath

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import taltelin.myogafat.MoneyActivity
import taltelin.myogafat.R
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.breathing.DialogDifficulty
import taltelin.myogafat.classes.breathing.DialogTimePicker
import taltelin.myogafat.classes.breathing.MPrograms
import taltelin.myogafat.classes.breathing.MTrainDone
import taltelin.myogafat.classes.breathing.MTrainingManager
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.databinding.ActivityBreathStartBinding
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.MUtils3
import taltelin.myogafat.helpers.Utils

class BreathStartActivity : AppCompatActivity() {
    companion object {
        const val TRAINING_ID = "TRAINING_ID"
        /**
         * Puts the id under TRAINING_ID, which onCreate reads back. The transition call comes
         * after startActivity so it applies to this launch.
         */
        fun start(activity: Activity, trainId:Int) {
            activity.startActivity(
                Intent(
                    activity,
                    BreathStartActivity::class.java
                ).apply { putExtra(TRAINING_ID, trainId) })
            MUtils3.overrideOpen(activity)
        }
    }

    private lateinit var binding: ActivityBreathStartBinding
    private lateinit var mTrainingManager: MTrainingManager
    private var isLocked:Boolean = false
    /**
     * Registers a back callback tied to this activity's lifecycle, so back goes through the
     * overridden finish and its closing transition. onCreate calls it once, at its end.
     */
    private fun goBack(){
        onBackPressedDispatcher.addCallback(this@BreathStartActivity) {
            finish()
        }
    }
    /**
     * The callback only saves the manager and redraws, so the difficulty change itself happens
     * inside the dialog on the shared manager.
     */
    private fun setHard() {
        DialogDifficulty(
            this@BreathStartActivity,
            mTrainingManager,
            object : DialogDifficulty.UpdateDialogDifficulty {
                override fun update() {
                    mTrainingManager.saveToDb()
                    setData()
                }

            })
    }

    /**
     * The picker starts from the current length. A value of zero or less is ignored, with no save,
     * toast or redraw. A positive value is truncated, so 12.7 becomes 12.
     */
    private fun setTime() {
        DialogTimePicker(
            this@BreathStartActivity,
            getString(R.string.duration),
            getString(R.string.dtpTimeTotal_tv),
            mTrainingManager.length.toFloat(),
            object : DialogTimePicker.UpdateDialogTimePicker {
                override fun update(value: Float) {
                    if (value > 0) {
                        mTrainingManager.updateLength(value.toInt())
                        Utils.toast(
                            this@BreathStartActivity,
                            getString(R.string.dtpTimeTotalToast)
                        )
                        mTrainingManager.saveToDb()
                        setData()
                    }
                }
            })
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext( LocaleHelper.onAttach(base))
    }

    /**
     * Every finish that goes through this override plays the closing transition. The start button
     * calls super.finish to skip it.
     */
    override fun finish() {
        super.finish()
        MUtils3.overrideClose(this)
    }
    /**
     * The window flags and the feature request come before super.onCreate and setContentView,
     * because window features must be requested before content is added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Draw the layout under a transparent status bar
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // A colour of 0 is fully transparent, so the layout shows behind the status bar.
        window.statusBarColor = 0
        super.onCreate(savedInstanceState)
        binding = ActivityBreathStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.absToolbar)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        title = ""
        val ctx = this@BreathStartActivity
        // Falls back to id 1 only when the intent has no extras at all. If extras exist but lack
        // the key, getInt returns 0.
        mTrainingManager = MTrainingManager(ctx, intent?.extras?.getInt(TRAINING_ID) ?: 1)
        // Computed only here, so a purchase made in MoneyActivity does not change this instance's
        // state.
        isLocked = MPrograms.isLocked(mTrainingManager.id, Money.isProEnabled(ctx))
        binding.amtsStartText.setOnClickListener {
            if (isLocked){
                Utils.toast(this,getString(R.string.proAllPrograms))
                MoneyActivity.start(this, MoneyActivity.Companion.MoneySource.BREATHING)
                return@setOnClickListener
            }
            // Calls super.finish so only BreathActivity's opening transition plays, not the
            // closing one from the override.
            super.finish()
            BreathActivity.start(
                this@BreathStartActivity,
                mTrainingManager.id
            )
        }
        if (isLocked){
            binding.amtsStartText.text = getString(R.string.ac_getcomplex)
        }
        setData()
        // A count of 0 shows the "none" text and opens the description. A count above 5 hides the
        // tutorial, so 6 hides it and 5 keeps it.
        val trainCnt:Int = MTrainDone.getTrainCompletedCnt(ctx, mTrainingManager.id)
        binding.amtsCompletedCnt.text =
            if (trainCnt == 0) getString(R.string.amtsCompletedCntNo)
            else
            String.format(
                getString(R.string.amtsCompletedCntYes),
                trainCnt
            )
        if (trainCnt > 5)binding.absTutorial.visibility = View.GONE
        if (trainCnt == 0){
            binding.amtsDescr.visibility = View.VISIBLE
            binding.amtsDescrIcon.setImageResource(R.drawable.ic_arrow_up)
        }
        binding.amdDifficulty.setOnClickListener { setHard() }
        binding.amdDifficultyI.setOnClickListener { setHard() }
        binding.amdDifficultyT.setOnClickListener { setHard() }

        binding.amdTime.setOnClickListener { setTime() }
        binding.amdTimeI.setOnClickListener { setTime() }
        binding.amdTimeT.setOnClickListener { setTime() }
        goBack()
    }
    /**
     * Returns true without inflating anything, so the menu is shown but holds no items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Runs from onCreate and after each dialog update. Each run replaces the description click
     * listener with a new one.
     */
    fun setData() {
        mTrainingManager.initCircles()
        mTrainingManager.uppendToTime()
        binding.amtsName.text = mTrainingManager.name
        Glide.with(this).load(MPrograms.getIcon(mTrainingManager.id)).into(binding.amtsHeader)
        binding.amtsComment.text = MPrograms.getShortDescr(this, mTrainingManager.id)
        binding.amtsDescr.text = MPrograms.getDescr(this, mTrainingManager.id)
        binding.amtsDescrL.setOnClickListener {
            if (binding.amtsDescr.visibility ==  View.VISIBLE) {
                binding.amtsDescr.visibility = View.GONE
                binding.amtsDescrIcon.setImageResource(R.drawable.ic_arrow_next)
            }else {
                binding.amtsDescr.visibility = View.VISIBLE
                binding.amtsDescrIcon.setImageResource(R.drawable.ic_arrow_up)
            }
        }
        binding.amdTime.text = DTFormatter.getLength(this, mTrainingManager.length, true)
        // Difficulty is stored from 0 and shown from 1, so 0 displays as "1".
        binding.amdDifficulty.text = (mTrainingManager.difficulty + 1).toString()
    }
}
