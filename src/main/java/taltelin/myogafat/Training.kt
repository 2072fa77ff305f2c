/*
 * Runs one timed workout screen: a short countdown, then each exercise passes through prepare,
 * work, side-switch, other-side, rest and finish steps that MTrain tracks, with video or photo,
 * sound cues, speech and optional music. Three runnables share one main-thread Handler: countDown
 * before the start, timerStep ticking the current step every 100 ms, and timerRunnable counting
 * total seconds once a second. startStep advances MTrain and posts timerStep, and timerStep calls
 * startStep again once the step's length has passed. FINISH either opens the next exercise through
 * startTrainingConnector or saves and shows the done screen. clearData cancels all three runnables
 * and releases speech, video and sounds; finish, finishAnim, finishWorkout and onDestroy call it.
 */
package taltelin.myogafat

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.material.snackbar.Snackbar
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.classes.exercises.ExerciseData
import taltelin.myogafat.classes.exercises.MActivity
import taltelin.myogafat.classes.gfit.GFitHelper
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
import taltelin.myogafat.helpers.Utils
import java.util.Locale

class Training: AppCompatActivity() {
    /**
     * Created in onCreate only after checkTraining passes, so it stays null when the workout has
     * no exercises; the !! uses elsewhere rely on onCreate having got that far.
     */
    var timerHandler: Handler? = null
    lateinit var mt: MTrain
    lateinit var sounds: Sounds
    lateinit var pa: PauseActivity
    /**
     * Data of the exercise being shown. startStep does nothing while it is null, and during REST
     * it is swapped for the upcoming exercise so the preview can show it.
     */
    private var ma: MActivity? = null
    lateinit var tts: TTS3
    private lateinit var videoPlayer: VideoPlayer
    var isLandscape = false
    lateinit var factory: DrawableCrossFadeFactory
    private lateinit var ms: MSettings
    /**
     * Set by startWorkout. onStop reads it to tell whether the countdown was still running when
     * the screen was left.
     */
    private var isCountdownFinished = false
    var ads: Ads? = null
    private var mAssetManager: MAssetManager? = null
    lateinit var binding: ActivityTrainingBinding

    /**
     * Start time in milliseconds of the countdown; countDown measures its elapsed time from here.
     */
    var countStart = 0L

    /**
     * Finishes the activity at once when the workout holds zero exercises, and returns false so
     * onCreate stops before the handler and click listeners are set up.
     */
    private fun checkTraining(): Boolean{
        val exercisesCount = mt.workout.exercisesCount
        if(exercisesCount == 0) {
            clearData()
            finish()
            return false
        }
        return true
    }
    /**
     * Fills the starting screen with total calories, time and exercise count, and hides next,
     * pause and info until startWorkout shows them again. It then polls countDown every 50 ms.
     */
    private fun countDownTimer(){
        binding.tCalory.text = String.format(Locale.US, "%.1f",  mt.getConsumedCalories())
        binding.tTimeElapsed.text =  Utils.getTimeWrite((mt.getSecondsLeft(mt.getExerciseTimeLeft(0))))
        setExercisesText(true)
        binding.tExerciseInfo.visibility = View.INVISIBLE
        binding.tNext.visibility = View.GONE
        binding.tPause.visibility = View.GONE
        countStart = System.currentTimeMillis()
        timerHandler!!.postDelayed(countDown, 50)
    }

    /**
     * With less than one second of work counted (workSeconds grows by 0.1 per working tick), it
     * leaves without saving. Otherwise DialogExitTrain asks first, and its callback logs, saves
     * and opens the done screen.
     */
    private fun exitTraining() {
        if (mt.workSeconds < 1) {
            finishWorkout(false)
            finish()
        } else
            DialogExitTrain.init(this){
                FALogEvent.logEventWBefore(this, mt.trainId)
                finishWorkout(true)
                finishDialog()
            }
    }

    /**
     * Calls super.finish directly, so the overridden finish and its transition are skipped;
     * clearData is run here instead.
     */
    private fun finishAnim() {
        clearData()
        super.finish()
        overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
    }
    /**
     * Passes currentExercise + 1 as the number of exercises reached, together with elapsed
     * seconds, calories and the workout's rest, prepare and exercise settings.
     */
    private fun finishDialog() {
        TrainingDone.start(this,mt.trainId, mt.currentExercise + 1, mt.seconds, mt.getConsumedCalories(), false,
            mt.workout.timeRest, mt.workout.timePrepare, mt.workout.exercies)
        finishAnim()
    }

