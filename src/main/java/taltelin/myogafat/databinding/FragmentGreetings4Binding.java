/*
 * Holds typed references to the three required views of the fragment_greetings4 layout: two
 * NumberPicker widgets from the com.shawnlin.numberpicker library and a TextView. Inflation and
 * binding follow the same path as the other bindings here: inflate, then bind. bind either returns
 * a complete instance or throws on the first missing id.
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

import taltelin.myogafat.R;

/**
 * Binding for fragment_greetings4, the onboarding target weight page: two number pickers and the
 * unit label.
 */
public final class FragmentGreetings4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker fs2Num1;

  @NonNull
  public final NumberPicker fs2Num2;

  /**
   * Here fs2Unit is a plain TextView, while fragment_greetings3 uses the same id name for a
   * NumberPicker; each binding class types it from its own layout.
   */
  @NonNull
  public final TextView fs2Unit;

  private FragmentGreetings4Binding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker fs2Num1, @NonNull NumberPicker fs2Num2, @NonNull TextView fs2Unit) {
    this.rootView = rootView;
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
  public static FragmentGreetings4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetings4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_greetings4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreetings4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first view not found.
    int id;
    // Each failed lookup breaks out with id still set to the view that was not found; with all
    // three views present, the return inside the block is taken.
    missingId: {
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
      TextView fs2Unit = ViewBindings.findChildViewById(rootView, id);
      if (fs2Unit == null) {
        break missingId;
      }

      return new FragmentGreetings4Binding((ConstraintLayout) rootView, fs2Num1, fs2Num2, fs2Unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
