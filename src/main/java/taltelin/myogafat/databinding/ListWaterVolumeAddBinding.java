/*
 * Wraps the list_water_volume_add layout: a ConstraintLayout root with two ImageViews and an
 * AppCompatEditText beneath it. The root is exposed twice, through getRoot and through the public
 * relativeLayout field. inflate builds the tree and hands it to bind. bind looks up each child in
 * a fixed order and either builds the object or throws with the name of the first id it could not
 * find.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class ListWaterVolumeAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lwvaAdd;

  @NonNull
  public final ImageView lwvaIcon;

  @NonNull
  public final AppCompatEditText lwvaVolume;

  /**
   * bind does not look this up. It assigns the root itself, so relativeLayout and getRoot() are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private ListWaterVolumeAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lwvaAdd,
      @NonNull ImageView lwvaIcon, @NonNull AppCompatEditText lwvaVolume,
      @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.lwvaAdd = lwvaAdd;
    this.lwvaIcon = lwvaIcon;
    this.lwvaVolume = lwvaVolume;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWaterVolumeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWaterVolumeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added to the parent below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_water_volume_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWaterVolumeAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order lwvaAdd, lwvaIcon, lwvaVolume. The break leaves id at the
    // first one that returned null, and the error message names it.
    missingId: {
      id = R.id.lwvaAdd;
      ImageView lwvaAdd = ViewBindings.findChildViewById(rootView, id);
      if (lwvaAdd == null) {
        break missingId;
      }

      id = R.id.lwvaIcon;
      ImageView lwvaIcon = ViewBindings.findChildViewById(rootView, id);
      if (lwvaIcon == null) {
        break missingId;
      }

      id = R.id.lwvaVolume;
      // The lookup's generic return type is checked at this assignment. If the view with this id
      // is not an AppCompatEditText, a ClassCastException is thrown here, not the missing-id
      // error.
      AppCompatEditText lwvaVolume = ViewBindings.findChildViewById(rootView, id);
      if (lwvaVolume == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root of another type therefore
      // fails only once every child has been found.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new ListWaterVolumeAddBinding((ConstraintLayout) rootView, lwvaAdd, lwvaIcon,
          lwvaVolume, relativeLayout);
    }
    // Reached only by a break. Resolves id to its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
