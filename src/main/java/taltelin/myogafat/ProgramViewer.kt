/*
 * Shows one training program (a Complex), chosen by the "CID" intent extra, as a grid of its
 * workouts with a progress header. Each onStart reloads the Complex, then shows either an
 * empty-state block or the preview, grid and top view. The grid is fed by a raw query on the
 * database opened in onCreate, which stays open until onDestroy closes the cursor, the database
 * and the helper. Grid taps can select the active workout, start it, or go to Money.start, and
 * onStop saves the Complex. Programs with cid 1 or 2 count as having a following program.
 */
package taltelin.myogafat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale
import taltelin.myogafat.classes.ImgProfiles
import taltelin.myogafat.classes.ComplexAdd
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.Money
import taltelin.myogafat.classes.adding.AddingWorkout
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.classes.program.Complex
import taltelin.myogafat.classes.program.ComplexTrain
import taltelin.myogafat.classes.program.DialogViewProgram
import taltelin.myogafat.classes.training.Workout
import taltelin.myogafat.classes.workout.ProgramWorkoutListAdapter
import taltelin.myogafat.classes.workout.ShowSpinner2
import taltelin.myogafat.databinding.ActivityViewComplexBinding
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.Utils

class ProgramViewer : AppCompatActivity() {
    private lateinit var binding: ActivityViewComplexBinding
    var complex: Complex? = null
    /**
     * Set in updateUI, and true only for cid 1 or 2; it changes both the extra grid row and what
     * tapping that row does.
     */
    private var hasNextProgram: Boolean = false
    private var hasPro = false
    var ads: Ads? = null
    private var programAdapter: ProgramWorkoutListAdapter? = null
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    var cursor: Cursor? = null

    override fun finish() {
        // This needs ads, which onCreate sets. The transition call after super.finish replaces the
        // default exit animation.
        ads!!.showBigBannerAlways(true)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewComplexBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        ads = Ads(this)
        hasPro = Money.isProEnabled(this)

        helper = PDBHelper(this)
        // This readable database stays open for the activity's life, and setList queries it again
        // on every start.
        sqlDB = helper!!.readableDatabase

        binding.avcNew.setOnClickListener { addNewWorkout() }

        AddingWorkout.setNeedUpdate(this, true)
    }

    private fun addNewWorkout() {
        // When a program has a following program, every add attempt goes to Money.start instead of
        // adding a workout.
        if (hasNextProgram) Money.start(this)
        else {
            // A workout is added only when the complex is loaded, its cid is not -1 and
            // ComplexAdd.checkProOk2 passes.
            if (complex == null || complex?.cid == -1 || !ComplexAdd.checkProOk2(this, complex?.cid!!)) Money.start(this)
            else
                TrainingSort.AddWorkout(this, complex?.cid!!)
        }
    }

    /**
     * With hide true, only the empty-state view and its image show. With false, the grid, top bar
     * and progress bar show instead.
     */
    private fun hideAllBlocks(hide: Boolean) {
        binding.vcNoTrain.visibility = if (hide) View.VISIBLE else View.GONE
        binding.vcViewActivitysL.visibility = if (hide) View.GONE else View.VISIBLE
        binding.avcGrid.visibility = if (hide) View.GONE else View.VISIBLE
        binding.avcTopBar.visibility = if (hide) View.GONE else View.VISIBLE
        binding.avcProgressBar.visibility = if (hide) View.GONE else View.VISIBLE
        if (hide) binding.vcNoTrainI.setImageResource(ImgProfiles.getNDWorkout(this))
    }

