/*
 * Gives typed, final references to the views of the activity_advice_manager layout, so callers do
 * not have to look each one up by id. inflate builds the layout from
 * R.layout.activity_advice_manager, adds it to the parent only when asked, and hands the root to
 * bind. bind finds the five required children by id and creates the binding only when all of them
 * are present. A missing child makes bind throw a NullPointerException that names that view's
 * resource.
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
import androidx.viewpager2.widget.ViewPager2;

import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.myogafat.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every reference is
 * fixed once it is set.
 */
public final class ActivityAdviceManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView ahBannerView;

  @NonNull
  public final LinearLayout ahBannerViewL;

  @NonNull
  public final ViewPager2 ahHolder;

  @NonNull
  public final AppBarLayout ahoAppBar;

  @NonNull
  public final MaterialToolbar ahoToolbar;

  private ActivityAdviceManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView ahBannerView, @NonNull LinearLayout ahBannerViewL,
      @NonNull ViewPager2 ahHolder, @NonNull AppBarLayout ahoAppBar,
      @NonNull MaterialToolbar ahoToolbar) {
    this.rootView = rootView;
    this.ahBannerView = ahBannerView;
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
  public static ActivityAdviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the inflated root takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attaching happens through addView below, so when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_advice_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdviceManagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.ahBannerView;
      BannerView ahBannerView = ViewBindings.findChildViewById(rootView, id);
      if (ahBannerView == null) {
        break missingId;
      }

      id = R.id.ahBannerViewL;
      LinearLayout ahBannerViewL = ViewBindings.findChildViewById(rootView, id);
      if (ahBannerViewL == null) {
        break missingId;
      }

      id = R.id.ahHolder;
      ViewPager2 ahHolder = ViewBindings.findChildViewById(rootView, id);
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

      // This cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAdviceManagerBinding((ConstraintLayout) rootView, ahBannerView,
          ahBannerViewL, ahHolder, ahoAppBar, ahoToolbar);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
