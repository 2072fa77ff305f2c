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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import taltelin.myogafat.R;

/**
 * Binding for activity_set_training, the workout start screen of TrainingStarter.
 */
public final class ActivitySetTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout astAbout;

  @NonNull
  public final ImageView astAboutI;

  @NonNull
  public final TextView astAboutText;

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
  public final MaterialToolbar astToolbar;

  @NonNull
  public final ConstraintLayout astTop;

  @NonNull
  public final ImageView astTopBg;

  @NonNull
  public final View astTopBgTop;

  @NonNull
  public final TextView stActNum;

  @NonNull
  public final TextView stCalories;

  @NonNull
  public final TextView stCircles;

  @NonNull
  public final ConstraintLayout stCirclesL;

  @NonNull
  public final ImageView stCirclesMinus;

  @NonNull
  public final ImageView stCirclesPlus;

  @NonNull
  public final TextView stDo;

  @NonNull
  public final ImageView stDoMinus;

  @NonNull
  public final ImageView stDoPlus;

  @NonNull
  public final LinearLayout stEditExercises;

  @NonNull
  public final ImageView stEditExercisesLock;

  @NonNull
  public final RecyclerView stExercisesImgs;

  @NonNull
  public final ImageView stHard;

  @NonNull
  public final ConstraintLayout stHardL;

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
  public final TextView stPrepare;

  @NonNull
  public final ImageView stPrepareMinus;

  @NonNull
  public final ImageView stPreparePlus;

  @NonNull
  public final TextView stProgram;

  @NonNull
  public final TextView stRest;

  @NonNull
  public final ImageView stRestMinus;

  @NonNull
  public final ImageView stRestPlus;

  @NonNull
  public final TextView stStart;

  @NonNull
  public final TextView stStart2;

  private ActivitySetTrainingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout astAbout, @NonNull ImageView astAboutI,
      @NonNull TextView astAboutText, @NonNull TextView astDay, @NonNull ConstraintLayout astParent,
      @NonNull NestedScrollView astScroll, @NonNull LinearLayout astSettings,
      @NonNull ImageView astSettingsVisible, @NonNull ConstraintLayout astSettingsVisibleL,
      @NonNull MaterialToolbar astToolbar, @NonNull ConstraintLayout astTop,
      @NonNull ImageView astTopBg, @NonNull View astTopBgTop, @NonNull TextView stActNum,
      @NonNull TextView stCalories, @NonNull TextView stCircles,
      @NonNull ConstraintLayout stCirclesL, @NonNull ImageView stCirclesMinus,
      @NonNull ImageView stCirclesPlus, @NonNull TextView stDo, @NonNull ImageView stDoMinus,
      @NonNull ImageView stDoPlus, @NonNull LinearLayout stEditExercises,
      @NonNull ImageView stEditExercisesLock, @NonNull RecyclerView stExercisesImgs,
      @NonNull ImageView stHard, @NonNull ConstraintLayout stHardL, @NonNull ImageView stHardMinus,
      @NonNull ImageView stHardPlus, @NonNull ImageView stHardWorkout, @NonNull ImageView stIcon,
      @NonNull TextView stLength, @NonNull TextView stPrepare, @NonNull ImageView stPrepareMinus,
      @NonNull ImageView stPreparePlus, @NonNull TextView stProgram, @NonNull TextView stRest,
      @NonNull ImageView stRestMinus, @NonNull ImageView stRestPlus, @NonNull TextView stStart,
      @NonNull TextView stStart2) {
    this.rootView = rootView;
    this.astAbout = astAbout;
    this.astAboutI = astAboutI;
    this.astAboutText = astAboutText;
    this.astDay = astDay;
    this.astParent = astParent;
    this.astScroll = astScroll;
    this.astSettings = astSettings;
    this.astSettingsVisible = astSettingsVisible;
    this.astSettingsVisibleL = astSettingsVisibleL;
    this.astToolbar = astToolbar;
    this.astTop = astTop;
    this.astTopBg = astTopBg;
    this.astTopBgTop = astTopBgTop;
    this.stActNum = stActNum;
    this.stCalories = stCalories;
    this.stCircles = stCircles;
    this.stCirclesL = stCirclesL;
    this.stCirclesMinus = stCirclesMinus;
    this.stCirclesPlus = stCirclesPlus;
    this.stDo = stDo;
    this.stDoMinus = stDoMinus;
    this.stDoPlus = stDoPlus;
    this.stEditExercises = stEditExercises;
    this.stEditExercisesLock = stEditExercisesLock;
    this.stExercisesImgs = stExercisesImgs;
    this.stHard = stHard;
    this.stHardL = stHardL;
    this.stHardMinus = stHardMinus;
    this.stHardPlus = stHardPlus;
    this.stHardWorkout = stHardWorkout;
    this.stIcon = stIcon;
    this.stLength = stLength;
    this.stPrepare = stPrepare;
    this.stPrepareMinus = stPrepareMinus;
    this.stPreparePlus = stPreparePlus;
    this.stProgram = stProgram;
    this.stRest = stRest;
    this.stRestMinus = stRestMinus;
    this.stRestPlus = stRestPlus;
    this.stStart = stStart;
    this.stStart2 = stStart2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetTrainingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first view not found.
    int id;
    missingId: {
      id = R.id.astAbout;
      ConstraintLayout astAbout = ViewBindings.findChildViewById(rootView, id);
      if (astAbout == null) {
        break missingId;
      }

      id = R.id.astAboutI;
      ImageView astAboutI = ViewBindings.findChildViewById(rootView, id);
      if (astAboutI == null) {
        break missingId;
      }

      id = R.id.astAboutText;
      TextView astAboutText = ViewBindings.findChildViewById(rootView, id);
      if (astAboutText == null) {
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

      id = R.id.stActNum;
      TextView stActNum = ViewBindings.findChildViewById(rootView, id);
      if (stActNum == null) {
        break missingId;
      }

      id = R.id.stCalories;
      TextView stCalories = ViewBindings.findChildViewById(rootView, id);
      if (stCalories == null) {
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

      id = R.id.stPrepare;
      TextView stPrepare = ViewBindings.findChildViewById(rootView, id);
      if (stPrepare == null) {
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

      return new ActivitySetTrainingBinding((LinearLayout) rootView, astAbout, astAboutI,
          astAboutText, astDay, astParent, astScroll, astSettings, astSettingsVisible,
          astSettingsVisibleL, astToolbar, astTop, astTopBg, astTopBgTop, stActNum, stCalories,
          stCircles, stCirclesL, stCirclesMinus, stCirclesPlus, stDo, stDoMinus, stDoPlus,
          stEditExercises, stEditExercisesLock, stExercisesImgs, stHard, stHardL, stHardMinus,
          stHardPlus, stHardWorkout, stIcon, stLength, stPrepare, stPrepareMinus, stPreparePlus,
          stProgram, stRest, stRestMinus, stRestPlus, stStart, stStart2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
