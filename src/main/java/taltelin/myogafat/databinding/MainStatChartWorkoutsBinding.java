/*
 * Binds the main_stat_chart_workouts layout, whose root is a LinearLayout, to typed fields for two
 * line charts and the text and image views around them. Control runs from inflate to bind to the
 * private constructor: bind searches for every required child by id, then casts the root only when
 * building the result. A missing view stops bind with a NullPointerException that names the first
 * absent id, and no binding is returned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import taltelin.myogafat.R;

/**
 * Created only by bind; all fields are final and fixed at construction.
 */
public final class MainStatChartWorkoutsBinding implements ViewBinding {
  /**
   * Held privately and reached through getRoot; no public field aliases the root in this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fsWorkoutsChartAvg;

  @NonNull
  public final ImageView fsWorkoutsChartAvgI;

  @NonNull
  public final TextView fsWorkoutsChartAvgT;

  @NonNull
  public final TextView fsWorkoutsChartMinMax;

  @NonNull
  public final ImageView fsWorkoutsChartMinMaxI;

  @NonNull
  public final TextView fsWorkoutsChartMinMaxT;

  @NonNull
  public final TextView fssTotalTime;

  @NonNull
  public final ImageView fssTotalTimeI;

  @NonNull
  public final TextView fssTotalTimeT;

  /**
   * Nested ConstraintLayout inside the LinearLayout root, found by id like the other children.
   */
  @NonNull
  public final ConstraintLayout fssWorkoitsData;

  @NonNull
  public final TextView fssWorkoutsChart;

  @NonNull
  public final ImageView fssWorkoutsChartI;

  @NonNull
  public final TextView fssWorkoutsChartT;

  @NonNull
  public final Guideline fssWorkoutsDataG;

  /**
   * One of two LineChart fields; stChart1 comes with a title view, stChart2 with none.
   */
  @NonNull
  public final LineChart stChart1;

  @NonNull
  public final LinearLayout stChart1L;

  @NonNull
  public final TextView stChart1Title;

  @NonNull
  public final LineChart stChart2;

  @NonNull
  public final LinearLayout stChart2L;

