/*
 * Connects the ExercisesSelect screen's views to its fields and sends taps on its button to
 * onViewClicked, then releases all of them on unbind. The one-argument constructor searches the
 * activity window's decor view. The two-argument one looks up the count text, list and button by
 * id, and each lookup fails if its view is missing. unbind may run only once per binding.
 */
package taltelin.myogafat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExercisesSelect_ViewBinding implements Unbinder {
  private ExercisesSelect target;

  private View stExerView;

  @UiThread
  public ExercisesSelect_ViewBinding(ExercisesSelect target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExercisesSelect_ViewBinding(final ExercisesSelect target, View source) {
    this.target = target;

    View view;
    target.stExerNum = Utils.findRequiredViewAsType(source, R.id.stExerNum1, "field 'stExerNum'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.stList1, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.stExer1, "field 'stExer' and method 'onViewClicked'");
    target.stExer = Utils.castView(view, R.id.stExer1, "field 'stExer'", Button.class);
    // Kept here so unbind can detach the click listener after the target's fields have been
    // cleared.
    stExerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExercisesSelect target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stExerNum = null;
    target.listView = null;
    target.stExer = null;

    // Removing the listener stops a later click from calling onViewClicked on a released target.
    stExerView.setOnClickListener(null);
    stExerView = null;
  }
}
