/*
 * Holds typed references to the five required views of the fragment_greetings3 layout: a TextView,
 * a BmiView from the app's helpers, and three NumberPicker widgets from the
 * com.shawnlin.numberpicker library. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks the views up in order and builds the instance through the private constructor,
 * or throws naming the first id it cannot find.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;
import taltelin.myogafat.helpers.BmiView;

import taltelin.myogafat.R;

/**
 * Binding for fragment_greetings3, the onboarding weight page: two number pickers, a unit picker
 * and the BMI.
 */
public final class FragmentGreetings3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fs2Bmi;

  /**
   * Typed as the app's own BmiView, so the view with this id must be a BmiView; the lookup's
   * generic result is cast on assignment in bind and fails with ClassCastException otherwise.
   */
  @NonNull
  public final BmiView fs2BmiValue;

  @NonNull
  public final NumberPicker fs2Num1;

  @NonNull
  public final NumberPicker fs2Num2;

  @NonNull
  public final NumberPicker fs2Unit;

  private FragmentGreetings3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView fs2Bmi,
      @NonNull BmiView fs2BmiValue, @NonNull NumberPicker fs2Num1, @NonNull NumberPicker fs2Num2,
      @NonNull NumberPicker fs2Unit) {
    this.rootView = rootView;
    this.fs2Bmi = fs2Bmi;
    this.fs2BmiValue = fs2BmiValue;
    this.fs2Num1 = fs2Num1;
    this.fs2Num2 = fs2Num2;
    this.fs2Unit = fs2Unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreetings3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetings3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the view is added below only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_greetings3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreetings3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first view not found.
    int id;
    // Lookups run in field order. If fs2Num1 is missing, fs2Bmi and fs2BmiValue are found first,
    // then id stays at R.id.fs2Num1 and the throw below names it.
    missingId: {
      id = R.id.fs2Bmi;
      TextView fs2Bmi = ViewBindings.findChildViewById(rootView, id);
      if (fs2Bmi == null) {
        break missingId;
      }

      id = R.id.fs2BmiValue;
      BmiView fs2BmiValue = ViewBindings.findChildViewById(rootView, id);
      if (fs2BmiValue == null) {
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

      id = R.id.fs2Unit;
      NumberPicker fs2Unit = ViewBindings.findChildViewById(rootView, id);
      if (fs2Unit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentGreetings3Binding((ConstraintLayout) rootView, fs2Bmi, fs2BmiValue,
          fs2Num1, fs2Num2, fs2Unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
