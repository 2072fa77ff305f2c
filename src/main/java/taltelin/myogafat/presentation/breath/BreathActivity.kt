/*
 * Runs one guided breathing workout on screen, from an optional pre-workout splash through a
 * five-second countdown, timed breathing steps and cycle transitions, to saving the result and
 * opening the completion screen. The workout state lives in an MTrainingManagerExtended that start
 * writes into the launching Intent and onCreate rebuilds from it. Every timer is a Runnable posted
 * on the one main-thread timerHandler: countDown leads to start, which drives startBProgress,
 * timerStep and nextStep, while totalTime keeps the elapsed clock. pause, onStop and stopAll
 * cancel those callbacks and animators, and the flags trainingInited and stopPerformed decide
 * whether leaving asks for confirmation and whether saving happens only once.
 */
package taltelin.myogafat.presentation.breath

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import java.util.Locale
import taltelin.myogafat.R
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.breathing.BSoundSettings
import taltelin.myogafat.classes.breathing.DialogBSounds
import taltelin.myogafat.classes.breathing.MDifficulty
import taltelin.myogafat.classes.breathing.MPrograms
import taltelin.myogafat.classes.breathing.MTrainingManagerExtended
import taltelin.myogafat.classes.mmusic.MAssetManager
import taltelin.myogafat.classes.money.FALogEvent
import taltelin.myogafat.classes.training.DialogExitTrain
import taltelin.myogafat.classes.training.Sounds
import taltelin.myogafat.classes.training.TTS3
import taltelin.myogafat.databinding.ActivityBreathBinding
import taltelin.myogafat.helpers.Utils

class BreathActivity : AppCompatActivity() {

    companion object {
        /**
         * Builds the manager for the given program id only to copy its extras into the Intent;
         * onCreate reads the workout back from those extras.
         */
        fun start(activity: Activity, id: Int) {
            val m = MTrainingManagerExtended(activity, id)
            val intent = Intent(activity, BreathActivity::class.java)
            m.putExtra(intent)
            activity.startActivity(intent)
        }
    }

    private lateinit var binding : ActivityBreathBinding

    /**
     * Bound to the main looper, so every posted Runnable runs on the UI thread and may touch views
     * directly.
     */
    lateinit var timerHandler: Handler

    /**
     * Wall-clock millisecond timestamp that countDown measures its five seconds from; set by
     * startWorkoutAtFirst.
     */
    var countStart: Long = 0L
    /**
     * Millisecond timestamp of the current step's start; startBProgress resets it, so a resumed
     * step restarts from zero.
     */
    var timerStepStart: Long = 0L

    private var drawProgressTransitionAnimator: ValueAnimator? = null
    private lateinit var mTrainingManager: MTrainingManagerExtended
    /**
     * Set only when the exit dialog is confirmed; its negation is what save and the analytics
     * event receive as the completed flag.
     */
    var isExitBeforeEnd = false
    /**
     * Becomes true in start and is never cleared; while false, close and back finish without a
     * dialog or saving.
     */
    var trainingInited = false
    lateinit var soundSettings: BSoundSettings
    lateinit var tts: TTS3
    private var mAssetManager: MAssetManager? = null
    private lateinit var mSounds: Sounds

