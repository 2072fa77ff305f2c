/*
 * Checks the bottom navigation of MainActivity. The menu has four items and home shows first.
 * Selecting each item in turn makes the nav host's primary fragment the matching class, and the
 * loop ends back on home.
 */
package taltelin.myogafat

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import taltelin.myogafat.presentation.achievements.MainAchievementsFragment
import taltelin.myogafat.presentation.greetings.GreetingsActivity

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun eachTabShowsItsFragment() {
        GreetingsActivity.setShowedGreetings(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Running the looper lets the posted fragment work finish, so the nav host holds its start
        // fragment.
        shadowOf(Looper.getMainLooper()).idle()
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)!!
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The nav host marks the current destination as its child manager's primary navigation
        // fragment, so reading that fragment shows what the tab displays.
        fun shown(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

        assertEquals(4, nav.menu.size())
        assertEquals(MainHomeFragment::class.java, shown().javaClass)
        for ((item, fragment) in listOf(
            R.id.nav2 to MainProgramsFragment::class.java,
            R.id.nav3 to MainAchievementsFragment::class.java,
            R.id.nav4 to MainStatisticsFragment::class.java,
            R.id.nav1 to MainHomeFragment::class.java,
        )) {
            nav.selectedItemId = item
            // Navigation commits run on the looper, so each selection is idled before the fragment
            // is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(fragment, shown().javaClass)
        }
    }
}
