/*
 * Binds the main_stat_chart_body layout: a root ConstraintLayout with four Chips, a ChipGroup, an
 * MPAndroidChart LineChart, an ImageView, a LinearLayout and a TextView. bind fetches these nine
 * views by id in a fixed order, each with a null check, and calls the private constructor only
 * after all nine succeed. Every field is therefore non-null and belongs to the same inflated tree.
 * Any absent id ends in a NullPointerException carrying that id's resource name.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import taltelin.myogafat.R;

public final class MainStatChartBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip st25Chest;

  @NonNull
  public final ChipGroup st25ChipsL;

  @NonNull
  public final Chip st25Hips;

  @NonNull
  public final Chip st25Legs;

  @NonNull
  public final Chip st25Waist;

  @NonNull
  public final LineChart stChart4;

  @NonNull
  public final ImageView stChart4Add;

  @NonNull
  public final LinearLayout stChart4L;

  @NonNull
  public final TextView stChart4Title;

  /**
   * Each chip reaches this constructor from its own lookup under rootView, independent of
   * st25ChipsL. bind does not require the chips to sit inside that group.
   */
  private MainStatChartBodyBinding(@NonNull ConstraintLayout rootView, @NonNull Chip st25Chest,
      @NonNull ChipGroup st25ChipsL, @NonNull Chip st25Hips, @NonNull Chip st25Legs,
      @NonNull Chip st25Waist, @NonNull LineChart stChart4, @NonNull ImageView stChart4Add,
      @NonNull LinearLayout stChart4L, @NonNull TextView stChart4Title) {
    this.rootView = rootView;
    this.st25Chest = st25Chest;
    this.st25ChipsL = st25ChipsL;
    this.st25Hips = st25Hips;
    this.st25Legs = st25Legs;
    this.st25Waist = st25Waist;
    this.stChart4 = stChart4;
    this.stChart4Add = stChart4Add;
    this.stChart4L = stChart4L;
    this.stChart4Title = stChart4Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStatChartBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStatChartBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout params only. The view is added below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_stat_chart_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStatChartBodyBinding bind(@NonNull View rootView) {
    // Set before each of the nine lookups, so a break leaves it holding the id of the absent view.
    int id;
    // A break skips the return and falls through to the throw. The return at the end of the block
    // is the only exit without an exception.
    missingId: {
      id = R.id.st25Chest;
      Chip st25Chest = ViewBindings.findChildViewById(rootView, id);
      if (st25Chest == null) {
        break missingId;
      }

      id = R.id.st25ChipsL;
      ChipGroup st25ChipsL = ViewBindings.findChildViewById(rootView, id);
      if (st25ChipsL == null) {
        break missingId;
      }

      id = R.id.st25Hips;
      Chip st25Hips = ViewBindings.findChildViewById(rootView, id);
      if (st25Hips == null) {
        break missingId;
      }

      id = R.id.st25Legs;
      Chip st25Legs = ViewBindings.findChildViewById(rootView, id);
      if (st25Legs == null) {
        break missingId;
      }

      id = R.id.st25Waist;
      Chip st25Waist = ViewBindings.findChildViewById(rootView, id);
      if (st25Waist == null) {
        break missingId;
      }

      id = R.id.stChart4;
      // The lookup's type comes from this assignment, so a view with this id that is not a
      // LineChart fails with ClassCastException rather than the missing-view error.
      LineChart stChart4 = ViewBindings.findChildViewById(rootView, id);
      if (stChart4 == null) {
        break missingId;
      }

      id = R.id.stChart4Add;
      ImageView stChart4Add = ViewBindings.findChildViewById(rootView, id);
      if (stChart4Add == null) {
        break missingId;
      }

      id = R.id.stChart4L;
      LinearLayout stChart4L = ViewBindings.findChildViewById(rootView, id);
      if (stChart4L == null) {
        break missingId;
      }

      id = R.id.stChart4Title;
      TextView stChart4Title = ViewBindings.findChildViewById(rootView, id);
      if (stChart4Title == null) {
        break missingId;
      }

      return new MainStatChartBodyBinding((ConstraintLayout) rootView, st25Chest, st25ChipsL,
          st25Hips, st25Legs, st25Waist, stChart4, stChart4Add, stChart4L, stChart4Title);
    }
    // If st25Legs were absent, the chest, group and hips checks pass and the fourth breaks.
    // getResourceName then turns id into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
