/*
 * Holds typed references to the views of the training screen, so callers reach each widget through
 * a field instead of searching by id. Both inflate methods inflate activity_training and pass the
 * root to bind. bind looks up every child id in a fixed order and hands the results to the private
 * constructor. It either returns a fully populated instance or throws, naming the first required
 * id it could not find; guideline2 and tTimeL are the only views allowed to be absent, and they
 * are null in that case. All fields are final, so one instance always reflects one view tree.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class ActivityTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout atMusicL;

  @NonNull
  public final ConstraintLayout atMusicL2;

  /**
   * Not filled by a child lookup: bind assigns the root itself here, so this field and rootView
   * always refer to one object.
   */
  @NonNull
  public final ConstraintLayout atParentL;

  @NonNull
  public final TextView atmName;

  @NonNull
  public final ImageView atmNext;

  @NonNull
  public final ImageView atmPlay;

  @NonNull
  public final ImageView atmPrev;

  @NonNull
  public final ImageView atmStatus;

  /**
   * Optional: bind does not fail when this id is absent, so the field can be null and callers must
   * check it before use.
   */
  @Nullable
  public final Guideline guideline2;

  @NonNull
  public final TextView tCalory;

  @NonNull
  public final ImageView tExerciseInfo;

  @NonNull
  public final ImageView tExit;

  @NonNull
  public final ImageView tNext;

  @NonNull
  public final ImageView tPause;

  @NonNull
  public final ProgressBar tProgressBar;

  @NonNull
  public final TextView tSides;

  @NonNull
  public final ImageView tSound;

  @NonNull
  public final TextView tStatus;

  @NonNull
  public final TextView tTime;

  @NonNull
  public final TextView tTimeElapsed;

  @NonNull
  public final TextView tTimeFrom;

  /**
   * Optional like guideline2: it may be null, so callers must check it before touching the time
   * row.
   */
  @Nullable
  public final LinearLayout tTimeL;

  @NonNull
  public final TextView tTitle;

  @NonNull
  public final TextView tTrFrom;

  @NonNull
  public final PlayerView tVideo;

  /**
   * Declared as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View tVideoLayout;

  @NonNull
  public final ImageView tVideoPhoto;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * marked NonNull; the constructor itself stores the references without checking them.
   */
  private ActivityTrainingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout atMusicL,
      @NonNull ConstraintLayout atMusicL2, @NonNull ConstraintLayout atParentL,
      @NonNull TextView atmName, @NonNull ImageView atmNext, @NonNull ImageView atmPlay,
      @NonNull ImageView atmPrev, @NonNull ImageView atmStatus, @Nullable Guideline guideline2,
      @NonNull TextView tCalory, @NonNull ImageView tExerciseInfo, @NonNull ImageView tExit,
      @NonNull ImageView tNext, @NonNull ImageView tPause, @NonNull ProgressBar tProgressBar,
      @NonNull TextView tSides, @NonNull ImageView tSound, @NonNull TextView tStatus,
      @NonNull TextView tTime, @NonNull TextView tTimeElapsed, @NonNull TextView tTimeFrom,
      @Nullable LinearLayout tTimeL, @NonNull TextView tTitle, @NonNull TextView tTrFrom,
      @NonNull PlayerView tVideo, @NonNull View tVideoLayout, @NonNull ImageView tVideoPhoto,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.atMusicL = atMusicL;
    this.atMusicL2 = atMusicL2;
    this.atParentL = atParentL;
    this.atmName = atmName;
    this.atmNext = atmNext;
    this.atmPlay = atmPlay;
    this.atmPrev = atmPrev;
    this.atmStatus = atmStatus;
    this.guideline2 = guideline2;
    this.tCalory = tCalory;
    this.tExerciseInfo = tExerciseInfo;
    this.tExit = tExit;
    this.tNext = tNext;
    this.tPause = tPause;
    this.tProgressBar = tProgressBar;
    this.tSides = tSides;
    this.tSound = tSound;
    this.tStatus = tStatus;
    this.tTime = tTime;
    this.tTimeElapsed = tTimeElapsed;
    this.tTimeFrom = tTimeFrom;
    this.tTimeL = tTimeL;
    this.tTitle = tTitle;
    this.tTrFrom = tTrFrom;
    this.tVideo = tVideo;
    this.tVideoLayout = tVideoLayout;
    this.tVideoPhoto = tVideoPhoto;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, the view to place in a window or parent; repeated
    // calls return the same object.
    return rootView;
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params suit that container, but attach is always
    // false here; attaching happens below through addView. If attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up. When a required view is missing, control leaves the
    // labelled block with id still set to that view's id, and the error message reports it.
    int id;
    // Breaking out of this labelled block is the only way to reach the throw below; a complete
    // pass returns from inside it.
    missingId: {
      id = R.id.atMusicL;
      // A null result means no descendant of the root has this id. The result is cast to the
      // declared type on assignment, so a view of a different type carrying this id fails with
      // ClassCastException instead.
      LinearLayout atMusicL = ViewBindings.findChildViewById(rootView, id);
      if (atMusicL == null) {
        break missingId;
      }

      id = R.id.atMusicL2;
      ConstraintLayout atMusicL2 = ViewBindings.findChildViewById(rootView, id);
      if (atMusicL2 == null) {
        break missingId;
      }

      // Taken from the root itself instead of a lookup, so it can never be missing. The cast
      // throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout atParentL = (ConstraintLayout) rootView;

      id = R.id.atmName;
      TextView atmName = ViewBindings.findChildViewById(rootView, id);
      if (atmName == null) {
        break missingId;
      }

      id = R.id.atmNext;
      ImageView atmNext = ViewBindings.findChildViewById(rootView, id);
      if (atmNext == null) {
        break missingId;
      }

      id = R.id.atmPlay;
      ImageView atmPlay = ViewBindings.findChildViewById(rootView, id);
      if (atmPlay == null) {
        break missingId;
      }

      id = R.id.atmPrev;
      ImageView atmPrev = ViewBindings.findChildViewById(rootView, id);
      if (atmPrev == null) {
        break missingId;
      }

      id = R.id.atmStatus;
      ImageView atmStatus = ViewBindings.findChildViewById(rootView, id);
      if (atmStatus == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // No null check: a missing guideline2 is passed on as null. id is still updated, but the
      // next required lookup overwrites it before it could be reported.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tCalory;
      TextView tCalory = ViewBindings.findChildViewById(rootView, id);
      if (tCalory == null) {
        break missingId;
      }

      id = R.id.tExerciseInfo;
      ImageView tExerciseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tExerciseInfo == null) {
        break missingId;
      }

      id = R.id.tExit;
      ImageView tExit = ViewBindings.findChildViewById(rootView, id);
      if (tExit == null) {
        break missingId;
      }

      id = R.id.tNext;
      ImageView tNext = ViewBindings.findChildViewById(rootView, id);
      if (tNext == null) {
        break missingId;
      }

      id = R.id.tPause;
      ImageView tPause = ViewBindings.findChildViewById(rootView, id);
      if (tPause == null) {
        break missingId;
      }

      id = R.id.tProgressBar;
      ProgressBar tProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tProgressBar == null) {
        break missingId;
      }

      id = R.id.tSides;
      TextView tSides = ViewBindings.findChildViewById(rootView, id);
      if (tSides == null) {
        break missingId;
      }

      id = R.id.tSound;
      ImageView tSound = ViewBindings.findChildViewById(rootView, id);
      if (tSound == null) {
        break missingId;
      }

      id = R.id.tStatus;
      TextView tStatus = ViewBindings.findChildViewById(rootView, id);
      if (tStatus == null) {
        break missingId;
      }

      id = R.id.tTime;
      TextView tTime = ViewBindings.findChildViewById(rootView, id);
      if (tTime == null) {
        break missingId;
      }

      id = R.id.tTimeElapsed;
      TextView tTimeElapsed = ViewBindings.findChildViewById(rootView, id);
      if (tTimeElapsed == null) {
        break missingId;
      }

      id = R.id.tTimeFrom;
      TextView tTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tTimeFrom == null) {
        break missingId;
      }

      id = R.id.tTimeL;
      // Same optional pattern as guideline2: a null tTimeL reaches the constructor unchanged.
      LinearLayout tTimeL = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tTitle;
      TextView tTitle = ViewBindings.findChildViewById(rootView, id);
      if (tTitle == null) {
        break missingId;
      }

      id = R.id.tTrFrom;
      TextView tTrFrom = ViewBindings.findChildViewById(rootView, id);
      if (tTrFrom == null) {
        break missingId;
      }

      id = R.id.tVideo;
      PlayerView tVideo = ViewBindings.findChildViewById(rootView, id);
      if (tVideo == null) {
        break missingId;
      }

      id = R.id.tVideoLayout;
      View tVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tVideoLayout == null) {
        break missingId;
      }

      id = R.id.tVideoPhoto;
      ImageView tVideoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tVideoPhoto == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. This second cast of rootView cannot
      // fail, because the cast for atParentL already passed.
      return new ActivityTrainingBinding((ConstraintLayout) rootView, atMusicL, atMusicL2,
          atParentL, atmName, atmNext, atmPlay, atmPrev, atmStatus, guideline2, tCalory,
          tExerciseInfo, tExit, tNext, tPause, tProgressBar, tSides, tSound, tStatus, tTime,
          tTimeElapsed, tTimeFrom, tTimeL, tTitle, tTrFrom, tVideo, tVideoLayout, tVideoPhoto,
          textView2, textView3, textView4);
    }
    // Example: if tCalory is absent, id equals R.id.tCalory when the block is left, and
    // getResourceName yields the full name ending in id/tCalory, which the message reports.
    // Lookups stop at the first missing view, so later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
