/*
 * Inflates the dialog_ach_view layout and keeps typed references to its RelativeLayout root and
 * nine child views, so callers read and change them without their own lookups. Both inflate
 * overloads inflate the root and pass it to bind. bind resolves every child by id in a fixed order
 * and builds the instance only when all nine are present. A failed lookup ends bind with an
 * exception instead of a partly filled object. The class holds no state beyond these final
 * references, and it adds the root to no container unless inflate is asked to attach it.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class DialogAchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aLine0;

  @NonNull
  public final ImageView aLine1;

  @NonNull
  public final ImageView aLine2;

  @NonNull
  public final TextView davCompleted;

  @NonNull
  public final TextView davDescr;

  @NonNull
  public final ImageView davIcon;

  @NonNull
  public final ImageView davMedal;

  @NonNull
  public final TextView davName;

  @NonNull
  public final Button davOk;

  private DialogAchViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView aLine0,
      @NonNull ImageView aLine1, @NonNull ImageView aLine2, @NonNull TextView davCompleted,
      @NonNull TextView davDescr, @NonNull ImageView davIcon, @NonNull ImageView davMedal,
      @NonNull TextView davName, @NonNull Button davOk) {
    this.rootView = rootView;
    this.aLine0 = aLine0;
    this.aLine1 = aLine1;
    this.aLine2 = aLine2;
    this.davCompleted = davCompleted;
    this.davDescr = davDescr;
    this.davIcon = davIcon;
    this.davMedal = davMedal;
    this.davName = davName;
    this.davOk = davOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogAchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout size attributes have no container to resolve
    // against, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // attachToRoot stays false because inflate would otherwise return the parent, and bind needs
    // the layout's own root.
    View root = inflater.inflate(R.layout.dialog_ach_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAchViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.aLine0;
      // Lookups run in field order and the first miss wins: with davIcon and davOk both absent,
      // only davIcon is named in the error.
      TextView aLine0 = ViewBindings.findChildViewById(rootView, id);
      if (aLine0 == null) {
        break missingId;
      }

      id = R.id.aLine1;
      ImageView aLine1 = ViewBindings.findChildViewById(rootView, id);
      if (aLine1 == null) {
        break missingId;
      }

      id = R.id.aLine2;
      ImageView aLine2 = ViewBindings.findChildViewById(rootView, id);
      if (aLine2 == null) {
        break missingId;
      }

      id = R.id.davCompleted;
      TextView davCompleted = ViewBindings.findChildViewById(rootView, id);
      if (davCompleted == null) {
        break missingId;
      }

      id = R.id.davDescr;
      TextView davDescr = ViewBindings.findChildViewById(rootView, id);
      if (davDescr == null) {
        break missingId;
      }

      id = R.id.davIcon;
      ImageView davIcon = ViewBindings.findChildViewById(rootView, id);
      if (davIcon == null) {
        break missingId;
      }

      id = R.id.davMedal;
      ImageView davMedal = ViewBindings.findChildViewById(rootView, id);
      if (davMedal == null) {
        break missingId;
      }

      id = R.id.davName;
      TextView davName = ViewBindings.findChildViewById(rootView, id);
      if (davName == null) {
        break missingId;
      }

      id = R.id.davOk;
      Button davOk = ViewBindings.findChildViewById(rootView, id);
      if (davOk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new DialogAchViewBinding((RelativeLayout) rootView, aLine0, aLine1, aLine2,
          davCompleted, davDescr, davIcon, davMedal, davName, davOk);
    }
    // The message carries the full resource name, such as "taltelin.myogafat:id/davOk" when the
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
