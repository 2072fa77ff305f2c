package taltelin.myogafat.helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import taltelin.myogafat.R
import java.util.Locale

/**
 * Small view animations shared by the screens: expanding and collapsing blocks, numbers that count
 * to a new value, the start button and the exercise check mark.
 */
class AnimateHelper {
    companion object{
        private const val DURATION = 300L

        /**
         * Measures the view at its parent's width (or unbounded before layout) and returns the
         * height it would wrap to.
         */
        private fun measureWrapHeight(v: View): Int {
            val parentWidth = (v.parent as? View)?.width ?: 0
            val widthSpec = if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            v.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            return v.measuredHeight
        }

        /**
         * Grows the view from nothing to its wrap-content height, then leaves it at wrap-content.
         */
        @JvmStatic
        fun expand(v: View) {
            val targetHeight = measureWrapHeight(v)
            // 1 px rather than 0, which some layouts treat as "no constraint".
            v.layoutParams.height = 1
            v.visibility = View.VISIBLE
            val animator = ValueAnimator.ofInt(1, targetHeight.coerceAtLeast(1)).setDuration(DURATION)
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener {
                v.layoutParams.height = it.animatedValue as Int
                v.requestLayout()
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    v.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    v.requestLayout()
                }
            })
            animator.start()
        }

        /**
         * Shrinks the view to nothing, then hides it (GONE) and gives it back its wrap-content
         * height for a later expand.
         */
        @JvmStatic
        fun collapse(v: View) {
            val initialHeight = v.measuredHeight
            val animator = ValueAnimator.ofInt(initialHeight, 0).setDuration(DURATION)
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener {
                v.layoutParams.height = it.animatedValue as Int
                v.requestLayout()
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    v.visibility = View.GONE
                    v.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    v.requestLayout()
                }
            })
            animator.start()
        }

        private fun animateText(tv: TextView, from: Int, to: Int, format: (Int) -> String) {
            val animator = ValueAnimator.ofInt(from, to).setDuration(DURATION)
            animator.addUpdateListener { tv.text = format(it.animatedValue as Int) }
            animator.start()
        }

        /**
         * Counts a duration in seconds from one value to the other, written as Utils.getTimeWrite
         * does ("mm:ss").
         */
        @JvmStatic
        fun animateTextTime(tv: TextView, from: Int, to: Int) = animateText(tv, from, to) { Utils.getTimeWrite(it) }

        /**
         * Counts a plain number, followed by suffix (a unit, "%").
         */
        @JvmStatic
        @JvmOverloads
        fun animateTextTimeSimple(tv: TextView, from: Int, to: Int, suffix: String = "") = animateText(tv, from, to) { "$it$suffix" }

        /**
         * Counts calories shown as a range "95% of the value - the value", as the start screen
         * writes them.
         */
        @JvmStatic
        fun animateTextCalories(tv: TextView, from: Int, to: Int) = animateText(tv, from, to) {
            val low = 0.95f * it
            val sLow = String.format(Locale.US, "%.0f", low)
            String.format(Locale.US, "%.0f - %d", if (sLow == it.toString()) low - 1f else low, it)
        }

        /**
         * Slides the button down out of sight, then hides it.
         */
        @JvmStatic
        fun hideButton(activity: Activity, v: View) {
            val distance = (v.height + activity.resources.displayMetrics.density * 32).toFloat()
            v.animate().translationY(distance).setDuration(DURATION).withEndAction { v.visibility = View.GONE }.start()
        }

        /**
         * Shows the button and slides it up into place.
         */
        @JvmStatic
        fun showButton(activity: Activity, v: View) {
            if (v.visibility != View.VISIBLE) {
                v.translationY = v.height + activity.resources.displayMetrics.density * 32
                v.visibility = View.VISIBLE
            }
            v.animate().translationY(0f).setDuration(DURATION).start()
        }

        /**
         * The exercise becomes selected: the check mark pops in.
         */
        @JvmStatic
        fun startCheckAnimationShow(context: Context, v: ImageView) = popIcon(v, R.drawable.check_yes)

        /**
         * The exercise is unselected: the add icon pops back in.
         */
        @JvmStatic
        fun startCheckAnimationHide(context: Context, v: ImageView) = popIcon(v, R.drawable.ic_plus_grey)

        private fun popIcon(v: ImageView, icon: Int) {
            v.setImageResource(icon)
            v.scaleX = 0.3f
            v.scaleY = 0.3f
            v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).setInterpolator(OvershootInterpolator()).start()
        }

        fun expand2(v: View) {
            val targetHeight = measureWrapHeight(v)

            // Grows from 1 px to the measured height over 500 ms.
            val valueAnimator = ValueAnimator.ofInt(1, targetHeight).setDuration(500)
            // Shrink to 1 px before making it visible so the view never shows at full height
            // before the first frame.
            v.layoutParams.height = 1
            v.visibility = View.VISIBLE

            valueAnimator.addUpdateListener { animation ->
                v.layoutParams.height = animation.animatedValue as Int
                // Changing layoutParams alone does not lay the view out again, so each step must
                // request it.
                v.requestLayout()
            }

            val animatorSet = AnimatorSet()
            animatorSet.interpolator = AccelerateDecelerateInterpolator()
            animatorSet.play(valueAnimator)
            animatorSet.start()
        }

        fun startProgressAnimation(atProgress: ProgressBar, timeFrom: Int, timeTo: Int) {
            val progressAnimator = ObjectAnimator.ofInt(atProgress, "progress", timeFrom, timeTo)
            progressAnimator.duration = 5000
            progressAnimator.interpolator = AccelerateDecelerateInterpolator()
            progressAnimator.start()
        }
    }
}
