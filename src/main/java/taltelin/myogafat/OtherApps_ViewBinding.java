/*
 * Binds the single GridView aoaList of an OtherApps instance, found under its window decor view by
 * default, and unbind clears it, throwing on a second call.
 */
package taltelin.myogafat;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OtherApps_ViewBinding implements Unbinder {
  private OtherApps target;

  public OtherApps_ViewBinding(OtherApps target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherApps_ViewBinding(OtherApps target, View source) {
    this.target = target;

    // Throws IllegalStateException if aoaList is missing or is not a GridView.
    target.aoaList = Utils.findRequiredViewAsType(source, R.id.aoaList, "field 'aoaList'", GridView.class);
  }

  @Override
  public void unbind() {
    OtherApps target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aoaList = null;
  }
}
