/*
 * Fills ViewComplex's ten view fields from the layout under the given source view. Each lookup
 * fails if the id is absent or the view has the wrong type. It also wires the avcNew button to
 * onViewClicked through a debouncing click listener. unbind nulls every field and detaches that
 * listener, and it can run only once.
 */
package taltelin.myogafat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ViewComplex_ViewBinding implements Unbinder {
  private ViewComplex target;

  /**
   * Kept separately so unbind can still reach the button to remove its listener after
   * target.avcNew is nulled.
   */
  private View avcNewView;

  @UiThread
  public ViewComplex_ViewBinding(ViewComplex target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewComplex_ViewBinding(final ViewComplex target, View source) {
    this.target = target;

    View view;
    target.vcNoTrain = Utils.findRequiredViewAsType(source, R.id.vcNoTrain, "field 'vcNoTrain'", LinearLayout.class);
    target.avcGrid = Utils.findRequiredViewAsType(source, R.id.avcGrid, "field 'avcGrid'", GridView.class);
    target.avcParent = Utils.findRequiredViewAsType(source, R.id.avcParent, "field 'avcParent'", LinearLayout.class);
    target.avcProgress = Utils.findRequiredViewAsType(source, R.id.avcProgress, "field 'avcProgress'", TextView.class);
    target.avcDays = Utils.findRequiredViewAsType(source, R.id.avcDays, "field 'avcDays'", TextView.class);
    target.avcProgressBar = Utils.findRequiredViewAsType(source, R.id.avcProgressBar, "field 'avcProgressBar'", ProgressBar.class);
    target.avcTopBar = Utils.findRequiredViewAsType(source, R.id.avcTopBar, "field 'avcTopBar'", LinearLayout.class);
    // The view is found as a plain View first so one reference serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.avcNew, "field 'avcNew' and method 'onViewClicked'");
    target.avcNew = Utils.castView(view, R.id.avcNew, "field 'avcNew'", Button.class);
    avcNewView = view;
    // The debouncing listener limits rapid repeated taps, so one double tap does not start
    // addNewWorkout twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.vcViewActivitysL = Utils.findRequiredViewAsType(source, R.id.vcViewActivitysL, "field 'vcViewActivitysL'", CardView.class);
    target.avcExercises = Utils.findRequiredViewAsType(source, R.id.avcExercises, "field 'avcExercises'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewComplex target = this.target;
    // target was nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vcNoTrain = null;
    target.avcGrid = null;
    target.avcParent = null;
    target.avcProgress = null;
    target.avcDays = null;
    target.avcProgressBar = null;
    target.avcTopBar = null;
    target.avcNew = null;
    target.vcViewActivitysL = null;
    target.avcExercises = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    avcNewView.setOnClickListener(null);
    avcNewView = null;
  }
}