    /**
     * Wraps the base context through LocaleHelper so resources resolve in the app's chosen
     * language.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Below API 30 the legacy layout flags let content draw behind the system bars; these
        // window changes come before super.onCreate.
        if (Build.VERSION.SDK_INT < 30) {
            val decorView = window.decorView
            val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = uiOptions
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = ActivityBreathBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On API 30 and above the insets controller hides both system bars, and a swipe brings
        // them back only briefly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            binding.root.windowInsetsController?.let { controller ->
                controller.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(WindowInsets.Type.systemBars())
            }
        }
        supportActionBar?.hide()

        // Sound settings are applied to TTS3 before its speech and music start, so the first
        // prompt already honours them.
        soundSettings = BSoundSettings(this)
        tts = TTS3(this)
        tts.needCheckVolume = true
        tts.isTtsOn = soundSettings.isTtsOn()
        tts.needLoweMusic = false
        tts.initTTS()
        tts.initMusic()
        tts.mMusic?.enableMusic = soundSettings.isMusicOn()
        // intent is forced non-null; the manager restores id, step, cycle and time passed from its
        // extras.
        mTrainingManager = MTrainingManagerExtended(this, intent!!)
        // The start screen is shown only for a workout that has not begun yet
        if (mTrainingManager.currentStep <= 0) {
            // Any earlier progress (step, cycle or elapsed time above zero) skips the splash and
            // clears firstStar, so onResume never auto-starts a workout being continued.
            if (mTrainingManager.currentCircle <= 0) {
                if (mTrainingManager.timePassed <= 0) {
                    binding.atSplashScreenTitle.text = mTrainingManager.name
                    binding.atSplashScreenText.text =
                        MPrograms.getPreWorkoutInfo(this, mTrainingManager.id)
                    binding.atSplashScreenL.visibility = View.VISIBLE
                    binding.atSplashScreenStart.visibility = View.VISIBLE
                    binding.atSplashScreenStartBlurer.visibility = View.VISIBLE
                    binding.atGroupCountDown.visibility = View.GONE
                    // The difficulty line appears only when the manager has difficulty settings.
                    if (mTrainingManager.difficultySettings != "") {
                        binding.atSplashScreenDifficulty.visibility = View.VISIBLE
                        val mDifficulty = MDifficulty(
                            this,
                            mTrainingManager.difficulty,
                            mTrainingManager.difficultySettings
                        )
                        // Both numbers are shown one-based: level 0 with two entries in newBData
                        // reads 1/3.
                        binding.atSplashScreenDifficulty.text = (getString(R.string.difficulty) + ": "
                                + (mDifficulty.level + 1) + "/" + (mDifficulty.newBData.size + 1))
                    } else {
                        binding.atSplashScreenDifficulty.visibility = View.GONE
                    }
                } else firstStar = false
            } else firstStar = false
        } else firstStar = false
        binding.atBg.setImageResource(MPrograms.getIcon(mTrainingManager.id))
        timerHandler = Handler(Looper.getMainLooper())
        mSounds = Sounds(this, false, true)
        // The pause button toggles; pause decides the direction from the manager's state.
        binding.atPause.setOnClickListener { pause() }
        // Before start there is nothing to save, so close just stops timers and finishes;
        // afterwards the workout is paused and exit needs confirmation.
        binding.atClose.setOnClickListener {
            if (!trainingInited) {
                stopAll()
                stopPerformed = true
                supportFinishAfterTransition()
            } else {
                if (!mTrainingManager.isPaused) pause()
                DialogExitTrain.init(this, object : DialogExitTrain.Result {
                    override fun complete() {
                        isExitBeforeEnd = true
                        saveAndExit(!trainingInited)
                    }
                })
            }
        }
        // Clearing hasPreWorkoutInfo and then starting the countdown directly is how the splash
        // hands over to the workout.
        binding.atSplashScreenStart.setOnClickListener {
            hasPreWorkoutInfo = false
            binding.atSplashScreenL.visibility = View.GONE
            binding.atSplashScreenStart.visibility = View.GONE
            binding.atSplashScreenStartBlurer.visibility = View.GONE
            binding.atGroupCountDown.visibility = View.VISIBLE
            startWorkoutAtFirst()
        }
        prepareView()
        binding.atSound.setOnClickListener {
            // The dialog is handed tts.mMusic with a non-null assertion, so music is created first
            // if it is missing.
            if (tts.mMusic == null) {
                tts.initMusicNotNull()
            }
            DialogBSounds(
                this,
                soundSettings,
                tts.mMusic!!, !(mAssetManager == null || !mAssetManager!!.isLoadedAlready),
                object : DialogBSounds.DialogBSoundSettingsResult {
                    // Reapplies speech and music switches after the dialog closes; music changes
                    // need no handling here.
                    override fun result() {
                        tts.isTtsOn = soundSettings.isTtsOn()
                        tts.mMusic?.enableMusic = soundSettings.isMusicOn()
                    }

                    override fun musicChange() {}
                }
            )
        }
        goBack()
    }

    /**
     * Stays true only for a fresh workout, so onResume's first-run branch runs at most once.
     */
    private var firstStar = true
    /**
     * Cleared only by the splash Start button; while true, onResume leaves starting to that
     * button.
     */
    private var hasPreWorkoutInfo = true
    override fun onResume() {
        super.onResume()
        // Asset loading is requested before the data check, on every resume, but creates its
        // manager only once.
        initAssetLoad()
        // Invalid training data ends the screen at once, marking stop as done so nothing gets
        // saved.
        if (!mTrainingManager.isTrainingDataOk) {
            stopAll()
            stopPerformed = true
            supportFinishAfterTransition()
            return
        }
        if (firstStar) {
            firstStar = false
            if (!hasPreWorkoutInfo) {
                binding.atGroupCountDown.visibility = View.VISIBLE
                startWorkoutAtFirst()
            }
            if (tts.mMusic != null && tts.mMusic!!.enableMusic) {
                tts.initMusic()
            }
        }
    }

