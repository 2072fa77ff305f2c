/*
 * Holds typed references to the views of the training start layout, so callers can reach each view
 * without a lookup of their own. An instance comes from one of the two inflate methods, which
 * build the view tree and pass its root to bind, or from bind called directly on a tree that
 * already exists. bind resolves every child by its ID in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names it. If all are found, it hands the
 * full set, with the root cast to CoordinatorLayout, to the private constructor. The resulting
 * object only stores references: each field is final and set once, so it always points into the
 * tree it was bound to.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appodeal.ads.nativead.NativeAdViewNewsFeed;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import taltelin.myogafat.R;
import taltelin.myogafat.helpers.Blurer;

/**
 * Besides getRoot, which ViewBinding requires, the class exposes its views as public final fields.
 * Each field has the same name as the R.id entry bind looks it up by, so renaming an ID in the
 * layout changes a field name and breaks any caller that uses that field.
 */
public final class ActivityTrainingStartBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object bind received, narrowed to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field from here on is assigned exactly once, in the constructor, from a lookup in
   * bind that has already passed its null check, so the NonNull annotations hold for any instance
   * that exists.
   */
  @NonNull
  public final ConstraintLayout astAbout;

  @NonNull
  public final ImageView astAboutI;

  @NonNull
  public final TextView astAboutT;

  @NonNull
  public final TextView astAboutText;

  /**
   * Typed as the ad library's native news-feed view, so the element under this ID in the layout
   * must be that class or a subclass of it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final NativeAdViewNewsFeed astAds;

  /**
   * The app bar and toolbar are only held here; the binding does not install the toolbar as an
   * action bar or attach any scroll behaviour.
   */
  @NonNull
  public final AppBarLayout astAppBar;

  /**
   * Blurer comes from the app's helpers package; like every field here, the binding only stores it
   * and never calls or configures it.
   */
  @NonNull
  public final Blurer astBlur;

  @NonNull
  public final TextView astDay;

  @NonNull
  public final ConstraintLayout astParent;

  @NonNull
  public final NestedScrollView astScroll;

  @NonNull
  public final LinearLayout astSettings;

  @NonNull
  public final ImageView astSettingsVisible;

  @NonNull
  public final ConstraintLayout astSettingsVisibleL;

  @NonNull
  public final ConstraintLayout astTimeL1;

  @NonNull
  public final ConstraintLayout astTimeL3;

  @NonNull
  public final MaterialToolbar astToolbar;

  @NonNull
  public final ConstraintLayout astTop;

  @NonNull
  public final ImageView astTopBg;

  /**
   * Declared as plain View, the only field without a more specific type, so any view class under
   * this ID satisfies bind.
   */
  @NonNull
  public final View astTopBgTop;

  /**
   * Barrier, like the Guideline fields further down, is a ConstraintLayout helper view, yet it is
   * bound and required exactly like the visible views.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView stActNum;

  @NonNull
  public final ImageView stActNumI;

  @NonNull
  public final TextView stCalories;

  @NonNull
  public final ImageView stCaloriesI;

  @NonNull
  public final TextView stCircles;

  @NonNull
  public final ConstraintLayout stCirclesL;

  /**
   * MaterialTextView fields such as this one need the layout to use that class or a subclass of
   * it; a plain TextView under the same ID would pass the null check in bind but fail the cast.
   */
  @NonNull
  public final MaterialTextView stCirclesL1;

  @NonNull
  public final ConstraintLayout stCirclesL2;

  /**
   * Minus and plus image views come in five pairs, for Circles, Do, Hard, Prepare and Rest. The
   * binding exposes them but sets no click listeners, so anything that happens on a tap is wired
   * by the code that uses this binding.
   */
  @NonNull
  public final ImageView stCirclesMinus;

  @NonNull
  public final ImageView stCirclesPlus;

  @NonNull
  public final TextView stDo;

  @NonNull
  public final Guideline stDoGL;

  @NonNull
  public final ConstraintLayout stDoL;

  @NonNull
  public final MaterialTextView stDoL1;

  @NonNull
  public final ConstraintLayout stDoL2;

  @NonNull
  public final ImageView stDoMinus;

  @NonNull
  public final ImageView stDoPlus;

  @NonNull
  public final TextView stDoSec;

  @NonNull
  public final LinearLayout stEditExercises;

  @NonNull
  public final ImageView stEditExercisesLock;

  @NonNull
  public final ImageView stEditExercisesNext;

  /**
   * Only the RecyclerView itself is stored. No adapter or layout manager is attached here, so the
   * code that uses the binding has to set both before any items can appear.
   */
  @NonNull
  public final RecyclerView stExercisesImgs;

  @NonNull
  public final ImageView stHard;

  @NonNull
  public final ConstraintLayout stHardL;

  @NonNull
  public final MaterialTextView stHardL1;

  @NonNull
  public final ConstraintLayout stHardL2;

  @NonNull
  public final ImageView stHardMinus;

  @NonNull
  public final ImageView stHardPlus;

  @NonNull
  public final ImageView stHardWorkout;

  @NonNull
  public final ImageView stIcon;

  @NonNull
  public final TextView stLength;

  @NonNull
  public final ImageView stLengthI;

  @NonNull
  public final TextView stPrepare;

  @NonNull
  public final Guideline stPrepareGL;

  @NonNull
  public final MaterialTextView stPrepareL1;

  @NonNull
  public final ConstraintLayout stPrepareL2;

  @NonNull
  public final ImageView stPrepareMinus;

  @NonNull
  public final ImageView stPreparePlus;

  @NonNull
  public final TextView stPrepareSec;

  @NonNull
  public final TextView stProgram;

  @NonNull
  public final TextView stRest;

  @NonNull
  public final Guideline stRestGL;

  @NonNull
  public final MaterialTextView stRestL1;

  @NonNull
  public final ConstraintLayout stRestL2;

  @NonNull
  public final ImageView stRestMinus;

  @NonNull
  public final ImageView stRestPlus;

  @NonNull
  public final TextView stRestSec;

  @NonNull
  public final TextView stStart;

  @NonNull
  public final TextView stStart2;

  @NonNull
  public final LinearLayout stStartL;

  /**
   * Private, so bind is the only way to create an instance, and every argument has therefore
   * passed its null check. The parameters follow field order exactly. Many share a type
   * (ImageView, TextView, ConstraintLayout), so swapping two of them in the call from bind would
   * still compile and would silently bind the wrong view to a field.
   */
  private ActivityTrainingStartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout astAbout, @NonNull ImageView astAboutI, @NonNull TextView astAboutT,
      @NonNull TextView astAboutText, @NonNull NativeAdViewNewsFeed astAds,
      @NonNull AppBarLayout astAppBar, @NonNull Blurer astBlur, @NonNull TextView astDay,
      @NonNull ConstraintLayout astParent, @NonNull NestedScrollView astScroll,
      @NonNull LinearLayout astSettings, @NonNull ImageView astSettingsVisible,
      @NonNull ConstraintLayout astSettingsVisibleL, @NonNull ConstraintLayout astTimeL1,
      @NonNull ConstraintLayout astTimeL3, @NonNull MaterialToolbar astToolbar,
      @NonNull ConstraintLayout astTop, @NonNull ImageView astTopBg, @NonNull View astTopBgTop,
      @NonNull Barrier barrier2, @NonNull TextView stActNum, @NonNull ImageView stActNumI,
      @NonNull TextView stCalories, @NonNull ImageView stCaloriesI, @NonNull TextView stCircles,
      @NonNull ConstraintLayout stCirclesL, @NonNull MaterialTextView stCirclesL1,
      @NonNull ConstraintLayout stCirclesL2, @NonNull ImageView stCirclesMinus,
      @NonNull ImageView stCirclesPlus, @NonNull TextView stDo, @NonNull Guideline stDoGL,
      @NonNull ConstraintLayout stDoL, @NonNull MaterialTextView stDoL1,
      @NonNull ConstraintLayout stDoL2, @NonNull ImageView stDoMinus, @NonNull ImageView stDoPlus,
      @NonNull TextView stDoSec, @NonNull LinearLayout stEditExercises,
      @NonNull ImageView stEditExercisesLock, @NonNull ImageView stEditExercisesNext,
      @NonNull RecyclerView stExercisesImgs, @NonNull ImageView stHard,
      @NonNull ConstraintLayout stHardL, @NonNull MaterialTextView stHardL1,
      @NonNull ConstraintLayout stHardL2, @NonNull ImageView stHardMinus,
      @NonNull ImageView stHardPlus, @NonNull ImageView stHardWorkout, @NonNull ImageView stIcon,
      @NonNull TextView stLength, @NonNull ImageView stLengthI, @NonNull TextView stPrepare,
      @NonNull Guideline stPrepareGL, @NonNull MaterialTextView stPrepareL1,
      @NonNull ConstraintLayout stPrepareL2, @NonNull ImageView stPrepareMinus,
      @NonNull ImageView stPreparePlus, @NonNull TextView stPrepareSec,
      @NonNull TextView stProgram, @NonNull TextView stRest, @NonNull Guideline stRestGL,
      @NonNull MaterialTextView stRestL1, @NonNull ConstraintLayout stRestL2,
      @NonNull ImageView stRestMinus, @NonNull ImageView stRestPlus, @NonNull TextView stRestSec,
      @NonNull TextView stStart, @NonNull TextView stStart2, @NonNull LinearLayout stStartL) {
    this.rootView = rootView;
    this.astAbout = astAbout;
    this.astAboutI = astAboutI;
    this.astAboutT = astAboutT;
    this.astAboutText = astAboutText;
    this.astAds = astAds;
    this.astAppBar = astAppBar;
    this.astBlur = astBlur;
    this.astDay = astDay;
    this.astParent = astParent;
    this.astScroll = astScroll;
    this.astSettings = astSettings;
    this.astSettingsVisible = astSettingsVisible;
    this.astSettingsVisibleL = astSettingsVisibleL;
    this.astTimeL1 = astTimeL1;
    this.astTimeL3 = astTimeL3;
    this.astToolbar = astToolbar;
    this.astTop = astTop;
    this.astTopBg = astTopBg;
    this.astTopBgTop = astTopBgTop;
    this.barrier2 = barrier2;
    this.stActNum = stActNum;
    this.stActNumI = stActNumI;
    this.stCalories = stCalories;
    this.stCaloriesI = stCaloriesI;
    this.stCircles = stCircles;
    this.stCirclesL = stCirclesL;
    this.stCirclesL1 = stCirclesL1;
    this.stCirclesL2 = stCirclesL2;
    this.stCirclesMinus = stCirclesMinus;
    this.stCirclesPlus = stCirclesPlus;
    this.stDo = stDo;
    this.stDoGL = stDoGL;
    this.stDoL = stDoL;
    this.stDoL1 = stDoL1;
    this.stDoL2 = stDoL2;
    this.stDoMinus = stDoMinus;
    this.stDoPlus = stDoPlus;
    this.stDoSec = stDoSec;
    this.stEditExercises = stEditExercises;
    this.stEditExercisesLock = stEditExercisesLock;
    this.stEditExercisesNext = stEditExercisesNext;
    this.stExercisesImgs = stExercisesImgs;
    this.stHard = stHard;
    this.stHardL = stHardL;
    this.stHardL1 = stHardL1;
    this.stHardL2 = stHardL2;
    this.stHardMinus = stHardMinus;
    this.stHardPlus = stHardPlus;
    this.stHardWorkout = stHardWorkout;
    this.stIcon = stIcon;
    this.stLength = stLength;
    this.stLengthI = stLengthI;
    this.stPrepare = stPrepare;
    this.stPrepareGL = stPrepareGL;
    this.stPrepareL1 = stPrepareL1;
    this.stPrepareL2 = stPrepareL2;
    this.stPrepareMinus = stPrepareMinus;
    this.stPreparePlus = stPreparePlus;
    this.stPrepareSec = stPrepareSec;
    this.stProgram = stProgram;
    this.stRest = stRest;
    this.stRestGL = stRestGL;
    this.stRestL1 = stRestL1;
    this.stRestL2 = stRestL2;
    this.stRestMinus = stRestMinus;
    this.stRestPlus = stRestPlus;
    this.stRestSec = stRestSec;
    this.stStart = stStart;
    this.stStart2 = stStart2;
    this.stStartL = stStartL;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. With a null parent, the inflater does not turn
    // the root's layout attributes into LayoutParams, so the caller attaches getRoot itself
    // afterwards, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and the view is attached by hand below. That way the call
    // returns the layout's own root rather than the parent, and bind can use it. Passing parent
    // still lets the inflater build the root's LayoutParams for that parent's type.
    View root = inflater.inflate(R.layout.activity_training_start, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true; otherwise addView is
    // called on null and throws a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when a required view is missing, the exception is thrown
    // with the tree already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingStartBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID kept for the error message.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error path. Control can leave the block only through a break, because its last statement
    // returns. The label and the String after the block may both be called missingId, because Java
    // keeps labels and local variables in separate namespaces.
    missingId: {
      // id is reassigned before each lookup, so at any break it holds exactly the ID that was just
      // found missing.
      id = R.id.astAbout;
      // findChildViewById returns a generic T, so the cast to the declared type happens at this
      // assignment. A view of the wrong class under the ID raises a ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout astAbout = ViewBindings.findChildViewById(rootView, id);
      if (astAbout == null) {
        break missingId;
      }

      id = R.id.astAboutI;
      ImageView astAboutI = ViewBindings.findChildViewById(rootView, id);
      if (astAboutI == null) {
        break missingId;
      }

      id = R.id.astAboutT;
      TextView astAboutT = ViewBindings.findChildViewById(rootView, id);
      if (astAboutT == null) {
        break missingId;
      }

      id = R.id.astAboutText;
      TextView astAboutText = ViewBindings.findChildViewById(rootView, id);
      if (astAboutText == null) {
        break missingId;
      }

      // The ad view is required like any other. A layout variant that omits it makes bind throw
      // rather than leave the field null.
      id = R.id.astAds;
      NativeAdViewNewsFeed astAds = ViewBindings.findChildViewById(rootView, id);
      if (astAds == null) {
        break missingId;
      }

      id = R.id.astAppBar;
      AppBarLayout astAppBar = ViewBindings.findChildViewById(rootView, id);
      if (astAppBar == null) {
        break missingId;
      }

      id = R.id.astBlur;
      Blurer astBlur = ViewBindings.findChildViewById(rootView, id);
      if (astBlur == null) {
        break missingId;
      }

      id = R.id.astDay;
      TextView astDay = ViewBindings.findChildViewById(rootView, id);
      if (astDay == null) {
        break missingId;
      }

      id = R.id.astParent;
      ConstraintLayout astParent = ViewBindings.findChildViewById(rootView, id);
      if (astParent == null) {
        break missingId;
      }

      id = R.id.astScroll;
      NestedScrollView astScroll = ViewBindings.findChildViewById(rootView, id);
      if (astScroll == null) {
        break missingId;
      }

      id = R.id.astSettings;
      LinearLayout astSettings = ViewBindings.findChildViewById(rootView, id);
      if (astSettings == null) {
        break missingId;
      }

      id = R.id.astSettingsVisible;
      ImageView astSettingsVisible = ViewBindings.findChildViewById(rootView, id);
      if (astSettingsVisible == null) {
        break missingId;
      }

      id = R.id.astSettingsVisibleL;
      ConstraintLayout astSettingsVisibleL = ViewBindings.findChildViewById(rootView, id);
      if (astSettingsVisibleL == null) {
        break missingId;
      }

      id = R.id.astTimeL1;
      ConstraintLayout astTimeL1 = ViewBindings.findChildViewById(rootView, id);
      if (astTimeL1 == null) {
        break missingId;
      }

      id = R.id.astTimeL3;
      ConstraintLayout astTimeL3 = ViewBindings.findChildViewById(rootView, id);
      if (astTimeL3 == null) {
        break missingId;
      }

      id = R.id.astToolbar;
      MaterialToolbar astToolbar = ViewBindings.findChildViewById(rootView, id);
      if (astToolbar == null) {
        break missingId;
      }

      id = R.id.astTop;
      ConstraintLayout astTop = ViewBindings.findChildViewById(rootView, id);
      if (astTop == null) {
        break missingId;
      }

      id = R.id.astTopBg;
      ImageView astTopBg = ViewBindings.findChildViewById(rootView, id);
      if (astTopBg == null) {
        break missingId;
      }

      id = R.id.astTopBgTop;
      // With T inferred as View there is no narrowing cast, so this lookup can only fail if the
      // view is absent.
      View astTopBgTop = ViewBindings.findChildViewById(rootView, id);
      if (astTopBgTop == null) {
        break missingId;
      }

      id = R.id.barrier2;
      // Even though a Barrier draws nothing, deleting it from the layout makes bind fail, because
      // it is checked the same way as the other views.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.stActNum;
      TextView stActNum = ViewBindings.findChildViewById(rootView, id);
      if (stActNum == null) {
        break missingId;
      }

      id = R.id.stActNumI;
      ImageView stActNumI = ViewBindings.findChildViewById(rootView, id);
      if (stActNumI == null) {
        break missingId;
      }

      id = R.id.stCalories;
      TextView stCalories = ViewBindings.findChildViewById(rootView, id);
      if (stCalories == null) {
        break missingId;
      }

      id = R.id.stCaloriesI;
      ImageView stCaloriesI = ViewBindings.findChildViewById(rootView, id);
      if (stCaloriesI == null) {
        break missingId;
      }

      id = R.id.stCircles;
      TextView stCircles = ViewBindings.findChildViewById(rootView, id);
      if (stCircles == null) {
        break missingId;
      }

      id = R.id.stCirclesL;
      ConstraintLayout stCirclesL = ViewBindings.findChildViewById(rootView, id);
      if (stCirclesL == null) {
        break missingId;
      }

      id = R.id.stCirclesL1;
      MaterialTextView stCirclesL1 = ViewBindings.findChildViewById(rootView, id);
      if (stCirclesL1 == null) {
        break missingId;
      }

      id = R.id.stCirclesL2;
      ConstraintLayout stCirclesL2 = ViewBindings.findChildViewById(rootView, id);
      if (stCirclesL2 == null) {
        break missingId;
      }

      id = R.id.stCirclesMinus;
      ImageView stCirclesMinus = ViewBindings.findChildViewById(rootView, id);
      if (stCirclesMinus == null) {
        break missingId;
      }

      id = R.id.stCirclesPlus;
      ImageView stCirclesPlus = ViewBindings.findChildViewById(rootView, id);
      if (stCirclesPlus == null) {
        break missingId;
      }

      id = R.id.stDo;
      TextView stDo = ViewBindings.findChildViewById(rootView, id);
      if (stDo == null) {
        break missingId;
      }

      // Lookups run in field order and only the first absent ID is reported. If stDoGL and
      // stStartL were both missing, the message would name stDoGL, and stStartL would surface only
      // on a later run after stDoGL was restored.
      id = R.id.stDoGL;
      Guideline stDoGL = ViewBindings.findChildViewById(rootView, id);
      if (stDoGL == null) {
        break missingId;
      }

      id = R.id.stDoL;
      ConstraintLayout stDoL = ViewBindings.findChildViewById(rootView, id);
      if (stDoL == null) {
        break missingId;
      }

      id = R.id.stDoL1;
      MaterialTextView stDoL1 = ViewBindings.findChildViewById(rootView, id);
      if (stDoL1 == null) {
        break missingId;
      }

      id = R.id.stDoL2;
      ConstraintLayout stDoL2 = ViewBindings.findChildViewById(rootView, id);
      if (stDoL2 == null) {
        break missingId;
      }

      id = R.id.stDoMinus;
      ImageView stDoMinus = ViewBindings.findChildViewById(rootView, id);
      if (stDoMinus == null) {
        break missingId;
      }

      id = R.id.stDoPlus;
      ImageView stDoPlus = ViewBindings.findChildViewById(rootView, id);
      if (stDoPlus == null) {
        break missingId;
      }

      id = R.id.stDoSec;
      TextView stDoSec = ViewBindings.findChildViewById(rootView, id);
      if (stDoSec == null) {
        break missingId;
      }

      id = R.id.stEditExercises;
      LinearLayout stEditExercises = ViewBindings.findChildViewById(rootView, id);
      if (stEditExercises == null) {
        break missingId;
      }

      id = R.id.stEditExercisesLock;
      ImageView stEditExercisesLock = ViewBindings.findChildViewById(rootView, id);
      if (stEditExercisesLock == null) {
        break missingId;
      }

      id = R.id.stEditExercisesNext;
      ImageView stEditExercisesNext = ViewBindings.findChildViewById(rootView, id);
      if (stEditExercisesNext == null) {
        break missingId;
      }

      id = R.id.stExercisesImgs;
      RecyclerView stExercisesImgs = ViewBindings.findChildViewById(rootView, id);
      if (stExercisesImgs == null) {
        break missingId;
      }

      id = R.id.stHard;
      ImageView stHard = ViewBindings.findChildViewById(rootView, id);
      if (stHard == null) {
        break missingId;
      }

      id = R.id.stHardL;
      ConstraintLayout stHardL = ViewBindings.findChildViewById(rootView, id);
      if (stHardL == null) {
        break missingId;
      }

      id = R.id.stHardL1;
      MaterialTextView stHardL1 = ViewBindings.findChildViewById(rootView, id);
      if (stHardL1 == null) {
        break missingId;
      }

      id = R.id.stHardL2;
      ConstraintLayout stHardL2 = ViewBindings.findChildViewById(rootView, id);
      if (stHardL2 == null) {
        break missingId;
      }

      id = R.id.stHardMinus;
      ImageView stHardMinus = ViewBindings.findChildViewById(rootView, id);
      if (stHardMinus == null) {
        break missingId;
      }

      id = R.id.stHardPlus;
      ImageView stHardPlus = ViewBindings.findChildViewById(rootView, id);
      if (stHardPlus == null) {
        break missingId;
      }

      id = R.id.stHardWorkout;
      ImageView stHardWorkout = ViewBindings.findChildViewById(rootView, id);
      if (stHardWorkout == null) {
        break missingId;
      }

      id = R.id.stIcon;
      ImageView stIcon = ViewBindings.findChildViewById(rootView, id);
      if (stIcon == null) {
        break missingId;
      }

      id = R.id.stLength;
      TextView stLength = ViewBindings.findChildViewById(rootView, id);
      if (stLength == null) {
        break missingId;
      }

      id = R.id.stLengthI;
      ImageView stLengthI = ViewBindings.findChildViewById(rootView, id);
      if (stLengthI == null) {
        break missingId;
      }

      id = R.id.stPrepare;
      TextView stPrepare = ViewBindings.findChildViewById(rootView, id);
      if (stPrepare == null) {
        break missingId;
      }

      id = R.id.stPrepareGL;
      Guideline stPrepareGL = ViewBindings.findChildViewById(rootView, id);
      if (stPrepareGL == null) {
        break missingId;
      }

      id = R.id.stPrepareL1;
      MaterialTextView stPrepareL1 = ViewBindings.findChildViewById(rootView, id);
      if (stPrepareL1 == null) {
        break missingId;
      }

      id = R.id.stPrepareL2;
      ConstraintLayout stPrepareL2 = ViewBindings.findChildViewById(rootView, id);
      if (stPrepareL2 == null) {
        break missingId;
      }

      id = R.id.stPrepareMinus;
      ImageView stPrepareMinus = ViewBindings.findChildViewById(rootView, id);
      if (stPrepareMinus == null) {
        break missingId;
      }

      id = R.id.stPreparePlus;
      ImageView stPreparePlus = ViewBindings.findChildViewById(rootView, id);
      if (stPreparePlus == null) {
        break missingId;
      }

      id = R.id.stPrepareSec;
      TextView stPrepareSec = ViewBindings.findChildViewById(rootView, id);
      if (stPrepareSec == null) {
        break missingId;
      }

      id = R.id.stProgram;
      TextView stProgram = ViewBindings.findChildViewById(rootView, id);
      if (stProgram == null) {
        break missingId;
      }

      id = R.id.stRest;
      TextView stRest = ViewBindings.findChildViewById(rootView, id);
      if (stRest == null) {
        break missingId;
      }

      id = R.id.stRestGL;
      Guideline stRestGL = ViewBindings.findChildViewById(rootView, id);
      if (stRestGL == null) {
        break missingId;
      }

      id = R.id.stRestL1;
      MaterialTextView stRestL1 = ViewBindings.findChildViewById(rootView, id);
      if (stRestL1 == null) {
        break missingId;
      }

      id = R.id.stRestL2;
      ConstraintLayout stRestL2 = ViewBindings.findChildViewById(rootView, id);
      if (stRestL2 == null) {
        break missingId;
      }

      id = R.id.stRestMinus;
      ImageView stRestMinus = ViewBindings.findChildViewById(rootView, id);
      if (stRestMinus == null) {
        break missingId;
      }

      id = R.id.stRestPlus;
      ImageView stRestPlus = ViewBindings.findChildViewById(rootView, id);
      if (stRestPlus == null) {
        break missingId;
      }

      id = R.id.stRestSec;
      TextView stRestSec = ViewBindings.findChildViewById(rootView, id);
      if (stRestSec == null) {
        break missingId;
      }

      id = R.id.stStart;
      TextView stStart = ViewBindings.findChildViewById(rootView, id);
      if (stStart == null) {
        break missingId;
      }

      id = R.id.stStart2;
      TextView stStart2 = ViewBindings.findChildViewById(rootView, id);
      if (stStart2 == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every field has been found.
      id = R.id.stStartL;
      LinearLayout stStartL = ViewBindings.findChildViewById(rootView, id);
      if (stStartL == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all children are found. A tree whose root
      // is another ViewGroup therefore throws a ClassCastException here, not the missing-view
      // error, even when every child is present.
      return new ActivityTrainingStartBinding((CoordinatorLayout) rootView, astAbout, astAboutI,
          astAboutT, astAboutText, astAds, astAppBar, astBlur, astDay, astParent, astScroll,
          astSettings, astSettingsVisible, astSettingsVisibleL, astTimeL1, astTimeL3, astToolbar,
          astTop, astTopBg, astTopBgTop, barrier2, stActNum, stActNumI, stCalories, stCaloriesI,
          stCircles, stCirclesL, stCirclesL1, stCirclesL2, stCirclesMinus, stCirclesPlus, stDo,
          stDoGL, stDoL, stDoL1, stDoL2, stDoMinus, stDoPlus, stDoSec, stEditExercises,
          stEditExercisesLock, stEditExercisesNext, stExercisesImgs, stHard, stHardL, stHardL1,
          stHardL2, stHardMinus, stHardPlus, stHardWorkout, stIcon, stLength, stLengthI, stPrepare,
          stPrepareGL, stPrepareL1, stPrepareL2, stPrepareMinus, stPreparePlus, stPrepareSec,
          stProgram, stRest, stRestGL, stRestL1, stRestL2, stRestMinus, stRestPlus, stRestSec,
          stStart, stStart2, stStartL);
    }
    // getResourceName yields the full "package:type/entry" form, e.g.
    // "taltelin.myogafat:id/astAbout", which names the view far more clearly than the raw integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with astAbout absent, id is R.id.astAbout at the break and the message reads
    // "Missing required view with ID: taltelin.myogafat:id/astAbout". The exception is unchecked,
    // so both inflate methods pass it on to their caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
