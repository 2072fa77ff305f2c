// Stand-in for MPAndroidChart (JitPack only, not served by Maven): the chart's content area in pixels.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Only the content rectangle; the library's also tracks chart size, offsets and zoom matrix.
 */
public class ViewPortHandler {
    private final RectF content = new RectF();

    public void setContentRect(float left, float top, float right, float bottom) {
        content.set(left, top, Math.max(left, right), Math.max(top, bottom));
    }

    public RectF getContentRect() {
        return content;
    }

    public float contentLeft() {
        return content.left;
    }

    public float contentRight() {
        return content.right;
    }

    public float contentTop() {
        return content.top;
    }

    public float contentBottom() {
        return content.bottom;
    }

    public float contentWidth() {
        return content.width();
    }

    public float contentHeight() {
        return content.height();
    }

    public boolean isInBoundsLeft(float x) {
        return content.left <= x + 1f;
    }

    public boolean isInBoundsRight(float x) {
        return x <= content.right + 1f;
    }
}
