/*
 * Shows the pre-start screen for one workout and lets the user tune it before training. onCreate
 * reads intent extras to pick the mode (custom exercise list, adding workout, complex day, or
 * complex edit), builds the shared Workout from that source and fills the header. The click
 * handlers then change that Workout's prepare, work, rest, rounds and difficulty, snapshotting the
 * old values into WorkoutHelper first so the text views animate from old to new. The start button
 * either saves the edited day back through ComplexTrain or hands the Workout to MTrain and closes
 * this screen.
 */
package taltelin.myogafat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar

import java.util.Locale

import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape

import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.adding.AddingWorkout
import taltelin.myogafat.classes.ads.AdsMain
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.classes.program.Complex
import taltelin.myogafat.classes.program.ComplexInfo
import taltelin.myogafat.classes.program.ComplexTrain
import taltelin.myogafat.classes.training.MSettings
import taltelin.myogafat.classes.training.MTrain
import taltelin.myogafat.classes.training.TrainingHarder
import taltelin.myogafat.classes.training.Workout
import taltelin.myogafat.classes.training.WorkoutHelper
import taltelin.myogafat.classes.workout.ComplexTrainDelete
import taltelin.myogafat.classes.workout.ShowSpinner2
import taltelin.myogafat.databinding.ActivityTrainingStartBinding
import taltelin.myogafat.helpers.AnimateHelper
import taltelin.myogafat.helpers.DialogProWorkout
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.MUtils3
import taltelin.myogafat.helpers.Utils
import taltelin.myogafat.helpers.ratedialog.ReviewAction

/**
 * Exactly one mode extra is expected per launch, because the lateinit workout is assigned only
 * inside the mode branches of onCreate and is read right after them.
 */
class TrainingStartActivity : AppCompatActivity() {
    private lateinit var workoutHelper: WorkoutHelper
    /**
     * Set only for an adding workout that is not opened while pro is off; it makes the start
     * button require a rewarded video first.
     */
    private var isAW = false
    lateinit var workout: Workout
    var name = ""
    /**
     * Non-null only in complex and edit modes; the delete menu item and the ids passed to the
     * exercise editor depend on it.
     */
    private var ct: ComplexTrain? = null
    private var layoutAboutFullMode = false
    /**
     * Seconds added to each work interval, taken once from TrainingHarder and possibly clamped in
     * setTrainingHarder.
     */
    private var harder = 0
    private var adsMain: AdsMain? = null
    /**
     * False when the complex day cannot be edited; the edit button then opens the purchase screen
     * instead of the exercise editor.
     */
    private var canEditWorkoutPro = true
    /**
     * Whether the settings block is expanded; adding and complex modes start it collapsed.
     */
    private var listOfSettingsVis = true
    lateinit var binding: ActivityTrainingStartBinding


