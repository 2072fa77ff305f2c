/*
 * Robolectric tests of body measurements. addMeasure drives AddMeasureActivity as a user would: it
 * sets the weight through its picker dialog, may confirm the chest dialog and attach a gallery
 * photo, and then saves. weights() reads stored rows straight from the tmeasures table. The other
 * checks go through the statistics tab's RecyclerView, the history screen and the photo gallery,
 * with idle() after clicks so queued main-thread work runs before the next lookup.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.shawnlin.numberpicker.NumberPicker
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.presentation.greetings.GreetingsActivity
import java.time.Duration

/** J11 add a measurement, J12 its history and chart (and the weekly goal on the statistics tab), J14 the photo gallery. */
@RunWith(RobolectricTestRunner::class)
class BodyJobsTest {
    /** Adds a measurement through AddMeasureActivity's weight dialog and Save; [photo] is picked from the gallery. */
    private fun addMeasure(from: Activity, weight: Int, photo: File? = null, chest: Boolean = false) {
        AddMeasureActivity.Start(from, -1)
        val add = follow(from, AddMeasureActivity::class.java)
        // The weight row opens a dialog; its wNum1 picker is set directly and wSet confirms it.
        add.findViewById<View>(R.id.amWeightL)!!.performClick(); idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<NumberPicker>(R.id.wNum1)!!.value = weight
        dialog.findViewById<View>(R.id.wSet)!!.performClick(); idle()
        if (chest) {
            add.findViewById<View>(R.id.amChestL)!!.performClick(); idle()
            // The chest dialog is confirmed as it opens, with no value changed.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.smSet)!!.performClick(); idle()
        }
        if (photo != null) {
            val placeholder = add.findViewById<View>(R.id.amPhotoNo)!!
            assertTrue(placeholder.isShown)
            placeholder.performClick(); idle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.dpaGallery)!!.performClick(); idle()
            // Picking from the gallery starts an activity for result; that intent is answered with
            // RESULT_OK and the file's uri as data.
            val pick = shadowOf(add).nextStartedActivityForResult
            shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            idle()
        }
        add.findViewById<View>(R.id.amSave)!!.performClick(); idle()
        assertTrue(add.isFinishing)
    }

    /**
     * Weights in insertion order (by _id): after addMeasure(main, 81) alone this is [81.0]. The
     * sequence stops when moveToNext returns false, and use closes the cursor.
     */
    private fun weights(): List<Float> = PDBHelper(RuntimeEnvironment.getApplication()).readableDatabase
        .rawQuery("select weight from tmeasures order by _id", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getFloat(0) else null }.toList()
        }

    @Test
    fun j11_addMeasurementSavesTheWeight() {
        val main = mainScreen()
        addMeasure(main, 81)
        assertEquals(listOf(81f), weights())
    }

    @Test
    fun j12_statsChartAndHistoryListShowTheMeasurements() {
        val main = mainScreen()
        addMeasure(main, 80)
        addMeasure(main, 78, chest = true)
        main.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.nav4; idle()
        val list = main.findViewById<RecyclerView>(R.id.fs2RList)!!
        // The next layout anchors at item 4, so the rows holding the charts and the week goal are
        // among those bound.
        list.scrollToPosition(4); idle()
        fun layOut() {
            // Measured 1080 px wide with up to 20000 px of height, the list lays out as many rows
            // as fit; it runs again after each click so lookups see the updated rows.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 20000); idle()
        }
        layOut()
        val chart = list.findViewById<LineChart>(R.id.stChart3)!!
        assertTrue(chart.data!!.entryCount >= 2)
        // The body chart's chest chip hides its series and shows it again.
        fun bodySeries() = list.findViewById<LineChart>(R.id.stChart4)!!.data!!.dataSetCount
        // Counted before the toggles, so the check needs no fixed series count.
        val shown = bodySeries()
        list.findViewById<View>(R.id.st25Chest)!!.performClick(); idle(); layOut()
        assertEquals(shown - 1, bodySeries())
        list.findViewById<View>(R.id.st25Chest)!!.performClick(); idle(); layOut()
        assertEquals(shown, bodySeries())
        // The weekly goal raised from 3 to 5 and saved shows in the week row.
        list.findViewById<View>(R.id.fsCalendarL)!!.performClick(); idle()
        val goal = ShadowDialog.getLatestDialog()
        // Two plus presses, 3 + 2 = 5; the count text must end in "/5" once the list is laid out
        // again.
        repeat(2) { goal.findViewById<View>(R.id.dwwPlus)!!.performClick() }
        goal.findViewById<View>(R.id.dwwSave)!!.performClick(); idle(); layOut()
        assertTrue(list.findViewById<android.widget.TextView>(R.id.fsWorkoutsCount)!!.text.endsWith("/5"))

        HistoryActivity.start(main, 0)
        val history = follow(main, HistoryActivity::class.java)
        history.findViewById<BottomNavigationView>(R.id.ahMenu)!!.selectedItemId = R.id.hnav2; idle()
        val rows = history.findViewById<android.widget.ListView>(R.id.fwlList)!!
        // The history list on the hnav2 tab has one row per saved measurement, here 2.
        assertEquals(2, rows.adapter.count)
    }

    @Test
    fun j14_galleryListsAndComparesPhotos() {
        val main = mainScreen()
        val dir = RuntimeEnvironment.getApplication().cacheDir
        addMeasure(main, 80, File(dir, "a.jpg").apply { writeBytes(ByteArray(16)) })
        PhotoGalleryActivity.start(main)
        val gallery = follow(main, PhotoGalleryActivity::class.java)
        val compare = gallery.supportFragmentManager.findFragmentById(R.id.pgMainView) as PhotoGalleryCompareFragment
        // The gallery opens on the compare fragment, whose first image slot must be visible.
        assertEquals(View.VISIBLE, compare.view!!.findViewById<View>(R.id.fpgcI1L)!!.visibility)
        // The style menu item swaps pgMainView to the list fragment, which must hold exactly the
        // one photo.
        shadowOf(gallery).clickMenuItem(R.id.menu_pa_style); idle()
        val list = gallery.supportFragmentManager.findFragmentById(R.id.pgMainView) as PhotoGalleryListFragment
        assertEquals(1, list.view!!.findViewById<android.widget.AdapterView<*>>(R.id.fpglList)!!.adapter.count)
    }
}
