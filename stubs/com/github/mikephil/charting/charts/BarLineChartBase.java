// Stand-in for MPAndroidChart (JitPack only, not served by Maven): the common part of the line and bar chart views. It draws the y axis labels and grid on the
// left (and right, if enabled), the x axis labels at the bottom, the limit lines, the data and the
// values. When the data is wider than the visible x range the chart scrolls by dragging.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A plain View here rather than the library's ViewGroup-based Chart, and the legend and
 * description it holds are never drawn, unlike the library, which draws both.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {};
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Legend mLegend = new Legend();
    protected Description mDescription = new Description();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator(a -> postInvalidateOnAnimation());
    protected final Transformer mLeftTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightTransformer = new Transformer(mViewPortHandler);
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;
    private final float[] mExtraOffsets = new float[4];
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mVisibleXRangeMinimum;
    private float mViewX = Float.NaN;
    private float mVisibleRange = 1f;
    private float mFullMin;
    private float mFullMax;
    private float mLastTouchX;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mScaleYEnabled = true;
    private GestureDetector mGestureDetector;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mViewX = Float.NaN;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightTransformer : mLeftTransformer;
    }

    /**
     * Fixed at false, ignoring YAxis.setInverted, which the library honours here.
     */
    public boolean isInverted(YAxis.AxisDependency axis) {
        return false;
    }

    /** Offsets in dp added around the content. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    /**
     * Stored but never read: there is no zoom at all here, unlike the library's pinch and
     * double-tap zoom; setScaleYEnabled below is likewise ignored.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setVisibleXRangeMaximum(float range) {
        mVisibleXRangeMaximum = range;
        invalidate();
    }

    public void setVisibleXRangeMinimum(float range) {
        mVisibleXRangeMinimum = range;
        invalidate();
    }

    /** Scrolls so that xValue is at the left edge of the content. */
    public void moveViewToX(float xValue) {
        mViewX = xValue;
        invalidate();
    }

    /** Reports a long press on the chart to the listener. */
    public void setOnChartGestureListener(final OnChartGestureListener listener) {
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                listener.onChartLongPressed(e);
            }
        });
    }

    /** The entry drawn nearest (in x) to the touched point, or null without data. */
    public Entry getEntryByTouchPoint(float x, float y) {
        Entry nearest = null;
        float best = Float.MAX_VALUE;
        if (mData == null) return null;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            Transformer t = getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float d = Math.abs(t.getPixelX(e.getX()) - x);
                if (d < best) {
                    best = d;
                    nearest = e;
                }
            }
        }
        return nearest;
    }

    /** Space in x units added on both sides of the data (bars need half their width). */
    protected float getXSpace() {
        return 0f;
    }

    protected abstract void drawData(Canvas canvas);

    protected float px(float dp) {
        return dp * mDensity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) return;
        float[] all = mData.getRange(null);
        float[] left = mData.getRange(YAxis.AxisDependency.LEFT);
        float[] right = mData.getRange(YAxis.AxisDependency.RIGHT);
        mAxisLeft.calculate(left != null ? left[2] : all[2], left != null ? left[3] : all[3]);
        mAxisRight.calculate(right != null ? right[2] : all[2], right != null ? right[3] : all[3]);
        mFullMin = all[0] - getXSpace();
        mFullMax = all[1] + getXSpace();
        float full = Math.max(mFullMax - mFullMin, 1e-3f);
        mVisibleRange = Math.min(full, Math.max(mVisibleXRangeMaximum, Math.min(full, mVisibleXRangeMinimum)));
        float viewX = Float.isNaN(mViewX) ? mFullMin : mViewX;
        viewX = Math.max(mFullMin, Math.min(viewX, mFullMax - mVisibleRange));

        mPaint.setTextSize(px(mAxisLeft.getTextSize()));
        float labelWidth = mAxisLeft.isEnabled() ? mPaint.measureText(label(mAxisLeft, mAxisLeft.getAxisMaximum())) + px(mAxisLeft.getXOffset()) : 0;
        float rightWidth = mAxisRight.isEnabled() ? mPaint.measureText(label(mAxisRight, mAxisRight.getAxisMaximum())) + px(mAxisRight.getXOffset()) : 0;
        mPaint.setTextSize(px(mXAxis.getTextSize()));
        float xLabelHeight = mXAxis.isEnabled() ? mPaint.getTextSize() + px(mXAxis.getYOffset()) : 0;
        mViewPortHandler.setContentRect(
                getPaddingLeft() + labelWidth + px(mExtraOffsets[0]) + px(4),
                getPaddingTop() + px(mExtraOffsets[1]) + px(8),
                getWidth() - getPaddingRight() - rightWidth - px(mExtraOffsets[2]) - px(4),
                getHeight() - getPaddingBottom() - xLabelHeight - px(mExtraOffsets[3]) - px(4));
        mLeftTransformer.prepare(viewX, mVisibleRange, mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum());
        mRightTransformer.prepare(viewX, mVisibleRange, mAxisRight.getAxisMinimum(), mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum());

        drawYAxis(canvas, mAxisLeft, mLeftTransformer, true);
        drawYAxis(canvas, mAxisRight, mRightTransformer, false);
        drawXAxis(canvas, viewX);
        canvas.save();
        canvas.clipRect(mViewPortHandler.contentLeft() - px(6), mViewPortHandler.contentTop() - px(6),
                mViewPortHandler.contentRight() + px(6), mViewPortHandler.contentBottom() + px(6));
        drawData(canvas);
        drawValues(canvas);
        canvas.restore();
    }

    private String label(AxisBase axis, float value) {
        return axis.getValueFormatter().getAxisLabel(value, axis);
    }

    /** A step of 1, 2 or 5 times a power of ten that gives about count steps over range, at least granularity. */
    private static float step(float range, int count, float granularity) {
        double raw = range / Math.max(count, 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double s = raw / magnitude > 5 ? 10 * magnitude : raw / magnitude > 2 ? 5 * magnitude : raw / magnitude > 1 ? 2 * magnitude : magnitude;
        return (float) Math.max(s, granularity > 0 ? granularity : s);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, Transformer t, boolean onLeft) {
        ViewPortHandler v = mViewPortHandler;
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        // Aims at about five steps whatever the axis' label count, whereas in the library
        // setLabelCount (six by default) sets how many labels appear.
        float s = step(max - min, 5, axis.getGranularity());
        mPaint.setTextSize(px(axis.getTextSize()));
        for (double value = Math.ceil(min / s) * s; value <= max + s * 1e-3; value += s) {
            float y = t.getPixelY((float) value);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(axis.getGridColor());
                mPaint.setStrokeWidth(px(1));
                mPaint.setPathEffect(axis.getGridDashPathEffect());
                canvas.drawLine(v.contentLeft(), y, v.contentRight(), y, mPaint);
                mPaint.setPathEffect(null);
            }
            if (axis.isEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(axis.getTextColor());
                mPaint.setTextAlign(onLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = onLeft ? v.contentLeft() - px(axis.getXOffset()) : v.contentRight() + px(axis.getXOffset());
                canvas.drawText(label(axis, (float) value), x, y + mPaint.getTextSize() / 3, mPaint);
            }
        }
        if (!axis.isEnabled()) return;
        // Drawn with the grid colour and whatever stroke width the paint last had, not the axis
        // line colour and width the library takes from the axis; the x axis gets no axis line here
        // at all.
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(axis.getGridColor());
            float x = onLeft ? v.contentLeft() : v.contentRight();
            canvas.drawLine(x, v.contentTop(), x, v.contentBottom(), mPaint);
        }
        for (LimitLine l : axis.getLimitLines()) {
            float y = t.getPixelY(l.getLimit());
            drawLimitLine(canvas, l, v.contentLeft(), y, v.contentRight(), y);
        }
    }

    private void drawXAxis(Canvas canvas, float viewX) {
        ViewPortHandler v = mViewPortHandler;
        Transformer t = mLeftTransformer;
        mPaint.setTextSize(px(mXAxis.getTextSize()));
        int count = Math.max(1, (int) (v.contentWidth() / px(40)));
        float s = step(mVisibleRange, count, mXAxis.getGranularity());
        for (double value = Math.ceil(viewX / s) * s; value <= viewX + mVisibleRange + s * 1e-3; value += s) {
            float x = t.getPixelX((float) value);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(mXAxis.getGridColor());
                mPaint.setStrokeWidth(px(1));
                mPaint.setPathEffect(mXAxis.getGridDashPathEffect());
                canvas.drawLine(x, v.contentTop(), x, v.contentBottom(), mPaint);
                mPaint.setPathEffect(null);
            }
            if (mXAxis.isEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mXAxis.getTextColor());
                mPaint.setTextAlign(Paint.Align.CENTER);
                // Only TOP is told apart, and every other position draws below the content, while
                // the library also places labels on both sides or inside the content; space is
                // kept only at the bottom.
                float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? v.contentTop() - px(mXAxis.getYOffset())
                        : v.contentBottom() + px(mXAxis.getYOffset()) + mPaint.getTextSize();
                canvas.drawText(label(mXAxis, (float) value), x, y, mPaint);
            }
        }
        for (LimitLine l : mXAxis.getLimitLines()) {
            float x = t.getPixelX(l.getLimit());
            if (x < v.contentLeft() - 1 || x > v.contentRight() + 1) continue;
            drawLimitLine(canvas, l, x, v.contentTop(), x, v.contentBottom());
        }
    }

    private void drawLimitLine(Canvas canvas, LimitLine l, float x1, float y1, float x2, float y2) {
        if (l.getLineWidth() > 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(l.getLineColor());
            mPaint.setStrokeWidth(px(l.getLineWidth()));
            mPaint.setPathEffect(l.getDashPathEffect());
            canvas.drawLine(x1, y1, x2, y2, mPaint);
            mPaint.setPathEffect(null);
        }
        if (l.getLabel() != null && !l.getLabel().isEmpty()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(l.getTextColor());
            mPaint.setTextSize(px(l.getTextSize()));
            mPaint.setTextAlign(Paint.Align.LEFT);
            // The label always sits just right of and below the line's start; the library's
            // LimitLine label position setting is not read.
            canvas.drawText(l.getLabel(), x1 + px(2), y1 + mPaint.getTextSize(), mPaint);
        }
    }

    /**
     * Draws the value of every entry inside the content however many there are, with no cut-off
     * like the library's setMaxVisibleValueCount.
     */
    private void drawValues(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            ValueFormatter f = set.getValueFormatter() != null ? set.getValueFormatter() : DEFAULT_FORMATTER;
            Transformer t = getTransformer(set.getAxisDependency());
            mPaint.setColor(set.getValueTextColor());
            mPaint.setTextSize(px(set.getValueTextSize()));
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = t.getPixelX(e.getX());
                if (x < mViewPortHandler.contentLeft() - 1 || x > mViewPortHandler.contentRight() + 1) continue;
                canvas.drawText(f.getPointLabel(e), x, t.getPixelY(e.getY() * mAnimator.getPhaseY()) - px(6), mPaint);
            }
        }
    }

    /**
     * Only a horizontal drag is handled, and it is ignored when all data fits; the library's fling
     * deceleration, zoom and tap highlighting are absent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean gesture = mGestureDetector != null && mGestureDetector.onTouchEvent(event);
        if (mData == null || mFullMax - mFullMin <= mVisibleRange || mViewPortHandler.contentWidth() <= 0) {
            return gesture || super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float start = Float.isNaN(mViewX) ? mFullMin : Math.max(mFullMin, Math.min(mViewX, mFullMax - mVisibleRange));
                mViewX = start - (event.getX() - mLastTouchX) * mVisibleRange / mViewPortHandler.contentWidth();
                mLastTouchX = event.getX();
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
