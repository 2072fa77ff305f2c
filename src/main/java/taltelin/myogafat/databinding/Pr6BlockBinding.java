/*
 * Wraps one pr6_block item: five image views, three text views and the ConstraintLayout root,
 * which is also published as pr6Parent. bind works on a freshly inflated tree or, as Pr6Binding
 * does three times, on a block already inside a larger layout. Lookups are limited to the given
 * root, so each call sees only its own block. A binding is created only after all eight child
 * lookups succeed.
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
 * A view binding class for the layout <code>taltelin.myogafat:layout/pr6_block</code>.
 */
public final class Pr6BlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView pr6Hard;

  @NonNull
  public final ImageView pr6I;

  @NonNull
  public final ImageView pr6Lock;

  /**
   * Refers to the same view as rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout pr6Parent;

  @NonNull
  public final TextView pr6Status;

  @NonNull
  public final ImageView pr6StatusCheck;

  @NonNull
  public final TextView pr6T;

  @NonNull
  public final TextView pr6Time;

  private Pr6BlockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView28,
      @NonNull ImageView pr6Hard, @NonNull ImageView pr6I, @NonNull ImageView pr6Lock,
      @NonNull ConstraintLayout pr6Parent, @NonNull TextView pr6Status,
      @NonNull ImageView pr6StatusCheck, @NonNull TextView pr6T, @NonNull TextView pr6Time) {
    this.rootView = rootView;
    this.imageView28 = imageView28;
    this.pr6Hard = pr6Hard;
    this.pr6I = pr6I;
    this.pr6Lock = pr6Lock;
    this.pr6Parent = pr6Parent;
    this.pr6Status = pr6Status;
    this.pr6StatusCheck = pr6StatusCheck;
    this.pr6T = pr6T;
    this.pr6Time = pr6Time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pr6BlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams until some container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pr6BlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams of the parent's type.
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.pr6_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pr6BlockBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.pr6Hard;
      ImageView pr6Hard = ViewBindings.findChildViewById(rootView, id);
      if (pr6Hard == null) {
        break missingId;
      }

      id = R.id.pr6I;
      ImageView pr6I = ViewBindings.findChildViewById(rootView, id);
      if (pr6I == null) {
        break missingId;
      }

      id = R.id.pr6Lock;
      ImageView pr6Lock = ViewBindings.findChildViewById(rootView, id);
      if (pr6Lock == null) {
        break missingId;
      }

      // Sits between lookups but performs none. A root that is not a ConstraintLayout throws
      // ClassCastException here, before pr6Status is searched.
      ConstraintLayout pr6Parent = (ConstraintLayout) rootView;

      id = R.id.pr6Status;
      TextView pr6Status = ViewBindings.findChildViewById(rootView, id);
      if (pr6Status == null) {
        break missingId;
      }

      id = R.id.pr6StatusCheck;
      ImageView pr6StatusCheck = ViewBindings.findChildViewById(rootView, id);
      if (pr6StatusCheck == null) {
        break missingId;
      }

      id = R.id.pr6T;
      TextView pr6T = ViewBindings.findChildViewById(rootView, id);
      if (pr6T == null) {
        break missingId;
      }

      id = R.id.pr6Time;
      TextView pr6Time = ViewBindings.findChildViewById(rootView, id);
      if (pr6Time == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field; it is the same object as
      // pr6Parent.
      return new Pr6BlockBinding((ConstraintLayout) rootView, imageView28, pr6Hard, pr6I, pr6Lock,
          pr6Parent, pr6Status, pr6StatusCheck, pr6T, pr6Time);
    }
    // For example, with pr6Hard present and both pr6I and pr6T missing, the break happens at pr6I,
    // so the message names pr6I.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
