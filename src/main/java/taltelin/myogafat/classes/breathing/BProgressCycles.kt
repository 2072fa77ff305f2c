/*
 * Draws a rounded horizontal bar split into equal cells, one per cycle, filling the finished
 * cycles from the left and marking the current one. setCyclesDdata must be called first, because
 * setCurrentCyleData only accepts a value below cycles. Each setter redraws the view.
 */
package taltelin.myogafat.classes.breathing

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import taltelin.myogafat.R

class BProgressCycles : View {
    private var padding = 0f
    private lateinit var mPaintBg: Paint
    private lateinit var mPaintStepCurrent: Paint
    private lateinit var mPaintStepBefore: Paint
    private lateinit var mPaintStepNext: Paint


    var currentCycle = 0
    private var cycles = 0



    /**
     * Values equal to or above cycles are dropped, so the bar never marks a cycle past its end.
     */
    fun setCurrentCyleData(cCycles: Int) {
        if (cCycles < cycles) {
            currentCycle = cCycles
            invalidate()
        }
    }
    fun setCyclesDdata(cCycles: Int) {
        cycles = cCycles
        invalidate()
    }


    private var colorCurrent = 0
    private var colorBefore = 0
    private var strokeWidth = 0f
    private var dividerWidth = 0f

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomGauge, 0, 0)
        // attribute indices 21 and 10 of the CustomGauge styleable
        strokeWidth = array.getDimension(21, 8f)
        dividerWidth = array.getDimension(10, 1f)
        array.recycle()
        init()
    }


    private fun init() {
        colorCurrent = ContextCompat.getColor(context, R.color.white)
        colorBefore = ContextCompat.getColor(context, R.color.white)

        mPaintStepBefore = Paint().apply {
            color = colorBefore
        }
        mPaintBg = Paint().apply {
            color = ContextCompat.getColor(context, R.color.white3)
        }
        mPaintStepCurrent = Paint().apply {
            color = colorCurrent
        }
        mPaintStepNext = Paint().apply {
            color = ContextCompat.getColor(context, R.color.textLight2)
        }
        // Padding of 1.5 stroke widths keeps the rounded ends inside the view.
        padding = 1.5f * strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A corner radius of half the bar height gives pill-shaped ends.
        val radius = (height - 2 * padding) / 2

        // For example, width 220, padding 12 and 7 cycles give 28 px cells, and currentCycle 3
        // fills from 12 to 96 plus dividerWidth and marks 96 to 124.
        val cycleWidth = (width - 2 * padding) / cycles
        canvas.drawRoundRect(padding, padding, width - padding, height - padding, radius, radius, mPaintStepNext)

        // The finished part extends by dividerWidth past the left edge of the current cell.
        if (currentCycle > 0) canvas.drawRoundRect(padding, padding, padding + currentCycle * cycleWidth + dividerWidth, height - padding, radius, radius, mPaintStepBefore)
        if (currentCycle < cycles) {
            // with many cycles a single cycle is too narrow, so it is marked with a dot
            if (cycles < 50) {
                canvas.drawRoundRect(padding + currentCycle * cycleWidth, padding, padding + (currentCycle + 1) * cycleWidth, height - padding, radius, radius, mPaintStepCurrent)
            } else {
                // The dot starts at the left edge of the cell, and its diameter is the full height
                // of the bar.
                canvas.drawCircle(padding + currentCycle * cycleWidth + radius, padding + radius, radius, mPaintStepCurrent)
            }
        }

    }


}
