/*
 * Holds typed references to the splash layout's root and its two image views, built either by
 * inflating activity_splash_fragment or by binding a view that is already inflated. Both inflate
 * overloads end in bind, which looks up each required child by id, stops at the first one absent
 * and throws, so a returned object has every field set. The root layout is reachable twice,
 * through getRoot() and through relativeLayout3, and both refer to the same object.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class ActivitySplashFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root view itself instead of searching for a child with
   * this id.
   */
  @NonNull
  public final ConstraintLayout relativeLayout3;

  @NonNull
  public final ImageView sfImage;

  @NonNull
  public final ImageView sfName;

  private ActivitySplashFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativeLayout3, @NonNull ImageView sfImage,
      @NonNull ImageView sfName) {
    this.rootView = rootView;
    this.relativeLayout3 = relativeLayout3;
    this.sfImage = sfImage;
    this.sfName = sfName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the parent supply layout params, and
    // keeps the returned view as the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_splash_fragment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // This cast throws ClassCastException if the root is not a ConstraintLayout, so a view
      // passed to bind directly must be this layout's root, not one of its children.
      ConstraintLayout relativeLayout3 = (ConstraintLayout) rootView;

      id = R.id.sfImage;
      ImageView sfImage = ViewBindings.findChildViewById(rootView, id);
      if (sfImage == null) {
        break missingId;
      }

      id = R.id.sfName;
      ImageView sfName = ViewBindings.findChildViewById(rootView, id);
      if (sfName == null) {
        break missingId;
      }

      return new ActivitySplashFragmentBinding((ConstraintLayout) rootView, relativeLayout3,
          sfImage, sfName);
    }
    // id still holds the last value assigned before the break, so the message names the child that
    // failed, the earliest in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
