/*
 * Checks that PDBHelper.update creates the "mybutt" database and seeds it, reading the data back
 * through the models. It seeds the three built-in programs with 21, 14 and 21 workouts, named from
 * pNameNew, and 38 achievements in tach, none earned. It also seeds 8 breathing programs, named
 * from pBreNames.
 */
package taltelin.myogafat.db

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import taltelin.myogafat.R
import taltelin.myogafat.classes.breathing.MTrainingManager
import taltelin.myogafat.classes.program.Complex
import taltelin.myogafat.classes.program.ComplexTrain
import taltelin.myogafat.presentation.achievements.AchManager

@RunWith(RobolectricTestRunner::class)
class PDBHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun freshDatabaseIsSeededAndReadBackByTheModels() {
        PDBHelper.update(context)
        assertTrue(context.getDatabasePath("mybutt").exists())

        // The built-in programs and their workouts (21, 14 and 21 seeded rows).
        val names = context.resources.getStringArray(R.array.pNameNew)
        // Each pair is a program cid and its seeded workout count; the name array starts at 0, so
        // cid 1 reads names[0].
        for ((cid, count) in listOf(1 to 21, 2 to 14, 3 to 21)) {
            val complex = Complex(context, cid)
            assertEquals(names[cid - 1], complex.name)
            assertEquals(count, complex.trainCnt)
            assertEquals(0, complex.trainCntDone)
            // An untouched program's active workout must belong to that program and list
            // exercises.
            val first = ComplexTrain(context, complex.activeTrain)
            assertEquals(cid, first.ccid)
            assertTrue(first.exercises.isNotEmpty())
        }

        // The 38 achievements, none earned yet.
        val db = PDBHelper(context).readableDatabase
        // The rows are counted straight from tach; use closes the cursor even when the assertion
        // fails.
        db.rawQuery("select count(*) from tach", null).use { it.moveToFirst(); assertEquals(38, it.getInt(0)) }
        db.close()
        assertEquals("", AchManager.completedDate(context, 38))

        // The 8 breathing programs.
        for (id in 1..8) {
            val program = MTrainingManager(context, id)
            // Ids 1 to 8 match pBreNames entries 0 to 7.
            assertEquals(context.resources.getStringArray(R.array.pBreNames)[id - 1], program.name)
            assertTrue(program.length > 0)
        }
    }
}
