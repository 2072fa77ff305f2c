/*
 * Routes clicks on fs2U1 and fs2U2 of a FirstStart2 to target.onViewClicked with the clicked view.
 * Neither view is stored in a target field, so both are kept only in this object, for unbind.
 */
package taltelin.myogafat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FirstStart2_ViewBinding implements Unbinder {
  private FirstStart2 target;

  private View fs2U1View;

  private View fs2U2View;

  public FirstStart2_ViewBinding(final FirstStart2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fs2U1, "method 'onViewClicked'");
    fs2U1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs2U2, "method 'onViewClicked'");
    fs2U2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FirstStart2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // There are no target fields to clear, so unbind only removes the two listeners; the null
    // check above still makes a second call throw.
    fs2U1View.setOnClickListener(null);
    fs2U1View = null;
    fs2U2View.setOnClickListener(null);
    fs2U2View = null;
  }
}
