package taltelin.myogafat.helpers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import taltelin.myogafat.R
import kotlin.math.min

/**
 * A soft glow: a circle in the accent colour that fades to transparent at its edge, filling the
 * view's shorter side. Unlike BlurHalfCircle it needs no software layer, as the fade is a
 * gradient rather than a blur filter.
 */
class BlurCircleGradient @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val color = ContextCompat.getColor(context, R.color.colorAccent)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val r = min(w, h) / 2f
        if (r <= 0f) return
        paint.shader = RadialGradient(w / 2f, h / 2f, r,
            intArrayOf(color, Color.argb(Color.alpha(color) / 2, Color.red(color), Color.green(color), Color.blue(color)), Color.TRANSPARENT),
            floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(width / 2f, height / 2f, min(width, height) / 2f, paint)
    }
}
