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
 * Binding for first_start_6, the onboarding page of FirstStart6: five choice rows, each with its
 * icons and text.
 */
public final class FirstStart6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout fs6T1;

  @NonNull
  public final ImageView fs6T1i;

  @NonNull
  public final ImageView fs6T1i2;

  @NonNull
  public final TextView fs6T1t;

  @NonNull
  public final ConstraintLayout fs6T2;

  @NonNull
  public final ImageView fs6T2i;

  @NonNull
  public final ImageView fs6T2i2;

  @NonNull
  public final TextView fs6T2t;

  @NonNull
  public final ConstraintLayout fs6T3;

  @NonNull
  public final ImageView fs6T3i;

  @NonNull
  public final ImageView fs6T3i2;

  @NonNull
  public final TextView fs6T3t;

  @NonNull
  public final ConstraintLayout fs6T4;

  @NonNull
  public final ImageView fs6T4i;

  @NonNull
  public final ImageView fs6T4i2;

  @NonNull
  public final TextView fs6T4t;

  @NonNull
  public final ConstraintLayout fs6T5;

  @NonNull
  public final ImageView fs6T5i;

  @NonNull
  public final ImageView fs6T5i2;

  @NonNull
  public final TextView fs6T5t;

  private FirstStart6Binding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout fs6T1,
      @NonNull ImageView fs6T1i, @NonNull ImageView fs6T1i2, @NonNull TextView fs6T1t,
      @NonNull ConstraintLayout fs6T2, @NonNull ImageView fs6T2i, @NonNull ImageView fs6T2i2,
      @NonNull TextView fs6T2t, @NonNull ConstraintLayout fs6T3, @NonNull ImageView fs6T3i,
      @NonNull ImageView fs6T3i2, @NonNull TextView fs6T3t, @NonNull ConstraintLayout fs6T4,
      @NonNull ImageView fs6T4i, @NonNull ImageView fs6T4i2, @NonNull TextView fs6T4t,
      @NonNull ConstraintLayout fs6T5, @NonNull ImageView fs6T5i, @NonNull ImageView fs6T5i2,
      @NonNull TextView fs6T5t) {
    this.rootView = rootView;
    this.fs6T1 = fs6T1;
    this.fs6T1i = fs6T1i;
    this.fs6T1i2 = fs6T1i2;
    this.fs6T1t = fs6T1t;
    this.fs6T2 = fs6T2;
    this.fs6T2i = fs6T2i;
    this.fs6T2i2 = fs6T2i2;
    this.fs6T2t = fs6T2t;
    this.fs6T3 = fs6T3;
    this.fs6T3i = fs6T3i;
    this.fs6T3i2 = fs6T3i2;
    this.fs6T3t = fs6T3t;
    this.fs6T4 = fs6T4;
    this.fs6T4i = fs6T4i;
    this.fs6T4i2 = fs6T4i2;
    this.fs6T4t = fs6T4t;
    this.fs6T5 = fs6T5;
    this.fs6T5i = fs6T5i;
    this.fs6T5i2 = fs6T5i2;
    this.fs6T5t = fs6T5t;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstStart6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstStart6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.first_start_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstStart6Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first view not found.
    int id;
    missingId: {
      id = R.id.fs6T1;
      ConstraintLayout fs6T1 = ViewBindings.findChildViewById(rootView, id);
      if (fs6T1 == null) {
        break missingId;
      }

      id = R.id.fs6T1i;
      ImageView fs6T1i = ViewBindings.findChildViewById(rootView, id);
      if (fs6T1i == null) {
        break missingId;
      }

      id = R.id.fs6T1i2;
      ImageView fs6T1i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs6T1i2 == null) {
        break missingId;
      }

      id = R.id.fs6T1t;
      TextView fs6T1t = ViewBindings.findChildViewById(rootView, id);
      if (fs6T1t == null) {
        break missingId;
      }

      id = R.id.fs6T2;
      ConstraintLayout fs6T2 = ViewBindings.findChildViewById(rootView, id);
      if (fs6T2 == null) {
        break missingId;
      }

      id = R.id.fs6T2i;
      ImageView fs6T2i = ViewBindings.findChildViewById(rootView, id);
      if (fs6T2i == null) {
        break missingId;
      }

      id = R.id.fs6T2i2;
      ImageView fs6T2i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs6T2i2 == null) {
        break missingId;
      }

      id = R.id.fs6T2t;
      TextView fs6T2t = ViewBindings.findChildViewById(rootView, id);
      if (fs6T2t == null) {
        break missingId;
      }

      id = R.id.fs6T3;
      ConstraintLayout fs6T3 = ViewBindings.findChildViewById(rootView, id);
      if (fs6T3 == null) {
        break missingId;
      }

      id = R.id.fs6T3i;
      ImageView fs6T3i = ViewBindings.findChildViewById(rootView, id);
      if (fs6T3i == null) {
        break missingId;
      }

      id = R.id.fs6T3i2;
      ImageView fs6T3i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs6T3i2 == null) {
        break missingId;
      }

      id = R.id.fs6T3t;
      TextView fs6T3t = ViewBindings.findChildViewById(rootView, id);
      if (fs6T3t == null) {
        break missingId;
      }

      id = R.id.fs6T4;
      ConstraintLayout fs6T4 = ViewBindings.findChildViewById(rootView, id);
      if (fs6T4 == null) {
        break missingId;
      }

      id = R.id.fs6T4i;
      ImageView fs6T4i = ViewBindings.findChildViewById(rootView, id);
      if (fs6T4i == null) {
        break missingId;
      }

      id = R.id.fs6T4i2;
      ImageView fs6T4i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs6T4i2 == null) {
        break missingId;
      }

      id = R.id.fs6T4t;
      TextView fs6T4t = ViewBindings.findChildViewById(rootView, id);
      if (fs6T4t == null) {
        break missingId;
      }

      id = R.id.fs6T5;
      ConstraintLayout fs6T5 = ViewBindings.findChildViewById(rootView, id);
      if (fs6T5 == null) {
        break missingId;
      }

      id = R.id.fs6T5i;
      ImageView fs6T5i = ViewBindings.findChildViewById(rootView, id);
      if (fs6T5i == null) {
        break missingId;
      }

      id = R.id.fs6T5i2;
      ImageView fs6T5i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs6T5i2 == null) {
        break missingId;
      }

      id = R.id.fs6T5t;
      TextView fs6T5t = ViewBindings.findChildViewById(rootView, id);
      if (fs6T5t == null) {
        break missingId;
      }

      return new FirstStart6Binding((LinearLayout) rootView, fs6T1, fs6T1i, fs6T1i2, fs6T1t, fs6T2,
          fs6T2i, fs6T2i2, fs6T2t, fs6T3, fs6T3i, fs6T3i2, fs6T3t, fs6T4, fs6T4i, fs6T4i2, fs6T4t,
          fs6T5, fs6T5i, fs6T5i2, fs6T5t);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
