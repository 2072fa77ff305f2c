/*
 * Binds the dialog_length layout: a LinearLayout root holding a NumberPicker from the com.shawnlin
 * library, a Button and two TextViews. inflate builds the view tree and delegates to bind, which
 * looks up the four children in turn, stops at the first one that is absent and reports it by
 * resource name. The returned object exposes every child as a non-null final field, and getRoot
 * returns the root.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;

import taltelin.myogafat.R;

public final class DialogLengthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker smNum;

  @NonNull
  public final Button smSet;

  @NonNull
  public final TextView smTitle;

  @NonNull
  public final TextView smType;

  private DialogLengthBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker smNum,
      @NonNull Button smSet, @NonNull TextView smTitle, @NonNull TextView smType) {
    this.rootView = rootView;
    this.smNum = smNum;
    this.smSet = smSet;
    this.smTitle = smTitle;
    this.smType = smType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLengthBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root's XML layout params are not
    // resolved against a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_length, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLengthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.smNum;
      // findChildViewById is generic, so the result is assigned straight to NumberPicker. A view
      // with this id but of another type fails with ClassCastException at this assignment rather
      // than returning null.
      NumberPicker smNum = ViewBindings.findChildViewById(rootView, id);
      if (smNum == null) {
        break missingId;
      }

      id = R.id.smSet;
      Button smSet = ViewBindings.findChildViewById(rootView, id);
      if (smSet == null) {
        break missingId;
      }

      id = R.id.smTitle;
      TextView smTitle = ViewBindings.findChildViewById(rootView, id);
      if (smTitle == null) {
        break missingId;
      }

      id = R.id.smType;
      TextView smType = ViewBindings.findChildViewById(rootView, id);
      if (smType == null) {
        break missingId;
      }

      return new DialogLengthBinding((LinearLayout) rootView, smNum, smSet, smTitle, smType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
