/*
 * Hosts a history screen whose fragments sit in a navigation host, with the toolbar and the bottom
 * menu both bound to one NavController. Callers open it through start, which passes a page index
 * as an extra, and an index of 1 preselects the second menu item. Back press, toolbar home and
 * navigate up all go through finish. finish asks the Ads instance to show its big banner and then
 * runs a close transition.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.Navigation
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.databinding.ActivityHistoryBinding
import taltelin.myogafat.helpers.MUtils3

class HistoryActivity : AppCompatActivity() {
    var ads: Ads? = null
    companion object {
        private const val ACTIVE_PAGE = "ACTIVE_PAGE"
        /**
         * Opens this activity from the caller and then applies the custom open transition.
         * activePage is read back in onCreate.
         */
        fun start(activity: Activity, activePage: Int) {
            val intent = Intent(activity, HistoryActivity::class.java)
            intent.putExtra(ACTIVE_PAGE, activePage)
            activity.startActivity(intent)
            MUtils3.overrideOpen(activity)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    private lateinit var binding: ActivityHistoryBinding
    private lateinit var navController: NavController
    override fun finish() {

        // Relies on ads having been created at the end of onCreate.
        ads!!.showBigBannerAlways(true)
        super.finish()
        MUtils3.overrideClose(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.ahisToolbar)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.alLabel)
        navController = Navigation.findNavController(this, R.id.ahFragments)
        // With no top-level destinations, every destination shows an up arrow. When the
        // NavController has nothing to pop, the fallback calls onSupportNavigateUp, which finishes
        // the activity.
        val appBarConfiguration = AppBarConfiguration.Builder(
                emptySet<Int>())
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener {
                    onSupportNavigateUp()
                }
                .build();
        binding.ahisToolbar.setupWithNavController(navController, appBarConfiguration)
        NavigationUI.setupWithNavController(binding.ahMenu, navController)
        // getInt returns 0 when the key is missing, so only an explicit 1 switches to hnav2. Any
        // other value keeps the graph's start page.
        intent?.extras?.let {
            if (it.getInt(ACTIVE_PAGE) == 1) {
                binding.ahMenu.selectedItemId = R.id.hnav2
            }
        }
        ads = Ads(this)
        goBack()
    }

    private fun goBack() {
        // Keeps the app bar below the status bar by copying the system bar top inset into its top
        // margin. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.ahisAppBar)!!, OnApplyWindowInsetsListener { v, insets ->
            val bars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val mlp = v.layoutParams as ConstraintLayout.LayoutParams
            mlp.topMargin = bars.top
            v.layoutParams = mlp
            return@OnApplyWindowInsetsListener insets
        })

        // Back press finishes the activity directly instead of popping fragment history, so it
        // leaves from any tab.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true without inflating anything shows an empty options menu.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

}
