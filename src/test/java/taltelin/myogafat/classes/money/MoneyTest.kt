package taltelin.myogafat.classes.money

import android.os.Looper
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import taltelin.myogafat.MainActivity
import taltelin.myogafat.classes.program.Complex
import taltelin.myogafat.classes.program.ComplexTrain
import taltelin.myogafat.db.PDBHelper

@RunWith(RobolectricTestRunner::class)
class MoneyTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Completes a workout as the player does and returns the workout its program moves on to. */
    private fun completeAndGetNext(workoutId: Int): Int {
        Complex.setCTrainDone(context, workoutId)
        return Complex(context, ComplexTrain(context, workoutId).ccid).activeTrain
    }

    @After
    fun unpaid() = Adapty.setProfileForTests(AdaptyProfile(emptyMap()))

    @Test
    fun freeUsersStopBeforeTheProProgramsWorkoutsAndPremiumOpensThem() {
        PDBHelper.update(context)
        assertFalse(Money.isProEnabled(context))
        assertEquals(15, completeAndGetNext(14))  // the levels of programs 1 and 2 are open
        assertEquals(36, completeAndGetNext(36))  // program 3 is pro: the next workout stays locked

        // The store reports an active premium level; the main screen's check turns pro on.
        Adapty.setProfileForTests(AdaptyProfile(mapOf("premium" to AdaptyProfile.AccessLevel(true, Money.skuSubs[8]))))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Money.isProEnabled(context))
        assertEquals(Money.skuSubs[8], Money.getProductId(context))
        assertEquals(37, completeAndGetNext(36))
    }
}
