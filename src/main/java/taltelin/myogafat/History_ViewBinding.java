/*
 * Looks up the tab layout and view pager of a History activity by id and stores them in its
 * fields. With no view given, the window's decor view is searched. unbind clears both fields and
 * works once only.
 */
package taltelin.myogafat;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class History_ViewBinding implements Unbinder {
  private History target;

  public History_ViewBinding(History target) {
    this(target, target.getWindow().getDecorView());
  }

  public History_ViewBinding(History target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.mainPokTabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.mainPokVP, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    History target = this.target;
    // Nulling target first makes any repeated unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
