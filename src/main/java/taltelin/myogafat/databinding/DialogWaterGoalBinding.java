/*
 * Gives typed, non-null access to the children of the dialog_water_goal layout and to its
 * ConstraintLayout root. Callers either inflate the layout through inflate, which ends in bind, or
 * call bind on a view that is already inflated. Only bind builds an instance, and it does so after
 * every required child has been found, so a returned binding never holds a null field.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class DialogWaterGoalBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given view to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dwgComment;

  @NonNull
  public final Button dwgSave;

  @NonNull
  public final TextView dwgTitle;

  @NonNull
  public final TextView dwgUnit1;

  @NonNull
  public final TextView dwgUnit2;

  @NonNull
  public final CardView dwgUnitsL;

  @NonNull
  public final AppCompatEditText dwgVolume;

  private DialogWaterGoalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dwgComment,
      @NonNull Button dwgSave, @NonNull TextView dwgTitle, @NonNull TextView dwgUnit1,
      @NonNull TextView dwgUnit2, @NonNull CardView dwgUnitsL,
      @NonNull AppCompatEditText dwgVolume) {
    this.rootView = rootView;
    this.dwgComment = dwgComment;
    this.dwgSave = dwgSave;
    this.dwgTitle = dwgTitle;
    this.dwgUnit1 = dwgUnit1;
    this.dwgUnit2 = dwgUnit2;
    this.dwgUnitsL = dwgUnitsL;
    this.dwgVolume = dwgVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout parameters are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done separately below. A
    // true attachToParent therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_water_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterGoalBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error path below.
    int id;
    missingId: {
      // Each lookup stores its id first, so after a break id names the first absent view. For
      // example, if dwgComment and dwgSave are found but dwgTitle is missing, id is R.id.dwgTitle.
      id = R.id.dwgComment;
      TextView dwgComment = ViewBindings.findChildViewById(rootView, id);
      if (dwgComment == null) {
        break missingId;
      }

      id = R.id.dwgSave;
      Button dwgSave = ViewBindings.findChildViewById(rootView, id);
      if (dwgSave == null) {
        break missingId;
      }

      id = R.id.dwgTitle;
      TextView dwgTitle = ViewBindings.findChildViewById(rootView, id);
      if (dwgTitle == null) {
        break missingId;
      }

      id = R.id.dwgUnit1;
      TextView dwgUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (dwgUnit1 == null) {
        break missingId;
      }

      id = R.id.dwgUnit2;
      TextView dwgUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (dwgUnit2 == null) {
        break missingId;
      }

      id = R.id.dwgUnitsL;
      CardView dwgUnitsL = ViewBindings.findChildViewById(rootView, id);
      if (dwgUnitsL == null) {
        break missingId;
      }

      id = R.id.dwgVolume;
      AppCompatEditText dwgVolume = ViewBindings.findChildViewById(rootView, id);
      if (dwgVolume == null) {
        break missingId;
      }

      return new DialogWaterGoalBinding((ConstraintLayout) rootView, dwgComment, dwgSave, dwgTitle,
          dwgUnit1, dwgUnit2, dwgUnitsL, dwgVolume);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
