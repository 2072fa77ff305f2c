/*
 * Holds typed references to the views of the activity_training_start2 layout, so callers reach
 * them through fields instead of repeated id lookups. An instance comes from one of the inflate
 * methods, which inflate R.layout.activity_training_start2 and hand the root to bind, or from
 * calling bind directly on a root inflated elsewhere. bind looks up each required child by its
 * R.id and throws at the first one that is absent. When all are present, bind passes them to the
 * private constructor, which stores them in public final fields that getRoot and callers then
 * read.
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

public final class ActivityTrainingStart2Binding implements ViewBinding {
  /**
   * The root of the inflated layout, exposed through getRoot; bind fills it with the same object
   * that is also stored as astParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout astAbout;

  @NonNull
  public final ImageView astAboutI;

  @NonNull
  public final TextView astAboutT;

  @NonNull
  public final TextView astAboutText;

  /**
   * A native ad view class from the com.appodeal ads library; bind finds it like any other child,
   * so the layout must contain it or binding fails.
   */
  @NonNull
  public final NativeAdViewNewsFeed astAds;

  @NonNull
  public final AppBarLayout astAppBar;

  /**
   * A view type from this app's helpers package; the view with this id in the layout must be a
   * Blurer or a subclass, since bind assigns it to this type.
   */
  @NonNull
  public final Blurer astBlur;

  @NonNull
  public final TextView astDay;

  /**
   * Not found by id: bind assigns the root itself here, so astParent and getRoot() return one and
   * the same ConstraintLayout.
   */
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
   * Declared as a plain View, so any view class with this id in the layout satisfies the binding.
   */
  @NonNull
  public final View astTopBgTop;

  /**
   * A ConstraintLayout Barrier; it is a View subclass, which is why bind can find and hold it like
   * the other children even though it draws nothing itself.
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
   * MaterialTextView is a TextView subclass, so this field can also be handled as a TextView, but
   * bind requires the view at this id to be at least a MaterialTextView.
   */
  @NonNull
  public final MaterialTextView stCirclesL1;

  @NonNull
  public final ConstraintLayout stCirclesL2;

  @NonNull
  public final ImageView stCirclesMinus;

  @NonNull
  public final ImageView stCirclesPlus;

  @NonNull
  public final TextView stDo;

  /**
   * Guideline is also a View subclass from ConstraintLayout, held here so code can reach it the
   * same way as stPrepareGL and stRestGL.
   */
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
   * bind only finds this RecyclerView and attaches no adapter to it, so it shows no items until an
   * adapter is set elsewhere.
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
   * Private and reached only from bind, which has already checked every argument for null; the
   * constructor validates nothing and copies each reference into its field in parameter order.
   */
  private ActivityTrainingStart2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout astAbout, @NonNull ImageView astAboutI,
      @NonNull TextView astAboutT, @NonNull TextView astAboutText,
      @NonNull NativeAdViewNewsFeed astAds, @NonNull AppBarLayout astAppBar,
      @NonNull Blurer astBlur, @NonNull TextView astDay, @NonNull ConstraintLayout astParent,
      @NonNull NestedScrollView astScroll, @NonNull LinearLayout astSettings,
      @NonNull ImageView astSettingsVisible, @NonNull ConstraintLayout astSettingsVisibleL,
      @NonNull ConstraintLayout astTimeL1, @NonNull ConstraintLayout astTimeL3,
      @NonNull MaterialToolbar astToolbar, @NonNull ConstraintLayout astTop,
      @NonNull ImageView astTopBg, @NonNull View astTopBgTop, @NonNull Barrier barrier2,
      @NonNull TextView stActNum, @NonNull ImageView stActNumI, @NonNull TextView stCalories,
      @NonNull ImageView stCaloriesI, @NonNull TextView stCircles,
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
      @NonNull ImageView stPreparePlus, @NonNull TextView stPrepareSec, @NonNull TextView stProgram,
      @NonNull TextView stRest, @NonNull Guideline stRestGL, @NonNull MaterialTextView stRestL1,
      @NonNull ConstraintLayout stRestL2, @NonNull ImageView stRestMinus,
      @NonNull ImageView stRestPlus, @NonNull TextView stRestSec, @NonNull TextView stStart,
      @NonNull TextView stStart2, @NonNull LinearLayout stStartL) {
    this.rootView = rootView;
    this.astAbout = astAbout;
    this.astAboutI = astAboutI;
    this.astAboutT = astAboutT;
    this.astAboutText = astAboutText;
    this.astAds = astAds;
    this.astAppBar = astAppBar;
    this.astBlur = astBlur;
    this.astDay = astDay;
    // Same object as rootView assigned above, because bind passes the cast root for both
    // parameters.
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

  /**
   * Returns the root that was passed to bind; this is the view the caller places on screen, while
   * the other fields, apart from astParent, point at its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: with parent null and attachToParent false, the root's layout_
   * attributes get no container to resolve against and the root is not added anywhere, so the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityTrainingStart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called on it;
   * passing null with true ends in a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityTrainingStart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than parent, which bind needs; parent, when given, still supplies the layout params for the
    // root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_training_start2, parent, false);
    // Attaching is done by hand after inflation so that the returned view stays the layout root;
    // addView with no index appends the root after any children parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here, and when attachToParent was true the root has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy matches activity_training_start2, whether inflated here or
   * elsewhere. rootView must be a ConstraintLayout: if it is some other ViewGroup that holds the
   * first eight children, the cast for astParent throws ClassCastException.
   */
  @NonNull
  public static ActivityTrainingStart2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Leaving the block by break is the only way to reach the exception below; a complete pass
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // id is assigned before each lookup, not after, so that when the lookup fails the value left
      // in id is exactly the one reported in the exception.
      id = R.id.astAbout;
      // The result type is inferred from the local variable, so if the layout has a view with this
      // id of an unrelated class, the assignment throws ClassCastException instead of reporting
      // the view as missing.
      ConstraintLayout astAbout = ViewBindings.findChildViewById(rootView, id);
      if (astAbout == null) {
        break missingId;
      }

      id = R.id.astAboutI;
      ImageView astAboutI = ViewBindings.findChildViewById(rootView, id);
      // Example: if astAbout is found but astAboutI is not, id holds R.id.astAboutI when the break
      // fires, and that resource name ends up in the exception message.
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

      // Taken from the root by a cast instead of by id; ViewBindings.findChildViewById searches
      // only inside the root's children, so the root itself could not be found that way.
      ConstraintLayout astParent = (ConstraintLayout) rootView;

      // Lookups resume after the cast; id still holds R.id.astDay from the earlier step but is
      // overwritten before this search, so a failure here still reports the right id.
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
      View astTopBgTop = ViewBindings.findChildViewById(rootView, id);
      if (astTopBgTop == null) {
        break missingId;
      }

      // Barrier and Guideline entries go through the same null check as visible views, so removing
      // one from the layout also makes bind fail.
      id = R.id.barrier2;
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

      // The order of lookups decides which id is reported when several are missing: only the first
      // absent one in this sequence is named, so if both stExercisesImgs and stHard are gone, the
      // message names stExercisesImgs.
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

      // Last required child; once it passes, every local is non-null and the constructor can be
      // called.
      id = R.id.stStartL;
      LinearLayout stStartL = ViewBindings.findChildViewById(rootView, id);
      if (stStartL == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and astParent holds the earlier cast of the
      // same object, so both fields get one view. The argument order must match the constructor's
      // parameter list exactly, since many neighbouring parameters share a type and a swap would
      // still compile.
      return new ActivityTrainingStart2Binding((ConstraintLayout) rootView, astAbout, astAboutI,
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
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // in the package:type/entry form, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as an unchecked NullPointerException, so callers of inflate or bind
    // get no partial binding when any required child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
