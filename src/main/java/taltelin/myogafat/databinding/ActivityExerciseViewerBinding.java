/*
 * Holds typed, non-null references to every view with an ID in the activity_exercise_viewer
 * layout, so callers need no per-view lookups. Both inflate overloads load the layout and pass the
 * new root to bind. bind resolves each child ID in turn and calls the private constructor only
 * after all of them are found, so a binding object exists only when every view is present. If any
 * lookup returns null, bind throws a NullPointerException naming the first missing ID rather than
 * returning a partial binding. The root must be a ConstraintLayout; it is stored privately,
 * returned by getRoot, and also exposed as the public asvParent field.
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
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

import taltelin.myogafat.R;

/**
 * Implements ViewBinding so that code accepting any binding can reach the root through getRoot;
 * every public field is final and set once, in the constructor.
 */
public final class ActivityExerciseViewerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast from the View given to bind; callers reach it through
   * getRoot, though asvParent points at the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aBreath;

  @NonNull
  public final TextView aBreathL;

  @NonNull
  public final ImageView aBreathLock;

  @NonNull
  public final TextView aComments;

  /**
   * Typed as plain View, as are aMusclesLD, fpSelector1L and fpSelector2L, so only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View aCommentsD;

  @NonNull
  public final TextView aCommentsTitle;

  @NonNull
  public final TextView aDescr;

  @NonNull
  public final ImageView aHardIcon;

  @NonNull
  public final TextView aMusclesL;

  @NonNull
  public final View aMusclesLD;

  @NonNull
  public final TextView aName;

  @NonNull
  public final AppBarLayout asvAppBar;

  @NonNull
  public final ConstraintLayout asvArrow;

  @NonNull
  public final ImageView asvArrowNext;

  @NonNull
  public final ImageView asvArrowPrev;

  /**
   * Not looked up by ID: bind assigns the root itself here, so asvParent and getRoot() are the
   * same object in every instance.
   */
  @NonNull
  public final ConstraintLayout asvParent;

  @NonNull
  public final NestedScrollView asvScroll;

  @NonNull
  public final MaterialToolbar asvToolbar;

  @NonNull
  public final ImageView evIMG;

  @NonNull
  public final TextView fevEdit;

  @NonNull
  public final ImageView fevLikeNoC;

  @NonNull
  public final ImageView fevLikeYesC;

  @NonNull
  public final ImageView fevMinus;

  @NonNull
  public final TextView fevNumber;

  @NonNull
  public final ImageView fevPlus;

  @NonNull
  public final TextView fevTime;

  @NonNull
  public final LinearLayout fevTimes;

  @NonNull
  public final ChipGroup fevUseful;

  @NonNull
  public final ConstraintLayout fevVideos;

  @NonNull
  public final ConstraintLayout fevViewYT;

  @NonNull
  public final FrameLayout fevYTF;

  /**
   * A media3 PlayerView; this class only stores it and never attaches a player to it.
   */
  @NonNull
  public final PlayerView fevoVideo;

  @NonNull
  public final TextView fpSelector1;

  @NonNull
  public final View fpSelector1L;

  @NonNull
  public final TextView fpSelector2;

  @NonNull
  public final View fpSelector2L;

  /**
   * Private, so a binding can only be obtained through bind, which has already checked every
   * argument for null before this runs. Arguments must stay in field order, because many of them
   * share a type and would be assigned to the wrong field without any error if reordered.
   */
  private ActivityExerciseViewerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aBreath,
      @NonNull TextView aBreathL, @NonNull ImageView aBreathLock, @NonNull TextView aComments,
      @NonNull View aCommentsD, @NonNull TextView aCommentsTitle, @NonNull TextView aDescr,
      @NonNull ImageView aHardIcon, @NonNull TextView aMusclesL, @NonNull View aMusclesLD,
      @NonNull TextView aName, @NonNull AppBarLayout asvAppBar,
      @NonNull ConstraintLayout asvArrow, @NonNull ImageView asvArrowNext,
      @NonNull ImageView asvArrowPrev, @NonNull ConstraintLayout asvParent,
      @NonNull NestedScrollView asvScroll, @NonNull MaterialToolbar asvToolbar,
      @NonNull ImageView evIMG, @NonNull TextView fevEdit, @NonNull ImageView fevLikeNoC,
      @NonNull ImageView fevLikeYesC, @NonNull ImageView fevMinus, @NonNull TextView fevNumber,
      @NonNull ImageView fevPlus, @NonNull TextView fevTime, @NonNull LinearLayout fevTimes,
      @NonNull ChipGroup fevUseful, @NonNull ConstraintLayout fevVideos,
      @NonNull ConstraintLayout fevViewYT, @NonNull FrameLayout fevYTF, @NonNull PlayerView fevoVideo,
      @NonNull TextView fpSelector1, @NonNull View fpSelector1L, @NonNull TextView fpSelector2,
      @NonNull View fpSelector2L) {
    this.rootView = rootView;
    this.aBreath = aBreath;
    this.aBreathL = aBreathL;
    this.aBreathLock = aBreathLock;
    this.aComments = aComments;
    this.aCommentsD = aCommentsD;
    this.aCommentsTitle = aCommentsTitle;
    this.aDescr = aDescr;
    this.aHardIcon = aHardIcon;
    this.aMusclesL = aMusclesL;
    this.aMusclesLD = aMusclesLD;
    this.aName = aName;
    this.asvAppBar = asvAppBar;
    this.asvArrow = asvArrow;
    this.asvArrowNext = asvArrowNext;
    this.asvArrowPrev = asvArrowPrev;
    this.asvParent = asvParent;
    this.asvScroll = asvScroll;
    this.asvToolbar = asvToolbar;
    this.evIMG = evIMG;
    this.fevEdit = fevEdit;
    this.fevLikeNoC = fevLikeNoC;
    this.fevLikeYesC = fevLikeYesC;
    this.fevMinus = fevMinus;
    this.fevNumber = fevNumber;
    this.fevPlus = fevPlus;
    this.fevTime = fevTime;
    this.fevTimes = fevTimes;
    this.fevUseful = fevUseful;
    this.fevVideos = fevVideos;
    this.fevViewYT = fevViewYT;
    this.fevYTF = fevYTF;
    this.fevoVideo = fevoVideo;
    this.fpSelector1 = fpSelector1;
    this.fpSelector1L = fpSelector1L;
    this.fpSelector2 = fpSelector2;
    this.fpSelector2L = fpSelector2L;
  }

  /**
   * Returns the ConstraintLayout passed to bind, typed narrower than View so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and gets no layout params from a container, so the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityExerciseViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Passing false keeps the
    // inflater from attaching, so it returns the layout's own root rather than parent, which is
    // the View that bind needs.
    View root = inflater.inflate(R.layout.activity_exercise_viewer, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView is called on null and a
    // NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseViewerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // id is written before each lookup, so after a break it still holds the ID that failed.
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.aBreath;
      // findChildViewById returns null rather than throwing when no view under rootView has this
      // ID, which lets each check below break out. Because the result is assigned to a TextView, a
      // view with this ID but another type would fail with ClassCastException.
      TextView aBreath = ViewBindings.findChildViewById(rootView, id);
      if (aBreath == null) {
        break missingId;
      }

      id = R.id.aBreathL;
      TextView aBreathL = ViewBindings.findChildViewById(rootView, id);
      if (aBreathL == null) {
        break missingId;
      }

      id = R.id.aBreathLock;
      ImageView aBreathLock = ViewBindings.findChildViewById(rootView, id);
      if (aBreathLock == null) {
        break missingId;
      }

      id = R.id.aComments;
      TextView aComments = ViewBindings.findChildViewById(rootView, id);
      if (aComments == null) {
        break missingId;
      }

      id = R.id.aCommentsD;
      View aCommentsD = ViewBindings.findChildViewById(rootView, id);
      if (aCommentsD == null) {
        break missingId;
      }

      id = R.id.aCommentsTitle;
      TextView aCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (aCommentsTitle == null) {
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

      id = R.id.aMusclesLD;
      View aMusclesLD = ViewBindings.findChildViewById(rootView, id);
      if (aMusclesLD == null) {
        break missingId;
      }

      id = R.id.aName;
      TextView aName = ViewBindings.findChildViewById(rootView, id);
      if (aName == null) {
        break missingId;
      }

      id = R.id.asvAppBar;
      AppBarLayout asvAppBar = ViewBindings.findChildViewById(rootView, id);
      if (asvAppBar == null) {
        break missingId;
      }

      id = R.id.asvArrow;
      ConstraintLayout asvArrow = ViewBindings.findChildViewById(rootView, id);
      if (asvArrow == null) {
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

      // asvParent is the root itself, not a child, so it needs no lookup and no null check. This
      // cast throws ClassCastException if the layout's root is not a ConstraintLayout, and it runs
      // before the constructor call's identical cast.
      ConstraintLayout asvParent = (ConstraintLayout) rootView;

      id = R.id.asvScroll;
      NestedScrollView asvScroll = ViewBindings.findChildViewById(rootView, id);
      if (asvScroll == null) {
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

      id = R.id.fevLikeNoC;
      ImageView fevLikeNoC = ViewBindings.findChildViewById(rootView, id);
      if (fevLikeNoC == null) {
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

      id = R.id.fevVideos;
      ConstraintLayout fevVideos = ViewBindings.findChildViewById(rootView, id);
      if (fevVideos == null) {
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

      id = R.id.fevoVideo;
      PlayerView fevoVideo = ViewBindings.findChildViewById(rootView, id);
      if (fevoVideo == null) {
        break missingId;
      }

      id = R.id.fpSelector1;
      TextView fpSelector1 = ViewBindings.findChildViewById(rootView, id);
      if (fpSelector1 == null) {
        break missingId;
      }

      id = R.id.fpSelector1L;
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

      // Reached only when every lookup has succeeded; rootView is cast again and passed alongside
      // asvParent, so both fields end up referencing one object.
      return new ActivityExerciseViewerBinding((ConstraintLayout) rootView, aBreath, aBreathL,
          aBreathLock, aComments, aCommentsD, aCommentsTitle, aDescr, aHardIcon, aMusclesL,
          aMusclesLD, aName, asvAppBar, asvArrow, asvArrowNext, asvArrowPrev, asvParent, asvScroll,
          asvToolbar, evIMG, fevEdit, fevLikeNoC, fevLikeYesC, fevMinus, fevNumber, fevPlus,
          fevTime, fevTimes, fevUseful, fevVideos, fevViewYT, fevYTF, fevoVideo, fpSelector1,
          fpSelector1L, fpSelector2, fpSelector2L);
    }
    // getResourceName gives the full package:type/entry name, so a missing aName would be reported
    // as taltelin.myogafat:id/aName; if id does not resolve, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Every field is declared @NonNull, so an exception is thrown instead of returning null; a
    // missing view fails at bind time, not as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
