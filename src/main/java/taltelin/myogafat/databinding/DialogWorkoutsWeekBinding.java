/*
 * Exposes the dialog_workouts_week layout's LinearLayout root and its four required children (two
 * ImageView, one TextView and one Button) as final fields. Both inflate overloads end in bind.
 * bind is the only place an instance is made, and only after each child has been found under the
 * root.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class DialogWorkoutsWeekBinding implements ViewBinding {
  /**
   * Handed back by getRoot, typed as LinearLayout. The cast in bind fails with ClassCastException
   * if the inflated root is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dwwMinus;

  @NonNull
  public final TextView dwwNumber;

  @NonNull
  public final ImageView dwwPlus;

  @NonNull
  public final Button dwwSave;

  private DialogWorkoutsWeekBinding(@NonNull LinearLayout rootView, @NonNull ImageView dwwMinus,
      @NonNull TextView dwwNumber, @NonNull ImageView dwwPlus, @NonNull Button dwwSave) {
    this.rootView = rootView;
    this.dwwMinus = dwwMinus;
    this.dwwNumber = dwwNumber;
    this.dwwPlus = dwwPlus;
    this.dwwSave = dwwSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkoutsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkoutsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the explicit addView below, not by the inflater, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_workouts_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkoutsWeekBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error path below.
    int id;
    missingId: {
      // If dwwMinus and dwwNumber exist but dwwPlus does not, the break leaves id equal to
      // R.id.dwwPlus and dwwSave is never looked up.
      id = R.id.dwwMinus;
      ImageView dwwMinus = ViewBindings.findChildViewById(rootView, id);
      if (dwwMinus == null) {
        break missingId;
      }

      id = R.id.dwwNumber;
      TextView dwwNumber = ViewBindings.findChildViewById(rootView, id);
      if (dwwNumber == null) {
        break missingId;
      }

      id = R.id.dwwPlus;
      ImageView dwwPlus = ViewBindings.findChildViewById(rootView, id);
      if (dwwPlus == null) {
        break missingId;
      }

      id = R.id.dwwSave;
      Button dwwSave = ViewBindings.findChildViewById(rootView, id);
      if (dwwSave == null) {
        break missingId;
      }

      return new DialogWorkoutsWeekBinding((LinearLayout) rootView, dwwMinus, dwwNumber, dwwPlus,
          dwwSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
