/*
 * Runs a timed workout screen: a 6-second countdown over an intro video, then each exercise's
 * prepare, work, switch-side and rest steps, driving the progress bar, time labels, voice cues,
 * sounds and optional music. Three runnables share one main-looper Handler: countDown ticks every
 * 50 ms and calls startWorkout when it ends; timerRunnable recomputes total seconds net of pauses
 * once a second; timerStep ticks every 100 ms and calls startStep when the step's length has
 * passed. startStep advances MTrain and posts timerStep again, so steps chain until FINISH.
 * Pausing removes timerStep and timerRunnable and resuming posts both again, while clearData
 * removes all three and releases speech, video and sounds.
 */
package taltelin.myogafat

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.classes.exercises.ExerciseData
import taltelin.myogafat.classes.exercises.MActivity
import taltelin.myogafat.classes.mmusic.DialogSelectMusic
import taltelin.myogafat.classes.mmusic.MAssetManager
import taltelin.myogafat.classes.money.FALogEvent
import taltelin.myogafat.classes.notif.NotificationClass
import taltelin.myogafat.classes.training.DialogExitTrain
import taltelin.myogafat.classes.training.DialogSoundSettings
import taltelin.myogafat.classes.training.MSettings
import taltelin.myogafat.classes.training.MTrain
import taltelin.myogafat.classes.training.PauseActivity
import taltelin.myogafat.classes.training.SoundSettings
import taltelin.myogafat.classes.training.Sounds
import taltelin.myogafat.classes.training.TTS3
import taltelin.myogafat.classes.training.VideoPlayer
import taltelin.myogafat.databinding.ActivityTrainingBinding
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.MUtils3
import taltelin.myogafat.helpers.Utils

/**
 * Activity that owns the workout timers and UI; it must be started with an intent that MTrain can
 * read, and it closes at once if that workout has no exercises.
 */
class TrainingActivity : AppCompatActivity() {
    /**
     * Wall-clock time when the countdown began; countDown measures elapsed time from it.
     */
    var countStart: Long = 0
    /**
     * Countdown length in milliseconds (6000); countDown starts the workout once elapsed time
     * exceeds it.
     */
    var countLeft = 250 * 24
    /**
     * Stays null if checkTraining closes the activity in onCreate, which is why clearData wraps
     * each removeCallbacks in its own try block.
     */
    var timerHandler: Handler? = null
    /**
     * Current exercise; during REST it is replaced by the next exercise so its video can be
     * previewed. startStep and showVideo do nothing while it is null.
     */
    private var ma: MActivity? = null

    private var mAssetManager: MAssetManager? = null
    private lateinit var ms: MSettings
    lateinit var mt: MTrain
    /**
     * pa.deltaA is subtracted from step time and reset at each step, and pa.deltaT and pab.deltaT
     * are subtracted from total workout time.
     */
    lateinit var pa: PauseActivity
    lateinit var pab: PauseActivity
    lateinit var sounds: Sounds
    var ads: Ads? = null
    /**
     * Music indicator animation, kept looping by a callback in musicAnimationStart.
     */
    var animatedVector: AnimatedVectorDrawableCompat? = null
    lateinit var binding: ActivityTrainingBinding
    private lateinit var factory: DrawableCrossFadeFactory

    private lateinit var videoPlayer: VideoPlayer
    /**
     * Set by startWorkout; onStop uses it to tell whether the countdown was still running.
     */
    private var isCountdownFinished = false
    lateinit var tts: TTS3
    /**
     * Milliseconds used both for the Glide cross-fade and for the video fade-in; the intro video
     * fades in over half of it (250 ms).
     */
    private val animationVideoTime = 500
    private var isLandscape = false
    /**
     * Makes onResume play the intro and countdown only once, not after every return to the screen.
     */
    private var firstStart = true

    /**
     * With less than 1 second of work counted (workSeconds grows 0.1 per 100 ms working tick), the
     * workout ends unsaved. Otherwise a confirm dialog logs, saves and opens the completion
     * screen.
     */
    private fun exitTraining() {
        if (mt.workSeconds < 1f) {
            finishWorkout(false)
            finish()
        } else {
            DialogExitTrain.init(this) {
                FALogEvent.logEventWBefore(this, mt.trainId)
                finishWorkout(true)
                finishDialog()
            }
        }
    }