    companion object {
        const val CID = "CID"
        const val ADDING_CID: String = "ADDING_CID"

        const val EXERCISES: String = "EXERCISES"
        const val isStartEnabled = "isStartEnabled"
        const val isCUSTOM: String = "isCUSTOM" //Простой запуск тренировки
        const val isCOMPLEX: String = "isCOMPLEX" //Запуск тренировки (из комплекса) с возможностью быстрой редакции
        const val isEDITMODE: String = "isEDITMODE" //Редактирование тренировки (из комплекса)
        /**
         * Resolves the active complex, then its active day, and opens that day in complex mode
         * with the second start button hidden.
         */
        fun startNextWorkout(activity: Activity) {
            startWorkout(activity, Complex.getActiveTrain(activity, Complex.getActiveComplex(activity)))
        }

        fun startEditMode(activity: Activity, complexID: Int) {
            val intent = Intent(activity, TrainingStartActivity::class.java)
            intent.putExtra(isEDITMODE, true)
            intent.putExtra(CID, complexID)
            intent.putExtra(isStartEnabled, false)
            activity.startActivity(intent)
            MUtils3.overrideOpen(activity)
        }

        /**
         * Same as startEditMode, except isStartEnabled is true, so onCreate also shows the direct
         * start button that skips saving.
         */
        fun startEditModeWithStart(activity: Activity, complexID: Int) {
            val intent = Intent(activity, TrainingStartActivity::class.java)
            intent.putExtra(isEDITMODE, true)
            intent.putExtra(CID, complexID)
            intent.putExtra(isStartEnabled, true)
            activity.startActivity(intent)
            MUtils3.overrideOpen(activity)
        }

        private fun startWorkout(activity: Activity, complexID: Int) {
            val intent = Intent(activity, TrainingStartActivity::class.java)
            intent.putExtra(isCOMPLEX, true)
            intent.putExtra(CID, complexID)
            intent.putExtra(isStartEnabled, false)
            activity.startActivity(intent)
            MUtils3.overrideOpen(activity)
        }

        /**
         * Gives a range from 95% of the calories up to the full value, both rounded with
         * Locale.US. If both ends round to the same text, the lower end drops by one: for 4 kcal,
         * 3.8 and 4 both print "4", so 2.8 is used and the result is "3 - 4"; for 100 kcal it is
         * "95 - 100".
         */
        @SuppressLint("DefaultLocale")
        fun getCalory(workout: Workout): String {
            val calories: Float = workout.calories
            var minCals: Float = calories * 0.95f
            val min = java.lang.String.format(Locale.US, "%.0f", minCals)
            val max = java.lang.String.format(Locale.US, "%.0f", calories)
            if (min == max) minCals--
            return java.lang.String.format(Locale.US, "%.0f - %.0f", minCals, calories)
        }

        //Start Adding Workout
        fun startAddingWorkout(activity: Activity, adding_cid: Int) {
            val intent = Intent(activity, TrainingStartActivity::class.java)
            intent.putExtra(ADDING_CID, adding_cid)
            // CID is stored as -1 - adding_cid, so an adding id of 0 becomes -1 and 5 becomes -6;
            // startWorkout later passes this negative value to MTrain.
            intent.putExtra(CID, -1 - adding_cid)
            activity.startActivity(intent)
            MUtils3.overrideOpen(activity)
        }
    }

