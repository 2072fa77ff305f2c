/*
 * Marking a quick workout completed counts only for that workout's id, sets the update flag and is
 * undone by clearing progress. Each of the 18 quick workouts is also checked: it opens by its
 * place in a group of three, has a difficulty and a name, and parses into at least eight
 * exercises.
 */
package taltelin.myogafat.classes.adding

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import taltelin.myogafat.classes.training.Workout

@RunWith(RobolectricTestRunner::class)
class AddingWorkoutTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun completionCountsForThatWorkoutUntilProgressIsCleared() {
        // TrainingCompletedActivity reads a quick workout back from its history ccid -(id + 1).
        val ccid = -(5 + 1)
        // With ccid -6, abs(-6 + 1) = 5, which is the id the reads below use, so the count lands
        // on workout 5 and workout 4 stays at 0.
        AddingWorkout(context, Math.abs(ccid + 1)).setCompleted()
        assertEquals(1, AddingWorkout(context, 5).completedTimes)
        assertEquals(0, AddingWorkout(context, 4).completedTimes)
        assertTrue(AddingWorkout.isNeedUpdate(context))
        AddingWorkout.clearProgress(context)
        assertEquals(0, AddingWorkout(context, 5).completedTimes)
    }

    @Test
    fun firstOfEachGroupIsOpenAndEveryWorkoutParses() {
        for (id in 1..18) {
            val aw = AddingWorkout(context, id)
            // Ids come in groups of three: id 4 gives 4 % 3 == 1, so it is open, with difficulty
            // (4 - 1) % 3 + 1 = 1; id 6 is closed, with difficulty 3.
            assertEquals(id % 3 == 1, aw.isOpened)
            assertEquals((id - 1) % 3 + 1, aw.workoutHard)
            assertTrue(Workout(context, aw.workout).exercisesCount >= 8)
            assertFalse(aw.workoutName.isEmpty())
        }
    }
}
