/*
 * Shows a workout's exercises as swipeable pages and returns the workout string to the caller when
 * it closes. The companion launchers put the exercise list, start index, title and a time-editing
 * flag into the intent. onCreate builds a Workout from that list, closes at once if it has no ids,
 * and sets up the pager with a Tabs adapter that makes one ExerciseViewer per id. getExerciseTime
 * and setExerciseTime read and write the workout's per-position times, and finish saves likes
 * before putting workout.exercies into the result.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.exercises.ExerciseLike
import taltelin.myogafat.classes.training.Workout
import taltelin.myogafat.databinding.ActivitySwipeViewOfExercisesBinding
import taltelin.myogafat.helpers.Utils
import taltelin.myogafat.helpers.ViewPagerTransformer
import taltelin.myogafat.helpers.sort2.ExerciseDataList

class ExercisesSwipe : AppCompatActivity() {

    lateinit var binding: ActivitySwipeViewOfExercisesBinding
    /**
     * Page count that Tabs.getCount reports; onCreate sets it from the number of exercise ids.
     */
    var numSliders = 0
    /**
     * Index of the page to open first, read from the intent. onCreate only applies it when it is
     * from 1 to numSliders - 1, because page 0 is shown by default.
     */
    private var activeSlider = 0
    lateinit var exerciseLikes: ExerciseLike
    /**
     * When true, each page is created with its position as well as its id. startResult sets this
     * flag and both view launchers clear it.
     */
    private var canModifyTime = false
    lateinit var workout: Workout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySwipeViewOfExercisesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.aswToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        exerciseLikes = ExerciseLike(this)
        title = intent.extras?.getString(TITLE, "") ?: ""
        workout = Workout(this, intent.extras?.getString(EXERCISES_LIST, "") ?: "")
        // The overriding finish runs here, so exerciseLikes and workout must already be set on the
        // lines above, because finish uses both.
        if (workout.exerIds.size == 0) {
            finish()
            return
        }
        canModifyTime = intent.extras?.getBoolean(isCanModifyTime) ?: false
        numSliders = workout.exerIds.size
        // A missing extra gives 0, which leaves the pager on its first page.
        activeSlider = intent.extras?.getInt(EXERCISE_SELECTION) ?: 0
        // Neighbouring pages peek in from both sides of the pager
        val elevation = Utils.dpToPx(8)
        binding.svPager.clipToPadding = false
        binding.svPager.pageMargin = elevation
        binding.svPager.setPadding(elevation * 2, 0, elevation * 2, 0)
        // The transformer gets the ratio of the side margin to the visible page width. For
        // example, with a 24 px margin on a 1080 px screen it gets 24 / (1080 - 48) ≈ 0.023.
        var point = Point()
        windowManager.defaultDisplay.getSize(point)
        val pageTransformer =
            ViewPagerTransformer((elevation.toFloat()) / (point.x - (elevation * 2)))
        binding.svPager.setPageTransformer(true, pageTransformer)
        binding.svPager.adapter = Tabs(supportFragmentManager)
        // An out-of-range index, such as 5 with 3 pages, is ignored and the pager stays on page 0.
        if (activeSlider > 0 && activeSlider <= numSliders - 1) binding.svPager.currentItem =
            activeSlider
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the
     * resumed state; neighbouring pages stay started.
     */
    inner class Tabs(fm: FragmentManager) : FragmentStatePagerAdapter(fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        /**
         * Returning POSITION_NONE makes the adapter drop and recreate every page whenever the data
         * set is reported changed, instead of reusing existing fragments.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        /**
         * Pages can only edit times if they are given their position; read-only pages receive just
         * the exercise id.
         */
        override fun getItem(position: Int): Fragment {
            return if (canModifyTime) ExerciseViewer.init(
                getCurrentExerciseIdByPosition(position),
                position
            ) else ExerciseViewer.init(getCurrentExerciseIdByPosition(position))
        }

        override fun getCount(): Int {
            return numSliders
        }
    }

    /**
     * An out-of-range position falls back to exercise id 1 instead of throwing.
     */
    private fun getCurrentExerciseIdByPosition(position: Int): Int {
        return if (position >= 0 && position < workout.exerIds.size)
            workout.exerIds[position]
        else
            1

    }

    /**
     * Returns -1 for a position outside exerTimes, so callers can tell there is no stored time.
     */
    fun getExerciseTime(position: Int): Int {
        return if (position >= 0 && position < workout.exerTimes.size)
            workout.exerTimes[position]
        else
            -1
    }

    /**
     * Silently ignores a position outside exerTimes and any value below 10. For example, 5 leaves
     * the old time in place and 10 is stored.
     */
    fun setExerciseTime(position: Int, timeNew: Int) {
        if (position >= 0 && position < workout.exerTimes.size) {
            if (timeNew >= 10)
                workout.exerTimes[position] = timeNew
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    /**
     * Saves likes and puts the current workout string into the result before closing, so the
     * caller of startResult gets any time changes. The exit animation is set after super.finish.
     */
    override fun finish() {
        exerciseLikes.saveLikes()

        val intent = Intent()
        intent.putExtra(EXERCISES_LIST, workout.exercies)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    /**
     * Closes without saving likes, without setting a result and without the exit animation.
     */
    fun finish0() {
        super.finish()
    }

    /**
     * Back goes through the overriding finish, so likes are saved and the result is set.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Returns true without inflating anything, so no menu items appear; only the home-as-up button
     * is handled.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Intent extra keys. EXERCISES_LIST is public so the caller can read the returned workout
         * string from the result intent.
         */
        private const val EXERCISE_SELECTION = "el00091"
        private const val VIEW_ALL = "VIEW_ALL"
        const val EXERCISES_LIST = "el0009"
        private const val TITLE = "el0009111"
        private const val isCanModifyTime = "isCanModifyTime"
        /**
         * Request code that startResult passes to startActivityForResult.
         */
        const val RESULT_CODE = 432
        /**
         * Opens the pager with time editing on, and waits for a result that carries the edited
         * workout string.
         */
        fun startResult(
            activity: Activity,
            exercisesList: String?,
            index: Int,
            title: String?
        ) {
            val intent = Intent(activity, ExercisesSwipe::class.java)
            intent.putExtra(EXERCISES_LIST, exercisesList)
            intent.putExtra(EXERCISE_SELECTION, index)
            intent.putExtra(TITLE, title)
            intent.putExtra(isCanModifyTime, true)
            activity.startActivityForResult(intent, RESULT_CODE)
            activity.overridePendingTransition(
                R.anim.from_right_new,
                R.anim.left_out_new
            )
        }

        /**
         * Opens the pager read-only; nothing is returned to the caller.
         */
        fun startView(
            activity: Activity,
            exercisesList: String?,
            index: Int,
            title: String?
        ) {
            val intent = Intent(activity, ExercisesSwipe::class.java)
            intent.putExtra(EXERCISES_LIST, exercisesList)
            intent.putExtra(EXERCISE_SELECTION, index)
            intent.putExtra(TITLE, title)
            intent.putExtra(isCanModifyTime, false)
            activity.startActivity(intent)
            activity.overridePendingTransition(
                R.anim.from_right_new,
                R.anim.left_out_new
            )
        }

        /**
         * Joins the ids with single spaces, with no leading space. For example, ids 3, 7 and 12
         * give "3 7 12". It then opens the pager read-only with the generic exercises title.
         */
        fun startViewAll2(
            activity: Activity,
            usersList: List<ExerciseDataList>,
            index: Int
        ) {
            var exercisesId = ""
            for (i in usersList.indices) {
                if (exercisesId != "") exercisesId += " "
                exercisesId += usersList[i].id
            }
            val intent = Intent(activity, ExercisesSwipe::class.java)
            intent.putExtra(EXERCISES_LIST, exercisesId)
            intent.putExtra(EXERCISE_SELECTION, index)
            intent.putExtra(VIEW_ALL, true)
            intent.putExtra(TITLE, activity.getString(R.string.lsExercises))
            intent.putExtra(isCanModifyTime, false)
            activity.startActivity(intent)
            activity.overridePendingTransition(
                R.anim.from_right_new,
                R.anim.left_out_new
            )
        }
    }
}
