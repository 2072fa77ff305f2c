/*
 * Binds three LinearLayouts, fs3L1 to fs3L3, of a FirstStart3 from a root supplied by the caller,
 * stores each in a target field and sends its clicks to target.onViewClicked with the clicked
 * layout. Each view is also kept here so that unbind can clear the target fields and then remove
 * the three listeners.
 */
package taltelin.myogafat;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FirstStart3_ViewBinding implements Unbinder {
  private FirstStart3 target;

  private View fs3L1View;

  private View fs3L2View;

  private View fs3L3View;

  public FirstStart3_ViewBinding(final FirstStart3 target, View source) {
    this.target = target;

    View view;
    // The same view is both stored and given a listener; castView throws if the id holds anything
    // other than a LinearLayout.
    view = Utils.findRequiredView(source, R.id.fs3L1, "field 'fs3L1' and method 'onViewClicked'");
    target.fs3L1 = Utils.castView(view, R.id.fs3L1, "field 'fs3L1'", LinearLayout.class);
    fs3L1View = view;
    // All three listeners share one handler, which tells the layouts apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs3L2, "field 'fs3L2' and method 'onViewClicked'");
    target.fs3L2 = Utils.castView(view, R.id.fs3L2, "field 'fs3L2'", LinearLayout.class);
    fs3L2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs3L3, "field 'fs3L3' and method 'onViewClicked'");
    target.fs3L3 = Utils.castView(view, R.id.fs3L3, "field 'fs3L3'", LinearLayout.class);
    fs3L3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FirstStart3 target = this.target;
    // A repeated unbind throws here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fs3L1 = null;
    target.fs3L2 = null;
    target.fs3L3 = null;

    fs3L1View.setOnClickListener(null);
    fs3L1View = null;
    fs3L2View.setOnClickListener(null);
    fs3L2View = null;
    fs3L3View.setOnClickListener(null);
    fs3L3View = null;
  }
}
