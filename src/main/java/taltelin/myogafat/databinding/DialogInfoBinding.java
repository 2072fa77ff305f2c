/*
 * Wraps the view tree of the dialog_info layout, keeping its LinearLayout root, one Button and two
 * TextViews as final fields so callers reach them without repeated lookups. Both inflate overloads
 * read the layout and pass the root to bind, which finds each child by id in a fixed order and
 * builds the object only when all three exist. A missing child ends binding with a
 * NullPointerException naming that resource, so an instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button diOk;

  @NonNull
  public final TextView diText;

  @NonNull
  public final TextView diTitle;

  private DialogInfoBinding(@NonNull LinearLayout rootView, @NonNull Button diOk,
      @NonNull TextView diText, @NonNull TextView diTitle) {
    this.rootView = rootView;
    this.diOk = diOk;
    this.diText = diText;
    this.diTitle = diTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind sees the root before any attach; a caller passing
    // attachToParent true must also pass a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.diOk;
      Button diOk = ViewBindings.findChildViewById(rootView, id);
      if (diOk == null) {
        break missingId;
      }

      id = R.id.diText;
      TextView diText = ViewBindings.findChildViewById(rootView, id);
      if (diText == null) {
        break missingId;
      }

      id = R.id.diTitle;
      TextView diTitle = ViewBindings.findChildViewById(rootView, id);
      if (diTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new DialogInfoBinding((LinearLayout) rootView, diOk, diText, diTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
