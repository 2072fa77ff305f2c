/*
 * Horizontal BMI scale drawn as five coloured segments in proportion 3:6:5:5:3, separated by gaps,
 * with the labels 19, 25, 30 and 35 under the segment boundaries. It also draws a marker and a
 * numeric label for the current value. setValue stores the value, pins values outside the scale
 * inside it and invalidates the view. onDraw recomputes all geometry from the current size on each
 * pass, and init builds one Paint per colour in segment order.
 */
package taltelin.myogafat.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Locale;

import taltelin.myogafat.R;

public class BmiView extends View {
    private Context context;
    private ArrayList<Paint> paints;

    public BmiView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    Paint bmiPaint;
    Paint fontPaint, fontPaintCurrentBmi;
    Paint paintBG;
    private int fontSize;
    private ArrayList<Integer> colors;
    float bmi = 0f;
    /**
     * -1 means the value was not pinned. A positive value is the real BMI, which the label shows
     * while the marker sits at the pinned position.
     */
    private float correctedBmi = -1;
    private float paddingBmi, paddingSides;

    public BmiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    boolean isShouldDraw = true;

    private void init() {
        fontSize = context.getResources().getDimensionPixelSize(R.dimen.textBody);
        paddingBmi = context.getResources().getDimensionPixelSize(R.dimen.paddingText);
        // With paddingSides at 0, the drawing width equals the full view width.
        paddingSides = 0;
        colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(context, R.color.bmiColor1));
        colors.add(ContextCompat.getColor(context, R.color.bmiColor2));
        colors.add(ContextCompat.getColor(context, R.color.bmiColor3));
        colors.add(ContextCompat.getColor(context, R.color.bmiColor4));
        colors.add(ContextCompat.getColor(context, R.color.bmiColor5));
        paints = new ArrayList<>();
        for (int i = 0; i < colors.size(); i++) {
            Paint paint = new Paint();
            paint.setColor(colors.get(i));
            paints.add(paint);
        }

        bmiPaint = new Paint();
        bmiPaint.setColor(ContextCompat.getColor(context, R.color.primaryAccent));
        paintBG = new Paint();
        paintBG.setColor(ContextCompat.getColor(context, R.color.secondaryLight2));

