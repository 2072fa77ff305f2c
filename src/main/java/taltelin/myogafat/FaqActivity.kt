/*
 * Shows a list of FAQ entries in a RecyclerView with drawable dividers, under a toolbar whose up
 * arrow closes the screen. The options menu adds a promo entry that opens DialogPromo. When the
 * dialog reports premium, the lifetime product is marked enabled through Money, the user is told,
 * and the app restarts. start() passes a mode number in the Intent and plays the opening
 * transition from MUtils3, finish() plays the closing one, and LocaleHelper wraps the base
 * Context.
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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.money.DialogPromo
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.databinding.ActivityFaqBinding
import taltelin.myogafat.helpers.FaqListAdapter
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.MUtils3
import taltelin.myogafat.helpers.Utils

class FaqActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFaqBinding

    companion object {
        /**
         * This is the Intent extra key under which start() stores the mode number.
         */
        private const val QMODE = "QMODE"
        fun start(activity: Activity,mode: Int) {
            val i = Intent(activity, FaqActivity::class.java)
            i.putExtra(QMODE, mode)
            activity.startActivity(i)
            MUtils3.overrideOpen(activity)
        }
    }


    override fun finish() {
        super.finish()
        MUtils3.overrideClose(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MUtils2.setStatusBarTransparent(this, binding.root, binding.afAppBar)
        setSupportActionBar(binding.afToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // getDrawable can return null; in that case the decoration keeps its default divider.
        val dr = ContextCompat.getDrawable(this, R.drawable.list_divider16)
        if (dr != null) itemDecoration.setDrawable(dr)
        binding.afqRv.addItemDecoration(itemDecoration)
        binding.afqRv.adapter = FaqListAdapter(this, 1)
        goBack()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_faq, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.menu_faq_promo-> {
                // The dialog reports back through Resultant, and a false result leaves everything
                // unchanged.
                DialogPromo(this, object : DialogPromo.Resultant {
                    override fun result(hasPremium: Boolean) {
                        if (hasPremium) {
                            // This call runs before restartApp, so the product is enabled before
                            // the app restarts.
                            Money.setProEnabled(this@FaqActivity, "taltelin.myogafat.lifetime1")
                            Utils.toast(this@FaqActivity, getString(R.string.money2HasPro))
                            Utils.restartApp(this@FaqActivity)
                        }
                    }

                })
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun goBack() {
        // The callback is added with enabled set to false, so it does not handle back presses
        // until it is enabled; the up arrow goes through onOptionsItemSelected instead.
        onBackPressedDispatcher.addCallback(this, false) {
            finish()
        }
    }
}
