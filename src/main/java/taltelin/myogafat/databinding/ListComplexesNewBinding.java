/*
 * Binds the list_complexes_new layout, whose LinearLayout root holds an ImageView, to typed
 * fields. bind looks up only the icon by ID, and the root itself also serves as lcnParent.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import taltelin.myogafat.R;

public final class ListComplexesNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lcfIcon;

  /**
   * Refers to the same object as rootView; bind sets it from the root rather than finding it by
   * ID.
   */
  @NonNull
  public final LinearLayout lcnParent;

  private ListComplexesNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView lcfIcon,
      @NonNull LinearLayout lcnParent) {
    this.rootView = rootView;
    this.lcfIcon = lcfIcon;
    this.lcnParent = lcnParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComplexesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComplexesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attach is false here. parent only shapes the
    // root's layout params, and attachToParent true needs parent non-null.
    View root = inflater.inflate(R.layout.list_complexes_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComplexesNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lcfIcon;
      ImageView lcfIcon = rootView.findViewById(id);
      if (lcfIcon == null) {
        break missingId;
      }

      // Taken from the root directly, with no ID lookup or null check, so a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout lcnParent = (LinearLayout) rootView;

      return new ListComplexesNewBinding((LinearLayout) rootView, lcfIcon, lcnParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
