/*
 * Connects the faList field of FAchievements to the ListView with id faList in the inflated view,
 * and clears it again on unbind. A second unbind throws IllegalStateException, since the first one
 * drops the target reference.
 */
package taltelin.myogafat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FAchievements_ViewBinding implements Unbinder {
  private FAchievements target;

  @UiThread
  public FAchievements_ViewBinding(FAchievements target, View source) {
    this.target = target;

    target.faList = Utils.findRequiredViewAsType(source, R.id.faList, "field 'faList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FAchievements target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faList = null;
  }
}
