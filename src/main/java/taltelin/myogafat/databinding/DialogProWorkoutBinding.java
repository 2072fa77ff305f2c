/*
 * Binds the dialog_pro_workout layout, exposing a LinearLayout, an ImageView and a Button under a
 * LinearLayout root. inflate produces the tree and calls bind, which resolves the three children
 * in order and fails with a NullPointerException naming the first absent id.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class DialogProWorkoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dpwAds;

  @NonNull
  public final ImageView dpwClose;

  @NonNull
  public final Button dpwPro;

  private DialogProWorkoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dpwAds,
      @NonNull ImageView dpwClose, @NonNull Button dpwPro) {
    this.rootView = rootView;
    this.dpwAds = dpwAds;
    this.dpwClose = dpwClose;
    this.dpwPro = dpwPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and must be
    // placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pro_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProWorkoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup overwrites id before testing, so a break always leaves id naming the view that
    // just failed. With dpwAds present but dpwClose absent, id is R.id.dpwClose.
    missingId: {
      id = R.id.dpwAds;
      LinearLayout dpwAds = ViewBindings.findChildViewById(rootView, id);
      if (dpwAds == null) {
        break missingId;
      }

      id = R.id.dpwClose;
      ImageView dpwClose = ViewBindings.findChildViewById(rootView, id);
      if (dpwClose == null) {
        break missingId;
      }

      id = R.id.dpwPro;
      Button dpwPro = ViewBindings.findChildViewById(rootView, id);
      if (dpwPro == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches getRoot's return type; a layout whose root is
      // another class throws ClassCastException here.
      return new DialogProWorkoutBinding((LinearLayout) rootView, dpwAds, dpwClose, dpwPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
