/*
 * Binds two clickable text views, fs1U1 and fs1U2, and a plain text view, fs1t1, of a FirstStart1
 * from a root supplied by the caller. Clicks on either clickable view go to target.onViewClicked
 * with the clicked view, and both views are held here so that unbind can remove their listeners.
 */
package taltelin.myogafat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FirstStart1_ViewBinding implements Unbinder {
  private FirstStart1 target;

  private View fs1U1View;

  private View fs1U2View;

  public FirstStart1_ViewBinding(final FirstStart1 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fs1U1, "field 'fs1U1' and method 'onViewClicked'");
    // castView checks that the found view is a TextView, so the field and the listener refer to
    // one instance.
    target.fs1U1 = Utils.castView(view, R.id.fs1U1, "field 'fs1U1'", TextView.class);
    fs1U1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs1U2, "field 'fs1U2' and method 'onViewClicked'");
    target.fs1U2 = Utils.castView(view, R.id.fs1U2, "field 'fs1U2'", TextView.class);
    fs1U2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fs1t1 is bound last and gets no listener.
    target.fs1t1 = Utils.findRequiredViewAsType(source, R.id.fs1t1, "field 'fs1t1'", TextView.class);
  }

  @Override
  public void unbind() {
    FirstStart1 target = this.target;
    // Throws if unbind has already run, because target was set to null then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fs1U1 = null;
    target.fs1U2 = null;
    target.fs1t1 = null;

    fs1U1View.setOnClickListener(null);
    fs1U1View = null;
    fs1U2View.setOnClickListener(null);
    fs1U2View = null;
  }
}
