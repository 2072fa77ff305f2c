/*
 * Inflates dialog_add_program and keeps typed references to its LinearLayout root and five
 * children: three TextViews, a Button and an AppCompatEditText. Either inflate overload yields the
 * root and hands it to bind, which resolves the children in field order and returns an instance
 * only when all five are found.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class DialogAddProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dapeDelete;

  @NonNull
  public final TextView dapeSubTitle;

  @NonNull
  public final TextView dapeTitle;

  @NonNull
  public final Button dapeok;

  @NonNull
  public final AppCompatEditText dapet1;

  /**
   * Reached only from bind, so each field is a view already checked to be non-null.
   */
  private DialogAddProgramBinding(@NonNull LinearLayout rootView, @NonNull TextView dapeDelete,
      @NonNull TextView dapeSubTitle, @NonNull TextView dapeTitle, @NonNull Button dapeok,
      @NonNull AppCompatEditText dapet1) {
    this.rootView = rootView;
    this.dapeDelete = dapeDelete;
    this.dapeSubTitle = dapeSubTitle;
    this.dapeTitle = dapeTitle;
    this.dapeok = dapeok;
    this.dapet1 = dapet1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the returned view the layout root, which bind casts to
    // LinearLayout; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_add_program, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddProgramBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.dapeDelete;
      TextView dapeDelete = ViewBindings.findChildViewById(rootView, id);
      if (dapeDelete == null) {
        break missingId;
      }

      id = R.id.dapeSubTitle;
      TextView dapeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (dapeSubTitle == null) {
        break missingId;
      }

      id = R.id.dapeTitle;
      TextView dapeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dapeTitle == null) {
        break missingId;
      }

      id = R.id.dapeok;
      Button dapeok = ViewBindings.findChildViewById(rootView, id);
      if (dapeok == null) {
        break missingId;
      }

      id = R.id.dapet1;
      // The generic lookup casts its result to the declared type, so if dapet1 is not an
      // AppCompatEditText in the inflated tree this line throws ClassCastException before the null
      // check runs.
      AppCompatEditText dapet1 = ViewBindings.findChildViewById(rootView, id);
      if (dapet1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogAddProgramBinding((LinearLayout) rootView, dapeDelete, dapeSubTitle,
          dapeTitle, dapeok, dapet1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
