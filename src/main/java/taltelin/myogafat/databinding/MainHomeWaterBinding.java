/*
 * Binds the main_home_water layout, whose root is a LinearLayout, to ten typed children. Both
 * inflate overloads lead into bind. bind looks up every child by id, including a LinearLayout and
 * a ConstraintLayout among them, and throws NullPointerException naming the first one it does not
 * find. No field refers to the root here, so getRoot() is the only way to reach it.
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

public final class MainHomeWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found below the root. It is a separate object from rootView even though both
   * have the same type.
   */
  @NonNull
  public final LinearLayout fhwAdd;

  /**
   * Barrier is a ConstraintLayout helper but is bound like any other child, so the layout must
   * give it this id.
   */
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

  private MainHomeWaterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fhwAdd,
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
  public static MainHomeWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding, not the parent, even when attaching. Callers reach the new view tree
   * through getRoot().
   */
  @NonNull
  public static MainHomeWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_home_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeWaterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each search covers the whole tree below the root, because findChildViewById calls
    // findViewById on every direct child. A view nested inside fhwParent is found just as a direct
    // child is.
    missingId: {
      id = R.id.fhwAdd;
      LinearLayout fhwAdd = ViewBindings.findChildViewById(rootView, id);
      if (fhwAdd == null) {
        break missingId;
      }

      id = R.id.fhwBarrier;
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

      // The root is cast to LinearLayout only here, after all ten lookups. A root of the wrong
      // type is reported only once every child is present.
      return new MainHomeWaterBinding((LinearLayout) rootView, fhwAdd, fhwBarrier, fhwGoal,
          fhwNoData, fhwParent, fhwProgress, fhwStat, fhwTitle, fhwVolume, fhwWater);
    }
    // Example: a layout lacking both fhwVolume and fhwWater breaks with id equal to
    // R.id.fhwVolume. The message is the fixed prefix joined to that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
