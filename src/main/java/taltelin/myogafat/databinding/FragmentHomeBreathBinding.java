/*
 * Provides typed fields for the fragment_home_breath layout: three text views and a RecyclerView
 * beneath a ConstraintLayout root, which is also exposed as fhpParent. inflate inflates the layout
 * and delegates to bind. bind resolves the four children by id in order and raises a
 * NullPointerException naming the first missing one, so construction happens only with every view
 * present.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class FragmentHomeBreathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fhbAll;

  @NonNull
  public final TextView fhbComment;

  @NonNull
  public final RecyclerView fhbRV;

  @NonNull
  public final TextView fhbTitle;

  @NonNull
  public final ConstraintLayout fhpParent;

  private FragmentHomeBreathBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fhbAll,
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
  public static FragmentHomeBreathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBreathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when requested, so that root is the inflated layout root and not the
    // parent; parent only lends its layout params.
    View root = inflater.inflate(R.layout.fragment_home_breath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBreathBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the error path after the labeled block can report it.
    int id;
    missingId: {
      id = R.id.fhbAll;
      TextView fhbAll = ViewBindings.findChildViewById(rootView, id);
      if (fhbAll == null) {
        break missingId;
      }

      id = R.id.fhbComment;
      TextView fhbComment = ViewBindings.findChildViewById(rootView, id);
      if (fhbComment == null) {
        break missingId;
      }

      id = R.id.fhbRV;
      RecyclerView fhbRV = ViewBindings.findChildViewById(rootView, id);
      if (fhbRV == null) {
        break missingId;
      }

      id = R.id.fhbTitle;
      TextView fhbTitle = ViewBindings.findChildViewById(rootView, id);
      if (fhbTitle == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so fhpParent and getRoot() return the same
      // ConstraintLayout; a root of another type throws ClassCastException.
      ConstraintLayout fhpParent = (ConstraintLayout) rootView;

      return new FragmentHomeBreathBinding((ConstraintLayout) rootView, fhbAll, fhbComment, fhbRV,
          fhbTitle, fhpParent);
    }
    // Reached only when a lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
