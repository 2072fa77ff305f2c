/*
 * Drives GreetingsActivity's onboarding questionnaire page by page on a 360x640 dp screen. It then
 * checks what was saved to the "myprefs" preferences and the tmeasures table, and that
 * MainActivity is started. The helpers find views on the current pager page through its fragment,
 * click them, then let the main looper run a second of 17 ms frames so that page changes finish. A
 * second test checks that a splash screen paused and stopped before its delay still starts the
 * next screen once it resumes.
 */
package taltelin.myogafat.presentation.greetings

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import taltelin.myogafat.MainActivity
import taltelin.myogafat.R
import taltelin.myogafat.db.PDBHelper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class GreetingsActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own created, resumed and
     * visible activity on the first page.
     */
    private val controller = Robolectric.buildActivity(GreetingsActivity::class.java).setup().visible()
    private val activity = controller.get()
    private val pager = activity.findViewById<ViewPager2>(R.id.pager)!!

    /** Lets a second of frames run, one at a time, as a device draws them. */
    private fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) }
    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is the
     * position by default, so this finds the page on screen.
     */
    private fun page(): View = activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()
    private fun tap(id: Int) { page().findViewById<View>(id)!!.performClick(); settle() }
    /**
     * The Next button belongs to the activity's layout, not to a page, so it is looked up on the
     * activity.
     */
    private fun next() { activity.findViewById<View>(R.id.agButtonNext)!!.performClick(); settle() }

    /** A user's scroll: the picker moves to the value and reports the change. */
    private fun pick(id: Int, value: Int) {
        val picker = page().findViewById<NumberPicker>(id)!!
        // Reflection reaches this private method and passes true as the notify flag, so the page's
        // change listener hears the value as it would after a real scroll.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker, value, true)
    }

    @Test
    fun questionnaireIsSavedAndOpensTheMainScreen() {
        settle()
        tap(R.id.fs1Female)                       // sex, moves on by itself
        // The sex page moves on by itself, so a single tap reaches page 1.
        assertEquals(1, pager.currentItem)
        tap(R.id.fs6T2); tap(R.id.fs6T4); next()  // goals
        // The two pickers give whole kilograms and tenths: 82 and 5 make 82.5 kg.
        pick(R.id.fs2Num1, 82); pick(R.id.fs2Num2, 5); next()   // current weight 82.5 kg
        pick(R.id.fs2Num1, 68); pick(R.id.fs2Num2, 0); next()   // target weight 68 kg
        tap(R.id.fs8T1); tap(R.id.fs8T3); next()  // body zones
        tap(R.id.fs7T2)                           // yoga level, moves on by itself
        assertEquals(6, pager.currentItem)
        pick(R.id.fs3Num, 165); next()            // height
        assertEquals(7, pager.currentItem)
        // The plan page repeats the target weight as entered, 68.
        assertEquals("68", page().findViewById<TextView>(R.id.fs9Goal)!!.text.toString())   // the plan shows the goal entered
        next()                                    // the plan: start

        val prefs = activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        assertFalse(GreetingsActivity.needShowGreetings(activity))
        // The goals tapped as fs6T2 and fs6T4 are stored as "2 4", and yoga level fs7T2 as 2.
        assertEquals("2 4", prefs.getString("getGoals", ""))
        assertEquals(2, prefs.getInt("getLevelYoga", 0))
        assertEquals(165, prefs.getInt("getHeightValue", 0))
        assertEquals(68f, prefs.getFloat("wishWeight", 0f), 0.01f)
        val db = PDBHelper(activity).readableDatabase
        db.rawQuery("select weight from tmeasures", null).use {
            // Exactly one measure row exists, its weight stored as text that parses to 82.5.
            assertEquals(1, it.count); it.moveToFirst(); assertEquals(82.5, it.getString(0).toDouble(), 0.01)
        }
        db.close()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // A second start goes from the splash straight to the main screen, whose home tab shows the weight.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Two seconds of frames let the splash's delay run out, so it starts its next activity.
        settle(); settle()
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // MainActivity is built from the intent the splash started, so it receives the same
        // extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().visible().get()
        settle()
        // texts walks the whole view tree, so the weight is found wherever the home tab places it.
        assertTrue(texts(main.window.decorView).any { it.contains("82.5") })
    }

    @Test
    fun splashLeftBeforeItsDelayOpensTheNextScreenOnReturn() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // The splash is left before its delay ends. After it returns, GreetingsActivity is
        // expected because this test's fresh state has not finished the questionnaire.
        splash.pause().stop(); settle()
        splash.restart().start().resume(); settle()
        assertEquals(GreetingsActivity::class.java.name, shadowOf(splash.get()).nextStartedActivity?.component?.className)
    }

    /**
     * Collects the text of every TextView, buttons included, depth first; other leaf views add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
