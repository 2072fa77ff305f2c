// Stand-in for MPAndroidChart (JitPack only, not served by Maven): the bars of one data set as left, top, right, bottom (four floats a bar).
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] buffer;
    private int index;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private float barWidth = 1f;
    private boolean inverted;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setDataSet(int index) {}

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    /** Fills the buffer in value space from the data set's entries (as many as phaseX lets in). */
    public void feed(IBarDataSet data) {
        index = 0;
        int count = Math.min(buffer.length / 4, (int) Math.ceil(data.getEntryCount() * phaseX));
        for (int i = 0; i < count; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float y = e.getY() * phaseY;
            float top = y >= 0 ? y : 0, bottom = y >= 0 ? 0 : y;
            if (inverted) {
                float t = top;
                top = bottom;
                bottom = t;
            }
            buffer[index++] = e.getX() - barWidth / 2f;
            buffer[index++] = top;
            buffer[index++] = e.getX() + barWidth / 2f;
            buffer[index++] = bottom;
        }
    }

    public int size() {
        return index;
    }
}
