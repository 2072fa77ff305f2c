/*
 * Gives typed access to the dialog_request_permission layout, whose LinearLayout root must hold
 * two TextViews and a Button. The one-argument inflate forwards to the three-argument form with no
 * parent, which inflates and then calls bind. bind is the single place where views are found and
 * checked, so a binding never holds a null field.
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

public final class DialogRequestPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drpCancel;

  @NonNull
  public final Button drpOk;

  @NonNull
  public final TextView drpText;

  /**
   * Only bind calls this, with arguments it has already checked.
   */
  private DialogRequestPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drpCancel, @NonNull Button drpOk, @NonNull TextView drpText) {
    this.rootView = rootView;
    this.drpCancel = drpCancel;
    this.drpOk = drpOk;
    this.drpText = drpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive the root's layout params from, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_request_permission, parent, false);
    if (attachToParent) {
      // Done here rather than by the inflater, which was told not to attach; bind then receives
      // the same root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.drpCancel;
      TextView drpCancel = ViewBindings.findChildViewById(rootView, id);
      if (drpCancel == null) {
        break missingId;
      }

      id = R.id.drpOk;
      Button drpOk = ViewBindings.findChildViewById(rootView, id);
      if (drpOk == null) {
        break missingId;
      }

      id = R.id.drpText;
      TextView drpText = ViewBindings.findChildViewById(rootView, id);
      if (drpText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new DialogRequestPermissionBinding((LinearLayout) rootView, drpCancel, drpOk,
          drpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If drpCancel is found but drpOk is not, the second break leaves id at R.id.drpOk, drpText is
    // never looked up, and the message names drpOk.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
