package taltelin.myogafat.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * A wrap-content TextView that is only as wide as its widest line. A plain TextView whose text
 * wraps keeps the full available width, leaving empty space after the shorter lines.
 */
class AccurateWidthTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val l = layout ?: return
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY || l.lineCount < 2) return
        var maxLine = 0f
        for (i in 0 until l.lineCount) maxLine = maxOf(maxLine, l.getLineWidth(i))
        val width = ceil(maxLine).toInt() + compoundPaddingLeft + compoundPaddingRight
        if (width < measuredWidth) setMeasuredDimension(width, measuredHeight)
    }
}
