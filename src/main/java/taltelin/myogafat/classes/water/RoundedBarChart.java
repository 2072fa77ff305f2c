/*
 * Replaces MPAndroidChart's bar drawing so bars get rounded ends. For one data set it turns chart
 * values into pixel rectangles in the bar buffer, walks them four floats at a time, skips bars
 * left of the visible content area and stops at the first bar past its right edge, then paints an
 * optional full-height shadow and the bar itself. One loop colors each bar from the data set's
 * color list; the other uses a single color for every bar.
 */
package taltelin.myogafat.classes.water;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RoundedBarChart extends BarChartRenderer {
    /**
     * Corner radius in pixels for the shadow rectangles; while it is positive, the bars themselves
     * get a radius derived from their own width instead.
     */
    private float mRadius = 15f;

    public RoundedBarChart(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        mShadowPaint.setColor(dataSet.getBarShadowColor());

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        // The base renderer allocates these buffers; until it has, there is nothing to draw.
        if (mBarBuffers == null)
            return;

        // initialize the buffer
        BarBuffer buffer = mBarBuffers[index];
        // The animation phases scale the values fed into the buffer below, so a running animation
        // draws partial bars.
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));

        buffer.feed(dataSet);

        // Converts the buffer in place from data values to screen pixels; afterward each bar
        // occupies left, top, right and bottom at offsets j to j + 3.
        trans.pointValuesToPixel(buffer.buffer);

        if (dataSet.getColors().size() > 1) {
            for (int j = 0; j < buffer.size(); j += 4) {

                // A bar whose right edge is still left of the content area is off screen and
                // skipped; the break below relies on bars being ordered left to right, ending the
                // loop at the first bar that starts past the right edge.
                if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                    continue;

                if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                    break;



                if (mChart.isDrawBarShadowEnabled()) {
                    if (mRadius > 0) {
                        // The shadow spans the whole content height behind the bar, not just the
                        // bar's value.
                        RectF bounds = new RectF(buffer.buffer[j], mViewPortHandler.contentTop(), buffer.buffer[j + 2],
                                mViewPortHandler.contentBottom());
                        c.drawRoundRect(bounds, mRadius, mRadius, mShadowPaint);
                    } else {
                        c.drawRect(buffer.buffer[j], mViewPortHandler.contentTop(), buffer.buffer[j + 2],
                                mViewPortHandler.contentBottom(), mShadowPaint);
                    }
                }

                // Set the color for the currently drawn value.
                mRenderPaint.setColor(dataSet.getColor(j / 4));
                // j / 4 above turns the buffer offset into the bar's index for its color, so
                // offset 8 is the third bar.
                if (mRadius > 0) {
                    // Half the pixel width gives fully rounded ends: a bar from x = 100 to x = 140
                    // gets a 20 px radius, so a bar taller than it is wide ends in semicircles.
                    float radiusPixelValue = (buffer.buffer[j + 2]-buffer.buffer[j]) / 2;
                    c.drawRoundRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                            buffer.buffer[j + 3], radiusPixelValue, radiusPixelValue, mRenderPaint);

                }
                else {
                    c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                            buffer.buffer[j + 3], mRenderPaint);

                }
            }
        } else {

            // With a single color the paint is set once before the loop rather than per bar.
            mRenderPaint.setColor(dataSet.getColor());

            for (int j = 0; j < buffer.size(); j += 4) {

                // Same visibility rules as the multi-color loop: skip bars left of the content
                // area, stop at the first bar past its right edge.
                if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                    continue;

                if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                    break;

                if (mChart.isDrawBarShadowEnabled()) {
                    if (mRadius > 0) {
                        RectF bounds = new RectF(buffer.buffer[j], mViewPortHandler.contentTop(), buffer.buffer[j + 2],
                                mViewPortHandler.contentBottom());
                        c.drawRoundRect(bounds, mRadius, mRadius, mShadowPaint);
                    } else {
                        c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                                buffer.buffer[j + 3], mRenderPaint);
                    }
                }
                if (mRadius > 0) {
                    float radiusPixelValue = (buffer.buffer[j + 2]-buffer.buffer[j]) / 2;
                    c.drawRoundRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                            buffer.buffer[j + 3], radiusPixelValue, radiusPixelValue, mRenderPaint);
                } else {
                    c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                            buffer.buffer[j + 3], mRenderPaint);
                }
            }
        }

    }
}
