/*
 * Gives typed access to the views of the activity_training_completed layout, so code that uses it
 * needs no id lookups of its own. The two inflate overloads build the view tree from that layout
 * and pass its top view to bind. bind finds each required child by id and either returns a filled
 * binding or throws when one is absent. The constructor is private, so instances come only from
 * these static methods, and the fields never change afterwards. getRoot hands back the top
 * ConstraintLayout, which the caller can place on screen or add to a parent.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.myogafat.R;
import taltelin.myogafat.helpers.BlurCircleGradient;

/**
 * Final, and built only through bind, so every instance has passed the full set of lookups.
 * Holding a binding keeps the whole view tree reachable through its fields, because each field is
 * a strong reference to a view.
 */
public final class ActivityTrainingCompletedBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is private and exposed through getRoot to satisfy
   * ViewBinding. bind fills it by casting its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields starting with atNextL are looked up under ids of the same name. Like every field here
   * they are marked non-null, because bind returns a binding only after each lookup has found a
   * view.
   */
  @NonNull
  public final ConstraintLayout atNextL;

  @NonNull
  public final ConstraintLayout atNextLCongrL;

  @NonNull
  public final ImageView atNextLCongrLI;

  @NonNull
  public final ImageView atNextLCongrLI2;

  @NonNull
  public final TextView atNextLCongrLT;

  @NonNull
  public final ImageView atNextLIcon;

  @NonNull
  public final LinearLayout atNextLL;

  @NonNull
  public final ConstraintLayout atNextLMeasL;

  @NonNull
  public final LinearLayout atNextLMeasLB;

  @NonNull
  public final ImageView atNextLMeasLI;

  @NonNull
  public final ImageView atNextLMeasLI2;

  @NonNull
  public final TextView atNextLMeasLT;

  @NonNull
  public final ConstraintLayout atNextLNotifL;

  @NonNull
  public final LinearLayout atNextLNotifLBL;

  @NonNull
  public final ImageView atNextLNotifLI;

  @NonNull
  public final ImageView atNextLNotifLI2;

  @NonNull
  public final TextView atNextLNotifLT;

  @NonNull
  public final ConstraintLayout atNextLPlanL;

  @NonNull
  public final ImageView atNextLPlanLI;

  @NonNull
  public final ImageView atNextLPlanLI2;

  @NonNull
  public final TextView atNextLPlanLT;

  @NonNull
  public final TextView atNextLTitle;

  /**
   * The app bar and the toolbar in atdToolbar are separate fields. The binding records no nesting
   * between them, only that both were found beneath the root.
   */
  @NonNull
  public final AppBarLayout atdAppBar;

  /**
   * A ConstraintLayout Barrier is a virtual helper placed at the outer edge of the views it
   * references. It draws nothing, yet bind requires it like any other view.
   */
  @NonNull
  public final Barrier atdBarrierPro;

  /**
   * Its type comes from the app's helpers package. bind only requires a view of that class under
   * this id and does nothing else with it.
   */
  @NonNull
  public final BlurCircleGradient atdBlurPro;

  /**
   * Declared as a plain View, so callers get only the base View API through this field unless they
   * cast it.
   */
  @NonNull
  public final View atdBottomHelper;

  /**
   * The only Button field. This class attaches no listener to it, so any click handling must be
   * added by code that holds the binding.
   */
  @NonNull
  public final Button atdFinish;

  /**
   * Fields starting with atdL1 through atdL5 form groups, each led by a ConstraintLayout with the
   * bare group name. The binding stores them as flat, separate fields and keeps no parent-child
   * link between them.
   */
  @NonNull
  public final ConstraintLayout atdL1;

  @NonNull
  public final TextView atdL1Comment;

  @NonNull
  public final TextView atdL1Congrat;

  @NonNull
  public final LinearLayout atdL1L;

  @NonNull
  public final ImageView atdL1Medal;

  @NonNull
  public final ConstraintLayout atdL2;

  @NonNull
  public final TextView atdL2Exer;

  @NonNull
  public final ImageView atdL2ExerIcon;

  @NonNull
  public final TextView atdL2ExerT;

  @NonNull
  public final LinearLayout atdL2L;

  @NonNull
  public final TextView atdL2Time;

  @NonNull
  public final ImageView atdL2TimeIcon;

  @NonNull
  public final TextView atdL2TimeT;

  @NonNull
  public final ConstraintLayout atdL3;

  @NonNull
  public final TextView atdL3Comment;

  @NonNull
  public final ImageView atdL3I1;

  @NonNull
  public final ImageView atdL3I2;

  @NonNull
  public final ImageView atdL3I3;

  @NonNull
  public final LinearLayout atdL3L;

  /**
   * Bound as a CardView. Any card styling or selection state is left to code outside this class.
   */
  @NonNull
  public final CardView atdL3Selector;

  @NonNull
  public final TextView atdL3Title;

  @NonNull
  public final TextView atdL3Title2;

  /**
   * Another Barrier helper. It is required by bind although it is never drawn.
   */
  @NonNull
  public final Barrier atdL3Top;

  /**
   * The V1 to V3 text fields and the I1 to I3 image fields are bound one by one. There is no list
   * or index over them, so code that treats them as a set must name each field.
   */
  @NonNull
  public final TextView atdL3V1;

  @NonNull
  public final TextView atdL3V2;

  @NonNull
  public final TextView atdL3V3;

  @NonNull
  public final ConstraintLayout atdL4;

  @NonNull
  public final TextView atdL4Comment;

  @NonNull
  public final ImageView atdL4Icon;

  @NonNull
  public final TextView atdL4Title;

  @NonNull
  public final ConstraintLayout atdL5;

  @NonNull
  public final TextView atdL5Comment;

  @NonNull
  public final ImageView atdL5Icon;

  @NonNull
  public final TextView atdL5Title;

  @NonNull
  public final LinearLayout atdLLL;

  /**
   * atdPro, atdProBG and atdProIcon are each searched from rootView on their own. Finding this
   * ConstraintLayout therefore does not prove that the other two sit inside it.
   */
  @NonNull
  public final ConstraintLayout atdPro;

  @NonNull
  public final ImageView atdProBG;

  @NonNull
  public final ImageView atdProIcon;

  /**
   * The scroll container is bound like any other view. This class neither saves nor restores its
   * scroll position.
   */
  @NonNull
  public final NestedScrollView atdSV;

  /**
   * Held only as a view. No call here installs it as the activity's action bar.
   */
  @NonNull
  public final MaterialToolbar atdToolbar;

  /**
   * With its lowercase k, this name sorts after atdToolbar by character code, which matches its
   * place in bind's lookup order.
   */
  @NonNull
  public final TextView atdkkal;

  /**
   * This barrier and the three after it are layout helpers with nothing to draw, but a missing one
   * still makes bind throw.
   */
  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierBottom2;

  @NonNull
  public final Barrier barrierNotif;

  @NonNull
  public final ImageView imageView2;

  /**
   * Typed as the base View class. Its field name is also the name of its resource id.
   */
  @NonNull
  public final View view;

  /**
   * Private, so only bind creates instances. It takes one argument per field, in declaration
   * order. The call in bind must stay in step with this list: swapping two arguments of the same
   * type would still compile but would store the wrong view in a field.
   */
  private ActivityTrainingCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout atNextL, @NonNull ConstraintLayout atNextLCongrL,
      @NonNull ImageView atNextLCongrLI, @NonNull ImageView atNextLCongrLI2,
      @NonNull TextView atNextLCongrLT, @NonNull ImageView atNextLIcon,
      @NonNull LinearLayout atNextLL, @NonNull ConstraintLayout atNextLMeasL,
      @NonNull LinearLayout atNextLMeasLB, @NonNull ImageView atNextLMeasLI,
      @NonNull ImageView atNextLMeasLI2, @NonNull TextView atNextLMeasLT,
      @NonNull ConstraintLayout atNextLNotifL, @NonNull LinearLayout atNextLNotifLBL,
      @NonNull ImageView atNextLNotifLI, @NonNull ImageView atNextLNotifLI2,
      @NonNull TextView atNextLNotifLT, @NonNull ConstraintLayout atNextLPlanL,
      @NonNull ImageView atNextLPlanLI, @NonNull ImageView atNextLPlanLI2,
      @NonNull TextView atNextLPlanLT, @NonNull TextView atNextLTitle,
      @NonNull AppBarLayout atdAppBar, @NonNull Barrier atdBarrierPro,
      @NonNull BlurCircleGradient atdBlurPro, @NonNull View atdBottomHelper,
      @NonNull Button atdFinish, @NonNull ConstraintLayout atdL1, @NonNull TextView atdL1Comment,
      @NonNull TextView atdL1Congrat, @NonNull LinearLayout atdL1L, @NonNull ImageView atdL1Medal,
      @NonNull ConstraintLayout atdL2, @NonNull TextView atdL2Exer,
      @NonNull ImageView atdL2ExerIcon, @NonNull TextView atdL2ExerT,
      @NonNull LinearLayout atdL2L, @NonNull TextView atdL2Time, @NonNull ImageView atdL2TimeIcon,
      @NonNull TextView atdL2TimeT, @NonNull ConstraintLayout atdL3, @NonNull TextView atdL3Comment,
      @NonNull ImageView atdL3I1, @NonNull ImageView atdL3I2, @NonNull ImageView atdL3I3,
      @NonNull LinearLayout atdL3L, @NonNull CardView atdL3Selector, @NonNull TextView atdL3Title,
      @NonNull TextView atdL3Title2, @NonNull Barrier atdL3Top, @NonNull TextView atdL3V1,
      @NonNull TextView atdL3V2, @NonNull TextView atdL3V3, @NonNull ConstraintLayout atdL4,
      @NonNull TextView atdL4Comment, @NonNull ImageView atdL4Icon, @NonNull TextView atdL4Title,
      @NonNull ConstraintLayout atdL5, @NonNull TextView atdL5Comment,
      @NonNull ImageView atdL5Icon, @NonNull TextView atdL5Title, @NonNull LinearLayout atdLLL,
      @NonNull ConstraintLayout atdPro, @NonNull ImageView atdProBG,
      @NonNull ImageView atdProIcon, @NonNull NestedScrollView atdSV,
      @NonNull MaterialToolbar atdToolbar, @NonNull TextView atdkkal, @NonNull Barrier barrier5,
      @NonNull Barrier barrierBottom, @NonNull Barrier barrierBottom2,
      @NonNull Barrier barrierNotif, @NonNull ImageView imageView2, @NonNull View view) {
    // Each parameter is stored in the field of the same name without any check. bind, the only
    // caller, already guarantees that none is null.
    this.rootView = rootView;
    this.atNextL = atNextL;
    this.atNextLCongrL = atNextLCongrL;
    this.atNextLCongrLI = atNextLCongrLI;
    this.atNextLCongrLI2 = atNextLCongrLI2;
    this.atNextLCongrLT = atNextLCongrLT;
    this.atNextLIcon = atNextLIcon;
    this.atNextLL = atNextLL;
    this.atNextLMeasL = atNextLMeasL;
    this.atNextLMeasLB = atNextLMeasLB;
    this.atNextLMeasLI = atNextLMeasLI;
    this.atNextLMeasLI2 = atNextLMeasLI2;
    this.atNextLMeasLT = atNextLMeasLT;
    this.atNextLNotifL = atNextLNotifL;
    this.atNextLNotifLBL = atNextLNotifLBL;
    this.atNextLNotifLI = atNextLNotifLI;
    this.atNextLNotifLI2 = atNextLNotifLI2;
    this.atNextLNotifLT = atNextLNotifLT;
    this.atNextLPlanL = atNextLPlanL;
    this.atNextLPlanLI = atNextLPlanLI;
    this.atNextLPlanLI2 = atNextLPlanLI2;
    this.atNextLPlanLT = atNextLPlanLT;
    this.atNextLTitle = atNextLTitle;
    this.atdAppBar = atdAppBar;
    this.atdBarrierPro = atdBarrierPro;
    this.atdBlurPro = atdBlurPro;
    this.atdBottomHelper = atdBottomHelper;
    this.atdFinish = atdFinish;
    this.atdL1 = atdL1;
    this.atdL1Comment = atdL1Comment;
    this.atdL1Congrat = atdL1Congrat;
    this.atdL1L = atdL1L;
    this.atdL1Medal = atdL1Medal;
    this.atdL2 = atdL2;
    this.atdL2Exer = atdL2Exer;
    this.atdL2ExerIcon = atdL2ExerIcon;
    this.atdL2ExerT = atdL2ExerT;
    this.atdL2L = atdL2L;
    this.atdL2Time = atdL2Time;
    this.atdL2TimeIcon = atdL2TimeIcon;
    this.atdL2TimeT = atdL2TimeT;
    this.atdL3 = atdL3;
    this.atdL3Comment = atdL3Comment;
    this.atdL3I1 = atdL3I1;
    this.atdL3I2 = atdL3I2;
    this.atdL3I3 = atdL3I3;
    this.atdL3L = atdL3L;
    this.atdL3Selector = atdL3Selector;
    this.atdL3Title = atdL3Title;
    this.atdL3Title2 = atdL3Title2;
    this.atdL3Top = atdL3Top;
    this.atdL3V1 = atdL3V1;
    this.atdL3V2 = atdL3V2;
    this.atdL3V3 = atdL3V3;
    this.atdL4 = atdL4;
    this.atdL4Comment = atdL4Comment;
    this.atdL4Icon = atdL4Icon;
    this.atdL4Title = atdL4Title;
    this.atdL5 = atdL5;
    this.atdL5Comment = atdL5Comment;
    this.atdL5Icon = atdL5Icon;
    this.atdL5Title = atdL5Title;
    this.atdLLL = atdLLL;
    this.atdPro = atdPro;
    this.atdProBG = atdProBG;
    this.atdProIcon = atdProIcon;
    this.atdSV = atdSV;
    this.atdToolbar = atdToolbar;
    this.atdkkal = atdkkal;
    this.barrier5 = barrier5;
    this.barrierBottom = barrierBottom;
    this.barrierBottom2 = barrierBottom2;
    this.barrierNotif = barrierNotif;
    this.imageView2 = imageView2;
    this.view = view;
  }

  /**
   * Returns the same instance on every call, namely the view bind received. The declared return
   * type narrows ViewBinding's View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a tree with no parent. It equals the three-argument form with a null parent and no
   * attaching. With a null parent, LayoutInflater drops the root's layout_ attributes, because
   * there is no parent to build layout params from.
   */
  @NonNull
  public static ActivityTrainingCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, because addView is then
   * called on it. When attachToParent is false, the parent only guides how layout params are built
   * for the root.
   */
  @NonNull
  public static ActivityTrainingCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the inflater returns the layout's
    // own top view rather than the parent. A non-null parent still lets the inflater build layout
    // params of the parent's type for that root.
    View root = inflater.inflate(R.layout.activity_training_completed, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating places the view in the parent just as the inflater
      // would. root keeps pointing at the layout's top view, which is what bind needs.
      parent.addView(root);
    }
    // bind expects the layout's top view. Passing the parent instead would fail the
    // ConstraintLayout cast or make the lookups miss.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, including one inflated somewhere else. The
   * argument must be a ConstraintLayout; otherwise the cast before the constructor call throws
   * ClassCastException, and it does so only after every lookup has passed.
   */
  @NonNull
  public static ActivityTrainingCompletedBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The labeled block lets a single break skip all remaining lookups and the return. Control
    // lands on the error path with id still holding the lookup that failed.
    missingId: {
      // id is reassigned before each lookup, so whichever break fires, it names the view that was
      // not found. Lookups run in the character-code order of the names, capitals first, so
      // atNextL comes before any atd name.
      id = R.id.atNextL;
      // Searches beneath rootView for this id. The result is assigned to a typed local, which
      // checks its class, so a view of the wrong type at this id ends in ClassCastException rather
      // than a null.
      ConstraintLayout atNextL = ViewBindings.findChildViewById(rootView, id);
      if (atNextL == null) {
        break missingId;
      }

      // If atNextLCongrL is missing, atNextL has already been found and held in a local. The break
      // discards it and no binding is built, so a partly filled result never escapes.
      id = R.id.atNextLCongrL;
      ConstraintLayout atNextLCongrL = ViewBindings.findChildViewById(rootView, id);
      if (atNextLCongrL == null) {
        break missingId;
      }

      id = R.id.atNextLCongrLI;
      ImageView atNextLCongrLI = ViewBindings.findChildViewById(rootView, id);
      if (atNextLCongrLI == null) {
        break missingId;
      }

      id = R.id.atNextLCongrLI2;
      ImageView atNextLCongrLI2 = ViewBindings.findChildViewById(rootView, id);
      if (atNextLCongrLI2 == null) {
        break missingId;
      }

      id = R.id.atNextLCongrLT;
      TextView atNextLCongrLT = ViewBindings.findChildViewById(rootView, id);
      if (atNextLCongrLT == null) {
        break missingId;
      }

      id = R.id.atNextLIcon;
      ImageView atNextLIcon = ViewBindings.findChildViewById(rootView, id);
      if (atNextLIcon == null) {
        break missingId;
      }

      id = R.id.atNextLL;
      LinearLayout atNextLL = ViewBindings.findChildViewById(rootView, id);
      if (atNextLL == null) {
        break missingId;
      }

      id = R.id.atNextLMeasL;
      ConstraintLayout atNextLMeasL = ViewBindings.findChildViewById(rootView, id);
      if (atNextLMeasL == null) {
        break missingId;
      }

      id = R.id.atNextLMeasLB;
      LinearLayout atNextLMeasLB = ViewBindings.findChildViewById(rootView, id);
      if (atNextLMeasLB == null) {
        break missingId;
      }

      id = R.id.atNextLMeasLI;
      ImageView atNextLMeasLI = ViewBindings.findChildViewById(rootView, id);
      if (atNextLMeasLI == null) {
        break missingId;
      }

      id = R.id.atNextLMeasLI2;
      ImageView atNextLMeasLI2 = ViewBindings.findChildViewById(rootView, id);
      if (atNextLMeasLI2 == null) {
        break missingId;
      }

      id = R.id.atNextLMeasLT;
      TextView atNextLMeasLT = ViewBindings.findChildViewById(rootView, id);
      if (atNextLMeasLT == null) {
        break missingId;
      }

      id = R.id.atNextLNotifL;
      ConstraintLayout atNextLNotifL = ViewBindings.findChildViewById(rootView, id);
      if (atNextLNotifL == null) {
        break missingId;
      }

      id = R.id.atNextLNotifLBL;
      LinearLayout atNextLNotifLBL = ViewBindings.findChildViewById(rootView, id);
      if (atNextLNotifLBL == null) {
        break missingId;
      }

      id = R.id.atNextLNotifLI;
      ImageView atNextLNotifLI = ViewBindings.findChildViewById(rootView, id);
      if (atNextLNotifLI == null) {
        break missingId;
      }

      id = R.id.atNextLNotifLI2;
      ImageView atNextLNotifLI2 = ViewBindings.findChildViewById(rootView, id);
      if (atNextLNotifLI2 == null) {
        break missingId;
      }

      id = R.id.atNextLNotifLT;
      TextView atNextLNotifLT = ViewBindings.findChildViewById(rootView, id);
      if (atNextLNotifLT == null) {
        break missingId;
      }

      id = R.id.atNextLPlanL;
      ConstraintLayout atNextLPlanL = ViewBindings.findChildViewById(rootView, id);
      if (atNextLPlanL == null) {
        break missingId;
      }

      id = R.id.atNextLPlanLI;
      ImageView atNextLPlanLI = ViewBindings.findChildViewById(rootView, id);
      if (atNextLPlanLI == null) {
        break missingId;
      }

      id = R.id.atNextLPlanLI2;
      ImageView atNextLPlanLI2 = ViewBindings.findChildViewById(rootView, id);
      if (atNextLPlanLI2 == null) {
        break missingId;
      }

      id = R.id.atNextLPlanLT;
      TextView atNextLPlanLT = ViewBindings.findChildViewById(rootView, id);
      if (atNextLPlanLT == null) {
        break missingId;
      }

      id = R.id.atNextLTitle;
      TextView atNextLTitle = ViewBindings.findChildViewById(rootView, id);
      if (atNextLTitle == null) {
        break missingId;
      }

      id = R.id.atdAppBar;
      AppBarLayout atdAppBar = ViewBindings.findChildViewById(rootView, id);
      if (atdAppBar == null) {
        break missingId;
      }

      id = R.id.atdBarrierPro;
      Barrier atdBarrierPro = ViewBindings.findChildViewById(rootView, id);
      if (atdBarrierPro == null) {
        break missingId;
      }

      // The local's declared type decides the class check. If this id holds some other view class,
      // this step fails with ClassCastException, not with the missing-view error.
      id = R.id.atdBlurPro;
      BlurCircleGradient atdBlurPro = ViewBindings.findChildViewById(rootView, id);
      if (atdBlurPro == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under this id is accepted. Only the view's absence
      // can fail this step.
      id = R.id.atdBottomHelper;
      View atdBottomHelper = ViewBindings.findChildViewById(rootView, id);
      if (atdBottomHelper == null) {
        break missingId;
      }

      // Only the first missing view is reported. If both atdFinish and view were absent, the break
      // here would leave id at atdFinish, the later lookup for view would never run, and the
      // message would name only atdFinish.
      id = R.id.atdFinish;
      Button atdFinish = ViewBindings.findChildViewById(rootView, id);
      if (atdFinish == null) {
        break missingId;
      }

      id = R.id.atdL1;
      ConstraintLayout atdL1 = ViewBindings.findChildViewById(rootView, id);
      if (atdL1 == null) {
        break missingId;
      }

      id = R.id.atdL1Comment;
      TextView atdL1Comment = ViewBindings.findChildViewById(rootView, id);
      if (atdL1Comment == null) {
        break missingId;
      }

      id = R.id.atdL1Congrat;
      TextView atdL1Congrat = ViewBindings.findChildViewById(rootView, id);
      if (atdL1Congrat == null) {
        break missingId;
      }

      id = R.id.atdL1L;
      LinearLayout atdL1L = ViewBindings.findChildViewById(rootView, id);
      if (atdL1L == null) {
        break missingId;
      }

      id = R.id.atdL1Medal;
      ImageView atdL1Medal = ViewBindings.findChildViewById(rootView, id);
      if (atdL1Medal == null) {
        break missingId;
      }

      id = R.id.atdL2;
      ConstraintLayout atdL2 = ViewBindings.findChildViewById(rootView, id);
      if (atdL2 == null) {
        break missingId;
      }

      id = R.id.atdL2Exer;
      TextView atdL2Exer = ViewBindings.findChildViewById(rootView, id);
      if (atdL2Exer == null) {
        break missingId;
      }

      id = R.id.atdL2ExerIcon;
      ImageView atdL2ExerIcon = ViewBindings.findChildViewById(rootView, id);
      if (atdL2ExerIcon == null) {
        break missingId;
      }

      id = R.id.atdL2ExerT;
      TextView atdL2ExerT = ViewBindings.findChildViewById(rootView, id);
      if (atdL2ExerT == null) {
        break missingId;
      }

      id = R.id.atdL2L;
      LinearLayout atdL2L = ViewBindings.findChildViewById(rootView, id);
      if (atdL2L == null) {
        break missingId;
      }

      id = R.id.atdL2Time;
      TextView atdL2Time = ViewBindings.findChildViewById(rootView, id);
      if (atdL2Time == null) {
        break missingId;
      }

      id = R.id.atdL2TimeIcon;
      ImageView atdL2TimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (atdL2TimeIcon == null) {
        break missingId;
      }

      id = R.id.atdL2TimeT;
      TextView atdL2TimeT = ViewBindings.findChildViewById(rootView, id);
      if (atdL2TimeT == null) {
        break missingId;
      }

      id = R.id.atdL3;
      ConstraintLayout atdL3 = ViewBindings.findChildViewById(rootView, id);
      if (atdL3 == null) {
        break missingId;
      }

      id = R.id.atdL3Comment;
      TextView atdL3Comment = ViewBindings.findChildViewById(rootView, id);
      if (atdL3Comment == null) {
        break missingId;
      }

      id = R.id.atdL3I1;
      ImageView atdL3I1 = ViewBindings.findChildViewById(rootView, id);
      if (atdL3I1 == null) {
        break missingId;
      }

      id = R.id.atdL3I2;
      ImageView atdL3I2 = ViewBindings.findChildViewById(rootView, id);
      if (atdL3I2 == null) {
        break missingId;
      }

      id = R.id.atdL3I3;
      ImageView atdL3I3 = ViewBindings.findChildViewById(rootView, id);
      if (atdL3I3 == null) {
        break missingId;
      }

      id = R.id.atdL3L;
      LinearLayout atdL3L = ViewBindings.findChildViewById(rootView, id);
      if (atdL3L == null) {
        break missingId;
      }

      id = R.id.atdL3Selector;
      CardView atdL3Selector = ViewBindings.findChildViewById(rootView, id);
      if (atdL3Selector == null) {
        break missingId;
      }

      id = R.id.atdL3Title;
      TextView atdL3Title = ViewBindings.findChildViewById(rootView, id);
      if (atdL3Title == null) {
        break missingId;
      }

      id = R.id.atdL3Title2;
      TextView atdL3Title2 = ViewBindings.findChildViewById(rootView, id);
      if (atdL3Title2 == null) {
        break missingId;
      }

      // Barriers are found the same way as views that draw, and a missing one breaks out just as
      // early.
      id = R.id.atdL3Top;
      Barrier atdL3Top = ViewBindings.findChildViewById(rootView, id);
      if (atdL3Top == null) {
        break missingId;
      }

      id = R.id.atdL3V1;
      TextView atdL3V1 = ViewBindings.findChildViewById(rootView, id);
      if (atdL3V1 == null) {
        break missingId;
      }

      id = R.id.atdL3V2;
      TextView atdL3V2 = ViewBindings.findChildViewById(rootView, id);
      if (atdL3V2 == null) {
        break missingId;
      }

      id = R.id.atdL3V3;
      TextView atdL3V3 = ViewBindings.findChildViewById(rootView, id);
      if (atdL3V3 == null) {
        break missingId;
      }

      id = R.id.atdL4;
      ConstraintLayout atdL4 = ViewBindings.findChildViewById(rootView, id);
      if (atdL4 == null) {
        break missingId;
      }

      id = R.id.atdL4Comment;
      TextView atdL4Comment = ViewBindings.findChildViewById(rootView, id);
      if (atdL4Comment == null) {
        break missingId;
      }

      id = R.id.atdL4Icon;
      ImageView atdL4Icon = ViewBindings.findChildViewById(rootView, id);
      if (atdL4Icon == null) {
        break missingId;
      }

      id = R.id.atdL4Title;
      TextView atdL4Title = ViewBindings.findChildViewById(rootView, id);
      if (atdL4Title == null) {
        break missingId;
      }

      id = R.id.atdL5;
      ConstraintLayout atdL5 = ViewBindings.findChildViewById(rootView, id);
      if (atdL5 == null) {
        break missingId;
      }

      id = R.id.atdL5Comment;
      TextView atdL5Comment = ViewBindings.findChildViewById(rootView, id);
      if (atdL5Comment == null) {
        break missingId;
      }

      id = R.id.atdL5Icon;
      ImageView atdL5Icon = ViewBindings.findChildViewById(rootView, id);
      if (atdL5Icon == null) {
        break missingId;
      }

      id = R.id.atdL5Title;
      TextView atdL5Title = ViewBindings.findChildViewById(rootView, id);
      if (atdL5Title == null) {
        break missingId;
      }

      id = R.id.atdLLL;
      LinearLayout atdLLL = ViewBindings.findChildViewById(rootView, id);
      if (atdLLL == null) {
        break missingId;
      }

      id = R.id.atdPro;
      ConstraintLayout atdPro = ViewBindings.findChildViewById(rootView, id);
      if (atdPro == null) {
        break missingId;
      }

      id = R.id.atdProBG;
      ImageView atdProBG = ViewBindings.findChildViewById(rootView, id);
      if (atdProBG == null) {
        break missingId;
      }

      id = R.id.atdProIcon;
      ImageView atdProIcon = ViewBindings.findChildViewById(rootView, id);
      if (atdProIcon == null) {
        break missingId;
      }

      id = R.id.atdSV;
      NestedScrollView atdSV = ViewBindings.findChildViewById(rootView, id);
      if (atdSV == null) {
        break missingId;
      }

      id = R.id.atdToolbar;
      MaterialToolbar atdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (atdToolbar == null) {
        break missingId;
      }

      id = R.id.atdkkal;
      TextView atdkkal = ViewBindings.findChildViewById(rootView, id);
      if (atdkkal == null) {
        break missingId;
      }

      id = R.id.barrier5;
      Barrier barrier5 = ViewBindings.findChildViewById(rootView, id);
      if (barrier5 == null) {
        break missingId;
      }

      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrierBottom2;
      Barrier barrierBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom2 == null) {
        break missingId;
      }

      id = R.id.barrierNotif;
      Barrier barrierNotif = ViewBindings.findChildViewById(rootView, id);
      if (barrierNotif == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The last lookup. Reaching past its check means every required id was found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. The cast of rootView is
      // the one step that can still throw here. Arguments must follow the constructor's parameter
      // order one for one.
      return new ActivityTrainingCompletedBinding((ConstraintLayout) rootView, atNextL,
          atNextLCongrL, atNextLCongrLI, atNextLCongrLI2, atNextLCongrLT, atNextLIcon, atNextLL,
          atNextLMeasL, atNextLMeasLB, atNextLMeasLI, atNextLMeasLI2, atNextLMeasLT, atNextLNotifL,
          atNextLNotifLBL, atNextLNotifLI, atNextLNotifLI2, atNextLNotifLT, atNextLPlanL,
          atNextLPlanLI, atNextLPlanLI2, atNextLPlanLT, atNextLTitle, atdAppBar, atdBarrierPro,
          atdBlurPro, atdBottomHelper, atdFinish, atdL1, atdL1Comment, atdL1Congrat, atdL1L,
          atdL1Medal, atdL2, atdL2Exer, atdL2ExerIcon, atdL2ExerT, atdL2L, atdL2Time,
          atdL2TimeIcon, atdL2TimeT, atdL3, atdL3Comment, atdL3I1, atdL3I2, atdL3I3, atdL3L,
          atdL3Selector, atdL3Title, atdL3Title2, atdL3Top, atdL3V1, atdL3V2, atdL3V3, atdL4,
          atdL4Comment, atdL4Icon, atdL4Title, atdL5, atdL5Comment, atdL5Icon, atdL5Title, atdLLL,
          atdPro, atdProBG, atdProIcon, atdSV, atdToolbar, atdkkal, barrier5, barrierBottom,
          barrierBottom2, barrierNotif, imageView2, view);
    }
    // The id is turned into its full resource name so the message is readable. For example, a
    // missing finish button would read "taltelin.myogafat:id/atdFinish" rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only on the missing-view path, because a successful bind returns inside the labeled
    // block. The exception is a NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
