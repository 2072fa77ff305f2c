/*
 * Wraps the activity_advice_holder layout in typed, final references to its banner container, view
 * pager, app bar and toolbar. It follows the same inflate-then-bind path as the other binding
 * here. bind checks all four children and throws a NullPointerException naming the first one that
 * is missing.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.myogafat.R;

public final class ActivityAdviceHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ahBannerViewL;

  @NonNull
  public final ViewPager ahHolder;

  @NonNull
  public final AppBarLayout ahoAppBar;

  @NonNull
  public final MaterialToolbar ahoToolbar;

  /**
   * Private, so every instance comes from bind after all four views have been found.
   */
  private ActivityAdviceHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ahBannerViewL, @NonNull ViewPager ahHolder,
      @NonNull AppBarLayout ahoAppBar, @NonNull MaterialToolbar ahoToolbar) {
    this.rootView = rootView;
    this.ahBannerViewL = ahBannerViewL;
    this.ahHolder = ahHolder;
    this.ahoAppBar = ahoAppBar;
    this.ahoToolbar = ahoToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdviceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdviceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. Attaching happens below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_advice_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdviceHolderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break on a null result leaves it naming the
    // missing view. Lookups stop at the first miss.
    missingId: {
      id = R.id.ahBannerViewL;
      LinearLayout ahBannerViewL = ViewBindings.findChildViewById(rootView, id);
      if (ahBannerViewL == null) {
        break missingId;
      }

      id = R.id.ahHolder;
      ViewPager ahHolder = ViewBindings.findChildViewById(rootView, id);
      if (ahHolder == null) {
        break missingId;
      }

      id = R.id.ahoAppBar;
      AppBarLayout ahoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (ahoAppBar == null) {
        break missingId;
      }

      id = R.id.ahoToolbar;
      MaterialToolbar ahoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ahoToolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even when all children are found.
      return new ActivityAdviceHolderBinding((ConstraintLayout) rootView, ahBannerViewL, ahHolder,
          ahoAppBar, ahoToolbar);
    }
    // The resource name, not the raw number, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
