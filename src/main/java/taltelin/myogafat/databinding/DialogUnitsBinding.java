/*
 * Holds typed references to the units dialog's title, two choice texts and cancel text. bind looks
 * up each child by id in order and throws, naming the first one it cannot find; the inflate
 * overloads inflate the layout and then call bind.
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
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class DialogUnitsBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogUnits1;

  @NonNull
  public final TextView dialogUnits2;

  @NonNull
  public final TextView duTitle;

  @NonNull
  public final TextView prefUnitsCancel;

  private DialogUnitsBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogUnits1,
      @NonNull TextView dialogUnits2, @NonNull TextView duTitle,
      @NonNull TextView prefUnitsCancel) {
    this.rootView = rootView;
    this.dialogUnits1 = dialogUnits1;
    this.dialogUnits2 = dialogUnits2;
    this.duTitle = duTitle;
    this.prefUnitsCancel = prefUnitsCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnitsBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error can name exactly the one that was missing.
    int id;
    // Every lookup must succeed before the constructor runs; the first failure jumps to the
    // exception.
    missingId: {
      id = R.id.dialogUnits1;
      TextView dialogUnits1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnits1 == null) {
        break missingId;
      }

      id = R.id.dialogUnits2;
      TextView dialogUnits2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnits2 == null) {
        break missingId;
      }

      id = R.id.duTitle;
      TextView duTitle = ViewBindings.findChildViewById(rootView, id);
      if (duTitle == null) {
        break missingId;
      }

      id = R.id.prefUnitsCancel;
      TextView prefUnitsCancel = ViewBindings.findChildViewById(rootView, id);
      if (prefUnitsCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new DialogUnitsBinding((LinearLayout) rootView, dialogUnits1, dialogUnits2, duTitle,
          prefUnitsCancel);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
