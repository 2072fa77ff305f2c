package taltelin.myogafat.helpers

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar

class AnimateHelper2 {
    companion object{
        fun expand2(v: View) {
            v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val targetHeight = v.measuredHeight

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
            val progressAnimator = ObjectAnimator.ofInt(atProgress, "progress", 0, 100)
            progressAnimator.duration = 5000
            progressAnimator.interpolator = AccelerateDecelerateInterpolator()
            progressAnimator.start()
        }
    }
}
