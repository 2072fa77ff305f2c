/*
 * Screen for building, reordering and editing one workout's exercise list before it is saved,
 * returned or started. The companion launchers pack the workout and its timings into Intent
 * extras, and onCreate turns them into a Workout plus an editable list. updateUI rebuilds that
 * list from the workout each time: it optionally adds every other exercise, then applies a text
 * search or a category filter, and binds a fresh drag-enabled adapter. Row taps come back through
 * clickResult and setTitleIfCreated, which keep the workout, title and action button in step.
 * startTraining clears any filter first, so the full list is copied into the workout before it is
 * started, added to a program or returned.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.DismissListener
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.exercises.ExerciseFilter
import taltelin.myogafat.classes.exercises.FilterAdapter
import taltelin.myogafat.classes.exercises.MActivity
import taltelin.myogafat.classes.program.Complex
import taltelin.myogafat.classes.program.ComplexAdd
import taltelin.myogafat.classes.training.MSettings
import taltelin.myogafat.classes.training.Workout
import taltelin.myogafat.classes.workout.ComplexTrainDelete
import taltelin.myogafat.databinding.ActivityTrainingSortBinding as ActivitySortTrainBinding
import taltelin.myogafat.helpers.Utils
import taltelin.myogafat.helpers.sort2.ExerciseDataList
import taltelin.myogafat.helpers.sort2.SortExercisesListAdapter
import taltelin.myogafat.helpers.sort2.SwipeAndDragHelper
import java.util.Locale

class TrainingSort : AppCompatActivity() {
    companion object {
        private const val COMPLEX_ID = "COMPLEX_ID"
        const val EXERCISES = "EXERCISES"
        private const val PROFRAM_ID = "PROFRAM_ID"
        /**
         * Request code used by both edit launchers; create and fast mode use plain startActivity
         * and get no result back.
         */
        const val RESULT_CODE = 123
        const val TIME_DO = "TIME_DO"
        const val TIME_PREPARE = "TIME_PREPARE"
        const val TIME_REST = "TIME_REST"
        /**
         * Only the presence of this extra is tested (hasExtra), never its value, so the edit
         * launchers leave it out rather than setting it to false.
         */
        const val isCREATEMODE = "isCREATEMODE"
        const val isFAST = "isFast"

        /**
         * Create mode: starts with an empty exercise list and the custom timings from MSettings,
         * inside program program_id with no existing complex (-1).
         */
        fun AddWorkout(activity: Activity, program_id: Int) {
            val ints = Intent(activity, TrainingSort::class.java)
            ints.putExtra(isFAST, false)
            ints.putExtra(isCREATEMODE, true)
            ints.putExtra(EXERCISES, "")
            ints.putExtra(TIME_DO, MSettings.getCustomWorkTime(activity))
            ints.putExtra(TIME_PREPARE, MSettings.getCustomReadyTime(activity))
            ints.putExtra(TIME_REST, MSettings.getCustomRestTime(activity))
            ints.putExtra(PROFRAM_ID, program_id)
            ints.putExtra(COMPLEX_ID, -1)
            activity.startActivity(ints)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * Edit mode: carries the stored exercises and timings plus program and complex ids, and
         * expects the edited exercise string back under EXERCISES.
         */
        fun EditWorkout(activity: Activity, exercises: String?, timePrepare: Int, timeDo: Int, timeRest: Int, pId: Int, wId: Int) {
            val ints = Intent(activity, TrainingSort::class.java)
            ints.putExtra(isFAST, false)
            ints.putExtra(EXERCISES, exercises)
            ints.putExtra(TIME_DO, timeDo)
            ints.putExtra(TIME_PREPARE, timePrepare)
            ints.putExtra(TIME_REST, timeRest)
            ints.putExtra(PROFRAM_ID, pId)
            ints.putExtra(COMPLEX_ID, wId)
            activity.startActivityForResult(ints, RESULT_CODE)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        fun EditWorkoutFullMode(activity: Activity, exercises: String?, timePrepare: Int, timeDo: Int, timeRest: Int, pId: Int, wId: Int) {
            val ints = Intent(activity, TrainingSort::class.java)
            ints.putExtra(isFAST, false)
            ints.putExtra(EXERCISES, exercises)
            ints.putExtra(TIME_DO, timeDo)
            ints.putExtra(TIME_PREPARE, timePrepare)
            ints.putExtra(TIME_REST, timeRest)
            ints.putExtra(PROFRAM_ID, pId)
            ints.putExtra(COMPLEX_ID, wId)
            activity.startActivityForResult(ints, RESULT_CODE)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * Fast mode: nothing is saved; with program and complex both -1, the delete menu item
         * stays hidden and the button starts the workout directly.
         */
        fun FastWorkout(activity: Activity) {
            val ints = Intent(activity, TrainingSort::class.java)
            ints.putExtra(isFAST, true)
            ints.putExtra(isCREATEMODE, true)
            ints.putExtra(EXERCISES, "")
            ints.putExtra(TIME_DO, MSettings.getCustomWorkTime(activity))
            ints.putExtra(TIME_PREPARE, MSettings.getCustomReadyTime(activity))
            ints.putExtra(TIME_REST, MSettings.getCustomRestTime(activity))
            ints.putExtra(PROFRAM_ID, -1)
            ints.putExtra(COMPLEX_ID, -1)
            activity.startActivity(ints)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

    }

    interface ClickResult : TrainingSortActivity.ClickResult {
        override fun click(isDeselect: Boolean, id: Int)
    }

    /**
     * Built in onCreate before the first updateUI, because every adapter made in updateUI receives
     * this callback.
     */
    private var clickResult: ClickResult? = null
    lateinit var binding: ActivitySortTrainBinding
    lateinit var workout: Workout
    /**
     * Set when the FAB opens exercise creation, so onStart rebuilds the list once the user comes
     * back.
     */
    var needUpdateList = false
    private var editFullMode = false
    /**
     * When true, updateUI appends every other exercise to the list so the user can pick from them;
     * the eye menu item toggles it.
     */
    var visibleMe = false
    /**
     * Replaced by a new list whenever a filter runs in updateUI, so it holds whatever is on
     * screen, not always the whole workout.
     */
    var exerciseData: ArrayList<ExerciseDataList>? = null
    var adapter: SortExercisesListAdapter? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    var filterAdapter: FilterAdapter? = null
    /**
     * 0 means no category filter; any other value is the position tapped in the filter strip.
     */
    var activeFilter = 0
    /**
     * Last text passed to updateUI; a non-empty value makes back and startTraining clear the
     * search first.
     */
    private var textFilterMain = ""
    private var isFast = false

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sort_train, menu)
        optionsMenu = menu
        // Delete appears only for an existing complex (id not -1) in a program that
        // Complex.isCreated accepts and that ComplexTrainDelete allows deleting from.
        menu.findItem(R.id.menu_sort_settings_delete).isVisible = intent.hasExtra(PROFRAM_ID) &&
                Complex.isCreated(intent.extras!!.getInt(PROFRAM_ID)) &&
                intent.hasExtra(COMPLEX_ID) &&
                intent.extras!!.getInt(COMPLEX_ID) != -1 &&
                ComplexTrainDelete.canBeDeleted(this, intent.extras!!.getInt(PROFRAM_ID))
        menu.findItem(R.id.menu_view_more).isVisible = editFullMode
        // An open eye means other exercises are hidden; the crossed eye means they are shown.
        menu.findItem(R.id.menu_view_more).setIcon(if (!visibleMe) R.drawable.ic_action_eye else R.drawable.ic_action_eye_no)
        val searchItem = menu.findItem(R.id.menu_sort_settings_search)
        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = getString(R.string.searchMe)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // A submitted search always searches the whole exercise set: it forces visibleMe on
            // and drops any category filter before filtering by text.
            override fun onQueryTextSubmit(query: String): Boolean {
                visibleMe = true
                activeFilter = 0
                optionsMenu!!.findItem(R.id.menu_view_more)
                        .setIcon(if (!visibleMe) R.drawable.ic_action_eye else R.drawable.ic_action_eye_no)
                clearFiltersView()
                searchView.clearFocus()
                updateUI(visibleMe, query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })
        searchView.findViewById<View>(R.id.search_close_btn)!!.setOnClickListener {
            searchView.setQuery("", false)
            searchView.onActionViewCollapsed()
            searchItem.collapseActionView()
            // Closing the search rebuilds the list with no text and leaves visibleMe as it was.
            updateUI(visibleMe, "")
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.menu_sort_settings_delete -> {
                val alertDialogBuilder = MaterialAlertDialogBuilder(this)
                alertDialogBuilder.setTitle(R.string.trainDelete)
                alertDialogBuilder.setPositiveButton(R.string.delete) { dialog, id ->
                    dialog.dismiss()
                    // Deletes by the ids from the launching intent, then closes without setting a
                    // result.
                    ComplexTrainDelete.delete(this@TrainingSort, intent.extras!!.getInt(PROFRAM_ID), intent.extras!!.getInt(COMPLEX_ID))
                    finish()
                }
                alertDialogBuilder.setNegativeButton(R.string.cancel) { dialog, id -> dialog.dismiss() }
                alertDialogBuilder.show()
            }
            R.id.menu_view_more -> {
                // Toggling rebuilds with an empty text filter, so any active search is dropped
                // too.
                visibleMe = !visibleMe
                updateUI(visibleMe, "")
                item.setIcon(if (!visibleMe) R.drawable.ic_action_eye else R.drawable.ic_action_eye_no)
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Cleared by setTitleIfCreated when the workout has no exercises; onPrepareOptionsMenu then
     * hides the eye item.
     */
    private var isVisibleEye = true
    private var optionsMenu: Menu? = null
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Runs again after each invalidateOptionsMenu call, so this is what keeps the eye item in
        // step with isVisibleEye.
        menu.findItem(R.id.menu_view_more).isVisible = editFullMode && isVisibleEye
        return true
    }

    private fun setDividers() {
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.list_divider2)!!)
        binding.astRList.addItemDecoration(dividerItemDecoration)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySortTrainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setSupportActionBar(binding.astToolbar)
        val actionBar = supportActionBar
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true)
        // Workout must exist before exerciseData, which is filled from it.
        workout = Workout(this, intent.extras!!)
        binding.astButton.visibility = View.VISIBLE
        binding.astButton.setText(R.string.save)
        exerciseData = ExerciseDataList.fillListFromMAct(workout, true)
        // Create and fast launches start with all exercises visible, since the new workout has
        // nothing to show yet.
        if (intent.hasExtra(isCREATEMODE)) visibleMe = true
        editFullMode = true
        // editFullMode is set just before this, so the recreated menu shows the eye item.
        invalidateOptionsMenu()
        setDividers()
        if (intent.hasExtra(isFAST) && intent.extras!!.getBoolean(isFAST, false)) {
            isFast = true
            binding.astButton.setText(R.string.start)
        }
        binding.astButton.setOnClickListener { startTraining() }
        clickResult = object : ClickResult {
            override fun click(isDeselect: Boolean, id: Int) {
                // Only deselection removes from the workout here; additions reach it through
                // ExerciseDataList.uppendWorkout in setTitleIfCreated.
                if (isDeselect) workout.removeFromList(id)
                setTitleIfCreated()
            }
        }
        setFilters()
        binding.astFab.setOnClickListener {
            needUpdateList = true
            // -1 is passed to ExerciseCreate.start; the new exercise is picked up by onStart
            // through needUpdateList.
            ExerciseCreate.start(this, -1)
        }
        updateUI(visibleMe, textFilterMain)
    }

    private fun setFilters() {
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.list_divider_vertical)!!)
        binding.astFilters.addItemDecoration(dividerItemDecoration)
        filterAdapter = FilterAdapter(this)
        val clickListener: FilterAdapter.ItemClickListener = object : FilterAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // When leaving the unfiltered view, the visible list is written into the workout
                // first, because updateUI then replaces exerciseData with a filtered copy.
                if (activeFilter <= 0) ExerciseDataList.updateWorkout(workout, exerciseData)
                // Tapping the active filter again turns it off: with filter 3 active, tapping 3
                // gives 0 and tapping 5 gives 5.
                activeFilter = if (activeFilter == position) 0 else position
                filterAdapter!!.activeFilter = activeFilter
                filterAdapter!!.notifyDataSetChanged()
                val layoutManager = binding.astRList.layoutManager as LinearLayoutManager?
                layoutManager?.scrollToPositionWithOffset(0, 0)
                // The FAB that creates a new exercise is shown only while filter position 13 is
                // active.
                if (activeFilter == 13) {
                    binding.astFab.visibility = View.VISIBLE
                } else {
                    binding.astFab.visibility = View.GONE
                }
                invalidateOptionsMenu()
                updateUI(visibleMe, "")
            }
        }
        filterAdapter!!.setClickListener(clickListener)
        binding.astFilters.adapter = filterAdapter
    }

    private fun startTraining() {
        // Clearing filters here rebuilds exerciseData from the workout, so the updateWorkout call
        // below copies the full list and not a filtered part.
        if (activeFilter > 0 || textFilterMain != "") {
            activeFilter = 0
            updateUI(visibleMe, "")
            if (filterAdapter != null) {
                filterAdapter!!.activeFilter = activeFilter
                filterAdapter!!.notifyDataSetChanged()
            }
        }
        ExerciseDataList.updateWorkout(workout, exerciseData)
        if (isFast) {
            // An empty fast workout does nothing, and the screen stays open.
            if (workout.exercisesCount > 0)
                TrainingStarter.startCustomWorkout(this, workout.exercies)
            return
        } else if (intent.hasExtra(isCREATEMODE)) {
            val orderId = intent.extras!!.getInt(PROFRAM_ID, 7)
            // The id returned by ComplexAdd is passed straight to TrainingStarter.startEditMode.
            val new_workout_id = ComplexAdd.addNewWorkout(this, orderId, workout)
            TrainingStarter.startEditMode(this, new_workout_id)
            // super.finish skips the slide-out transition added in the override below. Create
            // mode sets no result.
            super.finish()
            return
        }
        // Edit mode: the caller receives the edited exercises under EXERCISES with RESULT_OK.
        val returnIntent = Intent()
        returnIntent.putExtra(EXERCISES, workout.exercies)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    override fun finish() {
        super.finish()
        // Every finish call plays the reverse slide animation; create mode skips it by calling
        // super.finish directly.
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        // Back works in steps: it first clears a text search, then a category filter, and only
        // after that leaves the screen.
        if (textFilterMain != "") {
            // Recreating the menu also resets the expanded SearchView.
            invalidateOptionsMenu()
            updateUI(visibleMe, "")
            return
        }
        if (activeFilter > 0) {
            activeFilter = 0
            clearFiltersView()
            updateUI(visibleMe, "")
            return
        }
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    fun clearFiltersView() {
        // Syncs the strip's highlight with activeFilter, which the caller has already set, usually
        // to 0.
        filterAdapter!!.activeFilter = activeFilter
        binding.astFab.visibility = View.GONE
        filterAdapter?.notifyDataSetChanged()
        // Scrolls the filter strip, not the exercise list, back to its first item.
        val layoutManager = binding.astFilters.layoutManager as LinearLayoutManager?
        layoutManager?.scrollToPositionWithOffset(0, 0)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume for which Utils.isBooleanKey returns true for this key.
        val triggerTutorial = Utils.isBooleanKey(this, "atsNeedTutorial")
        if (triggerTutorial) {
            // Hides the empty-state view while the filter strip is in focus; the second step
            // focuses its text.
            binding.astRNd.visibility = View.INVISIBLE
            val sequence1 = FancyShowCaseQueue().add(FancyShowCaseView.Builder(this)
                    .focusOn(binding.astFilters)
                    .title(getString(R.string.atsTutorial1))
                    .backgroundColor(ContextCompat.getColor(this, R.color.educationColor))
                    .titleStyle(R.style.TutorialStyle, Gravity.CENTER)
                    .dismissListener(object : DismissListener {
                        // After the first step, filter 13 and its FAB are switched on so the
                        // second step has that state to point at.
                        override fun onDismiss(id: String?) {
                            activeFilter = 13
                            filterAdapter!!.activeFilter = activeFilter
                            filterAdapter?.notifyDataSetChanged()
                            binding.astFilters.smoothScrollToPosition(13)
                            binding.astFab.visibility = View.VISIBLE
                            updateUI(visibleMe, "")
                        }

                        override fun onSkipped(id: String?) {}
                    })
                    .build())
                    .add(FancyShowCaseView.Builder(this)
                            .focusOn(binding.astRNdT)
                            .title(getString(R.string.atsTutorial2))
                            .titleStyle(R.style.TutorialStyle, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                            .backgroundColor(ContextCompat.getColor(this, R.color.educationColor))
                            .dismissListener(object : DismissListener {
                                // After the last step, the screen goes back to no filter and a
                                // hidden FAB.
                                override fun onDismiss(id: String?) {
                                    activeFilter = 0
                                    filterAdapter!!.activeFilter = activeFilter
                                    filterAdapter?.notifyDataSetChanged()
                                    binding.astFilters.smoothScrollToPosition(0)
                                    binding.astFab.visibility = View.GONE
                                    updateUI(visibleMe, "")
                                }

                                override fun onSkipped(id: String?) {}
                            })
                            .build())
            sequence1.show()
        }
    }

    override fun onStart() {
        super.onStart()
        // The flag is reset before updateUI runs, so the list is rebuilt once per return from
        // exercise creation.
        if (needUpdateList) {
            needUpdateList = false
            updateUI(visibleMe, textFilterMain)
        }
    }

    fun setTitleIfCreated() {
        // Brings the workout up to date with the current list before counting, so the title
        // reflects the latest selection.
        ExerciseDataList.uppendWorkout(workout, exerciseData)
        val count = workout.exercisesCount
        if (count == 0) {
            isVisibleEye = false
            title = getString(R.string.avcNew)
            binding.astButton.visibility = View.GONE
        } else {
            isVisibleEye = true
            // Locale.US keeps the count in ASCII digits; with 3 exercises this gives "<lsExercises
            // text>: 3 (<formatted workout time>)".
            title = String.format(Locale.US, "%s: %d (%s)", getString(
                    R.string.lsExercises), count, Utils.getTimeWrite(workout.workoutTime
            ))

            binding.astButton.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * visibleAll0 selects whether other exercises are added; textFilter, if not empty, overrides
     * any category filter and is stored as textFilterMain.
     */
    fun updateUI(visibleAll0: Boolean, textFilter: String) {
        var visibleAll = visibleAll0
        textFilterMain = textFilter
        // When MActivity.checkDeleted reports deletions, they are removed from the workout before
        // the list is rebuilt from it.
        if (MActivity.checkDeleted(this)) workout.checkDeleted()
        // An empty workout with the eye hidden and no search would leave an empty screen, so all
        // exercises are shown and the eye is restored.
        if (workout.exerIds.size == 0 && !isVisibleEye && textFilter == "") {
            isVisibleEye = true
            visibleMe = true
            invalidateOptionsMenu()
            visibleAll = true
        }
        exerciseData!!.clear()
        // The list is rebuilt from the workout on every call, so filtered-out rows are never lost
        // from it.
        exerciseData!!.addAll(ExerciseDataList.fillListFromMAct(workout, true))
        if (visibleAll) ExerciseFilter.uppendList(this, exerciseData!!)
        // The text filter resets activeFilter to 0, so the category filter below is skipped for
        // the same call.
        if (textFilter != "") {
            activeFilter = 0
            val filter = ExerciseFilter(this)
            filter.filter(textFilter)
            // prepareList returns a new list, so exerciseData no longer refers to the object that
            // was filled above.
            exerciseData = filter.prepareList(exerciseData!!)
        }
        if (activeFilter > 0) {
            val filter = ExerciseFilter(this)
            filter.filter(activeFilter)
            exerciseData = filter.prepareList(exerciseData!!)
        }

        if (exerciseData!!.size > 0) {
            binding.astRList.visibility = View.VISIBLE
            binding.astRNd.visibility = View.GONE
            // A new adapter is made on each call; its last argument is true only when no category
            // filter is active.
            adapter = SortExercisesListAdapter(this, clickResult, intent.extras!!.getInt(PROFRAM_ID), intent.extras!!.getInt(COMPLEX_ID), activeFilter <= 0)
            val callback: ItemTouchHelper.Callback = SwipeAndDragHelper(adapter)
            val touchHelper = ItemTouchHelper(callback)
            // The previous helper is detached first, so two helpers never act on the same
            // RecyclerView.
            itemTouchHelper?.attachToRecyclerView(null)
            itemTouchHelper = touchHelper

            adapter!!.setTouchHelper(touchHelper)
            binding.astRList.adapter = adapter
            touchHelper.attachToRecyclerView(binding.astRList)
            adapter!!.setUserList(exerciseData)
            // Called after setUserList so the title and button match the rows now bound.
            setTitleIfCreated()
            val onClickListener = SortExercisesListAdapter.ItemClickListener { view, position ->
                ExercisesSwipeViewer.startViewAll2(
                        this@TrainingSort, adapter!!.usersList, position)
            }
            adapter!!.setClickListener(onClickListener)
        } else {
            binding.astRList.visibility = View.GONE
            binding.astRNd.visibility = View.VISIBLE
            // With filter 13 and all exercises visible, an empty result gets its own message and
            // no show button.
            if (activeFilter == 13 && visibleMe) {
                binding.astRNdT.setText(R.string.astRNdT2)
                binding.astRNdB.visibility = View.GONE
            } else {
                binding.astRNdT.setText(R.string.astRNdT1)
                binding.astRNdB.visibility = View.VISIBLE
                binding.astRNdB.setText(R.string.show)
                // The show button flips visibleMe, rebuilds with no text, and updates the eye icon
                // and menu to match.
                binding.astRNdB.setOnClickListener {
                    visibleMe = !visibleMe
                    updateUI(visibleMe, "")
                    optionsMenu!!.findItem(R.id.menu_view_more)
                            .setIcon(if (!visibleMe) R.drawable.ic_action_eye else R.drawable.ic_action_eye_no)
                    invalidateOptionsMenu()
                }
            }
        }
    }

}
