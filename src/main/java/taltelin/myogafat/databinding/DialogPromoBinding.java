/*
 * Binds the dialog_promo layout, a LinearLayout root with an EditText and a Button beneath it.
 * Both inflate overloads end in bind, which checks the two ids in order and constructs the object
 * only if both views are found.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class DialogPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dpCode;

  @NonNull
  public final Button dpContinue;

  private DialogPromoBinding(@NonNull LinearLayout rootView, @NonNull EditText dpCode,
      @NonNull Button dpContinue) {
    this.rootView = rootView;
    this.dpCode = dpCode;
    this.dpContinue = dpContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout params but is not attached to here; attaching
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dpCode;
      // If dpCode is missing the second lookup is skipped, so when both views are absent the error
      // reports dpCode.
      EditText dpCode = ViewBindings.findChildViewById(rootView, id);
      if (dpCode == null) {
        break missingId;
      }

      id = R.id.dpContinue;
      Button dpContinue = ViewBindings.findChildViewById(rootView, id);
      if (dpContinue == null) {
        break missingId;
      }

      return new DialogPromoBinding((LinearLayout) rootView, dpCode, dpContinue);
    }
    // Only reached through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
