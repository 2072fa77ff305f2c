/*
 * Shows the breathing info screen under a toolbar whose up arrow closes it. Closing is tied to the
 * ad helper: finish() first asks Ads to show its big banner, then finishes with the closing
 * transition from MUtils3. start() opens the screen with the matching opening transition, and
 * LocaleHelper wraps the base Context before the Activity uses it.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.databinding.ActivityBreathInfoBinding
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.MUtils3

class BreathInfoActivity : AppCompatActivity() {
    var ads: Ads? = null

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, BreathInfoActivity::class.java))
            MUtils3.overrideOpen(activity)
        }
    }

    lateinit var binding: ActivityBreathInfoBinding
    override fun finish() {
        // ads is only assigned in onCreate, so this line relies on onCreate having run before
        // finish() is called.
        ads!!.showBigBannerAlways(true)
        super.finish()
        MUtils3.overrideClose(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBreathInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.abiToolbar)
        MUtils2.setStatusBarTransparent(this, binding.root, binding.abiAppBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.breathing)
        ads = Ads(this)
        goBack()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating any items, so the menu is empty and only the up arrow
        // acts.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun goBack() {
        // The callback is registered with enabled set to false, so it does not intercept back
        // presses until it is enabled.
        onBackPressedDispatcher.addCallback(this, false) {
            finish()
        }
    }
}
