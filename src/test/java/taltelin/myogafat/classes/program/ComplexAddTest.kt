/*
 * Checks how user programs are built. The first custom workout saved with
 * ComplexTrain.saveCustomWorkout creates a personal program with cid 4, and the next one joins it.
 * A deleted program's cid is not given out again by ComplexAdd.createActivitySayEdit. A workout
 * added with addNewWorkout keeps its exercises, rest time and preparation time, and becomes the
 * program's active workout.
 */
package taltelin.myogafat.classes.program

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import taltelin.myogafat.R
import taltelin.myogafat.classes.training.MSettings
import taltelin.myogafat.classes.training.Workout
import taltelin.myogafat.presentation.achievements.AchVerifier

@RunWith(RobolectricTestRunner::class)
class ComplexAddTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun savingACustomWorkoutCreatesAPersonalProgramOnce() {
        // The first custom workout makes the personal program (cid 4, after the three built-ins).
        assertEquals(context.getString(R.string.personalProgram), ComplexTrain.saveCustomWorkout(context, "1 2 3", 10, 5))
        // The second save goes into the same program, so trainCnt becomes 2 and no new program
        // appears.
        ComplexTrain.saveCustomWorkout(context, "4:40 5:40", 10, 5)
        val program = Complex(context, 4)
        assertEquals(context.getString(R.string.personalProgram), program.name)
        assertEquals(2, program.trainCnt)
        // Creating the personal program also makes achievement 4 report as happened.
        assertTrue(AchVerifier.isAchHapenned(context, 4))
        // Its first workout is the active one, the second is the next day.
        val first = ComplexTrain(context, program.activeTrain)
        val t = MSettings.getCustomWorkTime(context)
        // Ids given without a time, as in "1 2 3", get MSettings' custom work time, so t = 30
        // gives "1:30 2:30 3:30".
        assertEquals("1:$t 2:$t 3:$t", first.exercises)
        assertEquals(10, first.trest)
        assertEquals(1, first.cday)
        // A deleted program's cid is not handed out again.
        Complex(context, 4).apply { deleted = 1 }.save()
        // Cid 4 is marked deleted yet still counts, so the next new program gets 5 and not 4.
        assertEquals(5, ComplexAdd.createActivitySayEdit(context, "Evening"))
    }

    @Test
    fun addedWorkoutKeepsItsExercisesAndTimes() {
        val cid = ComplexAdd.createActivitySayEdit(context, "Mine")
        val workout = Workout(context, "7:45 8:20")
        workout.timeRest = 15
        workout.timePrepare = 5
        val id = ComplexAdd.addNewWorkout(context, cid, workout)
        val train = ComplexTrain(context, id)
        assertEquals(cid, train.ccid)
        // Parsing the stored string back through Workout gives "7:45 8:20" again, so the time
        // given to each exercise is kept.
        assertEquals("7:45 8:20", Workout(context, train.exercises).exercies)
        assertEquals(15, train.trest)
        assertEquals(5, train.tready)
        // The added workout becomes the program's active one.
        assertEquals(id, Complex.getActiveTrain(context, cid))
    }
}
