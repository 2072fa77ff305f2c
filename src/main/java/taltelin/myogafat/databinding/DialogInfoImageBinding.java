/*
 * Holds direct references to the five children of the dialog_info_image layout, an ImageView,
 * three TextViews and a Button, under a LinearLayout root. Callers either inflate the layout
 * through one of the two inflate methods or hand an existing root to bind. Both paths end in bind,
 * which resolves the children and returns an object whose fields are all set and final.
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

public final class DialogInfoImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView diiIcon;

  @NonNull
  public final TextView diiLater;

  @NonNull
  public final TextView diiText;

  @NonNull
  public final TextView diiTitle;

  @NonNull
  public final Button diiiOk;

  private DialogInfoImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView diiIcon,
      @NonNull TextView diiLater, @NonNull TextView diiText, @NonNull TextView diiTitle,
      @NonNull Button diiiOk) {
    this.rootView = rootView;
    this.diiIcon = diiIcon;
    this.diiLater = diiLater;
    this.diiText = diiText;
    this.diiTitle = diiTitle;
    this.diiiOk = diiiOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attaching happens only through the
    // explicit addView below and only when requested; a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.dialog_info_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are checked in declaration order and id is overwritten before each lookup. If
    // diiIcon and diiLater are found but diiText is not, id still equals R.id.diiText when the
    // block is left.
    missingId: {
      id = R.id.diiIcon;
      ImageView diiIcon = ViewBindings.findChildViewById(rootView, id);
      if (diiIcon == null) {
        break missingId;
      }

      id = R.id.diiLater;
      TextView diiLater = ViewBindings.findChildViewById(rootView, id);
      if (diiLater == null) {
        break missingId;
      }

      id = R.id.diiText;
      TextView diiText = ViewBindings.findChildViewById(rootView, id);
      if (diiText == null) {
        break missingId;
      }

      id = R.id.diiTitle;
      TextView diiTitle = ViewBindings.findChildViewById(rootView, id);
      if (diiTitle == null) {
        break missingId;
      }

      id = R.id.diiiOk;
      Button diiiOk = ViewBindings.findChildViewById(rootView, id);
      if (diiiOk == null) {
        break missingId;
      }

      return new DialogInfoImageBinding((LinearLayout) rootView, diiIcon, diiLater, diiText,
          diiTitle, diiiOk);
    }
    // getResourceName turns the numeric id into its full resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
