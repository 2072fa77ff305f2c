/*
 * Binds the main_programs_stretch layout: a root ConstraintLayout holding pr3Icon, pr3Ttile and
 * three included copies of the stretch item layout. bind finds each of the three included views by
 * id and hands it to MainProgramsStretchItemBinding.bind, so the outer binding exposes nested
 * bindings rather than raw views. pr3Icon and pr3Ttile are then found the same way. The first id
 * that cannot be found ends in a NullPointerException.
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

public final class MainProgramsStretchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pr2Parent;

  @NonNull
  public final MainProgramsStretchItemBinding pr31;

  @NonNull
  public final MainProgramsStretchItemBinding pr32;

  @NonNull
  public final MainProgramsStretchItemBinding pr33;

  @NonNull
  public final ImageView pr3Icon;

  @NonNull
  public final TextView pr3Ttile;

  /**
   * bind passes the same root object as both rootView and pr2Parent.
   */
  private MainProgramsStretchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pr2Parent, @NonNull MainProgramsStretchItemBinding pr31,
      @NonNull MainProgramsStretchItemBinding pr32, @NonNull MainProgramsStretchItemBinding pr33,
      @NonNull ImageView pr3Icon, @NonNull TextView pr3Ttile) {
    this.rootView = rootView;
    this.pr2Parent = pr2Parent;
    this.pr31 = pr31;
    this.pr32 = pr32;
    this.pr33 = pr33;
    this.pr3Icon = pr3Icon;
    this.pr3Ttile = pr3Ttile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgramsStretchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgramsStretchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The view is added by hand, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_programs_stretch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProgramsStretchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is taken from the root itself rather than searched for, so it can never be the
      // missing view.
      ConstraintLayout pr2Parent = (ConstraintLayout) rootView;

      id = R.id.pr31;
      View pr31 = ViewBindings.findChildViewById(rootView, id);
      if (pr31 == null) {
        break missingId;
      }
      // The nested bind repeats its own lookups inside pr31 and may throw for a view missing
      // there, before pr32 is even checked. The included view must also be a ConstraintLayout.
      MainProgramsStretchItemBinding binding_pr31 = MainProgramsStretchItemBinding.bind(pr31);

      id = R.id.pr32;
      View pr32 = ViewBindings.findChildViewById(rootView, id);
      if (pr32 == null) {
        break missingId;
      }
      MainProgramsStretchItemBinding binding_pr32 = MainProgramsStretchItemBinding.bind(pr32);

      id = R.id.pr33;
      View pr33 = ViewBindings.findChildViewById(rootView, id);
      if (pr33 == null) {
        break missingId;
      }
      MainProgramsStretchItemBinding binding_pr33 = MainProgramsStretchItemBinding.bind(pr33);

      id = R.id.pr3Icon;
      ImageView pr3Icon = ViewBindings.findChildViewById(rootView, id);
      if (pr3Icon == null) {
        break missingId;
      }

      id = R.id.pr3Ttile;
      TextView pr3Ttile = ViewBindings.findChildViewById(rootView, id);
      if (pr3Ttile == null) {
        break missingId;
      }

      return new MainProgramsStretchBinding((ConstraintLayout) rootView, pr2Parent,
          binding_pr31, binding_pr32, binding_pr33, pr3Icon, pr3Ttile);
    }
    // id names the first absent view in the order pr31, pr32, pr33, pr3Icon, pr3Ttile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
