/*
 * Holds typed references to the five views of the fragment_greetings7 layout, one of them a
 * NumberPicker from the com.shawnlin.numberpicker library. inflate builds the tree and passes it
 * to bind. bind checks the ids in order and throws a NullPointerException naming the first one it
 * cannot find; otherwise it returns the filled instance.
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

public final class FragmentGreetings7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fs3Icon;

  /**
   * The lookup result is cast to NumberPicker when it is assigned in bind. A view of another class
   * under this id therefore throws ClassCastException, not the missing-view error.
   */
  @NonNull
  public final NumberPicker fs3Num;

  @NonNull
  public final TextView fs3Title1;

  @NonNull
  public final TextView fs3Title2;

  @NonNull
  public final TextView fs3Unit;

  /**
   * Only bind calls this, after every view has been found non-null.
   */
  private FragmentGreetings7Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView fs3Icon,
      @NonNull NumberPicker fs3Num, @NonNull TextView fs3Title1, @NonNull TextView fs3Title2,
      @NonNull TextView fs3Unit) {
    this.rootView = rootView;
    this.fs3Icon = fs3Icon;
    this.fs3Num = fs3Num;
    this.fs3Title1 = fs3Title1;
    this.fs3Title2 = fs3Title2;
    this.fs3Unit = fs3Unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreetings7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetings7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params; attaching happens below. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_greetings7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreetings7Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // For example, if only fs3Title2 is absent, the first three lookups pass, id ends as
    // R.id.fs3Title2, and fs3Unit is never looked up.
    missingId: {
      id = R.id.fs3Icon;
      ImageView fs3Icon = ViewBindings.findChildViewById(rootView, id);
      if (fs3Icon == null) {
        break missingId;
      }

      id = R.id.fs3Num;
      NumberPicker fs3Num = ViewBindings.findChildViewById(rootView, id);
      if (fs3Num == null) {
        break missingId;
      }

      id = R.id.fs3Title1;
      TextView fs3Title1 = ViewBindings.findChildViewById(rootView, id);
      if (fs3Title1 == null) {
        break missingId;
      }

      id = R.id.fs3Title2;
      TextView fs3Title2 = ViewBindings.findChildViewById(rootView, id);
      if (fs3Title2 == null) {
        break missingId;
      }

      id = R.id.fs3Unit;
      TextView fs3Unit = ViewBindings.findChildViewById(rootView, id);
      if (fs3Unit == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a ConstraintLayout fails
      // on this cast.
      return new FragmentGreetings7Binding((ConstraintLayout) rootView, fs3Icon, fs3Num, fs3Title1,
          fs3Title2, fs3Unit);
    }
    // The numeric id is turned into its resource name so the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
