/*
 * Binds the ahHolder ViewPager of an AdviceHolder, found under its window or under a given root
 * view, and clears it on unbind.
 */
package taltelin.myogafat;

import android.view.View;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdviceHolder_ViewBinding implements Unbinder {
  private AdviceHolder target;

  /**
   * Looks up views under the window's decor view, which only works once the content view has been
   * set.
   */
  public AdviceHolder_ViewBinding(AdviceHolder target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdviceHolder_ViewBinding(AdviceHolder target, View source) {
    this.target = target;

    target.ahHolder = Utils.findRequiredViewAsType(source, R.id.ahHolder, "field 'ahHolder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AdviceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ahHolder = null;
  }
}
