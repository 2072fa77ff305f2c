/*
 * ViewPager transformer that shrinks pages vertically by their distance from startOffset.
 */
package taltelin.myogafat.helpers

import android.view.View

import androidx.viewpager.widget.ViewPager

import kotlin.math.abs

class ViewPagerTransformer(private var startOffset: Float) : ViewPager.PageTransformer{

    private val smallerScale = 0.94f

    /**
     * A page at distance 1 or more keeps scaleY 0.94. Nearer pages scale linearly toward 1: a
     * distance of 0.5 gives 0.94 + 0.06 × 0.5 = 0.97. Width is not changed.
     */
    override fun transformPage(page: View, position: Float) {
        val center = startOffset
        val scale = smallerScale
        val normalizedPosition = abs(position - center)

        if(normalizedPosition >= 1){
            page.scaleY = scale
        }else{
            page.scaleY = scale + (1 - scale) * (1 - normalizedPosition)
        }

    }
}
