/*
 * Wraps the main_stat_7day layout, whose root ConstraintLayout holds a MaterialCalendarView and
 * three TextViews. bind checks the calendar and the three text views in order and throws a
 * NullPointerException naming the first missing id. Otherwise it builds a binding whose
 * fsCalendarL field is the root itself.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import taltelin.myogafat.R;

public final class MainStat7dayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCalendarView fsCalWeek;

  @NonNull
  public final ConstraintLayout fsCalendarL;

  @NonNull
  public final TextView fsWorkoutsCount;

  @NonNull
  public final TextView stCalendar;

  @NonNull
  public final TextView textView71;

  /**
   * bind passes the same object as both rootView and fsCalendarL.
   */
  private MainStat7dayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCalendarView fsCalWeek, @NonNull ConstraintLayout fsCalendarL,
      @NonNull TextView fsWorkoutsCount, @NonNull TextView stCalendar,
      @NonNull TextView textView71) {
    this.rootView = rootView;
    this.fsCalWeek = fsCalWeek;
    this.fsCalendarL = fsCalendarL;
    this.fsWorkoutsCount = fsWorkoutsCount;
    this.stCalendar = stCalendar;
    this.textView71 = textView71;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStat7dayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStat7dayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. Adding to it happens below, only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_stat_7day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStat7dayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw below can name whichever view was
    // absent.
    int id;
    missingId: {
      id = R.id.fsCalWeek;
      MaterialCalendarView fsCalWeek = ViewBindings.findChildViewById(rootView, id);
      if (fsCalWeek == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since it is not among the children that
      // ViewBindings.findChildViewById scans.
      ConstraintLayout fsCalendarL = (ConstraintLayout) rootView;

      id = R.id.fsWorkoutsCount;
      TextView fsWorkoutsCount = ViewBindings.findChildViewById(rootView, id);
      if (fsWorkoutsCount == null) {
        break missingId;
      }

      id = R.id.stCalendar;
      TextView stCalendar = ViewBindings.findChildViewById(rootView, id);
      if (stCalendar == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      return new MainStat7dayBinding((ConstraintLayout) rootView, fsCalWeek, fsCalendarL,
          fsWorkoutsCount, stCalendar, textView71);
    }
    // For example, a layout without textView71 passes the first three checks and then reports
    // textView71's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
