/*
 * Shows the summary screen after a workout ends. The caller packs the workout results into Intent
 * extras through start, and onCreate reads them back. The ccid extra picks which branch runs:
 * custom workout, added workout, or program day. The user can rate how hard the workout was, and
 * finish or finishAnim passes that rating to TrainingHarder as they close the screen. For low ccid
 * values, setNextData builds a "next steps" panel whose checklist lives in completeNextStatus and
 * is redrawn by setNextCompleteStatus; its collapsed or expanded state is kept in the "myprefs"
 * preferences.
 */
package taltelin.myogafat

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale
import kotlin.math.abs
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.MParameters
import taltelin.myogafat.classes.adding.AddingWorkout
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.classes.money.MoneyShower
import taltelin.myogafat.classes.notif.AutoNotify2
import taltelin.myogafat.classes.notif.NotificationClass
import taltelin.myogafat.classes.notif.NotificationDialog
import taltelin.myogafat.classes.program.Complex
import taltelin.myogafat.classes.program.ComplexTrain
import taltelin.myogafat.classes.training.ShareScreen
import taltelin.myogafat.classes.training.Sounds
import taltelin.myogafat.classes.training.TrainingHarder
import taltelin.myogafat.classes.training.Workout
import taltelin.myogafat.databinding.ActivityTrainingDoneBinding
import taltelin.myogafat.helpers.AnimateHelper
import taltelin.myogafat.helpers.MPermissions
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.Utils

class TrainingDone : AppCompatActivity() {
    /**
     * Encodes the workout source: -1 is an unsaved personal workout, below -1 is an added workout
     * whose id is abs(ccid + 1), and zero or above is a program train id. onCreate overwrites this
     * from the "CCID" extra, whose default is 0.
     */
    var ccid = -1
    var time = 0
    var exercises = 0
    var calory = 0f
    private lateinit var binding: ActivityTrainingDoneBinding
    lateinit var sounds: Sounds
    /**
     * Difficulty rating chosen in setHardClicker: 0 means none, and 1 to 3 are the three mood
     * buttons. It is read only when the screen closes.
     */
    var hardType = 0
    var nameForNotif = ""

