/*
 * Binds the first_start_2 layout, a ConstraintLayout root, to seven typed final fields: two
 * NumberPicker views, fs2Num1 and fs2Num2, plus fs2Comma, fs2Icon, fs2Title1, fs2Title2 and
 * fs2Unit. It has the same field names and lookup order as the first_start_21 binding. It differs
 * in fs2Unit, which here is a TextView, and in the layout it inflates. inflate creates the tree
 * and passes it to bind, which either returns a binding with every field set or throws an
 * exception naming the first absent id.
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

import com.shawnlin.numberpicker.NumberPicker;

import taltelin.myogafat.R;

public final class FirstStart2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fs2Comma;

  @NonNull
  public final ImageView fs2Icon;

  @NonNull
  public final NumberPicker fs2Num1;

  @NonNull
  public final NumberPicker fs2Num2;

  @NonNull
  public final TextView fs2Title1;

  @NonNull
  public final TextView fs2Title2;

  /**
   * A TextView here, unlike the NumberPicker of the same name in the first_start_21 binding, so
   * callers must use TextView methods on it rather than picker methods.
   */
  @NonNull
  public final TextView fs2Unit;

  private FirstStart2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView fs2Comma,
      @NonNull ImageView fs2Icon, @NonNull NumberPicker fs2Num1, @NonNull NumberPicker fs2Num2,
      @NonNull TextView fs2Title1, @NonNull TextView fs2Title2, @NonNull TextView fs2Unit) {
    this.rootView = rootView;
    this.fs2Comma = fs2Comma;
    this.fs2Icon = fs2Icon;
    this.fs2Num1 = fs2Num1;
    this.fs2Num2 = fs2Num2;
    this.fs2Title1 = fs2Title1;
    this.fs2Title2 = fs2Title2;
    this.fs2Unit = fs2Unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstStart2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstStart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.first_start_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstStart2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the field order; a null result breaks out with id naming that view, so only
    // the first missing one is reported.
    missingId: {
      id = R.id.fs2Comma;
      TextView fs2Comma = ViewBindings.findChildViewById(rootView, id);
      if (fs2Comma == null) {
        break missingId;
      }

      id = R.id.fs2Icon;
      ImageView fs2Icon = ViewBindings.findChildViewById(rootView, id);
      if (fs2Icon == null) {
        break missingId;
      }

      id = R.id.fs2Num1;
      NumberPicker fs2Num1 = ViewBindings.findChildViewById(rootView, id);
      if (fs2Num1 == null) {
        break missingId;
      }

      id = R.id.fs2Num2;
      NumberPicker fs2Num2 = ViewBindings.findChildViewById(rootView, id);
      if (fs2Num2 == null) {
        break missingId;
      }

      id = R.id.fs2Title1;
      TextView fs2Title1 = ViewBindings.findChildViewById(rootView, id);
      if (fs2Title1 == null) {
        break missingId;
      }

      id = R.id.fs2Title2;
      TextView fs2Title2 = ViewBindings.findChildViewById(rootView, id);
      if (fs2Title2 == null) {
        break missingId;
      }

      id = R.id.fs2Unit;
      TextView fs2Unit = ViewBindings.findChildViewById(rootView, id);
      if (fs2Unit == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups have succeeded.
      return new FirstStart2Binding((ConstraintLayout) rootView, fs2Comma, fs2Icon, fs2Num1,
          fs2Num2, fs2Title1, fs2Title2, fs2Unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
