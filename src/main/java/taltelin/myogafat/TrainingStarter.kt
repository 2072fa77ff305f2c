/*
 * Shows a setup screen before a workout, built in onCreate from one of four launch modes picked by
 * intent extras: a custom exercise string, an added workout, a program day (ComplexTrain), or edit
 * mode for a program day. onCreate builds the Workout from that source and then runs
 * setTrainingHarder, setTimeData and setClickers in that order. The plus and minus buttons change
 * the Workout in place and redraw it with animation. WorkoutHelper holds the values from before
 * each change, so the animation starts from them. Start either saves the edited day back through
 * ComplexTrain or passes the Workout to MTrain. A rewarded ad can be required before a locked
 * added workout starts, and companion helpers build the intent for each mode.
 */
package taltelin.myogafat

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
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar

import java.util.Locale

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
import taltelin.myogafat.databinding.ActivityTrainingStartBinding as ActivitySetTrainingBinding
import taltelin.myogafat.helpers.AnimateHelper
import taltelin.myogafat.helpers.DialogProWorkout
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.Utils

class TrainingStarter : AppCompatActivity() {

    lateinit var binding: ActivitySetTrainingBinding

    /**
     * Set only in complex and edit modes and stays null for custom and added workouts, so code
     * that touches it must null-check or rely on a guard such as the menu visibility.
     */
    private var ct: ComplexTrain? = null
    /**
     * Assigned by whichever mode branch in onCreate runs, so every launch intent must carry one of
     * isCUSTOM, ADDING_CID, isCOMPLEX or isEDITMODE before setTimeData reads it.
     */
    lateinit var workout: Workout
    lateinit var workoutHelper: WorkoutHelper
    var name = ""
    /**
     * Offset in seconds that setTrainingHarder adds to timeDo; 0 means no adjustment was applied.
     */
    var harder = 0
    /**
     * True only for an added workout that is neither opened nor covered by pro; the start button
     * then requires a viewed rewarded video.
     */
    private var isAW = false
    private var adsMain: AdsMain? = null

    /**
     * Mirrors ct.canBeEdited() in complex and edit modes and stays true otherwise; when false, the
     * edit button opens Money3.startEditTS instead of the exercise editor.
     */
    private var canEditWorkoutPro = true

