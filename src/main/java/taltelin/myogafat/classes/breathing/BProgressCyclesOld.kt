/*
 * Draws a pill-shaped bar that shows breathing-cycle progress. The drawing is layered: an outer
 * background pill, then an inner track in the "next" colour, then a filled span for completed
 * cycles. On top of those come a highlight for the current cycle, drawn as a segment or as a dot
 * at 50 or more cycles, and then divider cuts between the remaining cycles. Set the total with
 * setCyclesDdata before calling setCurrentCyleData, because that setter drops any index that is
 * not below the stored total.
 */
package taltelin.myogafat.classes.breathing

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import taltelin.myogafat.R

class BProgressCyclesOld : View {
    /**
     * This is the zero-based index of the cycle in progress. Assigning it directly skips the bound
     * check and the redraw that setCurrentCyleData performs.
     */
    var currentCycle = 0
    private var cycles = 0
    /**
     * With the one-argument constructor this stays 0, so the padding, and therefore the inset of
     * the inner track, is also 0.
     */
    private var strokeWidth: Float = 0f
    private var dividerWidth: Float = 0f
    private var padding: Float = 0f
    private var colorBefore: Int = 0
    private var colorCurrent: Int = 0


    private lateinit var mPaintStepBefore: Paint
    private lateinit var mPaintStepCurrent: Paint
    private lateinit var mPaintStepNext: Paint
    private lateinit var mPaintBg: Paint

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // These values must be read before init(), because init() derives padding from
        // strokeWidth. The defaults of 8 and 1 are raw pixel values.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomGauge, 0, 0)
        strokeWidth = typedArray.getDimension(R.styleable.CustomGauge_gaugeStrokeWidth, 8f)
        dividerWidth = typedArray.getDimension(R.styleable.CustomGauge_gaugeDividerSize, 1f)
        typedArray.recycle()
        init()
    }

    /**
     * The index is accepted only if it is below the current total. For example, with cycles = 10,
     * an index of 9 is stored and 10 is ignored. While cycles is 0, every call is ignored.
     */
    fun setCurrentCyleData(currentCycle: Int) {
        if (currentCycle < cycles) {
            this.currentCycle = currentCycle
            invalidate()
        }
    }

    /**
     * This does not re-check currentCycle, so a current index left over from a larger total can
     * now be at or past the end.
     */
    fun setCyclesDdata(cycles: Int) {
        this.cycles = cycles
        invalidate()
    }

    private fun init() {
        colorCurrent = ContextCompat.getColor(context, R.color.white)
        colorBefore = ContextCompat.getColor(context, R.color.white)
        mPaintStepBefore = Paint()
        mPaintStepBefore.setColor(colorBefore)

        mPaintBg = Paint()
        mPaintBg.setColor(ContextCompat.getColor(context, R.color.white3))

        mPaintStepCurrent = Paint()
        mPaintStepCurrent.setColor(colorCurrent)

        mPaintStepNext = Paint()
        mPaintStepNext.setColor(ContextCompat.getColor(context, R.color.textLight2))
        // For example, a stroke of 8px gives an inset of 12px on every side.
        padding = strokeWidth * 1.5f

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The radius is half the inner height, which turns the inner rectangles into pills. For
        // example, a height of 60 with padding 12 gives a radius of 18.
        val radius = (height - padding * 2) / 2
        // This is the horizontal width of one cycle. For example, a width of 336, padding of 12
        // and 10 cycles give 31.2 per cycle.
        var widthUnit = (width - padding * 2) / cycles
        canvas.drawRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            (height / 2).toFloat(),
            (height / 2).toFloat(),
            mPaintBg
        )


        // The inner track covers the whole padded area, and the later layers paint over it from
        // the left.
        canvas.drawRoundRect(
            padding,
            padding,
            width - padding,
            height - padding,
            radius,
            radius,
            mPaintStepNext
        )

        // The completed span runs from the left inset to the end of cycle currentCycle-1, plus
        // dividerWidth. For example, currentCycle 3, unit 31.2, padding 12 and divider 1 give a
        // right edge of 12 + 93.6 + 1 = 106.6.
        if (currentCycle > 0) {
            canvas.drawRoundRect(
                padding,
                padding,
                padding + currentCycle * widthUnit + dividerWidth,
                height - padding,
                radius,
                radius,
                mPaintStepBefore
            )
        }


        // With many cycles the current step is drawn as a dot instead of a segment
        if (currentCycle < cycles) {
            // The current cycle gets exactly one unit-wide rounded segment.
            if (cycles < 50)
                canvas.drawRoundRect(
                    padding + currentCycle * widthUnit,
                    padding,
                    padding + (currentCycle + 1) * widthUnit,
                    height - padding,
                    radius,
                    radius,
                    mPaintStepCurrent
                )
            else {
                // The dot's radius equals the inner half-height, and its left edge sits at the
                // start of the current cycle's unit.
                canvas.drawCircle(
                    padding + currentCycle * widthUnit + radius,
                    radius + padding,
                    radius,
                    mPaintStepCurrent
                )
            }

        }

        // Dividers are 2×dividerWidth wide and painted in the background colour, which cuts the
        // track into segments. They start at boundary currentCycle+2, so the boundary right after
        // the current segment is left uncut. For example, with 10 cycles and current 3, boundaries
        // 5 to 9 are drawn.
        if (cycles < 50)
            for (currentCycle2 in currentCycle + 2 until cycles)
                canvas.drawRect(
                    padding + currentCycle2 * widthUnit - dividerWidth,
                    padding,
                    padding + currentCycle2 * widthUnit + dividerWidth,
                    height - padding,
                    mPaintBg
                )
    }
}
