/*
 * Fills the SportList fragment's list, empty-state panel and start button fields from the
 * fragment's inflated view, and clears them on unbind so the fragment keeps no views after
 * onDestroyView.
 */
package taltelin.myogafat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SportList_ViewBinding implements Unbinder {
  private SportList target;

  /**
   * The root must be the fragment's own inflated view, as passed to ButterKnife.bind in
   * onCreateView.
   */
  @UiThread
  public SportList_ViewBinding(SportList target, View source) {
    this.target = target;

    target.fslList = Utils.findRequiredViewAsType(source, R.id.fslList, "field 'fslList'", ListView.class);
    target.fslND = Utils.findRequiredViewAsType(source, R.id.fslND, "field 'fslND'", LinearLayout.class);
    target.fslNDStart = Utils.findRequiredViewAsType(source, R.id.fslNDStart, "field 'fslNDStart'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fslList = null;
    target.fslND = null;
    target.fslNDStart = null;
  }
}
