/*
 * Gives typed access to the ConstraintLayout root of the dialog_select_adding_workout layout and
 * its RecyclerView and TextView children. Both inflate overloads end in bind. bind looks up each
 * child by ID and throws before construction if one is absent, so every instance holds non-null
 * views.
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

import taltelin.myogafat.R;

public final class DialogSelectAddingWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dsaList;

  @NonNull
  public final TextView dsaName;

  private DialogSelectAddingWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dsaList, @NonNull TextView dsaName) {
    this.rootView = rootView;
    this.dsaList = dsaList;
    this.dsaName = dsaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAddingWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAddingWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to that parent. Passing false makes
    // inflate return the inflated root instead of the parent, and attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_select_adding_workout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAddingWorkoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it on the first missing ID, which the
    // exception then names.
    int id;
    missingId: {
      id = R.id.dsaList;
      RecyclerView dsaList = rootView.findViewById(id);
      if (dsaList == null) {
        break missingId;
      }

      id = R.id.dsaName;
      TextView dsaName = rootView.findViewById(id);
      if (dsaName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogSelectAddingWorkoutBinding((ConstraintLayout) rootView, dsaList, dsaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