    var listOfSettingsVis = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window setup runs before super.onCreate. Dark status bar icons are requested only from
        // API 23 (M) on, where the light status bar flag exists, because the layout draws behind a
        // transparent status bar.
        window.decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = ActivitySetTrainingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = ""
        setSupportActionBar(binding.astToolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        // Custom mode: exercises come from the EXERCISES extra (empty if absent). There is no day
        // label and no lock, and the fixed program icon index 4 is shown.
        if (intent.hasExtra(isCUSTOM)) {
            binding.astAbout.visibility = View.GONE
            workout = Workout(this, intent.extras!!.getString(EXERCISES, ""))
            name = getString(R.string.customProgram)
            binding.stHardWorkout.setImageResource(ComplexInfo.getHardLevelNewWhite(workout.hard))
            binding.stEditExercisesLock.visibility = View.GONE
            binding.astDay.visibility = View.GONE
            Glide
                .with(this)
                .load(ComplexInfo.getProgramIcon(this, 4))
                .into(binding.astTopBg)
        }

        // Added workout mode: the name, difficulty, description and image come from AddingWorkout,
        // looked up by the ADDING_CID extra.
        if (intent.hasExtra(ADDING_CID)) {
            listOfSettingsVis = false
            val aw = AddingWorkout(this, intent.extras!!.getInt(ADDING_CID, 0))
            binding.astAbout.visibility = View.VISIBLE
            binding.astAboutText.text = aw.workoutDescription
            setAboutListener()

            workout = Workout(this, aw.workout)
            name = aw.workoutName
            workout.hard = aw.workoutHard
            binding.stEditExercisesLock.visibility = View.GONE
            binding.astDay.visibility = View.GONE
            binding.astTopBg.setImageResource(aw.image)
            binding.stHardWorkout.setImageResource(ComplexInfo.getHardLevelNewWhite(workout.hard))

            // Workout ids 13 to 15 get a coloured top band and a visible icon. Ids 16 to 18 align
            // the image to the end, take the colour as a background drawable and hide the band.
            if (aw.workout_id == 13 || aw.workout_id == 14 || aw.workout_id == 15) {
                binding.astTopBgTop.setBackgroundColor(ContextCompat.getColor(this, aw.color))
                binding.stIcon.visibility = View.VISIBLE
                binding.stIcon.setImageResource(aw.image)
            }

            if (aw.workout_id == 16 || aw.workout_id == 17 || aw.workout_id == 18) {
                binding.astTopBg.scaleType = ImageView.ScaleType.FIT_END
                binding.astTop.background = ContextCompat.getDrawable(this, aw.color)
                binding.astTopBgTop.visibility = View.INVISIBLE
            }

            // The callback calls start() once the video has been watched. The viewed flag is
            // reset, so each opening of this screen needs a fresh view.
            if (!Money.isProEnabled(this) && !aw.isOpened) {
                isAW = true
                adsMain = AdsMain(this, object : AdsMain.AdsRewardedResult {
                    override fun result() {
                        start()
                    }
                })
                adsMain!!.setRewardedVideoViewed(false)
                adsMain!!.setRewardedCallBacks()
            }
        }
        // Complex mode: updateTimeIfCustom runs before the times are read, so the Workout is built
        // from the updated tready, tdo and trest with one circle.
        if (intent.hasExtra(isCOMPLEX)) {
            listOfSettingsVis = false
            ct = ComplexTrain(this, intent.extras!!.getInt(CID))
            ct!!.updateTimeIfCustom()
            val complex = Complex(this, ct!!.ccid)
            workout = Workout(
                this, ct!!.tready,
                ct!!.tdo, ct!!.trest, 1, ct!!.exercises
            )
            workout.hard = ct!!.hard
            // With the global custom work time setting on, the times are reapplied and
            // hasDifferentTime is cleared, so the do time shows as a number rather than "~".
            if (MSettings.isCustomWorkTime(this)) {
                workout.setTimes(true)
                workout.hasDifferentTime = false
            }
            // The description appears only when both the day and the program number are at most 3.
            // For example, day 2 of program 5 hides it.
            if (ct!!.cday <= 3) {
                if (ct!!.ccid <= 3) {
                    binding.astAbout.visibility = View.VISIBLE
                    binding.astAboutText.text = complex.desc
                    setAboutListener()
                } else {
                    binding.astAbout.visibility = View.GONE
                }
            } else {
                binding.astAbout.visibility = View.GONE
            }

            name = Complex.getName(this, complex.name, ct!!.ccid)
            binding.astDay.text = ct!!.shortName
            binding.stHardWorkout.setImageResource(ComplexInfo.getHardLevelNewWhite(workout.hard))
            binding.stEditExercisesLock.visibility = if (ct!!.canBeEdited()) View.GONE else View.VISIBLE
            canEditWorkoutPro = ct!!.canBeEdited()
            Glide
                .with(this)
                .load(ComplexInfo.getProgramIcon(this, ct!!.ccid))
                .into(binding.astTopBg)
        }

        // Edit mode skips updateTimeIfCustom and setTrainingHarder. It relabels start as Save,
        // shows the difficulty stepper, and hides the circles stepper and the difficulty badge.
        if (intent.hasExtra(isEDITMODE)) {
            binding.astAbout.visibility = View.GONE
            ct = ComplexTrain(this, intent.extras!!.getInt(CID))
            val complex = Complex(this, ct!!.ccid)
            workout = Workout(
                this, ct!!.tready,
                ct!!.tdo, ct!!.trest, 1, ct!!.exercises
            )
            workout.hard = ct!!.hard
            name = Complex.getName(this, complex.name, ct!!.ccid)
            binding.astDay.text = ct!!.shortName
            binding.stStart.text = getString(R.string.save)
            binding.stHardL.visibility = View.VISIBLE
            binding.stCirclesL.visibility = View.GONE
            binding.stHardWorkout.visibility = View.GONE
            binding.stHard.setImageResource(ComplexInfo.getHardLevelNew(workout.hard))
            binding.stEditExercisesLock.visibility = if (ct!!.canBeEdited()) View.GONE else View.VISIBLE
            canEditWorkoutPro = ct!!.canBeEdited()
            Glide
                .with(this)
                .load(ComplexInfo.getProgramIcon(this, ct!!.ccid))
                .into(binding.astTopBg)
        }

        // The second start button appears only when isStartEnabled is true, as set by
        // startEditModeWithStart. It calls startWorkout directly and does not save.
        if (intent.hasExtra(isStartEnabled)) {
            if (intent.extras!!.getBoolean(isStartEnabled, false)) {
                binding.stStart2.visibility = View.VISIBLE
            }
        }

        binding.stProgram.text = name

        // Runs only for custom and complex modes, and before setTimeData, so the first display
        // already includes the harder offset.
        if (intent.hasExtra(isCUSTOM) || intent.hasExtra(isCOMPLEX)) setTrainingHarder()
        // Must exist before any stepper click, because rememberTimeData writes into it.
        workoutHelper = WorkoutHelper()
        setTimeData()
        setClickers()

        if (Utils.daysPassedFromAppStart(this) > 10 && intent.hasExtra(isCOMPLEX) && ct != null && (ct!!.workout_id > 12)) {
            binding
        }

        setVisibilitySettings(false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_set_train, menu)
        // The delete item is visible only with a deletable ct, which is what lets
        // onOptionsItemSelected dereference ct with !!.
        menu.findItem(R.id.menu_delete_workout).isVisible = ct != null && ct!!.canBeDeleted()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        if (item.itemId == R.id.menu_delete_workout) {
            // Deletes by program id and workout id, then closes the screen with the backward
            // transition from the overridden finish.
            ComplexTrainDelete.delete(this, ct!!.ccid, ct!!.workout_id)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Starts collapsed and flips on every tap of the about row.
     */
    var layoutAboutFullMode = false
    fun setAboutListener() {
        binding.astAbout.setOnClickListener {
            layoutAboutFullMode = !layoutAboutFullMode
            if (layoutAboutFullMode) {
                binding.astAboutI.setImageResource(R.drawable.arrow_up)
                MUtils2.expandTextView(binding.astAboutText)
            } else {
                binding.astAboutI.setImageResource(R.drawable.arrow_next)
                MUtils2.collapseTextView(binding.astAboutText)
            }
        }
    }

    private fun rememberTimeData() {
        // keeps the current values so the change can be animated from them
        workoutHelper.time = workout.workoutTime
        workoutHelper.timeDo = workout.timeDo
        workoutHelper.timeRest = workout.timeRest
        workoutHelper.timePrepare = workout.timePrepare
        // Every stepper that changes times calls this before changing the Workout. The difficulty
        // steppers do not, because they leave the times alone.
        workoutHelper.calories = workout.calories
    }

    private fun setClickers() {
        binding.stStart2.setOnClickListener { startWorkout() }
        // Three routes: a locked day opens Money3.startEditTS, edit mode opens the full editor,
        // and all other modes open the plain editor. Both editors receive -1 ids when there is no
        // ct.
        binding.stEditExercises.setOnClickListener {
            if (!canEditWorkoutPro) {
                Money3.startEditTS(this)
            } else if (intent.hasExtra(isEDITMODE)) {
                TrainingSort.EditWorkoutFullMode(
                    this, workout.exercies,
                    workout.timePrepare, workout.timeDo, workout.timeRest,
                    ct?.ccid ?: -1, ct?.workout_id ?: -1
                )
            } else
                TrainingSort.EditWorkout(
                    this, workout.exercies,
                    workout.timePrepare, workout.timeDo, workout.timeRest,
                    ct?.ccid ?: -1, ct?.workout_id ?: -1
                )

        }
        binding.stPrepareMinus.setOnClickListener {
            rememberTimeData()
            // Можно ставить и 0 подготовки.
            workout.timePrepare = if (workout.timePrepare >= 5) workout.timePrepare - 5 else 0
            // Called after each change to prepare, rest or circles, before setTimeDataAnimate
            // reads the workout values.
            workout.setTimes(false)
            setTimeDataAnimate()
        }
        binding.stPreparePlus.setOnClickListener {
            rememberTimeData()
            // No upper bound is placed on preparation time, and the rest plus button likewise has
            // none.
            workout.timePrepare += 5
            workout.setTimes(false)
            setTimeDataAnimate()
        }
        binding.stDoMinus.setOnClickListener {
            rememberTimeData()
            // Do time changes through uppendDoTime rather than direct assignment, and no
            // setTimes(false) call follows it here.
            workout.uppendDoTime(-5)
            setTimeDataAnimate()
        }
        binding.stDoPlus.setOnClickListener {
            rememberTimeData()
            workout.uppendDoTime(5)
            setTimeDataAnimate()
        }
        binding.stRestMinus.setOnClickListener {
            rememberTimeData()
            // Floored at 0. For example, 3 goes to 0 and 10 goes to 5.
            workout.timeRest = if (workout.timeRest >= 5) workout.timeRest - 5 else 0
            workout.setTimes(false)
            setTimeDataAnimate()
        }
        binding.stRestPlus.setOnClickListener {
            rememberTimeData()
            workout.timeRest += 5
            workout.setTimes(false)
            setTimeDataAnimate()
        }

        binding.stHardMinus.setOnClickListener {
            // Difficulty stays within 1 to 3. Only the image is updated, with no animation,
            // because the times are unchanged.
            if (workout.hard > 1) {
                workout.hard--
            }
            binding.stHard.setImageResource(ComplexInfo.getHardLevelNew(workout.hard))
        }
        binding.stHardPlus.setOnClickListener {
            if (workout.hard < 3) {
                workout.hard++
            }
            binding.stHard.setImageResource(ComplexInfo.getHardLevelNew(workout.hard))
        }

        binding.stCirclesMinus.setOnClickListener {
            rememberTimeData()
            // Never drops below one circle. Plus has no upper limit.
            workout.circles = if (workout.circles > 1) workout.circles - 1 else 1
            workout.setTimes(false)
            setTimeDataAnimate()
        }
        binding.stCirclesPlus.setOnClickListener {
            rememberTimeData()
            workout.circles++
            workout.setTimes(false)
            setTimeDataAnimate()
        }
        binding.stStart.setOnClickListener {
            // A locked added workout with no watched video shows DialogProWorkout with mode 3 and
            // the ad object. Otherwise start() runs.
            if (isAW && adsMain != null && !adsMain!!.isRewardedVideoViewed()) {
                DialogProWorkout(this, 3, adsMain)
            } else start()
        }
        // The toggle button and its surrounding layout flip the same flag and redraw with
        // animation.
        binding.astSettingsVisible.setOnClickListener {
            listOfSettingsVis = !listOfSettingsVis
            setVisibilitySettings(true)
        }
        binding.astSettingsVisibleL.setOnClickListener {
            listOfSettingsVis = !listOfSettingsVis
            setVisibilitySettings(true)
        }
    }

    /**
     * Without animation the visibility is set directly. With animation the panel expands or
     * collapses, and after expanding, the scroll view jumps to the bottom 200 ms later so the
     * revealed panel is on screen.
     */
    fun setVisibilitySettings(hasAnimation: Boolean) {
        binding.astSettingsVisible.setImageResource(
            if (listOfSettingsVis) R.drawable.arrow_up else R.drawable.arrow_next
        )
        if (!hasAnimation)
            binding.astSettings.visibility = if (listOfSettingsVis) View.VISIBLE else View.GONE
        else
            if (listOfSettingsVis) AnimateHelper.expand(binding.astSettings)
            else AnimateHelper.collapse(binding.astSettings)
        if (listOfSettingsVis && hasAnimation)
            binding.astScroll.postDelayed({ binding.astScroll.fullScroll(View.FOCUS_DOWN) }, 200)
    }

    /**
     * Redraws every value at once without animation. It is used on first load, after an editor
     * returns and after the harder undo.
     */
    private fun setTimeData() {
        if (workout.circles > 1)
            // Shows the count times circles when there is more than one circle. For example, 8
            // exercises and 3 circles give "8 x 3", while 1 circle gives "8".
            binding.stActNum.text = String.format(Locale.US, "%d x %d", workout.exercisesCount, workout.circles)
        else
            binding.stActNum.text = String.format(Locale.US, "%d", workout.exercisesCount)
        binding.stLength.text = Utils.getTimeWrite(workout.workoutTime)
        binding.stCalories.text = getCalory(workout)
        // "~" stands in for the do time when exercises have different durations.
        if (!workout.hasDifferentTime) binding.stDo.text = "" + workout.timeDo
        else binding.stDo.text = "~"
        binding.stPrepare.text = "" + workout.timePrepare
        binding.stRest.text = "" + workout.timeRest
        binding.stCircles.text = "" + workout.circles
        // Newlines in the program name become ", " for the exercise preview.
        ShowSpinner2.showResult(this, binding.stExercisesImgs, workout, name.replace("\n", ", "))
    }

    /**
     * Same fields as setTimeData, but the times and calories count up or down from the values
     * rememberTimeData saved in workoutHelper.
     */
    private fun setTimeDataAnimate() {
        binding.stCircles.text = "" + workout.circles
        if (workout.circles > 1)
            binding.stActNum.text = String.format(Locale.US, "%d x %d", workout.exercisesCount, workout.circles)
        else
            binding.stActNum.text = String.format(Locale.US, "%d", workout.exercisesCount)
        ShowSpinner2.showResult(this, binding.stExercisesImgs, workout, name.replace("\n", ", "))
        AnimateHelper.animateTextTimeSimple(binding.stPrepare, workoutHelper.timePrepare, workout.timePrepare)
        AnimateHelper.animateTextTimeSimple(binding.stRest, workoutHelper.timeRest, workout.timeRest)
        if (!workout.hasDifferentTime) AnimateHelper.animateTextTimeSimple(binding.stDo, workoutHelper.timeDo, workout.timeDo)
        else binding.stDo.text = "~"
        AnimateHelper.animateTextTime(binding.stLength, workoutHelper.time, workout.workoutTime)
        AnimateHelper.animateTextCalories(binding.stCalories, workoutHelper.calories.toInt(), workout.calories.toInt())
    }

    /**
     * In edit mode the changed workout is written back into ct and saved instead of starting. In
     * every other mode the training screen opens.
     */
    private fun start() {
        if (intent.hasExtra("isEDITMODE")) {
            ct?.setData(workout)
            ct?.save()
            overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
            finish()
        } else {
            startWorkout()
        }
    }

    /**
     * Reads a stored coefficient and keeps do time at no less than 20 s. For example, timeDo 25
     * with coefficient -10 would give 15, so harder becomes -(25-20) = -5 and timeDo becomes 20.
     * Likewise, timeDo 15 with -3 gives harder = 5.
     */
    private fun setTrainingHarder() {
        harder = TrainingHarder.getHardCoeff(this)
        if (harder != 0) {
            if (workout.timeDo + harder < 20) {
                harder = -1 * (workout.timeDo - 20)
            }
            workout.timeDo += harder
            workout.setTimesHardType(harder)
            // The message suffix is chosen by the sign of harder.
            Snackbar.make(binding.astParent, String.format("%s %s.", getString(R.string.tHarderT1),
                getString(if (harder > 0) R.string.tHarderT21 else R.string.tHarderT2)), Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.cancel)) {
                    // Undo reverses the same offset, redraws without animation and clears the
                    // stored coefficient.
                    workout.timeDo -= harder
                    workout.setTimesHardType(-harder)
                    setTimeData()
                    TrainingHarder.setHardCoeff(this@TrainingStarter, 0)
                }.show()
            // Cleared immediately, so the coefficient is applied to one opening only, even if undo
            // is never tapped.
            TrainingHarder.setHardCoeff(this, 0)
        }
    }

    private fun startWorkout() {
        // Passes the CID extra: the program day id, -1 for custom, or -1 - adding_cid for added
        // workouts. super.finish bypasses the overridden finish, so the forward slide is not
        // replaced by the backward one.
        startActivity(MTrain.initWorkout(this, intent.extras!!.getInt(CID), workout))
        overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        super.finish()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context through LocaleHelper so resources resolve in the app's chosen
        // locale.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun finish() {
        super.finish()
        // Every finish through this override slides backward, including Home and delete.
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Two request codes return exercise strings under different extra keys. Either one
        // reparses the workout's exercises and redraws without animation, and a missing string
        // leaves the workout unchanged.
        if (data != null && requestCode == 432) {
            val s = data.getStringExtra("el0009")
            if (s != null) {
                workout.parseExercises(s)
                setTimeData()
            }
        }
        if (data != null && requestCode == 123) {
            val s = data.getStringExtra(EXERCISES)
            if (s != null) {
                workout.parseExercises(s)
                setTimeData()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back press uses the same backward slide as finish.
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    companion object {
        /**
         * Intent extra keys. The flags are tested with hasExtra, so their presence picks the mode,
         * not their value.
         */
        const val CID = "CID"
        const val EXERCISES = "EXERCISES"
        const val isCUSTOM = "isCUSTOM"
        const val isCOMPLEX = "isCOMPLEX"
        const val isEDITMODE = "isEDITMODE"
        const val ADDING_CID = "ADDING_CID"
        const val isStartEnabled = "isStartEnabled"

        /**
         * Shows calories as a range from 95% up to the full value. For example, 100 gives "95 -
         * 100". When both ends would format the same, the lower end drops by 1, so 4 gives 3.8,
         * which formats as "4", so 2.8 is used and the result is "3 - 4".
         */
        fun getCalory(workout: Workout): String {
            val from = 0.95f * workout.calories
            val sfrom = String.format(Locale.US, "%.0f", from)
            val sto = String.format(Locale.US, "%.0f", workout.calories)
            val sfrom2 = String.format(Locale.US, "%.0f - %.0f", if (sfrom == sto) from - 1f else from, workout.calories)
            return sfrom2
        }

        /**
         * Opens a program day in complex mode, with the second start button hidden.
         */
        fun startWorkout(activity: Activity, complexID: Int) {
            val intent = Intent(activity, TrainingStarter::class.java)
            intent.putExtra(isCOMPLEX, true)
            intent.putExtra(CID, complexID)
            intent.putExtra(isStartEnabled, false)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * Custom mode sends CID -1, so startWorkout passes -1 to MTrain.
         */
        fun startCustomWorkout(activity: Activity, exercises: String?) {
            val intent = Intent(activity, TrainingStarter::class.java)
            intent.putExtra(isCUSTOM, true)
            intent.putExtra(EXERCISES, exercises)
            intent.putExtra(CID, -1)
            intent.putExtra(isStartEnabled, false)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * Edit mode only; the user must save before starting.
         */
        fun startEditMode(activity: Activity, complexID: Int) {
            val intent = Intent(activity, TrainingStarter::class.java)
            intent.putExtra("isEDITMODE", true)
            intent.putExtra(CID, complexID)
            intent.putExtra(isStartEnabled, false)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * Same as startEditMode, but the second start button can launch the workout without
         * saving.
         */
        fun startEditModeWithStart(activity: Activity, complexID: Int) {
            val intent = Intent(activity, TrainingStarter::class.java)
            intent.putExtra("isEDITMODE", true)
            intent.putExtra(CID, complexID)
            intent.putExtra(isStartEnabled, true)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        fun startAddingWorkout(activity: Activity, adding_cid: Int) {
            val intent = Intent(activity, TrainingStarter::class.java)
            intent.putExtra(ADDING_CID, adding_cid)
            // Added workouts get a negative CID derived from their id. For example, adding_cid 5
            // gives -6. isStartEnabled is not set, so the second start button stays hidden.
            intent.putExtra(CID, -1 - adding_cid)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        fun startNextWorkout(activity: Activity) {
            // Opens the active program's current day in complex mode.
            val cid = Complex.getActiveComplex(activity)
            val tid = Complex.getActiveTrain(activity, cid)
            startWorkout(activity, tid)
        }
    }
}
