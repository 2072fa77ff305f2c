/*
 * Binds the main_stat_chart_weight layout to typed fields: inflate creates the view tree and hands
 * its root to bind, bind looks up each required child by id, and the private constructor stores
 * the results. The lookups happen once, so callers read fields instead of repeating findViewById.
 * The root ConstraintLayout doubles as fsData, so it is cast rather than searched for. If any
 * required view is absent, bind throws NullPointerException naming the first missing id, and no
 * binding is created.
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
 * Instances come only from bind, because the constructor is private; every field is final, so a
 * binding keeps pointing at the views it was built from.
 */
public final class MainStatChartWeightBinding implements ViewBinding {
  /**
   * Same object as fsData, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself rather than a descendant; bind casts rootView to get it.
   */
  @NonNull
  public final ConstraintLayout fsData;

  @NonNull
  public final TextView fssAvgWeight;

  @NonNull
  public final ImageView fssAvgWeightI;

  @NonNull
  public final TextView fssAvgWeightT;

  @NonNull
  public final TextView fssMeasurements;

  @NonNull
  public final ImageView fssMeasurementsI;

  @NonNull
  public final TextView fssMeasurementsT;

  @NonNull
  public final TextView fssMinWeight;

  @NonNull
  public final ImageView fssMinWeightI;

  @NonNull
  public final TextView fssMinWeightT;

  @NonNull
  public final TextView fssWeightChange;

  @NonNull
  public final ImageView fssWeightChangeI;

  @NonNull
  public final TextView fssWeightChangeT;

  @NonNull
  public final ConstraintLayout fssWeightData;

  @NonNull
  public final Guideline fssWeightDataG;

  /**
   * LineChart from the charting library; bind fails with ClassCastException if the view under this
   * id is another class.
   */
  @NonNull
  public final LineChart stChart3;

  @NonNull
  public final ImageView stChart3Add;

  @NonNull
  public final LinearLayout stChart3L;

  @NonNull
  public final TextView stChart3Title;

