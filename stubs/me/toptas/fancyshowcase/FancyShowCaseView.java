// Stand-in for FancyShowCaseView (not served by Maven): a plain overlay over the activity in the
// background colour, with a window around the focused view and the title; a tap dismisses it and
// calls the dismiss listener.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.toptas.fancyshowcase.listener.DismissListener;

/**
 * Draws a see-through overlay in the builder's background colour over the activity's decor view,
 * with an even-odd hole (a circle, or a rounded rectangle of 16dp corners) cut around the focused
 * view's place in the window and a padded title above it. The builder unwraps context wrappers to
 * find an Activity, and show does nothing if there is none or it is finishing. A tap removes the
 * overlay, calls onDismiss with a null id, and then runs the queue's next-step callback.
 */
public class FancyShowCaseView extends FrameLayout {
    private final Activity activity;
    private final View focus;
    private final FocusShape shape;
    private final int backgroundColor;
    private final DismissListener dismissListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int[] location = new int[2];
    private final int[] ownLocation = new int[2];
    private Runnable onHidden;

    private FancyShowCaseView(Builder b) {
        super(b.activity);
        activity = b.activity;
        focus = b.focus;
        shape = b.shape;
        backgroundColor = b.backgroundColor;
        dismissListener = b.dismissListener;
        setWillNotDraw(false);
        setFitsSystemWindows(b.fitSystemWindows);
        setClickable(true);
        setOnClickListener(v -> hide());
        TextView title = new TextView(b.activity);
        if (b.titleStyle != 0) title.setTextAppearance(b.titleStyle);
        title.setText(b.title);
        title.setGravity(b.titleGravity);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, b.titleGravity));
    }

    void setOnHidden(Runnable onHidden) {
        this.onHidden = onHidden;
    }

    public void show() {
        if (activity == null || activity.isFinishing()) return;
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void hide() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (dismissListener != null) dismissListener.onDismiss(null);
        if (onHidden != null) onHidden.run();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (focus != null && focus.isShown()) {
            focus.getLocationInWindow(location);
            getLocationInWindow(ownLocation);
            float left = location[0] - ownLocation[0], top = location[1] - ownLocation[1];
            RectF r = new RectF(left, top, left + focus.getWidth(), top + focus.getHeight());
            if (shape == FocusShape.CIRCLE) {
                path.addCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2f, Path.Direction.CW);
            } else {
                float radius = 16 * getResources().getDisplayMetrics().density;
                path.addRoundRect(r, radius, radius, Path.Direction.CW);
            }
        }
        paint.setColor(backgroundColor);
        canvas.drawPath(path, paint);
        super.dispatchDraw(canvas);
    }

    public static class Builder {
        private final Activity activity;
        private View focus;
        private String title = "";
        private int titleStyle;
        private int titleGravity = Gravity.CENTER;
        private int backgroundColor = Color.argb(0xCC, 0, 0, 0);
        private boolean fitSystemWindows;
        private FocusShape shape = FocusShape.CIRCLE;
        private DismissListener dismissListener;

        public Builder(Context context) {
            Context c = context;
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            activity = c instanceof Activity ? (Activity) c : null;
        }

        public Builder focusOn(View view) {
            focus = view;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleStyle(int style, int gravity) {
            titleStyle = style;
            titleGravity = gravity;
            return this;
        }

        public Builder backgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder fitSystemWindows(boolean fit) {
            fitSystemWindows = fit;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            this.shape = shape;
            return this;
        }

        public Builder dismissListener(DismissListener listener) {
            dismissListener = listener;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
