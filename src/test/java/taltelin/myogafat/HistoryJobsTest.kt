/*
 * Covers workout history and achievements. Each test seeds data through the app's own classes or
 * screens. It opens screens through the shared mainScreen and follow steps, then checks results in
 * views and in the PDBHelper database. count gives the row count of a table, for checks such as
 * tdcomplex being empty after a delete.
 */
package taltelin.myogafat

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import taltelin.myogafat.classes.training.MTrain
import taltelin.myogafat.classes.training.Workout
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.presentation.achievements.AchievementViewerActivity
import taltelin.myogafat.presentation.greetings.GreetingsActivity

/** J13 workout history, calendar and viewer; J15 achievements. */
@RunWith(RobolectricTestRunner::class)
class HistoryJobsTest {
    /**
     * A getter, so each use fetches the current application rather than one captured when the
     * class was made.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The table name goes straight into the SQL text, so only fixed table names belong here. use
     * closes the cursor after the single count is read.
     */
    private fun count(table: String) = PDBHelper(app).readableDatabase
        .rawQuery("select count(*) from $table", null).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun j13_finishedWorkoutIsListedShownOnTheCalendarAndDeleted() {
        // A workout as the player saves it when stopped in its first exercise: program 1's first workout, two minutes.
        MTrain(app, MTrain.initWorkout(app, 1, Workout(app, "1:30 2:30"))).apply { seconds = 120 }.saveTraining()
        // The main screen is opened after the save, so the history screens started from it read
        // the saved row.
        val main = mainScreen()

        // start queues the calendar's intent on main, and follow builds the calendar from that
        // intent.
        HistoryCalendarActivity.start(main)
        val calendar = follow(main, HistoryCalendarActivity::class.java)
        val rows = calendar.findViewById<RecyclerView>(R.id.acvList)!!
        assertEquals(1, rows.adapter!!.itemCount)
        // A tap on the day's row must open the workout viewer.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(HistoryWorkoutViewerActivity::class.java.name, shadowOf(calendar).nextStartedActivity.component!!.className)

        HistoryActivity.start(main, 0)
        val history = follow(main, HistoryActivity::class.java)
        val list = history.findViewById<ListView>(R.id.fslList)!!
        assertEquals(1, list.adapter.count)
        // The click goes through the list's shadow. idle then lets the started intent be queued
        // before follow reads it.
        shadowOf(list).performItemClick(0); idle()
        val viewer = follow(history, HistoryWorkoutViewerActivity::class.java)
        assertEquals("1", viewer.findViewById<TextView>(R.id.vtdExer)!!.text.toString())
        // Deleting from the menu finishes the viewer and must leave tdcomplex with no rows.
        shadowOf(viewer).clickMenuItem(R.id.menu_delete); idle()
        assertTrue(viewer.isFinishing)
        assertEquals(0, count("tdcomplex"))
    }

    @Test
    fun j13_calendarListsTheDaysWorkoutWhenTheLocaleWritesOtherDigits() {
        val saved = Locale.getDefault()
        // fa-IR writes numbers with Persian digits by default, so any date text built with the
        // default locale differs from ASCII digits.
        Locale.setDefault(Locale.forLanguageTag("fa-IR"))
        try {
            MTrain(app, MTrain.initWorkout(app, 1, Workout(app, "1:30 2:30"))).apply { seconds = 120 }.saveTraining()
            val main = mainScreen()
            HistoryCalendarActivity.start(main)
            val calendar = follow(main, HistoryCalendarActivity::class.java)
            assertEquals(1, calendar.findViewById<RecyclerView>(R.id.acvList)!!.adapter!!.itemCount)
        } finally {
            // Restored in finally so later tests in the same JVM format with the original locale.
            Locale.setDefault(saved)
        }
    }

    @Test
    fun j15_firstMeasurementEarnsItsAchievement() {
        val main = mainScreen()
        AddMeasureActivity.Start(main, -1)
        val add = follow(main, AddMeasureActivity::class.java)
        add.findViewById<View>(R.id.amWeightL)!!.performClick(); idle()
        // Accepting the weight picker as it opens gives a measurement without typing, and the save
        // stores it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.wSet)!!.performClick(); idle()
        add.findViewById<View>(R.id.amSave)!!.performClick(); idle()

        // The main screen verifies achievements when it starts again and shows the earned one.
        val again = mainScreen()
        // The earned achievement's dialog is closed with its OK button before the third tab is
        // selected.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.davOk)!!.performClick(); idle()
        again.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.nav3; idle()
        val list = again.findViewById<RecyclerView>(R.id.faRList)!!
        // Measures and lays out the list by hand at 1080 px wide. Without that pass
        // findViewHolderForAdapterPosition returns null for the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        // Achievement 3 (the first measurement) is the third tile of the first row.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.lachL3)!!.performClick(); idle()
        val viewer = follow(again, AchievementViewerActivity::class.java)
        // The viewer's date must not be empty, which the test takes as the achievement being
        // earned.
        assertNotEquals("", viewer.findViewById<TextView>(R.id.achViewDate)!!.text.toString())
    }
}