  /**
   * Only stores views; bind has already null-checked every child before calling it.
   */
  private MainStatChartWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fsData, @NonNull TextView fssAvgWeight,
      @NonNull ImageView fssAvgWeightI, @NonNull TextView fssAvgWeightT,
      @NonNull TextView fssMeasurements, @NonNull ImageView fssMeasurementsI,
      @NonNull TextView fssMeasurementsT, @NonNull TextView fssMinWeight,
      @NonNull ImageView fssMinWeightI, @NonNull TextView fssMinWeightT,
      @NonNull TextView fssWeightChange, @NonNull ImageView fssWeightChangeI,
      @NonNull TextView fssWeightChangeT, @NonNull ConstraintLayout fssWeightData,
      @NonNull Guideline fssWeightDataG, @NonNull LineChart stChart3, @NonNull ImageView stChart3Add,
      @NonNull LinearLayout stChart3L, @NonNull TextView stChart3Title) {
    this.rootView = rootView;
    this.fsData = fsData;
    this.fssAvgWeight = fssAvgWeight;
    this.fssAvgWeightI = fssAvgWeightI;
    this.fssAvgWeightT = fssAvgWeightT;
    this.fssMeasurements = fssMeasurements;
    this.fssMeasurementsI = fssMeasurementsI;
    this.fssMeasurementsT = fssMeasurementsT;
    this.fssMinWeight = fssMinWeight;
    this.fssMinWeightI = fssMinWeightI;
    this.fssMinWeightT = fssMinWeightT;
    this.fssWeightChange = fssWeightChange;
    this.fssWeightChangeI = fssWeightChangeI;
    this.fssWeightChangeT = fssWeightChangeT;
    this.fssWeightData = fssWeightData;
    this.fssWeightDataG = fssWeightDataG;
    this.stChart3 = stChart3;
    this.stChart3Add = stChart3Add;
    this.stChart3L = stChart3L;
    this.stChart3Title = stChart3Title;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached until the caller
   * adds getRoot() to a container.
   */
  @NonNull
  public static MainStatChartWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStatChartWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root, not parent; a non-null
    // parent still lets the inflater build LayoutParams that suit it.
    View root = inflater.inflate(R.layout.main_stat_chart_weight, parent, false);
    // Attaching by hand keeps the layout root as the view given to bind; with attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout, whether inflated here or elsewhere; the
   * cast on the next line throws ClassCastException otherwise, before any lookup runs.
   */
  @NonNull
  public static MainStatChartWeightBinding bind(@NonNull View rootView) {
    ConstraintLayout fsData = (ConstraintLayout) rootView;
    // Declared outside the labeled block so the code after it can read the id whose lookup failed.
    int id;
    // Each step sets id before its lookup and breaks out on null, skipping the return below;
    // because the order is fixed, when both fssAvgWeight and stChart3 are absent the message names
    // fssAvgWeight.
    missingId: {
      id = R.id.fssAvgWeight;
      // Assigning the generic result to a typed local casts it, so a view of another class under
      // this id throws ClassCastException instead of breaking to missingId.
      TextView fssAvgWeight = ViewBindings.findChildViewById(rootView, id);
      if (fssAvgWeight == null) {
        break missingId;
      }

      id = R.id.fssAvgWeightI;
      ImageView fssAvgWeightI = ViewBindings.findChildViewById(rootView, id);
      if (fssAvgWeightI == null) {
        break missingId;
      }

      id = R.id.fssAvgWeightT;
      TextView fssAvgWeightT = ViewBindings.findChildViewById(rootView, id);
      if (fssAvgWeightT == null) {
        break missingId;
      }

      id = R.id.fssMeasurements;
      TextView fssMeasurements = ViewBindings.findChildViewById(rootView, id);
      if (fssMeasurements == null) {
        break missingId;
      }

      id = R.id.fssMeasurementsI;
      ImageView fssMeasurementsI = ViewBindings.findChildViewById(rootView, id);
      if (fssMeasurementsI == null) {
        break missingId;
      }

      id = R.id.fssMeasurementsT;
      TextView fssMeasurementsT = ViewBindings.findChildViewById(rootView, id);
      if (fssMeasurementsT == null) {
        break missingId;
      }

      id = R.id.fssMinWeight;
      TextView fssMinWeight = ViewBindings.findChildViewById(rootView, id);
      if (fssMinWeight == null) {
        break missingId;
      }

      id = R.id.fssMinWeightI;
      ImageView fssMinWeightI = ViewBindings.findChildViewById(rootView, id);
      if (fssMinWeightI == null) {
        break missingId;
      }

      id = R.id.fssMinWeightT;
      TextView fssMinWeightT = ViewBindings.findChildViewById(rootView, id);
      if (fssMinWeightT == null) {
        break missingId;
      }

      id = R.id.fssWeightChange;
      TextView fssWeightChange = ViewBindings.findChildViewById(rootView, id);
      if (fssWeightChange == null) {
        break missingId;
      }

      id = R.id.fssWeightChangeI;
      ImageView fssWeightChangeI = ViewBindings.findChildViewById(rootView, id);
      if (fssWeightChangeI == null) {
        break missingId;
      }

      id = R.id.fssWeightChangeT;
      TextView fssWeightChangeT = ViewBindings.findChildViewById(rootView, id);
      if (fssWeightChangeT == null) {
        break missingId;
      }

      id = R.id.fssWeightData;
      ConstraintLayout fssWeightData = ViewBindings.findChildViewById(rootView, id);
      if (fssWeightData == null) {
        break missingId;
      }

      id = R.id.fssWeightDataG;
      Guideline fssWeightDataG = ViewBindings.findChildViewById(rootView, id);
      if (fssWeightDataG == null) {
        break missingId;
      }

      id = R.id.stChart3;
      LineChart stChart3 = ViewBindings.findChildViewById(rootView, id);
      if (stChart3 == null) {
        break missingId;
      }

      id = R.id.stChart3Add;
      ImageView stChart3Add = ViewBindings.findChildViewById(rootView, id);
      if (stChart3Add == null) {
        break missingId;
      }

      id = R.id.stChart3L;
      LinearLayout stChart3L = ViewBindings.findChildViewById(rootView, id);
      if (stChart3L == null) {
        break missingId;
      }

      id = R.id.stChart3Title;
      TextView stChart3Title = ViewBindings.findChildViewById(rootView, id);
      if (stChart3Title == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView is passed twice, as the private
      // root and as fsData.
      return new MainStatChartWeightBinding((ConstraintLayout) rootView, fsData, fssAvgWeight,
          fssAvgWeightI, fssAvgWeightT, fssMeasurements, fssMeasurementsI, fssMeasurementsT,
          fssMinWeight, fssMinWeightI, fssMinWeightT, fssWeightChange, fssWeightChangeI,
          fssWeightChangeT, fssWeightData, fssWeightDataG, stChart3, stChart3Add, stChart3L,
          stChart3Title);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message and throws Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and either inflate method, so no partly filled binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