    /**
     * Without saving, it only stops everything and fills the UI as complete. With saving, music is
     * told about the result, the session goes to Google Fit with start time, seconds and calories,
     * and mt.saveTraining stores it. Progress 1000 is full, the scale every progress value here
     * uses.
     */
    private fun finishWorkout(saveTraining: Boolean) {
        if(saveTraining) {
            val mMusic = tts.mMusic
            if(mMusic != null)
                mMusic.checkMusicForBetterUX()
        }
        clearData()
        binding.tProgressBar.progress = 1000
        binding.tTimeElapsed.text =String.format(if (isLandscape) "%s/\n%s" else "%s/%s", Utils.getTimeWrite(mt.seconds), Utils.getTimeWrite(mt.seconds))
        binding.tNext.visibility = View.GONE
        binding.tPause.visibility = View.GONE
        binding.tStatus.text = ""
        binding.tTitle.text = ""
        if(saveTraining) {
            val mMusic = tts.mMusic
            mMusic?.workoutCompleted(mAssetManager != null && mAssetManager!!.isLoadedAlready)
            GFitHelper.addAction(this, GFitHelper.TypeAction.INSERT_ACTIVITY, mt.startTimeForFB, mt.seconds, mt.getConsumedCalories())
            mt.saveTraining()
        }
    }

    /**
     * Creates the asset manager only once; its isLoadedAlready flag is what the next, previous and
     * music-selection calls receive.
     */
    private fun initAssetLoad(){
        if(mAssetManager == null)
            mAssetManager = MAssetManager(this, object : MAssetManager.OnLoadedListener {
                override fun onLoaded() { Utils.toast(this@Training, getString(R.string.assetsLoaded)) }
            })
    }

    /**
     * Pauses only when training is still running and not already paused, so setPause is not
     * applied twice; speech and sounds stop in either case.
     */
    private fun lifecyclePause(){
        if(!mt.trainFinished && !pa.onPause)
            setPause()
        tts.stopSpeak()
        sounds.stop()
    }

    /**
     * Looping icon shown on atmStatus while music plays.
     */
    var animatedVector: AnimatedVectorDrawableCompat? = null

