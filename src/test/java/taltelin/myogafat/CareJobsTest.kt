/*
 * Checks what the care screens leave behind in platform services, read through Robolectric
 * shadows: the alarms AlarmManager holds, the notifications posted and the widget views of
 * AppWidgetManager. Each reminder is tested in two halves. First a screen schedules an alarm. Then
 * the test hands that alarm's saved intent to the receiver by calling onReceive directly, as the
 * alarm firing would. The tests that post notifications grant POST_NOTIFICATIONS first.
 */
package taltelin.myogafat

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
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
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.classes.notif.AutoNotify2
import taltelin.myogafat.classes.notif.Reciever
import taltelin.myogafat.classes.water.MWater
import taltelin.myogafat.classes.water.RecieverWater
import taltelin.myogafat.classes.water.WaterAddActivity
import taltelin.myogafat.classes.water.WaterHistoryActivity
import taltelin.myogafat.classes.water.WaterSettingsActivity
import taltelin.myogafat.classes.water.WaterStatisticsActivity
import taltelin.myogafat.classes.water.WindgetWater
import taltelin.myogafat.presentation.greetings.GreetingsActivity
import java.time.Duration

/** Water tracking, water reminders and workout reminders, driven through their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class CareJobsTest {
    /**
     * One Application for the whole test class, used both to start screens and to reach system
     * services.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Runs 60 steps of 17 ms, about 1020 ms of looper time, so posted UI work and short delays
     * complete.
     */
    private fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) }
    /**
     * Each scheduled alarm carries a PendingIntent, and its shadow's saved intent names the
     * receiver and holds the extras the tests filter on.
     */
    private fun alarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun waterIsAddedListedAndShownOnTheWidget() {
        val intent = Intent(app, WaterAddActivity::class.java)
            .putExtra(WaterAddActivity.SourceData, WaterAddActivity.Companion.Source.HOME.toString())
        val add = Robolectric.buildActivity(WaterAddActivity::class.java, intent).setup().visible().get()
        settle()
        // One tap on add records the screen's preset amount. The test needs only today's total to
        // become positive.
        add.findViewById<View>(R.id.awaAdd)!!.performClick()
        settle()
        val today = MWater.getTodayWater(app)
        assertTrue(today > 0)

        // Each menu click starts a screen, and the following nextStartedActivity read takes the
        // intent of that click.
        shadowOf(add).clickMenuItem(R.id.menu_wa_list)
        val history = Robolectric.buildActivity(WaterHistoryActivity::class.java, shadowOf(add).nextStartedActivity).setup().visible().get()
        settle()
        // A single add must give exactly one history row.
        assertEquals(1, history.findViewById<RecyclerView>(R.id.awlRV)!!.adapter!!.itemCount)

        shadowOf(add).clickMenuItem(R.id.menu_wa_stat)
        // The statistics screen is only built and settled: the check is that it lays out with the
        // new entry without throwing.
        Robolectric.buildActivity(WaterStatisticsActivity::class.java, shadowOf(add).nextStartedActivity).setup().visible()
        settle()

        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // The test expects the widget's view, read right after createWidget, to already show
        // today's total.
        val id = widgets.createWidget(WindgetWater::class.java, R.layout.widget_water)
        val volume = widgets.getViewFor(id).findViewById<TextView>(R.id.wwVolume)!!.text.toString()
        // The text must begin with the Converter's string for today's amount followed by a space.
        // For example, an amount formatted as 250 needs text starting with "250 ". The assert
        // message is the text itself.
        assertTrue(volume, volume.startsWith(Converter(app).getWaterValue(today) + " "))
    }

    @Test
    fun waterRemindersAreSetAndRemindWhileTheGoalIsNotReached() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val settings = Robolectric.buildActivity(WaterSettingsActivity::class.java).setup().visible().get()
        settle()
        // Tapping the enable switch is what schedules the water alarms checked below.
        settings.findViewById<View>(R.id.awsNotifEnbaled)!!.performClick()
        settle()
        // Keeps only the alarms aimed at RecieverWater; alarms whose intent has no component give
        // null and never match.
        val water = alarms().filter { shadowOf(it.operation).savedIntent.component?.className == RecieverWater::class.java.name }
        assertTrue(water.isNotEmpty())

        // Delivering the saved intent by hand takes the place of the alarm going off. With nothing
        // else logged in this test, exactly one notification must follow.
        RecieverWater().onReceive(app, shadowOf(water.first().operation).savedIntent)
        assertEquals(1, notifications().size)
    }

    @Test
    fun aWorkoutReminderIsSavedScheduledAndPosted() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().visible().get()
        settle()
        // The floating button opens the reminder dialog, and its set button saves the named
        // reminder.
        screen.findViewById<View>(R.id.anFab)!!.performClick()
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dnName)!!.setText("Morning yoga")
        dialog.findViewById<View>(R.id.dnSet)!!.performClick()
        settle()
        // Exactly one reminder row after saving.
        assertEquals(1, screen.findViewById<ListView>(R.id.fnlList)!!.adapter.count)
        // getIntExtra returns 0 for alarms without the "extra" key, so those can never match this
        // filter.
        val reminder = alarms().first { shadowOf(it.operation).savedIntent.getIntExtra("extra", 0) > 1992 }

        // The receiver posts the reminder, and the notification's text must be the name typed into
        // the dialog.
        Reciever().onReceive(app, shadowOf(reminder.operation).savedIntent)
        assertEquals("Morning yoga", shadowOf(notifications().single()).contentText)

        // With greetings marked as shown, MainActivity starts as it does for a returning user.
        // Starting it must also schedule the AutoNotify2 alarms.
        GreetingsActivity.setShowedGreetings(app)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val ids = alarms().map { shadowOf(it.operation).savedIntent.getIntExtra("extra", 0) }
        // containsAll ignores order and allows other alarms, such as the reminder, to remain in
        // the list.
        assertTrue(ids.containsAll(listOf(AutoNotify2.NOTIFY_3, AutoNotify2.NOTIFY_7, AutoNotify2.NOTIFY_14)))
    }

    @Test
    fun aDeletedWorkoutReminderLeavesNoAlarm() {
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().visible().get()
        screen.findViewById<View>(R.id.anFab)!!.performClick()
        ShadowDialog.getLatestDialog().apply {
            findViewById<EditText>(R.id.dnName)!!.setText("Evening yoga")
            findViewById<View>(R.id.dnSet)!!.performClick()
        }
        settle()
        // A local function, so each call reads the alarm list again. It keeps only alarms aimed at
        // Reciever and maps each to its "extra" id.
        fun reminders() = alarms().map { shadowOf(it.operation).savedIntent }
            .filter { it.component?.className == Reciever::class.java.name }.map { it.getIntExtra("extra", 0) }
        assertTrue(reminders().isNotEmpty())

        val list = screen.findViewById<ListView>(R.id.fnlList)!!
        // A click on row 0, the one saved reminder, opens its dialog with a delete button.
        list.performItemClick(list.getChildAt(0), 0, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dnDelete)!!.performClick()
        settle()
        // Comparing against an empty list prints any remaining ids if the assertion fails.
        assertEquals(emptyList<Int>(), reminders())
    }
}
