/*
 * Draws a breathing-cycle progress line as four joined segments, each as long as its share of the
 * four weights in bData: a rise from bottom to top, a hold along the top, a fall to the bottom and
 * a hold along the bottom. The caller sets step and stepProgress, and onDraw paints the segments
 * already done, the fading segment just finished, the covered part of the current segment and a
 * dot at the current point. For a slide to the next cycle, the caller sets bDataNext, passes
 * percentages to setTransitionData, then calls setBDataL.
 */
package taltelin.myogafat.classes.breathing

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import taltelin.myogafat.R

class BProgress : View {
    private var padding = 0f
    private lateinit var mPaintStepCurrent: Paint
    private lateinit var mPaintStepBefore: Paint
    private lateinit var mPaintStepBeforeAnim: Paint
    private lateinit var mPaintStepNext: Paint
    private lateinit var mPaintCircle: Paint


    /**
     * Weights of the four segments. Only their ratios matter, since drawMe divides each weight by
     * their sum.
     */
    private var bData = mutableListOf<Float>(1f, 1f, 1f, 1f)
    private var bDataNext = mutableListOf<Float>(1f, 1f, 1f, 1f)
    /**
     * Horizontal shift in pixels during a slide. At 0, onDraw makes one drawing; at any other
     * value it makes two.
     */
    private var transitionX = 0F

    /**
     * Index of the current segment. drawMe indexes toDraw with it, so it must stay in 0..3.
     */
    var step = 0

    fun setBDataL(list: List<Float>){
        // Resetting the shift ends any slide, so the new weights are drawn unshifted.
        transitionX = 0f
        bData.clear()
        bData.addAll(list)
        invalidate()
    }

    fun setBDataNextL(list: List<Float>){
        bDataNext.clear()
        bDataNext.addAll(list)
    }

    fun setTransitionData(trasitionPercent: Int){
        // Converts percent to pixels: for example, 50 on a 300 px wide view gives 150.
        transitionX = trasitionPercent * width / 100f
        invalidate()
    }


    private var stepProcess = 0

    fun stepProgress(progress: Int) {
        // Values above 100 are ignored, while negative values are accepted without a check.
        if (progress <= 100) {
            stepProcess = progress
            invalidate()
        }
    }

    private var colorCurrent = 0
    private var colorBefore = 0
    private val colorStates = ArrayList<Int>()
    private var strokeWidth = 0f

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomGauge, 0, 0)
        // attribute index 21 of the CustomGauge styleable
        strokeWidth = array.getDimension(21, 8f)
        array.recycle()
        init()
    }

    private fun drawMe(canvas: Canvas, transitionX: Float, bData: List<Float>, stepProcess: Int, step: Int, isNew: Boolean = false, drawCircle: Boolean=true){
        val bWidth = width - 2 * padding.toFloat()
        val bHeight = height - 2 * padding.toFloat()

        val startX = padding.toFloat()
        val startY = padding.toFloat()

        val totalBData = bData.sum()

        // length of each of the four segments, scaled to the available width
        val toDraw = bData.map { bWidth * it / totalBData }

        if (step > 0 && transitionX == 0f){
            // Only the first ten percent of a step fades. For example, stepProcess 4 picks
            // colorStates[4], which was evaluated at fraction 0.5, and from 10 on the color is
            // colorBefore. This is skipped during a slide, so the color stays fixed.
            mPaintStepBeforeAnim.color = if (stepProcess < 0 || stepProcess >= colorStates.size) colorBefore else  colorStates[stepProcess]
        }
        // A rise with zero weight is not drawn at all.
        if (bData[0] > 0){
            canvas.drawLine(startX + transitionX, height - startY, startX + toDraw[0] + transitionX, startY, getStepPaint(0, isNew))
        }
        canvas.drawLine(startX + toDraw[0] + transitionX, startY, startX + toDraw[0] + toDraw[1] + transitionX, startY, getStepPaint(1, isNew))
        canvas.drawLine(startX + toDraw[0] + toDraw[1] + transitionX, startY, startX + toDraw[0] + toDraw[1] + toDraw[2] + transitionX, height - startY, getStepPaint(2, isNew))
        // Ends at the right padding instead of a summed length; the four lengths add up to bWidth
        // anyway.
        canvas.drawLine(startX + toDraw[0] + toDraw[1] + toDraw[2] + transitionX, height - startY, width + transitionX - startX, height - startY, getStepPaint(3, isNew))

        var prevX = startX
        for (i in 0 until step) {
            prevX += toDraw[i]
        }
        // For example, with width 300, padding 12 and weights 4,2,4,2, toDraw[0] is 92, so step 0
        // at 50 percent puts the dot at x 58, halfway up.
        val newX = prevX + toDraw[step] * stepProcess / 100
        val newY = when(step) {
            1 -> startY
            0 -> height - startY - bHeight * stepProcess / 100
            2 -> startY + bHeight * stepProcess / 100
            3 -> height - startY
            else -> startY
        }
        if (isNew || drawCircle) canvas.drawCircle(newX + transitionX, newY, strokeWidth * 1.5f, mPaintCircle)

        // Y where the current segment starts: the bottom for the rise and the bottom hold, the top
        // for the top hold and the fall.
        val d2x = when(step) {
            0, 3 -> height - startY
            else -> startY
        }
        // Drawn after the four segment lines, so the covered part of the current segment lies over
        // them in the current color.
        canvas.drawLine(prevX + transitionX, d2x, newX + transitionX, newY, mPaintStepCurrent)
    }

    private fun getStepPaint(drawStep: Int, isNew: Boolean): Paint{
        // When the top hold has zero weight, step 2 treats the rise as the segment just finished,
        // so the rise fades instead of segment 1.
        if (step > 0 && !isNew && step == 2 && bData[1] == 0f && drawStep == 0) return mPaintStepBeforeAnim
        return when{
            isNew -> mPaintStepNext
            drawStep == step - 1 -> mPaintStepBeforeAnim
            drawStep < step -> mPaintStepBefore
            else -> mPaintStepNext
        }
    }

    private fun init() {
        colorCurrent = ContextCompat.getColor(context, R.color.white)
        colorBefore = ContextCompat.getColor(context, R.color.textLight2)

        mPaintStepBefore = Paint().apply {
            color = colorBefore
            strokeWidth = this@BProgress.strokeWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
        mPaintStepBeforeAnim = Paint().apply {
            color = colorCurrent
            strokeWidth = this@BProgress.strokeWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
        mPaintStepCurrent = Paint().apply {
            color = colorCurrent
            strokeWidth = this@BProgress.strokeWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
        mPaintStepNext = Paint().apply {
            color = ContextCompat.getColor(context, R.color.textLight2)
            strokeWidth = this@BProgress.strokeWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
        mPaintCircle = Paint().apply {
            color = colorCurrent
        }
        mPaintCircle.style = Paint.Style.FILL
        // Padding equals the dot radius, so the dot and the round caps stay inside the view.
        padding = 1.5f * strokeWidth
        // Fractions run from 0.1 to 1.0, so index 9 is fully colorBefore.
        for(i in 1..10)  colorStates.add(ArgbEvaluator().evaluate(i / 10f, colorCurrent, colorBefore) as Int)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // During a slide, the old cycle moves left without its dot, and the next cycle comes in
        // from the right at step 0, progress 0.
        if (transitionX == 0f) {
            drawMe(canvas, 0f, bData, stepProcess, step)
        } else {

            drawMe(canvas, -transitionX, bData, stepProcess, step, drawCircle = false)
            drawMe(canvas, width - transitionX, bDataNext, 0,0, isNew = true)
        }

    }


}
