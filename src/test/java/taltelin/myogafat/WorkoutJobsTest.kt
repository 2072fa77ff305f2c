/*
 * Walks the workout journeys from MainActivity under Robolectric. These cover quick workouts from
 * the programs tab, the start screen and its rest setting, and running a workout to its end. They
 * also cover saving and rating a workout, program day lists, personal programs, exercise details
 * and custom exercises. Each test builds the next screen from the intent the previous screen
 * started. It then checks either that intent's extras or what the app stored, through Complex,
 * ComplexTrain, MTrain, MActivity and the tdcomplex table. runNextWorkoutToTheEnd is the shared
 * path for the two tests that need a finished workout.
 */
package taltelin.myogafat

import android.content.Intent
import android.database.DatabaseUtils
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import taltelin.myogafat.classes.exercises.MActivity
import taltelin.myogafat.classes.program.Complex
import taltelin.myogafat.classes.program.ComplexTrain
import taltelin.myogafat.classes.training.MTrain
import taltelin.myogafat.classes.training.TrainingHarder
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.presentation.greetings.GreetingsActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WorkoutJobsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper in fixed steps. The defaults give 60 × 17 ms, about 1 s; idle(5,
     * 20) gives 100 ms and idle(2) gives 34 ms.
     */
    private fun idle(steps: Int = 60, ms: Long = 17) =
        repeat(steps) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)) }

    private fun mainActivity(): MainActivity {
        GreetingsActivity.setShowedGreetings(context)
        // The programs tab's abs row reads the activity's display. Robolectric gives activities the
        // application's base context (no display) unless asked for activity contexts, as a device has.
        System.setProperty("robolectric.createActivityContexts", "true")
        // The property is cleared in finally, so activities built later in the same JVM go back to
        // the default context.
        try {
            return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
        }
    }

    /** TrainingStartActivity for the active program's next workout, as the home card opens it. */
    private fun startScreenOfNextWorkout(): TrainingStartActivity {
        val main = mainActivity()
        // startNextWorkout starts its screen from main, so the intent is read off main's queue.
        TrainingStartActivity.startNextWorkout(main)
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(TrainingStartActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun j3_programsTabOpensAQuickWorkout() {
        val main = mainActivity()
        main.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.nav2
        idle()
        val list = main.findViewById<RecyclerView>(R.id.fpvList)!!
        // Scrolling binds position 5, so its view holder exists for the lookup below.
        list.scrollToPosition(5)
        idle()
        val abs = list.findViewHolderForAdapterPosition(5)!!.itemView
        // The test expects pr51 in that row to start the start screen with 1 in ADDING_CID.
        abs.findViewById<View>(R.id.pr51)!!.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(TrainingStartActivity::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra(TrainingStartActivity.ADDING_CID, 0))
        val start = Robolectric.buildActivity(TrainingStartActivity::class.java, started).setup().get()
        // The start screen must fill in the program title from that intent.
        assertTrue(start.findViewById<TextView>(R.id.stProgram)!!.text.isNotEmpty())
    }

    @Test
    fun j5_startButtonOpensTheWorkoutWithItsExercises() {
        val start = startScreenOfNextWorkout()
        // Program 1's active workout is read before starting, for comparison with the extras put
        // on the training intent.
        val train = ComplexTrain(context, Complex.getActiveTrain(context, 1))
        // The rest field holds a plain integer, and the plus button adds 5. For example, 30 shown
        // becomes 35 in the TREST extra.
        val rest = start.findViewById<TextView>(R.id.stRest)!!.text.toString().toInt()
        start.findViewById<View>(R.id.stRestPlus)!!.performClick()
        start.findViewById<View>(R.id.stStart)!!.performClick()
        val started = shadowOf(start).nextStartedActivity
        assertEquals(TrainingActivity::class.java.name, started.component!!.className)
        assertEquals(rest + 5, started.getIntExtra(MTrain.TREST, 0))
        assertEquals(train.workout_id, started.getIntExtra(MTrain.CID, 0))
        // Exercises are space-separated entries, so counting the split parts compares list
        // lengths. For example, "1:30 2:30" splits into 2.
        assertEquals(train.exercises.split(" ").size, started.getStringExtra(MTrain.EXERCISES)!!.split(" ").size)
        // Starting the workout also finishes the start screen.
        assertTrue(start.isFinishing)
    }

    /** Runs the workout from the start screen to its end by pressing next, and returns the screen started at the end. */
    private fun runNextWorkoutToTheEnd(): Pair<Int, Intent> {
        val start = startScreenOfNextWorkout()
        start.findViewById<View>(R.id.stStart)!!.performClick()
        val intent = shadowOf(start).nextStartedActivity
        val training = Robolectric.buildActivity(TrainingActivity::class.java, intent).setup().get()
        val next = training.findViewById<View>(R.id.tNext)!!
        // The 6 s countdown and the step timers read System.currentTimeMillis, which Robolectric
        // leaves on the real clock for app code, so the countdown is waited out in real time.
        var waited = 0
        // Polls at most 100 times. Each poll is a 100 ms real sleep plus 100 ms of looper time, so
        // next has about 10 s of real time to appear.
        while (next.visibility != View.VISIBLE && waited++ < 100) { Thread.sleep(100); idle(5, 20) }
        assertEquals(View.VISIBLE, next.visibility)
        val pause = training.findViewById<View>(R.id.tPause)!!
        // Pause must hide next and a second tap must show it again. This is checked before the run
        // so the presses below act on a running workout.
        pause.performClick()
        assertEquals(View.INVISIBLE, next.visibility)
        pause.performClick()
        assertEquals(View.VISIBLE, next.visibility)
        var done: Intent? = null
        var presses = 0
        // Up to 500 presses, each followed by 34 ms of looper time, until the training screen
        // starts another activity. If none came, done!! fails the test.
        while (done == null && presses < 500) {
            next.performClick(); presses++
            idle(2)
            done = shadowOf(training).nextStartedActivity
        }
        // Pairs the workout id from the training intent with the intent started at the end.
        return intent.getIntExtra(MTrain.CID, 0) to done!!
    }

    @Test
    fun j6_workoutRunsToTheEnd() {
        val (_, done) = runNextWorkoutToTheEnd()
        assertEquals(TrainingCompletedActivity::class.java.name, done.component!!.className)
    }

    @Test
    fun j7_completedWorkoutIsSavedRatedAndTheNextBecomesActive() {
        val first = Complex.getActiveTrain(context, 1)
        val (trainId, done) = runNextWorkoutToTheEnd()
        assertEquals(first, trainId)
        val db = PDBHelper(context).readableDatabase
        // Exactly one tdcomplex row has ctid equal to the finished workout's id.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "tdcomplex", "ctid = ?", arrayOf("$first")))
        db.close()
        // Finishing must move program 1 to a different active workout.
        assertNotEquals(first, Complex.getActiveTrain(context, 1))
        val completed = Robolectric.buildActivity(TrainingCompletedActivity::class.java, done).setup().get()
        idle()
        assertTrue(!completed.isFinishing)
        // A tap on the "easy" face goes to the nearest clickable view around it; finishing records easier (-5).
        var easy = completed.findViewById<View>(R.id.atdL3I1)!!
        while (!easy.isClickable) easy = easy.parent as View
        easy.performClick()
        completed.findViewById<View>(R.id.atdFinish)!!.performClick()
        assertEquals(-5, TrainingHarder.getHardCoeff(context))
    }

    @Test
    fun j4_programDaysListAndALockedWorkoutOpensThePaywall() {
        val main = mainActivity()
        // Program 3 is one the test expects to be locked, so tapping its first day must open
        // MoneyActivity.
        ProgramViewerActivity.start(main, 3)
        val viewer = Robolectric.buildActivity(ProgramViewerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        val days = viewer.findViewById<RecyclerView>(R.id.avcRV)!!
        // The list shows one row per workout, so its count must equal program 3's trainCnt.
        assertEquals(Complex(context, 3).trainCnt, days.adapter!!.itemCount)
        days.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(MoneyActivity::class.java.name, shadowOf(viewer).nextStartedActivity.component!!.className)
    }

    @Test
    fun j8_personalProgramGetsANewWorkout() {
        val main = mainActivity()
        main.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.nav2
        idle()
        val list = main.findViewById<RecyclerView>(R.id.fpvList)!!
        // Row 1's pr2Parent opens the dialog that names a new personal program. OK in that dialog
        // creates the program and opens it.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.pr2Parent)!!.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dapet1)!!.setText("Mine")
        dialog.findViewById<View>(R.id.dapeok)!!.performClick()
        idle()
        val programIntent = shadowOf(main).nextStartedActivity
        // The new program's id comes back as the CID extra of the program screen's intent.
        val cid = programIntent.getIntExtra("CID", 0)
        assertEquals("Mine", Complex(context, cid).name)
        val viewer = Robolectric.buildActivity(ProgramViewerActivity::class.java, programIntent).setup().get()
        idle()
        viewer.findViewById<View>(R.id.avcNew)!!.performClick()
        val sort = Robolectric.buildActivity(TrainingSortActivity::class.java, shadowOf(viewer).nextStartedActivity).setup().get()
        idle()
        val exercises = sort.findViewById<RecyclerView>(R.id.astRList)!!
        // Ticks the first two exercises in the sort list.
        for (i in 0..1) exercises.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.ltsChecked)!!.performClick()
        // A search that finds only the first of the two, left open when saving, keeps both.
        val search = sort.findViewById<Toolbar>(R.id.astToolbar)!!.menu.findItem(R.id.menu_sort_settings_search).actionView as SearchView
        // Submitting the query applies the filter at once. The query is the name of the first
        // ticked exercise.
        search.setQuery(MActivity(context, sort.exerciseData!![0].id).name, true)
        idle()
        sort.findViewById<View>(R.id.astButton)!!.performClick()
        val edit = shadowOf(sort).nextStartedActivity
        assertEquals(TrainingStartActivity::class.java.name, edit.component!!.className)
        // The new workout must belong to the new program and list both ticked exercises, though
        // only one was visible.
        val train = ComplexTrain(context, edit.getIntExtra(TrainingStartActivity.CID, 0))
        assertEquals(cid, train.ccid)
        assertEquals(2, train.exercises.split(" ").size)
    }

    @Test
    fun j9_exerciseDetailsOpenFromTheWorkoutStrip() {
        val start = startScreenOfNextWorkout()
        val strip = start.findViewById<RecyclerView>(R.id.stExercisesImgs)!!
        // Position 1 is the second exercise in the strip.
        strip.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(start).nextStartedActivity
        val viewer = Robolectric.buildActivity(ExerciseViewerActivity::class.java, intent).setup().get()
        idle()
        assertTrue(!viewer.isFinishing)
        // Entries have the form id:value, so substringBefore(":") keeps the id. For example,
        // "2:30" gives 2.
        val second = ComplexTrain(context, Complex.getActiveTrain(context, 1)).exercises.split(" ")[1].substringBefore(":").toInt()
        assertEquals(MActivity(context, second).name, viewer.findViewById<TextView>(R.id.aName)!!.text.toString())
    }

    @Test
    fun j10_customExerciseIsSavedAndTheSixthGoesToThePaywall() {
        val main = mainActivity()
        // Five custom exercises are saved through the create screen, each with its own name, and
        // each save finishes the screen.
        repeat(5) { n ->
            ExerciseCreateActivity.start(main, -1)
            val create = Robolectric.buildActivity(ExerciseCreateActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            create.findViewById<TextInputLayout>(R.id.aetName)!!.editText!!.setText("Mine $n")
            shadowOf(create).clickMenuItem(R.id.menu_doneclick)
            assertTrue(create.isFinishing)
        }
        assertEquals(5, MActivity.getExerCount(context))
        ExerciseCreateActivity.start(main, -1)
        // The sixth start goes to MoneyActivity instead of the create screen, so the free limit
        // checked here is five.
        assertEquals(MoneyActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
