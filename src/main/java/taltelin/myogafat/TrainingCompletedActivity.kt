/*
 * Shows the summary screen after a workout ends. It reads the duration, exercise count, calories
 * and a workout id from the launching intent. A custom workout is marked completed; otherwise the
 * program train's day counter is advanced. A level-end analytics event is logged, and the screen
 * lays out either a collapsible "next steps" checklist (ids of 4 or below) or notification and
 * measurement prompts. The difficulty picked through setHardClicker is kept in hardType and only
 * applied when the screen closes through finish or finishAnim. The click handlers write
 * completeNextStatus, and setNextCompleteStatus redraws the checklist from it. The companion's
 * start packs the extras that onCreate reads.
 */
package taltelin.myogafat

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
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
import taltelin.myogafat.databinding.ActivityTrainingCompletedBinding
import taltelin.myogafat.helpers.AnimateHelper
import taltelin.myogafat.helpers.MPermissions
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.MUtils3
import taltelin.myogafat.helpers.Utils
import taltelin.myogafat.helpers.ratedialog.NativeReviewManager
import taltelin.myogafat.helpers.ratedialog.PreRate
import taltelin.myogafat.helpers.ratedialog.ReviewAction

class TrainingCompletedActivity : AppCompatActivity() {
    /**
     * Workout id from the intent, read with default 0. Values below -1 encode a custom workout
     * with index abs(ccid + 1), e.g. -4 gives 3; other values are treated as program train ids.
     */
    var ccid = -1
    private var calory = 0f
    /**
     * Stays 0 until a difficulty face is tapped; 0 leaves the difficulty coefficient untouched on
     * close.
     */
    private var hardType = 0 //1 - easy
    var exercises = 0
    var time = 0
    lateinit var binding: ActivityTrainingCompletedBinding
    private lateinit var sounds: Sounds
    //1 - notifications plan, 2 - notifications Left, 3 -congrats, 4 - measurements
    val completeNextStatus = booleanArrayOf(false, false, false, false)
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var nameForNotif = ""
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * registerForActivityResult requires; the grant result is ignored.
     */
    val notificationPermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }
    /**
     * Same close steps as finish but calls super.finish directly; the measurement button uses it
     * after opening AddMeasureActivity. The rating maps 1 to -5, 2 to 0 and 3 to 5, and the close
     * transition helper runs after super.finish.
     */
    private fun finishAnim() {
        ReviewAction.activityHappenned(this, ReviewAction.ActivityType.WORKOUT_COMPLETED)
        if (hardType == 1) TrainingHarder.setHardCoeff(this, -5)
        if (hardType == 2) TrainingHarder.setHardCoeff(this, 0)
        if (hardType == 3) TrainingHarder.setHardCoeff(this, 5)
        super.finish()
        MUtils3.overrideClose(this)
    }

    /**
     * The finish button, toolbar home, back callback and notification dialog all close through
     * here, so the chosen difficulty and the completed-workout review action are recorded on those
     * exits.
     */
    override fun finish() {
        ReviewAction.activityHappenned(this, ReviewAction.ActivityType.WORKOUT_COMPLETED)
        if (hardType == 1) TrainingHarder.setHardCoeff(this, -5)
        if (hardType == 2) TrainingHarder.setHardCoeff(this, 0)
        if (hardType == 3) TrainingHarder.setHardCoeff(this, 5)
        super.finish()
        MUtils3.overrideClose(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_training_completed, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_td_share -> {
                // The share screen is built from the stats read in onCreate, so it reflects the
                // intent values rather than anything edited here.
                ShareScreen(this, ccid, time, calory, exercises)
                true
            }
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // sounds is created in onCreate, so closing it relies on onCreate having run.
        sounds.close()
    }
    override fun onStop() {
        super.onStop()
        sounds.close()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags and supportRequestWindowFeature are applied before super.onCreate and
        // setContentView, because window features must be requested before content is set.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = ActivityTrainingCompletedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.atdToolbar)
        supportActionBar?.hide()
        title = ""
        sounds = Sounds(this, true)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.setUserProperty("mgender", if (MParameters.getSex(this)) "m" else "w")
        PreRate.setRateTriggerEnabled(this)
        // The extras are force-unwrapped, so launching without extras throws; start always
        // supplies them.
        time = intent.extras!!.getInt(TIME, 0)
        exercises = intent.extras!!.getInt(EXERCISES, 0)
        calory = intent.extras!!.getFloat(CALORY, 0F)
        binding.atdL2Exer.text = exercises.toString()
        binding.atdL2Time.text = Utils.getTimeWrite(time)
        ccid = intent.extras!!.getInt(CCID, 0)
        // Custom-workout path: e.g. ccid -5 gives AddingWorkout index 4, and its name is appended
        // to the header text.
        if (ccid < -1) {
            val adding = AddingWorkout(this, Math.abs(ccid + 1))
            adding.setCompleted()
            binding.atdL1Comment.text = getString(R.string.atdAw) +": "+adding.workoutName
        }
        else {
            val complexTrain = ComplexTrain(this, ccid)
            // Complex is looked up by the train's own ccid, i.e. the complex the train belongs to,
            // not by the activity's ccid.
            val complex = Complex(this, complexTrain.ccid)
            // Header text by id: 1 gets the first message, 2 to 4 the second, and any other train
            // gets the generic text plus the complex name and the lowercased short train name.
            when {
                ccid == 1 -> {
                    binding.atdL1Comment.text = getString(R.string.atdL1Comment)
                }
                ccid in 2..4 -> {
                    binding.atdL1Comment.text = getString(R.string.atdL1Comment2)
                }
                else -> {
                    binding.atdL1Comment.text = getString(R.string.atdL1Comment3) + ":\n" + complex.name + ", " + complexTrain.shortName.lowercase(Locale.getDefault())
                }
            }
            // nameForNotif is only set on this branch, so for custom workouts it stays empty when
            // passed to NotificationDialog.
            complexTrain.cday++
            nameForNotif = complex.name + ", " + complexTrain.shortName.lowercase(Locale.getDefault())
        }

        //Firebase
        if (ccid in 1..56) {
            // Program ids 1 to 56 are logged as the plain number and custom workouts as "aw" plus
            // their index; -1, 0 and ids above 56 log no event.
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.LEVEL_NAME, ccid.toString())
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LEVEL_END, bundle)
        } else if (ccid < -1) {
            val aw = Math.abs(ccid + 1)
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.LEVEL_NAME, "aw$aw")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LEVEL_END, bundle)
        }

        // Calories are truncated by toInt, e.g. 123.9 shows as "123".
        binding.atdkkal.text = "${calory.toInt()} ${getString(R.string.d_calory)}"
        // Each difficulty face passes its fixed id 1, 2 or 3 to setHardClicker.
        binding.atdL1L.setOnClickListener { view: View? -> setHardClicker(1) }
        binding.atdL2L.setOnClickListener { view: View? -> setHardClicker(2) }
        binding.atdL3L.setOnClickListener { view: View? -> setHardClicker(3) }
        binding.atdFinish.setOnClickListener { view: View? -> finish() }
        // Opens the measurement screen and closes this one through finishAnim, so the difficulty
        // rating is still applied.
        binding.atdL4.setOnClickListener { v: View? ->
            AddMeasureActivity.Start(this, -1)
            finishAnim()
        }
        // The pro banner and its blur layer are shown or hidden together, depending on
        // MoneyShower's check.
        if(MoneyShower.isToShowTDBanner(this)) {
            binding.atdPro.visibility = View.VISIBLE
            binding.atdBlurPro.visibility = View.VISIBLE
            binding.atdProBG.setImageResource(R.drawable.atd_pro_bg_svg1)
            binding.atdPro.setOnClickListener { MoneyActivity.start(this, MoneyActivity.Companion.MoneySource.TRAIN_DONE) }
        }
        else {
            binding.atdPro.visibility = View.GONE
            binding.atdBlurPro.visibility = View.GONE
        }
        // setNextData must run after ccid and nameForNotif are set above, because it branches on
        // ccid and passes nameForNotif to the notification dialog.
        setNextData()
        AutoNotify2.setNotifyPlusDay(this)
        MoneyShower(this).conditionToShowCompleted()
        // When MPermissions decides a request is needed, it calls back into request, which
        // launches the POST_NOTIFICATIONS prompt through the launcher registered above.
        MPermissions.isNeedRequestNotifPermission(this, object :
            MPermissions.RequestPermissionResultant {
            override fun request() {
                notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }, true)
        Ads(this).showBigBannerAlways(false)
        NativeReviewManager(this).conditionToShowCompleted()
        goBack()
    }

    /**
     * Routes the system back gesture to finish, so a back press applies the rating like the finish
     * button does.
     */
    private fun goBack(){
        onBackPressedDispatcher.addCallback(this) {
            this@TrainingCompletedActivity.finish() }
    }
    /**
     * ccid of 4 or below (program ids 1 to 4, plus -1, 0 and every custom workout) shows the
     * checklist panel; higher ids show the measurement and notification rows instead. The panel's
     * expanded state is persisted, and the arrow icon always mirrors it: up when expanded, next
     * when collapsed.
     */
    private fun setNextData(){
        if (ccid <= 4) { // -- population --
            binding.atdL4.visibility = View.GONE
            binding.atdL5.visibility = View.GONE
            binding.atNextL.visibility = View.VISIBLE
            binding.atNextLL.visibility = if(getNextState()) View.VISIBLE else View.GONE
            if(binding.atNextLL.visibility == View.VISIBLE) binding.atNextLIcon.setImageResource(R.drawable.ic_arrow_up)
            else  binding.atNextLIcon.setImageResource(R.drawable.ic_arrow_next)
            // The icon and the title both toggle the panel both ways and save the new state.
            binding.atNextLIcon.setOnClickListener {
                if(binding.atNextLL.visibility == View.VISIBLE) {
                    binding.atNextLL.visibility = View.GONE
                    binding.atNextLIcon.setImageResource(R.drawable.ic_arrow_next)
                    saveNextState(false)
                }
                else {
                    binding.atNextLL.visibility = View.VISIBLE
                    binding.atNextLIcon.setImageResource(R.drawable.ic_arrow_up)
                    saveNextState(true)
                }
            }
            binding.atNextLTitle.setOnClickListener {
                if(binding.atNextLL.visibility == View.VISIBLE) {
                    binding.atNextLL.visibility = View.GONE
                    binding.atNextLIcon.setImageResource(R.drawable.ic_arrow_next)
                    saveNextState(false)
                }
                else {
                    binding.atNextLL.visibility = View.VISIBLE
                    binding.atNextLIcon.setImageResource(R.drawable.ic_arrow_up)
                    saveNextState(true)
                }
            }
            // Tapping the panel body only expands it; collapsing needs the icon or title.
            binding.atNextL.setOnClickListener {
                if(binding.atNextLL.visibility == View.GONE) {
                    binding.atNextLL.visibility = View.VISIBLE
                    binding.atNextLIcon.setImageResource(R.drawable.ic_arrow_up)
                    saveNextState(true)
                }
            }
            // Congrats is the only item that can be unchecked; setNextCompleteStatus redraws it in
            // both directions.
            binding.atNextLCongrL.setOnClickListener {
                completeNextStatus[2] = !completeNextStatus[2]
                setNextCompleteStatus()
            }

            // Estimates the next session from the active train of the active complex, not from the
            // workout just finished; the duration is shown as "~ N" minutes after dividing
            // workoutTime by 60.
            val tid = Complex.getActiveTrain(this, Complex.getActiveComplex(this))
            val complexTrain = ComplexTrain(this, tid)
            complexTrain.updateTimeIfCustom()
            val time = Workout(this, complexTrain.tready, complexTrain.tdo, complexTrain.trest, 1, complexTrain.exercises).workoutTime / 60
            binding.atNextLNotifLT.text = MUtils2.setSpan(this, getString(R.string.atNextLNotifLT1), R.style.Body1, "~ $time ${getString(R.string.minutesShort)}", R.style.SubTitle1, "\n"+getString(R.string.atNextLNotifLT), R.style.Body2n_Medium)
            binding.atdL3Title2.visibility = View.VISIBLE
            binding.atdL3Title2.text = getString(R.string.atdL3Title2)
        } else { // -- main scenario --
            binding.atdL3Title2.visibility = View.GONE
            binding.atNextL.visibility = View.GONE
            binding.atdL4.visibility = View.VISIBLE
            binding.atdL5.visibility = View.VISIBLE

            setNotifData()
        }
        // Wired on both branches. When the dialog reports a result, the plan and notification
        // items are both marked done and the button is hidden.
        binding.atNextLNotifLBL.setOnClickListener {
            NotificationDialog(this, -1, object : NotificationDialog.NotifResult {
                override fun resultant() {
                    completeNextStatus[0] = true
                    completeNextStatus[1] = true
                    binding.atNextLNotifLBL.visibility = View.GONE
                    setNextCompleteStatus()
                }
            }, nameForNotif)
        }
        // The measurement item is marked done as soon as the measurement screen is opened, whether
        // or not anything is saved there.
        binding.atNextLMeasLB.setOnClickListener {
            AddMeasureActivity.Start(this, -1)
            completeNextStatus[3] = true
            setNextCompleteStatus()
            binding.atNextLMeasLB.visibility = View.GONE
        }
    }

    /**
     * Defaults to true, so the panel starts expanded until the user collapses it.
     */
    private fun getNextState() : Boolean{
        val prefs = this.getSharedPreferences("myprefs", MODE_PRIVATE)
        return prefs.getBoolean("saveNextState", true)
    }
    private fun saveNextState(isVisible : Boolean){
        val prefs = this.getSharedPreferences("myprefs", MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean("saveNextState", isVisible)
        editor.apply()
    }

    /**
     * The notification row appears only when no notifications exist; a result from its dialog
     * closes the screen through finish.
     */
    private fun setNotifData(){
        val hasNotifications = NotificationClass.hasNotifications(this)
        if(hasNotifications)binding.atdL5.visibility = View.GONE
        else {
            binding.atdL5.visibility = View.VISIBLE
            binding.atdL5.setOnClickListener{
                NotificationDialog(this, -1, object : NotificationDialog.NotifResult {
                    override fun resultant() {
                        finish()
                    }
                })
            }
        }
    }
    /**
     * The chosen face gets its filled drawable and the other two their outline versions. The
     * comment view is expanded with animation only the first time, while it is GONE; later taps
     * just swap its text.
     */
    private fun setHardClicker(id: Int) {
        hardType = id
        binding.atdL3I1.setImageResource(if (id == 1) R.drawable.mood1 else R.drawable.mood1o)
        binding.atdL3I2.setImageResource(if (id == 2) R.drawable.mood2 else R.drawable.mood2o)
        binding.atdL3I3.setImageResource(if (id == 3) R.drawable.mood3 else R.drawable.mood3o)
        when (id) {
            1 -> {
                binding.atdL3Comment.text = getString(R.string.atdHardTypeCommentEasy)
                if(binding.atdL3Comment.visibility == View.GONE) AnimateHelper.expand(binding.atdL3Comment)
            }
            2 -> {
                binding.atdL3Comment.text = getString(R.string.atdL3CommentOk)
                if(binding.atdL3Comment.visibility == View.GONE) AnimateHelper.expand(binding.atdL3Comment)
            }
            3 -> {
                binding.atdL3Comment.text = getString(R.string.atdHardTypeCommentHarder)
                if(binding.atdL3Comment.visibility == View.GONE) AnimateHelper.expand(binding.atdL3Comment)
            }
        }
    }

    /**
     * Items 0, 1 and 3 are only ever set to true, so they are only ever checked and struck
     * through. Item 2 either adds the strike flag or clears it with and plus inv, leaving the
     * other paint flags intact.
     */
    fun setNextCompleteStatus(){
        if(completeNextStatus[0]){ //1
            binding.atNextLPlanLI2.setImageResource(R.drawable.ic_check_only)
            binding.atNextLPlanLT.paintFlags = binding.atNextLPlanLT.paintFlags or STRIKE_THRU_TEXT_FLAG
        }
        if(completeNextStatus[1]){ //2
            binding.atNextLNotifLI2.setImageResource(R.drawable.ic_check_only)
            binding.atNextLNotifLT.paintFlags = binding.atNextLNotifLT.paintFlags or STRIKE_THRU_TEXT_FLAG
        }
        if(completeNextStatus[2]){ //3
            binding.atNextLCongrLI2.setImageResource(R.drawable.ic_check_only)
            binding.atNextLCongrLT.paintFlags = binding.atNextLCongrLT.paintFlags or STRIKE_THRU_TEXT_FLAG
        }
        else{
            binding.atNextLCongrLI2.setImageResource(R.drawable.ic_ach)
            binding.atNextLCongrLT.paintFlags = binding.atNextLCongrLT.paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
        }
        if(completeNextStatus[3]){ //4
            binding.atNextLMeasLI2.setImageResource(R.drawable.ic_check_only)
            binding.atNextLMeasLT.paintFlags = binding.atNextLMeasLT.paintFlags or STRIKE_THRU_TEXT_FLAG
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context through LocaleHelper before anything else uses it, so resources
        // resolve in the locale LocaleHelper provides.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    companion object {
        const val CCID = "CCID"
        private const val TREADY = "TREADY"
        private const val TREST = "TREST"
        const val EXERCISES = "EXERCISES"
        const val TIME = "TIME"
        const val CALORY = "CALORY"
        private const val isSilent = "isSilent"
        private const val ACTIDS = "ACTIDS"
        /**
         * Packs every value into the intent under the keys above, starts this activity, and then
         * applies the open transition on the calling activity.
         */
        fun start(activity: Activity, ccid: Int, exercises: Int, time: Int, calory: Float, isSilentM: Boolean, tRest:Int, tReady: Int, line: String) {
            val intent = Intent(activity, TrainingCompletedActivity::class.java)
            intent.putExtra(CCID, ccid)
            intent.putExtra(EXERCISES, exercises)
            intent.putExtra(CALORY, calory)
            intent.putExtra(TIME, time)
            intent.putExtra(isSilent, isSilentM)
            intent.putExtra(TREADY, tReady)
            intent.putExtra(ACTIDS, line)
            intent.putExtra(TREST, tRest)

            activity.startActivity(intent)
            MUtils3.overrideOpen(activity)
        }
    }
}
