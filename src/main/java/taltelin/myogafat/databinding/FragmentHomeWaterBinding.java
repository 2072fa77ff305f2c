/*
 * Holds typed references to the ten child views of the fragment_home_water layout under its
 * LinearLayout root, including a Barrier, a ProgressBar and a nested ConstraintLayout. Callers get
 * an instance from inflate, which inflates the layout and hands its root to bind, or by calling
 * bind on an existing tree. bind looks up the ten ids one by one in field order. The first null
 * result skips the constructor and throws a NullPointerException with that view's resource name,
 * so a returned binding never holds a null field.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class FragmentHomeWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fhwAdd;

  @NonNull
  public final Barrier fhwBarrier;

  @NonNull
  public final TextView fhwGoal;

  @NonNull
  public final TextView fhwNoData;

  @NonNull
  public final ConstraintLayout fhwParent;

  @NonNull
  public final ProgressBar fhwProgress;

  @NonNull
  public final ImageView fhwStat;

  @NonNull
  public final TextView fhwTitle;

  @NonNull
  public final TextView fhwVolume;

  @NonNull
  public final ImageView fhwWater;

  private FragmentHomeWaterBinding(@NonNull LinearLayout rootView, @NonNull TextView fhwAdd,
      @NonNull Barrier fhwBarrier, @NonNull TextView fhwGoal, @NonNull TextView fhwNoData,
      @NonNull ConstraintLayout fhwParent, @NonNull ProgressBar fhwProgress,
      @NonNull ImageView fhwStat, @NonNull TextView fhwTitle, @NonNull TextView fhwVolume,
      @NonNull ImageView fhwWater) {
    this.rootView = rootView;
    this.fhwAdd = fhwAdd;
    this.fhwBarrier = fhwBarrier;
    this.fhwGoal = fhwGoal;
    this.fhwNoData = fhwNoData;
    this.fhwParent = fhwParent;
    this.fhwProgress = fhwProgress;
    this.fhwStat = fhwStat;
    this.fhwTitle = fhwTitle;
    this.fhwVolume = fhwVolume;
    this.fhwWater = fhwWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step; attaching is done separately so the
    // returned binding wraps the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWaterBinding bind(@NonNull View rootView) {
    // Assigned before every lookup; a failure at the sixth of the ten lookups leaves id at
    // R.id.fhwProgress, which is what the message reports.
    int id;
    missingId: {
      id = R.id.fhwAdd;
      TextView fhwAdd = ViewBindings.findChildViewById(rootView, id);
      if (fhwAdd == null) {
        break missingId;
      }

      id = R.id.fhwBarrier;
      // A Barrier is looked up like any other view; it must carry this id in the layout or binding
      // fails.
      Barrier fhwBarrier = ViewBindings.findChildViewById(rootView, id);
      if (fhwBarrier == null) {
        break missingId;
      }

      id = R.id.fhwGoal;
      TextView fhwGoal = ViewBindings.findChildViewById(rootView, id);
      if (fhwGoal == null) {
        break missingId;
      }

      id = R.id.fhwNoData;
      TextView fhwNoData = ViewBindings.findChildViewById(rootView, id);
      if (fhwNoData == null) {
        break missingId;
      }

      id = R.id.fhwParent;
      // fhwParent is a child found by id, not the root itself, so it goes through the same null
      // check as the other views.
      ConstraintLayout fhwParent = ViewBindings.findChildViewById(rootView, id);
      if (fhwParent == null) {
        break missingId;
      }

      id = R.id.fhwProgress;
      ProgressBar fhwProgress = ViewBindings.findChildViewById(rootView, id);
      if (fhwProgress == null) {
        break missingId;
      }

      id = R.id.fhwStat;
      ImageView fhwStat = ViewBindings.findChildViewById(rootView, id);
      if (fhwStat == null) {
        break missingId;
      }

      id = R.id.fhwTitle;
      TextView fhwTitle = ViewBindings.findChildViewById(rootView, id);
      if (fhwTitle == null) {
        break missingId;
      }

      id = R.id.fhwVolume;
      TextView fhwVolume = ViewBindings.findChildViewById(rootView, id);
      if (fhwVolume == null) {
        break missingId;
      }

      id = R.id.fhwWater;
      ImageView fhwWater = ViewBindings.findChildViewById(rootView, id);
      if (fhwWater == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentHomeWaterBinding((LinearLayout) rootView, fhwAdd, fhwBarrier, fhwGoal,
          fhwNoData, fhwParent, fhwProgress, fhwStat, fhwTitle, fhwVolume, fhwWater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
