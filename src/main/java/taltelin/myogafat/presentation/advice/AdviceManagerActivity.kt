/*
 * Shows the advice screen: a paged holder of advice fragments, a banner ad unless pro is enabled,
 * and a close path that clears the new-advice flag. onCreate runs prepareData, setAdapter,
 * setActiveFragment and initAds in that order. The adapter and the page selection both read
 * adviceManager and hasNewAdvice, and a page can only be selected once the adapter is set. Back
 * presses, the toolbar home button and direct calls all end in the overridden finish.
 */
package taltelin.myogafat.presentation.advice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.appodeal.ads.Appodeal
import taltelin.myogafat.R
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.databinding.ActivityAdviceManagerBinding
import taltelin.myogafat.helpers.MUtils3
import taltelin.myogafat.helpers.Utils

class AdviceManagerActivity : AppCompatActivity() {
    /**
     * Assigned in initAds during onCreate; finish dereferences it with !!, so it must be set
     * before the activity closes.
     */
    var ads: Ads? = null
    lateinit var binding: ActivityAdviceManagerBinding
    private var adviceManager: AdviceManager? = null
    private var hasNewAdvice = false

    /**
     * Routes the system back press to finish, so the flag reset and ad call there also run on
     * back.
     */
    private fun goBack() {
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    private fun initAds() {
        if (Money.isProEnabled(this)) {
            binding.ahBannerView.visibility = View.GONE
        } else {
            Ads.initBanner(this)
            binding.ahBannerView.visibility = View.VISIBLE
            Appodeal.setBannerViewId(R.id.ahBannerView)
            Appodeal.show(this, Appodeal.BANNER_VIEW)
        }
        ads = Ads(this)
    }

    private fun prepareData() {
        adviceManager = AdviceManager(this)
        hasNewAdvice = AdviceManager.hasNewAdvice(this)
    }

    private fun setActiveFragment() {
        // The page only moves when new advice is flagged. adviceOpen 2 maps to page 0, and any
        // other value n maps to page n - 1, so 5 gives page 4.
        if (hasNewAdvice) {
            if (adviceManager!!.adviceOpen == 2) binding.ahHolder.currentItem = 0 else binding.ahHolder.currentItem =
                adviceManager!!.adviceOpen - 1
        }
    }

    private fun setAdapter() {
        binding.ahHolder.adapter = AdviceAdapter(
            adviceManager!!.adviceOpen,
            hasNewAdvice,
            supportFragmentManager,
            lifecycle
        )
        // Both spacing values come from 8dp converted to pixels, with the first one doubled.
        val pageTransformer =
            AdviceAdapterPageTransformer(Utils.dpToPx(8) * 2, Utils.dpToPx(8))
        binding.ahHolder.setPageTransformer(pageTransformer)
        binding.ahHolder.offscreenPageLimit = 3
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun finish() {
        AdviceManager.setHasNewAdvice(this, false)
        ads!!.showBigBannerAlways(true)
        super.finish()
        MUtils3.overrideClose(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdviceManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.ahoToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.ahLabel)
        prepareData()
        setAdapter()
        setActiveFragment()
        initAds()

        goBack()
    }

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

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AdviceManagerActivity::class.java))
            MUtils3.overrideOpen(activity)
        }
    }
}
