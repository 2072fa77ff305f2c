/*
 * Binds ViewTrainDone's six view fields to their layout ids, failing on a missing id or a wrong
 * view type. unbind nulls them all and may run only once. The single-argument constructor searches
 * from the activity window's decor view.
 */
package taltelin.myogafat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewTrainDone_ViewBinding implements Unbinder {
  private ViewTrainDone target;

  @UiThread
  public ViewTrainDone_ViewBinding(ViewTrainDone target) {
    // The decor view holds the whole content layout, so every id set in setContentView can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewTrainDone_ViewBinding(ViewTrainDone target, View source) {
    this.target = target;

    target.vtdDate = Utils.findRequiredViewAsType(source, R.id.vtdDate, "field 'vtdDate'", TextView.class);
    target.vtdExer = Utils.findRequiredViewAsType(source, R.id.vtdExer, "field 'vtdExer'", TextView.class);
    target.vtdLen = Utils.findRequiredViewAsType(source, R.id.vtdLen, "field 'vtdLen'", TextView.class);
    target.vtdViewActivitys = Utils.findRequiredViewAsType(source, R.id.vtdViewActivitys, "field 'vtdViewActivitys'", RecyclerView.class);
    target.vtdCompName = Utils.findRequiredViewAsType(source, R.id.vtdCompName, "field 'vtdCompName'", TextView.class);
    target.vtdCalories = Utils.findRequiredViewAsType(source, R.id.vtdCalories, "field 'vtdCalories'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewTrainDone target = this.target;
    // The first unbind nulls target, so a repeated call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vtdDate = null;
    target.vtdExer = null;
    target.vtdLen = null;
    target.vtdViewActivitys = null;
    target.vtdCompName = null;
    target.vtdCalories = null;
  }
}
