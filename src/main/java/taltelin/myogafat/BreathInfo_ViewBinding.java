/*
 * Binds a TabLayout and a ViewPager of a BreathInfo, found under the ids mainPokTabs and
 * mainPokVP, and clears both on unbind.
 */
package taltelin.myogafat;

import android.view.View;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.design.widget.TabLayout;

public class BreathInfo_ViewBinding implements Unbinder {
  private BreathInfo target;

  /**
   * Uses the window's decor view as the root, so the lookups only succeed once the content view is
   * set.
   */
  public BreathInfo_ViewBinding(BreathInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  public BreathInfo_ViewBinding(BreathInfo target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.mainPokTabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.mainPokVP, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BreathInfo target = this.target;
    // Throws on a repeated unbind, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
