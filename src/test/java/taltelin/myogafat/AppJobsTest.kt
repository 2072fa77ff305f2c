/*
 * Robolectric tests that start from mainScreen() and move between screens with follow(). The
 * advice test opens the tips pager from the main menu and checks its page count and first tip. The
 * settings tests reach the preference fragment through settings() and click preferences by key.
 * They then check either the value stored through MParameters or MData, or the activity the click
 * starts, ending with the intent handed to the share chooser.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.viewpager2.widget.ViewPager2
import com.shawnlin.numberpicker.NumberPicker
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import taltelin.myogafat.classes.measure.MData
import taltelin.myogafat.classes.MParameters
import taltelin.myogafat.presentation.advice.AdviceManagerActivity
import taltelin.myogafat.presentation.advice.AdviceViewFragment
import taltelin.myogafat.presentation.greetings.GreetingsActivity

/** J16 daily advice, J21 settings, J22 about and share. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    /**
     * Fetched on each use rather than kept, so it is always the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Opens settings from the main menu and returns the fragment in mainFrame; the cast fails the
     * test if that container holds no PreferenceFragmentCompat.
     */
    private fun settings(main: MainActivity): PreferenceFragmentCompat {
        shadowOf(main).clickMenuItem(R.id.action_settings)
        val activity = follow(main, SettingsActivity::class.java)
        return activity.supportFragmentManager.findFragmentById(R.id.mainFrame) as PreferenceFragmentCompat
    }

    @Test
    fun j16_adviceShowsTheFreeTips() {
        val main = mainScreen()
        shadowOf(main).clickMenuItem(R.id.main_idea)
        val advice = follow(main, AdviceManagerActivity::class.java)
        // A free user on the first day: the two starting tips and the page that offers more.
        assertEquals(3, advice.findViewById<ViewPager2>(R.id.ahHolder)!!.adapter!!.itemCount)
        // first throws if no AdviceViewFragment is attached, so a missing tip page fails here
        // rather than at the title check.
        val tip = advice.supportFragmentManager.fragments.first { it is AdviceViewFragment }
        assertNotEquals("", tip.requireView().findViewById<TextView>(R.id.avTitle)!!.text.toString())
    }

    @Test
    fun j21_settingsChangeUnitsAndTargetWeightAndOpenSoundScreens() {
        val main = mainScreen()
        val fragment = settings(main)
        val unit = MParameters.getUnit(app)
        fragment.findPreference<Preference>("prefUnits")!!.performClick(); idle()
        assertEquals(!unit, MParameters.getUnit(app))
        // The second click restores the starting unit before the target weight is entered below.
        fragment.findPreference<Preference>("prefUnits")!!.performClick(); idle()

        fragment.findPreference<Preference>("prefTargetWeight")!!.performClick(); idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The picker set to 60 and confirmed with wSet must store a target weight of 60, within
        // 0.01.
        dialog.findViewById<NumberPicker>(R.id.wNum1)!!.value = 60
        dialog.findViewById<View>(R.id.wSet)!!.performClick(); idle()
        assertEquals(60f, MData.getWishWeight(app), 0.01f)

        fragment.findPreference<Preference>("prefSounds")!!.performClick()
        follow(fragment.requireActivity(), SettingsSoundsActivity::class.java)
        fragment.findPreference<Preference>("prefVoice")!!.performClick()
        follow(fragment.requireActivity(), SettingsTtsActivity::class.java)
    }

    @Test
    fun j22_aboutOpensAndShareSendsTheStoreLink() {
        val fragment = settings(mainScreen())
        fragment.findPreference<Preference>("prefAbout")!!.performClick()
        val about = follow(fragment.requireActivity(), AboutActivity::class.java)
        assertFalse(about.isFinishing)

        fragment.findPreference<Preference>("pref_share")!!.performClick()
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT; the getParcelableExtra
        // overload that takes a class exists from API 33.
        val chooser = shadowOf(fragment.requireActivity()).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text must hold the store query id=taltelin.myogafat.
        assert(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=taltelin.myogafat"))
    }
}
