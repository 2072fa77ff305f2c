/*
 * Wraps the activity_ach_view layout in typed, final view references so callers can use its parts
 * without casting. The inflate overloads create the layout and can attach it to a parent, then
 * both hand the root to bind. bind finds each required child by ID, throws on the first one that
 * is absent, and passes all of them to the private constructor. getRoot returns the same root
 * view.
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

public final class ActivityAchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView achViewClose;

  @NonNull
  public final TextView achViewDate;

  @NonNull
  public final TextView achViewDescr;

  @NonNull
  public final View achViewFrame;

  @NonNull
  public final ImageView achViewFrame1;

  @NonNull
  public final ImageView achViewListIcon;

  @NonNull
  public final ImageView achViewListIconMain;

  @NonNull
  public final ConstraintLayout achViewParent;

  @NonNull
  public final TextView achViewTitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guideline5;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private ActivityAchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView achViewClose, @NonNull TextView achViewDate,
      @NonNull TextView achViewDescr, @NonNull View achViewFrame,
      @NonNull ImageView achViewFrame1, @NonNull ImageView achViewListIcon,
      @NonNull ImageView achViewListIconMain, @NonNull ConstraintLayout achViewParent,
      @NonNull TextView achViewTitle, @NonNull CardView cardView, @NonNull Guideline guideline5) {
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
  public static ActivityAchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so it gets no layout params from one and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent's layout params without
    // attaching. The root is attached below only when asked, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_ach_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. On the first null, the break leaves the block with
    // id still naming the missing view, which the message below uses. Lookups run in field order
    // and stop at the first miss.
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

      // This is the root itself, cast rather than looked up, so it always exists. The root must be
      // a ConstraintLayout, or this cast and the one below throw ClassCastException.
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

      // Reached only when all ten lookups have found a view.
      return new ActivityAchViewBinding((ConstraintLayout) rootView, achViewClose, achViewDate,
          achViewDescr, achViewFrame, achViewFrame1, achViewListIcon, achViewListIconMain,
          achViewParent, achViewTitle, cardView, guideline5);
    }
    // Turns the numeric ID into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
