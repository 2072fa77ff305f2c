/*
 * Binds the activity_history layout, exposing its bottom navigation view, app bar and toolbar as
 * final non-null fields and its ConstraintLayout root through getRoot. Both inflate overloads end
 * in bind, which checks each of the three IDs in order and throws a NullPointerException naming
 * the first one absent, so no binding is ever returned with a null field.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import taltelin.myogafat.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only held here; this class sets up no menu items or selection handling.
   */
  @NonNull
  public final BottomNavigationView ahMenu;

  @NonNull
  public final AppBarLayout ahisAppBar;

  @NonNull
  public final MaterialToolbar ahisToolbar;

  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView ahMenu, @NonNull AppBarLayout ahisAppBar,
      @NonNull MaterialToolbar ahisToolbar) {
    this.rootView = rootView;
    this.ahMenu = ahMenu;
    this.ahisAppBar = ahisAppBar;
    this.ahisToolbar = ahisToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Assigning id before each lookup keeps the failing ID available after break missingId, for
      // the error message.
      id = R.id.ahMenu;
      BottomNavigationView ahMenu = ViewBindings.findChildViewById(rootView, id);
      if (ahMenu == null) {
        break missingId;
      }

      id = R.id.ahisAppBar;
      AppBarLayout ahisAppBar = ViewBindings.findChildViewById(rootView, id);
      if (ahisAppBar == null) {
        break missingId;
      }

      id = R.id.ahisToolbar;
      MaterialToolbar ahisToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ahisToolbar == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups pass; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, ahMenu, ahisAppBar,
          ahisToolbar);
    }
    // A failure message reads, for example, Missing required view with ID:
    // taltelin.myogafat:id/ahMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
