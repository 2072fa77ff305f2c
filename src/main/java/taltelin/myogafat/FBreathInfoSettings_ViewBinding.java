/*
 * Wires FBreathInfoSettings: finds both switches, gives the two row views click listeners that
 * forward to onViewClicked, and undoes all of this on unbind.
 */
package taltelin.myogafat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FBreathInfoSettings_ViewBinding implements Unbinder {
  private FBreathInfoSettings target;

  /**
   * Row views are kept so unbind can remove their listeners.
   */
  private View viewFF1L;

  private View viewFF2L;

  @UiThread
  public FBreathInfoSettings_ViewBinding(final FBreathInfoSettings target, View source) {
    this.target = target;

    View view;
    target.ffisSetting1 = Utils.findRequiredViewAsType(source, R.id.ffisSetting1, "field 'ffisSetting1'", Switch.class);
    target.ffisSetting2 = Utils.findRequiredViewAsType(source, R.id.ffisSetting2, "field 'ffisSetting2'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ffisSetting1L, "method 'onViewClicked'");
    viewFF1L = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap flips a switch
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ffisSetting2L, "method 'onViewClicked'");
    viewFF2L = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FBreathInfoSettings target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ffisSetting1 = null;
    target.ffisSetting2 = null;

    // Listeners are removed so the row views no longer call back into the fragment.
    viewFF1L.setOnClickListener(null);
    viewFF1L = null;
    viewFF2L.setOnClickListener(null);
    viewFF2L = null;
  }
}
