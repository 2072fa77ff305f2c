// Stand-in for RealtimeBlurView (not served by Maven): it draws without blur. drawBlurredBitmap gets a
// clear bitmap in place of a blurred copy of what lies behind, and the translucent overlay colour.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    private static final int OVERLAY_COLOR = Color.argb(0xAA, 0xFF, 0xFF, 0xFF);
    private final Bitmap clearBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    private final Paint paint = new Paint();
    private final Rect dst = new Rect();

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBlurredBitmap(canvas, clearBitmap, OVERLAY_COLOR);
    }

    protected void drawBlurredBitmap(Canvas canvas, Bitmap blurredBitmap, int overlayColor) {
        dst.set(0, 0, getWidth(), getHeight());
        if (blurredBitmap != null) canvas.drawBitmap(blurredBitmap, null, dst, null);
        paint.setColor(overlayColor);
        canvas.drawRect(dst, paint);
    }
}
