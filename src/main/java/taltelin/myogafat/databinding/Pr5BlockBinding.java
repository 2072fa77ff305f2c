/*
 * Holds typed references to the nine child views of the pr5_block layout, whose root is a
 * ConstraintLayout, so callers read fields instead of searching by id. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each child in a fixed order and calls
 * the private constructor only after every lookup succeeds, so a binding exists only when all nine
 * views were found. Pr7Binding reuses bind to wrap its included block pr71.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

/**
 * A view binding class for the layout <code>taltelin.myogafat:layout/pr5_block</code>.
 */
public final class Pr5BlockBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView pr5b1Hard;

  @NonNull
  public final ImageView pr5b1I;

  @NonNull
  public final ImageView pr5b1Lock;

  @NonNull
  public final TextView pr5b1Status;

  @NonNull
  public final ImageView pr5b1StatusCheck;

  @NonNull
  public final TextView pr5b1T;

  @NonNull
  public final TextView pr5b1Time;

  /**
   * Only bind calls this, after every lookup has returned non-null, so none of these fields can
   * hold null.
   */
  private Pr5BlockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView11,
      @NonNull ImageView imageView9, @NonNull ImageView pr5b1Hard, @NonNull ImageView pr5b1I,
      @NonNull ImageView pr5b1Lock, @NonNull TextView pr5b1Status,
      @NonNull ImageView pr5b1StatusCheck, @NonNull TextView pr5b1T, @NonNull TextView pr5b1Time) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.imageView9 = imageView9;
    this.pr5b1Hard = pr5b1Hard;
    this.pr5b1I = pr5b1I;
    this.pr5b1Lock = pr5b1Lock;
    this.pr5b1Status = pr5b1Status;
    this.pr5b1StatusCheck = pr5b1StatusCheck;
    this.pr5b1T = pr5b1T;
    this.pr5b1Time = pr5b1Time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater turns no layout_ attributes on the root into LayoutParams, and
   * the view stays detached.
   */
  @NonNull
  public static Pr5BlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pr5BlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams of the parent's type without
    // attaching. Attaching happens below only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pr5_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pr5BlockBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null rather than throwing when no view has the id.
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.pr5b1Hard;
      ImageView pr5b1Hard = ViewBindings.findChildViewById(rootView, id);
      if (pr5b1Hard == null) {
        break missingId;
      }

      id = R.id.pr5b1I;
      ImageView pr5b1I = ViewBindings.findChildViewById(rootView, id);
      if (pr5b1I == null) {
        break missingId;
      }

      id = R.id.pr5b1Lock;
      ImageView pr5b1Lock = ViewBindings.findChildViewById(rootView, id);
      if (pr5b1Lock == null) {
        break missingId;
      }

      id = R.id.pr5b1Status;
      TextView pr5b1Status = ViewBindings.findChildViewById(rootView, id);
      if (pr5b1Status == null) {
        break missingId;
      }

      id = R.id.pr5b1StatusCheck;
      ImageView pr5b1StatusCheck = ViewBindings.findChildViewById(rootView, id);
      if (pr5b1StatusCheck == null) {
        break missingId;
      }

      id = R.id.pr5b1T;
      TextView pr5b1T = ViewBindings.findChildViewById(rootView, id);
      if (pr5b1T == null) {
        break missingId;
      }

      id = R.id.pr5b1Time;
      TextView pr5b1Time = ViewBindings.findChildViewById(rootView, id);
      if (pr5b1Time == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here, after all nine lookups have passed.
      return new Pr5BlockBinding((ConstraintLayout) rootView, imageView11, imageView9, pr5b1Hard,
          pr5b1I, pr5b1Lock, pr5b1Status, pr5b1StatusCheck, pr5b1T, pr5b1Time);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // absent view in lookup order. For example, with both pr5b1Lock and pr5b1Time missing, it
    // names pr5b1Lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
