/*
 * Binds the list_notification layout: inflate builds the tree, and bind collects its icon and
 * three text children by ID into a holder whose fields never change. Any missing child makes bind
 * throw a NullPointerException naming that ID instead of returning a partial holder.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class ListNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lnIcon;

  @NonNull
  public final TextView lnName;

  @NonNull
  public final TextView lnRepeat;

  @NonNull
  public final TextView lnTime;

  /**
   * Refers to the same object as the root. bind fills it by casting rootView, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private ListNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lnIcon,
      @NonNull TextView lnName, @NonNull TextView lnRepeat, @NonNull TextView lnTime,
      @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.lnIcon = lnIcon;
    this.lnName = lnName;
    this.lnRepeat = lnRepeat;
    this.lnTime = lnTime;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, leaving id on that view. If lnIcon
    // and lnName exist but lnRepeat does not, lnTime is never looked up and the error names
    // lnRepeat.
    missingId: {
      id = R.id.lnIcon;
      ImageView lnIcon = ViewBindings.findChildViewById(rootView, id);
      if (lnIcon == null) {
        break missingId;
      }

      id = R.id.lnName;
      TextView lnName = ViewBindings.findChildViewById(rootView, id);
      if (lnName == null) {
        break missingId;
      }

      id = R.id.lnRepeat;
      TextView lnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (lnRepeat == null) {
        break missingId;
      }

      id = R.id.lnTime;
      TextView lnTime = ViewBindings.findChildViewById(rootView, id);
      if (lnTime == null) {
        break missingId;
      }

      // The root itself serves as this field, so no missing-ID check applies. A root of another
      // class throws ClassCastException.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new ListNotificationBinding((ConstraintLayout) rootView, lnIcon, lnName, lnRepeat,
          lnTime, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