    /**
     * Restarting the drawable from onAnimationEnd through the handler makes it loop. The callback
     * is registered only when the animation is not already running.
     */
    private fun musicAnimationStart(){
        binding.atmPlay.setImageResource(R.drawable.ic_mpause)
        binding.atmStatus.setImageDrawable(animatedVector)
        if (animatedVector?.isRunning != true) {
            animatedVector?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable) {
                    timerHandler?.post {
                        animatedVector?.start()
                    }
                }
            })
            animatedVector?.start()
        }
    }
    /**
     * Callbacks are cleared before stop, so onAnimationEnd cannot post a restart of the loop.
     */
    private fun musicAnimationStop(){
        binding.atmPlay.setImageResource(R.drawable.ic_mplay)
        if (animatedVector?.isRunning == true) {
            animatedVector?.clearAnimationCallbacks()
            animatedVector?.stop()
            binding.atmStatus.setImageResource(R.drawable.pref_custom)
        }
    }

    /**
     * When a music object exists it is enabled and initialised. Otherwise initMusic runs once to
     * create it; if it then exists and is already enabled nothing more happens, else it is
     * enabled, initialised again and animated. The track name is refreshed at the end.
     */
    fun playMusic(){
        initAssetLoad()
        if (tts.mMusic != null) {
            tts.mMusic?.enableMusic = true
            tts.initMusic()
            musicAnimationStart()
        } else  {
            tts.initMusic()
            if (tts.mMusic != null && tts.mMusic!!.enableMusic) { } else {
                tts.mMusic?.enableMusic = true
                tts.initMusic()
                musicAnimationStart()
            }
        }
        setMusicName()
    }

    /**
     * Wires every control. The step and music buttons rely on timerHandler and tts.mMusic having
     * been set up in onCreate.
     */
    private fun setClickers(){
        binding.tExit.setOnClickListener { exitTraining() }
        binding.tVideoLayout.setOnClickListener {
            if(mt.canShowExerciseInfo())
                ExercisesSwipeViewer.startViewFromTraining(this, mt.workout.getExercisesNoTime(), mt.currentExerciseAndNext)
        }
        binding.tExerciseInfo.setOnClickListener {
            if(mt.canShowExerciseInfo())
            ExercisesSwipeViewer.startViewFromTraining(this, mt.workout.getExercisesNoTime(), mt.currentExerciseAndNext)
        }
        // Toggles between the two states by reading pa.onPause.
        binding.tPause.setOnClickListener { if (pa.onPause) { setStart() } else { setPause() } }
        binding.tNext.setOnClickListener {
            // The pending tick is removed before jumping, so only one timerStep loop is left
            // running after startStep posts a new one.
            timerHandler!!.removeCallbacks(timerStep)
            startStep()
        }
        binding.tSound.setOnClickListener {
            // result reloads which sounds are enabled. musicChange updates the music bar and
            // starts music when it was just enabled and is not already playing.
            DialogSoundSettings(this, object: DialogSoundSettings.DialogSoundSettingsResult{
                override fun result() {
                    sounds.updateWorkoutUseSounds()
                    tts.updateWorkoutUseSounds()
                }
                override fun musicChange() {
                    setMusicVisibility()
                    if(SoundSettings(this@Training).getUse(SoundSettings.MSounds.MUSIC)) {
                        if(tts.mMusic == null || !tts.mMusic!!.musicIsPlaying)
                            playMusic()
                    }
                }
            })
        }

        binding.atmPlay.setOnClickListener {
            // Turns enabled music off and pauses it, or starts it; the hint snackbar may then
            // appear once.
            if(tts.mMusic != null && tts.mMusic!!.enableMusic) { tts.pauseMusic(); tts.mMusic?.enableMusic = false ; musicAnimationStop() }
            else { playMusic(); musicAnimationStart() }
            showMisicEducation()
        }
        binding.atmNext.setOnClickListener {

            // Switches tracks only while music is playing; otherwise the button just starts
            // playback.
            if(tts.mMusic != null && tts.mMusic!!.musicIsPlaying) { tts.nextMusic(mAssetManager != null && mAssetManager!!.isLoadedAlready); setMusicName() }
            else playMusic()
            showMisicEducation()
        }
        binding.atmPrev.setOnClickListener {
            if(tts.mMusic != null && tts.mMusic!!.musicIsPlaying) { tts.prevMusic(mAssetManager != null && mAssetManager!!.isLoadedAlready); setMusicName() }
            else playMusic()
            showMisicEducation()
        }
        binding.atMusicL.setOnClickListener {
            initAssetLoad()
            if(tts.mMusic == null)
                tts.initMusic()
            // Opening the selector counts as having found the music controls, so the hint is not
            // shown afterwards. The !! relies on initMusic having created the music object.
            tts.mMusic?.setNoNeedHelperToShowBar()
            DialogSelectMusic(this,
                tts.mMusic!!,
                mAssetManager != null && mAssetManager!!.isLoadedAlready, object : DialogSelectMusic.UpdateDialogSelectMusic {
                    override fun update(value: Int) { setMusicName() }
                })
        }
    }
    /**
     * The starting screen shows the total, circles × exercises per circle, e.g. 2 × 5 = 10. With
     * several circles, index 7 and 5 per circle gives "2: 3/5" (7/5+1 = 2, 7%5+1 = 3). With one
     * circle, index 2 of 5 gives "3/5".
     */
    private fun setExercisesText(isStartingScreen: Boolean = false){
        if(isStartingScreen)
            binding.tTrFrom.text = (mt.workout.circles * mt.normalExercisesCount).toString()
        else if (mt.workout.circles > 1)
        binding.tTrFrom.text = String.format(Locale.US, "%d: %d/%d",  mt.currentExercise / mt.normalExercisesCount + 1, mt.currentExercise % mt.normalExercisesCount + 1, mt.normalExercisesCount)
        else
        binding.tTrFrom.text = String.format(Locale.US, "%d/%d",  mt.currentExercise + 1, mt.normalExercisesCount)
    }
    /**
     * Shows or hides the music bar from the MUSIC setting. When music is off it is stopped and
     * disabled; when on, the icon animation follows whether it is playing right now.
     */
    fun setMusicVisibility(){
        val useMusic = SoundSettings(this).getUse(SoundSettings.MSounds.MUSIC)
        binding.atMusicL2.visibility = if(useMusic) View.VISIBLE else View.GONE
        if(!useMusic){ tts.mMusic?.stop(); tts.mMusic?.enableMusic = false ; musicAnimationStop()  }
        else {
            if(tts.mMusic != null && tts.mMusic!!.isPlayingNow()) musicAnimationStart()
            else musicAnimationStop()
        }
    }
    /**
     * Removing both tick loops freezes the step clock and the total clock. timerStep subtracts
     * pa.deltaA and timerRunnable subtracts pa.deltaT, so pauses leave the times only as far as
     * PauseActivity counts them.
     */
    private fun setPause(){
        binding.tPause.setImageResource(R.drawable.t_play)
            pa.onPause = true
            pa.paused()
            tts.stopSpeak()
            if(tts.mMusic != null && tts.mMusic!!.enableMusic) { tts.pauseMusic(); musicAnimationStop() }
            videoPlayer.pause()
            timerHandler!!.removeCallbacks(timerStep)
            timerHandler!!.removeCallbacks(timerRunnable)
            binding.tNext.visibility = View.INVISIBLE
    }

    /**
     * Side 0 hides the label; 1 or 2 show e.g. "Side: 2/2". Callers pass 0 whenever the exercise
     * has exactly one side.
     */
    private fun setSides(side: Int){
        if(side== 0) binding.tSides.visibility = View.GONE
        else {
            binding.tSides.visibility = View.VISIBLE
            binding.tSides.text =
                String.format(Locale.US, "%s: %d/2", getString(R.string.side), side)
        }
    }
    /**
     * Reposts both loops with no delay, so the clocks resume from their stored deltas. During
     * PREPARE or DO the exercise is spoken again. Enabled music is restarted only if it is not
     * already playing.
     */
    private fun setStart(){
        binding.tPause.setImageResource(R.drawable.t_pause)
            pa.onPause = false
            pa.play()
            if (mt.currentStep === MTrain.Steps.PREPARE || mt.currentStep === MTrain.Steps.DO) {
                tts.setTextAndSpeak("",ma)
            }
            videoPlayer.play()
            timerHandler!!.postDelayed(timerStep, 0)
            timerHandler!!.postDelayed(timerRunnable, 0)

            binding.tNext.visibility = View.VISIBLE
            if(tts.mMusic != null && tts.mMusic!!.enableMusic) {
                if(!(tts.mMusic != null && tts.mMusic!!.isPlayingNow()))
                    tts.initMusic()
                musicAnimationStart()
            }
    }
    /**
     * Shows either the video surface or the photo view. The photo is blanked for video so an old
     * picture does not linger behind it.
     */
    private fun setSurfaceVisible(videoType: ExerciseData.VideoType){
        if(videoType == ExerciseData.VideoType.video) binding.tVideoPhoto.setImageResource(R.drawable.empty)
        binding.tVideo.visibility = if (videoType == ExerciseData.VideoType.video) View.VISIBLE else View.GONE
        binding.tVideoPhoto.visibility = if (videoType == ExerciseData.VideoType.video) View.GONE else View.VISIBLE
    }
    /**
     * E.g. 7 and 30 show "7''" and "/30''".
     */
    private fun setTime(seconds: Int, from: Int){
        binding.tTime.text = String.format(Locale.US, "%d''", seconds)
        binding.tTimeFrom.text = String.format(Locale.US, "/%d''", from)
    }

    private fun setTitle(text: String){
        binding.tTitle.text = text
    }

    /**
     * Lets onResume start the intro video and countdown only on the first resume.
     */
    private var firstStart = true
    /**
     * Binding is inflated before anything touches views. Orientation setting 2 means landscape.
     * MTrain is built from the launching intent, and checkTraining runs before the handler exists,
     * so an empty workout ends here without listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        binding = ActivityTrainingBinding.inflate(layoutInflater)
            setContentView(binding.root)
        // animationVideoTime is initialised during construction, so it is already 500 ms when
        // onCreate runs.
        factory = DrawableCrossFadeFactory.Builder(animationVideoTime).setCrossFadeEnabled(true).build();

        ms = MSettings(this)
        requestedOrientation = if (ms.orientation == 2) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        isLandscape = ms.orientation == 2

        pa = PauseActivity()
        pab = PauseActivity()
        ads = Ads(this)
        tts = TTS3(this)
        tts.needCheckVolume = true
        tts.initTTS()
        tts.initMusic()

        videoPlayer =  VideoPlayer(binding.tVideo, this)
        sounds = Sounds(this,false)
        val intent = intent
        mt = MTrain(this, intent)
        animatedVector = AnimatedVectorDrawableCompat.create(this, R.drawable.anim_train)
        if(!checkTraining()) return
        timerHandler = Handler(Looper.getMainLooper())
        setMusicVisibility()
        setClickers()
        NotificationClass.deleteAlRt3(this)
    }
    /**
     * Releases timers, speech, video and sounds.
     */
    override fun onDestroy() {
        clearData()
        super.onDestroy()
    }
    /**
     * When the screen is stopped during the countdown, the workout starts at once and is then
     * paused by lifecyclePause, so coming back resumes training instead of the countdown.
     */
    override fun onStop() {
        if(!isCountdownFinished){
            isCountdownFinished = true
            timerHandler!!.removeCallbacks(countDown)
            binding.tProgressBar.progress = 0
            startWorkout()
            setTime(0, mt.stepLength)
        }
        lifecyclePause()
        super.onStop()
    }

    /**
     * Music starts automatically only if its own autoStart setting allows it.
     */
    override fun onResume() {
        super.onResume()
        if(firstStart) {
            firstStart = false
            playStartVideo()
            countDownTimer()
            if(tts.mMusic != null && tts.mMusic!!.autoStart()){ playMusic() }
        }
    }
    /**
     * Advances MTrain and resets the per-step pause delta and progress, then sets up the new step.
     * Every branch but FINISH posts timerStep, which calls back here when the step runs out.
     * FINISH either saves and leaves, or moves to the next exercise through
     * startTrainingConnector, which calls startStep again.
     */
    private fun startStep(){
        if(ma == null) return
        mt.nextStep()
        pa.deltaA = 0
        binding.tProgressBar.progress = 0

        when(mt.currentStep){
            MTrain.Steps.PREPARE -> {
                val str = getString(R.string.t_getready)
                binding.tStatus.setText(R.string.t_getready)
                showVideo()
                tts.setTextAndSpeak(str,ma)
                sounds.playSound(Sounds.Step.prepare)
                setSides(if (ma!!.sides!=1) 1 else 0)
                timerHandler!!.postDelayed(timerStep, 0)
            }
            MTrain.Steps.DO -> {
                binding.tStatus.setText(R.string.t_doactivity)
                // The video is shown and spoken here only when the workout has no prepare time,
                // since PREPARE has already done both otherwise.
                if(mt.workout.timePrepare==0) {
                    showVideo()
                    tts.setTextAndSpeak("",ma)
                }
                sounds.playSound(Sounds.Step.work)
                setSides(if (ma!!.sides!=1) 1 else 0)
                timerHandler!!.postDelayed(timerStep, 0)
            }
            MTrain.Steps.SWITCH_SIDE ->{
                binding.tStatus.setText(R.string.tChangeSide)
                showVideo()
                tts.otherSide()
                setSides(if (ma!!.sides!=1) 2 else 0)
                timerHandler!!.postDelayed(timerStep, 0)
            }
            MTrain.Steps.DO_OTHER_SIDE -> {

                sounds.playSound(Sounds.Step.otherSide)
                binding.tStatus.setText(R.string.t_otherleg)
                setSides(if (ma!!.sides!=1) 2 else 0)
                timerHandler!!.postDelayed(timerStep, 0)
            }
            MTrain.Steps.REST -> {
                binding.tStatus.setText(R.string.t_rest)
                sounds.playSound(Sounds.Step.rest)
                tts.takeABreak()
                setSides(0)
                if(mt.hasNextActivity()){
                    // During rest ma holds the next exercise so showVideo previews it;
                    // startTrainingConnector builds it again after the index moves.
                    ma = MActivity(this, mt.workout.exerIds[mt.nextExercise])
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
                if(!mt.hasNextActivity()) {
                    // Records completion with whether music was playing and the orientation
                    // setting, before saving.
                    FALogEvent.logEventWCompl(this, mt.trainId, tts.mMusic != null && tts.mMusic!!.musicIsPlaying, ms.orientation)
                    finishWorkout(true)
                    finishDialog()
                }
                else {
                    mt.moveToNextExercise()
                    startTrainingConnector()
                }
            }
            else -> {}
        }
    }

    /**
     * Loads the exercise at currentExercise, shows its position and name, starts its cycle with
     * its number of sides, then runs the first step.
     */
    private fun startTrainingConnector() {
        ma = MActivity(this, mt.workout.exerIds[mt.currentExercise])
        setExercisesText()
        setTitle(ma!!.name)
        mt.startExerciseCycle(ma!!.sides)
        startStep()
        Log.d("sosc1","entered")
    }

    /**
     * startTime is the origin timerRunnable measures total seconds from; both loops start from
     * here.
     */
    private fun startWorkout(){
        isCountdownFinished = true
        binding.tNext.visibility = View.VISIBLE
        binding.tPause.visibility = View.VISIBLE
        binding.tExerciseInfo.visibility = View.VISIBLE
            mt.startTime = System.currentTimeMillis()
            startTrainingConnector()
        timerHandler!!.postDelayed(timerRunnable, 0)
    }



    /**
     * Wraps the base context through LocaleHelper before the activity uses it, so resources
     * resolve in that locale.
     */
    override fun attachBaseContext(base: Context) {
        val newBase = LocaleHelper.onAttach(base)
        super.attachBaseContext(newBase)
    }
    /**
     * Each removeCallbacks is wrapped on its own: when checkTraining ends onCreate early the
     * handler is still null, the !! throws, the catch swallows it, and the remaining calls still
     * run.
     */
    fun clearData(){
        try{
            timerHandler!!.removeCallbacks(timerStep)
        } catch (_: Exception){}
        try{
            timerHandler!!.removeCallbacks(timerRunnable)
        } catch (_: Exception){}
        try{
            timerHandler!!.removeCallbacks(countDown)
        } catch (_: Exception){}
        tts.close()
        videoPlayer.releasePlayer()
        sounds.close()
    }

    /**
     * Releases everything before closing, with the transition used for leaving without the done
     * screen.
     */
    override fun finish() {
        clearData()
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }
    /**
     * Back follows the same path as the exit button, including the confirmation dialog.
     */
    override fun onBackPressed() {
        exitTraining()
    }
    /**
     * Second pause tracker; its deltaT is also subtracted from the total time.
     */
    lateinit var pab: PauseActivity
    /**
     * Fades the intro video in over half of animationVideoTime, 250 ms.
     */
    fun playStartVideo() {
        binding.tVideo.visibility = View.VISIBLE
        binding.tVideoPhoto.visibility = View.GONE
        videoPlayer.playStartVideo()
        binding.tVideo.apply {
            alpha = 0f
            animate().alpha(1f).setDuration((animationVideoTime / 2).toLong())
        }
    }
    /**
     * Shows the current track name, or empty text without music, and starts the icon animation.
     */
    fun setMusicName(){
        binding.atmName.text =  tts.mMusic?.name ?: ""
        musicAnimationStart()

    }

    /**
     * Shows the music hint at most once: the flag is cleared before the snackbar appears.
     */
    fun showMisicEducation(){
        if(tts.mMusic != null && tts.mMusic!!.needHelperToShowBar){
            tts.mMusic?.setNoNeedHelperToShowBar()
            Snackbar.make(binding.atParentL, getString(R.string.musciEducation), Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Milliseconds used for the photo cross-fade and the video fade-in.
     */
    val animationVideoTime = 500

    /**
     * Rest picture, shown when no exercise follows.
     */
    private fun showRest(){
        setSurfaceVisible(ExerciseData.VideoType.photo)
        Glide.with(this)
            .load(R.drawable.vrest)
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.tVideoPhoto)
    }

    /**
     * During SWITCH_SIDE of a two-sided exercise the other-side media are used. The video fades in
     * only when the source changes, so calling this again for the same exercise does not flicker.
     */
    private fun showVideo(){
        val m = ma?: return
        val videoSource = if(mt.currentStep === MTrain.Steps.SWITCH_SIDE && m.sides == 2) m.photosOther else m.photos
        val videoType = m.videoType
        setSurfaceVisible(videoType)
        if(m.videoType === ExerciseData.VideoType.video) {
            val oldPlaying = videoPlayer.playingRezID
            videoPlayer.showVideoV(videoSource)
            if(oldPlaying != videoSource) {
                binding.tVideo.apply {
                    alpha = 0f
                    animate().alpha(1f).setDuration(animationVideoTime.toLong())
                }
            }
        }else {
            // personal exercises keep their picture in photos2
            val photoSource: Any? = if(m.isPersonal) m.photos2 else videoSource
            Glide.with(this)
                .load(photoSource)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .into(binding.tVideoPhoto)
        }
    }

    /**
     * Step clock ticking every 100 ms. E.g. stepLength 30 and 12 345 ms elapsed give step 12 and
     * progress 12 345 / 30 000 × 1000 ≈ 411. Once elapsed time passes 30 000 ms, the loop stops
     * and the next step begins.
     */
    private val timerStep: Runnable = object : Runnable {
        override fun run() {
            val st = System.currentTimeMillis() - mt.startStepTime - pa.deltaA
            val step = (st / 1000).toInt()
            binding.tTimeElapsed.text = String.format(if (isLandscape) "%s/\n%s" else "%s/%s",  Utils.getTimeWrite(mt.seconds), Utils.getTimeWrite(mt.getSecondsLeft(mt.getExerciseTimeLeft(step))))
            binding.tCalory.text =  String.format(Locale.US, "%.1f",  mt.getConsumedCalories())
            binding.tProgressBar.progress = (st.toFloat() / (mt.stepLength * 1000) * 1000).toInt()
            if (st > (mt.stepLength * 1000)) {// step is over
                timerHandler!!.removeCallbacks(this)
                startStep()
            }
            else {
                setTime(step, mt.stepLength)
                if (mt.isWorkingNow) {
                    // Working time grows by one tenth per tick, so it follows the 100 ms post
                    // delay, not the wall clock.
                    mt.workSeconds += 0.1f
                    // The ten-second cue is spoken only for steps of at least 20 s. With 30 s it
                    // fires at step 20 (30 − 20 = 10); each canSpeak flag stops its cue from
                    // repeating on later ticks.
                    if (mt.stepLength - step <= 10 && mt.stepLength >= 20 && mt.canSpeak10Sec) {
                        tts.speak10Sec()
                        mt.canSpeak10Sec=false
                    }
                    if (mt.stepLength - step <= 3 && mt.canSpeak3Sec) {
                        tts.speakSec("3")
                        mt.canSpeak3Sec=false
                    }
                    if (mt.stepLength - step <= 2 && mt.canSpeak2Sec) {
                        tts.speakSec("2")
                        mt.canSpeak2Sec=false
                    }
                    if (mt.stepLength - step <= 1 && mt.canSpeak1Sec) {
                        tts.speakSec("1")
                        mt.canSpeak1Sec=false
                    }
                }
                timerHandler!!.postDelayed(this, 100)
            }
        }
    }

    /**
     * Total seconds = (now − startTime − both pause deltas) / 1000 + restoredTime. E.g. 65 400 ms
     * with no pauses and nothing restored gives 65.
     */
    private val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            mt.seconds = ((System.currentTimeMillis() - mt.startTime - pa.deltaT - pab.deltaT) / 1000).toInt() + mt.restoredTime
            timerHandler!!.postDelayed(this, 1000)
        }
    }
    /**
     * 6000 ms: five counted seconds plus one more before the workout starts.
     */
    var countLeft = 5 * 1000 + 1000
    /**
     * Runs every 50 ms. A beep plays when the millisecond part of the elapsed time is 950 or more,
     * up to 5000 ms, roughly at 0.95 s, 1.95 s … 4.95 s. Progress is elapsed / 5000 on the 0–1000
     * scale. After 6000 ms it shows 5/5 and starts the workout.
     */
    private val countDown: Runnable = object : Runnable {
        override fun run() {
            val st = System.currentTimeMillis() - countStart
            if (st > countLeft) {
                binding.tProgressBar.progress = 1000
                setTime(5, 5)
                startWorkout()
                timerHandler!!.removeCallbacks(this)
            } else {
                if(st % 1000 >= 950 && st <= 5000)
                sounds.playSound(Sounds.Step.countdown)
                binding.tProgressBar.progress = (st.toFloat() / (5 * 1000) * 1000).toInt()
                setTime((st / 1000).toInt(), 5)
                timerHandler!!.postDelayed(this, 50)
            }

        }
    }
}
