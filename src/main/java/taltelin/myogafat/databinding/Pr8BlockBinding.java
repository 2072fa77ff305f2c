/*
 * Wraps one pr8_block item: five image views, three text views, a nested ConstraintLayout
 * pr8Parent2 and a CardView pr8bCard, with the root published a second time as pr8Parent. bind
 * performs ten child lookups in declaration order and calls the private constructor only when all
 * of them return a view. The first absent view, in that order, is the one the exception names.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

/**
 * A view binding class for the layout <code>taltelin.myogafat:layout/pr8_block</code>.
 */
public final class Pr8BlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView pr8Hard;

  @NonNull
  public final ImageView pr8I;

  @NonNull
  public final ImageView pr8Lock;

  /**
   * Refers to the same view as rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout pr8Parent;

  /**
   * Unlike pr8Parent, this is found by an id lookup below the root, so it is a separate
   * ConstraintLayout that must exist for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout pr8Parent2;

  @NonNull
  public final TextView pr8Status;

  @NonNull
  public final ImageView pr8StatusCheck;

  @NonNull
  public final TextView pr8T;

  @NonNull
  public final TextView pr8Time;

  /**
   * Last in lookup order, so it is reported missing only when all earlier views exist.
   */
  @NonNull
  public final CardView pr8bCard;

  private Pr8BlockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView28,
      @NonNull ImageView pr8Hard, @NonNull ImageView pr8I, @NonNull ImageView pr8Lock,
      @NonNull ConstraintLayout pr8Parent, @NonNull ConstraintLayout pr8Parent2,
      @NonNull TextView pr8Status, @NonNull ImageView pr8StatusCheck, @NonNull TextView pr8T,
      @NonNull TextView pr8Time, @NonNull CardView pr8bCard) {
    this.rootView = rootView;
    this.imageView28 = imageView28;
    this.pr8Hard = pr8Hard;
    this.pr8I = pr8I;
    this.pr8Lock = pr8Lock;
    this.pr8Parent = pr8Parent;
    this.pr8Parent2 = pr8Parent2;
    this.pr8Status = pr8Status;
    this.pr8StatusCheck = pr8StatusCheck;
    this.pr8T = pr8T;
    this.pr8Time = pr8Time;
    this.pr8bCard = pr8bCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pr8BlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pr8BlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its LayoutParams type without attaching. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.pr8_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pr8BlockBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.pr8Hard;
      ImageView pr8Hard = ViewBindings.findChildViewById(rootView, id);
      if (pr8Hard == null) {
        break missingId;
      }

      id = R.id.pr8I;
      ImageView pr8I = ViewBindings.findChildViewById(rootView, id);
      if (pr8I == null) {
        break missingId;
      }

      id = R.id.pr8Lock;
      ImageView pr8Lock = ViewBindings.findChildViewById(rootView, id);
      if (pr8Lock == null) {
        break missingId;
      }

      // Needs no lookup and cannot be reported missing. A root that is not a ConstraintLayout
      // throws ClassCastException here, before pr8Parent2 is searched.
      ConstraintLayout pr8Parent = (ConstraintLayout) rootView;

      id = R.id.pr8Parent2;
      // The generic findChildViewById returns the found view cast to ConstraintLayout, so a view
      // of another type with this id throws ClassCastException instead of counting as missing.
      ConstraintLayout pr8Parent2 = ViewBindings.findChildViewById(rootView, id);
      if (pr8Parent2 == null) {
        break missingId;
      }

      id = R.id.pr8Status;
      TextView pr8Status = ViewBindings.findChildViewById(rootView, id);
      if (pr8Status == null) {
        break missingId;
      }

      id = R.id.pr8StatusCheck;
      ImageView pr8StatusCheck = ViewBindings.findChildViewById(rootView, id);
      if (pr8StatusCheck == null) {
        break missingId;
      }

      id = R.id.pr8T;
      TextView pr8T = ViewBindings.findChildViewById(rootView, id);
      if (pr8T == null) {
        break missingId;
      }

      id = R.id.pr8Time;
      TextView pr8Time = ViewBindings.findChildViewById(rootView, id);
      if (pr8Time == null) {
        break missingId;
      }

      id = R.id.pr8bCard;
      CardView pr8bCard = ViewBindings.findChildViewById(rootView, id);
      if (pr8bCard == null) {
        break missingId;
      }

      // The private root field and pr8Parent receive the same cast object.
      return new Pr8BlockBinding((ConstraintLayout) rootView, imageView28, pr8Hard, pr8I, pr8Lock,
          pr8Parent, pr8Parent2, pr8Status, pr8StatusCheck, pr8T, pr8Time, pr8bCard);
    }
    // For example, with pr8Lock present and both pr8Parent2 and pr8bCard missing, the break
    // happens at pr8Parent2, so the message names pr8Parent2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
