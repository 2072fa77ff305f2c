package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

/**
 * Binding for first_start_8, the onboarding page of FirstStart8: a picture and four text lines.
 */
public final class FirstStart8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fs8I;

  @NonNull
  public final TextView fs8T1;

  @NonNull
  public final TextView fs8T2;

  @NonNull
  public final TextView fs8T3;

  @NonNull
  public final TextView fs8T4;

  private FirstStart8Binding(@NonNull LinearLayout rootView, @NonNull ImageView fs8I,
      @NonNull TextView fs8T1, @NonNull TextView fs8T2, @NonNull TextView fs8T3,
      @NonNull TextView fs8T4) {
    this.rootView = rootView;
    this.fs8I = fs8I;
    this.fs8T1 = fs8T1;
    this.fs8T2 = fs8T2;
    this.fs8T3 = fs8T3;
    this.fs8T4 = fs8T4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstStart8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstStart8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.first_start_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstStart8Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first view not found.
    int id;
    missingId: {
      id = R.id.fs8I;
      ImageView fs8I = ViewBindings.findChildViewById(rootView, id);
      if (fs8I == null) {
        break missingId;
      }

      id = R.id.fs8T1;
      TextView fs8T1 = ViewBindings.findChildViewById(rootView, id);
      if (fs8T1 == null) {
        break missingId;
      }

      id = R.id.fs8T2;
      TextView fs8T2 = ViewBindings.findChildViewById(rootView, id);
      if (fs8T2 == null) {
        break missingId;
      }

      id = R.id.fs8T3;
      TextView fs8T3 = ViewBindings.findChildViewById(rootView, id);
      if (fs8T3 == null) {
        break missingId;
      }

      id = R.id.fs8T4;
      TextView fs8T4 = ViewBindings.findChildViewById(rootView, id);
      if (fs8T4 == null) {
        break missingId;
      }

      return new FirstStart8Binding((LinearLayout) rootView, fs8I, fs8T1, fs8T2, fs8T3, fs8T4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
