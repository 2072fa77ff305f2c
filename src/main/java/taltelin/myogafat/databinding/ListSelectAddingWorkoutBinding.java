/*
 * Binds the list_select_adding_workout layout, whose root is a ConstraintLayout holding two images
 * (lsaHard and lsaIcon) and two texts (lsaName and lsaTime). Callers inflate through either
 * overload, both ending in bind, and then read the typed fields or getRoot. No field aliases the
 * root here.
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

import taltelin.myogafat.R;

public final class ListSelectAddingWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lsaHard;

  @NonNull
  public final ImageView lsaIcon;

  @NonNull
  public final TextView lsaName;

  @NonNull
  public final TextView lsaTime;

  private ListSelectAddingWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lsaHard, @NonNull ImageView lsaIcon, @NonNull TextView lsaName,
      @NonNull TextView lsaTime) {
    this.rootView = rootView;
    this.lsaHard = lsaHard;
    this.lsaIcon = lsaIcon;
    this.lsaName = lsaName;
    this.lsaTime = lsaTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSelectAddingWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSelectAddingWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, so
    // attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.list_select_adding_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSelectAddingWorkoutBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order, and the first null breaks out with id still set to that
    // view's id: with only lsaTime missing, the message names lsaTime.
    missingId: {
      id = R.id.lsaHard;
      ImageView lsaHard = rootView.findViewById(id);
      if (lsaHard == null) {
        break missingId;
      }

      id = R.id.lsaIcon;
      ImageView lsaIcon = rootView.findViewById(id);
      if (lsaIcon == null) {
        break missingId;
      }

      id = R.id.lsaName;
      TextView lsaName = rootView.findViewById(id);
      if (lsaName == null) {
        break missingId;
      }

      id = R.id.lsaTime;
      TextView lsaTime = rootView.findViewById(id);
      if (lsaTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view with a different root type throws
      // ClassCastException rather than the missing-view error.
      return new ListSelectAddingWorkoutBinding((ConstraintLayout) rootView, lsaHard, lsaIcon,
          lsaName, lsaTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
