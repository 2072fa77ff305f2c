/*
 * Draws a circular countdown ring: a full background circle, optional dots around it, and a
 * rounded arc from the top that grows with progress. The constructor reads the CustomGauge
 * attributes, derives angle values from them and builds every Paint before init() sets the
 * starting value and angle. onDraw uses only progress, points, the dot list and the paints.
 * Callers move the ring through setProgressMe, which stores progress and requests a redraw.
 */
package taltelin.myogafat.classes.breathing

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import taltelin.myogafat.R
import kotlin.math.cos
import kotlin.math.sin

class CountDown : View {
    /**
     * Fraction of points that the arc covers; assigning it directly does not redraw, while
     * setProgressMe does.
     */
    var progress: Int = 0
    /**
     * Denominator for both the arc sweep and the dot spacing: with 200, progress 50 draws a
     * quarter ring.
     */
    private var points = 200
    private var pointsMode = false
    private val pointsList = ArrayList<Int>()
    var strokeColor: Int = 0
    private var mStrokeColorOk: Int = 0
    var strokeWidth: Float = 0f
    private var strokeCap: String? = null
    private var startAngle: Int = 0
    private var sweepAngle: Int = 0
    private var startValue: Int = 0
    private var endValue: Int = 0

    private var pointSize: Int = 0
    private var pointStartColor: Int = 0
    private var pointEndColor: Int = 0
    private var radiusLittle: Float = 0f

    private var dividerColor: Int = 0
    private var isDividerDrawFirst: Boolean = false
    private var isDividerDrawLast: Boolean = false
    /**
     * Degrees per value unit: sweep 360 over values 0..1000 gives 0.36.
     */
    private var mPointAngle: Double = 0.0
    private var mDividerSize: Int = 0
    private var mDividersCount: Int = 0
    private var mDividerStepAngle: Int = 0

    private lateinit var mRect: RectF
    private lateinit var mPaintEmpty: Paint
    private lateinit var mPaintFilled: Paint
    private lateinit var mPaint: Paint
    private lateinit var mPaintCircleEmpty: Paint
    private lateinit var mPaintOk: Paint

