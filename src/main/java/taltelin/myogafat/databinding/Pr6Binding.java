/*
 * Binds the pr6 section: a ConstraintLayout root, an icon, a title and three copies of the
 * pr6_block layout, each wrapped in its own Pr6BlockBinding. bind finds each included block by its
 * id in this layout and hands it to Pr6BlockBinding.bind, which searches only inside that block.
 * The three copies can therefore share child ids without colliding. Lookups run in the order pr61,
 * pr62, pr63, icon, title, and stop at the first gap.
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

/**
 * A view binding class for the layout <code>taltelin.myogafat:layout/pr6</code>.
 */
public final class Pr6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root; bind assigns it from rootView instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout pr2Parent;

  /**
   * Each of the three blocks has its own binding, so pr61.pr6Status and pr62.pr6Status are
   * different views.
   */
  @NonNull
  public final Pr6BlockBinding pr61;

  @NonNull
  public final Pr6BlockBinding pr62;

  @NonNull
  public final Pr6BlockBinding pr63;

  @NonNull
  public final ImageView pr6Icon;

  @NonNull
  public final TextView pr6Title;

  private Pr6Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout pr2Parent,
      @NonNull Pr6BlockBinding pr61, @NonNull Pr6BlockBinding pr62, @NonNull Pr6BlockBinding pr63,
      @NonNull ImageView pr6Icon, @NonNull TextView pr6Title) {
    this.rootView = rootView;
    this.pr2Parent = pr2Parent;
    this.pr61 = pr61;
    this.pr62 = pr62;
    this.pr63 = pr63;
    this.pr6Icon = pr6Icon;
    this.pr6Title = pr6Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pr6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pr6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pr6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pr6Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      // Taken straight from rootView with no lookup or null check, so this view can never be the
      // one reported missing. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout pr2Parent = (ConstraintLayout) rootView;

      id = R.id.pr61;
      View pr61 = ViewBindings.findChildViewById(rootView, id);
      if (pr61 == null) {
        break missingId;
      }
      // A missing view inside the block throws from Pr6BlockBinding.bind with the inner id, before
      // pr62 is searched. This method's own message appears only when the included block itself is
      // absent.
      Pr6BlockBinding binding_pr61 = Pr6BlockBinding.bind(pr61);

      id = R.id.pr62;
      View pr62 = ViewBindings.findChildViewById(rootView, id);
      if (pr62 == null) {
        break missingId;
      }
      Pr6BlockBinding binding_pr62 = Pr6BlockBinding.bind(pr62);

      id = R.id.pr63;
      View pr63 = ViewBindings.findChildViewById(rootView, id);
      if (pr63 == null) {
        break missingId;
      }
      Pr6BlockBinding binding_pr63 = Pr6BlockBinding.bind(pr63);

      id = R.id.pr6Icon;
      ImageView pr6Icon = ViewBindings.findChildViewById(rootView, id);
      if (pr6Icon == null) {
        break missingId;
      }

      id = R.id.pr6Title;
      TextView pr6Title = ViewBindings.findChildViewById(rootView, id);
      if (pr6Title == null) {
        break missingId;
      }

      return new Pr6Binding((ConstraintLayout) rootView, pr2Parent, binding_pr61, binding_pr62,
          binding_pr63, pr6Icon, pr6Title);
    }
    // For example, if pr61 through pr63 bind but pr6Icon is absent, id is left at pr6Icon and the
    // title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
