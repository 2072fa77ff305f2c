/*
 * Binds the pr7 section: a guideline, an icon, a title and three included blocks. The first block,
 * pr71, is wrapped with Pr5BlockBinding, while pr72 and pr73 are wrapped with Pr5Block2Binding, so
 * each included view must carry the layout its binding expects. Each block is bound as soon as it
 * is found. A failure inside pr71 is therefore thrown before pr72 is searched.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

/**
 * A view binding class for the layout <code>taltelin.myogafat:layout/pr7</code>.
 */
public final class Pr7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up and null-checked like every other child, so a layout without this guideline cannot
   * be bound.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Pr5BlockBinding pr71;

  /**
   * A different binding type from pr71, so its fields differ from those of pr71.
   */
  @NonNull
  public final Pr5Block2Binding pr72;

  @NonNull
  public final Pr5Block2Binding pr73;

  @NonNull
  public final ImageView pr7Icon;

  @NonNull
  public final TextView pr7Title;

  private Pr7Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline7,
      @NonNull Pr5BlockBinding pr71, @NonNull Pr5Block2Binding pr72,
      @NonNull Pr5Block2Binding pr73, @NonNull ImageView pr7Icon, @NonNull TextView pr7Title) {
    this.rootView = rootView;
    this.guideline7 = guideline7;
    this.pr71 = pr71;
    this.pr72 = pr72;
    this.pr73 = pr73;
    this.pr7Icon = pr7Icon;
    this.pr7Title = pr7Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pr7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pr7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pr7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pr7Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      id = R.id.guideline7;
      // Being first in lookup order, the guideline is the view reported when none of the ids is
      // present.
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.pr71;
      View pr71 = ViewBindings.findChildViewById(rootView, id);
      if (pr71 == null) {
        break missingId;
      }
      // Failures inside Pr5BlockBinding.bind propagate with the inner view's id. For example, a
      // block lacking pr5b1Time reports pr5b1Time, not pr71.
      Pr5BlockBinding binding_pr71 = Pr5BlockBinding.bind(pr71);

      id = R.id.pr72;
      View pr72 = ViewBindings.findChildViewById(rootView, id);
      if (pr72 == null) {
        break missingId;
      }
      Pr5Block2Binding binding_pr72 = Pr5Block2Binding.bind(pr72);

      id = R.id.pr73;
      View pr73 = ViewBindings.findChildViewById(rootView, id);
      if (pr73 == null) {
        break missingId;
      }
      Pr5Block2Binding binding_pr73 = Pr5Block2Binding.bind(pr73);

      id = R.id.pr7Icon;
      ImageView pr7Icon = ViewBindings.findChildViewById(rootView, id);
      if (pr7Icon == null) {
        break missingId;
      }

      id = R.id.pr7Title;
      TextView pr7Title = ViewBindings.findChildViewById(rootView, id);
      if (pr7Title == null) {
        break missingId;
      }

      // As in the other bindings, the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new Pr7Binding((ConstraintLayout) rootView, guideline7, binding_pr71, binding_pr72,
          binding_pr73, pr7Icon, pr7Title);
    }
    // If all three blocks bind but pr7Icon is absent, id is left at pr7Icon and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
