/*
 * Sets the exercise-swipe activity's pager field to the ViewPager with id svPager, and clears that
 * field on unbind. The single-argument constructor searches from the activity window's decor view.
 */
package taltelin.myogafat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SwipeViewOfExercises_ViewBinding implements Unbinder {
  private SwipeViewOfExercises target;

  @UiThread
  public SwipeViewOfExercises_ViewBinding(SwipeViewOfExercises target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwipeViewOfExercises_ViewBinding(SwipeViewOfExercises target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.svPager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwipeViewOfExercises target = this.target;
    // The first unbind nulls target, so any later call fails here instead of silently clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
  }
}
