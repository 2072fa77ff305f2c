/*
 * Binds the dialog_water_new layout, a LinearLayout root with one ImageView and one Button, to
 * final fields. inflate builds the tree and hands it to bind, which finds dwnnIcon and then dwnnOk
 * by id and throws naming the first one that is absent. The binding exists only when both were
 * found.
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

public final class DialogWaterNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dwnnIcon;

  @NonNull
  public final Button dwnnOk;

  private DialogWaterNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView dwnnIcon,
      @NonNull Button dwnnOk) {
    this.rootView = rootView;
    this.dwnnIcon = dwnnIcon;
    this.dwnnOk = dwnnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root for bind. The root is then
    // added by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_water_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterNewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dwnnIcon;
      ImageView dwnnIcon = ViewBindings.findChildViewById(rootView, id);
      if (dwnnIcon == null) {
        break missingId;
      }

      id = R.id.dwnnOk;
      Button dwnnOk = ViewBindings.findChildViewById(rootView, id);
      if (dwnnOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogWaterNewBinding((LinearLayout) rootView, dwnnIcon, dwnnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
