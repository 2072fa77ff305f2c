/*
 * Binds the text views and the RecyclerView of a WorkoutDoneViewer to its fields, looking each one
 * up by id under a root view and casting it to the stated type. unbind nulls the six fields and
 * the target reference, and a second call throws IllegalStateException. No click listeners are
 * set, so nothing else needs detaching.
 */
package taltelin.myogafat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WorkoutDoneViewer_ViewBinding implements Unbinder {
  private WorkoutDoneViewer target;

  /**
   * Takes the lookup root from the target's window decor view, so the content must be in place
   * before this runs.
   */
  public WorkoutDoneViewer_ViewBinding(WorkoutDoneViewer target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkoutDoneViewer_ViewBinding(WorkoutDoneViewer target, View source) {
    this.target = target;

    target.vtdDate = Utils.findRequiredViewAsType(source, R.id.vtdDate, "field 'vtdDate'", TextView.class);
    target.vtdExer = Utils.findRequiredViewAsType(source, R.id.vtdExer, "field 'vtdExer'", TextView.class);
    target.vtdLen = Utils.findRequiredViewAsType(source, R.id.vtdLen, "field 'vtdLen'", TextView.class);
    // Bound as RecyclerView, so the layout element with this id must be that class or a subclass,
    // or the lookup throws.
    target.vtdViewActivitys = Utils.findRequiredViewAsType(source, R.id.vtdViewActivitys, "field 'vtdViewActivitys'", RecyclerView.class);
    target.vtdCompName = Utils.findRequiredViewAsType(source, R.id.vtdCompName, "field 'vtdCompName'", TextView.class);
    target.vtdCalories = Utils.findRequiredViewAsType(source, R.id.vtdCalories, "field 'vtdCalories'", TextView.class);
  }

  /**
   * Clears target before the fields, so a repeated unbind fails fast instead of silently doing
   * nothing.
   */
  @Override
  public void unbind() {
    WorkoutDoneViewer target = this.target;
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
