/*
 * Binds a WeightList's list, its fwlND layout and its fwlNDIcon image from a root view the caller
 * passes in, and nulls them on unbind. It sets no click handlers, so unbind only clears these
 * three fields and throws if run twice.
 */
package taltelin.myogafat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WeightList_ViewBinding implements Unbinder {
  private WeightList target;

  /**
   * There is no window-based constructor, so the caller must pass the root view that contains
   * these ids.
   */
  public WeightList_ViewBinding(WeightList target, View source) {
    this.target = target;

    target.fwlList = Utils.findRequiredViewAsType(source, R.id.fwlList, "field 'fwlList'", ListView.class);
    target.fwlND = Utils.findRequiredViewAsType(source, R.id.fwlND, "field 'fwlND'", LinearLayout.class);
    target.fwlNDIcon = Utils.findRequiredViewAsType(source, R.id.fwlNDIcon, "field 'fwlNDIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    WeightList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fwlList = null;
    target.fwlND = null;
    target.fwlNDIcon = null;
  }
}
