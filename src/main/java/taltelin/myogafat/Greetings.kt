/*
 * Runs the first-launch onboarding: a ViewPager shows eight fragment slides, and a single Next
 * button moves through them. onCreate loads current weight, wish weight, unit and height from
 * stored data into public fields, and saveData writes those fields back when the last slide is
 * confirmed. Progress lives in the "myprefs" preferences: the furthest slide reached, an in-flow
 * flag and a policy-agreement flag. The last slide swaps the button text to Start and shows a
 * linked agreement text; pressing it stores everything, opens MainActivity and closes this screen.
 */
package taltelin.myogafat

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AccelerateInterpolator

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import kotlin.math.abs

import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.MParameters
import taltelin.myogafat.classes.measure.MData
import taltelin.myogafat.classes.measure.Measure
import taltelin.myogafat.classes.water.MWater
import taltelin.myogafat.databinding.ActivityGreetingsBinding
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.Utils

class Greetings : AppCompatActivity() {
    private lateinit var binding: ActivityGreetingsBinding
    /**
     * Each default here is replaced in onCreate by the stored value, so it only matters before
     * onCreate runs.
     */
    var currentWeight = 75f
    var wishWeigth = 70f
    var height = 170
    /**
     * The same flag is later saved both as the measurement unit and as the water unit.
     */
    var unit = true;
    fun setSex(sex: Boolean) {
    }

    lateinit var greetData: GreetData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGreetingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        PDBHelper.update(this)

        currentWeight = Measure.getCurrentWeight(this)
        wishWeigth = MData.getWishWeight(this)
        unit = MParameters.getUnit(this)
        height = MParameters.getHeight(this)

        // This stays true until next() completes on the last slide; leaving with Back on the first
        // slide does not clear it.
        setIsInGreetingsFlow(this, true)

        greetData = GreetData(supportFragmentManager)
        binding.pager.adapter = greetData

        binding.dotsIndicator.setViewPager(binding.pager)
        val slidePosition = getSliderPosition()
        // A stored position outside 0..count-1 is ignored and the pager stays on slide 0.
        if(slidePosition>=0 && slidePosition < greetData.count){
            binding.pager.currentItem = slidePosition
        }
        binding.pager.setPageTransformer(true, DepthPageTransformer())

