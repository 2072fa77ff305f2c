/*
 * Binds the first_start_21 layout, a ConstraintLayout root, to seven typed final fields, three of
 * them NumberPicker views: fs2Num1, fs2Num2 and fs2Unit. The field names match those of the
 * first_start_2 binding, but there fs2Unit is a TextView, so code that works with both layouts
 * cannot treat fs2Unit the same way. inflate produces the tree and bind resolves each child by id,
 * returning only a fully populated binding.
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

public final class FirstStart21Binding implements ViewBinding {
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
   * Declared as NumberPicker, so the view with this id in first_start_21 must be of that type.
   * ViewBindings.findChildViewById returns it through a generic cast, so a mismatch surfaces as
   * ClassCastException at the assignment in bind, not as the missing-id error.
   */
  @NonNull
  public final NumberPicker fs2Unit;

  private FirstStart21Binding(@NonNull ConstraintLayout rootView, @NonNull TextView fs2Comma,
      @NonNull ImageView fs2Icon, @NonNull NumberPicker fs2Num1, @NonNull NumberPicker fs2Num2,
      @NonNull TextView fs2Title1, @NonNull TextView fs2Title2, @NonNull NumberPicker fs2Unit) {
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
    // Returns the ConstraintLayout stored at construction, the same object bind received.
    return rootView;
  }

  @NonNull
  public static FirstStart21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstStart21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the addView call, so
    // bind always receives the ConstraintLayout root.
    View root = inflater.inflate(R.layout.first_start_21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstStart21Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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
      NumberPicker fs2Unit = ViewBindings.findChildViewById(rootView, id);
      if (fs2Unit == null) {
        break missingId;
      }

      return new FirstStart21Binding((ConstraintLayout) rootView, fs2Comma, fs2Icon, fs2Num1,
          fs2Num2, fs2Title1, fs2Title2, fs2Unit);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
