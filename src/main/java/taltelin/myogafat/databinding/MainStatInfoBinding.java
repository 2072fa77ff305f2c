/*
 * Binds the main_stat_info layout, a ConstraintLayout root with three image views and six text
 * views, to final fields. inflate builds the tree and passes its root to bind, which finds each
 * child by id in a fixed order and hands them to the private constructor. If a child is absent,
 * bind throws NullPointerException naming the first missing id; the root is cast only when the
 * binding is built.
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

public final class MainStatInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fsDI1;

  @NonNull
  public final ImageView fsDI2;

  @NonNull
  public final ImageView fsDI3;

  @NonNull
  public final TextView stCalories;

  @NonNull
  public final TextView stCaloriesT;

  @NonNull
  public final TextView stTime;

  @NonNull
  public final TextView stTimeT;

  @NonNull
  public final TextView stWorkouts;

  @NonNull
  public final TextView stWorkoutsT;

  /**
   * Only stores views; every argument was null-checked by bind beforehand.
   */
  private MainStatInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fsDI1,
      @NonNull ImageView fsDI2, @NonNull ImageView fsDI3, @NonNull TextView stCalories,
      @NonNull TextView stCaloriesT, @NonNull TextView stTime, @NonNull TextView stTimeT,
      @NonNull TextView stWorkouts, @NonNull TextView stWorkoutsT) {
    this.rootView = rootView;
    this.fsDI1 = fsDI1;
    this.fsDI2 = fsDI2;
    this.fsDI3 = fsDI3;
    this.stCalories = stCalories;
    this.stCaloriesT = stCaloriesT;
    this.stTime = stTime;
    this.stTimeT = stTimeT;
    this.stWorkouts = stWorkouts;
    this.stWorkoutsT = stWorkoutsT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the result is detached until the caller adds getRoot() to a
   * container.
   */
  @NonNull
  public static MainStatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root reaches bind; with attachToParent true, parent must
    // be non-null for the addView call below.
    View root = inflater.inflate(R.layout.main_stat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStatInfoBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the throw below can report the id that failed.
    int id;
    // Each step records id, then leaves this block on null; with stTime and stWorkoutsT both
    // absent, the first break comes at stTime and the message names it.
    missingId: {
      id = R.id.fsDI1;
      // Assignment to a typed local casts the lookup result, so a view of another class here
      // throws ClassCastException instead.
      ImageView fsDI1 = ViewBindings.findChildViewById(rootView, id);
      if (fsDI1 == null) {
        break missingId;
      }

      id = R.id.fsDI2;
      ImageView fsDI2 = ViewBindings.findChildViewById(rootView, id);
      if (fsDI2 == null) {
        break missingId;
      }

      id = R.id.fsDI3;
      ImageView fsDI3 = ViewBindings.findChildViewById(rootView, id);
      if (fsDI3 == null) {
        break missingId;
      }

      id = R.id.stCalories;
      TextView stCalories = ViewBindings.findChildViewById(rootView, id);
      if (stCalories == null) {
        break missingId;
      }

      id = R.id.stCaloriesT;
      TextView stCaloriesT = ViewBindings.findChildViewById(rootView, id);
      if (stCaloriesT == null) {
        break missingId;
      }

      id = R.id.stTime;
      TextView stTime = ViewBindings.findChildViewById(rootView, id);
      if (stTime == null) {
        break missingId;
      }

      id = R.id.stTimeT;
      TextView stTimeT = ViewBindings.findChildViewById(rootView, id);
      if (stTimeT == null) {
        break missingId;
      }

      id = R.id.stWorkouts;
      TextView stWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (stWorkouts == null) {
        break missingId;
      }

      id = R.id.stWorkoutsT;
      TextView stWorkoutsT = ViewBindings.findChildViewById(rootView, id);
      if (stWorkoutsT == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the ConstraintLayout cast of the root happens
      // here.
      return new MainStatInfoBinding((ConstraintLayout) rootView, fsDI1, fsDI2, fsDI3, stCalories,
          stCaloriesT, stTime, stTimeT, stWorkouts, stWorkoutsT);
    }
    // getResourceName turns the numeric id into its name for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
