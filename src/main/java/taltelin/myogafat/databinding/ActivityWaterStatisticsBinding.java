/*
 * Gives typed access to the views of the activity_water_statistics layout: a CoordinatorLayout
 * root plus nineteen descendants. They include a BarChart, a MaterialCalendarView, eleven
 * TextViews, three ImageViews, an app bar with a toolbar, and a nested ConstraintLayout. inflate
 * creates the tree and forwards it to bind, or bind can be applied to a tree already on hand. bind
 * finds every view by id in a fixed order and returns a complete instance or throws. Field names
 * use two prefixes, aws and awst, and each field is filled from the id of the same name.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import taltelin.myogafat.R;

public final class ActivityWaterStatisticsBinding implements ViewBinding {
  /**
   * Root passed to bind and exposed unchanged through getRoot with its CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView awsChain11;

  @NonNull
  public final TextView awsChain12;

  @NonNull
  public final TextView awsChain21;

  @NonNull
  public final TextView awsChain22;

  @NonNull
  public final MaterialCalendarView awsChainCal;

  /**
   * A chart view from the charting library; the binding only holds the reference and does no chart
   * setup.
   */
  @NonNull
  public final BarChart awsChart;

  @NonNull
  public final TextView awsMonths;

  @NonNull
  public final ImageView awsMonthsNext;

  @NonNull
  public final ImageView awsMonthsPrev;

  @NonNull
  public final TextView awsSt11;

  @NonNull
  public final TextView awsSt12;

  @NonNull
  public final TextView awsSt21;

  @NonNull
  public final TextView awsSt22;

  @NonNull
  public final TextView awsSt31;

  @NonNull
  public final TextView awsSt32;

  @NonNull
  public final AppBarLayout awstAppBar;

  @NonNull
  public final ConstraintLayout awstHistory;

  @NonNull
  public final MaterialToolbar awstToolbar;

  @NonNull
  public final ImageView awstWidIcon;

  /**
   * Private, so instances come only from bind after every lookup succeeded. The parameter order
   * mirrors the field order and the lookup order in bind.
   */
  private ActivityWaterStatisticsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView awsChain11, @NonNull TextView awsChain12, @NonNull TextView awsChain21,
      @NonNull TextView awsChain22, @NonNull MaterialCalendarView awsChainCal,
      @NonNull BarChart awsChart, @NonNull TextView awsMonths, @NonNull ImageView awsMonthsNext,
      @NonNull ImageView awsMonthsPrev, @NonNull TextView awsSt11, @NonNull TextView awsSt12,
      @NonNull TextView awsSt21, @NonNull TextView awsSt22, @NonNull TextView awsSt31,
      @NonNull TextView awsSt32, @NonNull AppBarLayout awstAppBar,
      @NonNull ConstraintLayout awstHistory, @NonNull MaterialToolbar awstToolbar,
      @NonNull ImageView awstWidIcon) {
    this.rootView = rootView;
    this.awsChain11 = awsChain11;
    this.awsChain12 = awsChain12;
    this.awsChain21 = awsChain21;
    this.awsChain22 = awsChain22;
    this.awsChainCal = awsChainCal;
    this.awsChart = awsChart;
    this.awsMonths = awsMonths;
    this.awsMonthsNext = awsMonthsNext;
    this.awsMonthsPrev = awsMonthsPrev;
    this.awsSt11 = awsSt11;
    this.awsSt12 = awsSt12;
    this.awsSt21 = awsSt21;
    this.awsSt22 = awsSt22;
    this.awsSt31 = awsSt31;
    this.awsSt32 = awsSt32;
    this.awstAppBar = awstAppBar;
    this.awstHistory = awstHistory;
    this.awstToolbar = awstToolbar;
    this.awstWidIcon = awstWidIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned tree is detached and must be
    // added to a parent or set as content by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the parent only shapes the root's layout params. A true
    // attachToParent then adds the root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_water_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because the lookups run in field order, awsChain11 is checked first and awstWidIcon last.
    // When several views are absent, only the earliest is reported.
    missingId: {
      id = R.id.awsChain11;
      TextView awsChain11 = ViewBindings.findChildViewById(rootView, id);
      if (awsChain11 == null) {
        break missingId;
      }

      id = R.id.awsChain12;
      TextView awsChain12 = ViewBindings.findChildViewById(rootView, id);
      if (awsChain12 == null) {
        break missingId;
      }

      id = R.id.awsChain21;
      TextView awsChain21 = ViewBindings.findChildViewById(rootView, id);
      if (awsChain21 == null) {
        break missingId;
      }

      id = R.id.awsChain22;
      TextView awsChain22 = ViewBindings.findChildViewById(rootView, id);
      if (awsChain22 == null) {
        break missingId;
      }

      id = R.id.awsChainCal;
      // Views from third-party libraries are found the same way. If the id maps to a view of
      // another class, the implicit cast fails with ClassCastException instead of breaking out.
      MaterialCalendarView awsChainCal = ViewBindings.findChildViewById(rootView, id);
      if (awsChainCal == null) {
        break missingId;
      }

      id = R.id.awsChart;
      BarChart awsChart = ViewBindings.findChildViewById(rootView, id);
      if (awsChart == null) {
        break missingId;
      }

      id = R.id.awsMonths;
      TextView awsMonths = ViewBindings.findChildViewById(rootView, id);
      if (awsMonths == null) {
        break missingId;
      }

      id = R.id.awsMonthsNext;
      ImageView awsMonthsNext = ViewBindings.findChildViewById(rootView, id);
      if (awsMonthsNext == null) {
        break missingId;
      }

      id = R.id.awsMonthsPrev;
      ImageView awsMonthsPrev = ViewBindings.findChildViewById(rootView, id);
      if (awsMonthsPrev == null) {
        break missingId;
      }

      id = R.id.awsSt11;
      TextView awsSt11 = ViewBindings.findChildViewById(rootView, id);
      if (awsSt11 == null) {
        break missingId;
      }

      id = R.id.awsSt12;
      TextView awsSt12 = ViewBindings.findChildViewById(rootView, id);
      if (awsSt12 == null) {
        break missingId;
      }

      id = R.id.awsSt21;
      TextView awsSt21 = ViewBindings.findChildViewById(rootView, id);
      if (awsSt21 == null) {
        break missingId;
      }

      id = R.id.awsSt22;
      TextView awsSt22 = ViewBindings.findChildViewById(rootView, id);
      if (awsSt22 == null) {
        break missingId;
      }

      id = R.id.awsSt31;
      TextView awsSt31 = ViewBindings.findChildViewById(rootView, id);
      if (awsSt31 == null) {
        break missingId;
      }

      id = R.id.awsSt32;
      TextView awsSt32 = ViewBindings.findChildViewById(rootView, id);
      if (awsSt32 == null) {
        break missingId;
      }

      id = R.id.awstAppBar;
      AppBarLayout awstAppBar = ViewBindings.findChildViewById(rootView, id);
      if (awstAppBar == null) {
        break missingId;
      }

      // A nested ConstraintLayout bound as a whole; its children are not bound individually unless
      // they carry one of the ids above.
      id = R.id.awstHistory;
      ConstraintLayout awstHistory = ViewBindings.findChildViewById(rootView, id);
      if (awstHistory == null) {
        break missingId;
      }

      id = R.id.awstToolbar;
      MaterialToolbar awstToolbar = ViewBindings.findChildViewById(rootView, id);
      if (awstToolbar == null) {
        break missingId;
      }

      id = R.id.awstWidIcon;
      ImageView awstWidIcon = ViewBindings.findChildViewById(rootView, id);
      if (awstWidIcon == null) {
        break missingId;
      }

      // The cast ties this binding to layouts whose top view is a CoordinatorLayout. Neighbouring
      // parameters of equal type must stay in constructor order to land in the right fields.
      return new ActivityWaterStatisticsBinding((CoordinatorLayout) rootView, awsChain11, awsChain12,
          awsChain21, awsChain22, awsChainCal, awsChart, awsMonths, awsMonthsNext, awsMonthsPrev,
          awsSt11, awsSt12, awsSt21, awsSt22, awsSt31, awsSt32, awstAppBar, awstHistory,
          awstToolbar, awstWidIcon);
    }
    // getResourceName yields a full name such as "taltelin.myogafat:id/awsChart" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind for any missing view, so callers get either all nineteen views or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