    /**
     * Leaving the screen before the workout began switches to the working layout and records a
     * start time, then a forced pause cancels all timers and music.
     */
    override fun onStop() {
        super.onStop()
        if (!trainingInited) {
            binding.atSplashScreenL.visibility = View.GONE
            binding.atSplashScreenStart.visibility = View.GONE
            binding.atSplashScreenStartBlurer.visibility = View.GONE
            binding.atGroupCountDown.visibility = View.GONE
            binding.atGroupWorking.visibility = View.VISIBLE
            mTrainingManager.setStartTime()
        }
        pause(true)
    }

    private fun initAssetLoad() {
        if (mAssetManager == null) {
            // The listener only shows a toast when loading ends.
            mAssetManager = MAssetManager(this, object: MAssetManager.OnLoadedListener { override fun onLoaded() {
                 Utils.toast(this@BreathActivity, getString(R.string.assetsLoaded))
            }})
        }
    }

    /**
     * setPaused runs first and the resulting isPaused picks the branch; a forced pause overrides
     * it to paused and skips the rest sound.
     */
    private fun pause(foursePause: Boolean = false) {
        mTrainingManager.setPaused()
        if (foursePause) mTrainingManager.isPaused = true
        if (mTrainingManager.isPaused) {
            binding.atPause.setImageResource(R.drawable.ic_play)
            stopAnimators()
            // Pausing rewinds the progress ring to the current step's start, matching
            // startBProgress replaying the whole step on resume.
            setPrimalData()
            binding.atBreathType.visibility = View.INVISIBLE
            binding.atInstructions.text = getString(R.string.paused).uppercase(Locale.ROOT)
            binding.atInstructions2.text = ""
            timerHandler.removeCallbacks(timerStep)
            timerHandler.removeCallbacks(totalTime)
            timerHandler.removeCallbacks(countDown)
            if (!foursePause) mSounds.playSound(Sounds.Step.rest)
            tts.pauseMusic()
        } else {
            binding.atPause.setImageResource(R.drawable.ic_pause)
            // Resuming restarts the current step, takes a new start time and restarts the total
            // clock from time already passed.
            startBProgress()
            mTrainingManager.setStartTime()
            timerHandler.postDelayed(totalTime, 0)
            tts.mMusic?.initMusic()
        }
    }

    private fun prepareView() {
        binding.atBProgressCycles.setCyclesDdata(mTrainingManager.circles.size)
    }

    /**
     * justExit finishes without saving; the exit dialogs pass !trainingInited, which is false
     * there, so confirmed exits go to saving.
     */
    fun saveAndExit(justExit: Boolean = false) {
        if (justExit) {
            stopAll()
            stopPerformed = true
            supportFinishAfterTransition()
            return
        }
        // stopPerformed makes saving, logging and opening the completion screen happen at most
        // once, even if nextStep and an exit dialog both reach here.
        if (!stopPerformed) {
            stopPerformed = true
            stopAll()
            mTrainingManager.save(!isExitBeforeEnd)
            supportFinishAfterTransition()
            FALogEvent.logEventBreathCompleted(this, mTrainingManager.id, mTrainingManager.difficulty, !isExitBeforeEnd, mTrainingManager.timePassed)
            // The completion screen receives one-based cycle and difficulty numbers, so
            // currentCircle 2 is shown as cycle 3.
            BreathCompletedActivity.start(this, mTrainingManager.id, mTrainingManager.name, mTrainingManager.timePassed, mTrainingManager.currentCircle + 1, mTrainingManager.difficulty + 1)
        }
    }

    private var stopPerformed = false

    private fun setPrimalData() {
        binding.atTimer.text = ""
        binding.atBProgress.setBDataL(mTrainingManager.bDataL)
        binding.atBProgress.step = mTrainingManager.currentStep
        binding.atBProgress.stepProgress(0)
    }

