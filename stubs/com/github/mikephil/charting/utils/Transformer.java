// Stand-in for MPAndroidChart (JitPack only, not served by Maven): maps values (x, y) to pixels in the content area.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepare(float xMin, float xRange, float yMin, float yRange) {
        this.xMin = xMin;
        this.xRange = xRange <= 0 ? 1f : xRange;
        this.yMin = yMin;
        this.yRange = yRange <= 0 ? 1f : yRange;
    }

    public float getPixelX(float x) {
        return viewPortHandler.contentLeft() + (x - xMin) / xRange * viewPortHandler.contentWidth();
    }

    public float getPixelY(float y) {
        return viewPortHandler.contentBottom() - (y - yMin) / yRange * viewPortHandler.contentHeight();
    }

    /** Converts pairs of (x, y) values to pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = getPixelX(pts[i]);
            pts[i + 1] = getPixelY(pts[i + 1]);
        }
    }
}
