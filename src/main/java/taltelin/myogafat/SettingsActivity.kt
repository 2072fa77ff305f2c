/*
 * Opens the settings screen and ties it to the app-wide helpers. The companion start launches it
 * with MUtils3's opening transition, and attachBaseContext wraps the context in the chosen
 * language before onCreate runs. onCreate inflates the layout, sets the toolbar with an up arrow
 * and adds SettingsFragment on first creation only. The up arrow and the back button both end in
 * finish, which plays MUtils3's closing transition. logWWChange sends the saved target weight to
 * Firebase Analytics.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.measure.MData
import taltelin.myogafat.databinding.ActivitySettingsBinding
import taltelin.myogafat.helpers.MUtils3

/**
 * Hosts SettingsFragment in mainFrame under the aseToolbar bar.
 */
class SettingsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsBinding

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
            MUtils3.overrideOpen(activity)
        }
    }

    /**
     * Wrapping here, before onCreate, makes every resource of the screen resolve in the app's
     * chosen language, including the title set in onCreate.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.aseToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.prefSettingsT)
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.mainFrame, SettingsFragment()).commit()
        }
        // Back is routed to finish, so it plays the same closing transition as the up arrow.
        onBackPressedDispatcher.addCallback(this) { finish() }
    }

    /**
     * Called by SettingsFragment after a new target weight is saved.
     */
    fun logWWChange() {
        val bundle = Bundle()
        bundle.putFloat("wish_weight", MData.getWishWeight(this))
        FirebaseAnalytics.getInstance(this).logEvent("event_ww_change", bundle)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Because finish itself is overridden, the up arrow, the back callback and any other finish
     * call all get the closing transition.
     */
    override fun finish() {
        super.finish()
        MUtils3.overrideClose(this)
    }
}
