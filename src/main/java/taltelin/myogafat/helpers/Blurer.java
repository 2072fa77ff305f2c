/*
 * RealtimeBlurView subclass that draws the blurred bitmap clipped to a rectangle with 8dp rounded
 * corners, then fills its bounds with the overlay colour. The onDraw override only defers to the
 * parent. The shape is applied in the drawBlurredBitmap override.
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

public class Blurer extends RealtimeBlurView {
    public Blurer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    final Rect mRectSrc1 = new Rect();
    final Rect mRectDst1 = new Rect();
    private Paint mPaint1 = new Paint();

    @Override
    protected void drawBlurredBitmap(Canvas canvas, Bitmap blurredBitmap, int overlayColor) {
        if (blurredBitmap != null) {
            // The source rect spans the bitmap and the destination spans the view, with left and
            // top left at 0. drawBitmap therefore stretches the bitmap to fill the view.
            mRectSrc1.right = blurredBitmap.getWidth();
            mRectSrc1.bottom = blurredBitmap.getHeight();
            mRectDst1.right = getWidth();
            mRectDst1.bottom = getHeight();
            Path path = new Path();
            RectF rect = new RectF(mRectDst1);
            float xRadius = Utils.dpToPx(8);
            float yRadius = Utils.dpToPx(8);
            path.addRoundRect(rect, xRadius, yRadius, Path.Direction.CW);
            // The clip stays on the canvas for the overlay rectangle drawn below, so the overlay
            // gets the same rounded corners. With a null bitmap, no clip is set and mRectDst1
            // keeps its previous size.
            canvas.clipPath(path);
            canvas.drawBitmap(blurredBitmap, mRectSrc1, mRectDst1, null);
        }
        mPaint1.setColor(overlayColor);
        canvas.drawRect(mRectDst1, mPaint1);
    }
}
