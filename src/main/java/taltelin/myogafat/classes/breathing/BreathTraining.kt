/*
 * Runs one breathing workout on screen: it shows an optional start splash, a five-second
 * countdown, then each breathing step with a progress bar, cues and a total-time clock, and
 * finally saves the result and opens the summary screen. Control runs on one main-thread Handler
 * through three Runnables: countDown calls start(), start() launches startBProgress(), timerStep
 * calls nextStep() when a step's time runs out, and totalTime ticks every second. nextStep()
 * either starts the next step, plays a 400 ms cycle-change animation first, or ends the session
 * through saveAndExit(). Pausing, stopping and exiting remove all three callbacks and cancel the
 * animators so no stale tick fires afterwards.
 */
package taltelin.myogafat.classes.breathing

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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import java.util.Locale
import taltelin.myogafat.R
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.mmusic.MAssetManager
import taltelin.myogafat.classes.training.DialogExitTrain
import taltelin.myogafat.classes.training.Sounds
import taltelin.myogafat.classes.training.TTS3
import taltelin.myogafat.databinding.ActivityBreathTrainingBinding
import taltelin.myogafat.helpers.Utils

/**
 * Progress, cycle and time data are held by mTrainingManager, built from the launch intent; this
 * activity only drives timing and views around it.
 */
class BreathTraining : AppCompatActivity() {
    private lateinit var binding: ActivityBreathTrainingBinding
    private lateinit var mTrainingManager: MTrainingManagerExtended
    private lateinit var mSounds: Sounds
    /**
     * Set once the screen starts finishing, so saveAndExit() saves and opens the summary at most
     * once.
     */
    private var stopPerformed = false
    private var mAssetManager: MAssetManager? = null
    /**
     * True only for a session starting at step 0 of cycle 0 with no time passed; onCreate clears
     * it for a resumed session.
     */
    private var firstStar = true
    /**
     * Stays true until the splash start button is pressed, so onResume does not launch the
     * countdown behind the splash.
     */
    private var hasPreWorkoutInfo = true
    private var drawProgressTransitionAnimator: ValueAnimator? = null
    var countDownAnimator: ValueAnimator? = null
    lateinit var timerHandler: Handler
    var timerStepStart: Long = 0
    var countStart: Long = 0
    /**
     * countDownTicks is decremented once per countDown run, and countLeft is the countdown length
     * in milliseconds measured from countStart.
     */
    var countDownTicks = 5
    var countLeft = 5000
    var trainingInited = false
    lateinit var tts: TTS3
    lateinit var soundSettings: BSoundSettings
    /**
     * Set by the exit dialog, so save() gets false and the session is not recorded as completed.
     */
    var isExitBeforeEnd = false

