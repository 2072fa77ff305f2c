/*
 * Shows a workout's exercises one at a time in a screen the user steps through with previous and
 * next arrows, and hands the exercise list back to the caller on close. onCreate turns the intent
 * extras into a Workout, clamps the start index and calls setView, which fills every widget for
 * the active exercise. Each exercise has two tabs: showViewAnim shows the bundled photo or video,
 * and showViewYT swaps in a YouTube player fragment, each undoing what the other set up. Back, the
 * home arrow and an empty list all go through finish, which saves likes and sets the result.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.exercises.ExerciseData
import taltelin.myogafat.classes.exercises.ExerciseData.VideoType
import taltelin.myogafat.classes.exercises.ExerciseLike
import taltelin.myogafat.classes.exercises.MActivity
import taltelin.myogafat.classes.exercises.SpanMaker
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.classes.program.ComplexInfo
import taltelin.myogafat.classes.training.VideoPlayer
import taltelin.myogafat.classes.training.Workout
import taltelin.myogafat.databinding.ActivityExercisesSwipeViewerBinding
import taltelin.myogafat.helpers.AnimateHelper
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.Utils
import taltelin.myogafat.helpers.sort2.ExerciseDataList

class ExercisesSwipeViewer : AppCompatActivity() {
    /**
     * Created in onCreate; saveLikes is called only from finish, so like changes are saved when
     * the screen closes through finish.
     */
    private lateinit var exerciseLikes: ExerciseLike
    /**
     * True when the intent carries ANIM_TYPE, as startViewFromTraining sets; finish then uses the
     * fade transition instead of the slide.
     */
    var alphaAnimExit: Boolean = false
    lateinit var workout: Workout
    /**
     * Number of exercises; the active index stays within 0 to numSliders minus 1 through the clamp
     * in onCreate and the arrow guards.
     */
    private var numSliders: Int = 0
    /**
     * Created on each switch to the YouTube tab and never set back to null, so once it exists
     * every onPause rebuilds the view.
     */
    private var mYoutubePlayerFragment: YouTubePlayerSupportFragment? = null
    /**
     * Set only when the player initializes without restored state, and cleared by setView for each
     * exercise.
     */
    var youTubePlayerParent: YouTubePlayer? = null

    /**
     * Set when the edit screen is opened, so onStart knows to reload the exercise when the user
     * comes back.
     */
    private var isExerciseEdit: Boolean = false
    /**
     * Bound to the fevoVideo surface in onCreate, stopped when leaving an exercise or opening the
     * YouTube tab, paused and played with the activity and released in onDestroy.
     */
    private var videoPlayerMain: VideoPlayer? = null

    lateinit var binding: ActivityExercisesSwipeViewerBinding
    val apiKey = "YOUR_YOUTUBE_API_KEY"

    var hasPro = false
    /**
     * Index into workout.exerIds and workout.exerTimes of the exercise on screen.
     */
    private var activeSlider = 0

    var ma: MActivity? = null
    /**
     * Read from the isCanModifyTime extra; of the starters, only startResult sets it true.
     */
    private var canModifyTime = false

    /**
     * Writes are silently ignored for an out of range position or a time under 10, so this method
     * never stores less than 10; with 12 stored, a minus step to 7 is rejected and 12 stays.
     */
    private fun setExerciseTime(position: Int, timeNew: Int) {
        if (position >= 0 && position < workout.exerTimes.size && timeNew >= 10) {
             workout.exerTimes[position] = timeNew
        }
    }

    /**
     * Tints the two like icons from the saved status of the active exercise: liked tints the yes
     * icon with the ok colour, not liked tints the no icon red, and NO leaves both in the neutral
     * accent colour.
     */
    private fun setLikes() {
        when (exerciseLikes.getLikeStatus(workout.exerIds[activeSlider])) {
            ExerciseLike.LikeStatus.LIKED -> {
                binding.fevLikeYes.setColorFilter(ContextCompat.getColor(this, R.color.colorOk), PorterDuff.Mode.SRC_IN)
                binding.fevLikeNo.setColorFilter(
                    ContextCompat.getColor(this, R.color.backgroundAccent3),
                    PorterDuff.Mode.SRC_IN
                )
            }
            ExerciseLike.LikeStatus.NO -> {
                binding.fevLikeYes.setColorFilter(
                    ContextCompat.getColor(this, R.color.backgroundAccent3),
                    PorterDuff.Mode.SRC_IN
                )
                binding.fevLikeNo.setColorFilter(
                    ContextCompat.getColor(this, R.color.backgroundAccent3),
                    PorterDuff.Mode.SRC_IN
                )
            }
            ExerciseLike.LikeStatus.NOT_LIKED -> {
                binding.fevLikeYes.setColorFilter(
                    ContextCompat.getColor(this, R.color.backgroundAccent3),
                    PorterDuff.Mode.SRC_IN
                )
                binding.fevLikeNo.setColorFilter(ContextCompat.getColor(this, R.color.red), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * Exactly one of the video surface and the image view is visible; any type other than video
     * shows the image.
     */
    private fun setSurfaceVisible(vt: VideoType) {
        binding.fevoVideo.visibility = if (vt == VideoType.video) View.VISIBLE else View.GONE
        binding.evIMG.visibility = if (vt == VideoType.video) View.GONE else View.VISIBLE
    }

    /**
     * Shows the time row and wires steps of 5 seconds; the handlers read activeSlider at click
     * time, so they always act on the exercise currently shown.
     */
    private fun setTimeModify() {
        binding.fevTimes.visibility = View.VISIBLE
        binding.fevTime.text = (Utils.getTimeWrite(getExerciseTime(activeSlider)))
        binding.fevPlus.setOnClickListener {
            val prev = getExerciseTime(activeSlider)
            val current = prev + 5
            setExerciseTime(activeSlider, current)
            AnimateHelper.animateTextTime(
                binding.fevTime,
                prev,
                current
            )
        }
        binding.fevMinus.setOnClickListener {
            val prev = getExerciseTime(activeSlider)
            // The animation target is read back after the write, so a rejected step such as 12 to
            // 7 animates from 12 to 12 and the display matches what is stored.
            val current = prev - 5
            setExerciseTime(activeSlider, current)
            AnimateHelper.animateTextTime(
                binding.fevTime,
                prev,
                getExerciseTime(activeSlider)
            )
        }
    }

    private fun setVideo(videoID: Int) {
        if (videoPlayerMain != null) {
            videoPlayerMain!!.showVideoV(videoID, true)
        }
    }

    /**
     * Rebuilds the screen for one exercise: header, texts, time controls, edit button, muscles,
     * likes and tabs, ending on the animation tab. The header uses activeSlider and the exercise
     * comes from position; every caller passes activeSlider, so they agree. onPause and onStart
     * also call it to reset or refresh.
     */
    private fun setView(position: Int) {
        // At either end the arrow is only dimmed to 0.2 alpha and stays clickable; the click
        // handlers do the bounds check.
        binding.asvArrowPrev.alpha = if (activeSlider == 0) 0.2f else 1f
        binding.asvArrowNext.alpha = if (activeSlider == numSliders - 1) 0.2f else 1f
        // Two styled parts, e.g. the third of seven exercises shows a big "3" followed by " /7" in
        // body style.
        binding.fevNumber.text = MUtils2.setSpan(
            this, "" + (activeSlider + 1), R.style.NumberBig, " /$numSliders", R.style.Body
        )
        // The previous exercise's player reference is dropped before the new exercise is shown.
        youTubePlayerParent = null
        ma = MActivity(this, workout.exerIds[position])
        if (ma!!.isPersonal) ma!!.fillEmptyFields()
        binding.aName.text = (ma!!.name)
        binding.aDescr.setText(SpanMaker.getSpan(this, ma!!.descr))
        // Without pro, the breathing text is replaced by a locked message and the lock icon is
        // shown.
        binding.aBreath.text = if (hasPro) ma!!.breath else getString(R.string.evBreathPro)
        binding.aBreathLock.visibility = if (hasPro) View.GONE else View.VISIBLE
        binding.aHardIcon.setImageResource(ComplexInfo.getHardLevelNew(ma!!.hard))
        // Each exercise opens on the animation tab, which also removes any YouTube fragment left
        // from the previous one.
        showViewAnim()

        //TIME: user-modifiable exercise time
        if (canModifyTime) {
            setTimeModify()
        } else {
            binding.fevTimes.visibility = View.GONE
        }
        //EDIT: personal exercises are editable when the time can't be modified
        if (ma!!.isPersonal && !canModifyTime) {
            binding.fevEdit.visibility = View.VISIBLE
            binding.fevEdit.setOnClickListener {
                isExerciseEdit = true
                // isExerciseEdit is raised before leaving, so onStart rebuilds the view with the
                // edited data on return.
                ExerciseCreate.start(this, ma!!.id)
            }
        } else {
            binding.fevEdit.visibility = View.GONE
        }

        //MUSCLES: if not personal
        if (ma!!.isPersonal) {
            // Personal exercises hide the YouTube tab, likes and muscle chips; the tab uses
            // INVISIBLE, so it keeps its space in the layout while the others collapse.
            binding.fevViewYT.visibility = View.INVISIBLE
            binding.fevLikeYes.visibility = View.GONE
            binding.fevLikeNo.visibility = View.GONE
            binding.fevLikeYesC.visibility = View.GONE
            binding.fevLikeNoC.visibility = View.GONE
            binding.aMusclesL.visibility = View.GONE
            binding.fevUseful.visibility = View.GONE
        } else {
            val muscles = ExerciseData.getMusclesList(this, ma!!.id)
            if (muscles.size > 0) {
                binding.aMusclesL.visibility = View.VISIBLE
                binding.fevUseful.visibility = View.VISIBLE
                // Old chips are cleared first because setView runs for every exercise and would
                // otherwise append to the previous exercise's chips.
                binding.fevUseful.removeAllViews()
                val inflater = LayoutInflater.from(this)
                for (m in muscles) {
                    val chip = inflater.inflate(R.layout.chip_list, binding.fevUseful, false) as Chip
                    chip.text = m
                    binding.fevUseful.addView(chip)
                }
            } else {
                binding.aMusclesL.visibility = View.GONE
                binding.fevUseful.visibility = View.GONE
            }
            // The YouTube tab appears only when the exercise has a non-empty link id.
            binding.fevViewYT.visibility = if (ma!!.ytLink == "") View.INVISIBLE else View.VISIBLE
        }
        setLikes()
        // Listeners are reassigned on each setView and read ma at click time, so a like always
        // goes to the exercise on screen.
        binding.fevLikeYesC.setOnClickListener {
            exerciseLikes.setLikeStatus(ma!!.id, ExerciseLike.LikeStatus.LIKED)
            setLikes()
            Snackbar.make(binding.asvParent, getString(R.string.exerciseLike), Snackbar.LENGTH_SHORT).show()
        }
        binding.fevLikeNoC.setOnClickListener {
            exerciseLikes.setLikeStatus(ma!!.id, ExerciseLike.LikeStatus.NOT_LIKED)
            setLikes()
            Snackbar.make(binding.asvParent, getString(R.string.exerciseLike), Snackbar.LENGTH_SHORT).show()
        }
        binding.fpSelector1.isSelected = true
        binding.fpSelector2.isSelected = false
        binding.fpSelector1.setOnClickListener {
            binding.fpSelector1.isSelected = true
            binding.fpSelector2.isSelected = false
            showViewAnim()
        }
        binding.fpSelector2.setOnClickListener {
            binding.fpSelector2.isSelected = true
            binding.fpSelector1.isSelected = false
            showViewYT()
        }
    }

    /**
     * Switches to the built-in media tab: highlights tab one, removes the YouTube fragment if one
     * was created, hides its container, then shows the image or the video surface according to the
     * exercise's video type.
     */
    internal fun showViewAnim() {
        binding.fpSelector1.isSelected = true
        binding.fpSelector2.isSelected = false
        binding.fpSelector1L.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
        binding.fpSelector2L.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        if (mYoutubePlayerFragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(mYoutubePlayerFragment!!)
            transaction.commit()
        }
        binding.fevYTF.visibility = View.GONE
        setSurfaceVisible(ma!!.videoType)
        if (ma!!.videoType == VideoType.photo) {
            // A personal photo exercise shows its photos2 value when non-empty, otherwise this
            // default drawable; Glide takes the value as Any, so either kind can be loaded.
            var res: Any = R.drawable.stat_workout2
            if (ma!!.isPersonal) {
                if (ma!!.photos2 != null && ma!!.photos2 != "") {
                    res = ma!!.photos2
                }
                Glide.with(this).load(res).into(binding.evIMG)
            } else {
                res = ma!!.photos
                Glide.with(this).load(res).into(binding.evIMG)
            }
        } else {
            // For video exercises, the same photos field holds the id passed to the shared player.
            setVideo(ma!!.photos)
        }
    }

    /**
     * Stops the local player and hides both local surfaces, then puts a new player fragment into
     * fevYTF and initializes it with the link id read when the tab was opened.
     */
    private fun showViewYT() {
        binding.fpSelector1.isSelected = false
        binding.fpSelector2.isSelected = true
        binding.fpSelector1L.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        binding.fpSelector2L.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
        val videoId = ma!!.ytLink
        binding.fevYTF.visibility = View.VISIBLE
        videoPlayerMain?.stop()
        binding.fevoVideo.visibility = View.GONE
        binding.evIMG.visibility = View.GONE
        mYoutubePlayerFragment = YouTubePlayerSupportFragment.newInstance()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fevYTF, mYoutubePlayerFragment!!)
        transaction.commit()
        mYoutubePlayerFragment?.initialize(apiKey, object : YouTubePlayer.OnInitializedListener {
            override fun onInitializationSuccess(
                provider: YouTubePlayer.Provider,
                player: YouTubePlayer,
                wasRestored: Boolean
            ) {
                // With restored state the player is left untouched and youTubePlayerParent is not
                // set.
                if (!wasRestored) {
                    player.setFullscreen(false)
                    // cueVideo loads the video without starting it, so playback waits for the
                    // user.
                    player.cueVideo(videoId)
                    player.setPlayerStateChangeListener(object : YouTubePlayer.PlayerStateChangeListener {
                        override fun onLoading() {}
                        override fun onLoaded(s: String) {}
                        override fun onAdStarted() {}
                        override fun onVideoStarted() {}
                        override fun onVideoEnded() {
                            // When the video ends, the screen returns to the animation tab, which
                            // removes this fragment.
                            showViewAnim()
                        }

                        override fun onError(errorReason: YouTubePlayer.ErrorReason) {}
                    })
                    youTubePlayerParent = player
                }
            }

            override fun onInitializationFailure(
                provider: YouTubePlayer.Provider,
                result: YouTubeInitializationResult
            ) {
                // Falls back to opening the video outside the app
                val url = "https://youtu.be/$videoId"
                // Opens an outside viewer with the short link built from the same video id.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        })
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * Saves likes, then returns workout.exercies under EXERCISES_LIST with RESULT_OK; only callers
     * using startResult receive it. The exit transition mirrors the entry: a slide by default, a
     * fade when ANIM_TYPE was set.
     */
    override fun finish() {
        exerciseLikes.saveLikes()
        val intent = Intent()
        intent.putExtra(EXERCISES_LIST, workout.exercies)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
        if (!alphaAnimExit) {
            overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
        } else {
            overridePendingTransition(R.anim.from_alpha_none, R.anim.from_alpha1)
        }
    }

    /**
     * Out of range positions give -1 instead of throwing; in-range entries are asserted non-null
     * with !!.
     */
    fun getExerciseTime(position: Int): Int {
        return if (position >= 0 && position < workout.exerTimes.size) {
             workout.exerTimes[position]!!
        } else -1
    }

    /**
     * Back goes through finish, so likes are saved and the result is set.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExercisesSwipeViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.asvToolbar)
        val actionbar = supportActionBar
        actionbar?.setDisplayHomeAsUpEnabled(true)
        alphaAnimExit = intent?.hasExtra(ANIM_TYPE) ?: false
        hasPro = Money.isProEnabled(this)
        exerciseLikes = ExerciseLike(this)
        title = ""
        val extras = this.intent.extras
        val exercisesList = extras?.getString(EXERCISES_LIST, "") ?: ""
        // exerciseLikes and workout are created before the empty check because finish reads both;
        // reaching it with either unset would throw for an uninitialized lateinit.
        workout = Workout(this, exercisesList)
        videoPlayerMain =
            VideoPlayer(binding.fevoVideo, this)
        if (workout.exerIds.size == 0) {
            finish()
            return
        }
        val timeExtras = this.intent.extras
        // Missing extras default to false, so only an explicit true turns on the time controls.
        canModifyTime = timeExtras?.getBoolean(isCanModifyTime) ?: false
        numSliders = workout.exerIds.size
        val positionExtras = this.intent.extras
        val exNum = positionExtras?.getInt(EXERCISE_SELECTION) ?: 0
        // Clamps the requested index into range, e.g. 9 with 4 exercises gives 3, and -2 gives 0.
        activeSlider = Math.min(Math.max(0, exNum), numSliders - 1)
        setView(activeSlider)
        // Arrows do nothing at the ends and stop the current video before rebuilding the view.
        binding.asvArrowNext.setOnClickListener {
            if (activeSlider < numSliders - 1) {
                activeSlider++
                videoPlayerMain?.stop()
                setView(activeSlider)
            }
        }
        binding.asvArrowPrev.setOnClickListener {
            if (activeSlider > 0) {
                activeSlider--
                videoPlayerMain?.stop()
                setView(activeSlider)
            }
        }

    }

    /**
     * Returns true without adding items, so the toolbar carries only the up arrow enabled in
     * onCreate.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayerMain?.releasePlayer()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The home arrow behaves like back and goes through finish.
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Once a YouTube fragment has been created, pausing rebuilds the view, which returns to the
     * animation tab and removes the fragment; the local video is then paused.
     */
    override fun onPause() {
        super.onPause()
        if (mYoutubePlayerFragment != null) {
            setView(activeSlider)
        }
        videoPlayerMain?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including the first after onCreate.
        videoPlayerMain?.play()
    }

    override fun onStart() {
        super.onStart()
        // Rebuilds the view after the edit screen, creating a fresh MActivity from the same id so
        // the edits show.
        if (isExerciseEdit) {
            isExerciseEdit = false
            setView(activeSlider)
        }
    }

    /**
     * Keys shared by the starters and onCreate; EXERCISES_LIST and RESULT_CODE are public so
     * callers can match the request and read the returned list.
     */
    companion object {
        const val EXERCISES_LIST = "el0009"
        private const val TITLE = "el0009111"
        private const val EXERCISE_SELECTION = "el00091"
        private const val VIEW_ALL = "VIEW_ALL"
        private const val ANIM_TYPE = "ANIM_TYPE"
        const val RESULT_CODE = 432
        private const val isCanModifyTime = "isCanModifyTime"

        /**
         * Opens the viewer with fixed times and a slide-in transition; no result is requested.
         */
        fun startView(activity: Activity, exercisesList: String?, index: Int, title: String?) {
            val intent = Intent(activity, ExercisesSwipeViewer::class.java)
            intent.putExtra(EXERCISES_LIST, exercisesList)
            intent.putExtra(EXERCISE_SELECTION, index)
            intent.putExtra(TITLE, title)
            intent.putExtra(isCanModifyTime, false)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * Like startView, but ANIM_TYPE is present, so both entry and exit use fades.
         */
        fun startViewFromTraining(activity: Activity, exercisesList: String, index: Int) {
            val intent = Intent(activity, ExercisesSwipeViewer::class.java)
            intent.putExtra(EXERCISES_LIST, exercisesList)
            intent.putExtra(EXERCISE_SELECTION, index)
            intent.putExtra(TITLE, "")
            intent.putExtra(ANIM_TYPE, true)
            intent.putExtra(isCanModifyTime, false)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_alpha0, R.anim.from_alpha_none)
        }

        fun startViewAll2(activity: Activity, usersList: List<ExerciseDataList>, index: Int) {
            // Exercise ids separated with spaces
            var ids = ""
            for (i in usersList.indices) {
                // The separator is added only before later ids, e.g. ids 4, 17 and 9 become "4 17
                // 9", with no leading or trailing space.
                if (ids != "") ids += " "
                ids += "" + usersList[i].id
            }
            val intent = Intent(activity, ExercisesSwipeViewer::class.java)
            intent.putExtra(EXERCISES_LIST, ids)
            intent.putExtra(EXERCISE_SELECTION, index)
            intent.putExtra(VIEW_ALL, true)
            intent.putExtra(TITLE, activity.getString(R.string.lsExercises))
            intent.putExtra(isCanModifyTime, false)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        fun startResult(activity: Activity, exercisesList: String?, index: Int, title: String?) {
            // Opens the viewer for a result, with modifiable exercise times
            val intent = Intent(activity, ExercisesSwipeViewer::class.java)
            intent.putExtra(EXERCISES_LIST, exercisesList)
            intent.putExtra(EXERCISE_SELECTION, index)
            intent.putExtra(TITLE, title)
            intent.putExtra(isCanModifyTime, true)
            // Requests a result with code 432, so the caller receives the list finish returns,
            // including any changed times.
            activity.startActivityForResult(intent, RESULT_CODE)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
