/*
 * Binds the water-list layout, whose CoordinatorLayout root holds an add button, an app bar with
 * toolbar, an icon, a LinearLayout and a RecyclerView. inflate creates the view tree from
 * activity_water_list and hands it to bind, and bind may also be called alone on a view inflated
 * elsewhere. The six children are looked up one by one. The object is built only when all six are
 * found; otherwise a NullPointerException names the missing id.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.myogafat.R;

public final class ActivityWaterListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button awlAdd;

  @NonNull
  public final AppBarLayout awlAppBar;

  @NonNull
  public final ImageView awlIcon;

  @NonNull
  public final LinearLayout awlND;

  @NonNull
  public final RecyclerView awlRV;

  @NonNull
  public final MaterialToolbar awlToolbar;

  private ActivityWaterListBinding(@NonNull CoordinatorLayout rootView, @NonNull Button awlAdd,
      @NonNull AppBarLayout awlAppBar, @NonNull ImageView awlIcon, @NonNull LinearLayout awlND,
      @NonNull RecyclerView awlRV, @NonNull MaterialToolbar awlToolbar) {
    this.rootView = rootView;
    this.awlAdd = awlAdd;
    this.awlAppBar = awlAppBar;
    this.awlIcon = awlIcon;
    this.awlND = awlND;
    this.awlRV = awlRV;
    this.awlToolbar = awlToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the check that follows, so
    // the binding's root stays the inflated CoordinatorLayout and never becomes the parent.
    View root = inflater.inflate(R.layout.activity_water_list, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each step sets id before its lookup, so on a break the variable already identifies the
    // failing view. For example, a layout lacking awlND breaks after awlAdd, awlAppBar and awlIcon
    // were found, and awlND is reported.
    missingId: {
      id = R.id.awlAdd;
      Button awlAdd = ViewBindings.findChildViewById(rootView, id);
      if (awlAdd == null) {
        break missingId;
      }

      id = R.id.awlAppBar;
      AppBarLayout awlAppBar = ViewBindings.findChildViewById(rootView, id);
      if (awlAppBar == null) {
        break missingId;
      }

      id = R.id.awlIcon;
      ImageView awlIcon = ViewBindings.findChildViewById(rootView, id);
      if (awlIcon == null) {
        break missingId;
      }

      id = R.id.awlND;
      LinearLayout awlND = ViewBindings.findChildViewById(rootView, id);
      if (awlND == null) {
        break missingId;
      }

      id = R.id.awlRV;
      RecyclerView awlRV = ViewBindings.findChildViewById(rootView, id);
      if (awlRV == null) {
        break missingId;
      }

      id = R.id.awlToolbar;
      MaterialToolbar awlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (awlToolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a layout that has all six children but a
      // different root class fails with ClassCastException rather than with the missing-view
      // message.
      return new ActivityWaterListBinding((CoordinatorLayout) rootView, awlAdd, awlAppBar, awlIcon,
          awlND, awlRV, awlToolbar);
    }
    // Only a break reaches this point, and id then holds the constant of the first child whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
