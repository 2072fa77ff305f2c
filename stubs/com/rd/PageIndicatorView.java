// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview, not served by Maven), which the
// first version's onboarding (Greetings) uses: a plain row of dots, one per page, the selected one
// drawn in colour.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        // attrs goes only to View, so the library's piv_ XML attributes such as count and colours
        // have no effect; the count comes only from setCount, and the colours are the fixed paints
        // below.
        super(context, attrs);
        dotSize = 8 * getResources().getDisplayMetrics().density;
        dotPaint.setColor(Color.LTGRAY);
        selectedPaint.setColor(Color.rgb(0x00, 0x96, 0x88));
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public void setSelection(int position) {
        selection = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (Math.max(count, 1) * 2 * dotSize) + getPaddingLeft() + getPaddingRight();
        int h = (int) dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = dotSize / 2f, x = (getWidth() - (2 * count - 1) * dotSize) / 2f + r, y = getHeight() / 2f;
        for (int i = 0; i < count; i++, x += 2 * dotSize) {
            canvas.drawCircle(x, y, r, i == selection ? selectedPaint : dotPaint);
        }
    }
}
