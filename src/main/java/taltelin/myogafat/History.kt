/*
 * Hosts a history screen whose toolbar and bottom menu are wired to one navigation controller,
 * with the locale applied before the base context attaches. Callers open it through start, which
 * passes a page index extra and plays a slide-in animation, and onCreate reads that index to pick
 * the starting tab. The home button, navigate up and the fallback from the toolbar all end in
 * finish. finish calls the Ads object created at the end of onCreate and then plays the reverse
 * slide animation.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.databinding.ActivityHistoryBinding

class History : AppCompatActivity() {
    private lateinit var navController: NavController
    private lateinit var binding: ActivityHistoryBinding
    var ads: Ads? = null
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }
    companion object{
        private const val ACTIVE_PAGE = "ACTIVE_PAGE"
        /**
         * Both the enter and exit animations are applied to the caller's transition, so this must
         * run after startActivity on the calling activity.
         */
        fun start(activity: Activity, activePage: Int) {
            val intent = Intent(activity, History::class.java)
            intent.putExtra(ACTIVE_PAGE, activePage)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
    override fun finish() {
        // Relies on ads having been assigned at the end of onCreate, and the banner call is made
        // before the activity actually finishes.
        ads!!.showBigBannerAlways(true)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.ahisToolbar)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.alLabel)
        navController = Navigation.findNavController(this, R.id.ahFragments)
        // An empty set of top-level destinations means no page counts as top level, so the toolbar
        // shows an up arrow everywhere. When the controller has nothing left to pop, the fallback
        // calls onSupportNavigateUp, which closes the activity.
        val appBarConfiguration: AppBarConfiguration =
            AppBarConfiguration.Builder(HashSet())
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { onSupportNavigateUp() }
                .build()
        binding.ahisToolbar.setupWithNavController(navController, appBarConfiguration)
        NavigationUI.setupWithNavController(binding.ahMenu, navController)
        // Open the second tab when the starter asked for page 1
        val extras = intent?.extras
        if (extras != null) {
            // getInt returns 0 for a missing key, so only an explicit 1 changes the tab, and any
            // other value keeps the default first item.
            val activePage = extras.getInt(ACTIVE_PAGE) == 1
            if (activePage) binding.ahMenu.selectedItemId = R.id.hnav2
        }
        ads = Ads(this)
    }

    /**
     * Returning true with nothing inflated shows an empty options menu while the toolbar still
     * handles the home item.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