        // The page listener is added only after currentItem is restored, so the last-slide UI must
        // be set here by hand when the restored slide is the final one.
        if (slidePosition == greetData.count - 1) {
            binding.agButtonNext.setText(R.string.start)
            binding.agAgrem.visibility = View.VISIBLE
            binding.dotsIndicator.visibility = View.INVISIBLE
            val str1 = Utils.fromHtml(getString(R.string.agAgreement))
            binding.agAgrem.text = str1
            binding.agAgrem.movementMethod = LinkMovementMethod.getInstance()
        }

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                activeSlider = position
                // With count 8, positions 0 to 6 show Continue with the dots, and position 7 shows
                // Start with the agreement text.
                if (activeSlider < greetData.count - 1) {
                    binding.agButtonNext.setText(R.string.continueMe)
                    binding.agAgrem.visibility = View.GONE
                    binding.dotsIndicator.visibility = View.VISIBLE
                } else {
                    binding.agButtonNext.setText(R.string.start)
                    binding.agAgrem.visibility = View.VISIBLE
                    binding.dotsIndicator.visibility = View.INVISIBLE
                    val str1 = Utils.fromHtml(getString(R.string.agAgreement))
                    binding.agAgrem.text = str1
                    binding.agAgrem.movementMethod = LinkMovementMethod.getInstance()
                }
                // The stored position only grows, so moving back does not lower the slide restored
                // on the next launch.
                setSliderPosition(activeSlider)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.agButtonNext.setOnClickListener {
            next()
        }

    }

    // Only the furthest slide reached is remembered
    fun setSliderPosition(pos: Int) {
        // Example: with 5 stored, calls with 3 or 5 write nothing, and a call with 6 stores 6.
        if (pos > getSliderPosition())
            getSharedPreferences("myprefs", MODE_PRIVATE).edit().putInt("greetsetSliderPosition", pos.toInt()).apply()
    }


    fun getSliderPosition(): Int {
        return getSharedPreferences("myprefs", MODE_PRIVATE).getInt("greetsetSliderPosition", 0)
    }

    var activeSlider = 0
    fun next() {
        // On slide 6 of 8, 6 + 1 < 8, so the pager animates to slide 7; on slide 7 the onboarding
        // is completed.
        if (binding.pager.currentItem + 1 < greetData.count) {
            animatePagerTransition()
        } else {
            // Both flags are written before the data is saved and MainActivity is opened.
            setAgreedWithPolicy(this)
            setIsInGreetingsFlow(this, false)
            saveData()
            MainActivity.Start(this)
            finish()
        }
    }

    var animator: ValueAnimator? = null

    /**
     * Moves the pager to the next slide with a timed fake drag. The animator runs from 0 to the
     * pager width, and each update drags by the negative of the step since the last frame, so the
     * content moves left by one full page width. Example: for a width of 1080, values going 0,
     * 200, 500 drag by -200 and then -300.
     */
    private fun animatePagerTransition() {
        val animator = ValueAnimator.ofInt(0, binding.pager.width)
        this.animator = animator
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Ending the fake drag lets the pager settle on whichever page the drag reached.
            override fun onAnimationEnd(animation: Animator) {
                try {
                    binding.pager.endFakeDrag()
                }
                catch (e:Exception){

                }
            }

            override fun onAnimationCancel(animation: Animator) {
                try {
                    binding.pager.endFakeDrag()
                }
                catch (e:Exception){

                }
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            // A new listener is made for every transition, so this starts from 0 on each
            // animation.
            var oldDragPosition = 0
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val dragPosition = animation.animatedValue as Int
                val dragOffset = dragPosition - oldDragPosition
                oldDragPosition = dragPosition
                try {
                    binding.pager.fakeDragBy(dragOffset * -1f)
                } catch (e:Exception){

                }
            }
        })
        animator.duration = 500
        // If a fake drag is already running or cannot begin, the animator is kept in the field but
        // never started, and the tap does nothing.
        if (!binding.pager.isFakeDragging && binding.pager.beginFakeDrag()) {
            animator.start()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * Pages moving left slide normally, while a page coming in from the right stays in place,
     * fading in and growing from 75% scale.
     */
    internal class DepthPageTransformer : ViewPager.PageTransformer {
        private val MIN_SCALE: Float = 0.75f

        override fun transformPage(view: View, position: Float) {

            view.apply {
                val pageWidth = width
                when {
                    position < -1 -> { // [-Infinity,-1)
                        // This page is way off-screen to the left.
                        alpha = 0f
                    }
                    position <= 0 -> { // [-1,0]
                        // Use the default slide transition when moving to the left page
                        alpha = 1f
                        translationX = 0f
                        scaleX = 1f
                        scaleY = 1f
                    }
                    // Example at position 0.5: alpha 0.5, translationX of -0.5 × width cancels the
                    // normal slide, and scale is 0.75 + 0.25 × 0.5 = 0.875.
                    position <= 1 -> { // (0,1]
                        alpha = 1 - position
                        translationX = pageWidth * -position
                        val scaleFactor: Float = (MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position)))
                        scaleX = scaleFactor
                        scaleY = scaleFactor
                    }
                    else -> { // (1,+Infinity]
                        // This page is way off-screen to the right.
                        alpha = 0f
                    }
                }
            }
        }
    }

    /**
     * Only the current fragment reaches the resumed state.
     */
    inner class GreetData(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            // Fixed at eight slides; getItem maps each position to its fragment in a custom order.
            return 8
        }

        /**
         * POSITION_NONE makes the pager rebuild its fragments whenever the adapter data set
         * changes.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> FirstStart1.init()
                1 -> FirstStart7.init()
                2 -> FirstStart6.init()
                3 -> FirstStart8.init()
                4 -> FirstStart21.init()
                5 -> FirstStart2.init()
                6 -> FirstStart3.init()
                7 -> FirstStart9.init()
                else -> FirstStart1.init()
            }
        }
    }

    /**
     * Writes a new Measure whose weight is the current weight, alongside the stored height, unit
     * and wish weight.
     */
    fun saveData() {
        MParameters.setHeight(this, height)
        MParameters.setUnit(this, unit)
        MData.setWishWeigh(this, wishWeigth)
        MWater.setWaterUnit(this, unit)
        val m = Measure(this)
        m.weight = currentWeight
        m.save()
    }


    override fun finish() {
        super.finish()
        // Every finish uses the same transition animation, including the one after completing
        // onboarding.
        overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
    }

    override fun onStop() {
        super.onStop()
        // Listeners are removed before cancelling, so any fake drag still running is ended here
        // directly.
        animator?.removeAllListeners()
        animator?.cancel()
        if (binding.pager.isFakeDragging) binding.pager.endFakeDrag()
    }

    override fun onBackPressed() {
        // Back steps one slide at a time and only closes the screen from the first slide.
        if (binding.pager.currentItem > 0) binding.pager.currentItem = binding.pager.currentItem - 1
        else finish()
    }

    companion object {
        fun isInGreetingsFlow(context: Context): Boolean {
            return context.getSharedPreferences("myprefs", MODE_PRIVATE)
                .getBoolean("isInGreetingsFlow", false)
        }

        /**
         * Reading this clears the stored flag, so it returns true at most once per stored state
         * and false on every later call.
         */
        fun needShowGreetings(activity: Activity): Boolean {
            val res = activity.getSharedPreferences("myprefs", MODE_PRIVATE)
                .getBoolean("needShowGreetingsNew", true)
            if(res) activity.getSharedPreferences("myprefs", Activity.MODE_PRIVATE)
                .edit().putBoolean("needShowGreetingsNew", false).apply()
            return res
        }

        fun setAgreedWithPolicy(context: Context) {
            context.getSharedPreferences("myprefs", MODE_PRIVATE).edit()
                .putBoolean("agreedWithPolicy", true).apply()
        }

        fun setIsInGreetingsFlow(context: Context, isSo: Boolean) {
            context.getSharedPreferences("myprefs", MODE_PRIVATE).edit()
                .putBoolean("isInGreetingsFlow", isSo).apply()
        }

        /**
         * Opens the onboarding with the same transition animation that finish uses.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, Greetings::class.java))
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
