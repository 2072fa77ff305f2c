/*
 * Draws a circular progress ring: a background circle in one color and, over it, an open arc in a
 * second color whose sweep is proportional to progress. Both constructors build the same stroke
 * paints; the layout constructor leaves progress at 1.0, a full ring, while the programmatic one
 * takes a percentage. onDraw reads the view's current size on each pass, so the ring follows
 * whatever size layout gives it.
 */
package taltelin.myogafat.classes.water;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import taltelin.myogafat.R;
import taltelin.myogafat.helpers.Utils;

public class DailyProgressBarDraw extends View {
    private Paint mPaint;
    private RectF mRect;

    private boolean isDay = false;
    private int total = 3;
    private int completed = 1;
    /**
     * Stroke thickness in dp, turned into pixels by Utils.dpToPx in both constructors and shared
     * by the circle and the arc.
     */
    private int width = 3;

    private int weekBg;
    private int weekCompletedBg;
    private Paint mPaintOk;
    private Paint mPaintWhite;
    private float strokeWidth;
    private Paint mPaintSelection;
    private Paint mPaintBg;

    Drawable mCustomImage;

    /**
     * Fraction of the ring to fill, where 1.0 is a full circle; onDraw multiplies it by 360 to get
     * the arc's sweep in degrees.
     */
    private float progress = 1.0f;

    public DailyProgressBarDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
        weekBg = ContextCompat.getColor(context,R.color.textLight2L);
        weekCompletedBg = ContextCompat.getColor(context,R.color.waterMain);
        mPaint = new Paint();
        mPaint.setColor(weekBg);
        strokeWidth = Utils.dpToPx(width);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaintOk = new Paint();
        mPaintOk.setColor(weekCompletedBg);
        mPaintOk.setStrokeWidth(strokeWidth);
        mPaintOk.setAntiAlias(true);
        mPaintOk.setStyle(Paint.Style.STROKE);
        mPaintWhite = new Paint();
        mPaintWhite.setColor(ContextCompat.getColor(context,R.color.textLight2L));
        mPaintSelection = new Paint();
        mPaintSelection.setColor(ContextCompat.getColor(context,R.color.waterMain));
        mPaintBg = new Paint();
        mPaintBg.setColor(ContextCompat.getColor(context,R.color.waterMain));
        mRect = new RectF();
    }

    public DailyProgressBarDraw(Context context, int progress) {
        super(context);
        weekBg = ContextCompat.getColor(context,R.color.textLight2L);
        weekCompletedBg = ContextCompat.getColor(context,R.color.waterMain);
        mPaint = new Paint();
        mPaint.setColor(weekBg);
        strokeWidth = Utils.dpToPx(width);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaintOk = new Paint();
        mPaintOk.setColor(weekCompletedBg);
        mPaintOk.setStrokeWidth(strokeWidth);
        mPaintOk.setAntiAlias(true);
        mPaintOk.setStyle(Paint.Style.STROKE);
        mPaintWhite = new Paint();
        mPaintWhite.setColor(ContextCompat.getColor(context,R.color.textLight2L));
        mPaintSelection = new Paint();
        mPaintSelection.setColor(ContextCompat.getColor(context,R.color.waterMain));
        mPaintBg = new Paint();
        mPaintBg.setColor(ContextCompat.getColor(context,R.color.waterMain));
        // Percent to fraction: 75 becomes 0.75, which onDraw turns into a 270-degree sweep.
        this.progress = ((float)progress)/100f;
        mRect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // background circle, then the progress arc starting at the top
        float inset = strokeWidth;
        // Insetting by one stroke width keeps the stroke inside the view; for a 100 by 100 px view
        // with a 6 px stroke the arc's oval runs from 6 to 94 on both axes.
        mRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // With the same numbers the radius is (100 - 12) / 2 = 44 and the center is 50, matching
        // the arc's oval; the circle uses only the height, so the two coincide when the view is
        // square.
        float radius = (getHeight()- 2*strokeWidth) / 2;
        canvas.drawCircle(radius + strokeWidth, radius + strokeWidth, radius, mPaint);
        // Starts at -90 degrees, twelve o'clock, and sweeps clockwise; useCenter false draws an
        // open arc rather than a pie wedge.
        canvas.drawArc(mRect, -90f, progress * 360f, false, mPaintOk);
    }
}
