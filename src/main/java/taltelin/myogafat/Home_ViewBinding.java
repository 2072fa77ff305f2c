/*
 * Connects a Home instance to the views of a layout that the caller supplies, and later detaches
 * it. The constructor finds each required view under the source view, checks its class and stores
 * it in one of the 21 Home fields. For eleven views it also installs a debounced click listener
 * that passes the tapped view to Home.onViewClicked(View). The binding keeps its own reference to
 * each clickable view so that unbind can remove those listeners. unbind may run only once after
 * construction; it nulls every field it set on Home and clears every listener it installed.
 */
package taltelin.myogafat;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taltelin.myogafat.helpers.trainingprogressbar.MainProgress;
import taltelin.myogafat.helpers.trainingprogressbar.TrainProgress;

public class Home_ViewBinding implements Unbinder {
  /**
   * The bound Home, set to null by unbind; a null here is how a second unbind call is detected.
   */
  private Home target;

  /**
   * Each of these fields holds a view that received a click listener, kept only so unbind can
   * remove that listener again.
   */
  private View ms1ViewView;

  private View ms1StartView;

  /**
   * mvPhotoL and the views after it are looked up only for clicks, so these binding fields are the
   * only references to them.
   */
  private View mvPhotoLView;

  private View mvBreathBView;

  private View mvBreathLView;

  private View mvMilestoneInfoView;

  private View mvMeasurementsAllView;

  private View mvCurrentAddView;

  private View mvWeightLossView;

  private View mvFastWorkoutView;

  private View mvProgramViewView;

