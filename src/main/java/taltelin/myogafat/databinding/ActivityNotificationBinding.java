/*
 * Gives typed access to the six required child views of the activity_notification layout: a
 * floating action button, an image, an app bar, a toolbar, a list and a linear layout. The inflate
 * overloads feed into bind, which looks up each child in turn and fails on the first one missing.
 * On success the private constructor stores the views in final fields, and getRoot returns the
 * ConstraintLayout root.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import taltelin.myogafat.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton anFab;

  @NonNull
  public final ImageView anNDI;

  @NonNull
  public final AppBarLayout anoAppBar;

  @NonNull
  public final MaterialToolbar anoToolbar;

  @NonNull
  public final ListView fnlList;

  @NonNull
  public final LinearLayout fnlND;

  /**
   * Stores arguments in the order bind passes them; keep both in step when adding a view.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton anFab, @NonNull ImageView anNDI, @NonNull AppBarLayout anoAppBar,
      @NonNull MaterialToolbar anoToolbar, @NonNull ListView fnlList,
      @NonNull LinearLayout fnlND) {
    this.rootView = rootView;
    this.anFab = anFab;
    this.anNDI = anNDI;
    this.anoAppBar = anoAppBar;
    this.anoToolbar = anoToolbar;
    this.fnlList = fnlList;
    this.fnlND = fnlND;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds matching layout params without attaching; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break from any check leaves id holding the first absent view, which the code after the
    // block reports.
    missingId: {
      id = R.id.anFab;
      FloatingActionButton anFab = ViewBindings.findChildViewById(rootView, id);
      if (anFab == null) {
        break missingId;
      }

      id = R.id.anNDI;
      ImageView anNDI = ViewBindings.findChildViewById(rootView, id);
      if (anNDI == null) {
        break missingId;
      }

      id = R.id.anoAppBar;
      AppBarLayout anoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (anoAppBar == null) {
        break missingId;
      }

      id = R.id.anoToolbar;
      MaterialToolbar anoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (anoToolbar == null) {
        break missingId;
      }

      id = R.id.fnlList;
      ListView fnlList = ViewBindings.findChildViewById(rootView, id);
      if (fnlList == null) {
        break missingId;
      }

      id = R.id.fnlND;
      LinearLayout fnlND = ViewBindings.findChildViewById(rootView, id);
      if (fnlND == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, anFab, anNDI, anoAppBar,
          anoToolbar, fnlList, fnlND);
    }
    // getResourceName turns the failed id into its readable package:id/name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