    /**
     * Registers a back callback that only calls finish(), so the overridden finish with its close
     * transition runs for system back as well.
     */
    private fun goBack() {
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    /**
     * Must run before any change to the workout times: setTimeDataAnimate reads these snapshot
     * values as the starting point of each animation.
     */
    private fun rememberTimeData() {
        workoutHelper.time = workout.workoutTime
        workoutHelper.timeDo = workout.timeDo
        workoutHelper.timeRest = workout.timeRest
        workoutHelper.timePrepare = workout.timePrepare
        workoutHelper.calories = workout.calories
    }

    /**
     * Toggles the description between expanded and collapsed and swaps the arrow to match; it is
     * wired only in modes that show a description.
     */
    private fun setAboutListener() {
        binding!!.astAbout.setOnClickListener {
            layoutAboutFullMode = !layoutAboutFullMode
            if (layoutAboutFullMode) {
                binding!!.astAboutI.setImageResource(R.drawable.ic_arrow_up)
                MUtils2.expandTextView(binding!!.astAboutText)
            } else {
                binding!!.astAboutI.setImageResource(R.drawable.ic_arrow_next)
                MUtils2.collapseTextView(binding!!.astAboutText)
            }
        }
    }

    private fun setClickers() {
        binding!!.stStart2.setOnClickListener { startWorkout() }
        binding!!.stEditExercises.setOnClickListener {
            // A locked day leads to the purchase screen. Otherwise edit mode opens the full-mode
            // editor and other modes open the normal one, both receiving the current times and the
            // complex and workout ids, or -1 when ct is absent.
            if (!canEditWorkoutPro) {
                MoneyActivity.startEditTS(this@TrainingStartActivity)
            } else {
                if (intent.hasExtra(isEDITMODE)) {
                    TrainingSortActivity.editWorkoutFullMode(this@TrainingStartActivity,
                            workout.exercies,
                            workout.timePrepare,
                            workout.timeDo,
                            workout.timeRest,
                            if (ct != null) ct!!.ccid else -1,
                            if (ct != null) ct!!.workout_id else -1)
                } else {
                    TrainingSortActivity.editWorkout(this@TrainingStartActivity,
                            workout.exercies,
                            workout.timePrepare,
                            workout.timeDo,
                            workout.timeRest,
                            if (ct != null) ct!!.ccid else -1,
                            if (ct != null) ct!!.workout_id else -1)
                }
            }
        }
        binding!!.stPrepareMinus.setOnClickListener {
            rememberTimeData()
            // Prepare time moves in steps of 5 and is clamped at 0, so 3 becomes 0 rather than -2;
            // setTimes(false) then recomputes the derived totals.
            workout.timePrepare = if (workout.timePrepare >= 5) workout.timePrepare - 5 else 0
            workout.setTimes(false)
            setTimeDataAnimate()
        }
        binding!!.stPreparePlus.setOnClickListener {
            rememberTimeData()
            workout.timePrepare = workout.timePrepare + 5
            workout.setTimes(false)
            setTimeDataAnimate()
        }
        binding!!.stDoMinus.setOnClickListener {
            rememberTimeData()
            // Work time changes through uppendDoTime instead of a direct assignment, and no
            // setTimes call follows here.
            workout.uppendDoTime(-5)
            setTimeDataAnimate()
        }
        binding!!.stDoPlus.setOnClickListener {
            rememberTimeData()
            workout.uppendDoTime(5)
            setTimeDataAnimate()
        }
        binding!!.stRestMinus.setOnClickListener {
            rememberTimeData()
            workout.timeRest = if (workout.timeRest >= 5) workout.timeRest - 5 else 0
            workout.setTimes(false)
            setTimeDataAnimate()
        }
        binding!!.stRestPlus.setOnClickListener {
            rememberTimeData()
            workout.timeRest = workout.timeRest + 5
            workout.setTimes(false)
            setTimeDataAnimate()
        }
        // Difficulty stays within 1..3; only the small indicator is redrawn, and the time snapshot
        // is not needed.
        binding!!.stHardMinus.setOnClickListener {
            if (workout.hard > 1) workout.hard = workout.hard - 1
            binding!!.stHard.setImageResource(ComplexInfo.getHardLevelNew(workout.hard))
        }
        binding!!.stHardPlus.setOnClickListener {
            if (workout.hard < 3) workout.hard = workout.hard + 1
            binding!!.stHard.setImageResource(ComplexInfo.getHardLevelNew(workout.hard))
        }
        binding!!.stCirclesMinus.setOnClickListener {
            rememberTimeData()
            // The round count never drops below 1; going 1 to 2 changes the count label from "8"
            // to "8 x 2".
            workout.circles = if (workout.circles > 1) workout.circles - 1 else 1
            workout.setTimes(false)
            setTimeDataAnimate()
        }
        binding!!.stCirclesPlus.setOnClickListener {
            rememberTimeData()
            workout.circles = workout.circles + 1
            workout.setTimes(false)
            setTimeDataAnimate()
        }
        // For a locked adding workout, the dialog is shown until the rewarded video has been
        // viewed; the ad callback set up in onCreate then calls start() itself.
        binding!!.stStart.setOnClickListener {
            if (isAW) {
                if (adsMain != null && !adsMain!!.isRewardedVideoViewed()) {
                    DialogProWorkout(this@TrainingStartActivity, 3, adsMain)
                    return@setOnClickListener
                }
            }
            start()
        }
        // Both the arrow and its row flip the same flag and redraw the settings with animation.
        binding!!.astSettingsVisible.setOnClickListener {
            listOfSettingsVis = !listOfSettingsVis
            setVisibilitySettings(true)
        }
        binding!!.astSettingsVisibleL.setOnClickListener {
            listOfSettingsVis = !listOfSettingsVis
            setVisibilitySettings(true)
        }
    }

    /**
     * Redraws every value at once without animation; used on first render, after the exercise list
     * changes and after undoing the difficulty change.
     */
    @SuppressLint("SetTextI18n")
    private fun setTimeData() {
        if (workout.circles > 1)
            binding!!.stActNum.text = String.format(Locale.US, "%d x %d", workout.exercisesCount, workout.circles)
        else
            binding!!.stActNum.text = String.format(Locale.US, "%d", workout.exercisesCount)
        binding!!.stLength.text = Utils.getTimeWrite(workout.workoutTime)
        binding!!.stCalories.text = getCalory(workout)
        // When the exercises have different work times, a single number cannot stand for them, so
        // "~" is shown.
        if (!workout.hasDifferentTime) {
            binding!!.stDo.text = workout.timeDo.toString()
        } else {
            binding!!.stDo.text = "~"
        }
        binding!!.stPrepare.text = workout.timePrepare.toString()
        binding!!.stRest.text = workout.timeRest.toString()
        binding!!.stCircles.text = workout.circles.toString()
        // Line breaks in the name are turned into ", " before it goes to the exercise preview.
        ShowSpinner2.showResult(this@TrainingStartActivity, binding!!.stExercisesImgs!!, workout, name.replace("\n", ", "))
    }

    /**
     * Animates each value from the WorkoutHelper snapshot to the current workout value, so it is
     * only correct after rememberTimeData has run for the same change.
     */
    @SuppressLint("SetTextI18n")
    private fun setTimeDataAnimate() {
        binding!!.stCircles.text = workout.circles.toString()
        if (workout.circles > 1)
            binding!!.stActNum.text = String.format(Locale.US, "%d x %d", workout.exercisesCount, workout.circles)
        else
            binding!!.stActNum.text = String.format(Locale.US, "%d", workout.exercisesCount)
        ShowSpinner2.showResult(this, binding!!.stExercisesImgs, workout, name.replace("\n", ", "))
        AnimateHelper.animateTextTimeSimple(binding!!.stPrepare, workoutHelper.timePrepare, workout.timePrepare)
        AnimateHelper.animateTextTimeSimple(binding!!.stRest, workoutHelper.timeRest, workout.timeRest)
        if (!workout.hasDifferentTime)
            AnimateHelper.animateTextTimeSimple(binding!!.stDo, workoutHelper.timeDo, workout.timeDo)
        else
            binding!!.stDo.text = "~"
        AnimateHelper.animateTextTime(binding!!.stLength, workoutHelper.time, workout.workoutTime)
        AnimateHelper.animateTextCalories(binding!!.stCalories, workoutHelper.calories.toInt(), workout.calories.toInt())
    }

    /**
     * Wraps the base context through LocaleHelper so the app language applies to this screen's
     * resources.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    /**
     * Every close through finish adds the close transition; startWorkout calls super.finish to
     * skip it.
     */
    override fun finish() {
        super.finish()
        MUtils3.overrideClose(this)
    }

    /**
     * Two request codes are handled the same way: the returned string is parsed into the workout's
     * exercises and the screen is fully redrawn; a missing extra leaves the workout unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && requestCode == 432) {
            val res = data.getStringExtra("el0009")
            if (res != null) {
                workout.parseExercises(res)
                setTimeData()
            }
        }
        if (data != null && requestCode == 123) {
            val res = data.getStringExtra(EXERCISES)
            if (res != null) {
                workout.parseExercises(res)
                setTimeData()
            }
        }
    }

    /**
     * These window flags are set before super.onCreate and setContentView so the layout draws
     * under a transparent status bar and the action bar overlay feature can still be requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = ActivityTrainingStartBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        title = ""
        setSupportActionBar(binding!!.astToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Custom mode builds the workout from the exercise string in the extras and hides the
        // description, the day label and the lock.
        if (intent.hasExtra(isCUSTOM)) {
            binding!!.astAbout.visibility = View.GONE
            val exercises = intent.extras!!.getString(EXERCISES, "")
            workout = Workout(this, exercises)
            name = getString(R.string.customProgram)
            binding!!.stHardWorkout.setImageResource(ComplexInfo.getHardLevelNewWhite(workout.hard))
            binding!!.stEditExercisesLock.visibility = View.GONE
            binding!!.astDay.visibility = View.GONE
            Glide.with(this).load(ComplexInfo.getProgramIcon(this, 4)).into(binding!!.astTopBg)
        }
        // Adding mode takes the exercises, name, description and difficulty from AddingWorkout;
        // the header styling depends on its workout_id, compared against the ids listed below.
        if (intent.hasExtra(ADDING_CID)) {
            listOfSettingsVis = false
            val addingCid = intent.extras!!.getInt(ADDING_CID, 0)
            val addingWorkout = AddingWorkout(this, addingCid)
            binding!!.astAbout.visibility = View.VISIBLE
            binding!!.astAboutText.text = addingWorkout.workoutDescription
            setAboutListener()
            workout = Workout(this, addingWorkout.workout)
            name = addingWorkout.workoutName
            workout.hard = addingWorkout.workoutHard

            binding!!.stEditExercisesLock.visibility = View.GONE
            binding!!.astDay.visibility = View.GONE
            binding!!.stHardWorkout.setImageResource(ComplexInfo.getHardLevelNewWhite(workout.hard))
            if (addingWorkout.workout_id == 13 || addingWorkout.workout_id == 14 || addingWorkout.workout_id == 15) {
                binding!!.astTopBgTop.setBackgroundColor(ContextCompat.getColor(this, addingWorkout.color))
                binding!!.astTopBgTop.alpha = 1.0f
                binding!!.stIcon.visibility = View.VISIBLE
                binding!!.stIcon.setImageResource(addingWorkout.image)
            } else {
                Glide.with(this).load(addingWorkout.image).into(binding!!.astTopBg)
            }
            if (addingWorkout.workout_id == 16 || addingWorkout.workout_id == 17 || addingWorkout.workout_id == 18) {
                binding!!.astTopBg.scaleType = ImageView.ScaleType.FIT_END
                binding!!.astTopBg.background = ContextCompat.getDrawable(this, addingWorkout.color)
            }
            // Without pro and with the workout not opened, a rewarded ad is prepared and marked as
            // not yet viewed; its result callback starts the workout.
            if (!Money.isProEnabled(this) && !addingWorkout.isOpened) {
                isAW = true
                adsMain = AdsMain(this, object : AdsMain.AdsRewardedResult {
                    override fun result() {
                        start()
                    }
                })
                adsMain!!.setRewardedVideoViewed(false)
                if (adsMain != null) (adsMain as AdsMain).setRewardedCallBacks()
            }
        }
        // Complex mode loads the day, applies any custom time from updateTimeIfCustom and builds a
        // one-round workout from the day's prepare, work and rest times.
        if (intent.hasExtra(isCOMPLEX)) {
            listOfSettingsVis = false
            ct = ComplexTrain(this, intent.extras!!.getInt(CID))
            ct!!.updateTimeIfCustom()
            val complex = Complex(this, ct!!.ccid)
            workout = Workout(this, ct!!.tready, ct!!.tdo, ct!!.trest, 1, ct!!.exercises)
            workout.hard = ct!!.hard
            // With the custom work time setting on, setTimes(true) is applied and per-exercise
            // times are treated as uniform, so a single work value is shown instead of "~".
            if (MSettings.isCustomWorkTime(this)) {
                workout.setTimes(true)
                workout.hasDifferentTime = false
            }
            // The description row appears only when both the day and the complex id are at most 3.
            if (ct!!.cday <= 3 && ct!!.ccid <= 3) {
                binding!!.astAbout.visibility = View.VISIBLE
                binding!!.astAboutText.text = complex.desc
                setAboutListener()
            } else {
                binding!!.astAbout.visibility = View.GONE
            }
            name = Complex.getName(this, complex.name, ct!!.ccid)
            binding!!.astDay.text = ct!!.shortName
            binding!!.stHardWorkout.setImageResource(ComplexInfo.getHardLevelNewWhite(workout.hard))
            binding!!.stEditExercisesLock.visibility = if (ct!!.canBeEdited()) View.GONE else View.VISIBLE
            canEditWorkoutPro = ct!!.canBeEdited()
            Glide.with(this).load(ComplexInfo.getProgramIcon(this, ct!!.ccid)).into(binding!!.astTopBg)
        }
        // Edit mode relabels the start button as save, shows the difficulty controls instead of
        // the rounds row, and reports the creation to ReviewAction.
        if (intent.hasExtra(isEDITMODE)) {
            binding!!.astAbout.visibility = View.GONE
            ct = ComplexTrain(this, intent.extras!!.getInt(CID))
            val complex = Complex(this, ct!!.ccid)
            workout = Workout(this, ct!!.tready, ct!!.tdo, ct!!.trest, 1, ct!!.exercises)
            workout.hard = ct!!.hard
            name = Complex.getName(this, complex.name, ct!!.ccid)
            binding!!.astDay.text = ct!!.shortName
            binding!!.stStart.text = getString(R.string.save)

            binding!!.stHardL.visibility = View.VISIBLE
            binding!!.stCirclesL.visibility = View.GONE
            binding!!.stHardWorkout.visibility = View.INVISIBLE
            binding!!.stHard.setImageResource(ComplexInfo.getHardLevelNew(workout.hard))
            binding!!.stEditExercisesLock.visibility = if (ct!!.canBeEdited()) View.GONE else View.VISIBLE
            canEditWorkoutPro = ct!!.canBeEdited()
            ReviewAction.activityHappenned(this, ReviewAction.ActivityType.WORKOUT_CREATED)
            Glide.with(this).load(ComplexInfo.getProgramIcon(this, ct!!.ccid)).into(binding!!.astTopBg)
        }
        // The second start button stays hidden unless the extra is present and true.
        if (intent.hasExtra(isStartEnabled)) {
            if (intent.extras!!.getBoolean(isStartEnabled, false)) {
                binding!!.stStart2.visibility = View.VISIBLE
            }
        }
        binding!!.stProgram.text = name
        // The difficulty coefficient applies only in custom and complex modes and runs before the
        // first render, so the adjusted times are the first ones shown.
        if (intent.hasExtra(isCUSTOM) || intent.hasExtra(isCOMPLEX))
            setTrainingHarder()
        // Created here, before setTimeData and setClickers; the handlers call rememberTimeData,
        // which writes into it.
        workoutHelper = WorkoutHelper()
        setTimeData()
        setClickers()
        // The native ad is shown only in complex mode, more than 10 days after the app start, for
        // a workout_id above 12, and only if showNativeAds reports success; in every other case
        // the ad container is hidden.
        if (Utils.daysPassedFromAppStart(this) > 10 && intent.hasExtra(isCOMPLEX)) {
            if (ct != null && ct!!.workout_id > 12) {
                if (AdsMain.showNativeAds(this, binding!!.astAds!!)) binding!!.astAds!!.visibility = View.VISIBLE
                else binding!!.astAds!!.visibility = View.GONE
            } else binding!!.astAds!!.visibility = View.GONE
        } else binding!!.astAds!!.visibility = View.GONE
        // The settings block starts without animation, in the state chosen by the mode branches.
        setVisibilitySettings(false)

        // These two checks run after all branches because they depend on the visibility that the
        // branches set.
        if (binding!!.stEditExercisesLock.visibility == View.VISIBLE) {
            binding!!.stEditExercisesNext.visibility = View.GONE
        }
        if (binding!!.astDay.visibility == View.GONE) {
            binding!!.stHardWorkout.scaleType = ImageView.ScaleType.FIT_START
        }
        goBack()
    }

    /**
     * The delete item is visible only when a complex day exists and canBeDeleted allows it, so
     * onOptionsItemSelected reaches its ct access only in that case.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(taltelin.myogafat.R.menu.menu_training_start, menu)
        val item = menu.findItem(taltelin.myogafat.R.id.menu_delete_workout)
        item.isVisible = ct != null && ct!!.canBeDeleted()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        if (item.itemId == taltelin.myogafat.R.id.menu_delete_workout) {
            // Deletes the day by complex id and workout id, then closes the screen.
            ComplexTrainDelete.delete(this, ct!!.ccid, ct!!.workout_id)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Adds the stored difficulty coefficient to the work time, but never below 20 seconds: with
     * timeDo 30 and a coefficient of -15, 30 - 15 = 15 is under 20, so the coefficient becomes -10
     * and timeDo becomes 20.
     */
    private fun setTrainingHarder() {
        harder = TrainingHarder.getHardCoeff(this)
        if (harder != 0) {
            if (workout.timeDo + harder < 20) {
                harder = (workout.timeDo - 20) * -1
            }
            workout.timeDo = workout.timeDo + harder
            workout.setTimesHardType(harder)
            // The snackbar's cancel action subtracts the same coefficient, reapplies the times
            // with the opposite sign and redraws.
            Snackbar.make(binding!!.astParent, if (harder > 0) getString(R.string.tHarderTypeHard) else getString(R.string.tHarderTypeEasy), Snackbar.LENGTH_LONG).setAction(
                    getString(R.string.cancel)) {
                workout.timeDo = workout.timeDo - harder
                workout.setTimesHardType(-harder)
                setTimeData()
                TrainingHarder.setHardCoeff(this@TrainingStartActivity, 0)
            }.show()
            // The coefficient is reset to 0 at once, so it affects only this opening even if the
            // snackbar is ignored.
            TrainingHarder.setHardCoeff(this, 0)
        }
    }

    /**
     * Without animation, only visibility is switched; with animation, the block expands or
     * collapses, and after an expand the scroll view jumps to the bottom 200 ms later so the
     * opened settings come into view.
     */
    private fun setVisibilitySettings(hasAnimation: Boolean) {
        binding!!.astSettingsVisible.setImageResource(if (listOfSettingsVis) R.drawable.ic_arrow_up else R.drawable.ic_arrow_next)
        if (!hasAnimation) {
            binding!!.astSettings.visibility = if (listOfSettingsVis) View.VISIBLE else View.GONE
        } else {
            if (listOfSettingsVis) AnimateHelper.expand(binding!!.astSettings) else AnimateHelper.collapse(binding!!.astSettings)
        }
        //Scroll to bottom
        if (listOfSettingsVis && hasAnimation) binding!!.astScroll.postDelayed({ binding!!.astScroll.fullScroll(View.FOCUS_DOWN) }, 200)
    }

    /**
     * In edit mode the changed workout is written into the day and saved, then the screen closes;
     * in every other mode training starts.
     */
    private fun start() {
        if (intent.hasExtra(isEDITMODE)) {
            if (ct != null) ct!!.setData(workout)
            if (ct != null) ct!!.save()
            finish()
            MUtils3.overrideClose(this)
        } else {
            startWorkout()
        }
    }

    /**
     * MTrain receives the CID extra and the adjusted workout. super.finish skips the close
     * transition from the override, and the open transition is applied instead.
     */
    private fun startWorkout() {
        startActivity(MTrain.initWorkout(this,
                intent.extras!!.getInt(CID),
                workout))
        super.finish()
        MUtils3.overrideOpen(this)
    }

    /**
     * In edit mode no tutorial is shown. Otherwise, for a complex day whose workout_id is 2 and
     * when the "showCirclesEducation1011" key check returns true, the settings are expanded and a
     * showcase points at the rounds row.
     */
    override fun onResume() {
        super.onResume()
        if(intent.hasExtra(isEDITMODE))return
        if (ct != null && ct!!.workout_id == 2 && Utils.isBooleanKey(
                this,
                "showCirclesEducation1011"
            )
        ) {
            listOfSettingsVis = true
            setVisibilitySettings(true)
            // The 500 ms delay gives the expand animation started just above time to run before
            // the showcase focuses on the rounds row.
            binding!!.astScroll.postDelayed({
                FancyShowCaseQueue().add(FancyShowCaseView.Builder(this@TrainingStartActivity)
                    .focusShape(FocusShape.ROUNDED_RECTANGLE)
                    .focusOn(binding!!.stCirclesL)
                    .title(
                        getString(
                            R.string.circlesEducation
                        )
                    )
                    .fitSystemWindows(true)
                    .backgroundColor(ContextCompat.getColor(this@TrainingStartActivity, R.color.educationColor))
                    .titleStyle(R.style.TutorialStyle, Gravity.CENTER).build())
                    .show()
            }, 500)
        }
    }
}
