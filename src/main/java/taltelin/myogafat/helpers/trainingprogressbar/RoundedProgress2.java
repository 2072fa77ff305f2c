/*
 * Draws a horizontal progress bar. It has a narrow rounded track across the middle half of the
 * view's height. Once a positive value is set, it also draws a full-height pill from the left
 * edge, and the pill's length and color follow that value and carry a label made of a percent sign
 * and the number. The styled constructor reads gauge attributes by index into fields, and init
 * then copies the stroke fields into paints, so setter calls made later do not restyle those
 * paints. What onDraw paints depends on the view size and the number given to setValue, while
 * setValue and onSizeChanged rebuild the gradient from the current size.
 */
package taltelin.myogafat.helpers.trainingprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import taltelin.myogafat.R;
import taltelin.myogafat.helpers.Utils;

public class RoundedProgress2 extends View {
    private static final int DEFAULT_LONG_POINTER_SIZE = 1;

    private int mStartAngle;
    private int mSweepAngle;
    private int mStartValue;
    private int mEndValue;
    private int mDividerColor;

    /**
     * Stroke-style paint built in init from the stroke color, width and cap fields.
     */
    private Paint mPaint;
    /**
     * Fills the background track, using the stroke color as it stood when init ran.
     */
    private Paint mPaint1;
    /**
     * Fills the progress pill; onDraw replaces its color on every pass according to the value's
     * band.
     */
    private Paint mPaintDone;
    private RectF mRect;
    private String mStrokeCap;

    private int mStrokeColor;

    private float mStrokeWidth;

    private boolean mDividerDrawFirst;

    private boolean mDividerDrawLast;
    private Paint mPaintText;
    private int mPointSize;

    private int mPointStartColor;


    private int mPointEndColor;


    private int mValue;
    /**
     * Degrees of sweep per value unit, |sweep| / (end - start); with sweep 360, start 0 and end
     * 1000 it is 0.36.
     */
    private double mPointAngle;
    private int mPoint;
    /**
     * These divider fields stay 0 unless the styled constructor reads a positive divider value.
     */
    private int mDividerSize;
    private int mDividersCount;
    private int mDividerStepAngle;

    LinearGradient shader;
    /**
     * Gradient end colors, set only by the styled constructor, so they stay 0 with the
     * one-argument constructor.
     */
    private int startG, endG;

