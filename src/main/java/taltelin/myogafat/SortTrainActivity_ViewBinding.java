/*
 * Fills SortTrainActivity's astList and astButton fields from its layout, searching under the
 * window's decor view unless another root is given, and nulls them again on unbind.
 */
package taltelin.myogafat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taltelin.myogafat.classes.program.sortlist.DynamicListView;

public class SortTrainActivity_ViewBinding implements Unbinder {
  private SortTrainActivity target;

  @UiThread
  public SortTrainActivity_ViewBinding(SortTrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortTrainActivity_ViewBinding(SortTrainActivity target, View source) {
    this.target = target;

    target.astList = Utils.findRequiredViewAsType(source, R.id.astList, "field 'astList'", DynamicListView.class);
    target.astButton = Utils.findRequiredViewAsType(source, R.id.astButton, "field 'astButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortTrainActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.astList = null;
    target.astButton = null;
  }
}
