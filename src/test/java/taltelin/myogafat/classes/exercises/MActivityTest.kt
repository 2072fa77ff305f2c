/*
 * Takes a user exercise through creation with id -1, reload, rename and deletion through
 * MActivity. It then checks that a workout still listing the deleted id keeps only its built-in
 * exercise. The test calls wasDeleted before deleteExer, and checkDeleted before
 * Workout.checkDeleted.
 */
package taltelin.myogafat.classes.exercises

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import taltelin.myogafat.classes.training.Workout

@RunWith(RobolectricTestRunner::class)
class MActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun userExerciseIsSavedEditedAndDeleted() {
        // As ExerciseCreateActivity does for a new exercise (id -1).
        MActivity(context, -1).apply {
            name = "Wall sit"; descr = "Back to the wall"; hard = 3; sides = 2
        }.saveExercise()
        // single() fails unless exactly one user exercise is stored, and its id must lie above the
        // built-in range.
        val id = MActivity.getAllExer(context).single()
        assertTrue(id > ExerciseData.EXERCISES_COUNT)
        val saved = MActivity(context, id)
        assertTrue(saved.isPersonal)
        assertEquals("Wall sit", saved.name)
        assertEquals(3, saved.hard)
        assertEquals(2, saved.sides)
        saved.name = "Chair pose"
        // Saving under an existing id updates that exercise: the count stays 1 and the new name
        // reads back.
        saved.saveExercise()
        assertEquals(1, MActivity.getExerCount(context))
        assertEquals("Chair pose", MActivity(context, id).name)

        // Deleting it drops it from workouts that still list it.
        MActivity.wasDeleted(context)
        assertTrue(MActivity(context, id).deleteExer())
        assertEquals(0, MActivity.getExerCount(context))
        // The workout string lists built-in exercise 1 and the deleted id; after the check only 1
        // remains.
        val workout = Workout(context, "1 $id")
        if (MActivity.checkDeleted(context)) workout.checkDeleted()
        assertEquals(listOf(1), workout.exerIds)
        // Deleting an id that is already gone returns false.
        assertFalse(MActivity(context, id).deleteExer())
    }
}