    /**
     * Passes the next cycle's data to the progress view and animates the switch from 0 to 100 over
     * 400 ms before the next step starts.
     */
    private fun changeFrame(){
        binding.atBProgress.setBDataNextL(mTrainingManager.bDataL)
        drawProgressTransitionAnimator = ValueAnimator.ofInt(0, 100)
        drawProgressTransitionAnimator?.let {
            it.interpolator = DecelerateInterpolator()
            it.duration = 400L
            it.addUpdateListener { animation: ValueAnimator ->
                binding.atBProgress.setTransitionData(
                    animation.animatedValue as Int
                )
            }
            // stopAnimators() removes this listener and clears the field before nextStep() runs
            // again, so a later changeFrame() gets a fresh animator.
            it.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    stopAnimators()
                    nextStep()
                }
            })
            it.start()
        }
    }
    /**
     * Creates the asset manager only once across repeated onResume calls and shows a toast when
     * loading ends.
     */
    private fun initAssetLoad() {
        if (mAssetManager == null)
            mAssetManager = MAssetManager(this, object : MAssetManager.OnLoadedListener {
                override fun onLoaded() {
                    Utils.toast(this@BreathTraining, getString(R.string.assetsLoaded))
                }
            })
    }

    /**
     * Toggles pause through the manager, or, with foursePause, always leaves the session paused
     * and plays no rest sound.
     */
    private fun pause(foursePause: Boolean = false) {
        mTrainingManager.setPaused()
        if (foursePause) mTrainingManager.isPaused = true
        if (mTrainingManager.isPaused) {
            binding.atPause.setImageResource(R.drawable.t_play)
            stopAnimators()
            setPrimalData()
            binding.atBreathType.visibility = View.INVISIBLE
            binding.atInstructions.text = getString(R.string.paused).uppercase(Locale.ROOT)
            binding.atInstructions2.text = ""
            // All three timers are removed so the step, total time and countdown freeze while
            // paused.
            timerHandler.removeCallbacks(timerStep)
            timerHandler.removeCallbacks(totalTime)
            timerHandler.removeCallbacks(countDown)
            if(!foursePause)mSounds.playSound(Sounds.Step.rest)
            tts.pauseMusic()
        } else {
            binding.atPause.setImageResource(R.drawable.b_pause)
            // Resuming restarts the current step from zero progress, because startBProgress()
            // resets timerStepStart, and takes a new start time for the total clock.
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
     * With justExit true it just stops and finishes with nothing saved; otherwise it saves and
     * opens BreathDone with one-based cycle and difficulty numbers, e.g. currentCircle 2 is passed
     * as 3.
     */
    internal fun saveAndExit(justExit: Boolean = false) {
        if (justExit) {
            stopAll()
            stopPerformed = true
            supportFinishAfterTransition()
            return
        }
        if (!stopPerformed) {
            stopPerformed = true
            stopAll()
            // Passes true only when the session ended on its own, because the exit dialog sets
            // isExitBeforeEnd first.
            mTrainingManager.save(!isExitBeforeEnd)
            supportFinishAfterTransition()
            BreathDone.start(
                this@BreathTraining, mTrainingManager.id,
                mTrainingManager.name,
                mTrainingManager.timePassed,
                mTrainingManager.currentCircle + 1,
                mTrainingManager.difficulty + 1
            )
        }
    }

    /**
     * Clears the countdown text and draws the current step with zero progress, the frozen view
     * shown while paused.
     */
    private fun setPrimalData() {
        binding.atTimer.text = ""
        binding.atBProgress.setBDataL(mTrainingManager.bDataL)
        binding.atBProgress.step = mTrainingManager.currentStep
        binding.atBProgress.stepProgress(0)
    }

    /**
     * Starts the current step: it plays the work sound, updates the cycle text, for example "2 /
     * 5" for currentCircle 1 of 5 circles, shows the two-part step name, speaks the step and posts
     * timerStep.
     */
    private fun startBProgress() {
        mSounds.playSound(Sounds.Step.work)
        // The cycle indicator is redrawn only when the cycle has changed.
        if (mTrainingManager.currentCircle != binding.atBProgressCycles.currentCycle) {
            binding.atBProgressCycles.setCurrentCyleData(mTrainingManager.currentCircle)
        }
        binding.atCycleT.text =
            "${mTrainingManager.currentCircle + 1} / ${mTrainingManager.circles.size}"

        val step = mTrainingManager.currentStepName
        binding.atInstructions.text = step[0]
        binding.atInstructions2.text = step[1]

        val ways = mTrainingManager.breatheWayStyle
        // Style 0 hides the breathing-way icon; any other value chooses an icon through MPrograms.
        if (ways == 0) binding.atBreathType.visibility = View.INVISIBLE
        else {
            binding.atBreathType.visibility = View.VISIBLE
            binding.atBreathType.setImageResource(MPrograms.getBreatheWayIcon(ways))
        }
        tts.speak(mTrainingManager.stepToSpeak)
        binding.atBProgress.setBDataL(mTrainingManager.bDataL)
        binding.atBProgress.step = mTrainingManager.currentStep
        binding.atBProgress.stepProgress(0)
        timerStepStart = System.currentTimeMillis()
        timerHandler.postDelayed(timerStep, 0)
    }

    /**
     * Runs once per second from startWorkoutAtFirst(): posted at 100 ms, it shows 04, 03, 02, 01
     * and then "go" at 4100 ms, and at 5100 ms, past countLeft, it calls start().
     */
    var countDown: Runnable = object : Runnable {
        override fun run() {
            if (System.currentTimeMillis() - countStart > countLeft) {
                start()
                timerHandler.removeCallbacks(this)
            } else {
                // Each tick above zero also plays the countdown sound and restarts the one-second
                // ring animation.
                countDownTicks--
                binding.atCountDownTime.text =
                    if (countDownTicks <= 0) getString(R.string.go) else String.format(
                        "%02d",
                        countDownTicks
                    )
                if (countDownTicks > 0) {
                    mSounds.playSound(Sounds.Step.countdown)
                    startCountDown()
                }
                timerHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Animates the countdown ring from 0 to 200 over one second and clears the field when done.
     */
    fun startCountDown() {
        binding.atCountDownProcess.setProgressMe(0)
        countDownAnimator = ValueAnimator.ofInt(0, 200)
        countDownAnimator?.let {
            it.interpolator = AccelerateInterpolator()
            it.duration = 1000L
            it.addUpdateListener { animation: ValueAnimator ->
                binding.atCountDownProcess.setProgressMe(
                    animation.animatedValue as Int
                )
            }
            it.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    countDownAnimator = null
                }
            })
            it.start()
        }
    }

    /**
     * Cancels the animators, stops sounds and removes every timer callback, so nothing fires after
     * the screen closes.
     */
    private fun stopAll() {
        stopAnimators()
        mSounds.stop()
        timerHandler.removeCallbacks(totalTime)
        timerHandler.removeCallbacks(countDown)
        timerHandler.removeCallbacks(timerStep)
    }

    /**
     * Window flags and the transparent status bar are set before super.onCreate; on Android R and
     * later the system bars are hidden instead and come back on a swipe.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = ActivityBreathTrainingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            binding.root.windowInsetsController?.let {
                it.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                it.hide(WindowInsets.Type.systemBars())
            }
        }
        supportActionBar?.hide()
        soundSettings = BSoundSettings(this)
        tts = TTS3(this)
        with(tts) {
            needCheckVolume = true
            isTtsOn = soundSettings.isTtsOn()
            needLoweMusic = false
            initTTS()
            initMusic()
            mMusic?.enableMusic = soundSettings.isMusicOn()
        }
        // The manager reads the training state from the intent that the companion start() filled
        // in.
        mTrainingManager = MTrainingManagerExtended(this@BreathTraining, intent)
        // the pre-workout splash is shown only when the training starts from the very beginning
        if (mTrainingManager.currentStep > 0) {
            firstStar = false
        } else if (mTrainingManager.currentCircle > 0) {
            firstStar = false
        } else if (mTrainingManager.timePassed > 0) {
            firstStar = false
        } else {
            binding.atSplashScreenTitle.text = mTrainingManager.name
            binding.atSplashScreenText.text =
                MPrograms.getPreWorkoutInfo(this, mTrainingManager.id)
            binding.atSplashScreenL.visibility = View.VISIBLE
            binding.atGroupCountDown.visibility = View.GONE
            if (mTrainingManager.difficultySettings != "") {
                binding.atSplashScreenDifficulty.visibility = View.VISIBLE
                val md = MDifficulty(
                    this,
                    mTrainingManager.difficulty,
                    mTrainingManager.difficultySettings
                )
                // Shows a one-based level over the number of levels, e.g. level 0 with two entries
                // in newBData reads "Difficulty level: 1/3".
                binding.atSplashScreenDifficulty.text =
                    getString(R.string.difficulty_level) + ": " +
                            (md.level + 1) + "/" + (md.newBData.size + 1)
            } else {
                binding.atSplashScreenDifficulty.visibility = View.GONE
            }
        }
        binding.atBg.setImageResource(MPrograms.getIcon(mTrainingManager.id))
        timerHandler = Handler(Looper.getMainLooper())
        mSounds = Sounds(this, false, true)
        binding.atPause.setOnClickListener { pause() }
        // Before the workout has started the close button exits at once; after that it pauses and
        // asks for confirmation, the same as the back button.
        binding.atClose.setOnClickListener{
            if (!trainingInited){
                stopAll()
                stopPerformed = true
                supportFinishAfterTransition()
            }else{
                if (!mTrainingManager.isPaused) pause()
                DialogExitTrain.init(this, object : DialogExitTrain.Result {
                    override fun complete() {
                        isExitBeforeEnd = true
                        saveAndExit(!trainingInited)
                    }
                })
            }
        }
        binding.atSplashScreenStart.setOnClickListener {
            hasPreWorkoutInfo = false
            binding.atSplashScreenL.visibility = View.GONE
            binding.atGroupCountDown.visibility = View.VISIBLE
            startWorkoutAtFirst()
        }
        prepareView()
        binding.atSound.setOnClickListener {
            // The music object is created if needed, because the dialog takes it non-null.
            if (tts.mMusic == null) {
                tts.initMusicNotNull()
            }
            DialogBSounds(this, soundSettings, tts.mMusic!!, mAssetManager?.isLoadedAlready == true, object : DialogBSounds.DialogBSoundSettingsResult{
                override fun musicChange() {

                }

                override fun result() {
                    tts.isTtsOn = soundSettings.isTtsOn()
                    tts.mMusic?.enableMusic = soundSettings.isMusicOn()
                }
            })
        }

    }

    /**
     * Closes the screen if the training data is not valid; otherwise, on the first resume of a
     * fresh session, it starts the countdown only if the splash was already dismissed.
     */
    override fun onResume() {
        super.onResume()
        initAssetLoad()
        if (mTrainingManager.isTrainingDataOk) {
            if (firstStar) {
                firstStar = false
                if (!hasPreWorkoutInfo) {
                    binding.atGroupCountDown.visibility = View.VISIBLE
                    startWorkoutAtFirst()
                }
                if(tts.mMusic?.enableMusic == true)tts.initMusic()
            }
        } else {
            stopAll()
            stopPerformed = true
            supportFinishAfterTransition()
        }
    }

    /**
     * Leaving the screen before the workout begins skips the splash and countdown and shows the
     * working view; in both cases the session is force-paused without the rest sound.
     */
    override fun onStop() {
        super.onStop()
        if(!trainingInited){
            binding.atSplashScreenL.visibility = View.GONE
            binding.atGroupCountDown.visibility = View.GONE
            binding.atGroupWorking.visibility = View.VISIBLE
            mTrainingManager.setStartTime()
        }
        pause(true)
    }
    /**
     * Ends the countdown: it marks the training as started, swaps to the working view and starts
     * both the step timer and the total-time timer.
     */
    fun start(){
        trainingInited = true
        binding.atSplashScreenL.visibility = View.GONE
        binding.atGroupCountDown.visibility = View.GONE
        binding.atGroupWorking.visibility = View.VISIBLE
        mTrainingManager.setStartTime()
        startBProgress()
        timerHandler.postDelayed(totalTime, 0)
    }
    /**
     * Shows the starting cycle and total length, then runs countDown 100 ms later; countStart is
     * the reference for countLeft.
     */
    fun startWorkoutAtFirst() {
        binding.atCycleT.text = "${mTrainingManager.currentCircle + 1} / ${mTrainingManager.circles.size}"
        binding.atTimeT.text = Utils.getTimeWrite(mTrainingManager.length)
        countStart = System.currentTimeMillis()
        timerHandler.postDelayed(countDown, 100)
    }

    /**
     * Recomputes elapsed seconds each second, e.g. 10 s since startTime plus timePassedBefore 60
     * gives (10000 + 60000) / 1000 = 70.
     */
    private var totalTime: Runnable = object : Runnable {
        override fun run() {
            val cur = System.currentTimeMillis()
            mTrainingManager.timePassed =
                ((cur - mTrainingManager.startTime + mTrainingManager.timePassedBefore * 1000) / 1000).toInt()
            binding.atTimeT.text = Utils.getTimeWrite(mTrainingManager.timePassed)
            timerHandler.postDelayed(this, 1000)
        }
    }

    /**
     * Resources are resolved through the context that LocaleHelper returns.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * Ticks every 25 ms: with currentStepTime 4, stepTime is 4000 ms, and at 1000 ms elapsed the
     * progress is 25 and the timer reads "04", from (4000 - 1000) / 1000 + 1.
     */
    private var timerStep: Runnable = object : Runnable {
        override fun run() {
            val cur = System.currentTimeMillis()
            val stepTime = mTrainingManager.currentStepTime * 1000f
            // Once the step's time has passed, the callback is removed before moving on so it
            // cannot fire twice.
            if (cur - timerStepStart > stepTime) {
                timerHandler.removeCallbacks(this)
                nextStep()
            } else {
                val progress: Int = ((cur - timerStepStart) * 100 / stepTime).toInt()
                binding.atBProgress.stepProgress(progress)
                binding.atTimer.text = String.format(
                    "%02d",
                    ((stepTime - (cur - timerStepStart)) / 1000f).toInt() + 1
                )
                timerHandler.postDelayed(this, 25)
            }
        }
    }

    /**
     * Clears a pending transition flag and restarts the step; otherwise it moves the manager
     * forward, animating a cycle change when needed, and saves and exits when no step is left.
     */
    fun nextStep(){
        if(mTrainingManager.inTransition){
            mTrainingManager.inTransition = false
            startBProgress()
        } else {
            if (mTrainingManager.setNextStep()) {
                if(mTrainingManager.isNeedCircleChangeTransition){
                    changeFrame()
                }else startBProgress()
            } else {
                saveAndExit()
            }
        }

    }

    /**
     * Listeners are removed before cancel(), so cancelling the transition animator does not run
     * its end listener and call nextStep().
     */
    fun stopAnimators() {
        drawProgressTransitionAnimator?.let {
            it.removeAllListeners()
            it.cancel()
            drawProgressTransitionAnimator = null
        }
        countDownAnimator?.let {
            it.removeAllListeners()
            it.cancel()
            countDownAnimator = null
        }
    }

    /**
     * Before the training starts, back finishes at once with nothing saved; after that it pauses
     * and opens the exit dialog, whose confirmation saves the session as not completed.
     */
    override fun onBackPressed() {
        if(!trainingInited){
            stopAll()
            stopPerformed = true
            supportFinishAfterTransition()
        }
        else {
            if (!mTrainingManager.isPaused) pause()
            DialogExitTrain.init(this, object : DialogExitTrain.Result {
                override fun complete() {
                    isExitBeforeEnd = true
                    saveAndExit(!trainingInited)
                }
            })
        }
    }

    companion object {
        /**
         * Builds the manager from the program id and writes its state into the intent that the new
         * activity reads in onCreate.
         */
        fun start(activity: Activity, id: Int) {
            val mt = MTrainingManagerExtended(activity, id)
            with(Intent(activity, BreathTraining::class.java)) {
                mt.putExtra(this)
                activity.startActivity(this)
            }
        }
    }
}
