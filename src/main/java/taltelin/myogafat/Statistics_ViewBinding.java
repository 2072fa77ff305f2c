/*
 * Connects a Statistics screen to the views of an inflated layout. The constructor looks up each
 * view by id and stores it into the matching Statistics field. It also attaches a click listener
 * to eleven of the views, and every listener passes the clicked view to target.onViewClicked, so
 * that method must tell the views apart, for instance by id. The clickable views are also kept in
 * this object's own fields so unbind can later remove their listeners. Binding happens once, on
 * the UI thread, and unbind may be called at most once afterwards.
 */
package taltelin.myogafat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class Statistics_ViewBinding implements Unbinder {
  /**
   * The bound screen. It is non-null from construction until unbind, and unbind's null check uses
   * it to detect a second call.
   */
  private Statistics target;

  /**
   * Each View field below holds a clickable view so unbind can clear its listener, even when
   * Statistics has no field for that view.
   */
  private View stChart3NDView;

  private View stCalendarView;

  private View stChart1NDView;

  private View stChart2NDView;

  private View stChart4NDView;

  private View stChart3AddView;

  private View stChart4AddView;

  private View fsViewAllView;

  private View fsConfigureChartsView;

  private View fsWorkoutsCountLView;

  private View fsDataView;

  /**
   * If an id is missing from source, or a view has the wrong type, the Utils lookup throws
   * IllegalStateException with the quoted field description in its message. A layout out of step
   * with these ids therefore fails here rather than later through a null field.
   */
  @UiThread
  public Statistics_ViewBinding(Statistics target, View source) {
    this.target = target;

    // Reused holder for each clickable view: it is looked up once, then both cast into the target
    // field and saved for unbind.
    View view;
    target.fsCalWeek = Utils.findRequiredViewAsType(source, R.id.fsCalWeek, "field 'fsCalWeek'", MaterialCalendarView.class);
    target.stChart3 = Utils.findRequiredViewAsType(source, R.id.stChart3, "field 'stChart3'", LineChart.class);
    target.fwlNDW = Utils.findRequiredViewAsType(source, R.id.fwlNDW, "field 'fwlNDW'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stChart3ND, "field 'stChart3ND' and method 'onViewClicked'");
    target.stChart3ND = Utils.castView(view, R.id.stChart3ND, "field 'stChart3ND'", LinearLayout.class);
    stChart3NDView = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor parameter target, not this.target, so clearing
        // this.target in unbind does not detach it; only removing the listener does.
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and no saved copy here; unbind releases them only by
    // nulling the Statistics field.
    target.stWorkouts = Utils.findRequiredViewAsType(source, R.id.stWorkouts, "field 'stWorkouts'", TextView.class);
    target.stCalories = Utils.findRequiredViewAsType(source, R.id.stCalories, "field 'stCalories'", TextView.class);
    target.stTime = Utils.findRequiredViewAsType(source, R.id.stTime, "field 'stTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stCalendar, "field 'stCalendar' and method 'onViewClicked'");
    target.stCalendar = Utils.castView(view, R.id.stCalendar, "field 'stCalendar'", TextView.class);
    stCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stChart1 = Utils.findRequiredViewAsType(source, R.id.stChart1, "field 'stChart1'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.stChart1ND, "field 'stChart1ND' and method 'onViewClicked'");
    target.stChart1ND = Utils.castView(view, R.id.stChart1ND, "field 'stChart1ND'", LinearLayout.class);
    stChart1NDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stChart2 = Utils.findRequiredViewAsType(source, R.id.stChart2, "field 'stChart2'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.stChart2ND, "field 'stChart2ND' and method 'onViewClicked'");
    target.stChart2ND = Utils.castView(view, R.id.stChart2ND, "field 'stChart2ND'", LinearLayout.class);
    stChart2NDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stChart4 = Utils.findRequiredViewAsType(source, R.id.stChart4, "field 'stChart4'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.stChart4ND, "field 'stChart4ND' and method 'onViewClicked'");
    target.stChart4ND = Utils.castView(view, R.id.stChart4ND, "field 'stChart4ND'", LinearLayout.class);
    stChart4NDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two add icons are ImageViews, so the cast here differs from the LinearLayout chart rows,
    // and a layout change to either type breaks binding.
    view = Utils.findRequiredView(source, R.id.stChart3Add, "field 'stChart3Add' and method 'onViewClicked'");
    target.stChart3Add = Utils.castView(view, R.id.stChart3Add, "field 'stChart3Add'", ImageView.class);
    stChart3AddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stChart4Add, "field 'stChart4Add' and method 'onViewClicked'");
    target.stChart4Add = Utils.castView(view, R.id.stChart4Add, "field 'stChart4Add'", ImageView.class);
    stChart4AddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fsWorkoutsCount = Utils.findRequiredViewAsType(source, R.id.fsWorkoutsCount, "field 'fsWorkoutsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fsViewAll, "field 'fsViewAll' and method 'onViewClicked'");
    target.fsViewAll = Utils.castView(view, R.id.fsViewAll, "field 'fsViewAll'", Button.class);
    fsViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fsScrollView = Utils.findRequiredViewAsType(source, R.id.fsScrollView, "field 'fsScrollView'", ScrollView.class);
    // fsConfigureCharts, fsWorkoutsCountL and fsData are only click sources; nothing is written
    // into Statistics for them, so the saved View is the only reference to them.
    view = Utils.findRequiredView(source, R.id.fsConfigureCharts, "method 'onViewClicked'");
    fsConfigureChartsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fsWorkoutsCountL, "method 'onViewClicked'");
    fsWorkoutsCountLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fsData, "method 'onViewClicked'");
    fsDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, since it alone releases these bindings.
   */
  @Override
  @CallSuper
  public void unbind() {
    Statistics target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on the View fields nulled
    // below, which would fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above trips on any later call even if a step
    // below fails.
    this.target = null;

    // Nulling the Statistics fields drops its references to the view tree; after this the screen
    // must not touch these views.
    target.fsCalWeek = null;
    target.stChart3 = null;
    target.fwlNDW = null;
    target.stChart3ND = null;
    target.stWorkouts = null;
    target.stCalories = null;
    target.stTime = null;
    target.stCalendar = null;
    target.stChart1 = null;
    target.stChart1ND = null;
    target.stChart2 = null;
    target.stChart2ND = null;
    target.stChart4 = null;
    target.stChart4ND = null;
    target.stChart3Add = null;
    target.stChart4Add = null;
    target.fsWorkoutsCount = null;
    target.fsViewAll = null;
    target.fsScrollView = null;

    // Removing each listener also releases the Statistics it captured, which a view outliving the
    // screen would otherwise keep reachable.
    stChart3NDView.setOnClickListener(null);
    stChart3NDView = null;
    stCalendarView.setOnClickListener(null);
    stCalendarView = null;
    stChart1NDView.setOnClickListener(null);
    stChart1NDView = null;
    stChart2NDView.setOnClickListener(null);
    stChart2NDView = null;
    stChart4NDView.setOnClickListener(null);
    stChart4NDView = null;
    stChart3AddView.setOnClickListener(null);
    stChart3AddView = null;
    stChart4AddView.setOnClickListener(null);
    stChart4AddView = null;
    fsViewAllView.setOnClickListener(null);
    fsViewAllView = null;
    // The click-only views are cleared the same way, through the saved references kept only for
    // this purpose.
    fsConfigureChartsView.setOnClickListener(null);
    fsConfigureChartsView = null;
    fsWorkoutsCountLView.setOnClickListener(null);
    fsWorkoutsCountLView = null;
    fsDataView.setOnClickListener(null);
    fsDataView = null;
  }
}
