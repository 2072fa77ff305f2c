/*
 * Same technique as Blurer, but the clip is an oval inscribed in the view's bounds, so a square
 * view shows a blurred disc with the overlay colour limited to that disc.
 */
package taltelin.myogafat.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mmin18.widget.RealtimeBlurView;

public class BlurerCircle extends RealtimeBlurView {
    public BlurerCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    final Rect mRectSrc1 = new Rect();
    final Rect mRectDst1 = new Rect();
    private Paint mPaint1 = new Paint();

    @Override
    protected void drawBlurredBitmap(Canvas canvas, Bitmap blurredBitmap, int overlayColor) {
        if (blurredBitmap != null) {
            mRectSrc1.right = blurredBitmap.getWidth();
            mRectSrc1.bottom = blurredBitmap.getHeight();
            mRectDst1.right = getWidth();
            mRectDst1.bottom = getHeight();
            Path path = new Path();
            RectF rct = new RectF(mRectDst1);

            // The overlay colour is only applied here, inside the non-null branch. When the bitmap
            // is null, the rectangle below is drawn with the paint's earlier colour and no clip.
            mPaint1.setColor(overlayColor);

            // A full 360-degree arc over the bounds makes a closed oval path, and the canvas is
            // clipped to that oval.
            path.addArc(rct, 0f, 360f);
            canvas.clipPath(path);
            canvas.drawBitmap(blurredBitmap, mRectSrc1, mRectDst1, null);
        }

        canvas.drawRect(mRectDst1, mPaint1);
    }
}
