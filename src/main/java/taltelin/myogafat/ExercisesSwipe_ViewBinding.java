/*
 * Binds the ViewPager with id svPager to the pager field of an ExercisesSwipe, using the androidx
 * ViewPager type, and clears it on unbind.
 */
package taltelin.myogafat;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExercisesSwipe_ViewBinding implements Unbinder {
  private ExercisesSwipe target;

  /**
   * Searches the window's decor view, so the content view must be set first.
   */
  public ExercisesSwipe_ViewBinding(ExercisesSwipe target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExercisesSwipe_ViewBinding(ExercisesSwipe target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.svPager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExercisesSwipe target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
  }
}
