/*
 * Runs a multi-page onboarding flow in a ViewPager2 whose pages come from GreetingsAdapter, and
 * keeps the furthest page reached in the "myprefs" preferences so a relaunch resumes there.
 * onCreate loads the stored weight, goal weight, unit and height into the public fields. saveData
 * writes those fields back when the last page's button is pressed. Forward moves use an animated
 * fake drag, and a back press steps the pager back one page or closes the screen. Leaving from the
 * last page marks greetings as shown, runs the Fb/Adapty setup calls, saves the data and opens
 * MainActivity.
 */
package taltelin.myogafat.presentation.greetings

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import taltelin.myogafat.MainActivity
import taltelin.myogafat.R
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.MParameters
import taltelin.myogafat.classes.measure.MData
import taltelin.myogafat.classes.measure.Measure
import taltelin.myogafat.classes.money.AdaptyFbIntegration
import taltelin.myogafat.classes.money.FbInit
import taltelin.myogafat.classes.money.MoneyShower
import taltelin.myogafat.classes.water.MWater
import taltelin.myogafat.databinding.ActivityGreetingsBinding
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.MUtils3
import taltelin.myogafat.helpers.Utils

class GreetingsActivity : AppCompatActivity() {
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var binding: ActivityGreetingsBinding
    /**
     * These hold defaults only until onCreate replaces them with stored values; saveData persists
     * whatever they hold when the flow ends.
     */
    var currentWeight = 75f
    var wishWeigth = 70f
    var height = 170
    var unit = true

