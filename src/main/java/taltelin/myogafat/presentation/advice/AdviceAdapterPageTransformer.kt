package taltelin.myogafat.presentation.advice

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

/**
 * Lets the neighbouring advice pages peek in at the sides: each page is pulled towards the
 * centre so that offsetPx of its neighbours shows, with pageMarginPx between pages.
 */
class AdviceAdapterPageTransformer(private val pageMarginPx: Int, private val offsetPx: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // The page sits in ViewPager2's inner RecyclerView.
        val viewPager = page.parent?.parent as? ViewPager2 ?: return
        val offset = position * -(2 * offsetPx + pageMarginPx)
        if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.translationX = if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) -offset else offset
        } else {
            page.translationY = offset
        }
    }
}
