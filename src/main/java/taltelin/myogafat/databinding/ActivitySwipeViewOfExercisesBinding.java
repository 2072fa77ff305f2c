/*
 * Gives typed access to the app bar, toolbar and pager of the activity_swipe_view_of_exercises
 * layout through one object. Callers reach bind either through inflate, which builds the view tree
 * first, or directly with a tree they already hold. bind finds each view by id and either
 * constructs the binding or throws, so every final field is set once and is non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.myogafat.R;

public final class ActivitySwipeViewOfExercisesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout aswAppBar;

  @NonNull
  public final MaterialToolbar aswToolbar;

  @NonNull
  public final ViewPager svPager;

  private ActivitySwipeViewOfExercisesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout aswAppBar, @NonNull MaterialToolbar aswToolbar,
      @NonNull ViewPager svPager) {
    this.rootView = rootView;
    this.aswAppBar = aswAppBar;
    this.aswToolbar = aswToolbar;
    this.svPager = svPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwipeViewOfExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwipeViewOfExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root rather than the
    // parent, and bind needs that root. Attaching is then done by hand, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_swipe_view_of_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwipeViewOfExercisesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still naming that view; e.g. if aswAppBar is found but
    // aswToolbar is not, id is R.id.aswToolbar when control reaches the throw.
    missingId: {
      id = R.id.aswAppBar;
      AppBarLayout aswAppBar = ViewBindings.findChildViewById(rootView, id);
      if (aswAppBar == null) {
        break missingId;
      }

      id = R.id.aswToolbar;
      MaterialToolbar aswToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aswToolbar == null) {
        break missingId;
      }

      id = R.id.svPager;
      ViewPager svPager = ViewBindings.findChildViewById(rootView, id);
      if (svPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySwipeViewOfExercisesBinding((ConstraintLayout) rootView, aswAppBar,
          aswToolbar, svPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
