/*
 * Ties the activity_history_calendar layout to typed view references. inflate builds the view
 * tree, and bind looks up seven required child views by ID and passes them to the private
 * constructor. The resulting object exposes those views as final fields, next to the
 * CoordinatorLayout root, so callers read the fields and never search the tree again. A missing
 * view stops construction with a NullPointerException that names the first ID not found.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import taltelin.myogafat.R;

/**
 * Instances exist only through bind, so every public field is non-null and belongs to the tree
 * whose root getRoot returns.
 */
public final class ActivityHistoryCalendarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout acvAppBar;

  @NonNull
  public final RecyclerView acvList;

  @NonNull
  public final TextView acvND;

  @NonNull
  public final ImageView acvNoPhoto;

  @NonNull
  public final MaterialToolbar acvToolbar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialCalendarView cvCalendar;

  private ActivityHistoryCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout acvAppBar, @NonNull RecyclerView acvList, @NonNull TextView acvND,
      @NonNull ImageView acvNoPhoto, @NonNull MaterialToolbar acvToolbar,
      @NonNull CardView cardView, @NonNull MaterialCalendarView cvCalendar) {
    this.rootView = rootView;
    this.acvAppBar = acvAppBar;
    this.acvList = acvList;
    this.acvND = acvND;
    this.acvNoPhoto = acvNoPhoto;
    this.acvToolbar = acvToolbar;
    this.cardView = cardView;
    this.cvCalendar = cvCalendar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root takes layout parameters from it, but attaching is left to
    // the next step. When attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_history_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it still holds the ID that failed. Lookups
    // run top to bottom, so when several views are missing only the first is reported.
    missingId: {
      id = R.id.acvAppBar;
      AppBarLayout acvAppBar = ViewBindings.findChildViewById(rootView, id);
      if (acvAppBar == null) {
        break missingId;
      }

      id = R.id.acvList;
      RecyclerView acvList = ViewBindings.findChildViewById(rootView, id);
      if (acvList == null) {
        break missingId;
      }

      id = R.id.acvND;
      TextView acvND = ViewBindings.findChildViewById(rootView, id);
      if (acvND == null) {
        break missingId;
      }

      id = R.id.acvNoPhoto;
      ImageView acvNoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (acvNoPhoto == null) {
        break missingId;
      }

      id = R.id.acvToolbar;
      MaterialToolbar acvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (acvToolbar == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cvCalendar;
      MaterialCalendarView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; a root of any other type
      // throws ClassCastException here.
      return new ActivityHistoryCalendarBinding((CoordinatorLayout) rootView, acvAppBar, acvList,
          acvND, acvNoPhoto, acvToolbar, cardView, cvCalendar);
    }
    // If acvList is missing, id is R.id.acvList, and getResourceName turns it into a
    // package:type/entry name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
