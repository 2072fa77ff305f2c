/*
 * Binds the views of the R.layout.activity_breath_start layout to typed, non-null fields, so
 * calling code can reach them without repeated id lookups. Callers either use an inflate overload,
 * which builds the tree and hands it to bind, or pass an existing tree to bind directly. bind
 * looks up each required child by id in a fixed order and builds an instance only when every
 * lookup succeeds. Otherwise it throws a NullPointerException that names the first id it could not
 * find. An instance holds only these view references and exposes the layout's top ConstraintLayout
 * through getRoot.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import taltelin.myogafat.R;
import taltelin.myogafat.helpers.Blurer;

public final class ActivityBreathStartBinding implements ViewBinding {
  /**
   * The tree's top view. It is the same object later stored in atsParent, so the two fields always
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout absAppBar;

  @NonNull
  public final MaterialToolbar absToolbar;

  @NonNull
  public final TextView absTutorial;

  @NonNull
  public final TextView amdDifficulty;

  @NonNull
  public final ImageView amdDifficultyI;

  @NonNull
  public final TextView amdDifficultyT;

  @NonNull
  public final TextView amdTime;

  @NonNull
  public final ImageView amdTimeI;

  @NonNull
  public final TextView amdTimeT;

  @NonNull
  public final Blurer amtsBlur;

  @NonNull
  public final TextView amtsComment;

  @NonNull
  public final TextView amtsCompletedCnt;

  @NonNull
  public final TextView amtsDescr;

  @NonNull
  public final ImageView amtsDescrIcon;

  @NonNull
  public final ConstraintLayout amtsDescrL;

  @NonNull
  public final TextView amtsDescrTitle;

  @NonNull
  public final ImageView amtsHeader;

  @NonNull
  public final CardView amtsHeaderL;

  @NonNull
  public final TextView amtsName;

  @NonNull
  public final MaterialTextView amtsStartText;

  @NonNull
  public final View amtsTopBgTop;

  /**
   * Not a looked-up child: bind fills this with the root itself.
   */
  @NonNull
  public final ConstraintLayout atsParent;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Private, so only bind creates instances, and every instance has passed all of bind's null
   * checks.
   */
  private ActivityBreathStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout absAppBar, @NonNull MaterialToolbar absToolbar,
      @NonNull TextView absTutorial, @NonNull TextView amdDifficulty,
      @NonNull ImageView amdDifficultyI, @NonNull TextView amdDifficultyT,
      @NonNull TextView amdTime, @NonNull ImageView amdTimeI, @NonNull TextView amdTimeT,
      @NonNull Blurer amtsBlur, @NonNull TextView amtsComment, @NonNull TextView amtsCompletedCnt,
      @NonNull TextView amtsDescr, @NonNull ImageView amtsDescrIcon,
      @NonNull ConstraintLayout amtsDescrL, @NonNull TextView amtsDescrTitle,
      @NonNull ImageView amtsHeader, @NonNull CardView amtsHeaderL, @NonNull TextView amtsName,
      @NonNull MaterialTextView amtsStartText, @NonNull View amtsTopBgTop,
      @NonNull ConstraintLayout atsParent, @NonNull Guideline guideline2,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.absAppBar = absAppBar;
    this.absToolbar = absToolbar;
    this.absTutorial = absTutorial;
    this.amdDifficulty = amdDifficulty;
    this.amdDifficultyI = amdDifficultyI;
    this.amdDifficultyT = amdDifficultyT;
    this.amdTime = amdTime;
    this.amdTimeI = amdTimeI;
    this.amdTimeT = amdTimeT;
    this.amtsBlur = amtsBlur;
    this.amtsComment = amtsComment;
    this.amtsCompletedCnt = amtsCompletedCnt;
    this.amtsDescr = amtsDescr;
    this.amtsDescrIcon = amtsDescrIcon;
    this.amtsDescrL = amtsDescrL;
    this.amtsDescrTitle = amtsDescrTitle;
    this.amtsHeader = amtsHeader;
    this.amtsHeaderL = amtsHeaderL;
    this.amtsName = amtsName;
    this.amtsStartText = amtsStartText;
    this.amtsTopBgTop = amtsTopBgTop;
    this.atsParent = atsParent;
    this.guideline2 = guideline2;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view given to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityBreathStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout's root gets no layout params from a container
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreathStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflater returns
    // the layout's own root instead of parent. The parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_breath_start, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreathStartBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the view that
    // was missing.
    int id;
    // Any break out of this labelled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.absAppBar;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. A view of another type under that id would fail with ClassCastException on
      // assignment instead.
      AppBarLayout absAppBar = ViewBindings.findChildViewById(rootView, id);
      if (absAppBar == null) {
        break missingId;
      }

      id = R.id.absToolbar;
      MaterialToolbar absToolbar = ViewBindings.findChildViewById(rootView, id);
      if (absToolbar == null) {
        break missingId;
      }

      id = R.id.absTutorial;
      TextView absTutorial = ViewBindings.findChildViewById(rootView, id);
      if (absTutorial == null) {
        break missingId;
      }

      id = R.id.amdDifficulty;
      TextView amdDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (amdDifficulty == null) {
        break missingId;
      }

      id = R.id.amdDifficultyI;
      ImageView amdDifficultyI = ViewBindings.findChildViewById(rootView, id);
      if (amdDifficultyI == null) {
        break missingId;
      }

      id = R.id.amdDifficultyT;
      TextView amdDifficultyT = ViewBindings.findChildViewById(rootView, id);
      if (amdDifficultyT == null) {
        break missingId;
      }

      id = R.id.amdTime;
      TextView amdTime = ViewBindings.findChildViewById(rootView, id);
      if (amdTime == null) {
        break missingId;
      }

      id = R.id.amdTimeI;
      ImageView amdTimeI = ViewBindings.findChildViewById(rootView, id);
      if (amdTimeI == null) {
        break missingId;
      }

      id = R.id.amdTimeT;
      TextView amdTimeT = ViewBindings.findChildViewById(rootView, id);
      if (amdTimeT == null) {
        break missingId;
      }

      id = R.id.amtsBlur;
      Blurer amtsBlur = ViewBindings.findChildViewById(rootView, id);
      if (amtsBlur == null) {
        break missingId;
      }

      id = R.id.amtsComment;
      TextView amtsComment = ViewBindings.findChildViewById(rootView, id);
      if (amtsComment == null) {
        break missingId;
      }

      id = R.id.amtsCompletedCnt;
      TextView amtsCompletedCnt = ViewBindings.findChildViewById(rootView, id);
      if (amtsCompletedCnt == null) {
        break missingId;
      }

      id = R.id.amtsDescr;
      TextView amtsDescr = ViewBindings.findChildViewById(rootView, id);
      if (amtsDescr == null) {
        break missingId;
      }

      id = R.id.amtsDescrIcon;
      ImageView amtsDescrIcon = ViewBindings.findChildViewById(rootView, id);
      if (amtsDescrIcon == null) {
        break missingId;
      }

      id = R.id.amtsDescrL;
      ConstraintLayout amtsDescrL = ViewBindings.findChildViewById(rootView, id);
      if (amtsDescrL == null) {
        break missingId;
      }

      id = R.id.amtsDescrTitle;
      TextView amtsDescrTitle = ViewBindings.findChildViewById(rootView, id);
      if (amtsDescrTitle == null) {
        break missingId;
      }

      id = R.id.amtsHeader;
      ImageView amtsHeader = ViewBindings.findChildViewById(rootView, id);
      if (amtsHeader == null) {
        break missingId;
      }

      id = R.id.amtsHeaderL;
      CardView amtsHeaderL = ViewBindings.findChildViewById(rootView, id);
      if (amtsHeaderL == null) {
        break missingId;
      }

      id = R.id.amtsName;
      TextView amtsName = ViewBindings.findChildViewById(rootView, id);
      if (amtsName == null) {
        break missingId;
      }

      id = R.id.amtsStartText;
      MaterialTextView amtsStartText = ViewBindings.findChildViewById(rootView, id);
      if (amtsStartText == null) {
        break missingId;
      }

      id = R.id.amtsTopBgTop;
      View amtsTopBgTop = ViewBindings.findChildViewById(rootView, id);
      if (amtsTopBgTop == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself serves as this view. The cast
      // throws ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout atsParent = (ConstraintLayout) rootView;

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Reached only when all 23 lookups above returned non-null views. The root is passed twice,
      // once as rootView and once as atsParent.
      return new ActivityBreathStartBinding((ConstraintLayout) rootView, absAppBar, absToolbar,
          absTutorial, amdDifficulty, amdDifficultyI, amdDifficultyT, amdTime, amdTimeI, amdTimeT,
          amtsBlur, amtsComment, amtsCompletedCnt, amtsDescr, amtsDescrIcon, amtsDescrL,
          amtsDescrTitle, amtsHeader, amtsHeaderL, amtsName, amtsStartText, amtsTopBgTop, atsParent,
          guideline2, nestedScrollView);
    }
    // For example, if the layout has no amtsHeader, the block breaks right after id was set to
    // R.id.amtsHeader. The message then ends with that id's full resource name in
    // package:type/entry form, and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
