/*
 * Binds the main_home_breath_info layout: a ConstraintLayout root with mainCustomDescr,
 * mainCustomT and mvFastWorkoutI found by id. The root itself is also stored as mvFastWorkout.
 * inflate builds the view tree and passes it to bind. bind checks each child in turn and either
 * returns a fully set binding or throws naming the first absent id.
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

public final class MainHomeBreathInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainCustomDescr;

  @NonNull
  public final TextView mainCustomT;

  /**
   * Filled by bind from the root rather than searched for, so mvFastWorkout and getRoot() are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout mvFastWorkout;

  @NonNull
  public final ImageView mvFastWorkoutI;

  private MainHomeBreathInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainCustomDescr, @NonNull TextView mainCustomT,
      @NonNull ConstraintLayout mvFastWorkout, @NonNull ImageView mvFastWorkoutI) {
    this.rootView = rootView;
    this.mainCustomDescr = mainCustomDescr;
    this.mainCustomT = mainCustomT;
    this.mvFastWorkout = mvFastWorkout;
    this.mvFastWorkoutI = mvFastWorkoutI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeBreathInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeBreathInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, never by the inflater, so passing true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.main_home_breath_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeBreathInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order mainCustomDescr, mainCustomT, then the root cast, then
    // mvFastWorkoutI. id keeps the last id tried for the error path.
    missingId: {
      id = R.id.mainCustomDescr;
      TextView mainCustomDescr = ViewBindings.findChildViewById(rootView, id);
      if (mainCustomDescr == null) {
        break missingId;
      }

      id = R.id.mainCustomT;
      TextView mainCustomT = ViewBindings.findChildViewById(rootView, id);
      if (mainCustomT == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before mvFastWorkoutI is checked. A missing mvFastWorkoutI is
      // therefore reported only when the root has the right type.
      ConstraintLayout mvFastWorkout = (ConstraintLayout) rootView;

      id = R.id.mvFastWorkoutI;
      ImageView mvFastWorkoutI = ViewBindings.findChildViewById(rootView, id);
      if (mvFastWorkoutI == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same object already held
      // in mvFastWorkout.
      return new MainHomeBreathInfoBinding((ConstraintLayout) rootView, mainCustomDescr, mainCustomT,
          mvFastWorkout, mvFastWorkoutI);
    }
    // Reached only by a break. The resource name of id tells which required view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
