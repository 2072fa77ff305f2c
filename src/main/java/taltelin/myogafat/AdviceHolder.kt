/*
 * Shows the advice pages in a ViewPager, with neighbouring pages peeking in and a custom page
 * transformer. AdviceManager.adviceOpen and the stored new-advice flag, both read in onCreate,
 * decide how many pages exist and which ones are marked new. The page at index adviceOpen is the
 * AdviceViewMore page. When there is new advice the pager opens on it, and finish clears the flag,
 * tells Ads to show the big banner and plays a slide-out that mirrors the slide-in used by start.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.classes.advice.AdviceManager
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.databinding.ActivityAdviceHolderBinding
import taltelin.myogafat.helpers.Utils
import taltelin.myogafat.helpers.ViewPagerTransformer

class AdviceHolder : AppCompatActivity() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }
    lateinit var binding: ActivityAdviceHolderBinding
    var adviceManager: AdviceManager? = null
    var ads: Ads? = null
    var hasNewAdvice = false
    /**
     * ads is only assigned at the end of onCreate, so finish depends on onCreate having completed.
     */
    override fun finish() {
        AdviceManager.setHasNewAdvice(this, false)
        ads!!.showBigBannerAlways(true)
        super.finish()
        // overridePendingTransition must come after finish for the animation to apply to this
        // exit.
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdviceHolderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.ahoToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.ahLabel)
        adviceManager = AdviceManager(this)
        hasNewAdvice = AdviceManager.hasNewAdvice(this)

        val halfspace = Utils.dpToPx(8)
        // Side padding of twice the margin, with clipToPadding off, lets the neighbouring pages
        // show at the edges.
        binding.ahHolder.clipToPadding = false
        binding.ahHolder.pageMargin = halfspace
        binding.ahHolder.setPadding(halfspace * 2, 0, halfspace * 2, 0)
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        // The offset is the page margin as a fraction of the visible page width: with halfspace 16
        // px on a 1080 px screen it is 16/1048, about 0.015.
        val offset = halfspace.toFloat() / (width - 2 * halfspace)
        val transformer = ViewPagerTransformer(offset)
        binding.ahHolder.setPageTransformer(true, transformer)
        binding.ahHolder.adapter = Tabs(supportFragmentManager)

        if (hasNewAdvice) {
            // With adviceOpen 2 the pager starts at page 0; otherwise it starts at adviceOpen - 1,
            // the last advice before the more page.
            if (adviceManager!!.adviceOpen == 2) {
                binding.ahHolder.currentItem = 0
            } else {
                binding.ahHolder.currentItem = adviceManager!!.adviceOpen + 1 - 2 //скролим до новой вкладки
            }
        }
        //Ads
        if (!Money.isProEnabled(this)) {
            Ads.initBanner(this)
        }
        ads = Ads(this)
    }
    /**
     * Only the page on screen is resumed; the other pages stay started.
     */
    inner class Tabs(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            // adviceOpen 5 gives 6 pages: advice at 0 to 4 and the more page at 5. At 30 the count
            // stays 30, so index 30, the more page, is never reached.
            return if (adviceManager!!.adviceOpen == 30) 30 else adviceManager!!.adviceOpen + 1
        }
        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the pager rebuild every page whenever the adapter reports a
            // change.
            return PagerAdapter.POSITION_NONE
        }
        override fun getItem(position: Int): Fragment {
            return if (position == adviceManager!!.adviceOpen + 1 - 1)
                AdviceViewMore.init()
            else if (adviceManager!!.adviceOpen == 2 && hasNewAdvice)
                AdviceView.init(position, true)
            else if (position == adviceManager!!.adviceOpen + 1 - 2 && hasNewAdvice)
                AdviceView.init(position, true)
            else
                AdviceView.init(position, false)
        }
    }
    /**
     * Returns true without inflating any items, so the options menu adds nothing beyond the up
     * arrow.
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
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AdviceHolder::class.java))
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
