/*
 * Connects an AchievementsList to its layout by finding the faList list view under a root view
 * supplied by the caller, and clears that reference again on unbind.
 */
package taltelin.myogafat;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AchievementsList_ViewBinding implements Unbinder {
  private AchievementsList target;

  public AchievementsList_ViewBinding(AchievementsList target, View source) {
    this.target = target;

    target.faList = Utils.findRequiredViewAsType(source, R.id.faList, "field 'faList'", ListView.class);
  }

  @Override
  public void unbind() {
    AchievementsList target = this.target;
    // A second unbind call fails here, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faList = null;
  }
}
