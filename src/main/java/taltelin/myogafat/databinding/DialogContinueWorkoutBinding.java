/*
 * Typed access to the dialog_continue_workout layout: a CardView root holding the two text views
 * for continuing or cancelling. bind checks dcwCancel and then dcwContinue, and throws if either
 * is absent, naming the first one missing.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import taltelin.myogafat.R;

public final class DialogContinueWorkoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dcwCancel;

  @NonNull
  public final TextView dcwContinue;

  private DialogContinueWorkoutBinding(@NonNull CardView rootView, @NonNull TextView dcwCancel,
      @NonNull TextView dcwContinue) {
    this.rootView = rootView;
    this.dcwCancel = dcwCancel;
    this.dcwContinue = dcwContinue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContinueWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContinueWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to the parent only when requested, so bind always gets the
    // CardView root.
    View root = inflater.inflate(R.layout.dialog_continue_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContinueWorkoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and reaches the exception, with id still
    // holding the last id tried.
    missingId: {
      id = R.id.dcwCancel;
      TextView dcwCancel = rootView.findViewById(id);
      if (dcwCancel == null) {
        break missingId;
      }

      id = R.id.dcwContinue;
      TextView dcwContinue = rootView.findViewById(id);
      if (dcwContinue == null) {
        break missingId;
      }

      return new DialogContinueWorkoutBinding((CardView) rootView, dcwCancel, dcwContinue);
    }
    // The exception message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
