/*
 * Binds the main_home_breath layout: a ConstraintLayout root holding fhbAll, fhbComment, fhbRV and
 * fhbTitle. The root is also exposed as fhpParent. inflate produces the view tree and bind turns
 * it into this object. bind looks up each child by id and throws with the id's resource name as
 * soon as one is missing, so a returned binding has every field set. Adapters or item data for
 * fhbRV are not set here and must be supplied by the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class MainHomeBreathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fhbAll;

  @NonNull
  public final TextView fhbComment;

  @NonNull
  public final RecyclerView fhbRV;

  @NonNull
  public final TextView fhbTitle;

  /**
   * Unlike the other fields, this is not looked up. bind sets it to the root, so it and getRoot()
   * are one object.
   */
  @NonNull
  public final ConstraintLayout fhpParent;

  private MainHomeBreathBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fhbAll,
      @NonNull TextView fhbComment, @NonNull RecyclerView fhbRV, @NonNull TextView fhbTitle,
      @NonNull ConstraintLayout fhpParent) {
    this.rootView = rootView;
    this.fhbAll = fhbAll;
    this.fhbComment = fhbComment;
    this.fhbRV = fhbRV;
    this.fhbTitle = fhbTitle;
    this.fhpParent = fhpParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeBreathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeBreathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the root to it happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_home_breath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeBreathBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order fhbAll, fhbComment, fhbRV, fhbTitle decides which id is reported when several are
    // absent. id holds the one whose lookup just returned null when the break jumps out.
    missingId: {
      id = R.id.fhbAll;
      ImageView fhbAll = ViewBindings.findChildViewById(rootView, id);
      if (fhbAll == null) {
        break missingId;
      }

      id = R.id.fhbComment;
      TextView fhbComment = ViewBindings.findChildViewById(rootView, id);
      if (fhbComment == null) {
        break missingId;
      }

      id = R.id.fhbRV;
      // The assignment checks the found view's class. A view with this id that is not a
      // RecyclerView throws ClassCastException here.
      RecyclerView fhbRV = ViewBindings.findChildViewById(rootView, id);
      if (fhbRV == null) {
        break missingId;
      }

      id = R.id.fhbTitle;
      TextView fhbTitle = ViewBindings.findChildViewById(rootView, id);
      if (fhbTitle == null) {
        break missingId;
      }

      // This cast happens after all four lookups. A non-ConstraintLayout root is therefore
      // reported only when no child is missing.
      ConstraintLayout fhpParent = (ConstraintLayout) rootView;

      return new MainHomeBreathBinding((ConstraintLayout) rootView, fhbAll, fhbComment, fhbRV,
          fhbTitle, fhpParent);
    }
    // Reached only through a break. Converts id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
