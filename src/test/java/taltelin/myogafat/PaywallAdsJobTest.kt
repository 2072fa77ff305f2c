/*
 * Drives the paywall and ad paths through the main screen. The first test opens MoneyActivity from
 * the options menu and presses subscribe and then restore. With no purchase made,
 * Money.isProEnabled must stay false and the paywall must stay open. The second test writes
 * first-start times into the myprefs preferences so the app sees an older install. It then leaves
 * a program and expects no screen to be started.
 */
package taltelin.myogafat

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.presentation.greetings.GreetingsActivity
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** The paywall with the billing stand-in, and the app's ad calls with the ad stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class PaywallAdsJobTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) }
    private fun main(): MainActivity {
        GreetingsActivity.setShowedGreetings(app)
        return Robolectric.buildActivity(MainActivity::class.java).setup().visible().get().also { settle() }
    }

    @Test
    fun theMenuOpensThePaywallAndAnUnpaidUserStaysFree() {
        val main = main()
        shadowOf(main).clickMenuItem(R.id.menu_pro)
        val toPaywall = shadowOf(main).nextStartedActivity
        assertEquals(MoneyActivity::class.java.name, toPaywall.component!!.className)
        val paywall = Robolectric.buildActivity(MoneyActivity::class.java, toPaywall).setup().visible().get()
        settle()
        paywall.findViewById<View>(R.id.am4Subscribe)!!.performClick()
        settle()
        paywall.findViewById<View>(R.id.am4Restore)!!.performClick()
        settle()
        assertFalse(Money.isProEnabled(app))
        assertFalse(paywall.isFinishing)
    }

    @Test
    fun leavingAProgramAfterTheAdFreeHoursShowsNoAdAndDoesNotCrash() {
        val main = main()
        // A user who first started the app five hours ago, past the ad-free first hours.
        val fiveHoursAgo = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(System.currentTimeMillis() - 5 * 3600_000L))
        app.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit()
            .putString("registerFirstAppStartTime", fiveHoursAgo).putString("canShowInTime", fiveHoursAgo).commit()
        ProgramViewerActivity.start(main)
        val viewer = Robolectric.buildActivity(ProgramViewerActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        settle()
        // Back goes through the dispatcher, so any back callback the screen registered runs.
        viewer.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(viewer.isFinishing)
        // A null nextStartedActivity means leaving started no other activity.
        assertNull(shadowOf(viewer).nextStartedActivity)
    }
}