    /**
     * Checklist flags, indexed plan, notification, congratulation and measurement, in that order.
     * They match the four rows redrawn by setNextCompleteStatus.
     */
    val completeNextStatus = booleanArrayOf(false, false, false, false)

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocaleHelper.onAttach(
            newBase
        ))
    }
    companion object {
        /**
         * Callers must start the screen through this method, because onCreate unwraps
         * intent.extras with !! and would throw without them. The "isSilent" extra is written here
         * but never read in this class.
         */
        fun start(activity: Activity, ccid: Int, exercises: Int, time: Int, calory: Float, isSilentM: Boolean, tRest: Int, tReady: Int, line: String) {
            val i = Intent(activity, TrainingDone::class.java)
            i.putExtra("CCID", ccid)
            i.putExtra("EXERCISES", exercises)
            i.putExtra("CALORY", calory)
            i.putExtra("TIME", time)
            i.putExtra("isSilent", isSilentM)
            i.putExtra("TREADY", tReady)
            i.putExtra("ACTIDS", line)
            i.putExtra("TREST", tRest)
            activity.startActivity(i)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
    /**
     * Maps the rating to a coefficient before closing: 1 gives -5, 2 gives 0, 3 gives 5. A rating
     * of 0 leaves the coefficient untouched. Back, the up button and the finish button all end
     * here.
     */
    override fun finish() {
        if (hardType == 1) TrainingHarder.setHardCoeff(this, -5)
        if (hardType == 2) TrainingHarder.setHardCoeff(this, 0)
        if (hardType == 3) TrainingHarder.setHardCoeff(this, 5)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    /**
     * Applies the same coefficient as finish, but calls super.finish directly. That skips the
     * overridden finish, so the coefficient is written only once, and the screen leaves with the
     * forward transition instead of the backward one. It is used when another screen is opened on
     * top.
     */
    fun finishAnim() {
        if (hardType == 1) TrainingHarder.setHardCoeff(this, -5)
        if (hardType == 2) TrainingHarder.setHardCoeff(this, 0)
        if (hardType == 3) TrainingHarder.setHardCoeff(this, 5)
        super.finish()
        overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
    }

    /**
     * Whether the next-steps list starts expanded. It defaults to true when the preference has
     * never been saved.
     */
    val nextState: Boolean
        get() = getSharedPreferences("myprefs", MODE_PRIVATE).getBoolean(
            "saveNextState",
            true
        )

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainingDoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.atdToolbar)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        title = ""
        sounds = Sounds(this, true)
        if (MParameters.getSex(this)) {
        }
        // Extras are read in this order because the ccid branch below depends on time, exercises
        // and calory already being set.
        time = intent?.extras!!.getInt("TIME", 0)
        exercises = intent.extras!!.getInt("EXERCISES", 0)
        calory = intent.extras!!.getFloat("CALORY", 0f)
        binding.atdL2Exer.text = exercises.toString()
        binding.atdL2Time.text = Utils.getTimeWrite(time)
        ccid = intent.extras!!.getInt("CCID", 0)
        if (ccid == -1) {
            binding.atdL1Comment.text = getString(R.string.atdL1CommentPersonal)
            binding.atdCSaveL.visibility = View.VISIBLE
        } else if (ccid < -1) {
            // Worked example: a ccid of -4 gives abs(-3), so added workout 3 is marked completed.
            val addingWorkout = AddingWorkout(this, abs(ccid + 1))
            addingWorkout.setCompleted()
            binding.atdL1Comment.text = "${getString(R.string.completed)}: ${addingWorkout.workoutName}"
            binding.atdCSaveL.visibility = View.GONE
        } else {
            val complexTrain = ComplexTrain(this, ccid)
            val activeComplex = Complex(this, complexTrain.ccid)
            // Only program trains get the nameForNotif value. In the other branches it stays empty
            // when passed to NotificationDialog.
            if (ccid == 1)
                binding.atdL1Comment.text = getString(R.string.atdL1Comment)
            else if (ccid in 2..4)
                binding.atdL1Comment.text = getString(R.string.atdL1Comment2)
            else binding.atdL1Comment.text =
                "${getString(R.string.atdL1Comment3)}:\n${activeComplex.name}, ${complexTrain.shortName.lowercase(Locale.getDefault())}"
            binding.atdCSaveL.visibility = View.GONE
            complexTrain.cday++
            nameForNotif =
                "${activeComplex.name}, ${complexTrain.shortName.lowercase(Locale.getDefault())}"
        }
        if (ccid in 1..56) {
            val eLevel = Bundle()
            eLevel.putString("level_name", ccid.toString())
        } else if (ccid < -1) {
            val eLevel = Bundle()
            eLevel.putString("level_name", "aw" + (abs(ccid + 1)).toString())
        }
        binding.atdkkal.text = "${calory.toInt()} ${getString(R.string.d_calory)}"
        // Saves the current custom workout from the "ACTIDS" line. "TREST" and "TREADY" fall back
        // to 10 when missing. The button is hidden afterwards, so a second save cannot be started
        // from this screen.
        binding.atdCSave.setOnClickListener { v: View? ->
            val s = ComplexTrain.saveCustomWorkout(
                this,
                intent.extras!!.getString("ACTIDS", ""),
                intent.extras!!.getInt("TREST", 10),
                intent.extras!!.getInt("TREADY", 10)
            )
            binding.atdCSave.visibility = View.GONE
            binding.atdCSaveT.text = String.format("%s %s", getString(R.string.saveCustomWorkout), s)
            AddingWorkout.setNeedUpdate(this, true)

        }
        binding.atdL1L.setOnClickListener { v: View? -> setHardClicker(1) }
        binding.atdL2L.setOnClickListener { v: View? -> setHardClicker(2) }
        binding.atdL3L.setOnClickListener { v: View? -> setHardClicker(3) }
        binding.atdFinish.setOnClickListener { v: View? -> finish() }
        // Opens the measurement screen and closes this one with the forward animation. Any chosen
        // difficulty rating is still applied.
        binding.atdL4.setOnClickListener { v: View? ->
            AddMeasure.Start(
                this,
                -1
            )
            finishAnim()
        }

        setNextData()
        // Scrolling is posted so it runs after layout. The target view's top is only valid once
        // the views have been measured.
        binding.atdLower.setOnClickListener{
            if (binding.atNextL.visibility == View.VISIBLE){
                binding.atdSV.post {
                    binding.atdSV.scrollTo(0, binding.atNextL.top)
                }
            } else {
                binding.atdSV.post {
                    binding.atdSV.scrollTo(0, binding.atdFinish.top)
                }
            }
        }
        AutoNotify2.setNotifyPlusDay(this)

        MoneyShower(this).conditionToShowCompleted()
        // On a request callback, asks for POST_NOTIFICATIONS through the launcher registered at
        // construction time.
        MPermissions.isNeedRequestNotifPermission(this,
            object : MPermissions.RequestPermissionResultant {
                override fun request() {
                    notificationPermission.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                }
            })
        Ads(this).showBigBannerAlways(false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_training_done, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // sounds is closed both here and in onStop, so close may be reached twice in one
        // lifecycle.
        sounds.close()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.menu_td_share) {
            ShareScreen(this, ccid, time, calory, exercises)
            return true
        } else if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        super.onStop()
        sounds.close()
    }

    fun saveNextState(state: Boolean) {
        // apply writes the preference asynchronously, so a read that follows at once in this
        // process still sees the new value from the in-memory copy.
        getSharedPreferences("myprefs", MODE_PRIVATE).edit()
            .putBoolean("saveNextState", state).apply()
    }

    /**
     * Only the selected mood gets its filled icon; the other two get their outline icons. The
     * comment view is expanded only while it is GONE, so changing the choice later just replaces
     * its text. Values other than 1 to 3 reset all icons and change no text.
     */
    fun setHardClicker(hardType: Int) {
        this.hardType = hardType
        binding.atdL3I1.setImageResource(if (hardType == 1) R.drawable.mood1 else R.drawable.mood1o)
        binding.atdL3I2.setImageResource(if (hardType == 2) R.drawable.mood2 else R.drawable.mood2o)
        binding.atdL3I3.setImageResource(if (hardType == 3) R.drawable.mood3 else R.drawable.mood3o)
        when (hardType) {
            1 -> {
                binding.atdL3Comment.text =
                    "${getString(R.string.atdHardTypeComment)} ${getString(R.string.tHarderT2)}!"
                if (binding.atdL3Comment.visibility == View.GONE) {
                    AnimateHelper.expand(binding.atdL3Comment)
                }
            }
            2 -> {
                binding.atdL3Comment.text = getString(R.string.atdL3CommentOk)
                if (binding.atdL3Comment.visibility == View.GONE) {
                    AnimateHelper.expand(binding.atdL3Comment)
                }
            }
            3 -> {
                binding.atdL3Comment.text =
                    "${getString(R.string.atdHardTypeComment)} ${getString(R.string.tHarderT21)}!"
                if (binding.atdL3Comment.visibility == View.GONE) {
                    AnimateHelper.expand(binding.atdL3Comment)
                }
            }
        }
    }

    /**
     * Registered as a property initializer because an activity result launcher must be registered
     * before the activity reaches STARTED. The grant result is ignored.
     */
    val notificationPermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean -> }

    /**
     * Rows 0, 1 and 3 can only be marked done: a false flag leaves their look unchanged. Row 2 is
     * the only toggle, so its false branch restores the icon and clears the strike-through bit
     * with and-inv.
     */
    fun setNextCompleteStatus() {
        if (completeNextStatus[0]) {
            binding.atNextLPlanLI2.setImageResource(R.drawable.ic_check_only)
            binding.atNextLPlanLT.paintFlags =
                binding.atNextLPlanLT.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        if (completeNextStatus[1]) {
            binding.atNextLNotifLI2.setImageResource(R.drawable.ic_check_only)
            binding.atNextLNotifLT.paintFlags =
                binding.atNextLNotifLT.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        if (completeNextStatus[2]) {
            binding.atNextLCongrLI2.setImageResource(R.drawable.ic_check_only)
            binding.atNextLCongrLT.paintFlags =
                binding.atNextLCongrLT.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.atNextLCongrLI2.setImageResource(R.drawable.pref_ach)
            binding.atNextLCongrLT.paintFlags =
                binding.atNextLCongrLT.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        if (completeNextStatus[3]) {
            binding.atNextLMeasLI2.setImageResource(R.drawable.ic_check_only)
            binding.atNextLMeasLT.paintFlags =
                binding.atNextLMeasLT.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    fun setNextData() {
        // Every ccid up to 10 takes this branch, including -1 and all added-workout values below
        // it. Higher program trains get the measurement and notification rows instead.
        if (ccid <= 10) {
            binding.atdL4.visibility = View.GONE
            binding.atdL5.visibility = View.GONE
            binding.atNextL.visibility = View.VISIBLE
            // The arrow icon follows the visibility chosen from the saved state: up means expanded
            // and next means collapsed.
            binding.atNextLL.visibility = if (nextState) View.VISIBLE else View.GONE
            if (binding.atNextLL.visibility == View.VISIBLE) binding.atNextLIcon.setImageResource(R.drawable.arrow_up) else binding.atNextLIcon.setImageResource(
                R.drawable.arrow_next
            )
            binding.atNextLIcon.setOnClickListener { v: View? ->
                if (binding.atNextLL.visibility == View.VISIBLE) {
                    binding.atNextLL.visibility = View.GONE
                    binding.atNextLIcon.setImageResource(R.drawable.arrow_next)
                    saveNextState(false)
                } else {
                    binding.atNextLL.visibility = View.VISIBLE
                    binding.atNextLIcon.setImageResource(R.drawable.arrow_up)
                    saveNextState(true)
                }
            }
            // Tapping the panel itself only expands it, while the icon toggles both ways. Each
            // change is saved for the next visit.
            binding.atNextL.setOnClickListener { v: View? ->
                if (binding.atNextLL.visibility == View.GONE) {
                    binding.atNextLL.visibility = View.VISIBLE
                    binding.atNextLIcon.setImageResource(R.drawable.arrow_up)
                    saveNextState(true)
                }
            }
            // The congratulation row is the only item the user can switch on and off.
            binding.atNextLCongrL.setOnClickListener { v: View? ->
                completeNextStatus[2] = !completeNextStatus[2]
                setNextCompleteStatus()
            }

            // estimated length of the next planned workout
            val actComplex = Complex.getActiveComplex(this)
            val actComplexItem = Complex.getActiveTrain(this, actComplex)
            val train = ComplexTrain(this, actComplexItem)
            // Recomputes timing for custom trains before the times are handed to Workout, so the
            // estimate uses current values.
            train.updateTimeIfCustom()
            val total = Workout(this, train.tready, train.tdo, train.trest, 1, train.exercises).workoutTime
            // Integer division truncates, so a total of 754 shows as 12.
            val min = `total`/ 60
            binding.atNextLNotifLT.text = MUtils2.setSpan(
                this, getString(R.string.atNextLNotifLT1), R.style.Body, "~ $min ${getString(R.string.minShort)}",
                R.style.Body_Title, "\n"+getString(R.string.atNextLNotifLT), R.style.Body
            )

            binding.atdL3Title2.visibility = View.VISIBLE
            binding.atdL3Title2.text = getString(R.string.atdL3Title2)
        } else {
            binding.atdL3Title2.visibility = View.GONE
            binding.atNextL.visibility = View.GONE
            binding.atdL4.visibility = View.VISIBLE
            binding.atdL5.visibility = View.VISIBLE
            setNotifData()
        }
        // This listener and the measurement one below are attached in both branches, even when the
        // next panel is hidden. A confirmed dialog ticks both the plan row and the notification
        // row.
        binding.atNextLNotifLB.setOnClickListener {
            NotificationDialog(
                this,
                -1,
                object : NotificationDialog.NotifResult {
                    override fun resultant() {
                        completeNextStatus[0] = true
                        completeNextStatus[1] = true
                        binding.atNextLNotifLB.visibility = View.GONE
                        setNextCompleteStatus()
                    }
                },
                nameForNotif
            )
        }
        binding.atNextLMeasLB.setOnClickListener {
            // The measurement row counts as done as soon as the measurement screen is opened,
            // whatever happens there.
            AddMeasure.Start(this,-1)
            completeNextStatus[3] = true
            setNextCompleteStatus()
            binding.atNextLMeasLB.visibility = View.GONE
        }
    }
    /**
     * Offers the notification row only when NotificationClass reports no existing notifications.
     * Confirming the dialog closes this screen through finish, so the difficulty rating is
     * applied.
     */
    private fun setNotifData(){
        val notif = NotificationClass.hasNotifications(this)
        if (notif) binding.atdL5.visibility = View.GONE
        else {
            binding.atdL5.visibility = View.VISIBLE
            binding.atdL5.setOnClickListener { NotificationDialog(this, -1, object : NotificationDialog.NotifResult{
                override fun resultant() {
                    finish()
                }
            }) }
        }
    }
}
