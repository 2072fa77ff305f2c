/*
 * Binds a ConstraintLayout-rooted layout that holds three copies of the item layout covered by
 * MainProgramsLegsItemBinding, plus an icon and a title. For each of pr61, pr62 and pr63, bind
 * first finds the container view and then hands it to MainProgramsLegsItemBinding.bind, so the
 * result nests three child bindings. A missing top-level child ends in a NullPointerException
 * naming its id. A missing view inside one of the item copies surfaces as that nested bind's own
 * exception.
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

public final class MainProgramsLegsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pr2Parent;

  /**
   * A nested binding rather than a view; its getRoot() is the view with id pr61 in this tree.
   */
  @NonNull
  public final MainProgramsLegsItemBinding pr61;

  @NonNull
  public final MainProgramsLegsItemBinding pr62;

  @NonNull
  public final MainProgramsLegsItemBinding pr63;

  @NonNull
  public final ImageView pr6Icon;

  @NonNull
  public final TextView pr6Title;

  private MainProgramsLegsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pr2Parent, @NonNull MainProgramsLegsItemBinding pr61,
      @NonNull MainProgramsLegsItemBinding pr62, @NonNull MainProgramsLegsItemBinding pr63,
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
  public static MainProgramsLegsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgramsLegsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching; the parent only supplies layout params. addView
    // below attaches when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_programs_legs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProgramsLegsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before any
      // child is checked. pr2Parent is the same object as getRoot().
      ConstraintLayout pr2Parent = (ConstraintLayout) rootView;

      id = R.id.pr61;
      View pr61 = ViewBindings.findChildViewById(rootView, id);
      if (pr61 == null) {
        break missingId;
      }
      // Throws its own NullPointerException if the pr61 container lacks any of its required
      // children. That exception is not caught here, so it leaves bind before pr62 is checked.
      MainProgramsLegsItemBinding binding_pr61 = MainProgramsLegsItemBinding.bind(pr61);

      id = R.id.pr62;
      View pr62 = ViewBindings.findChildViewById(rootView, id);
      if (pr62 == null) {
        break missingId;
      }
      MainProgramsLegsItemBinding binding_pr62 = MainProgramsLegsItemBinding.bind(pr62);

      id = R.id.pr63;
      View pr63 = ViewBindings.findChildViewById(rootView, id);
      if (pr63 == null) {
        break missingId;
      }
      MainProgramsLegsItemBinding binding_pr63 = MainProgramsLegsItemBinding.bind(pr63);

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

      return new MainProgramsLegsBinding((ConstraintLayout) rootView, pr2Parent, binding_pr61,
          binding_pr62, binding_pr63, pr6Icon, pr6Title);
    }
    // id holds the last value assigned, which is the lookup that broke out. For example, it is
    // pr6Icon when the three item containers exist but the icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
