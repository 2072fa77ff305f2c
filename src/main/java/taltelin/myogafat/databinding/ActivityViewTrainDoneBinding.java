/*
 * Gives typed access to the views of the finished-training layout: an app bar with toolbar, five
 * text views and a RecyclerView under a ConstraintLayout root. Callers obtain it through either
 * inflate overload or through bind on an existing view, and every path ends in bind. bind resolves
 * the eight children in a fixed order and throws NullPointerException naming the first id not
 * found. Construction happens only after all lookups succeed, so the public fields are final and
 * never null once an instance exists.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.myogafat.R;

public final class ActivityViewTrainDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout avtdAppBar;

  @NonNull
  public final MaterialToolbar avtdToolbar;

  @NonNull
  public final TextView vtdCalories;

  @NonNull
  public final TextView vtdCompName;

  @NonNull
  public final TextView vtdDate;

  @NonNull
  public final TextView vtdExer;

  @NonNull
  public final TextView vtdLen;

  @NonNull
  public final RecyclerView vtdViewActivitys;

  /**
   * Private, so instances come only from bind after all eight lookups have succeeded.
   */
  private ActivityViewTrainDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout avtdAppBar, @NonNull MaterialToolbar avtdToolbar,
      @NonNull TextView vtdCalories, @NonNull TextView vtdCompName, @NonNull TextView vtdDate,
      @NonNull TextView vtdExer, @NonNull TextView vtdLen, @NonNull RecyclerView vtdViewActivitys) {
    this.rootView = rootView;
    this.avtdAppBar = avtdAppBar;
    this.avtdToolbar = avtdToolbar;
    this.vtdCalories = vtdCalories;
    this.vtdCompName = vtdCompName;
    this.vtdDate = vtdDate;
    this.vtdExer = vtdExer;
    this.vtdLen = vtdLen;
    this.vtdViewActivitys = vtdViewActivitys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewTrainDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; use the three-argument
    // form when the result will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewTrainDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; attaching is
    // done separately below, and only when asked.
    View root = inflater.inflate(R.layout.activity_view_train_done, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewTrainDoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both vtdDate and vtdLen were absent,
      // vtdDate is checked first and its name ends up in the exception.
      id = R.id.avtdAppBar;
      AppBarLayout avtdAppBar = ViewBindings.findChildViewById(rootView, id);
      if (avtdAppBar == null) {
        break missingId;
      }

      id = R.id.avtdToolbar;
      MaterialToolbar avtdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (avtdToolbar == null) {
        break missingId;
      }

      id = R.id.vtdCalories;
      TextView vtdCalories = ViewBindings.findChildViewById(rootView, id);
      if (vtdCalories == null) {
        break missingId;
      }

      id = R.id.vtdCompName;
      TextView vtdCompName = ViewBindings.findChildViewById(rootView, id);
      if (vtdCompName == null) {
        break missingId;
      }

      id = R.id.vtdDate;
      TextView vtdDate = ViewBindings.findChildViewById(rootView, id);
      if (vtdDate == null) {
        break missingId;
      }

      id = R.id.vtdExer;
      TextView vtdExer = ViewBindings.findChildViewById(rootView, id);
      if (vtdExer == null) {
        break missingId;
      }

      id = R.id.vtdLen;
      TextView vtdLen = ViewBindings.findChildViewById(rootView, id);
      if (vtdLen == null) {
        break missingId;
      }

      id = R.id.vtdViewActivitys;
      RecyclerView vtdViewActivitys = ViewBindings.findChildViewById(rootView, id);
      if (vtdViewActivitys == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were already found.
      return new ActivityViewTrainDoneBinding((ConstraintLayout) rootView, avtdAppBar, avtdToolbar,
          vtdCalories, vtdCompName, vtdDate, vtdExer, vtdLen, vtdViewActivitys);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
