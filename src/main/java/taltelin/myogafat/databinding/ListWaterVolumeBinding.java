/*
 * Holds the views of the list_water_volume layout: a ConstraintLayout root with lwvDelete, lwvIcon
 * and lwvVolume under it. The root is also stored in the public relativeLayout field. inflate
 * builds the tree and passes it to bind, which finds each child by id. bind returns an object only
 * when all three children exist, and otherwise throws naming the first missing one.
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

public final class ListWaterVolumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lwvDelete;

  @NonNull
  public final ImageView lwvIcon;

  @NonNull
  public final TextView lwvVolume;

  /**
   * Not a separate child: bind fills it with the root, so it refers to the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private ListWaterVolumeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lwvDelete,
      @NonNull ImageView lwvIcon, @NonNull TextView lwvVolume,
      @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.lwvDelete = lwvDelete;
    this.lwvIcon = lwvIcon;
    this.lwvVolume = lwvVolume;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWaterVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWaterVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so passing true requires a non-null parent. The
    // parent is still given to the inflater so the root's layout params can be built from it.
    View root = inflater.inflate(R.layout.list_water_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWaterVolumeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is lwvDelete, lwvIcon, lwvVolume. For example, if both lwvIcon and
    // lwvVolume are absent, the break happens with id set to lwvIcon, so only that one is
    // reported.
    missingId: {
      id = R.id.lwvDelete;
      ImageView lwvDelete = ViewBindings.findChildViewById(rootView, id);
      if (lwvDelete == null) {
        break missingId;
      }

      id = R.id.lwvIcon;
      ImageView lwvIcon = ViewBindings.findChildViewById(rootView, id);
      if (lwvIcon == null) {
        break missingId;
      }

      id = R.id.lwvVolume;
      // If the view under this id exists but is not a TextView, the assignment throws
      // ClassCastException instead of the missing-id error.
      TextView lwvVolume = ViewBindings.findChildViewById(rootView, id);
      if (lwvVolume == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a wrong root type surfaces only when every child was
      // found.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new ListWaterVolumeBinding((ConstraintLayout) rootView, lwvDelete, lwvIcon, lwvVolume,
          relativeLayout);
    }
    // Reached only through a break. Turns the stored id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
