/*
 * Binds a WorkoutsDoneList's list view, its fslND layout and its fslNDStart button from a
 * caller-supplied root view, and clears them on unbind. No listener is attached to the button
 * here, so unbind only nulls three fields and throws if run twice.
 */
package taltelin.myogafat;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WorkoutsDoneList_ViewBinding implements Unbinder {
  private WorkoutsDoneList target;

  /**
   * Only this root-view constructor exists, so the caller supplies the view holding these ids, and
   * a missing id throws IllegalStateException.
   */
  public WorkoutsDoneList_ViewBinding(WorkoutsDoneList target, View source) {
    this.target = target;

    target.fslList = Utils.findRequiredViewAsType(source, R.id.fslList, "field 'fslList'", ListView.class);
    target.fslND = Utils.findRequiredViewAsType(source, R.id.fslND, "field 'fslND'", LinearLayout.class);
    target.fslNDStart = Utils.findRequiredViewAsType(source, R.id.fslNDStart, "field 'fslNDStart'", Button.class);
  }

  @Override
  public void unbind() {
    WorkoutsDoneList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fslList = null;
    target.fslND = null;
    target.fslNDStart = null;
  }
}
