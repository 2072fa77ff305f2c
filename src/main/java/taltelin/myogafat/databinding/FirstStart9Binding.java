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
 * Binding for first_start_9, the onboarding page of FirstStart9: a picture, the current and goal weights and four week labels.
 */
public final class FirstStart9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fs9Current;

  @NonNull
  public final TextView fs9Goal;

  @NonNull
  public final ImageView fs9Main;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  private FirstStart9Binding(@NonNull LinearLayout rootView, @NonNull TextView fs9Current,
      @NonNull TextView fs9Goal, @NonNull ImageView fs9Main, @NonNull TextView textView8,
      @NonNull TextView textView81, @NonNull TextView textView82, @NonNull TextView textView83) {
    this.rootView = rootView;
    this.fs9Current = fs9Current;
    this.fs9Goal = fs9Goal;
    this.fs9Main = fs9Main;
    this.textView8 = textView8;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstStart9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstStart9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.first_start_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstStart9Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first view not found.
    int id;
    missingId: {
      id = R.id.fs9Current;
      TextView fs9Current = ViewBindings.findChildViewById(rootView, id);
      if (fs9Current == null) {
        break missingId;
      }

      id = R.id.fs9Goal;
      TextView fs9Goal = ViewBindings.findChildViewById(rootView, id);
      if (fs9Goal == null) {
        break missingId;
      }

      id = R.id.fs9Main;
      ImageView fs9Main = ViewBindings.findChildViewById(rootView, id);
      if (fs9Main == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      return new FirstStart9Binding((LinearLayout) rootView, fs9Current, fs9Goal, fs9Main,
          textView8, textView81, textView82, textView83);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
