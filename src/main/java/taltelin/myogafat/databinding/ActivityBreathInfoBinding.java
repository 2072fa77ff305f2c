/*
 * Binds the activity_breath_info layout's ConstraintLayout root to its app bar and toolbar views,
 * failing with a NullPointerException that names the first of the two ids not found.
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

import taltelin.myogafat.R;

/**
 * Binding for activity_breath_info, the breathing information screen of BreathInfoActivity.
 */
public final class ActivityBreathInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the inflated top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout abiAppBar;

  @NonNull
  public final MaterialToolbar abiToolbar;

  /**
   * Private, so instances exist only after bind has found both views. Both fields are therefore
   * non-null.
   */
  private ActivityBreathInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout abiAppBar, @NonNull MaterialToolbar abiToolbar) {
    this.rootView = rootView;
    this.abiAppBar = abiAppBar;
    this.abiToolbar = abiToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreathInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreathInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here, because attaching is done separately below.
    // attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_breath_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreathInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first view not found.
    int id;
    // Lookups run abiAppBar first, then abiToolbar. If both ids are missing, the message names
    // abiAppBar because that check breaks first.
    missingId: {
      id = R.id.abiAppBar;
      AppBarLayout abiAppBar = ViewBindings.findChildViewById(rootView, id);
      if (abiAppBar == null) {
        break missingId;
      }

      id = R.id.abiToolbar;
      MaterialToolbar abiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (abiToolbar == null) {
        break missingId;
      }

      return new ActivityBreathInfoBinding((ConstraintLayout) rootView, abiAppBar, abiToolbar);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