    /**
     * Each attribute read supplies its own default; the setters run before init because init
     * copies the stroke fields into paints, and recycle follows the last read.
     */
    public RoundedProgress2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomGauge, 0, 0);

        setStrokeWidth(a.getDimension(21, 10));
        setStrokeColor(a.getColor(18, ContextCompat.getColor(context, android.R.color.darker_gray)));
        setStrokeCap(a.getString(17));

        setStartAngle(a.getInt(15, 0));
        setSweepAngle(a.getInt(22, 360));

        setStartValue(a.getInt(16, 0));
        setEndValue(a.getInt(11, 1000));

        setPointSize(a.getInt(13, 0));
        setPointStartColor(
                a.getColor(14, ContextCompat.getColor(context, android.R.color.white)));
        setPointEndColor(a.getColor(12, ContextCompat.getColor(context, android.R.color.white)));
        startG = a.getColor(8, ContextCompat.getColor(context, android.R.color.white));
        endG = a.getColor(6, ContextCompat.getColor(context, android.R.color.white));

        int divValue = a.getInt(7, 0);
        setDividerColor(a.getColor(3, ContextCompat.getColor(context, android.R.color.white)));

        int divCount = a.getInt(9, 0);
        setDividerDrawFirst(a.getBoolean(4, true));
        setDividerDrawLast(a.getBoolean(5, true));
        mPointAngle = Math.abs(mSweepAngle) / (double) (mEndValue - mStartValue);
        if (divValue > 0) {
            // Integer division: with sweep 360, a 0..1000 range and divValue 100, there are
            // 1000/100 = 10 steps, so mDividerSize is 360/10 = 36.
            mDividerSize = mSweepAngle / (Math.abs(mEndValue - mStartValue) / divValue);
            // divCount is taken as a share of 100 in 1..100; divCount 20 gives 100/20 = 5
            // dividers, 360/5 = 72 degrees apart with a 360 sweep.
            if (divCount > 0 && divCount <= 100) {
                mDividersCount = 100 / divCount;
                mDividerStepAngle = mSweepAngle / mDividersCount;
            }
        }
        mPaintText = new Paint();
        mPaintText.setColor(ContextCompat.getColor(context, R.color.textDark2));
        mPaintText.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.body2));
        // Resources.getFont needs API 26, so older devices keep the default typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mPaintText.setTypeface(context.getResources().getFont(R.font.font_med));
        }

        a.recycle();
        init();
    }

    /**
     * Raw value from setValue; at 0 or below, onDraw paints only the track.
     */
    private int valuePos = 0;

    /**
     * Without attributes, every gauge field keeps its Java default (0, false or null) when init
     * runs, and the text size comes from Utils.dpToPx(12) instead of the body2 dimension.
     */
    public RoundedProgress2(Context context) {
        super(context);
        this.context = context;
        mPaintText = new Paint();
        mPaintText.setColor(ContextCompat.getColor(context, R.color.textDark2));
        mPaintText.setStyle(Paint.Style.FILL);
        mPaintText.setTextSize(Utils.dpToPx(12));
        init();
    }

    Context context;

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(mStrokeColor);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setAntiAlias(true);
        // Only "BUTT" and "ROUND" map to caps; null or empty gives BUTT, and any other string
        // leaves the Paint's default cap.
        if (!TextUtils.isEmpty(mStrokeCap)) {
            if (mStrokeCap.equals("BUTT")) {
                mPaint.setStrokeCap(Paint.Cap.BUTT);
            } else if (mStrokeCap.equals("ROUND")) {
                mPaint.setStrokeCap(Paint.Cap.ROUND);
            }
        } else {
            mPaint.setStrokeCap(Paint.Cap.BUTT);
        }

        mPaint.setStyle(Paint.Style.STROKE);
        mRect = new RectF();
        // The value and point start at the configured start value and angle, read at the time init
        // is called.
        mValue = mStartValue;
        mPoint = mStartAngle;
        mPaint1 = new Paint();
        mPaintDone = new Paint();
        mPaint1.setColor(mStrokeColor);
        mPaintDone.setColor(getPointStartColor());

        // This runs during construction, before layout, so getWidth and getHeight return 0 here;
        // onSizeChanged and setValue rebuild the gradient with real sizes.
        shader = new LinearGradient(getHeight() / 4, getHeight() / 4, getWidth() - getHeight() / 4, getHeight() * 3 / 4, startG, endG, Shader.TileMode.MIRROR);
    }

    public int getDividerColor() {
        return mDividerColor;
    }

    public int getEndValue() {
        return mEndValue;
    }

    public int getPointEndColor() {
        return mPointEndColor;
    }

    public int getPointSize() {
        return mPointSize;
    }

    public int getPointStartColor() {
        return mPointStartColor;
    }


    public int getStartAngle() {
        return mStartAngle;
    }

    public int getStartValue() {
        return mStartValue;
    }

    public String getStrokeCap() {
        return mStrokeCap;
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    public int getSweepAngle() {
        return mSweepAngle;
    }

    public int getValue() {
        return mValue;
    }

    public boolean isDividerDrawFirst() {
        return mDividerDrawFirst;
    }

    public boolean isDividerDrawLast() {
        return mDividerDrawLast;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bands: 25 or less is yellow, 26 to 50 is blue, and above 50 is green.
        if (valuePos <= 25)
            mPaintDone.setColor(ContextCompat.getColor(context, R.color.yellowLight));
        else if (valuePos <= 50)
            mPaintDone.setColor(ContextCompat.getColor(context, R.color.blueLight));
        else
            mPaintDone.setColor(ContextCompat.getColor(context, R.color.greenLight));
        // This local shadows the mRect field. The track spans x from a quarter of the height to
        // the full width and y over the middle half, with a corner radius of half that quarter.
        RectF mRect = new RectF(getHeight() / 4, getHeight() / 4, getWidth(), getHeight() * 3 / 4);
        canvas.drawRoundRect(mRect, getHeight() / 4 / 2f, getHeight() / 4 / 2f, mPaint1);
        if (valuePos > 0) {
            // the label shows the value capped at 100, the bar is drawn at least at 10%
            int shownValue = Math.min(valuePos, 100);
            int drawnValue = Math.max(shownValue, 10);

            // The doubled percent sign yields a literal percent sign, so 40 becomes "%40".
            String text = String.format("%%%d", shownValue);
            Rect bounds = new Rect();
            mPaintText.getTextBounds(text, 0, text.length(), bounds);
            float textWidth = bounds.width();
            float textHeight = bounds.height();

            // Trace with height 40, width 400, value 40 and text width 30: the quarter is 10, the
            // floor is 4*10+30 = 70, and the share is 400*40/100 = 160, so mustWidth is 160. A
            // value of 5 is drawn at 10%, which is 40, and the floor raises it to 70.
            float mustWidth = Math.max(4 * (getHeight() / 4) + textWidth, getWidth() * drawnValue / 100);
            RectF mDoneRect = new RectF(0, 0, mustWidth, getHeight());
            // The corner radius is twice the quarter, which is half the height, so both ends are
            // fully round.
            canvas.drawRoundRect(mDoneRect, getHeight() / 4 * 2f, getHeight() / 4 * 2f, mPaintDone);
            // With the traced numbers, 160 >= 30+20, so the label ends 20 pixels before the bar's
            // right end at x = 110 and is centered vertically by its bounds height.
            if (mustWidth >= textWidth + getHeight() / 4 * 2) {
                canvas.drawText(text,
                        mustWidth - textWidth - getHeight() / 4 * 2,
                        getHeight() / 2 + textHeight / 2, mPaintText);
            } else {
                // Otherwise the label starts one quarter-height past the bar's right end.
                canvas.drawText(text,
                        mustWidth + getHeight() / 4,
                        getHeight() / 2 + textHeight / 2, mPaintText);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilt because the view now has its real size; the start x is half the height in from
        // the left, whereas init used a quarter.
        shader = new LinearGradient(getHeight() / 2, getHeight() / 4, getWidth() - getHeight() / 2, getHeight() * 3 / 4, startG, endG, Shader.TileMode.MIRROR);

    }

    public void setDividerColor(int dividerColor) {
        mDividerColor = dividerColor;
    }

    public void setDividerDrawFirst(boolean dividerDrawFirst) {
        mDividerDrawFirst = dividerDrawFirst;
    }

    public void setDividerDrawLast(boolean dividerDrawLast) {
        mDividerDrawLast = dividerDrawLast;
    }

    public void setEndValue(int endValue) {
        mEndValue = endValue;
        // This uses the current sweep and start, so set those first; a redraw follows.
        mPointAngle = Math.abs(mSweepAngle) / (double) (mEndValue - mStartValue);
        invalidate();
    }

    public void setPointEndColor(int pointEndColor) {
        mPointEndColor = pointEndColor;
    }

    public void setPointSize(int pointSize) {
        mPointSize = pointSize;
    }

    public void setPointStartColor(int pointStartColor) {
        mPointStartColor = pointStartColor;
    }

    public void setStartAngle(int startAngle) {
        mStartAngle = startAngle;
    }

    /**
     * Sets the starting values for the gauge
     *
     * @param value number indicating starting value
     */
    public void setStartValue(int value) {
        mStartValue = value;
    }

    public void setStrokeCap(String strokeCap) {
        mStrokeCap = strokeCap;
    }

    public void setStrokeColor(int strokeColor) {
        mStrokeColor = strokeColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
    }

    public void setSweepAngle(int sweepAngle) {
        mSweepAngle = sweepAngle;
    }

    /**
     * The value is stored unclamped; onDraw caps the label at 100 and draws the bar at between 10
     * and 100 percent.
     */
    public void setValue(int value) {
        this.valuePos = value;
        shader = new LinearGradient(getHeight() / 2, getHeight() / 4, getWidth() - getHeight() / 2, getHeight() * 3 / 4, startG, endG, Shader.TileMode.MIRROR);
        invalidate();
    }
}
