/*
 * Gives typed access to the achievement viewer layout. Both inflate overloads inflate it
 * unattached and pass the root to bind, which resolves ten children by id in a fixed order. The
 * binding is built only when all ten are present; the first absent id stops the search and raises
 * a NullPointerException with that id's resource name. The eleventh field, achViewParent, is not
 * searched for. It is the root itself, so it and getRoot return the same ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class ActivityAchievementViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView achViewClose;

  @NonNull
  public final TextView achViewDate;

  @NonNull
  public final TextView achViewDescr;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries this id; only its
   * presence is checked.
   */
  @NonNull
  public final View achViewFrame;

  @NonNull
  public final ImageView achViewFrame1;

  @NonNull
  public final ImageView achViewListIcon;

  @NonNull
  public final ImageView achViewListIconMain;

  /**
   * Never found by id. bind fills it by casting the root, so it is the same object that rootView
   * holds and getRoot returns.
   */
  @NonNull
  public final ConstraintLayout achViewParent;

  @NonNull
  public final TextView achViewTitle;

  @NonNull
  public final CardView cardView;

  /**
   * Held like any other required child, so removing the guideline from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline5;

  private ActivityAchievementViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView achViewClose, @NonNull TextView achViewDate,
      @NonNull TextView achViewDescr, @NonNull View achViewFrame, @NonNull ImageView achViewFrame1,
      @NonNull ImageView achViewListIcon, @NonNull ImageView achViewListIconMain,
      @NonNull ConstraintLayout achViewParent, @NonNull TextView achViewTitle,
      @NonNull CardView cardView, @NonNull Guideline guideline5) {
    this.rootView = rootView;
    this.achViewClose = achViewClose;
    this.achViewDate = achViewDate;
    this.achViewDescr = achViewDescr;
    this.achViewFrame = achViewFrame;
    this.achViewFrame1 = achViewFrame1;
    this.achViewListIcon = achViewListIcon;
    this.achViewListIconMain = achViewListIconMain;
    this.achViewParent = achViewParent;
    this.achViewTitle = achViewTitle;
    this.cardView = cardView;
    this.guideline5 = guideline5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; parent only supplies the root's layout params. The root is
   * then added with addView when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityAchievementViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_achievement_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView and returns null when the id is absent.
   * The checks run in the order written, so the first failure decides which id the error reports.
   */
  @NonNull
  public static ActivityAchievementViewerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.achViewClose;
      ImageView achViewClose = ViewBindings.findChildViewById(rootView, id);
      if (achViewClose == null) {
        break missingId;
      }

      id = R.id.achViewDate;
      TextView achViewDate = ViewBindings.findChildViewById(rootView, id);
      if (achViewDate == null) {
        break missingId;
      }

      id = R.id.achViewDescr;
      TextView achViewDescr = ViewBindings.findChildViewById(rootView, id);
      if (achViewDescr == null) {
        break missingId;
      }

      id = R.id.achViewFrame;
      View achViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (achViewFrame == null) {
        break missingId;
      }

      id = R.id.achViewFrame1;
      ImageView achViewFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (achViewFrame1 == null) {
        break missingId;
      }

      id = R.id.achViewListIcon;
      ImageView achViewListIcon = ViewBindings.findChildViewById(rootView, id);
      if (achViewListIcon == null) {
        break missingId;
      }

      id = R.id.achViewListIconMain;
      ImageView achViewListIconMain = ViewBindings.findChildViewById(rootView, id);
      if (achViewListIconMain == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup because findChildViewById skips rootView
      // itself and would not match the root's own id. A root that is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-view error.
      ConstraintLayout achViewParent = (ConstraintLayout) rootView;

      id = R.id.achViewTitle;
      TextView achViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (achViewTitle == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      return new ActivityAchievementViewerBinding((ConstraintLayout) rootView, achViewClose,
          achViewDate, achViewDescr, achViewFrame, achViewFrame1, achViewListIcon,
          achViewListIconMain, achViewParent, achViewTitle, cardView, guideline5);
    }
    // Example: if every view is present except cardView, id still holds R.id.cardView here.
    // getResourceName turns it into the package-qualified name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
