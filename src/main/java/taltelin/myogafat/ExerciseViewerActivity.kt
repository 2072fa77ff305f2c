/*
 * Shows the exercises of a workout one page at a time, with arrows to move between them. Each page
 * shows the exercise's photo or looping video, or an embedded YouTube clip, along with its likes,
 * muscle chips and, when allowed, +/-5 second time controls. The companion starters pack the
 * exercise list, start index and flags into the Intent, and onCreate parses them into a Workout
 * and clamps the index. setView then rebuilds the shared ma and rebinds every view for
 * activeSlider, and it runs again on arrow taps, on return from editing and on pause. finish saves
 * likes and hands the possibly edited workout back as the result.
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
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import com.bumptech.glide.Glide
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.exercises.ExerciseData
import taltelin.myogafat.classes.exercises.ExerciseData.VideoType
import taltelin.myogafat.classes.exercises.ExerciseLike
import taltelin.myogafat.classes.exercises.MActivity
import taltelin.myogafat.classes.exercises.SpanMaker
import taltelin.myogafat.classes.money.FALogEvent
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.classes.program.ComplexInfo
import taltelin.myogafat.classes.training.VideoPlayer
import taltelin.myogafat.classes.training.Workout
import taltelin.myogafat.databinding.ActivityExerciseViewerBinding
import taltelin.myogafat.helpers.AnimateHelper
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.MUtils3
import taltelin.myogafat.helpers.Utils
import taltelin.myogafat.helpers.sort2.ExerciseDataList
import kotlin.math.max
import kotlin.math.min

class ExerciseViewerActivity : AppCompatActivity() {
    /**
     * Read from the isCanModifyTime extra, which only startResult sets to true; when true the page
     * shows the time controls and hides the edit button.
     */
    private var canModifyTime: Boolean = false
    /**
     * Set when the edit screen is launched so that onStart redraws the page with the edited data
     * on return.
     */
    private var isExerciseEdit: Boolean = false
    /**
     * Index into workout.exerIds of the page on screen, kept within 0..numSliders-1 by the clamp
     * in onCreate and the checks in the arrow listeners.
     */
    private var activeSlider: Int = 0
    private var numSliders: Int = 0
    lateinit var binding: ActivityExerciseViewerBinding

    private var videoPlayerMain: VideoPlayer? = null
    private var mYoutubePlayerFragment: YouTubePlayerSupportFragment? = null

    private lateinit var ma: MActivity
    lateinit var workout: Workout
    private lateinit var exerciseLikes: ExerciseLike
    /**
     * True whenever the ANIM_TYPE extra is present, whatever its value; startViewFromTraining is
     * the only starter that adds it, and it picks the alpha closing transition in finish.
     */
    private var alphaAnimExit = false
    var hasPro = false
    /**
     * Cleared on every setView and set only after a fresh, non-restored player initialization.
     */
    var youTubePlayerParent: YouTubePlayer? = null
    private val apiKey = "YOUR_YOUTUBE_API_KEY"
    /**
     * Returns -1 for an index outside exerTimes instead of throwing.
     */
    private fun getExerciseTime(position: Int): Int {
        if (position in 0 until workout.exerTimes.size)
            return workout.exerTimes[position].toInt()
        return -1
    }

    /**
     * Routes the system back action through the overridden finish, so likes are saved and the
     * result is set there as well.
     */
    private fun goBack() {
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    /**
     * Fallback when the embedded player cannot start: it builds a youtu.be URL from the video id
     * and opens it in any app that handles ACTION_VIEW; if no app resolves, or an exception is
     * thrown, nothing happens.
     */
    internal fun initYTLink(link: String?) {
        if (link == null) return

        var ytURL = "https://youtu.be/$link"
        try {
            val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(ytURL))
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Values below 10 are ignored, so the minus button cannot push a time under 10; for example,
     * 12 minus 5 gives 7, which is rejected, and the time stays 12.
     */
    private fun setExerciseTime(position: Int, timeNew: Int) {
        if (position in 0 until workout.exerTimes.size) {
            if (timeNew >= 10) {
                workout.exerTimes[position] = timeNew
            }
        }
    }

    /**
     * Tints the two like icons from the stored status: LIKED puts the accent on the yes icon,
     * NOT_LIKED puts it on the no icon, and NO leaves both grey.
     */
    private fun setLikes() {
        when (exerciseLikes.getLikeStatus(workout.exerIds[activeSlider].toInt())) {
            ExerciseLike.LikeStatus.LIKED -> {
                binding.fevLikeYesC.setColorFilter(
                    ContextCompat.getColor(this, R.color.primaryAccent),
                    PorterDuff.Mode.SRC_IN
                )
                binding.fevLikeNoC.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.textLight2
                    ), PorterDuff.Mode.SRC_IN
                )
            }
            ExerciseLike.LikeStatus.NO -> {
                binding.fevLikeYesC.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.textLight2
                    ), PorterDuff.Mode.SRC_IN
                )
                binding.fevLikeNoC.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.textLight2
                    ), PorterDuff.Mode.SRC_IN
                )
            }
            ExerciseLike.LikeStatus.NOT_LIKED -> {
                binding.fevLikeYesC.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.textLight2
                    ), PorterDuff.Mode.SRC_IN
                )
                binding.fevLikeNoC.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.primaryAccent
                    ), PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    /**
     * Any type other than video shows the image view instead of the video surface.
     */
    private fun setSurfaceVisible(videoType: VideoType) {
        binding.fevoVideo.visibility = if (videoType == VideoType.video) View.VISIBLE else View.GONE
        binding.evIMG.visibility = if (videoType == VideoType.video) View.GONE else View.VISIBLE
    }

    /**
     * Listeners are reattached on each call and read activeSlider at click time, so they always
     * act on the page currently shown.
     */
    private fun setTimeModify() {
        binding.fevTimes.visibility = View.VISIBLE
        binding.fevTime.text = Utils.getTimeWrite(getExerciseTime(activeSlider))
        binding.fevPlus.setOnClickListener {
            val old = getExerciseTime(activeSlider)
            setExerciseTime(activeSlider, old + 5)
            // Animates to old+5 without re-reading, which matches the stored value because a time
            // of 5 or more plus 5 always passes the 10 check.
            AnimateHelper.animateTextTime(binding.fevTime, old, old + 5)
        }
        binding.fevMinus.setOnClickListener {
            val old = getExerciseTime(activeSlider)
            setExerciseTime(activeSlider, old - 5)
            // Re-reads the time after the set so that a rejected step animates from 12 to 12
            // instead of showing 7.
            AnimateHelper.animateTextTime(binding.fevTime, old, getExerciseTime(activeSlider))
        }
    }

    private fun setVideo(videoID: Int) {
        videoPlayerMain?.showVideoV(videoID, true)
    }

    /**
     * Rebinds the whole page for one exercise and builds a new MActivity from its id; it is called
     * from onCreate, the arrows, onStart after an edit and onPause.
     */
    private fun setView(position: Int) {
        // The prev arrow is grey on the first page and the next arrow grey on the last; for
        // example, with 3 pages and activeSlider 2, next turns grey.
        binding.asvArrowPrev.setColorFilter(
            ContextCompat.getColor(
                this,
                if (activeSlider == 0) R.color.textLight2 else R.color.primaryAccent
            ), PorterDuff.Mode.SRC_IN
        )
        binding.asvArrowNext.setColorFilter(
            ContextCompat.getColor(
                this,
                if (activeSlider == numSliders - 1) R.color.textLight2 else R.color.primaryAccent
            ), PorterDuff.Mode.SRC_IN
        )
        // Shows a counter such as "2 / 5", using a larger style for the current number.
        binding.fevNumber.text =
            MUtils2.setSpan(
                this,
                "${activeSlider + 1}",
                R.style.NumberHome,
                " / ${numSliders}",
                R.style.Body2n
            )
        // Drops the player from the previous page's YouTube tab.
        youTubePlayerParent = null
        ma = MActivity(this, workout.exerIds[position])
        // Personal exercises get fillEmptyFields before any of their fields are read below.
        if (ma.isPersonal) {
            ma.fillEmptyFields()
        }
        binding.aName.text = ma.name
        binding.aDescr.text = SpanMaker.getSpan(this, ma.descr)
        binding.aComments.text = ma.comments ?: ""
        // Without pro, a resource string replaces the breathing text and the lock icon is shown.
        binding.aBreath.text = if (hasPro) ma.breath else getString(R.string.evBreathPro)
        binding.aBreathLock.visibility = if (hasPro) View.GONE else View.VISIBLE
        binding.aHardIcon.setImageResource(ComplexInfo.getHardLevelAW(ma.hard))
        // setView tabs
        showViewAnim()

        if (canModifyTime) {
            setTimeModify()
        } else {
            binding.fevTimes.visibility = View.GONE
        }
        // Editing is offered only for personal exercises when time editing is off; the flag lets
        // onStart refresh the page after the editor closes.
        if (ma.isPersonal && !canModifyTime) {
            binding.fevEdit.visibility = View.VISIBLE
            binding.fevEdit.setOnClickListener {
                isExerciseEdit = true
                ExerciseCreateActivity.start(this, ma.id)
            }
        } else {
            binding.fevEdit.visibility = View.GONE
        }

        // Personal exercises show no YouTube button, likes, muscles or comments.
        if (ma.isPersonal) {
            binding.fevViewYT.visibility = View.INVISIBLE
            binding.fevLikeYesC.visibility = View.GONE
            binding.fevLikeNoC.visibility = View.GONE
            binding.aMusclesL.visibility = View.GONE
            binding.aMusclesLD.visibility = View.GONE
            binding.fevUseful.visibility = View.GONE
            binding.aCommentsD.visibility = View.GONE
            binding.aCommentsTitle.visibility = View.GONE
            binding.aComments.visibility = View.GONE
        } else {
            // Chips are cleared first so that repeated setView calls do not pile up duplicates;
            // each is inflated without attaching and then added once.
            val muscles = ExerciseData.getMusclesList(this, ma.id)
            if (muscles.size > 0) {
                binding.aMusclesL.visibility = View.VISIBLE
                binding.fevUseful.visibility = View.VISIBLE
                binding.fevUseful.removeAllViews()
                val inflater = LayoutInflater.from(this)
                muscles.forEach {
                    val c: Chip = inflater.inflate(
                        R.layout.chip_list,
                        binding.fevUseful,
                        false
                    ) as Chip
                    c.text = it
                    binding.fevUseful.addView(c)
                }
            } else {
                binding.aMusclesL.visibility = View.GONE
                binding.fevUseful.visibility = View.GONE
            }

            // INVISIBLE rather than GONE keeps the button's space in the layout when the link is
            // empty.
            binding.fevViewYT.visibility =
                if (ma.getYTLink() != "") View.VISIBLE else View.INVISIBLE
        }

        // set likes
        setLikes()
        // Stores the status under ma.id, re-tints both icons and shows the same snackbar text for
        // either choice.
        binding.fevLikeYesC.setOnClickListener {
            exerciseLikes.setLikeStatus(ma.id, ExerciseLike.LikeStatus.LIKED)
            setLikes()
            Snackbar.make(binding.asvParent, getString(R.string.exerciseLike), Snackbar.LENGTH_SHORT).show()
        }
        binding.fevLikeNoC.setOnClickListener {
            exerciseLikes.setLikeStatus(ma.id, ExerciseLike.LikeStatus.NOT_LIKED)
            setLikes()
            Snackbar.make(binding.asvParent, getString(R.string.exerciseLike), Snackbar.LENGTH_SHORT).show()
        }

        // Each page opens on the first tab, which showViewAnim above has already drawn.
        binding.fpSelector1.isSelected = true
        binding.fpSelector2.isSelected = false
        binding.fpSelector1.setOnClickListener {
            binding.fpSelector1.isSelected = true
            binding.fpSelector2.isSelected = false
            showViewAnim()
        }
        // Each tap on the second tab builds a new player and logs a watch event for this exercise
        // id.
        binding.fpSelector2.setOnClickListener {
            binding.fpSelector2.isSelected = true
            binding.fpSelector1.isSelected = false
            showViewYT()
            FALogEvent.logEventWatchYT(this,ma.id)
        }
    }

    /**
     * First tab: removes any YouTube fragment, hides its container and shows the photo or video
     * for ma.
     */
    internal fun showViewAnim() {
        binding.fpSelector1.isSelected = true
        binding.fpSelector2.isSelected = false
        binding.fpSelector1L.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
        binding.fpSelector2L.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // The field is not cleared after removal, so once any YouTube tab has been opened, every
        // later onPause calls setView.
        mYoutubePlayerFragment?.also { _ -> supportFragmentManager.beginTransaction().remove(mYoutubePlayerFragment!!).commit() }
        binding.fevYTF.visibility = View.GONE
        setSurfaceVisible(ma.videoType)
        if (ma.videoType == VideoType.photo) {
            if (ma.isPersonal) {
                // A personal photo uses photos2 when it is non-null and non-empty, and otherwise a
                // default drawable.
                Glide.with(this).load(ma.photos2?.takeIf { it != "" } ?: R.drawable.exercise_nd)
                    .into(binding.evIMG)
            } else {
                Glide.with(this).load(ma.photos)
                    .into(binding.evIMG)
            }
        } else {
            // For video exercises, ma.photos is passed to the player as the video id.
            setVideo(ma.photos)
        }
    }

    /**
     * Stops the local video and hides both local views, then puts a new player fragment into
     * fevYTF and initializes it with apiKey.
     */
    private fun showViewYT() {
        binding.fpSelector1.isSelected = false
        binding.fpSelector2.isSelected = true
        binding.fpSelector1L.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        binding.fpSelector2L.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
        val ytLink = ma.getYTLink()
        binding.fevYTF.visibility = View.VISIBLE
        videoPlayerMain?.stop()
        binding.fevoVideo.visibility = View.GONE
        binding.evIMG.visibility = View.GONE
        mYoutubePlayerFragment = YouTubePlayerSupportFragment.newInstance()
        // On a fresh initialization the listener cues the video without autoplay, turns off
        // fullscreen and returns to the first tab when the video ends; a restored player skips
        // this setup.
        val ol = object : YouTubePlayer.OnInitializedListener {
            override fun onInitializationSuccess(
                provider: YouTubePlayer.Provider,
                youTubePlayer: YouTubePlayer,
                restored: Boolean
            ) {
                if (!restored) {
                    youTubePlayer.setFullscreen(false)
                    youTubePlayer.setShowFullscreenButton(false)
                    youTubePlayer.cueVideo(ytLink)
                    youTubePlayer.setPlayerStateChangeListener(object :
                        YouTubePlayer.PlayerStateChangeListener {
                        override fun onLoading() {}

                        override fun onLoaded(videoId: String?) {}

                        override fun onAdStarted() {}

                        override fun onVideoStarted() {}

                        override fun onVideoEnded() {
                            showViewAnim()
                        }

                        override fun onError(errorReason: YouTubePlayer.ErrorReason?) {}

                    })
                    youTubePlayerParent = youTubePlayer
                }
            }

            override fun onInitializationFailure(
                provider: YouTubePlayer.Provider,
                youTubeInitializationResult: YouTubeInitializationResult
            ) {
                // If initialization fails, the same video id is handed to an external app instead.
                initYTLink(ytLink)
            }
        }
        supportFragmentManager.beginTransaction().replace(
            R.id.fevYTF,
            mYoutubePlayerFragment!!
        ).commit()
        mYoutubePlayerFragment!!.initialize(apiKey, ol)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    /**
     * Saves likes, then returns workout.exercies under EXERCISES_LIST with RESULT_OK so a
     * startResult caller receives any edited times; the transition override must follow
     * super.finish.
     */
    override fun finish() {
        exerciseLikes.saveLikes()
        val intent = Intent()
        intent.putExtra(EXERCISES_LIST, workout.exercies)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
        if (!alphaAnimExit)
            MUtils3.overrideClose(this)
        else
            MUtils3.overrideCloseAlpha(this)
    }

    /**
     * exerciseLikes and workout are set before the empty check, because the early finish uses
     * both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityExerciseViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MUtils2.setStatusBarTransparent(this, binding.root, binding.asvAppBar)
        setSupportActionBar(binding.asvToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        alphaAnimExit = intent?.hasExtra(ANIM_TYPE) ?: false
        hasPro = Money.isProEnabled(this)
        exerciseLikes = ExerciseLike(this)
        title = ""
        val extras = intent.extras
        // A missing EXERCISES_LIST extra becomes an empty string, which leads to the empty-workout
        // exit below.
        workout = Workout(this, extras?.getString(EXERCISES_LIST, "") ?: "")
        videoPlayerMain = VideoPlayer(binding.fevoVideo, this)
        if (workout.exerIds.size == 0) {
            finish()
            return
        }
        val intentModify = intent.extras
        canModifyTime = intentModify != null && intentModify.getBoolean(isCanModifyTime)
        numSliders = workout.exerIds.size
        val intentCurrent = intent.extras
        activeSlider = intentCurrent?.getInt(EXERCISE_SELECTION, 0) ?: 0
        // Clamps the requested index; for example, 7 with 5 exercises becomes 4, and -2 becomes 0.
        activeSlider = min(max(0, activeSlider), numSliders - 1)
        setView(activeSlider)

        //next exercise arrow click
        binding.asvArrowNext.setOnClickListener {
            // Stops the current video before rebinding so that it does not keep playing under the
            // next page.
            if (activeSlider < numSliders - 1) {
                activeSlider++
                videoPlayerMain?.stop()
                setView(activeSlider)
            }
        }
        //prev exercise arrow click
        binding.asvArrowPrev.setOnClickListener {
            if (activeSlider > 0) {
                activeSlider--
                videoPlayerMain?.stop()
                setView(activeSlider)
            }
        }
        // Registered last, after the early-exit path has been passed.
        goBack()
    }

    /**
     * Reports the menu as shown without adding any items; the toolbar home button is handled in
     * onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayerMain?.releasePlayer()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * If a YouTube fragment was ever created, setView redraws the page, and its showViewAnim
     * removes that fragment before the local video is paused.
     */
    override fun onPause() {
        super.onPause()
        if (mYoutubePlayerFragment != null)
            setView(activeSlider)
        videoPlayerMain?.pause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayerMain?.play()
    }

    override fun onStart() {
        super.onStart()
        // Redraws after returning from the editor so that the name, photo and other fields reflect
        // the changes.
        if (isExerciseEdit) {
            isExerciseEdit = false
            setView(activeSlider)
        }
    }

    /**
     * Extra keys shared by the starters; only EXERCISES_LIST and RESULT_CODE are public for
     * callers reading the result.
     */
    companion object {
        private const val EXERCISE_SELECTION = "el00091"
        const val EXERCISES_LIST = "el0009"
        private const val TITLE = "el0009111"
        private const val VIEW_ALL = "VIEW_ALL"
        const val RESULT_CODE = 432
        private const val isCanModifyTime = "isCanModifyTime"
        private const val ANIM_TYPE = "ANIM_TYPE"
        /**
         * Opens with alpha transitions in both directions (ANIM_TYPE) and with time editing off.
         */
        fun startViewFromTraining(
            activity: Activity,
            exercisesList: String,
            index: Int
        ) {
            val intent = Intent(activity, ExerciseViewerActivity::class.java)
            intent.putExtra(EXERCISES_LIST, exercisesList)
            intent.putExtra(EXERCISE_SELECTION, index)
            intent.putExtra(TITLE, "")
            intent.putExtra(ANIM_TYPE, true)
            intent.putExtra(isCanModifyTime, false)
            activity.startActivity(intent)
            MUtils3.overrideOpenAlpha(activity)
        }

        fun startView(
            activity: Activity,
            exercisesList: String?,
            index: Int,
            title: String?
        ) {
            val intent = Intent(activity, ExerciseViewerActivity::class.java)
            intent.putExtra(EXERCISES_LIST, exercisesList)
            intent.putExtra(EXERCISE_SELECTION, index)
            intent.putExtra(TITLE, title)
            intent.putExtra(isCanModifyTime, false)
            activity.startActivity(intent)
            MUtils3.overrideOpen(activity)
        }

        /**
         * The only starter that enables time editing and uses startActivityForResult with
         * RESULT_CODE, so the list returned by finish reaches the caller.
         */
        fun startResult(
            activity: Activity,
            exercisesList: String?,
            index: Int,
            title: String?
        ) {
            val intent = Intent(activity, ExerciseViewerActivity::class.java)
            intent.putExtra(EXERCISES_LIST, exercisesList)
            intent.putExtra(EXERCISE_SELECTION, index)
            intent.putExtra(TITLE, title)
            intent.putExtra(isCanModifyTime, true)
            activity.startActivityForResult(intent, RESULT_CODE)
            MUtils3.overrideOpen(activity)
        }

        /**
         * Joins the ids with single spaces; for example, ids 3, 8 and 12 give "3 8 12".
         */
        fun startViewAll2(activity: Activity, usersList: List<ExerciseDataList>, index: Int) {
            var workoutS = ""
            for (i in usersList.indices) {
                if (workoutS != "") workoutS += " "
                workoutS += usersList[i].id
            }
            val intent = Intent(activity, ExerciseViewerActivity::class.java)
            intent.putExtra(EXERCISES_LIST, workoutS)
            intent.putExtra(EXERCISE_SELECTION, index)
            intent.putExtra(VIEW_ALL, true)
            intent.putExtra(TITLE, activity.getString(R.string.lsExercises))
            intent.putExtra(isCanModifyTime, false)
            activity.startActivity(intent)
            MUtils3.overrideOpen(activity)
        }
    }
}
