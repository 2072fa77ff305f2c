/*
 * Binds three views of a Notificationz instance (a list, a layout and a floating action button)
 * into its fields without any click handling, and unbind nulls them again.
 */
package taltelin.myogafat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.design.widget.FloatingActionButton;

public class Notificationz_ViewBinding implements Unbinder {
  private Notificationz target;

  /**
   * Uses the target's window decor view as the search root, which holds these views only after the
   * content has been set.
   */
  public Notificationz_ViewBinding(Notificationz target) {
    this(target, target.getWindow().getDecorView());
  }

  public Notificationz_ViewBinding(Notificationz target, View source) {
    this.target = target;

    target.fnlList = Utils.findRequiredViewAsType(source, R.id.fnlList, "field 'fnlList'", ListView.class);
    target.fnlND = Utils.findRequiredViewAsType(source, R.id.fnlND, "field 'fnlND'", LinearLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    Notificationz target = this.target;
    // Throws if unbind already ran, since target is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fnlList = null;
    target.fnlND = null;
    target.fab = null;
  }
}
