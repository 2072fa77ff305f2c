// Stand-in for dotsindicator's WormDotsIndicator: the served com.tbuonomo:dotsindicator:5.1.0 can't
// be resolved by Maven (its POM imports a compose BOM that is not served, and exclusions don't reach
// BOM imports). A plain row of dots, one per page of the attached ViewPager2, the current page's dot
// drawn wide; with clickable dots a tap on a dot turns to its page.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class WormDotsIndicator extends View {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float spacing;
    private ViewPager2 pager;
    private boolean dotsClickable = true;

    public WormDotsIndicator(Context context) {
        this(context, null);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        // attrs goes only to View, so the library's XML attributes for dot colour, size and
        // spacing are ignored; size and spacing are fixed at 8dp, and the colours are the paints
        // below.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotSize = 8 * density;
        spacing = 8 * density;
        dotPaint.setColor(Color.LTGRAY);
        currentPaint.setColor(Color.rgb(0x00, 0x96, 0x88));
    }

    public void attachTo(ViewPager2 viewPager2) {
        pager = viewPager2;
        // Only onPageSelected redraws, so the wide dot jumps to the new page once it is selected
        // instead of stretching along with the scroll as the library's worm does.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    invalidate();
                }
            });
        }
        invalidate();
    }

    public void setDotsClickable(boolean clickable) {
        dotsClickable = clickable;
    }

    private int count() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
    }

    private float startX(int count) {
        float width = count * dotSize + (count - 1) * spacing + dotSize;
        return (getWidth() - width) / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = Math.max(count(), 1);
        int w = (int) (count * (dotSize + spacing) + dotSize) + getPaddingLeft() + getPaddingRight();
        int h = (int) dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) return;
        int current = pager.getCurrentItem();
        float x = startX(count), top = (getHeight() - dotSize) / 2f, r = dotSize / 2f;
        for (int i = 0; i < count; i++) {
            float w = i == current ? 2 * dotSize : dotSize;
            canvas.drawRoundRect(x, top, x + w, top + dotSize, r, r, i == current ? currentPaint : dotPaint);
            x += w + spacing;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = count();
        if (!dotsClickable || count == 0) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int current = pager.getCurrentItem();
            float x = startX(count);
            for (int i = 0; i < count; i++) {
                float w = i == current ? 2 * dotSize : dotSize;
                if (event.getX() >= x - spacing / 2 && event.getX() < x + w + spacing / 2) {
                    pager.setCurrentItem(i);
                    break;
                }
                x += w + spacing;
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