    private fun startBProgress() {
        mSounds.playSound(Sounds.Step.work)
        // The cycle indicator is updated only when the manager has moved to another cycle.
        if (mTrainingManager.currentCircle != binding.atBProgressCycles.currentCycle) {
            binding.atBProgressCycles.setCurrentCyleData(mTrainingManager.currentCircle)
        }
        // Zero-based currentCircle becomes a one-based label: circle 1 of 5 circles shows 2 / 5.
        binding.atCycleT.text = (mTrainingManager.currentCircle + 1).toString() + " / " + mTrainingManager.circles.size
        val currentStepName = mTrainingManager.currentStepName
        // currentStepName must hold at least two lines, a main instruction and a secondary one.
        binding.atInstructions.text = currentStepName[0]
        binding.atInstructions2.text = currentStepName[1]
        val breatheWayStyle = mTrainingManager.breatheWayStyle
        // Style 0 means no breathing-way icon is shown; any other value picks one through
        // MPrograms.
        if (breatheWayStyle == 0) {
            binding.atBreathType.visibility = View.INVISIBLE
        } else {
            binding.atBreathType.visibility = View.VISIBLE
            binding.atBreathType.setImageResource(MPrograms.getBreatheWayIcon(breatheWayStyle))
        }
        tts.speak(mTrainingManager.stepToSpeak)
        binding.atBProgress.setBDataL(mTrainingManager.bDataL)
        binding.atBProgress.step = mTrainingManager.currentStep
        binding.atBProgress.stepProgress(0)
        // Posting timerStep with zero delay starts ticking right away from this timestamp.
        timerStepStart = System.currentTimeMillis()
        timerHandler.postDelayed(timerStep, 0)
    }

    private var timerStep: Runnable = object : Runnable {
        override fun run() {
            // Percent progress and the shown seconds both come from elapsed time, not tick count,
            // so a delayed tick cannot drift the display.
            val timePassed = System.currentTimeMillis() - timerStepStart
            val stepTime = mTrainingManager.currentStepTime * 1000.toFloat()
            // Example for a 4 s step: at 1500 ms progress is 150000/4000, shown as 37, and the
            // timer shows (2500/1000) truncated to 2 plus 1, so 03; past 4000 ms nextStep runs.
            if (timePassed > stepTime) {
                timerHandler.removeCallbacks(this)
                nextStep()
                return
            }
            binding.atBProgress.stepProgress((timePassed * 100 / stepTime).toInt())
            binding.atTimer.text = ((stepTime - timePassed) / 1000).toInt().let {
                String.format(Locale.getDefault(), "%02d", it + 1)
            }
            // A 25 ms repeat keeps the ring smooth; the step ends on the first tick after its time
            // runs out.
            timerHandler.postDelayed(this, 25)
        }
    }

    /**
     * Stops animators, sounds and all three Runnables; music and speech are not stopped here.
     */
    private fun stopAll() {
        stopAnimators()
        mSounds.stop()
        timerHandler.removeCallbacks(totalTime)
        timerHandler.removeCallbacks(countDown)
        timerHandler.removeCallbacks(timerStep)
    }

    /**
     * Countdown length in milliseconds and its number of displayed ticks; neither is reset after
     * use.
     */
    var countLeft = 5 * 1000
    var countDownTicks = 5
    var countDown: Runnable = object : Runnable {
        override fun run() {
            // From the first run at about 100 ms the ticks show 04, 03, 02, 01 and then the go
            // text about once a second, and the run after five seconds calls start.
            if (System.currentTimeMillis() - countStart > countLeft) {
                start()
                timerHandler.removeCallbacks(this)
                return
            }
            countDownTicks--
            binding.atCountDownTime.text = if (countDownTicks <= 0) getString(R.string.go) else String.format(Locale.getDefault(), "%02d", countDownTicks)
            // The countdown sound and ring animation play for numbered ticks only, not for the go
            // tick.
            if (countDownTicks > 0) {
                mSounds.playSound(Sounds.Step.countdown)
                startCountDown()
            }
            timerHandler.postDelayed(this, 1000)
        }
    }
    private var totalTime: Runnable = object : Runnable {
        override fun run() {
            // Elapsed seconds combine this run's wall-clock span with timePassedBefore in seconds:
            // 65000 ms now plus 30 s before gives 95.
            val timeSpent = System.currentTimeMillis() - mTrainingManager.startTime
            val w = timeSpent + mTrainingManager.timePassedBefore * 1000
            mTrainingManager.timePassed = (w / 1000).toInt()
            binding.atTimeT.text = Utils.getTimeWrite(mTrainingManager.timePassed)
            timerHandler.postDelayed(this, 1000)
        }
    }

