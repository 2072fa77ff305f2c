/*
 * Draws a horizontal progress bar: a track across the middle half of the view's height, ten evenly
 * spaced circles whose diameter equals the view height, and a gradient-filled bar plus filled
 * circles up to the percentage passed to setValue. The constructor reads gauge-style attributes by
 * raw index and derives arc angles from them, then init builds the paints from the values already
 * set. onDraw uses only the view size, the stroke color, the two gradient colors and that
 * percentage. The gradient shader is rebuilt whenever the size or value changes and is attached to
 * the fill paint at each draw.
 */
package taltelin.myogafat.helpers.trainingprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import taltelin.myogafat.R;

public class MainProgress extends View {

    // Class Constants
    private static final int DEFAULT_LONG_POINTER_SIZE = 1;

    // Variables
    private int mDividerColor;
    private int mDividerSize;
    private int mDividersCount;
    private int mDividerStepAngle;
    private boolean mDividerDrawFirst;
    private boolean mDividerDrawLast;
    private Paint mPaint;
    private RectF mRect;
    private int mStartAngle;
    private int mSweepAngle;
    private String mStrokeCap;
    private int mStrokeColor;
    private float mStrokeWidth;
    private int mStartValue;
    private int mEndValue;
    private int mValue;
    private int mPoint;
    private int mPointStartColor;
    private int mPointEndColor;
    private int mPointSize;
    /**
     * Degrees of sweep per unit of value, computed in the constructor and in setEndValue.
     */
    private double mPointAngle;
    private Paint mPaintDone;
    private Paint mPaint1;

    public MainProgress(final Context context) {
        super(context);
        init();
    }

    public MainProgress(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by numeric index within the CustomGauge styleable, so each index
        // must match that styleable's attribute order.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomGauge, 0, 0);

        //base
        setStrokeWidth(a.getDimension(21, 10));
        setStrokeColor(a.getColor(18, ContextCompat.getColor(context, android.R.color.darker_gray)));
        setStrokeCap(a.getString(17));
        setStartAngle(a.getInt(15, 0));
        setSweepAngle(a.getInt(22, 360));
        setStartValue(a.getInt(16, 0));
        setEndValue(a.getInt(11, 1000));
        setPointSize(a.getInt(13, 0));
        setPointStartColor(a.getColor(14, ContextCompat.getColor(context, android.R.color.white)));
        setPointEndColor(a.getColor(12, ContextCompat.getColor(context, android.R.color.white)));

        startG = a.getColor(8, ContextCompat.getColor(context, android.R.color.white));
        endG = a.getColor(6, ContextCompat.getColor(context, android.R.color.white));


        //divider
        final int dividerSize =
                a.getInt(7, 0);
        setDividerColor(a.getColor(3,
                ContextCompat.getColor(context, android.R.color.white)));
        final int dividerStep =
                a.getInt(9, 0);
        setDividerDrawFirst(a.getBoolean(4,
                true));
        setDividerDrawLast(a.getBoolean(5,
                true));

        final double total = Math.abs(this.mSweepAngle);
        // With the defaults, a 360-degree sweep over values 0 to 1000 gives 0.36 degrees per unit.
        mPointAngle = total / (this.mEndValue - this.mStartValue);
        if (dividerSize > 0) {
            // Integer arithmetic throughout: sweep 360, range 1000 and divider size 100 give 360 /
            // (1000 / 100) = 36, and a divider step of 10 then gives 10 dividers of 36 degrees
            // each.
            this.mDividerSize = mSweepAngle / (Math.abs(this.mEndValue - this.mStartValue) / dividerSize);
            mDividersCount = 100 / dividerStep;
            mDividerStepAngle = mSweepAngle / mDividersCount;
        }
        a.recycle();
        // init runs last because it copies the stroke color, stroke cap and point start color set
        // above into the paints.
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(this.mStrokeColor);
        mPaint.setStrokeWidth(this.mStrokeWidth);
        mPaint.setAntiAlias(true);

        // Only the exact strings BUTT and ROUND set a cap; any other non-empty string leaves the
        // Paint's default cap.
        if (!TextUtils.isEmpty(this.mStrokeCap)) {

            if (this.mStrokeCap.equals("BUTT")) {
                mPaint.setStrokeCap(Paint.Cap.BUTT);
            } else if (this.mStrokeCap.equals("ROUND")) {
                mPaint.setStrokeCap(Paint.Cap.ROUND);
            }

        } else {

            mPaint.setStrokeCap(Paint.Cap.BUTT);
        }

        mPaint.setStyle(Paint.Style.STROKE);

        mRect = new RectF();

        // The value starts at the range start and the point at the start angle.
        this.mValue = this.mStartValue;
        this.mPoint = this.mStartAngle;
        mPaint1 = new Paint();
        mPaintDone = new Paint();
        mPaint1.setColor(this.mStrokeColor);
        mPaintDone.setColor(getPointStartColor());
        // Before layout getWidth and getHeight return 0, so this gradient has no extent until
        // onSizeChanged builds one for the real size.
        shader = new LinearGradient(getHeight() / 2, getHeight() / 4, getWidth() - getHeight() / 2, getHeight() * 3 / 4, startG, endG, Shader.TileMode.MIRROR);
    }

    // Getters
    public int getDividerColor() {
        return mDividerColor;
    }