  /**
   * Stores views bind has already null-checked; it performs no lookups or checks itself.
   */
  private MainStatChartWorkoutsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fsWorkoutsChartAvg, @NonNull ImageView fsWorkoutsChartAvgI,
      @NonNull TextView fsWorkoutsChartAvgT, @NonNull TextView fsWorkoutsChartMinMax,
      @NonNull ImageView fsWorkoutsChartMinMaxI, @NonNull TextView fsWorkoutsChartMinMaxT,
      @NonNull TextView fssTotalTime, @NonNull ImageView fssTotalTimeI,
      @NonNull TextView fssTotalTimeT, @NonNull ConstraintLayout fssWorkoitsData,
      @NonNull TextView fssWorkoutsChart, @NonNull ImageView fssWorkoutsChartI,
      @NonNull TextView fssWorkoutsChartT, @NonNull Guideline fssWorkoutsDataG,
      @NonNull LineChart stChart1, @NonNull LinearLayout stChart1L, @NonNull TextView stChart1Title,
      @NonNull LineChart stChart2, @NonNull LinearLayout stChart2L) {
    this.rootView = rootView;
    this.fsWorkoutsChartAvg = fsWorkoutsChartAvg;
    this.fsWorkoutsChartAvgI = fsWorkoutsChartAvgI;
    this.fsWorkoutsChartAvgT = fsWorkoutsChartAvgT;
    this.fsWorkoutsChartMinMax = fsWorkoutsChartMinMax;
    this.fsWorkoutsChartMinMaxI = fsWorkoutsChartMinMaxI;
    this.fsWorkoutsChartMinMaxT = fsWorkoutsChartMinMaxT;
    this.fssTotalTime = fssTotalTime;
    this.fssTotalTimeI = fssTotalTimeI;
    this.fssTotalTimeT = fssTotalTimeT;
    this.fssWorkoitsData = fssWorkoitsData;
    this.fssWorkoutsChart = fssWorkoutsChart;
    this.fssWorkoutsChartI = fssWorkoutsChartI;
    this.fssWorkoutsChartT = fssWorkoutsChartT;
    this.fssWorkoutsDataG = fssWorkoutsDataG;
    this.stChart1 = stChart1;
    this.stChart1L = stChart1L;
    this.stChart1Title = stChart1Title;
    this.stChart2 = stChart2;
    this.stChart2L = stChart2L;
  }

  /**
   * Returns LinearLayout, matching the cast bind applies to the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the root stays detached until the caller adds
   * getRoot() to a container.
   */
  @NonNull
  public static MainStatChartWorkoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStatChartWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent, which bind needs as its starting view.
    View root = inflater.inflate(R.layout.main_stat_chart_workouts, parent, false);
    // Attaches after inflation instead; this path calls addView on parent, so parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the weight and history bindings, no child is taken from the root here; the root is cast
   * to LinearLayout only at the return, so with a root of another type the lookups still run and
   * ClassCastException comes only after all of them succeed.
   */
  @NonNull
  public static MainStatChartWorkoutsBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failure path below can still read the last id tried.
    int id;
    // Every step writes id and then breaks here on null; the lookup order fixes which id is
    // reported, e.g. with fssTotalTime and stChart2L both absent, fssTotalTime is named.
    missingId: {
      id = R.id.fsWorkoutsChartAvg;
      // The typed local casts the generic result, so a view of the wrong class under this id
      // throws ClassCastException rather than reaching the missingId path.
      TextView fsWorkoutsChartAvg = ViewBindings.findChildViewById(rootView, id);
      if (fsWorkoutsChartAvg == null) {
        break missingId;
      }

      id = R.id.fsWorkoutsChartAvgI;
      ImageView fsWorkoutsChartAvgI = ViewBindings.findChildViewById(rootView, id);
      if (fsWorkoutsChartAvgI == null) {
        break missingId;
      }

      id = R.id.fsWorkoutsChartAvgT;
      TextView fsWorkoutsChartAvgT = ViewBindings.findChildViewById(rootView, id);
      if (fsWorkoutsChartAvgT == null) {
        break missingId;
      }

      id = R.id.fsWorkoutsChartMinMax;
      TextView fsWorkoutsChartMinMax = ViewBindings.findChildViewById(rootView, id);
      if (fsWorkoutsChartMinMax == null) {
        break missingId;
      }

      id = R.id.fsWorkoutsChartMinMaxI;
      ImageView fsWorkoutsChartMinMaxI = ViewBindings.findChildViewById(rootView, id);
      if (fsWorkoutsChartMinMaxI == null) {
        break missingId;
      }

      id = R.id.fsWorkoutsChartMinMaxT;
      TextView fsWorkoutsChartMinMaxT = ViewBindings.findChildViewById(rootView, id);
      if (fsWorkoutsChartMinMaxT == null) {
        break missingId;
      }

      id = R.id.fssTotalTime;
      TextView fssTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (fssTotalTime == null) {
        break missingId;
      }

      id = R.id.fssTotalTimeI;
      ImageView fssTotalTimeI = ViewBindings.findChildViewById(rootView, id);
      if (fssTotalTimeI == null) {
        break missingId;
      }

      id = R.id.fssTotalTimeT;
      TextView fssTotalTimeT = ViewBindings.findChildViewById(rootView, id);
      if (fssTotalTimeT == null) {
        break missingId;
      }

      id = R.id.fssWorkoitsData;
      ConstraintLayout fssWorkoitsData = ViewBindings.findChildViewById(rootView, id);
      if (fssWorkoitsData == null) {
        break missingId;
      }

      id = R.id.fssWorkoutsChart;
      TextView fssWorkoutsChart = ViewBindings.findChildViewById(rootView, id);
      if (fssWorkoutsChart == null) {
        break missingId;
      }

      id = R.id.fssWorkoutsChartI;
      ImageView fssWorkoutsChartI = ViewBindings.findChildViewById(rootView, id);
      if (fssWorkoutsChartI == null) {
        break missingId;
      }

      id = R.id.fssWorkoutsChartT;
      TextView fssWorkoutsChartT = ViewBindings.findChildViewById(rootView, id);
      if (fssWorkoutsChartT == null) {
        break missingId;
      }

      id = R.id.fssWorkoutsDataG;
      Guideline fssWorkoutsDataG = ViewBindings.findChildViewById(rootView, id);
      if (fssWorkoutsDataG == null) {
        break missingId;
      }

      id = R.id.stChart1;
      LineChart stChart1 = ViewBindings.findChildViewById(rootView, id);
      if (stChart1 == null) {
        break missingId;
      }

      id = R.id.stChart1L;
      LinearLayout stChart1L = ViewBindings.findChildViewById(rootView, id);
      if (stChart1L == null) {
        break missingId;
      }

      id = R.id.stChart1Title;
      TextView stChart1Title = ViewBindings.findChildViewById(rootView, id);
      if (stChart1Title == null) {
        break missingId;
      }

      id = R.id.stChart2;
      LineChart stChart2 = ViewBindings.findChildViewById(rootView, id);
      if (stChart2 == null) {
        break missingId;
      }

      id = R.id.stChart2L;
      LinearLayout stChart2L = ViewBindings.findChildViewById(rootView, id);
      if (stChart2L == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the LinearLayout cast happens here.
      return new MainStatChartWorkoutsBinding((LinearLayout) rootView, fsWorkoutsChartAvg,
          fsWorkoutsChartAvgI, fsWorkoutsChartAvgT, fsWorkoutsChartMinMax, fsWorkoutsChartMinMaxI,
          fsWorkoutsChartMinMaxT, fssTotalTime, fssTotalTimeI, fssTotalTimeT, fssWorkoitsData,
          fssWorkoutsChart, fssWorkoutsChartI, fssWorkoutsChartT, fssWorkoutsDataG, stChart1,
          stChart1L, stChart1Title, stChart2, stChart2L);
    }
    // Reached only through a break; getResourceName converts the numeric id to its resource name
    // and itself throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and so from both inflate methods, with the resource name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
