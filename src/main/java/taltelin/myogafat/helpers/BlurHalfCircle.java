/*
 * Custom view that paints one soft, blurred, filled circle. Its radius is a quarter of the view's
 * shorter side, and it is centred either in the view or on the middle of one edge, so only half of
 * it shows. Colour, blur radius and edge are read once from layout attributes and built into a
 * single Paint by init(). Every onDraw reuses that Paint.
 */
package taltelin.myogafat.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import taltelin.myogafat.R;

public class BlurHalfCircle extends View {
    private Paint mPaint;
    private int mBlurColor;
    private int mBlurRadius;
    private String mBlurPosition;
    private String mStrokeCap;
    private RectF mRect;

    public BlurHalfCircle(Context context){
        super(context);
        // Hardware-accelerated drawing may ignore a BlurMaskFilter, so this view switches itself
        // to a software layer to keep the blur visible.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // With no attributes, mBlurColor keeps its int default of 0, which is a fully transparent
        // colour. mBlurPosition stays null, so the circle is centred.
        mBlurRadius = 200;
        init();
    }

    public BlurHalfCircle(Context context, AttributeSet attrs){
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Reads index 0 as the colour (default darker_gray), index 2 as the blur radius (default
        // 200) and index 1 as the edge name. The TypedArray is recycled once these values are
        // copied into fields.
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.CustomGauge,0, 0);
        mBlurColor = styledAttrs.getColor(
                0,
                ContextCompat.getColor(context, android.R.color.darker_gray));
        mBlurRadius = styledAttrs.getInt(2, 200);
        mBlurPosition = styledAttrs.getString(1);
        styledAttrs.recycle();
        init();
    }

    /**
     * Must run after the fields are set, because the Paint takes the colour and the blur radius at
     * creation. Changing those fields later does not change what is drawn.
     */
    private void init(){
        mPaint = new Paint();
        mPaint.setColor(mBlurColor);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setMaskFilter(new BlurMaskFilter(mBlurRadius, BlurMaskFilter.Blur.NORMAL));
        mRect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth(), height = getHeight();
        float blurX, blurY, blurR;

        if(width > height){
            blurR = (float) height / 4;
        } else {
            blurR = (float) width / 4;
        }
        blurX = width;
        blurY = height;

        // Example for a 400x200 view: the radius is 200/4 = 50. "top" gives centre (200, 0),
        // "right" keeps x at 400 with y 100, and "bottom" keeps y at 200 with x 200. A null, empty
        // or unknown value gives centre (200, 100).
        if(mBlurPosition == null || mBlurPosition.isEmpty()){
            blurX /= 2;
            blurY /= 2;
        } else {
            if(mBlurPosition.equals("top")){
                blurX /= 2;
                blurY = 0;
            } else if(mBlurPosition.equals("left")){
                blurX = 0;
                blurY /= 2;
            } else if(mBlurPosition.equals("right")){
                blurY /= 2;
            } else if(mBlurPosition.equals("bottom")){
                blurX /= 2;
            } else {
                blurX /= 2;
                blurY /= 2;
            }
        }

        canvas.drawCircle(blurX, blurY, blurR, mPaint);
    }
}
