// Stand-in for MPAndroidChart (JitPack only, not served by Maven): names the gesture a chart reports.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
    public enum ChartGesture { NONE, LONG_PRESS }
}
