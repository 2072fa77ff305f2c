/*
 * Holds typed references to the views of an achievement dialog laid out in a card. bind checks
 * that each required child exists before building the binding, and the inflate overloads inflate
 * the dialog layout and pass its root to bind.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class DialogAchViewNullBinding implements ViewBinding {
  /**
   * The card passed to bind; getRoot returns it so callers can hand it to a dialog.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView davnComment;

  @NonNull
  public final TextView davnDescr;

  @NonNull
  public final ImageView davnIcon;

  @NonNull
  public final ImageView davnMedal;

  @NonNull
  public final TextView davnName;

  @NonNull
  public final TextView davnOk;

  private DialogAchViewNullBinding(@NonNull CardView rootView, @NonNull TextView davnComment,
      @NonNull TextView davnDescr, @NonNull ImageView davnIcon, @NonNull ImageView davnMedal,
      @NonNull TextView davnName, @NonNull TextView davnOk) {
    this.rootView = rootView;
    this.davnComment = davnComment;
    this.davnDescr = davnDescr;
    this.davnIcon = davnIcon;
    this.davnMedal = davnMedal;
    this.davnName = davnName;
    this.davnOk = davnOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAchViewNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAchViewNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root manually; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_ach_view_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAchViewNullBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error below names the missing view.
    int id;
    // The first child that cannot be found breaks out here, and no binding is built.
    missingId: {
      id = R.id.davnComment;
      TextView davnComment = ViewBindings.findChildViewById(rootView, id);
      if (davnComment == null) {
        break missingId;
      }

      id = R.id.davnDescr;
      TextView davnDescr = ViewBindings.findChildViewById(rootView, id);
      if (davnDescr == null) {
        break missingId;
      }

      id = R.id.davnIcon;
      ImageView davnIcon = ViewBindings.findChildViewById(rootView, id);
      if (davnIcon == null) {
        break missingId;
      }

      id = R.id.davnMedal;
      ImageView davnMedal = ViewBindings.findChildViewById(rootView, id);
      if (davnMedal == null) {
        break missingId;
      }

      id = R.id.davnName;
      TextView davnName = ViewBindings.findChildViewById(rootView, id);
      if (davnName == null) {
        break missingId;
      }

      id = R.id.davnOk;
      TextView davnOk = ViewBindings.findChildViewById(rootView, id);
      if (davnOk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new DialogAchViewNullBinding((CardView) rootView, davnComment, davnDescr, davnIcon,
          davnMedal, davnName, davnOk);
    }
    // Reports the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
