/*
 * Connects the activity_main layout to code. inflate creates the ConstraintLayout root, and bind
 * resolves a CoordinatorLayout, an app bar, a bottom navigation view and a toolbar by ID. The
 * private constructor stores these in public final fields. A view missing from the layout stops
 * bind with a NullPointerException naming its ID.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import taltelin.myogafat.R;

/**
 * Only bind creates instances, so getRoot and the four view fields never return null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout amCoordinator;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout amCoordinator, @NonNull AppBarLayout appbar,
      @NonNull BottomNavigationView navView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.amCoordinator = amCoordinator;
    this.appbar = appbar;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with the parent's layout parameters, then adds the root by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves the failing ID for the message below.
    // amCoordinator is checked first and toolbar last, so the earliest missing view in that order
    // is reported.
    missingId: {
      id = R.id.amCoordinator;
      CoordinatorLayout amCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (amCoordinator == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The navView field is filled from the resource ID nav_view, so the layout must use that ID,
      // not navView.
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, amCoordinator, appbar, navView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
