/*
 * A screen for picking and ordering the exercises of a workout, built from intent extras. It
 * either stores the result as a new workout under a program or returns the exercise list to the
 * caller. onCreate builds the Workout and wires the save button, the filter strip and the fab,
 * then calls updateUI. updateUI rebuilds exerciseData from the workout, adds the full catalogue
 * when visibleMe is set, narrows the list by search text or by filter position, and installs a
 * fresh adapter with an ItemTouchHelper. The back callback, menu listeners and tutorial listeners
 * all share activeFilter, visibleMe, textFilterMain and isVisibleEye, and each of them ends by
 * calling updateUI again.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Locale

import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.DismissListener

import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.exercises.ExerciseFilter
import taltelin.myogafat.classes.exercises.FilterAdapter
import taltelin.myogafat.classes.exercises.MActivity
import taltelin.myogafat.classes.program.ComplexAdd
import taltelin.myogafat.classes.training.MSettings
import taltelin.myogafat.classes.training.Workout
import taltelin.myogafat.databinding.ActivityTrainingSortBinding
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.MUtils3
import taltelin.myogafat.helpers.Utils
import taltelin.myogafat.helpers.sort2.ExerciseDataList
import taltelin.myogafat.helpers.sort2.SortExercisesListAdapter
import taltelin.myogafat.helpers.sort2.SwipeAndDragHelper

class TrainingSortActivity : AppCompatActivity() {
    lateinit var binding: ActivityTrainingSortBinding
    lateinit var workout: Workout
    /**
     * Created in onCreate and passed to every new SortExercisesListAdapter; a deselect removes the
     * id from workout, and the title is refreshed in every case.
     */
    private var clickResult: ClickResult? = null
    /**
     * Replaced by a new instance on every updateUI call that has rows to show.
     */
    var adapter: SortExercisesListAdapter? = null
    /**
     * Kept so updateUI can detach the previous helper before attaching a new one, leaving one
     * helper on astRList.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    var filterAdapter: FilterAdapter? = null
    /**
     * Cleared and refilled in place by updateUI, but swapped for the list returned by prepareList
     * whenever a text or filter position applies.
     */
    var exerciseData: ArrayList<ExerciseDataList>? = null
    /**
     * Zero means no filter; a positive value is the tapped position in the filter strip. Position
     * 13 shows the fab and has its own empty-list text.
     */
    var activeFilter = 0
    /**
     * When true, updateUI appends the list from ExerciseFilter.uppendList to the workout's own
     * exercises. Create mode, any search and the eye item turn it on.
     */
    var visibleMe = false
    /**
     * Set to true unconditionally in onCreate; it gates the eye item together with isVisibleEye.
     */
    private var editFullMode = false
    /**
     * Set before opening ExerciseCreateActivity so that onStart rebuilds the list on return.
     */
    private var needUpdateList = false
    /**
     * Null until onCreateOptionsMenu runs; the search and empty-list listeners dereference it with
     * !!.
     */
    private var menu0: Menu? = null
    /**
     * Last text passed to updateUI; a non-empty value makes back press clear the search first.
     */
    private var textFilterMain: String = ""
    /**
     * Set to false by setTitleIfCreated when the workout has no exercises, which hides the eye
     * item through onPrepareOptionsMenu.
     */
    private var isVisibleEye = true

    // Back press first clears the search text, then the active filter, and only then closes the screen
    private fun goBack() {
        // Registered once from onCreate; the callback stays enabled, so it handles every back
        // press until the screen finishes.
        onBackPressedDispatcher.addCallback(this) {
            if (textFilterMain != "") {
                // Makes the menu be rebuilt through onCreateOptionsMenu before the list is redrawn
                // without search text.
                invalidateOptionsMenu()
                updateUI(visibleMe, "")
            } else if (activeFilter > 0) {
                // The strip highlight and the fab must be reset along with the value, which
                // clearFiltersView does from activeFilter.
                activeFilter = 0
                clearFiltersView()
                updateUI(visibleMe, "")
            } else finish()
        }
    }

    private fun setDividers() {
        val dividerItemDecoration = DividerItemDecoration(this@TrainingSortActivity,
                DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this@TrainingSortActivity,
                R.drawable.list_divider16)!!)
        binding.astRList.addItemDecoration(dividerItemDecoration)
    }

    /**
     * Sets up the horizontal filter strip; tapping a position toggles it as the single active
     * filter.
     */
    private fun setFilters() {
        val dividerItemDecoration = DividerItemDecoration(this@TrainingSortActivity,
                DividerItemDecoration.HORIZONTAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this@TrainingSortActivity,
                R.drawable.list_divider_vertical)!!)
        binding.astFilters.addItemDecoration(dividerItemDecoration)
        filterAdapter = FilterAdapter(this)
        filterAdapter!!.setClickListener(object : FilterAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Only while no filter is active does exerciseData hold the whole workout list, so
                // it is handed to ExerciseDataList.updateWorkout before updateUI replaces it with
                // a filtered one.
                if (activeFilter <= 0) ExerciseDataList.updateWorkout(workout, exerciseData)
                // Tapping the active position again turns filtering off. For example, with
                // activeFilter 5, a tap on 5 gives 0 and a tap on 3 gives 3.
                activeFilter = if (activeFilter == position) 0 else position
                filterAdapter!!.activeFilter = activeFilter
                filterAdapter!!.notifyDataSetChanged()
                (binding.astRList.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(0, 0)
                // The fab for creating an exercise is offered only at filter position 13.
                if (activeFilter == 13) binding.astFab.visibility = View.VISIBLE else
                    binding.astFab.visibility = View.GONE
                // Lets onPrepareOptionsMenu re-evaluate the eye item after the filter change.
                invalidateOptionsMenu()
                updateUI(visibleMe, "")
            }
        })
        binding.astFilters.setAdapter(filterAdapter)
    }

    /**
     * Handler of the bottom button. It syncs the workout from the list, then either creates a new
     * workout or returns the result.
     */
    private fun startTraining() {
        // A search or filter leaves only a subset in exerciseData, so the unfiltered list is
        // rebuilt before it is synced. Passing an empty text also resets textFilterMain.
        if (activeFilter > 0 || textFilterMain != "") {
            activeFilter = 0
            updateUI(visibleMe, "")
            if (filterAdapter != null) {
                filterAdapter!!.activeFilter = activeFilter
                filterAdapter!!.notifyDataSetChanged()
            }
        }
        ExerciseDataList.updateWorkout(workout, exerciseData)
        if (intent.hasExtra(IS_CREATE_MODE)) {
            // Create mode stores the workout under the program id from the extras, or 7 when that
            // extra is missing, and opens the editor for the id that comes back.
            val newId = ComplexAdd.addNewWorkout(this@TrainingSortActivity,
                    intent.extras!!.getInt(PROFRAM_ID, 7),
                    workout)
            TrainingStartActivity.startEditMode(this@TrainingSortActivity, newId)
            // Calls super.finish directly, so the overridden finish and its MUtils3.overrideClose
            // call are skipped on this path.
            super.finish()
            return
        }
        // For the edit launchers, which start this screen for result with RESULT_CODE, the
        // exercises go back under the EXERCISES key with RESULT_OK.
        val intent = Intent()
        intent.putExtra(EXERCISES, workout.exercies)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context comes from LocaleHelper.onAttach, so this activity's resources resolve
        // through that context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * Callers set activeFilter first; this then syncs the strip highlight, hides the fab and
     * scrolls the strip back to its start.
     */
    fun clearFiltersView() {
        filterAdapter!!.activeFilter = activeFilter
        binding.astFab.visibility = View.GONE
        if (filterAdapter != null) filterAdapter!!.notifyDataSetChanged()
        (binding.astFilters.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(0, 0)
    }

    override fun finish() {
        super.finish()
        // Every close through this override runs MUtils3.overrideClose after the activity
        // finishes.
        MUtils3.overrideClose(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainingSortBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MUtils2.setStatusBarTransparent(this, binding.root, binding.astAppbar)
        setSupportActionBar(binding.astToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // Extras are required here, because the !! throws when the activity is started without
        // them.
        workout = Workout(this, intent.extras!!)
        binding.astButton.visibility = View.VISIBLE
        binding.astButton.setText(R.string.save)
        exerciseData = ExerciseDataList.fillListFromMAct(workout, true)
        // A new workout starts empty, so create mode shows the full catalogue from the start.
        if (intent.hasExtra(IS_CREATE_MODE)) visibleMe = true
        editFullMode = true
        invalidateOptionsMenu()
        setDividers()
        // Only a true IS_FAST relabels the button; each companion launcher puts false.
        if (intent.hasExtra(IS_FAST)) {
            val isFast = intent.extras!!.getBoolean(IS_FAST, false)
            if (isFast) binding.astButton.setText(R.string.start)
        }
        binding.astButton.setOnClickListener(View.OnClickListener { startTraining() })
        clickResult = object : ClickResult {
            override fun click(isDeselect: Boolean, id: Int) {
                if (isDeselect) workout.removeFromList(id)
                setTitleIfCreated()
            }
        }
        setFilters()
        // The -1 argument goes to ExerciseCreateActivity.start; needUpdateList makes onStart pick
        // up the result when this screen returns to the foreground.
        binding.astFab.setOnClickListener(View.OnClickListener {
            needUpdateList = true
            ExerciseCreateActivity.start(this@TrainingSortActivity, -1)
        })
        updateUI(visibleMe, textFilterMain)
        goBack()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_training_sort, menu)
        menu0 = menu
        val eye = menu.findItem(R.id.menu_view_more)
        eye.isVisible = editFullMode
        // A closed eye means the full catalogue is currently shown, and an open eye means only the
        // workout's exercises are shown.
        eye.setIcon(if (!visibleMe) R.drawable.ic_eye else R.drawable.ic_eye_closed)
        val searchMenuItem = menu.findItem(R.id.menu_sort_settings_search)
        val searchView = searchMenuItem.actionView as SearchView
        searchView.queryHint = getString(R.string.searchMe)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Any search switches to the full catalogue and drops the filter position, so the
            // search runs over every exercise. Returning false keeps the SearchView's default
            // handling.
            override fun onQueryTextSubmit(query: String): Boolean {
                visibleMe = true
                activeFilter = 0
                menu0!!.findItem(R.id.menu_view_more)
                        .setIcon(if (!visibleMe) R.drawable.ic_eye else R.drawable.ic_eye_closed)
                clearFiltersView()
                searchView.clearFocus()
                updateUI(visibleMe, query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // An emptied query is ignored here; the close button below is what restores the
                // unsearched list.
                if (newText != "") {
                    visibleMe = true
                    activeFilter = 0
                    menu0!!.findItem(R.id.menu_view_more)
                            .setIcon(if (!visibleMe) R.drawable.ic_eye else R.drawable.ic_eye_closed)
                    clearFiltersView()
                    updateUI(visibleMe, newText)
                }
                return false
            }
        })
        // Clears the query and collapses the view, then rebuilds the list with empty text, since
        // onQueryTextChange skips empty input.
        searchView.findViewById<View>(R.id.search_close_btn)!!.setOnClickListener {
            searchView.setQuery("", false)
            searchView.onActionViewCollapsed()
            searchMenuItem.collapseActionView()
            updateUI(visibleMe, "")
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.menu_view_more -> {
                // Toggles between the workout's own exercises and the full catalogue; the icon
                // follows the new value.
                visibleMe = !visibleMe
                updateUI(visibleMe, "")
                item.setIcon(if (!visibleMe) R.drawable.ic_eye else R.drawable.ic_eye_closed)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The eye item is shown only when editFullMode is set and the workout has exercises, or
        // when updateUI has re-enabled it.
        menu.findItem(R.id.menu_view_more).isVisible = editFullMode && isVisibleEye
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs when the "atsNeedTutorial" key read by Utils.isBooleanKey is true. The empty-state
        // view is hidden while two showcases are shown in order by the queue.
        if (Utils.isBooleanKey(this, "atsNeedTutorial")) {
            binding.astRNd.visibility = View.INVISIBLE
            val showcaseView1 = FancyShowCaseView.Builder(this)
                    .focusOn(binding.astFilters)
                    .title(getString(R.string.atsTutorial1))
                    .backgroundColor(ContextCompat.getColor(this, R.color.educationColor))
                    .titleStyle(R.style.TutorialStyle, Gravity.CENTER)
                    .dismissListener(object : DismissListener {
                        override fun onDismiss(id: String?) {
                            // After the first step the strip jumps to position 13 and the fab
                            // appears, so the second step can point at that state.
                            activeFilter = 13
                            filterAdapter!!.activeFilter = activeFilter
                            if (filterAdapter != null) filterAdapter!!.notifyDataSetChanged()
                            binding.astFilters.smoothScrollToPosition(13)
                            binding.astFab.visibility = View.VISIBLE
                            updateUI(visibleMe, "")
                        }

                        override fun onSkipped(id: String?) {}
                    })
                    .build()
            val showcaseView2 = FancyShowCaseView.Builder(this)
                    .focusOn(binding.astRNdT)
                    .title(getString(R.string.atsTutorial2))
                    .titleStyle(R.style.TutorialStyle, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
                    .backgroundColor(ContextCompat.getColor(this, R.color.educationColor))
                    .dismissListener(object : DismissListener {
                        override fun onDismiss(id: String?) {
                            // The second step puts the strip back to position 0 and hides the fab.
                            activeFilter = 0
                            filterAdapter!!.activeFilter = activeFilter
                            if (filterAdapter != null) filterAdapter!!.notifyDataSetChanged()
                            binding.astFilters.smoothScrollToPosition(0)
                            binding.astFab.visibility = View.GONE
                            updateUI(visibleMe, "")
                        }

                        override fun onSkipped(id: String?) {}
                    })
                    .build()
            val fancyShowCaseQueue = FancyShowCaseQueue()
                    .add(showcaseView1)
                    .add(showcaseView2)
            fancyShowCaseQueue.show()
        }
    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared first, so later starts skip the rebuild; the current search text is
        // reapplied.
        if (needUpdateList) {
            needUpdateList = false
            updateUI(visibleMe, textFilterMain)
        }
    }

    fun setTitleIfCreated() {
        // Passes the list to ExerciseDataList.uppendWorkout before reading the count, so the count
        // and time reflect the list shown.
        ExerciseDataList.uppendWorkout(workout, exerciseData)
        val count = workout.exercisesCount
        if (count == 0) {
            isVisibleEye = false
            title = getString(R.string.avcNew)
            binding.astButton.visibility = View.GONE
        } else {
            isVisibleEye = true
            // Locale.US fixes the number format. For example, 3 exercises give "<lsExercises>: 3
            // (<time from getTimeWrite>)".
            title = String.format(Locale.US, "%s: %d (%s)",
                    getString(R.string.lsExercises),
                    count,
                    Utils.getTimeWrite(workout.workoutTime))
            binding.astButton.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    fun updateUI(visibleAll: Boolean, textFilter: String) {
        // A local copy, so the automatic reveal below can switch on the full catalogue for this
        // call.
        var visibleAll = visibleAll
        textFilterMain = textFilter
        if (MActivity.checkDeleted(this)) workout.checkDeleted()
        // An empty workout with the eye hidden and no search would show nothing to pick, so the
        // full catalogue is forced on and the eye item comes back.
        if (workout.exerIds.size == 0 && !isVisibleEye && textFilter == "") {
            isVisibleEye = true
            visibleMe = true
            visibleAll = true
            invalidateOptionsMenu()
        }
        // Always starts again from the workout's own exercises, so earlier filtering never carries
        // over.
        exerciseData!!.clear()
        exerciseData!!.addAll(ExerciseDataList.fillListFromMAct(workout, true))
        if (visibleAll) ExerciseFilter.uppendList(this@TrainingSortActivity, exerciseData!!)
        if (textFilter != "") {
            // Text search resets activeFilter, so the position filter below never runs in the same
            // call as a search.
            activeFilter = 0
            val exerciseFilter = ExerciseFilter(this@TrainingSortActivity)
            exerciseFilter.filter(textFilter)
            exerciseData = exerciseFilter.prepareList(exerciseData!!)
        }
        if (activeFilter > 0) {
            val exerciseFilter = ExerciseFilter(this@TrainingSortActivity)
            exerciseFilter.filter(activeFilter)
            exerciseData = exerciseFilter.prepareList(exerciseData!!)
        }
        if (exerciseData!!.size > 0) {
            binding.astRList.visibility = View.VISIBLE
            binding.astRNd.visibility = View.GONE
            // A new adapter is built on every call. The last argument is true only when no filter
            // position is active.
            adapter = SortExercisesListAdapter(this@TrainingSortActivity,
                    clickResult,
                    intent.extras!!.getInt(PROFRAM_ID),
                    intent.extras!!.getInt(COMPLEX_ID),
                    activeFilter <= 0)
            val helper = ItemTouchHelper(SwipeAndDragHelper(adapter))
            // The old helper is detached before the new one is attached, so drags never reach two
            // helpers.
            itemTouchHelper?.attachToRecyclerView(null)
            itemTouchHelper = helper
            adapter!!.setTouchHelper(helper)
            binding.astRList.setAdapter(adapter)
            helper.attachToRecyclerView(binding.astRList)
            adapter!!.setUserList(exerciseData)
            setTitleIfCreated()
            adapter!!.setClickListener(object : SortExercisesListAdapter.ItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    // The viewer gets the adapter's current list and the tapped index within it.
                    ExerciseViewerActivity.startViewAll2(this@TrainingSortActivity, adapter!!.usersList, position)
                }
            })
        } else {
            binding.astRList.visibility = View.GONE
            binding.astRNd.visibility = View.VISIBLE
            // Position 13 with the full catalogue shown gets a text with no button; any other
            // empty case offers a show button that toggles visibleMe.
            if (activeFilter == 13 && visibleMe) {
                binding.astRNdT.setText(R.string.astRNdT2)
                binding.astRNdB.visibility = View.GONE
            } else {
                binding.astRNdT.setText(R.string.astRNdT1)
                binding.astRNdB.visibility = View.VISIBLE
                binding.astRNdB.setText(R.string.show)
                binding.astRNdB.setOnClickListener {
                    visibleMe = !visibleMe
                    updateUI(visibleMe, "")
                    // Relies on menu0, so it works only after the options menu has been created.
                    menu0!!.findItem(R.id.menu_view_more)
                            .setIcon(if (!visibleMe) R.drawable.ic_eye else R.drawable.ic_eye_closed)
                    invalidateOptionsMenu()
                }
            }
        }
    }

    /**
     * Called by SortExercisesListAdapter; isDeselect tells whether the id should leave the
     * workout.
     */
    interface ClickResult {
        fun click(isDeselect: Boolean, id: Int)
    }

    companion object {
        /**
         * The request code used by both edit launchers, for matching in the caller's result
         * handler.
         */
        const val RESULT_CODE = 123
        const val IS_CREATE_MODE = "IS_CREATE_MODE"
        const val EXERCISES = "EXERCISES"
        const val IS_FAST = "isFast"
        const val TIME_DO = "TIME_DO"
        const val TIME_PREPARE = "TIME_PREPARE"
        const val TIME_REST = "TIME_REST"
        /**
         * These keys are private, so only the launchers below set them.
         */
        private const val PROFRAM_ID = "PROFRAM_ID"
        private const val COMPLEX_ID = "COMPLEX_ID"
        /**
         * Starts create mode with an empty exercise string and the times from MSettings, with -1
         * as complex id. It does not ask for a result, because startTraining ends this mode by
         * opening TrainingStartActivity.
         */
        fun addWorkout(activity: Activity, programId: Int) {
            val intent = Intent(activity, TrainingSortActivity::class.java)
            intent.putExtra(IS_FAST, false)
            intent.putExtra(IS_CREATE_MODE, true)
            intent.putExtra(EXERCISES, "")
            intent.putExtra(TIME_DO, MSettings.getCustomWorkTime(activity))
            intent.putExtra(TIME_PREPARE, MSettings.getCustomReadyTime(activity))
            intent.putExtra(TIME_REST, MSettings.getCustomRestTime(activity))
            intent.putExtra(PROFRAM_ID, programId)
            intent.putExtra(COMPLEX_ID, -1)
            activity.startActivity(intent)
            MUtils3.overrideOpen(activity)
        }

        /**
         * Starts editing an existing workout for result; startTraining returns the exercise string
         * under EXERCISES.
         */
        fun editWorkout(activity: Activity,
                        exercises: String?,
                        timePrepare: Int,
                        timeDo: Int,
                        timeRest: Int,
                        pId: Int,
                        wId: Int) {
            val intent = Intent(activity, TrainingSortActivity::class.java)
            intent.putExtra(IS_FAST, false)
            intent.putExtra(EXERCISES, exercises)
            intent.putExtra(TIME_DO, timeDo)
            intent.putExtra(TIME_PREPARE, timePrepare)
            intent.putExtra(TIME_REST, timeRest)
            intent.putExtra(PROFRAM_ID, pId)
            intent.putExtra(COMPLEX_ID, wId)
            activity.startActivityForResult(intent, RESULT_CODE)
            MUtils3.overrideOpen(activity)
        }

        /**
         * Puts the same extras as editWorkout. Because onCreate sets editFullMode regardless, both
         * launchers open the screen in the same state.
         */
        fun editWorkoutFullMode(activity: Activity,
                                exercises: String?,
                                timePrepare: Int,
                                timeDo: Int,
                                timeRest: Int,
                                pId: Int,
                                wId: Int) {
            val intent = Intent(activity, TrainingSortActivity::class.java)
            intent.putExtra(IS_FAST, false)
            intent.putExtra(EXERCISES, exercises)
            intent.putExtra(TIME_DO, timeDo)
            intent.putExtra(TIME_PREPARE, timePrepare)
            intent.putExtra(TIME_REST, timeRest)
            intent.putExtra(PROFRAM_ID, pId)
            intent.putExtra(COMPLEX_ID, wId)
            activity.startActivityForResult(intent, RESULT_CODE)
            MUtils3.overrideOpen(activity)
        }
    }
}
