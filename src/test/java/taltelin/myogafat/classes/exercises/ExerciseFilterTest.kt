/*
 * Checks that ExerciseFilter returns the highest built-in exercise id in two cases: when filtering
 * by the category parsed from that exercise's eFltrs entry, and when filtering by 9 plus its
 * difficulty.
 */
package taltelin.myogafat.classes.exercises

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import taltelin.myogafat.R

@RunWith(RobolectricTestRunner::class)
class ExerciseFilterTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theLastBuiltInExerciseIsFoundByItsCategoryAndDifficulty() {
        val last = ExerciseData.EXERCISES_COUNT
        // Entry last - 1 belongs to exercise id last, and the first space-separated number in it
        // is taken as the category.
        val category = context.resources.getStringArray(R.array.eFltrs)[last - 1].trim().split(" ").first().toInt()
        assertTrue(last in ExerciseFilter(context).apply { filter(category) }.list)
        // The filter code here is 9 plus the difficulty, so difficulty 2 is asked for as 11.
        assertTrue(last in ExerciseFilter(context).apply { filter(9 + ExerciseData.getHards(context)[last - 1]) }.list)
    }
}
