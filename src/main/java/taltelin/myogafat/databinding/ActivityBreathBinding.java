/*
 * Gives typed, final references to the views of the activity_breath layout: the countdown and
 * working states, the splash screen, the bottom bar controls and the timers. inflate builds the
 * layout from R.layout.activity_breath, adds it to the parent only when asked, and passes the root
 * to bind. bind finds every required child by id in a fixed order, uses the root itself as
 * atParent, and builds the binding only after all lookups succeed. The first id that cannot be
 * found stops binding with a NullPointerException naming that resource, so a layout edit that
 * drops or renames a view fails at bind time and not later when the view is used.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;
import taltelin.myogafat.classes.breathing.BProgress;
import taltelin.myogafat.classes.breathing.BProgressCycles;
import taltelin.myogafat.classes.breathing.CountDown;
import taltelin.myogafat.helpers.Blurer;
import taltelin.myogafat.helpers.BlurerCircle;

/**
 * The constructor is private, so bind is the only source of instances; all fields are final, so
 * each new inflation needs its own binding.
 */
public final class ActivityBreathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BProgress atBProgress;

  @NonNull
  public final BProgressCycles atBProgressCycles;

  @NonNull
  public final Blurer atBProgressCyclesBlurrer;

  @NonNull
  public final ImageView atBg;

  /**
   * A ConstraintLayout found by id below the root, separate from the root ConstraintLayout held in
   * rootView and atParent.
   */
  @NonNull
  public final ConstraintLayout atBottomBar;

  @NonNull
  public final ImageView atBreathType;

  @NonNull
  public final ImageView atClose;

  @NonNull
  public final CountDown atCountDownProcess;

  @NonNull
  public final TextView atCountDownText;

  @NonNull
  public final TextView atCountDownTime;

  @NonNull
  public final TextView atCycleT;

  @NonNull
  public final TextView atCycleTT;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of the views it lists
   * in the layout, not only its own.
   */
  @NonNull
  public final Group atGroupCountDown;

  @NonNull
  public final Group atGroupWorking;

  @NonNull
  public final TextView atInstructions;

  @NonNull
  public final TextView atInstructions2;

  /**
   * The same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout atParent;

  @NonNull
  public final ImageView atPause;

  @NonNull
  public final ImageView atSound;

  @NonNull
  public final TextView atSplashScreenDifficulty;

  @NonNull
  public final ScrollView atSplashScreenL;

  @NonNull
  public final ImageView atSplashScreenStart;

  @NonNull
  public final BlurerCircle atSplashScreenStartBlurer;

  @NonNull
  public final TextView atSplashScreenText;

  @NonNull
  public final TextView atSplashScreenTextT;

  @NonNull
  public final TextView atSplashScreenTitle;

  @NonNull
  public final TextView atTimeT;

  @NonNull
  public final TextView atTimeTT;

  @NonNull
  public final TextView atTimer;

  /**
   * The parameter order must match the argument order in bind exactly; many parameters share a
   * type such as TextView or ImageView, so a swap would still compile and bind the wrong views.
   */
  private ActivityBreathBinding(@NonNull ConstraintLayout rootView, @NonNull BProgress atBProgress,
      @NonNull BProgressCycles atBProgressCycles, @NonNull Blurer atBProgressCyclesBlurrer,
      @NonNull ImageView atBg, @NonNull ConstraintLayout atBottomBar,
      @NonNull ImageView atBreathType, @NonNull ImageView atClose,
      @NonNull CountDown atCountDownProcess, @NonNull TextView atCountDownText,
      @NonNull TextView atCountDownTime, @NonNull TextView atCycleT, @NonNull TextView atCycleTT,
      @NonNull Group atGroupCountDown, @NonNull Group atGroupWorking,
      @NonNull TextView atInstructions, @NonNull TextView atInstructions2,
      @NonNull ConstraintLayout atParent, @NonNull ImageView atPause, @NonNull ImageView atSound,
      @NonNull TextView atSplashScreenDifficulty, @NonNull ScrollView atSplashScreenL,
      @NonNull ImageView atSplashScreenStart, @NonNull BlurerCircle atSplashScreenStartBlurer,
      @NonNull TextView atSplashScreenText, @NonNull TextView atSplashScreenTextT,
      @NonNull TextView atSplashScreenTitle, @NonNull TextView atTimeT, @NonNull TextView atTimeTT,
      @NonNull TextView atTimer) {
    this.rootView = rootView;
    this.atBProgress = atBProgress;
    this.atBProgressCycles = atBProgressCycles;
    this.atBProgressCyclesBlurrer = atBProgressCyclesBlurrer;
    this.atBg = atBg;
    this.atBottomBar = atBottomBar;
    this.atBreathType = atBreathType;
    this.atClose = atClose;
    this.atCountDownProcess = atCountDownProcess;
    this.atCountDownText = atCountDownText;
    this.atCountDownTime = atCountDownTime;
    this.atCycleT = atCycleT;
    this.atCycleTT = atCycleTT;
    this.atGroupCountDown = atGroupCountDown;
    this.atGroupWorking = atGroupWorking;
    this.atInstructions = atInstructions;
    this.atInstructions2 = atInstructions2;
    this.atParent = atParent;
    this.atPause = atPause;
    this.atSound = atSound;
    this.atSplashScreenDifficulty = atSplashScreenDifficulty;
    this.atSplashScreenL = atSplashScreenL;
    this.atSplashScreenStart = atSplashScreenStart;
    this.atSplashScreenStartBlurer = atSplashScreenStartBlurer;
    this.atSplashScreenText = atSplashScreenText;
    this.atSplashScreenTextT = atSplashScreenTextT;
    this.atSplashScreenTitle = atSplashScreenTitle;
    this.atTimeT = atTimeT;
    this.atTimeTT = atTimeTT;
    this.atTimer = atTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreathBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens through addView below, so when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_breath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All checking happens in bind, so with attachToParent true the view is already added to the
    // parent before a missing child is reported.
    return bind(root);
  }

  /**
   * Can also be called directly on a root that was already inflated, skipping inflate; the root
   * must be a ConstraintLayout because it is cast twice below.
   */
  @NonNull
  public static ActivityBreathBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.atBProgress;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; if
      // the view with this id has a different class, a ClassCastException is thrown here instead
      // of the NullPointerException below.
      BProgress atBProgress = ViewBindings.findChildViewById(rootView, id);
      if (atBProgress == null) {
        break missingId;
      }

      id = R.id.atBProgressCycles;
      BProgressCycles atBProgressCycles = ViewBindings.findChildViewById(rootView, id);
      if (atBProgressCycles == null) {
        break missingId;
      }

      id = R.id.atBProgressCyclesBlurrer;
      Blurer atBProgressCyclesBlurrer = ViewBindings.findChildViewById(rootView, id);
      if (atBProgressCyclesBlurrer == null) {
        break missingId;
      }

      id = R.id.atBg;
      ImageView atBg = ViewBindings.findChildViewById(rootView, id);
      if (atBg == null) {
        break missingId;
      }

      id = R.id.atBottomBar;
      ConstraintLayout atBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (atBottomBar == null) {
        break missingId;
      }

      id = R.id.atBreathType;
      ImageView atBreathType = ViewBindings.findChildViewById(rootView, id);
      if (atBreathType == null) {
        break missingId;
      }

      id = R.id.atClose;
      ImageView atClose = ViewBindings.findChildViewById(rootView, id);
      if (atClose == null) {
        break missingId;
      }

      id = R.id.atCountDownProcess;
      CountDown atCountDownProcess = ViewBindings.findChildViewById(rootView, id);
      if (atCountDownProcess == null) {
        break missingId;
      }

      id = R.id.atCountDownText;
      TextView atCountDownText = ViewBindings.findChildViewById(rootView, id);
      if (atCountDownText == null) {
        break missingId;
      }

      id = R.id.atCountDownTime;
      TextView atCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (atCountDownTime == null) {
        break missingId;
      }

      id = R.id.atCycleT;
      TextView atCycleT = ViewBindings.findChildViewById(rootView, id);
      if (atCycleT == null) {
        break missingId;
      }

      id = R.id.atCycleTT;
      TextView atCycleTT = ViewBindings.findChildViewById(rootView, id);
      if (atCycleTT == null) {
        break missingId;
      }

      id = R.id.atGroupCountDown;
      Group atGroupCountDown = ViewBindings.findChildViewById(rootView, id);
      if (atGroupCountDown == null) {
        break missingId;
      }

      id = R.id.atGroupWorking;
      Group atGroupWorking = ViewBindings.findChildViewById(rootView, id);
      if (atGroupWorking == null) {
        break missingId;
      }

      id = R.id.atInstructions;
      TextView atInstructions = ViewBindings.findChildViewById(rootView, id);
      if (atInstructions == null) {
        break missingId;
      }

      id = R.id.atInstructions2;
      TextView atInstructions2 = ViewBindings.findChildViewById(rootView, id);
      if (atInstructions2 == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their descendants but not the root
      // itself, so the root's own view is bound by casting rootView directly, with no null check
      // needed.
      ConstraintLayout atParent = (ConstraintLayout) rootView;

      id = R.id.atPause;
      ImageView atPause = ViewBindings.findChildViewById(rootView, id);
      if (atPause == null) {
        break missingId;
      }

      id = R.id.atSound;
      ImageView atSound = ViewBindings.findChildViewById(rootView, id);
      if (atSound == null) {
        break missingId;
      }

      id = R.id.atSplashScreenDifficulty;
      TextView atSplashScreenDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (atSplashScreenDifficulty == null) {
        break missingId;
      }

      id = R.id.atSplashScreenL;
      ScrollView atSplashScreenL = ViewBindings.findChildViewById(rootView, id);
      if (atSplashScreenL == null) {
        break missingId;
      }

      id = R.id.atSplashScreenStart;
      ImageView atSplashScreenStart = ViewBindings.findChildViewById(rootView, id);
      if (atSplashScreenStart == null) {
        break missingId;
      }

      id = R.id.atSplashScreenStartBlurer;
      BlurerCircle atSplashScreenStartBlurer = ViewBindings.findChildViewById(rootView, id);
      if (atSplashScreenStartBlurer == null) {
        break missingId;
      }

      id = R.id.atSplashScreenText;
      TextView atSplashScreenText = ViewBindings.findChildViewById(rootView, id);
      if (atSplashScreenText == null) {
        break missingId;
      }

      id = R.id.atSplashScreenTextT;
      TextView atSplashScreenTextT = ViewBindings.findChildViewById(rootView, id);
      if (atSplashScreenTextT == null) {
        break missingId;
      }

      id = R.id.atSplashScreenTitle;
      TextView atSplashScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (atSplashScreenTitle == null) {
        break missingId;
      }

      id = R.id.atTimeT;
      TextView atTimeT = ViewBindings.findChildViewById(rootView, id);
      if (atTimeT == null) {
        break missingId;
      }

      id = R.id.atTimeTT;
      TextView atTimeTT = ViewBindings.findChildViewById(rootView, id);
      if (atTimeTT == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every required view was found.
      id = R.id.atTimer;
      TextView atTimer = ViewBindings.findChildViewById(rootView, id);
      if (atTimer == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as atParent, so getRoot and atParent return
      // the same view.
      return new ActivityBreathBinding((ConstraintLayout) rootView, atBProgress, atBProgressCycles,
          atBProgressCyclesBlurrer, atBg, atBottomBar, atBreathType, atClose, atCountDownProcess,
          atCountDownText, atCountDownTime, atCycleT, atCycleTT, atGroupCountDown, atGroupWorking,
          atInstructions, atInstructions2, atParent, atPause, atSound, atSplashScreenDifficulty,
          atSplashScreenL, atSplashScreenStart, atSplashScreenStartBlurer, atSplashScreenText,
          atSplashScreenTextT, atSplashScreenTitle, atTimeT, atTimeTT, atTimer);
    }
    // For example, if atSound is missing, id equals R.id.atSound at this point, and
    // getResourceName gives its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
