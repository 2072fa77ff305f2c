/*
 * Shows the start screen for one breathing training picked by id and lets the user change its
 * difficulty and length before launching it. start() puts the id in the intent, and onCreate reads
 * it back to build an MTrainingManager that every later step shares. onCreate checks the lock
 * through MPrograms with the pro flag from Money and fills the views through setData. Both dialogs
 * change that same manager, save it and call setData again. The start button opens the purchase
 * screen when the program is locked; otherwise it closes this screen and opens BreathTraining.
 */
package taltelin.myogafat.classes.breathing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import taltelin.myogafat.Money3
import taltelin.myogafat.R
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.databinding.ActivityBreathingStartBinding
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.Utils

class BreathingStart : AppCompatActivity() {

    companion object {
        const val TRAINING_ID = "TRAINING_ID"
        /**
         * Plays a right-side entry slide; finish and onBackPressed play the mirrored pair so
         * leaving reverses the entry.
         */
        fun start(activity: Activity, trainId: Int) {
            val intent = Intent(activity, BreathingStart::class.java)
            intent.putExtra(TRAINING_ID, trainId)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }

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

    /**
     * Only assigned in onCreate, so the lock state stays as computed there for the life of this
     * instance.
     */
    private var isLocked: Boolean = false
    private lateinit var mTrainingManager: MTrainingManager
    private lateinit var binding: ActivityBreathingStartBinding

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // draw the layout behind a transparent status bar
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Window features must be requested before setContentView, so this whole window setup runs
        // ahead of the inflate below.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = ActivityBreathingStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.absToolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        setTitle("")
        val mContext = this
        // Falls back to 1 only when there are no extras at all; if extras exist without the key,
        // getInt returns 0 instead.
        var time_id = 1
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                time_id = extras.getInt(TRAINING_ID)
            }
        }
        mTrainingManager = MTrainingManager(mContext, time_id)
        isLocked = MPrograms.isLocked(mTrainingManager.id, Money.isProEnabled(mContext))
        binding.amtsStart.setOnClickListener {
            if (isLocked) {
                Utils.toast(this, getString(R.string.proAllPrograms))
                Money3.start(this, Money3.Companion.MoneySource.BREATHING)
            } else {
                // Calls super.finish() rather than this class's finish, so the backward slide is
                // not played before BreathTraining opens.
                super.finish()
                BreathTraining.start(this, mTrainingManager.id)
            }
        }
        // A locked program gets the lock icon and a purchase label; an unlocked one keeps the
        // layout's default text with no icon.
        binding.amtsStart.setIcon(if (isLocked) ContextCompat.getDrawable(mContext, R.drawable.ic_lock16) else null)
        if (isLocked) {
            binding.amtsStart.text = getString(R.string.ac_getcomplex)
        }
        setData()
        // The count sets three things: 0 shows a "none" text and opens the description with an up
        // arrow; more than 5 hides the tutorial. For example, 3 keeps the tutorial and leaves the
        // description as laid out.
        val completedCnt = MTrainDone.getTrainCompletedCnt(mContext, mTrainingManager.id)
        binding.amtsCompletedCnt.text = if (completedCnt == 0) getString(R.string.amtsCompletedCntNo) else String.format(getString(R.string.amtsCompletedCntYes), completedCnt)
        if (completedCnt > 5) {
            binding.absTutorial.visibility = View.GONE
        }
        if (completedCnt == 0) {
            binding.amtsDescr.visibility = View.VISIBLE
            binding.amtsDescrIcon.setImageResource(R.drawable.arrow_up)
        }

        binding.amdDifficulty.setOnClickListener{setHard()}
        binding.amdDifficultyI.setOnClickListener{setHard()}
        binding.amdDifficultyT.setOnClickListener{setHard()}

        binding.amdTime.setOnClickListener{setTime()}
        binding.amdTimeI.setOnClickListener{setTime()}
        binding.amdTimeT.setOnClickListener{setTime()}
    }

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
     * Runs on create and after each dialog change. Its click handler is set again on every call
     * and replaces the previous one. The manager's initCircles and uppendToTime calls come before
     * length and difficulty are read.
     */
    fun setData() {
        mTrainingManager.initCircles()
        mTrainingManager.uppendToTime()
        binding.amtsName.text = mTrainingManager.name
        Glide.with(this)
                .load(MPrograms.getIcon(mTrainingManager.id))
                .into(binding.amtsHeader)
        binding.amtsComment.text = MPrograms.getShortDescr(this, mTrainingManager.id)
        binding.amtsDescr.text = MPrograms.getDescr(this, mTrainingManager.id)
        binding.amtsDescrL.setOnClickListener {
            if (binding.amtsDescr.visibility == View.VISIBLE) {
                binding.amtsDescr.visibility = View.GONE
                binding.amtsDescrIcon.setImageResource(R.drawable.arrow_next)
            } else {
                binding.amtsDescr.visibility = View.VISIBLE
                binding.amtsDescrIcon.setImageResource(R.drawable.arrow_up)
            }
        }
        binding.amdTime.text = DTFormatter.getLength(this, mTrainingManager.length, true)
        // Difficulty is stored from zero, so a stored 0 is shown as "1".
        binding.amdDifficulty.text = (mTrainingManager.difficulty + 1).toString()
    }

    fun setHard() {
        // The dialog gets the shared manager itself; the callback saves it and redraws from the
        // updated values.
        DialogDifficulty(this, mTrainingManager, object : DialogDifficulty.UpdateDialogDifficulty {
            override fun update() {
                mTrainingManager.saveToDb()
                setData()
            }

        })
    }
    fun setTime() {
        // The picker starts from the current length as a float.
        DialogTimePicker(this, getString(R.string.time), getString(R.string.dtpTimeTotal), mTrainingManager.length.toFloat(), object : DialogTimePicker.UpdateDialogTimePicker {
            override fun update(minutes: Float) {
                // Zero or negative picks are ignored. Fractions are cut off, so 7.9 minutes is
                // stored as 7.
                if (minutes > 0) {
                    mTrainingManager.updateLength(minutes.toInt())
                    Utils.toast(this@BreathingStart, getString(R.string.dtpTimeTotalToast))
                    mTrainingManager.saveToDb()
                    setData()
                }
            }
        })
    }
}
