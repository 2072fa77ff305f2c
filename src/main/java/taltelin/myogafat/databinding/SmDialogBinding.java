/*
 * Binds the sm_dialog layout. Its LinearLayout root holds a number picker from the shawnlin
 * library and four text views for title, type, set and cancel. inflate builds the view tree and
 * passes it to bind. bind resolves the five ids in order and builds the binding only if each one
 * is found; otherwise it throws with the resource name of the first one missing.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.shawnlin.numberpicker.NumberPicker;

import taltelin.myogafat.R;

public final class SmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView smCancel;

  /**
   * Typed as the com.shawnlin.numberpicker class rather than the platform
   * android.widget.NumberPicker.
   */
  @NonNull
  public final NumberPicker smNum;

  @NonNull
  public final TextView smSet;

  @NonNull
  public final TextView smTitle;

  @NonNull
  public final TextView smType;

  private SmDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView smCancel,
      @NonNull NumberPicker smNum, @NonNull TextView smSet, @NonNull TextView smTitle,
      @NonNull TextView smType) {
    this.rootView = rootView;
    this.smCancel = smCancel;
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
  public static SmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached; when attachToParent is true, the root is then added to parent,
    // which must be non-null.
    View root = inflater.inflate(R.layout.sm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and the first null breaks out with id still pointing
    // at that view.
    missingId: {
      id = R.id.smCancel;
      TextView smCancel = rootView.findViewById(id);
      if (smCancel == null) {
        break missingId;
      }

      id = R.id.smNum;
      NumberPicker smNum = rootView.findViewById(id);
      if (smNum == null) {
        break missingId;
      }

      id = R.id.smSet;
      TextView smSet = rootView.findViewById(id);
      if (smSet == null) {
        break missingId;
      }

      id = R.id.smTitle;
      TextView smTitle = rootView.findViewById(id);
      if (smTitle == null) {
        break missingId;
      }

      id = R.id.smType;
      TextView smType = rootView.findViewById(id);
      if (smType == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast to LinearLayout, the type of the layout's root.
      return new SmDialogBinding((LinearLayout) rootView, smCancel, smNum, smSet, smTitle, smType);
    }
    // Resolves the failing id to its resource name for the message of the NullPointerException
    // thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