        fontPaintCurrentBmi = new Paint();
        fontPaintCurrentBmi.setColor(ContextCompat.getColor(context, R.color.textDark1));
        fontPaintCurrentBmi.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.textBody));

        fontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fontPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.textBody2));
        fontPaint.setColor(ContextCompat.getColor(context, R.color.textDark1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth() - paddingSides * 2;
        // y puts the bar below a line of text. The bar height is the view height minus two
        // paddings, the font size and y. Example: height 100, font 20, padding 5 gives y = 25 and
        // heightBar = 90 - 45 = 45.
        float height = getHeight(), y = fontSize + paddingBmi, heightBar = height - paddingBmi * 2f;
        heightBar -= fontSize + y;
        // heightBar / 2f * 2f equals heightBar, so the background is inset by one bar height at
        // each end.
        canvas.drawRect(heightBar / 2f * 2f, y, width - heightBar / 2f * 2f, y + heightBar, paintBG);

        float[] proportions = {3F, 6F, 5F, 5F, 3F};
        float multiplicationProportion = 0;
        for (float i : proportions)
            multiplicationProportion += i;
        float oneProportion;
        // Four gaps of 2 * paddingBmi separate the five segments, and the remaining width is split
        // into 22 units. Example: width 460, padding 5 gives (460 - 40) / 22 ≈ 19.09 per unit, so
        // the segments are about 57.3, 114.5, 95.5, 95.5 and 57.3 wide.
        oneProportion = (width - paddingBmi * 2 * 4) / multiplicationProportion;
        for (int i = 0; i < proportions.length; i++)
            proportions[i] *= oneProportion;
        float xMeasure = 0;
        String[] bmiText = {"", "19", "25", "30", "35"};
        for (int i = 0; i < colors.size(); i++) {
            // The first segment gets a round left cap: a circle at its start, with its rectangle
            // starting half a bar height in. The last segment's rectangle stops half a bar height
            // short and ends in a circle, which rounds the right end.
            if (i == 0)
                canvas.drawCircle(xMeasure + heightBar / 2f, y + heightBar / 2f, heightBar / 2f, paints.get(0));
            if (i == colors.size() - 1) {
                canvas.drawRect(xMeasure, y, xMeasure + proportions[i] - (heightBar / 2f), y + heightBar, paints.get(i));
                canvas.drawCircle(xMeasure + proportions[i] - (heightBar / 2f), y + heightBar / 2f, heightBar / 2f, paints.get(i));
            } else {
                if (i != 0)
                    canvas.drawRect(xMeasure, y, xMeasure + proportions[i], y + heightBar, paints.get(i));
                else
                    canvas.drawRect(xMeasure + (heightBar / 2f), y, xMeasure + proportions[i], y + heightBar, paints.get(i));
            }
            String txt = bmiText[i];
            if (!txt.isEmpty()) {
                Rect bounds = new Rect();
                fontPaint.getTextBounds(txt, 0, txt.length(), bounds);
                float textWidth1 = bounds.width();
                float textHeight1 = bounds.height();
                // Each label is centred on the current segment's start, then moved left by half
                // the padding toward the preceding gap. The label sits one padding pair below the
                // bar.
                canvas.drawText(txt, xMeasure - textWidth1 / 2f - paddingBmi / 2f, y + heightBar + textHeight1 + paddingBmi * 2, fontPaint);
            }
            xMeasure += proportions[i] + paddingBmi * 2f;
        }

        if (bmi > 16 && bmi < 38) {
            // Maps 16–38 onto the width, since 38 - 16 = 22 matches the unit total. Example: width
            // 460 and bmi 27 give 11 * 460 / 22 = 230, the middle of the view.
            float currentMeasure = (bmi - 16f) * width / multiplicationProportion + paddingSides;

            RectF rect = new RectF();
            rect.set(currentMeasure - (paddingBmi / 2f), y - paddingBmi, currentMeasure + (paddingBmi / 2f), y + heightBar + paddingBmi);
            canvas.drawRoundRect(rect, paddingBmi / 2f, paddingBmi / 2f, bmiPaint);

            // Shows the real value when it was pinned. Example: setValue(40) puts the marker at
            // 37.5 but the label reads "40.0".
            String valueBmi = String.format(Locale.US, "%.1f", correctedBmi > 0 ? correctedBmi : bmi);
            Rect bounds = new Rect();
            fontPaintCurrentBmi.getTextBounds(valueBmi, 0, valueBmi.length(), bounds);
            float textWidth = bounds.width();
            float textHeight = bounds.height();
            if (isShouldDraw) {
                float drawXPosition = currentMeasure - textWidth / 2f;
                // Keeps the label between paddingBmi and width - paddingBmi - textWidth. The
                // baseline at textHeight places the label in the top text line.
                if (drawXPosition + textWidth > (width - paddingBmi))
                    drawXPosition = width - paddingBmi - textWidth;
                if (drawXPosition < paddingBmi)
                    drawXPosition = paddingBmi;
                canvas.drawText(valueBmi, drawXPosition, textHeight, fontPaintCurrentBmi);
            }
        }
    }

    public void setDrawText(boolean status) {
        isShouldDraw = status;
    }

    /**
     * Zero and negative values are ignored. Example: 14 is stored as 16.5 with correctedBmi 14,
     * while 22 is stored as is with correctedBmi -1. A NaN input passes every comparison
     * unchanged, fails the range check and triggers no redraw.
     */
    public void setValue(float v) {
        if (v <= 0)
            return;

        // values outside the scale are pinned inside it, the real value is kept for the label
        if (v <= 16) {
            correctedBmi = v;
            v = 16.5f;
        } else if (v >= 38) {
            correctedBmi = v;
            v = 37.5f;
        } else
            correctedBmi = -1;

        bmi = v;

        if (bmi > 10 && bmi < 50) {
            invalidate();
        }
    }
}
