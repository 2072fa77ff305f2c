/*
 * Draws an indeterminate loading spinner: a single white, round-capped arc that sweeps around the
 * view. A ValueAnimator created on attach runs linearly from 0 to 1 every 1800 ms and repeats
 * forever. On each frame it maps the value to a start angle and a sweep, stores them in fields and
 * calls invalidate so that onDraw paints them. onSizeChanged sets the stroke width and arc bounds,
 * and detaching cancels and drops the animator.
 */
package taltelin.myogafat.classes.money;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class SpinnerLoaderView extends View {
  private static final String TAG = "SpinnerLoaderView";

  private static final int DEGREES_IN_CIRCLE = 360;
  private static final int ARC_START_OFFSET_DEGREES = -90;
  private static final int ARC_MAX_DEGREES = 180;


  private static final long ANIMATION_DURATION = 1800;

  private final DecelerateInterpolator mDecelerateInterpolator;
  private final RectF mArcBounds;
  private final Paint mPaint;

  private ValueAnimator mAnimator;
  private float mArcStart;
  private float mArcSize;

  public SpinnerLoaderView(Context context) {
    super(context);
    mDecelerateInterpolator = new DecelerateInterpolator();
    mArcBounds = new RectF();
    mPaint = new Paint();
    init();
  }

  public SpinnerLoaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mDecelerateInterpolator = new DecelerateInterpolator();
    mArcBounds = new RectF();
    mPaint = new Paint();
    init();
  }

  public SpinnerLoaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mDecelerateInterpolator = new DecelerateInterpolator();
    mArcBounds = new RectF();
    mPaint = new Paint();
    init();
  }


  /**
   * Sweep is -180 * sin(pi * input): 0 at both ends and -180 at 0.5, so the arc grows and shrinks
   * counterclockwise from its start; for example, input 0.25 gives about -127 degrees.
   */
  private float calculateArcSize(float input) {
    return -ARC_MAX_DEGREES * (float) Math.sin(input * Math.PI);
  }

  /**
   * Start is -90 + 360 * decelerate(input): it begins at the top of the circle, slows down, and
   * ends a full turn later at 270, the same angle. Together with the zero sweep at both ends, this
   * makes each restart seamless.
   */
  private float calculateArcStart(float input) {
    final float interpolatedValue = ARC_START_OFFSET_DEGREES
        + DEGREES_IN_CIRCLE * mDecelerateInterpolator.getInterpolation(input);
    return interpolatedValue;
  }

  private void init() {
    // Paint the arc white
    mPaint.setColor(Color.WHITE);
    mPaint.setStyle(Paint.Style.STROKE);
    mPaint.setStrokeCap(Paint.Cap.ROUND);
    mPaint.setAntiAlias(true);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A fresh animator is built on every attach, since detaching sets the field to null.
    mAnimator = ValueAnimator.ofFloat(0, 1.0f);
    mAnimator.setRepeatMode(ValueAnimator.RESTART);
    mAnimator.setRepeatCount(ValueAnimator.INFINITE);
    mAnimator.setInterpolator(new LinearInterpolator());
    mAnimator.setDuration(ANIMATION_DURATION);
    mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float input = (Float) valueAnimator.getAnimatedValue();
        mArcStart = calculateArcStart(input);
        mArcSize = calculateArcSize(input);
        invalidate();
      }
    });
    mAnimator.start();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (mAnimator != null) {
      mAnimator.cancel();
      // Removing the listener drops its reference to this view.
      mAnimator.removeAllUpdateListeners();
      mAnimator = null;
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // useCenter false draws only the stroke and no pie wedge; before the first frame both angles
    // are 0, so nothing shows.
    canvas.drawArc(mArcBounds, mArcStart, mArcSize, false, mPaint);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Adjust stroke width to scale with view size
    int size = Math.min(w, h);
    // For example, a 100 by 80 view gets an 8 px stroke.
    float strokeWidth = .1f * size;
    mPaint.setStrokeWidth(strokeWidth);
    // Set the arc bounds, inset by half the stroke width and the padding.
    final float halfStrokeWidth = mPaint.getStrokeWidth() / 2.0f;
    // With an 8 px stroke, each edge is inset by 4 px plus its padding, so the round caps stay
    // inside the view.
    mArcBounds.set(getPaddingLeft() + halfStrokeWidth, getPaddingTop() + halfStrokeWidth,
        w - halfStrokeWidth - getPaddingRight(), h - halfStrokeWidth - getPaddingBottom());
  }
}