    /**
     * Index of the selected page, updated by onPageSelected.
     */
    private var activeSlider = 0
    /**
     * Moves forward one page by simulating a swipe. It animates an int from 0 to the pager width
     * over 500 ms and, on each frame, fake-drags by the change since the last frame, negated so
     * content moves toward the next page. For example, values 0, 120 and 300 drag by -120 and then
     * -180.
     */
    private fun animatePagerTransition() {
        this.animator = ValueAnimator.ofInt(0, binding.pager.width)
        this.animator?.apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // Ending the fake drag lets the pager settle on a page. The try swallows the
                // exception thrown if no fake drag is active, for instance after onStop already
                // ended it.
                override fun onAnimationEnd(animation: Animator) {
                    try {
                        binding.pager.endFakeDrag()
                    } catch (_: Exception) {

                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    try {
                        binding.pager.endFakeDrag()
                    } catch (_: Exception) {

                    }
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            interpolator = AccelerateInterpolator()

            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                // A new listener is created on each call, so this starts at 0 for every animation.
                private var oldDragPosition = 0
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val intValue = animation.animatedValue as Int
                    val dragBy = intValue - oldDragPosition
                    oldDragPosition = intValue
                    try {
                        binding.pager.fakeDragBy(-1f * dragBy)
                    } catch (_: Exception) {

                    }
                }

            })
            duration = 500
            // The animation starts only if no fake drag is running and beginFakeDrag succeeds;
            // otherwise the click does nothing.
            if (!binding.pager.isFakeDragging) {
                if (binding.pager.beginFakeDrag()) {
                    start()
                }
            }
        }
    }

    /**
     * Returns the furthest page reached, or 0 when nothing has been stored yet.
     */
    private fun getSliderPosition(): Int = getSharedPreferences("myprefs", MODE_PRIVATE).getInt(
        "greetsetSliderPosition"
        , 0
    )

    /**
     * Registers a back callback bound to this activity's lifecycle. It moves back one page,
     * ignores the press while a fake drag is running, and finishes the activity on page 0.
     */
    private fun goBack() {
        onBackPressedDispatcher.addCallback(this) {
            if (binding.pager.currentItem > 0) {
                if (!binding.pager.isFakeDragging) binding.pager.currentItem -= 1
            } else finish()
        }
    }

    /**
     * Kept so onStop can cancel a transition that is still running.
     */
    private var animator: ValueAnimator? = null

    private fun saveData() {
        MParameters.setHeight(this, height)
        // The same unit flag is stored both as the general unit and as the water unit.
        MParameters.setUnit(this, unit)
        MData.setWishWeigh(this, wishWeigth)
        MWater.setWaterUnit(this, unit)
        Measure(this).apply {
            weight = currentWeight
        }.save()
    }

    companion object {
        /**
         * Defaults to true, so the flow shows on first launch until setShowedGreetings stores
         * false.
         */
        fun needShowGreetings(context: Context): Boolean {
            return context.getSharedPreferences("myprefs", MODE_PRIVATE).getBoolean(
                "needShowGreetingsNew",
                true
            )
        }

        fun setShowedGreetings(context: Context) {
            context.getSharedPreferences("myprefs", MODE_PRIVATE).edit {
                this.putBoolean("needShowGreetingsNew", false)
            }
        }

        fun start(activity: Activity) {
            val intent = Intent(activity, GreetingsActivity::class.java)
            activity.startActivity(intent)
            MUtils3.overrideOpen(activity)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    fun getActiveSlider(): Int {
        return activeSlider
    }

    fun setActiveSlider(activeSlider: Int) {
        this.activeSlider = activeSlider
    }

    /**
     * For example, currentItem 6 gives 7 < 8, so it animates to the last page. On currentItem 7, 8
     * is not less than 8, so the flow completes and this activity finishes.
     */
    fun next() {
        if (binding.pager.currentItem + 1 < GreetingsAdapter.PAGES_COUNT) {
            animatePagerTransition()
        } else {
            setShowedGreetings(this)
            FbInit(this)
            AdaptyFbIntegration(this).setFbInited()
            AdaptyFbIntegration(this).integrate()
            saveData()
            MainActivity.start(this)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGreetingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MUtils2.setStatusBarTransparent(this, binding.root, binding.agAppBar)
        setSupportActionBar(binding.agToolbar)
        supportActionBar?.hide()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        PDBHelper.update(this)
        currentWeight = Measure.getCurrentWeight(this)
        wishWeigth = MData.getWishWeight(this)
        unit = MParameters.getUnit(this)
        height = MParameters.getHeight(this)

        binding.pager.adapter = GreetingsAdapter(supportFragmentManager, lifecycle)
        binding.dotsIndicator.attachTo(binding.pager)
        binding.dotsIndicator.setDotsClickable(false)
        // The range check ignores stored values outside 0..PAGES_COUNT-1.
        val sliderPosition = getSliderPosition()
        if (sliderPosition >= 0 && sliderPosition < GreetingsAdapter.PAGES_COUNT)
            if (!binding.pager.isFakeDragging) binding.pager.currentItem = sliderPosition
        binding.pager.setPageTransformer(GreetingsAdapterPageTransformer())
        // The page-change callback is only registered below, so when resuming on the last page its
        // look is applied here directly.
        if (sliderPosition == GreetingsAdapter.PAGES_COUNT - 1) {
            binding.agButtonNext.setText(R.string.start)
            binding.agAgrem.visibility = View.VISIBLE
            binding.dotsIndicator.visibility = View.INVISIBLE
            binding.agAgrem.text = Utils.fromHtml(getString(R.string.agAgreement))
            binding.agAgrem.movementMethod = LinkMovementMethod.getInstance();
        }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Switches the button text, the agreement text and the dots between the last page and
            // the others, then records the position.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                activeSlider = position
                if (activeSlider < GreetingsAdapter.PAGES_COUNT - 1) {
                    binding.agButtonNext.setText(R.string.continueMe)
                    binding.agAgrem.visibility = View.GONE
                    binding.dotsIndicator.visibility = View.VISIBLE
                } else {
                    binding.agButtonNext.setText(R.string.start)
                    binding.agAgrem.visibility = View.VISIBLE
                    binding.dotsIndicator.visibility = View.INVISIBLE
                    binding.agAgrem.text = Utils.fromHtml(getString(R.string.agAgreement))
                    binding.agAgrem.movementMethod = LinkMovementMethod.getInstance();
                }
                // This stores the position only if it is further than the stored one.
                setSliderPosition(activeSlider)
            }
        })
        binding.agButtonNext.setOnClickListener { next() }

        MoneyShower(this).conditionToShowCompleted()
        goBack()
    }

    fun setSex(sex: Boolean) {
        // Records the choice as the analytics user property "mgender", set to "m" when sex is true
        // and "w" otherwise.
        firebaseAnalytics.setUserProperty("mgender", if (sex) "m" else "w")
    }

    override fun finish() {
        super.finish()
        MUtils3.overrideClose(this)
    }


    // Only stores the furthest page reached
    fun setSliderPosition(position: Int) {
        // For example, if 3 is stored, position 2 changes nothing and position 5 stores 5.
        if (position > getSliderPosition())
            getSharedPreferences("myprefs", MODE_PRIVATE).edit {
                this.putInt("greetsetSliderPosition", position)
            }
    }

    override fun onStop() {
        super.onStop()
        // Listeners are removed before cancel, so onAnimationCancel does not run endFakeDrag.
        animator?.removeAllListeners()
        animator?.cancel()
        // The fake drag is ended here instead, so the pager settles on a page.
        if (binding.pager.isFakeDragging) binding.pager.endFakeDrag()
    }
}
