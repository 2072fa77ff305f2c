/*
 * Connects the dialog_rate layout to typed view references: a CardView root plus two TextViews and
 * a Button that the layout must contain. Both inflate methods end in bind, and bind can also take
 * a view inflated elsewhere. It resolves every child once and throws if any is absent; the fields
 * are final, so a binding keeps the views it found at creation.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView drLater;

  @NonNull
  public final TextView drNever;

  @NonNull
  public final Button drRate;

  /**
   * Private, so instances come only from bind after each view has been found non-null.
   */
  private DialogRateBinding(@NonNull CardView rootView, @NonNull TextView drLater,
      @NonNull TextView drNever, @NonNull Button drRate) {
    this.rootView = rootView;
    this.drLater = drLater;
    this.drNever = drNever;
    this.drRate = drRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it without attaching;
    // attaching happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.drLater;
      TextView drLater = ViewBindings.findChildViewById(rootView, id);
      if (drLater == null) {
        break missingId;
      }

      id = R.id.drNever;
      TextView drNever = ViewBindings.findChildViewById(rootView, id);
      if (drNever == null) {
        break missingId;
      }

      id = R.id.drRate;
      Button drRate = ViewBindings.findChildViewById(rootView, id);
      if (drRate == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of another type fails with a ClassCastException
      // instead of the missing-view error.
      return new DialogRateBinding((CardView) rootView, drLater, drNever, drRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with drNever absent, id still holds R.id.drNever when the block is left, and the
    // message becomes "Missing required view with ID: taltelin.myogafat:id/drNever".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
