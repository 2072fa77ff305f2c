/*
 * Binds an ExercisesList's count text, its ListView and a button stExer, and routes button clicks
 * to the target's no-argument onViewClicked. The fields take their views from ids ending in 1,
 * such as stExerNum1 and stList1. The button view is also kept here so that unbind can remove its
 * listener.
 */
package taltelin.myogafat;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExercisesList_ViewBinding implements Unbinder {
  private ExercisesList target;

  private View stExerView;

  public ExercisesList_ViewBinding(ExercisesList target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExercisesList_ViewBinding(final ExercisesList target, View source) {
    this.target = target;

    View view;
    target.stExerNum = Utils.findRequiredViewAsType(source, R.id.stExerNum1, "field 'stExerNum'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.stList1, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.stExer1, "field 'stExer' and method 'onViewClicked'");
    target.stExer = Utils.castView(view, R.id.stExer1, "field 'stExer'", Button.class);
    stExerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view p0 is dropped; the button is the only
        // clickable view bound here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExercisesList target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stExerNum = null;
    target.listView = null;
    target.stExer = null;

    stExerView.setOnClickListener(null);
    stExerView = null;
  }
}
