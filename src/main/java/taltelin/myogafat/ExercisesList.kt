/*
 * Lists exercises in a RecyclerView so the user can pick some for a custom workout, and launches
 * that workout. The adapter reports the checked items through CheckChangeListener, which stores
 * them in listAct and calls setProgress to update the start button and the title. Tapping an item
 * opens SwipeViewOfExercises at that position, unless the exercise is paid and the adapter has no
 * pro, in which case Money2.start opens instead. The start button passes the selection to
 * TrainingStarter as one string built with a space separator.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.Money
import taltelin.myogafat.classes.exercises.ExerciseData
import taltelin.myogafat.classes.exercises.ExercisesListAdapter
import taltelin.myogafat.databinding.ActivityExercisesSelectBinding
import taltelin.myogafat.helpers.AnimateHelper
import taltelin.myogafat.helpers.Utils
import taltelin.myogafat.helpers.ratedialog.ReviewAction

class ExercisesList : AppCompatActivity() {
    private lateinit var binding: ActivityExercisesSelectBinding
    /**
     * Created in fillList, which onCreate calls before anything reads it; the click listener
     * dereferences it with !!.
     */
    var adapter: ExercisesListAdapter? = null
    /**
     * Checked items as last reported by the adapter; null until the first report and handled the
     * same as an empty list.
     */
    var listAct: List<Int>? = null
    /**
     * Tracks whether the start button is shown, so setProgress animates it only when the selection
     * moves between empty and non-empty.
     */
    private var isVisibleAll = false
    private fun fillList() {
        adapter = ExercisesListAdapter(this@ExercisesList, object : ExercisesListAdapter.CheckChangeListener {
            override fun onCheckChanged(listAst: List<Int>) {
                this@ExercisesList.listAct = listAst
                setProgress()
            }
        })
        adapter!!.setClickListener(object : ExercisesListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                if (adapter!!.hasPro || !ExerciseData.isPayed(adapter!!.exercises.get(position))) SwipeViewOfExercises.StartViewAll(this@ExercisesList, position)
                else
                    Money2.start(this@ExercisesList)
            }
        })
        binding.aesRList.setAdapter(adapter)
        // Runs once while listAct is still null; because isVisibleAll starts false, this call only
        // records the hidden state and plays no animation.
        setProgress()
    }

    private fun startTrain() {
        // A null or empty selection starts nothing.
        if (this@ExercisesList.listAct == null || listAct!!.isEmpty()) return
        TrainingStarter.startCustomWorkout(this@ExercisesList, Utils.getStringFromList(listAct, " "))
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExercisesSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.customWorkoutCreate)
        // Hidden at first because nothing is selected yet; setProgress shows it with an animation
        // later.
        binding.aesStart.visibility = View.GONE
        fillList()
        Money.canShowProDialog(this, true)
        ReviewAction.activityHappenned(this@ExercisesList, ReviewAction.ActivityType.WORKOUT_CREATED)
        binding.aesStart.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startTrain()
            }
        })
        ViewCompat.setNestedScrollingEnabled(binding.aesRList, true)
        val llm = LinearLayoutManager(this)
        llm.orientation = LinearLayoutManager.VERTICAL
        binding.aesRList.setLayoutManager(llm)
        val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.list_divider2)
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable)
        }
        binding.aesRList.addItemDecoration(dividerItemDecoration)
    }

    /**
     * Returning true lets the menu be shown even though no items are inflated into it here.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Example: with three checked items, the button is shown once and the title becomes the
     * customProgram string followed by (3). Clearing the selection hides the button and restores
     * the customWorkoutCreate title. The title is rewritten on every non-empty call so the count
     * stays current.
     */
    fun setProgress() {
        if (listAct == null || listAct!!.isEmpty()) {
            if (isVisibleAll) {
                AnimateHelper.hideButton(this@ExercisesList, binding.aesStart)
                setTitle(R.string.customWorkoutCreate)
            }
            isVisibleAll = false
            return
        }
        if (!isVisibleAll) {
            AnimateHelper.showButton(this@ExercisesList, binding.aesStart)
        }
        setTitle("""${getString(R.string.customProgram)} (${listAct!!.size})""")
        isVisibleAll = true
    }

    companion object {
        /**
         * Opens the screen with a slide-in from the right; finish and back press play the mirrored
         * pair of animations when it closes.
         */
        fun start(act: Activity) {
            act.startActivity(Intent(act, ExercisesList::class.java))
            act.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
