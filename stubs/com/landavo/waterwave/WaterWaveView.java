// Stand-in for the WaterWaveView library view (not served by Maven): a circle filled with water up to
// the level setProgress gives (0..100), its surface a wave that moves at animationSpeed degrees of
// phase per second. The tree's com/landavo/waterwave/R.java is left as it is and not read.
package com.landavo.waterwave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * onDraw clips to the circle and draws a translucent back wave half a cycle ahead of the front
 * one, then outlines the circle. While the wave has height (progress strictly between 0 and 100),
 * the speed is above zero and the view is shown, it advances the phase and redraws after 16 ms. At
 * 0 or 100 the surface is flat and the animation stops.
 */
public class WaterWaveView extends View {
    private static final long FRAME_MS = 16;
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint behindPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final Path wave = new Path();
    private int progress;
    private int animationSpeed = 60;
    private float phase;

    public WaterWaveView(Context context) {
        this(context, null);
    }

    public WaterWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frontPaint.setColor(Color.rgb(0x29, 0x8D, 0xE0));
        behindPaint.setColor(Color.argb(0x80, 0x29, 0x8D, 0xE0));
        borderPaint.setColor(Color.rgb(0x15, 0x65, 0xC0));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4f);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public int getAnimationSpeed() {
        return animationSpeed;
    }

    public void setAnimationSpeed(int animationSpeed) {
        this.animationSpeed = animationSpeed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float r = Math.min(w, h) / 2f - borderPaint.getStrokeWidth();
        if (r <= 0) return;
        float cx = w / 2f, cy = h / 2f;
        clip.reset();
        clip.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        float level = cy + r - 2 * r * progress / 100f;
        float amplitude = progress == 0 || progress == 100 ? 0 : r / 12f;
        drawWave(canvas, cx - r, cx + r, cy + r, level, amplitude, phase + (float) Math.PI, behindPaint);
        drawWave(canvas, cx - r, cx + r, cy + r, level, amplitude, phase, frontPaint);
        canvas.restore();
        canvas.drawCircle(cx, cy, r, borderPaint);
        if (amplitude > 0 && animationSpeed > 0 && isShown()) {
            phase += (float) Math.toRadians(animationSpeed * FRAME_MS / 1000.0);
            postInvalidateDelayed(FRAME_MS);
        }
    }

    private void drawWave(Canvas canvas, float left, float right, float bottom, float level, float amplitude,
                          float phase, Paint paint) {
        wave.reset();
        wave.moveTo(left, bottom);
        float width = right - left;
        for (float x = left; x <= right; x += 4) {
            wave.lineTo(x, level + amplitude * (float) Math.sin(phase + 2 * Math.PI * (x - left) / width));
        }
        wave.lineTo(right, bottom);
        wave.close();
        canvas.drawPath(wave, paint);
    }
}
