package taltelin.myogafat.presentation.greetings

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Depth transition for the onboarding pager: moving to the left page slides as usual, while the
 * page on the right fades and shrinks in place (down to MIN_SCALE) as the next one covers it.
 */
class GreetingsAdapterPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.apply {
            when {
                // Off-screen on either side.
                position < -1 || position > 1 -> alpha = 0f
                position <= 0 -> {
                    alpha = 1f
                    translationX = 0f
                    translationZ = 0f
                    scaleX = 1f
                    scaleY = 1f
                }
                else -> {
                    // At 0.5 the page has alpha 0.5 and scale 0.875; the translation cancels the
                    // slide and translationZ keeps it under the page coming in.
                    alpha = 1 - position
                    translationX = width * -position
                    translationZ = -1f
                    val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                    scaleX = scaleFactor
                    scaleY = scaleFactor
                }
            }
        }
    }

    companion object {
        private const val MIN_SCALE = 0.75f
    }
}
