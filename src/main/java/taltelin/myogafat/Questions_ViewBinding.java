/*
 * Connects the Questions screen to its layout: the constructor finds the list view with id
 * fQuestions under the given root (the window's decor view by default) and stores it in the field,
 * and unbind clears both that field and the target reference.
 */
package taltelin.myogafat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Questions_ViewBinding implements Unbinder {
  private Questions target;

  @UiThread
  public Questions_ViewBinding(Questions target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Questions_ViewBinding(Questions target, View source) {
    this.target = target;

    target.fQuestions = Utils.findRequiredViewAsType(source, R.id.fQuestions, "field 'fQuestions'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Questions target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fQuestions = null;
  }
}
