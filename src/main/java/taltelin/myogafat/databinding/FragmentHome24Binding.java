/*
 * Gives typed access to the views of the fragment_home2_4 layout, a CardView root holding two text
 * views, a ConstraintLayout and two image views. inflate builds the layout and passes its root to
 * bind, while bind can also wrap an already inflated tree. bind looks up each child by id in a
 * fixed order and stops at the first one absent, so every returned binding has all fields set.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class FragmentHome24Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView mainCustomDescr;

  @NonNull
  public final TextView mainCustomT;

  @NonNull
  public final ConstraintLayout mvFastWorkout;

  @NonNull
  public final ImageView mvFastWorkoutBg;

  @NonNull
  public final ImageView mvFastWorkoutI;

  private FragmentHome24Binding(@NonNull CardView rootView, @NonNull TextView mainCustomDescr,
      @NonNull TextView mainCustomT, @NonNull ConstraintLayout mvFastWorkout,
      @NonNull ImageView mvFastWorkoutBg, @NonNull ImageView mvFastWorkoutI) {
    this.rootView = rootView;
    this.mainCustomDescr = mainCustomDescr;
    this.mainCustomT = mainCustomT;
    this.mvFastWorkout = mvFastWorkout;
    this.mvFastWorkoutBg = mvFastWorkoutBg;
    this.mvFastWorkoutI = mvFastWorkoutI;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching is requested: parent is used only for layout
    // params, and the addView below keeps root pointing at the layout's own root instead of the
    // parent that LayoutInflater returns on attach.
    View root = inflater.inflate(R.layout.fragment_home2_4, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome24Binding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id of the first
    // missing view.
    int id;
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

      id = R.id.mvFastWorkout;
      ConstraintLayout mvFastWorkout = ViewBindings.findChildViewById(rootView, id);
      if (mvFastWorkout == null) {
        break missingId;
      }

      id = R.id.mvFastWorkoutBg;
      ImageView mvFastWorkoutBg = ViewBindings.findChildViewById(rootView, id);
      if (mvFastWorkoutBg == null) {
        break missingId;
      }

      id = R.id.mvFastWorkoutI;
      ImageView mvFastWorkoutI = ViewBindings.findChildViewById(rootView, id);
      if (mvFastWorkoutI == null) {
        break missingId;
      }

      return new FragmentHome24Binding((CardView) rootView, mainCustomDescr, mainCustomT,
          mvFastWorkout, mvFastWorkoutBg, mvFastWorkoutI);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
