// Stand-in for MPAndroidChart (JitPack only, not served by Maven): a line chart view: each data set as straight segments between its points, with a
// circle on each point and, if asked, the area under the line filled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;

public class LineChart extends BarLineChartBase<LineData> {
    private final Path path = new Path();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            if (count == 0) continue;
            Transformer t = getTransformer(set.getAxisDependency());
            float[] pts = new float[count * 2];
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                pts[2 * i] = e.getX();
                pts[2 * i + 1] = e.getY() * mAnimator.getPhaseY();
            }
            t.pointValuesToPixel(pts);
            path.reset();
            path.moveTo(pts[0], pts[1]);
            for (int i = 1; i < count; i++) path.lineTo(pts[2 * i], pts[2 * i + 1]);
            if (set.isDrawFilledEnabled() && count > 1) {
                Path fill = new Path(path);
                // The fill goes down to the bottom of the content, not to the line that the
                // library's fill formatter gives.
                fill.lineTo(pts[2 * count - 2], mViewPortHandler.contentBottom());
                fill.lineTo(pts[0], mViewPortHandler.contentBottom());
                fill.close();
                Drawable d = set.getFillDrawable();
                if (d != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    d.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                            (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                    d.draw(canvas);
                    canvas.restore();
                } else {
                    linePaint.setStyle(Paint.Style.FILL);
                    linePaint.setColor(set.getFillColor());
                    // Fixed at 85, the library's default, which setFillAlpha could change there.
                    linePaint.setAlpha(85);
                    canvas.drawPath(fill, linePaint);
                }
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(px(set.getLineWidth()));
            canvas.drawPath(path, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                linePaint.setColor(set.getCircleColor());
                canvas.drawCircle(pts[2 * i], pts[2 * i + 1], px(set.getCircleRadius()), linePaint);
                if (set.getCircleHoleRadius() > 0) {
                    linePaint.setColor(Color.WHITE);
                    canvas.drawCircle(pts[2 * i], pts[2 * i + 1], px(set.getCircleHoleRadius()), linePaint);
                }
            }
        }
    }
}