  /**
   * No single-argument constructor exists here, so the caller chooses the root view to search, and
   * every id used below must exist under it. Lookups run in the order written. The first missing
   * or wrongly typed view throws IllegalStateException with the quoted description in its message,
   * leaving the fields set before it assigned and the listeners before it attached.
   */
  public Home_ViewBinding(Home target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the id under source and checks its class, so a layout
    // whose mvWeightBar1 is not a TrainProgress fails here rather than at first use.
    target.mvWeightBar1 = Utils.findRequiredViewAsType(source, R.id.mvWeightBar1, "field 'mvWeightBar1'", TrainProgress.class);
    target.mvMilestine = Utils.findRequiredViewAsType(source, R.id.mvMilestine, "field 'mvMilestine'", TextView.class);
    target.mvMilestineWeight = Utils.findRequiredViewAsType(source, R.id.mvMilestineWeight, "field 'mvMilestineWeight'", TextView.class);
    target.mvCurrentWeight = Utils.findRequiredViewAsType(source, R.id.mvCurrentWeight, "field 'mvCurrentWeight'", TextView.class);
    target.mvMilestineProgress = Utils.findRequiredViewAsType(source, R.id.mvMilestineProgress, "field 'mvMilestineProgress'", TextView.class);
    target.mvMilestineLeft = Utils.findRequiredViewAsType(source, R.id.mvMilestineLeft, "field 'mvMilestineLeft'", TextView.class);
    target.mvMilestineProgressBar = Utils.findRequiredViewAsType(source, R.id.mvMilestineProgressBar, "field 'mvMilestineProgressBar'", MainProgress.class);
    target.mvMilestineComment = Utils.findRequiredViewAsType(source, R.id.mvMilestineComment, "field 'mvMilestineComment'", TextView.class);
    target.ms1Name = Utils.findRequiredViewAsType(source, R.id.ms1Name, "field 'ms1Name'", TextView.class);
    target.ms1Hard = Utils.findRequiredViewAsType(source, R.id.ms1Hard, "field 'ms1Hard'", ImageView.class);
    target.ms1ProgressT = Utils.findRequiredViewAsType(source, R.id.ms1ProgressT, "field 'ms1ProgressT'", TextView.class);
    target.ms1Progress = Utils.findRequiredViewAsType(source, R.id.ms1Progress, "field 'ms1Progress'", ProgressBar.class);
    target.ms1Icon = Utils.findRequiredViewAsType(source, R.id.ms1Icon, "field 'ms1Icon'", ImageView.class);
    target.ms1BG = Utils.findRequiredViewAsType(source, R.id.ms1BG, "field 'ms1BG'", RelativeLayout.class);
    // ms1View is both a Home field and a click target, so it is found once as a plain View, then
    // cast for the field and kept uncast for unbind.
    view = Utils.findRequiredView(source, R.id.ms1View, "field 'ms1View' and method 'onViewClicked'");
    target.ms1View = Utils.castView(view, R.id.ms1View, "field 'ms1View'", Button.class);
    ms1ViewView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier click from any such
    // listener has been released on the main thread, so a rapid double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor passes its own view, so onViewClicked has only that
        // argument to tell the eleven sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ms1Start, "field 'ms1Start' and method 'onViewClicked'");
    target.ms1Start = Utils.castView(view, R.id.ms1Start, "field 'ms1Start'", Button.class);
    ms1StartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mvChest = Utils.findRequiredViewAsType(source, R.id.mvChest, "field 'mvChest'", TextView.class);
    target.mvWaist = Utils.findRequiredViewAsType(source, R.id.mvWaist, "field 'mvWaist'", TextView.class);
    target.mvHips = Utils.findRequiredViewAsType(source, R.id.mvHips, "field 'mvHips'", TextView.class);
    target.mvImageWomen = Utils.findRequiredViewAsType(source, R.id.mvImageWomen, "field 'mvImageWomen'", ImageView.class);
    target.mvAddLL = Utils.findRequiredViewAsType(source, R.id.mvAddLL, "field 'mvAddLL'", LinearLayout.class);
    // From here on each view is found only to receive clicks and gets no field on Home.
    view = Utils.findRequiredView(source, R.id.mvPhotoL, "method 'onViewClicked'");
    mvPhotoLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mvBreathB, "method 'onViewClicked'");
    mvBreathBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mvBreathL, "method 'onViewClicked'");
    mvBreathLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mvMilestoneInfo, "method 'onViewClicked'");
    mvMilestoneInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mvMeasurementsAll, "method 'onViewClicked'");
    mvMeasurementsAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mvCurrentAdd, "method 'onViewClicked'");
    mvCurrentAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mvWeightLoss, "method 'onViewClicked'");
    mvWeightLossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mvFastWorkout, "method 'onViewClicked'");
    mvFastWorkoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mvProgramView, "method 'onViewClicked'");
    mvProgramViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor; meant to be called once when the views are no longer in use.
   */
  @Override
  public void unbind() {
    Home target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the view hierarchy be released while Home stays alive; any code in
    // Home that reads them after unbind gets null.
    target.mvWeightBar1 = null;
    target.mvMilestine = null;
    target.mvMilestineWeight = null;
    target.mvCurrentWeight = null;
    target.mvMilestineProgress = null;
    target.mvMilestineLeft = null;
    target.mvMilestineProgressBar = null;
    target.mvMilestineComment = null;
    target.ms1Name = null;
    target.ms1Hard = null;
    target.ms1ProgressT = null;
    target.ms1Progress = null;
    target.ms1Icon = null;
    target.ms1BG = null;
    target.ms1View = null;
    target.ms1Start = null;
    target.mvChest = null;
    target.mvWaist = null;
    target.mvHips = null;
    target.mvImageWomen = null;
    target.mvAddLL = null;

    // The anonymous listeners capture the Home passed to the constructor, so removing them is what
    // stops these views from keeping Home reachable; nulling this.target alone would not do that.
    ms1ViewView.setOnClickListener(null);
    ms1ViewView = null;
    ms1StartView.setOnClickListener(null);
    ms1StartView = null;
    mvPhotoLView.setOnClickListener(null);
    mvPhotoLView = null;
    mvBreathBView.setOnClickListener(null);
    mvBreathBView = null;
    mvBreathLView.setOnClickListener(null);
    mvBreathLView = null;
    mvMilestoneInfoView.setOnClickListener(null);
    mvMilestoneInfoView = null;
    mvMeasurementsAllView.setOnClickListener(null);
    mvMeasurementsAllView = null;
    mvCurrentAddView.setOnClickListener(null);
    mvCurrentAddView = null;
    mvWeightLossView.setOnClickListener(null);
    mvWeightLossView = null;
    mvFastWorkoutView.setOnClickListener(null);
    mvFastWorkoutView = null;
    mvProgramViewView.setOnClickListener(null);
    mvProgramViewView = null;
  }
}
