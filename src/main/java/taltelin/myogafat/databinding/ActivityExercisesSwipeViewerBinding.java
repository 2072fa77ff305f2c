/*
 * Holds typed references to the twenty-nine identified views of the
 * activity_exercises_swipe_viewer layout, under a LinearLayout root. Either inflate overload
 * builds the tree and passes it to bind, which looks each view up by id in a fixed sequence. The
 * private constructor runs only after all twenty-nine lookups succeed, so every field is non-null
 * from then on. The first id that cannot be found ends binding with a NullPointerException
 * carrying its resource name. The binding only stores these references and sets nothing on any of
 * the views.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

import taltelin.myogafat.R;

/**
 * Binding for activity_exercises_swipe_viewer, the exercise viewer of ExercisesSwipeViewer.
 */
public final class ActivityExercisesSwipeViewerBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received and getRoot returns. The other layouts held here,
   * asvParent and fevViewYT, sit beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is public and final, assigned once in the constructor and never reassigned.
   * Callers read it directly without another lookup.
   */
  @NonNull
  public final TextView aBreath;

  @NonNull
  public final ImageView aBreathLock;

  @NonNull
  public final TextView aDescr;

  @NonNull
  public final ImageView aHardIcon;

  @NonNull
  public final TextView aMusclesL;

  @NonNull
  public final TextView aName;

  @NonNull
  public final ImageView asvArrowNext;

  @NonNull
  public final ImageView asvArrowPrev;

  /**
   * A ConstraintLayout nested under the LinearLayout root, found by searching below that root.
   */
  @NonNull
  public final ConstraintLayout asvParent;

  @NonNull
  public final MaterialToolbar asvToolbar;

  @NonNull
  public final ImageView evIMG;

  @NonNull
  public final TextView fevEdit;

  @NonNull
  public final ImageView fevLikeNo;

  @NonNull
  public final ImageView fevLikeNoC;

  @NonNull
  public final ImageView fevLikeYes;

  @NonNull
  public final ImageView fevLikeYesC;

  @NonNull
  public final ImageView fevMinus;

  @NonNull
  public final TextView fevNumber;

  /**
   * Typed as the media3 PlayerView. The binding only holds the view and connects no player to it.
   */
  @NonNull
  public final PlayerView fevoVideo;

  @NonNull
  public final ImageView fevPlus;

  @NonNull
  public final TextView fevTime;

  @NonNull
  public final LinearLayout fevTimes;

  /**
   * A Material ChipGroup. The binding leaves its chips as the layout declares them.
   */
  @NonNull
  public final ChipGroup fevUseful;

  /**
   * Another nested ConstraintLayout, bound the same way as asvParent.
   */
  @NonNull
  public final ConstraintLayout fevViewYT;

  /**
   * Typed as FrameLayout, so callers can add or remove children without a cast.
   */
  @NonNull
  public final FrameLayout fevYTF;

  @NonNull
  public final TextView fpSelector1;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View fpSelector1L;

  @NonNull
  public final TextView fpSelector2;

  /**
   * Also a plain View, like fpSelector1L.
   */
  @NonNull
  public final View fpSelector2L;

  /**
   * Private and called only from bind, with thirty positional arguments of which many share a
   * type: eleven ImageViews and eleven TextViews. Any reordering compiles but silently puts views
   * into the wrong fields, so bind's call must list them in exactly this order.
   */
  private ActivityExercisesSwipeViewerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aBreath, @NonNull ImageView aBreathLock, @NonNull TextView aDescr,
      @NonNull ImageView aHardIcon, @NonNull TextView aMusclesL, @NonNull TextView aName,
      @NonNull ImageView asvArrowNext, @NonNull ImageView asvArrowPrev,
      @NonNull ConstraintLayout asvParent, @NonNull MaterialToolbar asvToolbar,
      @NonNull ImageView evIMG, @NonNull TextView fevEdit, @NonNull ImageView fevLikeNo,
      @NonNull ImageView fevLikeNoC, @NonNull ImageView fevLikeYes, @NonNull ImageView fevLikeYesC,
      @NonNull ImageView fevMinus, @NonNull TextView fevNumber, @NonNull PlayerView fevoVideo,
      @NonNull ImageView fevPlus, @NonNull TextView fevTime, @NonNull LinearLayout fevTimes,
      @NonNull ChipGroup fevUseful, @NonNull ConstraintLayout fevViewYT,
      @NonNull FrameLayout fevYTF, @NonNull TextView fpSelector1, @NonNull View fpSelector1L,
      @NonNull TextView fpSelector2, @NonNull View fpSelector2L) {
    this.rootView = rootView;
    this.aBreath = aBreath;
    this.aBreathLock = aBreathLock;
    this.aDescr = aDescr;
    this.aHardIcon = aHardIcon;
    this.aMusclesL = aMusclesL;
    this.aName = aName;
    this.asvArrowNext = asvArrowNext;
    this.asvArrowPrev = asvArrowPrev;
    this.asvParent = asvParent;
    this.asvToolbar = asvToolbar;
    this.evIMG = evIMG;
    this.fevEdit = fevEdit;
    this.fevLikeNo = fevLikeNo;
    this.fevLikeNoC = fevLikeNoC;
    this.fevLikeYes = fevLikeYes;
    this.fevLikeYesC = fevLikeYesC;
    this.fevMinus = fevMinus;
    this.fevNumber = fevNumber;
    this.fevoVideo = fevoVideo;
    this.fevPlus = fevPlus;
    this.fevTime = fevTime;
    this.fevTimes = fevTimes;
    this.fevUseful = fevUseful;
    this.fevViewYT = fevViewYT;
    this.fevYTF = fevYTF;
    this.fpSelector1 = fpSelector1;
    this.fpSelector1L = fpSelector1L;
    this.fpSelector2 = fpSelector2;
    this.fpSelector2L = fpSelector2L;
  }

  /**
   * Returns the root given to bind, not a fresh lookup, so its identity is stable across calls.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExercisesSwipeViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExercisesSwipeViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A non-null parent still provides layout parameters,
    // and the optional addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_exercises_swipe_viewer, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and it requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExercisesSwipeViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first view not found.
    int id;
    // The block is left either by the final return or by a break after a failed lookup. Example:
    // if fevoVideo is missing, eighteen lookups succeed, the nineteenth breaks, and id holds the
    // id of fevoVideo. A view whose id matches but whose class differs from the declared local
    // type fails at that assignment with a ClassCastException rather than this block's exception.
    missingId: {
      id = R.id.aBreath;
      TextView aBreath = ViewBindings.findChildViewById(rootView, id);
      if (aBreath == null) {
        break missingId;
      }

      id = R.id.aBreathLock;
      ImageView aBreathLock = ViewBindings.findChildViewById(rootView, id);
      if (aBreathLock == null) {
        break missingId;
      }

      id = R.id.aDescr;
      TextView aDescr = ViewBindings.findChildViewById(rootView, id);
      if (aDescr == null) {
        break missingId;
      }

      id = R.id.aHardIcon;
      ImageView aHardIcon = ViewBindings.findChildViewById(rootView, id);
      if (aHardIcon == null) {
        break missingId;
      }

      id = R.id.aMusclesL;
      TextView aMusclesL = ViewBindings.findChildViewById(rootView, id);
      if (aMusclesL == null) {
        break missingId;
      }

      id = R.id.aName;
      TextView aName = ViewBindings.findChildViewById(rootView, id);
      if (aName == null) {
        break missingId;
      }

      id = R.id.asvArrowNext;
      ImageView asvArrowNext = ViewBindings.findChildViewById(rootView, id);
      if (asvArrowNext == null) {
        break missingId;
      }

      id = R.id.asvArrowPrev;
      ImageView asvArrowPrev = ViewBindings.findChildViewById(rootView, id);
      if (asvArrowPrev == null) {
        break missingId;
      }

      id = R.id.asvParent;
      ConstraintLayout asvParent = ViewBindings.findChildViewById(rootView, id);
      if (asvParent == null) {
        break missingId;
      }

      id = R.id.asvToolbar;
      MaterialToolbar asvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (asvToolbar == null) {
        break missingId;
      }

      id = R.id.evIMG;
      ImageView evIMG = ViewBindings.findChildViewById(rootView, id);
      if (evIMG == null) {
        break missingId;
      }

      id = R.id.fevEdit;
      TextView fevEdit = ViewBindings.findChildViewById(rootView, id);
      if (fevEdit == null) {
        break missingId;
      }

      id = R.id.fevLikeNo;
      ImageView fevLikeNo = ViewBindings.findChildViewById(rootView, id);
      if (fevLikeNo == null) {
        break missingId;
      }

      id = R.id.fevLikeNoC;
      ImageView fevLikeNoC = ViewBindings.findChildViewById(rootView, id);
      if (fevLikeNoC == null) {
        break missingId;
      }

      id = R.id.fevLikeYes;
      ImageView fevLikeYes = ViewBindings.findChildViewById(rootView, id);
      if (fevLikeYes == null) {
        break missingId;
      }

      id = R.id.fevLikeYesC;
      ImageView fevLikeYesC = ViewBindings.findChildViewById(rootView, id);
      if (fevLikeYesC == null) {
        break missingId;
      }

      id = R.id.fevMinus;
      ImageView fevMinus = ViewBindings.findChildViewById(rootView, id);
      if (fevMinus == null) {
        break missingId;
      }

      id = R.id.fevNumber;
      TextView fevNumber = ViewBindings.findChildViewById(rootView, id);
      if (fevNumber == null) {
        break missingId;
      }

      id = R.id.fevoVideo;
      PlayerView fevoVideo = ViewBindings.findChildViewById(rootView, id);
      if (fevoVideo == null) {
        break missingId;
      }

      id = R.id.fevPlus;
      ImageView fevPlus = ViewBindings.findChildViewById(rootView, id);
      if (fevPlus == null) {
        break missingId;
      }

      id = R.id.fevTime;
      TextView fevTime = ViewBindings.findChildViewById(rootView, id);
      if (fevTime == null) {
        break missingId;
      }

      id = R.id.fevTimes;
      LinearLayout fevTimes = ViewBindings.findChildViewById(rootView, id);
      if (fevTimes == null) {
        break missingId;
      }

      id = R.id.fevUseful;
      ChipGroup fevUseful = ViewBindings.findChildViewById(rootView, id);
      if (fevUseful == null) {
        break missingId;
      }

      id = R.id.fevViewYT;
      ConstraintLayout fevViewYT = ViewBindings.findChildViewById(rootView, id);
      if (fevViewYT == null) {
        break missingId;
      }

      id = R.id.fevYTF;
      FrameLayout fevYTF = ViewBindings.findChildViewById(rootView, id);
      if (fevYTF == null) {
        break missingId;
      }

      id = R.id.fpSelector1;
      TextView fpSelector1 = ViewBindings.findChildViewById(rootView, id);
      if (fpSelector1 == null) {
        break missingId;
      }

      id = R.id.fpSelector1L;
      // Assigned to a plain View, so this lookup accepts any view class carrying the id.
      View fpSelector1L = ViewBindings.findChildViewById(rootView, id);
      if (fpSelector1L == null) {
        break missingId;
      }

      id = R.id.fpSelector2;
      TextView fpSelector2 = ViewBindings.findChildViewById(rootView, id);
      if (fpSelector2 == null) {
        break missingId;
      }

      id = R.id.fpSelector2L;
      View fpSelector2L = ViewBindings.findChildViewById(rootView, id);
      if (fpSelector2L == null) {
        break missingId;
      }

      return new ActivityExercisesSwipeViewerBinding((LinearLayout) rootView, aBreath, aBreathLock,
          aDescr, aHardIcon, aMusclesL, aName, asvArrowNext, asvArrowPrev, asvParent, asvToolbar,
          evIMG, fevEdit, fevLikeNo, fevLikeNoC, fevLikeYes, fevLikeYesC, fevMinus, fevNumber,
          fevoVideo, fevPlus, fevTime, fevTimes, fevUseful, fevViewYT, fevYTF, fpSelector1,
          fpSelector1L, fpSelector2, fpSelector2L);
    }
    // Converts the failed id into its full resource name so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
