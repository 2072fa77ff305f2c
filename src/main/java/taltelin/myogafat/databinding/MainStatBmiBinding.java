/*
 * Binds the main_stat_bmi layout, exposing the fsBmiTitle TextView, the fsBmiView BmiView from the
 * app's helpers package and the fsBmiViewInfo ImageView over a root ConstraintLayout. bind looks
 * the three up in order, stops at the first absent one and throws a NullPointerException naming
 * it. Otherwise it returns a binding tied to that view tree.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;
import taltelin.myogafat.helpers.BmiView;

public final class MainStatBmiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fsBmiTitle;

  @NonNull
  public final BmiView fsBmiView;

  @NonNull
  public final ImageView fsBmiViewInfo;

  private MainStatBmiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fsBmiTitle,
      @NonNull BmiView fsBmiView, @NonNull ImageView fsBmiViewInfo) {
    this.rootView = rootView;
    this.fsBmiTitle = fsBmiTitle;
    this.fsBmiView = fsBmiView;
    this.fsBmiViewInfo = fsBmiViewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStatBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStatBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params only. The root is added to it below, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_stat_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStatBmiBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so that a break leaves it naming the view that failed.
    int id;
    missingId: {
      id = R.id.fsBmiTitle;
      TextView fsBmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsBmiTitle == null) {
        break missingId;
      }

      id = R.id.fsBmiView;
      // The generic lookup is typed by this assignment, so a view with this id but another class
      // fails with ClassCastException here.
      BmiView fsBmiView = ViewBindings.findChildViewById(rootView, id);
      if (fsBmiView == null) {
        break missingId;
      }

      id = R.id.fsBmiViewInfo;
      ImageView fsBmiViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (fsBmiViewInfo == null) {
        break missingId;
      }

      return new MainStatBmiBinding((ConstraintLayout) rootView, fsBmiTitle, fsBmiView,
          fsBmiViewInfo);
    }
    // For example, if fsBmiViewInfo is absent, the first two checks pass and the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
