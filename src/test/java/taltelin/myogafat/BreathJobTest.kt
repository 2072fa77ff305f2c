/*
 * Drives the breathing feature from end to end under Robolectric. The programs grid opens a start
 * screen, and that screen leads either to the paywall or to a session activity. The test runs the
 * session by advancing the main looper's clock, then follows it to the completion screen.
 * openProgram is the shared way into a program. The tests read results back from where the app
 * keeps them: MTrainDone's completed count, TrainingHarder's coefficient and the difficulty column
 * of the ttrain table. Each test gives media sources a length before it builds any screen.
 */
package taltelin.myogafat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import taltelin.myogafat.classes.breathing.MTrainDone
import taltelin.myogafat.classes.training.TrainingHarder
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.presentation.breath.BreathActivity
import taltelin.myogafat.presentation.breath.BreathCompletedActivity
import taltelin.myogafat.presentation.breath.BreathProgramsActivity
import taltelin.myogafat.presentation.breath.BreathStartActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
// The session times its steps with System.currentTimeMillis; Robolectric moves that clock with the
// looper only in the classes it instruments, so the breathing classes are instrumented.
@Config(
    qualifiers = "w360dp-h640dp",
    instrumentedPackages = ["taltelin.myogafat.presentation.breath", "taltelin.myogafat.classes.breathing"],
)
class BreathJobTest {
    /**
     * Advances the main looper in 17 ms steps, about one frame each, so posted and delayed
     * callbacks run in time order. The default 1000 ms gives 1000 / 17 = 58 steps, 986 ms in all.
     * Any ms under 17 runs no steps.
     */
    private fun settle(ms: Long = 1000) = repeat((ms / 17).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) }

    /** Taps the program tile at [position] in the programs grid and returns the start screen it opens. */
    private fun openProgram(position: Int): BreathStartActivity {
        // Each call builds a fresh programs screen, so the next-started-activity read further down
        // sees only the intent from this tap.
        val programs = Robolectric.buildActivity(BreathProgramsActivity::class.java).setup().visible().get()
        settle()
        val grid = programs.findViewById<RecyclerView>(R.id.abpRV)!!
        // Scrolling first makes the RecyclerView bind a holder for the tile at position.
        // findViewHolderForAdapterPosition returns null for items that are not laid out, and the
        // settle lets that layout pass run.
        grid.scrollToPosition(position)
        settle()
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val started = shadowOf(programs).nextStartedActivity
        assertEquals(BreathStartActivity::class.java.name, started.component!!.className)
        // The start screen is built from the exact intent the tap produced, so every extra the
        // grid put on it reaches the screen.
        return Robolectric.buildActivity(BreathStartActivity::class.java, started).setup().visible().get()
    }

    @Test
    fun aLockedProgramOpensThePaywallAndAFreeOneRunsToTheEndAndIsSaved() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's MediaPlayer.create returns null for a resource it has no media info for;
        // on a device the app's raw sounds and music load. Give every source a length.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The test expects tile 4 to be locked for a user without a subscription, so its Start
        // must route to MoneyActivity rather than to a session.
        val locked = openProgram(4)
        locked.findViewById<View>(R.id.amtsStartText)!!.performClick()
        assertEquals(MoneyActivity::class.java.name, shadowOf(locked).nextStartedActivity.component!!.className)

        // The test expects tile 0 to be free, so its Start must reach BreathActivity.
        val start = openProgram(0)
        start.findViewById<View>(R.id.amtsStartText)!!.performClick()
        val toSession = shadowOf(start).nextStartedActivity
        assertEquals(BreathActivity::class.java.name, toSession.component!!.className)

        val session = Robolectric.buildActivity(BreathActivity::class.java, toSession).setup().visible().get()
        session.findViewById<View>(R.id.atSplashScreenStart)!!.performClick()
        // Seven one-second looper steps carry the session past its opening, so its timer text is
        // on screen and filled.
        repeat(7) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        val counter = session.findViewById<TextView>(R.id.atTimer)!!
        assertTrue(counter.isShown && counter.text.isNotEmpty())
        // 60 × 20 = 1200 one-second steps give twenty minutes of looper time. Advancing one second
        // at a time lets each timer tick run rather than jumping past them, until the session
        // starts its completion screen.
        repeat(60 * 20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        val done: Intent = shadowOf(session).nextStartedActivity
        assertEquals(BreathCompletedActivity::class.java.name, done.component!!.className)
        // After a single run the count stored under id 1 must be exactly 1, so finishing wrote one
        // record.
        assertEquals(1, MTrainDone.getTrainCompletedCnt(app, 1))
        val completed = Robolectric.buildActivity(BreathCompletedActivity::class.java, done).setup().visible().get()
        settle()
        // A tap on the "easy" face goes to the nearest clickable view around it; finishing records easier (-5).
        var easy = completed.findViewById<View>(R.id.abdL3I1)!!
        while (!easy.isClickable) easy = easy.parent as View
        easy.performClick()
        completed.findViewById<View>(R.id.abdFinish)!!.performClick()
        assertEquals(-5, TrainingHarder.getHardCoeff(app))
    }

    @Test
    fun aSessionLeftThroughTheExitDialogKeepsItsLevel() {
        // Every test sets the media length itself rather than relying on another test having done
        // it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val start = openProgram(0)
        start.findViewById<View>(R.id.amtsStartText)!!.performClick()
        val session = Robolectric.buildActivity(BreathActivity::class.java, shadowOf(start).nextStartedActivity).setup().visible().get()
        session.findViewById<View>(R.id.atSplashScreenStart)!!.performClick()
        // Ten seconds of looper time leaves the session running, well short of its end.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        session.findViewById<View>(R.id.atClose)!!.performClick()
        // The finish button of the exit dialog leaves the session, and the completion screen is
        // still expected to start.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.detFinish)!!.performClick()
        settle()
        assertEquals(BreathCompletedActivity::class.java.name, shadowOf(session).nextStartedActivity.component!!.className)
        // Reads row 1 of ttrain straight from the database; its difficulty must still be 0 after
        // leaving this way. use closes the cursor.
        PDBHelper(session).readableDatabase.rawQuery("select difficulty from ttrain where _id = 1", null).use {
            it.moveToFirst(); assertEquals(0, it.getInt(0))
        }
    }
}
