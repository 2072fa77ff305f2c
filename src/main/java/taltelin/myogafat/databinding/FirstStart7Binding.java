package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

/**
 * Binding for first_start_7, the onboarding page of FirstStart7: three yoga levels, each a row with two icons and two text lines.
 */
public final class FirstStart7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout fs7T1;

  @NonNull
  public final ImageView fs7T1i;

  @NonNull
  public final ImageView fs7T1i2;

  @NonNull
  public final TextView fs7T1t;

  @NonNull
  public final TextView fs7T1tt;

  @NonNull
  public final ConstraintLayout fs7T2;

  @NonNull
  public final ImageView fs7T2i;

  @NonNull
  public final ImageView fs7T2i2;

  @NonNull
  public final TextView fs7T2t;

  @NonNull
  public final TextView fs7T2tt;

  @NonNull
  public final ConstraintLayout fs7T3;

  @NonNull
  public final ImageView fs7T3i;

  @NonNull
  public final ImageView fs7T3i2;

  @NonNull
  public final TextView fs7T3t;

  @NonNull
  public final TextView fs7T3tt;

  private FirstStart7Binding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout fs7T1,
      @NonNull ImageView fs7T1i, @NonNull ImageView fs7T1i2, @NonNull TextView fs7T1t,
      @NonNull TextView fs7T1tt, @NonNull ConstraintLayout fs7T2, @NonNull ImageView fs7T2i,
      @NonNull ImageView fs7T2i2, @NonNull TextView fs7T2t, @NonNull TextView fs7T2tt,
      @NonNull ConstraintLayout fs7T3, @NonNull ImageView fs7T3i, @NonNull ImageView fs7T3i2,
      @NonNull TextView fs7T3t, @NonNull TextView fs7T3tt) {
    this.rootView = rootView;
    this.fs7T1 = fs7T1;
    this.fs7T1i = fs7T1i;
    this.fs7T1i2 = fs7T1i2;
    this.fs7T1t = fs7T1t;
    this.fs7T1tt = fs7T1tt;
    this.fs7T2 = fs7T2;
    this.fs7T2i = fs7T2i;
    this.fs7T2i2 = fs7T2i2;
    this.fs7T2t = fs7T2t;
    this.fs7T2tt = fs7T2tt;
    this.fs7T3 = fs7T3;
    this.fs7T3i = fs7T3i;
    this.fs7T3i2 = fs7T3i2;
    this.fs7T3t = fs7T3t;
    this.fs7T3tt = fs7T3tt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstStart7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstStart7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.first_start_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstStart7Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first view not found.
    int id;
    missingId: {
      id = R.id.fs7T1;
      ConstraintLayout fs7T1 = ViewBindings.findChildViewById(rootView, id);
      if (fs7T1 == null) {
        break missingId;
      }

      id = R.id.fs7T1i;
      ImageView fs7T1i = ViewBindings.findChildViewById(rootView, id);
      if (fs7T1i == null) {
        break missingId;
      }

      id = R.id.fs7T1i2;
      ImageView fs7T1i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs7T1i2 == null) {
        break missingId;
      }

      id = R.id.fs7T1t;
      TextView fs7T1t = ViewBindings.findChildViewById(rootView, id);
      if (fs7T1t == null) {
        break missingId;
      }

      id = R.id.fs7T1tt;
      TextView fs7T1tt = ViewBindings.findChildViewById(rootView, id);
      if (fs7T1tt == null) {
        break missingId;
      }

      id = R.id.fs7T2;
      ConstraintLayout fs7T2 = ViewBindings.findChildViewById(rootView, id);
      if (fs7T2 == null) {
        break missingId;
      }

      id = R.id.fs7T2i;
      ImageView fs7T2i = ViewBindings.findChildViewById(rootView, id);
      if (fs7T2i == null) {
        break missingId;
      }

      id = R.id.fs7T2i2;
      ImageView fs7T2i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs7T2i2 == null) {
        break missingId;
      }

      id = R.id.fs7T2t;
      TextView fs7T2t = ViewBindings.findChildViewById(rootView, id);
      if (fs7T2t == null) {
        break missingId;
      }

      id = R.id.fs7T2tt;
      TextView fs7T2tt = ViewBindings.findChildViewById(rootView, id);
      if (fs7T2tt == null) {
        break missingId;
      }

      id = R.id.fs7T3;
      ConstraintLayout fs7T3 = ViewBindings.findChildViewById(rootView, id);
      if (fs7T3 == null) {
        break missingId;
      }

      id = R.id.fs7T3i;
      ImageView fs7T3i = ViewBindings.findChildViewById(rootView, id);
      if (fs7T3i == null) {
        break missingId;
      }

      id = R.id.fs7T3i2;
      ImageView fs7T3i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs7T3i2 == null) {
        break missingId;
      }

      id = R.id.fs7T3t;
      TextView fs7T3t = ViewBindings.findChildViewById(rootView, id);
      if (fs7T3t == null) {
        break missingId;
      }

      id = R.id.fs7T3tt;
      TextView fs7T3tt = ViewBindings.findChildViewById(rootView, id);
      if (fs7T3tt == null) {
        break missingId;
      }

      return new FirstStart7Binding((LinearLayout) rootView, fs7T1, fs7T1i, fs7T1i2, fs7T1t,
          fs7T1tt, fs7T2, fs7T2i, fs7T2i2, fs7T2t, fs7T2tt, fs7T3, fs7T3i, fs7T3i2, fs7T3t,
          fs7T3tt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