    private var mValue: Int = 0
    private var mPoint = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomGauge, 0, 0)

        strokeColor = a.getColor(
            R.styleable.CustomGauge_gaugeStrokeColor,
            ContextCompat.getColor(context, android.R.color.darker_gray)
        )
        mStrokeColorOk = a.getColor(
            R.styleable.CustomGauge_gaugeStrokeColorOK,
            ContextCompat.getColor(context, android.R.color.darker_gray)
        )
        strokeWidth = a.getDimension(R.styleable.CustomGauge_gaugeStrokeWidth, 10.0f)
        strokeCap = a.getString(R.styleable.CustomGauge_gaugePointStrokeCap)
        startAngle = a.getInt(R.styleable.CustomGauge_gaugeStartAngle, 0)
        sweepAngle = a.getInt(R.styleable.CustomGauge_gaugeSweepAngle, 360)
        startValue = a.getInt(R.styleable.CustomGauge_gaugeStartValue, 0)
        // startValue is read first because setEndValue divides by endValue minus startValue.
        setEndValue(a.getInt(R.styleable.CustomGauge_gaugeEndValue, 1000))
        pointSize = a.getInt(R.styleable.CustomGauge_gaugePointSize, 0)
        pointStartColor = a.getColor(
            R.styleable.CustomGauge_gaugePointStartColor,
            ContextCompat.getColor(context, android.R.color.white)
        )
        pointEndColor = a.getColor(
            R.styleable.CustomGauge_gaugePointEndColor,
            ContextCompat.getColor(context, android.R.color.white)
        )

        val dividerSize = a.getInt(R.styleable.CustomGauge_gaugeDividerSize, 0)
        // Dot radius reads the same stroke-width attribute as strokeWidth, so dots match the
        // stroke when it is set; when absent, they fall back to 12 while the stroke falls back to
        // 10.
        radiusLittle = a.getDimension(R.styleable.CustomGauge_gaugeStrokeWidth, 12f)
        dividerColor = a.getColor(
            R.styleable.CustomGauge_gaugeDividerColor,
            ContextCompat.getColor(context, android.R.color.white)
        )
        val dividerStep = a.getInt(R.styleable.CustomGauge_gaugeDividerStep, 0)
        isDividerDrawFirst = a.getBoolean(R.styleable.CustomGauge_gaugeDividerDrawFirst, true)
        isDividerDrawLast = a.getBoolean(R.styleable.CustomGauge_gaugeDividerDrawLast, true)

        mPointAngle = Math.abs(sweepAngle).toDouble() / (this.endValue - this.startValue)

        if (dividerSize > 0) {
            // Integer math: sweep 360, range 1000 and dividerSize 100 give 360 / 10 = 36 degrees.
            mDividerSize = sweepAngle / (Math.abs(this.endValue - this.startValue) / dividerSize)
            // dividerStep is a percentage: 10 gives 10 dividers, so with sweep 360 each is 36
            // degrees apart.
            mDividersCount = 100 / dividerStep
            mDividerStepAngle = sweepAngle / mDividersCount
        }
        // The dot paints keep the default FILL style, so dots draw as solid discs.
        mPaintFilled = Paint()
        mPaintFilled.color = mStrokeColorOk
        mPaintEmpty = Paint()
        mPaintEmpty.color = strokeColor

        mPaintCircleEmpty = Paint()
        mPaintCircleEmpty.color = strokeColor
        mPaintCircleEmpty.strokeWidth = strokeWidth
        mPaintCircleEmpty.isAntiAlias = true
        mPaintCircleEmpty.style = Paint.Style.STROKE

        mPaint = Paint()
        mPaint.color = strokeColor
        mPaint.strokeWidth = strokeWidth
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE

        mPaintOk = Paint()
        mPaintOk.color = mStrokeColorOk
        mPaintOk.strokeWidth = strokeWidth
        mPaintOk.isAntiAlias = true
        mPaintOk.style = Paint.Style.STROKE
        // Only the progress arc gets round ends; the background circle uses the default cap.
        mPaintOk.strokeCap = Paint.Cap.ROUND
        a.recycle()

        // Runs after the attributes are read, so the value and point start at startValue and
        // startAngle.
        init()
    }

    private fun init() {
        mRect = RectF()
        mValue = startValue
        mPoint = startAngle
    }

    @Suppress("unused")
    var value: Int
        get() = mValue
        set(value) {
            mValue = value
            // Maps a value onto an angle: startAngle 0, start 0 and value 500 at 0.36 degrees per
            // unit give 180.
            mPoint = (this.startAngle + (value - this.startValue) * mPointAngle).toInt()
            invalidate()
        }

    /**
     * Stores progress and invalidates, so the ring and dots redraw with the new fraction.
     */
    fun setProgressMe (progress: Int){
        this.progress = progress
        invalidate()
    }

    private fun setEndValue(endValue: Int) {
        this.endValue = endValue
        mPointAngle = Math.abs(this.sweepAngle).toDouble() / (this.endValue - this.startValue)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val padding = 0f
        val centerX = (this.width - padding * 2) / 2.0f + padding
        val centerY = (this.height - padding * 2) / 2.0f + padding
        // Radius uses the width only, inset by the stroke: width 300 and stroke 10 give 140.
        val radius0 = (this.width - padding * 2) / 2.0f - this.strokeWidth
        // RectF set(left, top, right, bottom) through indexed assignment; the inset matches
        // radius0 on a square view, so the arc lies over the circle.
        mRect[strokeWidth, strokeWidth, this.width.toFloat() - this.strokeWidth] = this.height.toFloat() - this.strokeWidth
        //Circle empty
        canvas.drawCircle(centerX, centerY, radius0, mPaintCircleEmpty)
        if (pointsMode) {
            // Radians per point; dot i sits at angle i * 2π / points.
            val angleStart = (Math.PI * 2.0)/points
            for (i in pointsList.indices) {
                val angle = pointsList[i] * angleStart
                // Subtracting cos and sin of angle + π/2 puts point 0 at the top, and larger
                // indices move clockwise on screen.
                var x = centerX - radius0 * cos(angle + Math.PI / 2)
                var y = centerY - radius0 * sin(angle + Math.PI / 2)
                // The first dot is always filled; any other dot fills once its index is below
                // progress.
                if (pointsList[i] < progress || i == 0) {
                    canvas.drawCircle(x.toFloat(), y.toFloat(), radiusLittle, mPaintFilled)
                } else {
                    canvas.drawCircle(x.toFloat(), y.toFloat(), radiusLittle, mPaintEmpty)
                }
            }
        }
        // Sweep in degrees: progress 50 of 200 points gives 90, drawn clockwise from -90, the top
        // of the ring.
        val sweepRatio = 360f * (progress.toFloat()/points.toFloat())
        //Sweep
        canvas.drawArc(mRect, -90f, sweepRatio, false, mPaintOk)
    }
}
