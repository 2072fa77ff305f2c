/*
 * Binds two switches of a BreathInfoSettings and sends clicks on two other views, ffisSetting1L
 * and ffisSetting2L, to target.onViewClicked with the clicked view. The switches themselves get no
 * listener here. The clicked views are kept in this object so that unbind can remove their
 * listeners after clearing the switch fields.
 */
package taltelin.myogafat;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BreathInfoSettings_ViewBinding implements Unbinder {
  private BreathInfoSettings target;

  /**
   * Held only so that unbind can remove the listener.
   */
  private View ffisSetting1LView;

  private View ffisSetting2LView;

  public BreathInfoSettings_ViewBinding(final BreathInfoSettings target, View source) {
    this.target = target;

    View view;
    target.ffisSetting1 = Utils.findRequiredViewAsType(source, R.id.ffisSetting1, "field 'ffisSetting1'", Switch.class);
    target.ffisSetting2 = Utils.findRequiredViewAsType(source, R.id.ffisSetting2, "field 'ffisSetting2'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ffisSetting1L, "method 'onViewClicked'");
    ffisSetting1LView = view;
    // Both listeners call the same handler, which receives the clicked view so it can tell the two
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ffisSetting2L, "method 'onViewClicked'");
    ffisSetting2LView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BreathInfoSettings target = this.target;
    // A second unbind throws here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ffisSetting1 = null;
    target.ffisSetting2 = null;

    ffisSetting1LView.setOnClickListener(null);
    ffisSetting1LView = null;
    ffisSetting2LView.setOnClickListener(null);
    ffisSetting2LView = null;
  }
}