    /**
     * Registers a back callback that behaves like the close button, so back never finishes a
     * started workout without the dialog.
     */
    private fun goBack() {
        onBackPressedDispatcher.addCallback(this) {
            if (!trainingInited) {
                stopAll()
                stopPerformed = true
                supportFinishAfterTransition()
            } else {
                if (!mTrainingManager.isPaused)  pause()
                DialogExitTrain.init(this@BreathActivity, object : DialogExitTrain.Result {
                    override fun complete() {
                        isExitBeforeEnd = true
                        saveAndExit(!trainingInited)
                    }
                })
            }
        }
    }

    /**
     * A transition just finished goes straight to the new step; otherwise the manager advances,
     * and a false result means the workout is over and gets saved.
     */
    fun nextStep() {

        if (mTrainingManager.inTransition) {
            mTrainingManager.inTransition = false
            startBProgress()
        } else {
            if (mTrainingManager.setNextStep()) {
                // A cycle change first plays changeFrame, whose end calls nextStep again.
                if (mTrainingManager.isNeedCircleChangeTransition) {
                    changeFrame()
                } else {
                    startBProgress()
                }
            } else {
                saveAndExit()
            }
        }
    }

    /**
     * Loads the next cycle's breathing data into the progress view, then animates 0 to 100 over
     * 400 ms with deceleration.
     */
    private fun changeFrame() {
        binding.atBProgress.setBDataNextL(mTrainingManager.bDataL)
        drawProgressTransitionAnimator = ValueAnimator.ofInt(0, 100)
        drawProgressTransitionAnimator?.let {
            it.interpolator = DecelerateInterpolator()
            it.duration = 400
            it.addUpdateListener { animation: ValueAnimator ->
                binding.atBProgress.setTransitionData(animation.animatedValue as Int)
            }
            it.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Clearing animator references before calling nextStep again keeps
                    // stopAnimators from acting on this finished animator later.
                    stopAnimators()
                    nextStep()
                }
            })
            it.start()
        }
    }

    var countDownAnimator: ValueAnimator? = null
    /**
     * Fills the countdown ring 0 to 200 over one second, speeding up, matching the one-second
     * countDown ticks.
     */
    fun startCountDown() {
        binding.atCountDownProcess.setProgressMe(0)
        countDownAnimator = ValueAnimator.ofInt(0, 200)
        countDownAnimator?.let {
            it.interpolator = AccelerateInterpolator()
            it.duration = 1000
            it.addUpdateListener { animation: ValueAnimator ->
                binding.atCountDownProcess.setProgressMe(animation.animatedValue as Int)
            }
            it.addListener( object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    countDownAnimator = null
                }
            })
            it.start()
        }
    }

    /**
     * Shows the planned total length, not time passed, until start's clock takes over; the 100 ms
     * delay makes the first countdown tick land just after this.
     */
    fun startWorkoutAtFirst() {
        binding.atCycleT.text = (mTrainingManager.currentCircle + 1).toString() + " / " + mTrainingManager.circles.size

        binding.atTimeT.text = Utils.getTimeWrite(mTrainingManager.length)
        countStart = System.currentTimeMillis()
        timerHandler.postDelayed(countDown, 100)
    }

    /**
     * Marks the workout as started, which switches close and back to the confirmation path, then
     * begins the first step and the total clock.
     */
    fun start() {
        trainingInited = true
        binding.atSplashScreenL.visibility = View.GONE
        binding.atSplashScreenStart.visibility = View.GONE
        binding.atSplashScreenStartBlurer.visibility = View.GONE
        binding.atGroupCountDown.visibility = View.GONE
        binding.atGroupWorking.visibility = View.VISIBLE
        mTrainingManager.setStartTime()
        startBProgress()
        timerHandler.postDelayed(totalTime, 0)
    }

    /**
     * Listeners are removed before cancel because cancel still fires onAnimationEnd, which for the
     * transition animator would call nextStep.
     */
    fun stopAnimators() {
        if (drawProgressTransitionAnimator != null) {
            drawProgressTransitionAnimator!!.removeAllListeners()
            drawProgressTransitionAnimator!!.cancel()
            drawProgressTransitionAnimator = null
        }
        if (countDownAnimator != null) {
            countDownAnimator!!.removeAllListeners()
            countDownAnimator!!.cancel()
            countDownAnimator = null
        }
    }

}
