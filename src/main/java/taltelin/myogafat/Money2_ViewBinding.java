/*
 * Binds a Money2 instance to four of its views and gives money2Button a debounced click listener
 * that calls the no-argument onViewClicked(). unbind reverses both steps and may run only once.
 */
package taltelin.myogafat;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Money2_ViewBinding implements Unbinder {
  private Money2 target;

  private View money2ButtonView;

  /**
   * Searches the target's window decor view, so the content must already be in the window when
   * this runs, or the required lookups throw.
   */
  public Money2_ViewBinding(Money2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public Money2_ViewBinding(final Money2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.money2Button, "field 'money2Button' and method 'onViewClicked'");
    target.money2Button = Utils.castView(view, R.id.money2Button, "field 'money2Button'", Button.class);
    money2ButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only one view has a click handler, so the handler takes no view argument.
        target.onViewClicked();
      }
    });
    target.m2List = Utils.findRequiredViewAsType(source, R.id.m2List, "field 'm2List'", ListView.class);
    target.m2Butt = Utils.findRequiredViewAsType(source, R.id.m2Butt, "field 'm2Butt'", ImageView.class);
    target.m2Coffee = Utils.findRequiredViewAsType(source, R.id.m2Coffee, "field 'm2Coffee'", TextView.class);
  }

  @Override
  public void unbind() {
    Money2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money2Button = null;
    target.m2List = null;
    target.m2Butt = null;
    target.m2Coffee = null;

    // Removing the listener stops money2Button from holding the captured target.
    money2ButtonView.setOnClickListener(null);
    money2ButtonView = null;
  }
}