    private fun updateUI() {
        // The complex is rebuilt on each onStart, so edits made in launched screens appear on
        // return. extras must be non-null.
        complex = Complex(this, intent.extras!!.getInt("CID"))
        hasNextProgram = complex?.cid == 1 || complex?.cid == 2
        title = complex?.name
        // With zero trainings the preview, list and top view are not built, so cursor and
        // programAdapter keep their earlier values.
        hideAllBlocks(if (complex?.trainCnt == 0) true else false)
        if (complex?.trainCnt!! > 0) {
            setTrainIMG()
            setList()
            setTopView()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_vcomplex, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.menu_vc_info -> {
                val d = DialogViewProgram(this, object : DialogViewProgram.DialogViewProgramI {
                    override fun start() {}
                }, complex?.cid!!, true, false)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("DefaultLocale")
    private fun setTopView() {
        // Example: with trainCnt 12 and trainCntDone 3, the bar max is 12, its progress is 3, and
        // 100F*3/12 = 25.0 is shown as "25%". The zero guard uses 1 as the divisor.
        binding.avcProgressBar.max = complex?.trainCnt!!
        binding.avcProgressBar.progress = complex?.trainCntDone!!
        binding.avcDays.text = "${complex?.trainCnt}"
        binding.avcProgress.text =
            String.format(Locale.US, "%.0f%%", 100F * complex?.trainCntDone!! / (if (complex?.trainCnt == 0) 1 else complex?.trainCnt!!))
    }

    private fun setTrainIMG() {
        // The active training's timings, exercises and short name are passed to ShowSpinner2 to
        // fill avcExercises.
        val c = ComplexTrain(this, complex?.activeTrain!!)
        val workout = Workout(this, c.tready, c.tdo, c.trest, 1, c.exercises)
        ShowSpinner2.show2(this, binding.avcExercises, workout, c.shortName)
    }

    private fun setList() {
        // An extra row with _id -1 serves as the "add workout" / "next program" item
        val where = "select _id, cday, hard, level, trest, tready, tdo, mdate, payed, act_ids from tcomplextrain where ccid = ${complex?.cid} ${if (complex?.isCreated!! || hasNextProgram) "UNION select -1,-1,-1,999,-1,-1,-1,'',0,'' from tcomplextrain where _id = 1 " else ""}order by level, cday "
        // The old cursor is closed only after the grid has its new adapter, so the grid is never
        // bound to a closed cursor.
        val oldCursor = cursor
        cursor = sqlDB!!.rawQuery(where, null)
        programAdapter = ProgramWorkoutListAdapter(this, cursor, complex?.cid!!, complex?.activeTrain!!)
        binding.avcGrid.adapter = programAdapter
        oldCursor?.close()
        binding.avcGrid.setOnItemClickListener { parent, view, position, id ->
            val c = binding.avcGrid.getItemAtPosition(position) as Cursor
            val workoutId = c.getInt(c.getColumnIndex("_id"))
            // A real row that Money.isWorkoutOpened rejects goes to Money.start before any other
            // handling.
            if (workoutId != -1 && !Money.isWorkoutOpened(hasPro, complex?.cid!!, workoutId)) Money.start(this)
            else {
                if (workoutId == -1) {
                    // For the -1 row, a program with a next program needs hasPro to open that
                    // program. Otherwise the tap acts as adding a workout.
                    if (hasNextProgram) {
                        if (hasPro) {
                            nextProgramClick()
                        } else Money.start(this)
                    } else addNewWorkout()
                } else {
                    // Tapping the active workout starts it. Tapping another one makes it active,
                    // saves the complex, refreshes the preview and repaints the grid without a new
                    // query.
                    if (complex?.activeTrain == workoutId)
                        TrainingStarter.startEditModeWithStart(this, workoutId)
                    else {
                        complex?.activeTrain = workoutId
                        complex?.saveData()
                        setTrainIMG()
                        updateList()
                    }
                }
            }
        }
        binding.avcGrid.setOnItemLongClickListener { parent, view, position, id ->
            val c = parent.getItemAtPosition(position) as Cursor
            // Returning false leaves a long press on the -1 row unhandled.
            if (c.getInt(c.getColumnIndex("_id")) == -1) return@setOnItemLongClickListener false
            else {
                // Editing is allowed for created programs or when pro is enabled. Otherwise a
                // toast shows and Money.start runs, and the press is still consumed.
                if (complex?.isCreated!! || Money.isProEnabled(this)) {
                    TrainingStarter.startEditModeWithStart(this, c.getInt(c.getColumnIndex("_id")))
                    return@setOnItemLongClickListener true
                } else {
                    Utils.toast(this, getString(R.string.avcWorkoutEditPro))
                    Money.start(this)
                    return@setOnItemLongClickListener true
                }
            }
        }
    }

    private fun nextProgramClick() {
        // The dialog shows the program whose cid is one higher, and its start callback closes this
        // screen.
        val d = DialogViewProgram(this, object : DialogViewProgram.DialogViewProgramI {
            override fun start() {
                finish()
            }
        }, complex?.cid!! + 1, false, true)
    }

    override fun onStart() {
        super.onStart()
        updateUI()
    }

    override fun onStop() {
        super.onStop()
        // This relies on onStart having loaded complex.
        complex!!.saveData()
    }

    companion object {
        /**
         * The cid is stored as the "CID" extra that updateUI reads, and the enter animation pairs
         * with the one set in finish.
         */
        fun start(activity: Activity, cid: Int) {
            Intent(activity, ProgramViewer::class.java).apply {
                putExtra("CID", cid)
                activity.startActivity(this)
                activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes run in the order cursor, database, helper. Any exception ends the sequence
        // silently.
        try {
            cursor?.close()
            sqlDB!!.close()
            helper!!.close()
        } catch (_: Exception) { }

    }

    private fun updateList() {
        // Only the adapter's active id changes and the grid redraws; the cursor is not requeried.
        programAdapter!!.setComplexActiveTrain(complex?.activeTrain!!)
        programAdapter!!.notifyDataSetChanged()
        binding.avcGrid.invalidate()
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped by LocaleHelper.onAttach before the activity loads any
        // resources.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }
}