    /**
     * Routes the system back action to exitTraining and keeps the exit button and music bar clear
     * of the system bars.
     */
    private fun goBack() {
        onBackPressedDispatcher.addCallback(this) { exitTraining() }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.tExit)!!) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val lp = view.layoutParams as ConstraintLayout.LayoutParams
            // Example: a status bar inset adds its height in pixels to a fixed 16 dp gap, so the
            // button sits below the bar.
            lp.topMargin = bars.top + MUtils2.dpToPx(16)
            view.layoutParams = lp
            // Insets are returned, not consumed, so other views still receive them.
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.atMusicL)!!) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val lp = view.layoutParams as ConstraintLayout.LayoutParams
            lp.bottomMargin = bars.bottom + MUtils2.dpToPx(12)
            view.layoutParams = lp
            insets
        }
    }

    /**
     * Timers and players are cleared before closing, so no pending tick touches views after
     * finish.
     */
    override fun finish() {
        clearData()
        super.finish()
        MUtils3.overrideClose(this)
    }

    /**
     * The hint flag is cleared before the snackbar is shown, so it appears only once.
     */
    private fun showMisicEducation() {
        if (tts.mMusic?.needHelperToShowBar == true) {
            tts.mMusic?.setNoNeedHelperToShowBar()
            Snackbar.make(binding.atParentL, getString(R.string.musciEducation), Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * The current exercise index plus one is passed as the number of exercises reached, along with
     * total seconds, calories and the workout's timing setup.
     */
    private fun finishDialog() {
        TrainingCompletedActivity.start(
            this, mt.trainId, mt.getCurrentExercise() + 1,
            mt.seconds, mt.getConsumedCalories(), false, mt.workout.timeRest, mt.workout.timePrepare, mt.workout.exercies
        )
        finishAnim()
    }

    /**
     * Same cleanup and close transition as finish, but calls the base finish directly.
     */
    private fun finishAnim() {
        clearData()
        super.finish()
        MUtils3.overrideClose(this)
    }

    /**
     * Timers are cleared first so no later tick overwrites the final display. Progress 1000 is the
     * full bar on the 0–1000 scale used by timerStep.
     */
    private fun finishWorkout(saveTraining: Boolean) {
        if (saveTraining) {
            tts.mMusic?.checkMusicForBetterUX()
        }
        clearData()
        binding.tProgressBar.progress = 1000
        // Shows total time over itself (elapsed equals total); landscape breaks the line after the
        // slash.
        binding.tTimeElapsed.text = String.format(
            if (isLandscape) "%s/\n%s" else "%s/%s",
            Utils.getTimeWrite(mt.seconds),
            Utils.getTimeWrite(mt.seconds)
        )
        binding.tNext.visibility = View.GONE
        binding.tPause.visibility = View.GONE
        binding.tStatus.text = ""
        binding.tTitle.text = ""
        // Music completion and saving run only for a counted workout, with saving last.
        if (saveTraining) {
            tts.mMusic?.workoutCompleted(mAssetManager?.isLoadedAlready ?: false)
            mt.saveTraining()
        }
    }

    /**
     * Fills the labels before the countdown. The exercise counter shows the total count, and the
     * time label shows the time left from the start.
     */
    private fun countDownTimer() {
        binding.tCalory.text = String.format(Locale.US, "%.1f", mt.getConsumedCalories())
        binding.tTimeElapsed.text = Utils.getTimeWrite(mt.getSecondsLeft(mt.getExerciseTimeLeft(0)))
        setExercisesText(true)
        binding.tExerciseInfo.visibility = View.INVISIBLE

        binding.tNext.visibility = View.GONE
        binding.tPause.visibility = View.GONE
        countStart = System.currentTimeMillis()
        // First countDown tick comes 50 ms later; countStart must be set before it.
        timerHandler!!.postDelayed(countDown, 50)
    }

    /**
     * Shows the music bar only when music is allowed in sound settings; if disallowed, music is
     * stopped and disabled so it stays off.
     */
    fun setMusicVisibility() {
        val allowM = SoundSettings(this).getUse(SoundSettings.MSounds.MUSIC)
        binding.atMusicL2.visibility = if (allowM) View.VISIBLE else View.GONE
        if (allowM) {
            if (tts.mMusic?.isPlayingNow() == true) {
                musicAnimationStart()
            } else {
                musicAnimationStop()
            }
        } else {
            tts.mMusic?.stop()
            tts.mMusic?.enableMusic = false
            musicAnimationStop()
        }
    }

    /**
     * If no music object exists, initMusic creates one, and it is enabled and initialized again if
     * it came out disabled. In every branch, setMusicName ends by starting the indicator
     * animation.
     */
    fun playMusic() {
        initAssetLoad()
        if (tts.mMusic == null) {
            tts.initMusic()
            if (tts.mMusic?.enableMusic != true) {
                tts.mMusic?.enableMusic = true
                tts.initMusic()
                musicAnimationStart()
            }
        } else {
            tts.mMusic?.enableMusic = true
            tts.initMusic()
            musicAnimationStart()
        }
        setMusicName()
    }

    /**
     * The asset manager is created lazily, once; its isLoadedAlready flag is passed to later music
     * calls, and a toast reports when loading ends.
     */
    private fun initAssetLoad() {
        if (mAssetManager == null) {
            mAssetManager = MAssetManager(this, object : MAssetManager.OnLoadedListener {
                override fun onLoaded() {
                    Utils.toast(this@TrainingActivity, getString(R.string.assetsLoaded))
                }
            })
        }
    }

    /**
     * Wires every button; the music handlers share playMusic, setMusicName and the animation
     * helpers.
     */
    private fun setClickers() {
        binding.tExit.setOnClickListener { exitTraining() }
        binding.tVideoLayout.setOnClickListener {
            if (mt.canShowExerciseInfo()) {
                ExerciseViewerActivity.startViewFromTraining(
                    this, mt.workout.getExercisesNoTime(), mt.currentExerciseAndNext
                )
            }
        }
        binding.tExerciseInfo.setOnClickListener {
            if (mt.canShowExerciseInfo()) {
                ExerciseViewerActivity.startViewFromTraining(
                    this, mt.workout.getExercisesNoTime(), mt.currentExerciseAndNext
                )
            }
        }
        // The same button toggles pause and resume based on pa.onPause.
        binding.tPause.setOnClickListener { if (pa.onPause) setStart() else setPause() }
        binding.tNext.setOnClickListener {
            // The pending step tick is removed before startStep posts a new one, so two timerStep
            // chains never run at once.
            timerHandler!!.removeCallbacks(timerStep)
            startStep()
        }
        binding.tSound.setOnClickListener {
            // musicChange refreshes visibility and starts music if it was just allowed and is not
            // playing; result pushes the new sound choices to Sounds and TTS3.
            DialogSoundSettings(this, object : DialogSoundSettings.DialogSoundSettingsResult {
                override fun musicChange() {
                    setMusicVisibility()
                    if (SoundSettings(this@TrainingActivity).getUse(SoundSettings.MSounds.MUSIC)) {
                        if (tts.mMusic?.musicIsPlaying != true) {
                            playMusic()
                        }
                    }
                }

                override fun result() {
                    sounds.updateWorkoutUseSounds()
                    tts.updateWorkoutUseSounds()
                }
            })
        }
        // Toggles on enableMusic, not on actual playback, and updates the indicator to match.
        binding.atmPlay.setOnClickListener {
            if (tts.mMusic?.enableMusic == true) {
                tts.pauseMusic()
                tts.mMusic?.enableMusic = false
                musicAnimationStop()
            } else {
                playMusic()
                musicAnimationStart()
            }
            showMisicEducation()
        }

        // Skips tracks only while music is playing; otherwise it starts playback instead.
        binding.atmNext.setOnClickListener {
            if (tts.mMusic?.musicIsPlaying == true) {
                tts.nextMusic(mAssetManager?.isLoadedAlready ?: false)
                setMusicName()
            } else {
                playMusic()
            }
            showMisicEducation()
        }
        binding.atmPrev.setOnClickListener {
            if (tts.mMusic?.musicIsPlaying == true) {
                tts.prevMusic(mAssetManager?.isLoadedAlready ?: false)
                setMusicName()
            } else {
                playMusic()
            }
            showMisicEducation()
        }
        // The asset manager and music object are made first, because the dialog needs a non-null
        // music object.
        binding.atMusicL.setOnClickListener {
            initAssetLoad()
            if (tts.mMusic == null) {
                tts.initMusic()
            }
            tts.mMusic?.setNoNeedHelperToShowBar()

            DialogSelectMusic(this, tts.mMusic!!, mAssetManager?.isLoadedAlready ?: false, object : DialogSelectMusic.UpdateDialogSelectMusic {
                override fun update(musicSelected: Int) {
                    setMusicName()
                }
            })
        }
    }

    /**
     * Pauses only a running, unfinished workout, then silences speech and sounds whether paused or
     * not.
     */
    private fun lifecyclePause() {
        if (!mt.trainFinished && !pa.onPause) setPause()

        tts.stopSpeak()
        sounds.stop()
    }

    /**
     * Switches between the video surface and the photo view. For video, the photo is cleared so no
     * old image remains behind it.
     */
    private fun setSurfaceVisible(videoType: ExerciseData.VideoType) {
        if (videoType == ExerciseData.VideoType.video) {
            binding.tVideoPhoto.setImageResource(R.drawable.empty)
        }
        binding.tVideo.visibility = if (videoType == ExerciseData.VideoType.video) View.VISIBLE else View.GONE
        binding.tVideoPhoto.visibility = if (videoType == ExerciseData.VideoType.video) View.GONE else View.VISIBLE
    }

    /**
     * Forces the video surface on for the intro clip and fades it in over 250 ms.
     */
    private fun playStartVideo() {
        binding.tVideo.visibility = View.VISIBLE
        binding.tVideoPhoto.visibility = View.GONE
        videoPlayer.playStartVideo()
        binding.tVideo.run {
            alpha = 0f
            animate().alpha(1f).setDuration((animationVideoTime / 2).toLong())
        }
    }

    /**
     * Example: setTime(3, 30) shows "3''" and "/30''".
     */
    private fun setTime(seconds: Int, from: Int) {
        binding.tTime.text = String.format(Locale.US, "%d''", seconds)
        binding.tTimeFrom.text = String.format(Locale.US, "/%d''", from)
    }

    private fun setTitle(s: String) {
        binding.tTitle.text = s
    }

    /**
     * Both the step and total-time runnables stop, so neither the step clock nor total time
     * advances while paused. Next is made invisible rather than gone, so the layout does not
     * shift.
     */
    private fun setPause() {
        binding.tPause.setImageResource(R.drawable.ic_play)
        setPauseButtonColor()
        pa.onPause = true
        pa.paused()
        tts.stopSpeak()
        if (tts.mMusic?.enableMusic == true) {
            tts.pauseMusic()
            musicAnimationStop()
        }
        videoPlayer.pause()
        timerHandler!!.removeCallbacks(timerStep)
        timerHandler!!.removeCallbacks(timerRunnable)
        binding.tNext.visibility = View.INVISIBLE
    }

    /**
     * Posts both runnables at once, so the step resumes where the pause left off. Speech is
     * repeated only in PREPARE and DO, and music is restarted if it should be on but is not
     * playing.
     */
    private fun setStart() {
        binding.tPause.setImageResource(R.drawable.ic_pause)
        setPauseButtonColor()
        pa.onPause = false
        pa.play()
        if (mt.currentStep == MTrain.Steps.PREPARE || mt.currentStep == MTrain.Steps.DO) {
            tts.setTextAndSpeak("", ma)
        }
        videoPlayer.play()
        timerHandler!!.postDelayed(timerStep, 0)
        timerHandler!!.postDelayed(timerRunnable, 0)
        binding.tNext.visibility = View.VISIBLE

        if (tts.mMusic?.enableMusic == true) {
            if (tts.mMusic?.isPlayingNow() == false) {
                tts.initMusic()
            }
            musicAnimationStart()
        }
    }

    /**
     * Returns early when the animation is already running, so it never registers a second restart
     * callback.
     */
    private fun musicAnimationStart() {
        binding.atmPlay.setImageResource(R.drawable.ic_pause)
        binding.atmStatus.setImageDrawable(animatedVector)
        if (animatedVector != null && animatedVector!!.isRunning) return
        if (animatedVector != null) {
            // restart the animation each time it ends so it loops while music plays
            animatedVector!!.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable) {
                    // A null handler here means onCreate closed early, so the loop is not
                    // restarted.
                    if (timerHandler == null) return
                    timerHandler!!.post { if (animatedVector != null) animatedVector!!.start() }
                }
            })
        }
        animatedVector?.start()
    }

    /**
     * Callbacks are cleared before stop, so no later onAnimationEnd can restart the loop. A
     * stopped animation is replaced by the static sound icon.
     */
    private fun musicAnimationStop() {
        binding.atmPlay.setImageResource(R.drawable.ic_play)
        if (animatedVector != null) {
            if (animatedVector!!.isRunning) {
                if (animatedVector != null) animatedVector!!.clearAnimationCallbacks()
                if (animatedVector != null) {
                    animatedVector!!.stop()
                    binding.atmStatus.setImageResource(R.drawable.ic_sound)
                }
            }
        }
    }

    /**
     * Shows the current track name, or an empty label without music, and restarts the indicator
     * animation.
     */
    fun setMusicName() {
        binding.atmName.text = tts.mMusic?.name ?: ""
        musicAnimationStart()
    }

    /**
     * Over half of the step (progress above 500 of 1000) the pause icon turns white; otherwise it
     * uses the accent color. isSelected records the current color, so the filter is set only when
     * it changes.
     */
    fun setPauseButtonColor() {
        if (binding.tProgressBar.progress > 500) {
            if (!binding.tPause.isSelected) {
                binding.tPause.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)
                binding.tPause.isSelected = true
            }
        } else {
            if (binding.tPause.isSelected) {
                binding.tPause.setColorFilter(ContextCompat.getColor(this, R.color.primaryAccent), PorterDuff.Mode.SRC_IN)
                binding.tPause.isSelected = false
            }
        }
    }

    /**
     * Asks MTrain for the next step, resets per-step pause time and progress, and sets up views,
     * sounds and speech for that step. Each branch except FINISH posts timerStep again, so the
     * chain continues.
     */
    private fun startStep() {
        if (ma != null) {
            mt.nextStep()
            pa.deltaA = 0
            binding.tProgressBar.progress = 0
            when (mt.currentStep) {
                MTrain.Steps.PREPARE -> {
                    binding.tStatus.setText(R.string.t_getready_tv)
                    showVideo()
                    tts.setTextAndSpeak("", ma)
                    sounds.playSound(Sounds.Step.prepare)
                    // One-sided exercises hide the side label; two-sided ones show side 1 until
                    // SWITCH_SIDE, then side 2.
                    setSides(if (ma!!.sides == 1) 0 else 1)
                    timerHandler!!.postDelayed(timerStep, 0)
                }
                MTrain.Steps.DO -> {
                    binding.tStatus.setText(R.string.t_doactivity)
                    // With no prepare time there was no PREPARE step to show the video or speak,
                    // so DO does it.
                    if (mt.workout.timePrepare == 0) {
                        showVideo()
                        tts.setTextAndSpeak("", ma)
                    }
                    sounds.playSound(Sounds.Step.work)
                    setSides(if (ma!!.sides == 1) 0 else 1)
                    timerHandler!!.postDelayed(timerStep, 0)
                }
                MTrain.Steps.SWITCH_SIDE -> {
                    binding.tStatus.setText(R.string.tChangeSide)
                    showVideo()
                    tts.otherSide()
                    setSides(if (ma!!.sides == 1) 0 else 2)
                    timerHandler!!.postDelayed(timerStep, 0)
                }
                MTrain.Steps.DO_OTHER_SIDE -> {
                    sounds.playSound(Sounds.Step.otherSide)
                    binding.tStatus.setText(R.string.t_doactivity)
                    setSides(if (ma!!.sides == 1) 0 else 2)
                    timerHandler!!.postDelayed(timerStep, 0)
                }
                MTrain.Steps.REST -> {
                    binding.tStatus.setText(R.string.t_rest)
                    sounds.playSound(Sounds.Step.rest)
                    tts.takeABreak()
                    setSides(0)
                    // If another exercise follows, rest loads it into ma and previews it under a
                    // "next" title; otherwise a rest image is shown.
                    if (mt.hasNextActivity()) {
                        ma = MActivity(this, mt.workout.exerIds[mt.getNextExercise()])
                        setTitle(getString(R.string.nextExercises))
                        showVideo()
                    } else {
                        binding.tExerciseInfo.visibility = View.INVISIBLE
                        showRest()
                    }
                    timerHandler!!.postDelayed(timerStep, 0)
                }
                MTrain.Steps.FINISH -> {
                    tts.stopSpeak()
                    setSides(0)
                    // Moves to the next exercise and starts its cycle, which calls startStep
                    // again; after the last one it logs completion, saves and opens the result
                    // screen.
                    if (mt.hasNextActivity()) {
                        mt.moveToNextExercise()
                        startTrainingConnector()
                    } else {
                        FALogEvent.logEventWCompl(this, mt.trainId, tts.mMusic?.musicIsPlaying == true, ms.orientation)
                        finishWorkout(true)
                        finishDialog()
                    }
                }
                else -> {}
            }
        }
    }


    /**
     * Shows the rest image with the shared cross-fade.
     */
    private fun showRest() {
        setSurfaceVisible(ExerciseData.VideoType.photo)
        Glide.with(this).load(R.drawable.vrest).also {
            it.transition(DrawableTransitionOptions.withCrossFade(factory))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        }.into(binding.tVideoPhoto)
    }

    /**
     * Side label:
     * 0 - hidden
     * otherwise - shows the given side out of 2
     */
    private fun setSides(side: Int) {
        // Example: setSides(2) shows the localized side word followed by ": 2/2".
        if (side == 0) {
            binding.tSides.visibility = View.GONE
        } else {
            binding.tSides.visibility = View.VISIBLE
            binding.tSides.text = String.format(Locale.US, "%s: %d/2", getString(R.string.side), side)
        }
    }

    /**
     * In SWITCH_SIDE a two-sided exercise shows its other-side media. Video fades in only when the
     * resource changes, so a clip kept across steps does not blink; personal exercises load
     * photos2 instead.
     */
    private fun showVideo() {
        if (ma != null) {
            val workPhotos: Int? = if (mt.currentStep == MTrain.Steps.SWITCH_SIDE) {
                if (ma!!.sides == 2) ma!!.photosOther else ma!!.photos
            } else {
                ma!!.photos
            }
            setSurfaceVisible(ma!!.videoType)
            if (ma!!.videoType == ExerciseData.VideoType.video) {
                val id = videoPlayer.playingRezID

                videoPlayer.showVideoV(workPhotos!!)
                if (id != workPhotos) {
                    binding.tVideo.run {
                        alpha = 0f
                        animate().alpha(1f)
                            .setDuration(animationVideoTime.toLong())
                    }
                }
            } else {
                Glide.with(this).load(if (ma!!.isPersonal) ma!!.photos2 else workPhotos).also {
                    it.transition(DrawableTransitionOptions.withCrossFade(factory))
                }.into(binding.tVideoPhoto)
            }
        }
    }

    /**
     * Marks the countdown done, shows the controls, records the workout start time and starts the
     * first exercise, then total-time ticking.
     */
    private fun startWorkout() {
        isCountdownFinished = true
        binding.tNext.visibility = View.VISIBLE
        binding.tPause.visibility = View.VISIBLE
        binding.tPause.isSelected = false
        binding.tExerciseInfo.visibility = View.VISIBLE
        mt.startTime = System.currentTimeMillis()
        startTrainingConnector()
        timerHandler!!.postDelayed(timerRunnable, 0)
    }

    /**
     * Loads the exercise at the current index, updates counter and title, and starts its step
     * cycle with its side count before running the first step.
     */
    private fun startTrainingConnector() {
        ma = MActivity(this, mt.workout.exerIds[mt.getCurrentExercise()])
        setExercisesText()
        setTitle(ma!!.name)
        mt.startExerciseCycle(ma!!.sides)
        startStep()
    }

    /**
     * Example with 8 exercises per circle: the start screen shows circles × 8; with several
     * circles index 10 shows "2: 3/8" (10/8+1, 10%8+1), and with one circle index 3 shows "4/8".
     */
    private fun setExercisesText(isStartingScreen: Boolean = false) {
        if (isStartingScreen) {
            binding.tTrFrom.text = (mt.workout.circles * mt.normalExercisesCount).toString()
            return
        }
        if (mt.workout.circles > 1) {
            binding.tTrFrom.text = String.format(
                Locale.US,
                "%d: %d/%d",
                mt.getCurrentExercise() / mt.normalExercisesCount + 1,
                mt.getCurrentExercise() % mt.normalExercisesCount + 1,
                mt.normalExercisesCount
            )
        } else binding.tTrFrom.text = String.format(Locale.US, "%d/%d", mt.getCurrentExercise() + 1, mt.normalExercisesCount)

    }

    /**
     * Elapsed time over 5000 ms scales to the 0–1000 bar, so 2500 ms gives 500 and shows
     * "2''"/"5''". Once elapsed passes countLeft (6000 ms), the bar is filled and the workout
     * starts.
     */
    private val countDown: Runnable = object : Runnable {
        override fun run() {
            val tcl = System.currentTimeMillis() - countStart
            if (tcl > countLeft) { //Finished count
                binding.tProgressBar.progress = 1000
                setTime(5, 5)
                startWorkout()
                timerHandler!!.removeCallbacks(this)
                return
            } else {
                // The countdown sound is played only in the last 50 ms of each second and only
                // during the first 5 seconds.
                if (tcl.mod(1000) >= 950) {
                    if (tcl <= 5000) sounds.playSound(Sounds.Step.countdown)
                }
                val progress = tcl / 5000f * 1000f
                binding.tProgressBar.progress = progress.toInt()
                setTime((tcl / 1000).toInt(), 5)
            }
            timerHandler!!.postDelayed(this, 50)
        }
    }
    /**
     * Total seconds are wall time since start minus both pause totals, plus time restored from
     * earlier. Example: 95000 ms elapsed with 20000 ms paused gives 75 s.
     */
    private val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            val seconds = ((System.currentTimeMillis() - mt.startTime - pa.deltaT - pab.deltaT) / 1000).toInt()
            mt.seconds = seconds + mt.restoredTime
            timerHandler!!.postDelayed(this, 1000)
        }
    }
    /**
     * Step time is wall time since the step began minus this step's pause time. Example: 15000 ms
     * of a 30 s step gives progress 500. After the step's length it stops this chain and calls
     * startStep.
     */
    private val timerStep: Runnable = object : Runnable {
        override fun run() {
            val deltatime = System.currentTimeMillis() - mt.startStepTime - pa.deltaA
            val secElapsed = (deltatime / 1000).toInt()
            binding.tCalory.text = mt.getConsumedCalories().toInt().toString()
            // Tapping the label toggles between total elapsed time and time left.
            binding.tTimeElapsed.text = String.format(
                Utils.getTimeWrite(if (!binding.tTimeElapsed.isSelected) mt.seconds else mt.getSecondsLeft(mt.getExerciseTimeLeft(secElapsed)))
            )
            binding.tProgressBar.progress = (deltatime.toFloat() / (mt.getStepLength() * 1000) * 1000).toInt()
            setPauseButtonColor()

            if (deltatime > mt.getStepLength() * 1000) {
                timerHandler!!.removeCallbacks(this)
                startStep()
                return
            }
            setTime(secElapsed, mt.getStepLength())
            if (mt.isWorkingNow()) {
                // Adds 0.1 per 100 ms working tick, so it counts seconds of work.
                mt.workSeconds += .1f
                // Voice cues while working: "10 seconds" only for steps of 20 s or more, then 3, 2
                // and 1. Each fires once per step through its MTrain flag; for example, secElapsed
                // 27 of 30 leaves 3, giving "3".
                if ((mt.getStepLength() - secElapsed <= 10f) && mt.getStepLength() >= 20 && mt.canSpeak10Sec) {
                    tts.speak10Sec()
                    mt.canSpeak10Sec = false
                }
                if ((mt.getStepLength() - secElapsed <= 3f) && mt.canSpeak3Sec) {
                    tts.speakSec("3")
                    mt.canSpeak3Sec = false
                }
                if ((mt.getStepLength() - secElapsed <= 2f) && mt.canSpeak2Sec) {
                    tts.speakSec("2")
                    mt.canSpeak2Sec = false
                }
                if ((mt.getStepLength() - secElapsed <= 1f) && mt.canSpeak1Sec) {
                    tts.speakSec("1")
                    mt.canSpeak1Sec = false
                }
            }
            timerHandler!!.postDelayed(this, 100)
        }
    }

    /**
     * An empty workout closes the activity; false tells onCreate to stop before the handler and
     * views are set up.
     */
    private fun checkTraining(): Boolean {
        if (mt.workout.exercisesCount == 0) {
            clearData()
            finish()
            return false
        }
        return true
    }

    /**
     * Each removeCallbacks has its own try, so a null handler does not skip the rest. Exit paths
     * can call this more than once (finish, then onDestroy).
     */
    private fun clearData() {
        try {
            timerHandler!!.removeCallbacks(timerStep)
        } catch (ignored: Exception) {
        }
        try {
            timerHandler!!.removeCallbacks(timerRunnable)
        } catch (ignored: Exception) {
        }
        try {
            timerHandler!!.removeCallbacks(countDown)
        } catch (ignored: Exception) {
        }
        animatedVector?.clearAnimationCallbacks()
        animatedVector?.stop()
        tts.close()
        videoPlayer.releasePlayer()
        sounds.close()
    }

    /**
     * Wraps the base context through LocaleHelper so resources use the app's language.
     */
    override fun attachBaseContext(base: Context) = super.attachBaseContext(LocaleHelper.onAttach(base))
    /**
     * Setup order matters: orientation comes from settings, TTS and music exist before MTrain and
     * the music UI, and the empty-workout check runs before the handler is made, so nothing else
     * is wired for an empty workout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityTrainingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        factory = DrawableCrossFadeFactory.Builder(animationVideoTime).setCrossFadeEnabled(true).build()
        ms = MSettings(this)
        // Orientation value 2 selects landscape; any other value selects portrait.
        requestedOrientation = if (ms.orientation == 2) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        isLandscape = ms.orientation == 2
        pa = PauseActivity()
        pab = PauseActivity()
        ads = Ads(this)
        tts = TTS3(this).apply { this.needCheckVolume = true }.also {
            it.initTTS()
            it.initMusic()
        }
        videoPlayer = VideoPlayer(binding.tVideo, this)
        sounds = Sounds(this, false)

        mt = MTrain(this, intent)

        animatedVector = AnimatedVectorDrawableCompat.create(this, R.drawable.anim_train)
        if (!checkTraining()) {
            return
        }
        timerHandler = Handler(Looper.getMainLooper())
        setMusicVisibility()

        setClickers()
        NotificationClass.deleteAlRt3(this)
        binding.tTimeElapsed.isSelected = false
        // Selection state of the time label selects what timerStep shows, starting with total
        // elapsed time.
        binding.tTimeElapsed.setOnClickListener { binding.tTimeElapsed.isSelected = !binding.tTimeElapsed.isSelected }
        goBack()
    }

    /**
     * On the first resume, the intro video and countdown start, plus music if it is set to
     * auto-start.
     */
    override fun onResume() {
        super.onResume()
        if (firstStart) {
            firstStart = false
            playStartVideo()
            countDownTimer()
            if (tts.mMusic?.autoStart() == true) {
                playMusic()
            }
        }
    }

    /**
     * Leaving during the countdown (not finishing) skips the rest of it and starts the first
     * exercise, which lifecyclePause then pauses, so the user returns to a paused workout.
     */
    override fun onStop() {
        if (!isCountdownFinished && !isFinishing) {
            isCountdownFinished = true
            timerHandler!!.removeCallbacks(countDown)
            binding.tProgressBar.progress = 0
            startWorkout()
            setTime(0, mt.getStepLength())
        }
        lifecyclePause()
        super.onStop()
    }

    /**
     * Releases timers and players even when the activity is destroyed without finish.
     */
    override fun onDestroy() {
        clearData()
        super.onDestroy()
    }

}
