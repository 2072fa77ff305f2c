/*
 * Binds the activity_history_workout_viewer layout. inflate creates the ConstraintLayout tree, and
 * bind finds the app bar, the toolbar, five text views and a RecyclerView by ID, then passes all
 * eight to the private constructor. The fields are public and final, so after construction callers
 * use them with no further lookups. If any required view is absent, no binding is built and a
 * NullPointerException carrying the missing resource name is thrown instead.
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

/**
 * Built only by bind after every lookup succeeds, so neither the root nor any of the eight view
 * fields is ever null.
 */
public final class ActivityHistoryWorkoutViewerBinding implements ViewBinding {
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
   * Only stores references; it does no checks, because bind has already confirmed each view
   * exists.
   */
  private ActivityHistoryWorkoutViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout avtdAppBar, @NonNull MaterialToolbar avtdToolbar,
      @NonNull TextView vtdCalories, @NonNull TextView vtdCompName, @NonNull TextView vtdDate,
      @NonNull TextView vtdExer, @NonNull TextView vtdLen,
      @NonNull RecyclerView vtdViewActivitys) {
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
  public static ActivityHistoryWorkoutViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryWorkoutViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView, not the inflater's third argument, so parent layout
    // parameters still apply and the inflated root itself is what gets bound. Attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_history_workout_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryWorkoutViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id on the view that
    // was not found. The order runs avtdAppBar, avtdToolbar, then the vtd views, and that order
    // decides which view is named when several are missing.
    missingId: {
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

      // Reached only when all eight lookups returned views. The root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new ActivityHistoryWorkoutViewerBinding((ConstraintLayout) rootView, avtdAppBar,
          avtdToolbar, vtdCalories, vtdCompName, vtdDate, vtdExer, vtdLen, vtdViewActivitys);
    }
    // Turns the numeric ID into its resource name. If vtdLen is missing, for example, the message
    // ends with the name of R.id.vtdLen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
