/*
 * Binds the main_home_programs layout, rooted in a ConstraintLayout, to seven typed child fields.
 * inflate builds the view tree and passes the root to bind. bind does seven id lookups in order
 * and stops at the first null. Otherwise it returns a binding whose getRoot() is the cast root.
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

public final class MainHomeProgramsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ms1Hard;

  @NonNull
  public final TextView ms1Name;

  @NonNull
  public final TextView ms1Pref;

  @NonNull
  public final TextView ms1Start;

  /**
   * A child found by id, not the root. rootView is the only reference to the root in this binding.
   */
  @NonNull
  public final ConstraintLayout mvProgramView;

  @NonNull
  public final ImageView pr5b1I;

  @NonNull
  public final ImageView pr5b1IBg;

  private MainHomeProgramsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ms1Hard,
      @NonNull TextView ms1Name, @NonNull TextView ms1Pref, @NonNull TextView ms1Start,
      @NonNull ConstraintLayout mvProgramView, @NonNull ImageView pr5b1I,
      @NonNull ImageView pr5b1IBg) {
    this.rootView = rootView;
    this.ms1Hard = ms1Hard;
    this.ms1Name = ms1Name;
    this.ms1Pref = ms1Pref;
    this.ms1Start = ms1Start;
    this.mvProgramView = mvProgramView;
    this.pr5b1I = pr5b1I;
    this.pr5b1IBg = pr5b1IBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout params from the layout root's attributes. The
   * overload that takes a parent keeps them.
   */
  @NonNull
  public static MainHomeProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params suited to
    // parent. Whether to attach is left to the next lines.
    View root = inflater.inflate(R.layout.main_home_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeProgramsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if both ms1Start and pr5b1I are absent, the block breaks at ms1Start. Only that id
    // is reported, and pr5b1I is never searched for.
    missingId: {
      id = R.id.ms1Hard;
      ImageView ms1Hard = ViewBindings.findChildViewById(rootView, id);
      if (ms1Hard == null) {
        break missingId;
      }

      id = R.id.ms1Name;
      TextView ms1Name = ViewBindings.findChildViewById(rootView, id);
      if (ms1Name == null) {
        break missingId;
      }

      id = R.id.ms1Pref;
      TextView ms1Pref = ViewBindings.findChildViewById(rootView, id);
      if (ms1Pref == null) {
        break missingId;
      }

      id = R.id.ms1Start;
      TextView ms1Start = ViewBindings.findChildViewById(rootView, id);
      if (ms1Start == null) {
        break missingId;
      }

      id = R.id.mvProgramView;
      ConstraintLayout mvProgramView = ViewBindings.findChildViewById(rootView, id);
      if (mvProgramView == null) {
        break missingId;
      }

      id = R.id.pr5b1I;
      ImageView pr5b1I = ViewBindings.findChildViewById(rootView, id);
      if (pr5b1I == null) {
        break missingId;
      }

      id = R.id.pr5b1IBg;
      ImageView pr5b1IBg = ViewBindings.findChildViewById(rootView, id);
      if (pr5b1IBg == null) {
        break missingId;
      }

      // bind accepts any View, so the root is cast only here. A root of another type throws
      // ClassCastException, and only after all seven lookups have succeeded.
      return new MainHomeProgramsBinding((ConstraintLayout) rootView, ms1Hard, ms1Name, ms1Pref,
          ms1Start, mvProgramView, pr5b1I, pr5b1IBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
