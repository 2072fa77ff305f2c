/*
 * Binds the views of the R.layout.activity_exercise_create layout to typed, non-null fields for
 * code that fills and reads the form. Either inflate overload builds the tree and passes it to
 * bind, or callers pass an already inflated tree to bind. bind fetches nineteen child views by id,
 * one after another, and constructs the binding only when every one is present. On the first
 * absent id it throws a NullPointerException naming that id. The layout's top ConstraintLayout is
 * available only through getRoot, not through a public field.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import taltelin.myogafat.R;

public final class ActivityExerciseCreateBinding implements ViewBinding {
  /**
   * The top view of the tree, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout aecAppBar;

  @NonNull
  public final ImageView aecDeletePhoto;

  @NonNull
  public final ImageView aecHard;

  @NonNull
  public final TextView aecHardT;

  @NonNull
  public final ImageView aecNDphoto1;

  @NonNull
  public final ImageView aecNDphoto2;

  @NonNull
  public final ImageView aecPhoto;

  @NonNull
  public final FrameLayout aecPhotoL;

  @NonNull
  public final View aecPhotoLClicker;

  @NonNull
  public final ImageView aecSides;

  @NonNull
  public final TextView aecSidesT;

  @NonNull
  public final MaterialToolbar aecToolbar;

  @NonNull
  public final TextInputLayout aetBreathe;

  @NonNull
  public final TextInputEditText aetBreathe1;

  @NonNull
  public final TextInputLayout aetDescr;

  @NonNull
  public final TextInputEditText aetDescr1;

  @NonNull
  public final TextInputLayout aetName;

  @NonNull
  public final TextInputEditText aetName1;

  @NonNull
  public final Guideline guideline8;

  /**
   * Private, so only bind constructs instances, and only after every lookup has succeeded.
   */
  private ActivityExerciseCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout aecAppBar, @NonNull ImageView aecDeletePhoto,
      @NonNull ImageView aecHard, @NonNull TextView aecHardT, @NonNull ImageView aecNDphoto1,
      @NonNull ImageView aecNDphoto2, @NonNull ImageView aecPhoto, @NonNull FrameLayout aecPhotoL,
      @NonNull View aecPhotoLClicker, @NonNull ImageView aecSides, @NonNull TextView aecSidesT,
      @NonNull MaterialToolbar aecToolbar, @NonNull TextInputLayout aetBreathe,
      @NonNull TextInputEditText aetBreathe1, @NonNull TextInputLayout aetDescr,
      @NonNull TextInputEditText aetDescr1, @NonNull TextInputLayout aetName,
      @NonNull TextInputEditText aetName1, @NonNull Guideline guideline8) {
    this.rootView = rootView;
    this.aecAppBar = aecAppBar;
    this.aecDeletePhoto = aecDeletePhoto;
    this.aecHard = aecHard;
    this.aecHardT = aecHardT;
    this.aecNDphoto1 = aecNDphoto1;
    this.aecNDphoto2 = aecNDphoto2;
    this.aecPhoto = aecPhoto;
    this.aecPhotoL = aecPhotoL;
    this.aecPhotoLClicker = aecPhotoLClicker;
    this.aecSides = aecSides;
    this.aecSidesT = aecSidesT;
    this.aecToolbar = aecToolbar;
    this.aetBreathe = aetBreathe;
    this.aetBreathe1 = aetBreathe1;
    this.aetDescr = aetDescr;
    this.aetDescr1 = aetDescr1;
    this.aetName = aetName;
    this.aetName1 = aetName1;
    this.guideline8 = guideline8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root keeps no container-derived layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach, so the inflater returns this
    // layout's root rather than parent. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_exercise_create, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseCreateBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that could not be
    // found.
    int id;
    // Each break leaves this labelled block early and lands at the exception below, skipping
    // construction.
    missingId: {
      id = R.id.aecAppBar;
      // Returns null when no descendant of rootView has this id. That null is what triggers the
      // break. A view of a different class under the id would instead throw ClassCastException
      // here.
      AppBarLayout aecAppBar = ViewBindings.findChildViewById(rootView, id);
      if (aecAppBar == null) {
        break missingId;
      }

      id = R.id.aecDeletePhoto;
      ImageView aecDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (aecDeletePhoto == null) {
        break missingId;
      }

      id = R.id.aecHard;
      ImageView aecHard = ViewBindings.findChildViewById(rootView, id);
      if (aecHard == null) {
        break missingId;
      }

      id = R.id.aecHardT;
      TextView aecHardT = ViewBindings.findChildViewById(rootView, id);
      if (aecHardT == null) {
        break missingId;
      }

      id = R.id.aecNDphoto1;
      ImageView aecNDphoto1 = ViewBindings.findChildViewById(rootView, id);
      if (aecNDphoto1 == null) {
        break missingId;
      }

      id = R.id.aecNDphoto2;
      ImageView aecNDphoto2 = ViewBindings.findChildViewById(rootView, id);
      if (aecNDphoto2 == null) {
        break missingId;
      }

      id = R.id.aecPhoto;
      ImageView aecPhoto = ViewBindings.findChildViewById(rootView, id);
      if (aecPhoto == null) {
        break missingId;
      }

      id = R.id.aecPhotoL;
      FrameLayout aecPhotoL = ViewBindings.findChildViewById(rootView, id);
      if (aecPhotoL == null) {
        break missingId;
      }

      id = R.id.aecPhotoLClicker;
      View aecPhotoLClicker = ViewBindings.findChildViewById(rootView, id);
      if (aecPhotoLClicker == null) {
        break missingId;
      }

      id = R.id.aecSides;
      ImageView aecSides = ViewBindings.findChildViewById(rootView, id);
      if (aecSides == null) {
        break missingId;
      }

      id = R.id.aecSidesT;
      TextView aecSidesT = ViewBindings.findChildViewById(rootView, id);
      if (aecSidesT == null) {
        break missingId;
      }

      id = R.id.aecToolbar;
      MaterialToolbar aecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aecToolbar == null) {
        break missingId;
      }

      id = R.id.aetBreathe;
      TextInputLayout aetBreathe = ViewBindings.findChildViewById(rootView, id);
      if (aetBreathe == null) {
        break missingId;
      }

      id = R.id.aetBreathe1;
      TextInputEditText aetBreathe1 = ViewBindings.findChildViewById(rootView, id);
      if (aetBreathe1 == null) {
        break missingId;
      }

      id = R.id.aetDescr;
      TextInputLayout aetDescr = ViewBindings.findChildViewById(rootView, id);
      if (aetDescr == null) {
        break missingId;
      }

      id = R.id.aetDescr1;
      TextInputEditText aetDescr1 = ViewBindings.findChildViewById(rootView, id);
      if (aetDescr1 == null) {
        break missingId;
      }

      id = R.id.aetName;
      TextInputLayout aetName = ViewBindings.findChildViewById(rootView, id);
      if (aetName == null) {
        break missingId;
      }

      id = R.id.aetName1;
      TextInputEditText aetName1 = ViewBindings.findChildViewById(rootView, id);
      if (aetName1 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded. The cast of rootView throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ActivityExerciseCreateBinding((ConstraintLayout) rootView, aecAppBar, aecDeletePhoto,
          aecHard, aecHardT, aecNDphoto1, aecNDphoto2, aecPhoto, aecPhotoL, aecPhotoLClicker,
          aecSides, aecSidesT, aecToolbar, aetBreathe, aetBreathe1, aetDescr, aetDescr1, aetName,
          aetName1, guideline8);
    }
    // For example, if aetDescr1 is absent, the lookups before it succeed and the block breaks with
    // id equal to R.id.aetDescr1. getResourceName then yields that id's package:type/entry name
    // for the message, and later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
