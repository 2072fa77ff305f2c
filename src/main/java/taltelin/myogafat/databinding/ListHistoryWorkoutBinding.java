/*
 * Binds the list_history_workout layout, a LinearLayout root with six required TextView children,
 * to public final fields. inflate creates the tree and hands it to bind, first adding it to a
 * parent only when attachToParent is true. bind resolves each child by id and, if one is missing,
 * throws an exception naming the first such child before any binding exists.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class ListHistoryWorkoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lsCalory;

  @NonNull
  public final TextView lsCmp;

  @NonNull
  public final TextView lsDate;

  @NonNull
  public final TextView lsExer;

  @NonNull
  public final TextView lsTimeD;

  @NonNull
  public final TextView lsseparator;

  private ListHistoryWorkoutBinding(@NonNull LinearLayout rootView, @NonNull TextView lsCalory,
      @NonNull TextView lsCmp, @NonNull TextView lsDate, @NonNull TextView lsExer,
      @NonNull TextView lsTimeD, @NonNull TextView lsseparator) {
    this.rootView = rootView;
    this.lsCalory = lsCalory;
    this.lsCmp = lsCmp;
    this.lsDate = lsDate;
    this.lsExer = lsExer;
    this.lsTimeD = lsTimeD;
    this.lsseparator = lsseparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHistoryWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHistoryWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.list_history_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHistoryWorkoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    // id is reassigned before every lookup, so at a break it identifies the child that came back
    // null.
    missingId: {
      id = R.id.lsCalory;
      TextView lsCalory = ViewBindings.findChildViewById(rootView, id);
      if (lsCalory == null) {
        break missingId;
      }

      id = R.id.lsCmp;
      TextView lsCmp = ViewBindings.findChildViewById(rootView, id);
      if (lsCmp == null) {
        break missingId;
      }

      id = R.id.lsDate;
      TextView lsDate = ViewBindings.findChildViewById(rootView, id);
      if (lsDate == null) {
        break missingId;
      }

      id = R.id.lsExer;
      TextView lsExer = ViewBindings.findChildViewById(rootView, id);
      if (lsExer == null) {
        break missingId;
      }

      id = R.id.lsTimeD;
      TextView lsTimeD = ViewBindings.findChildViewById(rootView, id);
      if (lsTimeD == null) {
        break missingId;
      }

      id = R.id.lsseparator;
      TextView lsseparator = ViewBindings.findChildViewById(rootView, id);
      if (lsseparator == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ListHistoryWorkoutBinding((LinearLayout) rootView, lsCalory, lsCmp, lsDate,
          lsExer, lsTimeD, lsseparator);
    }
    // For example, if lsTimeD is the first child not found, id is R.id.lsTimeD and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