    public int getEndValue() {
        return this.mEndValue;
    }

    public int getPointEndColor() {
        return this.mPointEndColor;
    }

    public int getPointSize() {
        return this.mPointSize;
    }

    public int getPointStartColor() {
        return this.mPointStartColor;
    }

    public int getStartAngle() {
        return this.mStartAngle;
    }

    public int getStartValue() {
        return this.mStartValue;
    }

    public String getStrokeCap() {
        return this.mStrokeCap;
    }

    public int getStrokeColor() {
        return this.mStrokeColor;
    }

    public float getStrokeWidth() {
        return this.mStrokeWidth;
    }

    public int getSweepAngle() {
        return this.mSweepAngle;
    }

    public int getValue() {
        return this.mValue;
    }

    public boolean isDividerDrawFirst() {
        return this.mDividerDrawFirst;
    }

    public boolean isDividerDrawLast() {
        return this.mDividerDrawLast;
    }

    private int startG;
    private int endG;
    LinearGradient shader;
    /**
     * Progress as a percentage of the bar; setValue stores it unchecked and onDraw clamps it to at
     * most 100.
     */
    private int valuePos = 0;

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Half the height is both each circle's radius and the inset of the track from the left
        // and right edges.
        float xH = getHeight() / 2;
        float y = getHeight() / 2;
        // Ten circles use 20 radii of width and leave nine equal gaps: width 1000 and height 40
        // give radius 20 and gaps of 600 / 9 ≈ 66.7.
        float rWidth = (getWidth() - 20 * xH) / 9;
        mPaintDone.setShader(shader);
        canvas.drawRect(xH, getHeight() / 4, getWidth() - xH, getHeight() * 3 / 4, mPaint1);

        // Pixel position of the progress, measured from the left edge with integer arithmetic:
        // width 1000 at 45 percent gives 450.
        float px = getWidth() * valuePos / 100;
        float x = 0;
        for (int i = 0; i < 10; i++) {
            // Each pass moves x to the next circle's centre, then past its right half and the
            // following gap, so centres fall at xH + i * (2 * xH + rWidth).
            x = x + xH;
            // The test amounts to px lying beyond the circle's left edge: with px 450 and centres
            // 20, 126.7, 233.3, 340, 446.7, 553.3, the first five circles use the fill paint.
            canvas.drawCircle(x, y,
                    xH,
                    (px > x - xH && px < x + xH) || px > x ? mPaintDone : mPaint1);
            x = x + xH + rWidth;
        }

        if (valuePos > 0) {
            valuePos = Math.min(valuePos, 100);
            // Filled length scales the track width by the percentage: (1000 - 40) * 45 / 100 =
            // 432, so the bar spans 20 to 452.
            float rw = (getWidth() - xH * 2) * valuePos / 100f;
            canvas.drawRect((int) xH, getHeight() / 4, (int) (xH + rw), getHeight() * 3 / 4, mPaintDone);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs from the left inset to the right inset across the middle half of the
        // height and mirrors beyond those points, so it must be rebuilt after each size change.
        shader = new LinearGradient(getHeight() / 2, getHeight() / 4, getWidth() - getHeight() / 2, getHeight() * 3 / 4, startG, endG, Shader.TileMode.MIRROR);
    }

    // Setters
    public void setDividerColor(final int dividerColor) {
        this.mDividerColor = dividerColor;
    }

    public void setDividerDrawFirst(final boolean dividerDrawFirst) {
        this.mDividerDrawFirst = dividerDrawFirst;
    }

    public void setDividerDrawLast(final boolean dividerDrawLast) {
        this.mDividerDrawLast = dividerDrawLast;
    }

    public void setEndValue(final int endValue) {
        this.mEndValue = endValue;
        // Recomputes the degrees per unit for the new range; among the range and angle setters,
        // only this one also requests a redraw.
        this.mPointAngle = (double) Math.abs(this.mSweepAngle)
                / (this.mEndValue - this.mStartValue);
        this.invalidate();
    }

    public void setPointEndColor(final int pointEndColor) {
        this.mPointEndColor = pointEndColor;
    }

    public void setPointSize(final int pointSize) {
        this.mPointSize = pointSize;
    }

    public void setPointStartColor(final int pointStartColor) {
        this.mPointStartColor = pointStartColor;
    }

    public void setStartAngle(final int startAngle) {
        this.mStartAngle = startAngle;
    }

    public void setStartValue(final int startValue) {
        this.mStartValue = startValue;
    }

    public void setStrokeCap(final String strokeCap) {
        this.mStrokeCap = strokeCap;
    }

    public void setStrokeColor(final int strokeColor) {
        this.mStrokeColor = strokeColor;
    }

    public void setStrokeWidth(final float strokeWidth) {
        this.mStrokeWidth = strokeWidth;
    }

    public void setSweepAngle(final int sweepAngle) {
        this.mSweepAngle = sweepAngle;
    }

    public void setValue(final int value) {
        // Zero or a negative value draws no fill bar and no filled circles; the shader is rebuilt
        // and a redraw requested.
        this.valuePos = value;
        shader = new LinearGradient(getHeight() / 2, getHeight() / 4, getWidth() - getHeight() / 2, getHeight() * 3 / 4, startG, endG, Shader.TileMode.MIRROR);
        invalidate();
    }

}
