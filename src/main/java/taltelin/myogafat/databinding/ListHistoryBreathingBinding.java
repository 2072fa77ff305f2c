/*
 * Binds the list_history_breathing layout, a LinearLayout root, to typed TextView references.
 * inflate creates the tree from that layout, adds it to a parent only when asked, and passes it to
 * bind. bind finds the required children by id in declaration order and builds the instance only
 * if all are present; otherwise it throws with the first missing id. The fields are final and set
 * once, so the binding keeps pointing at the views found during bind.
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

public final class ListHistoryBreathingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lhbCycles;

  @NonNull
  public final TextView lhbDate;

  @NonNull
  public final TextView lhbDifficulty;

  @NonNull
  public final TextView lhbName;

  @NonNull
  public final TextView lhbSeparator;

  @NonNull
  public final TextView lhbTimeD;

  private ListHistoryBreathingBinding(@NonNull LinearLayout rootView, @NonNull TextView lhbCycles,
      @NonNull TextView lhbDate, @NonNull TextView lhbDifficulty, @NonNull TextView lhbName,
      @NonNull TextView lhbSeparator, @NonNull TextView lhbTimeD) {
    this.rootView = rootView;
    this.lhbCycles = lhbCycles;
    this.lhbDate = lhbDate;
    this.lhbDifficulty = lhbDifficulty;
    this.lhbName = lhbName;
    this.lhbSeparator = lhbSeparator;
    this.lhbTimeD = lhbTimeD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHistoryBreathingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent-derived layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHistoryBreathingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_history_breathing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHistoryBreathingBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    // The six lookups share id, and each assignment happens just before its lookup, so a break
    // leaves id pointing at the child that failed.
    missingId: {
      id = R.id.lhbCycles;
      TextView lhbCycles = ViewBindings.findChildViewById(rootView, id);
      if (lhbCycles == null) {
        break missingId;
      }

      id = R.id.lhbDate;
      TextView lhbDate = ViewBindings.findChildViewById(rootView, id);
      if (lhbDate == null) {
        break missingId;
      }

      id = R.id.lhbDifficulty;
      TextView lhbDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (lhbDifficulty == null) {
        break missingId;
      }

      id = R.id.lhbName;
      TextView lhbName = ViewBindings.findChildViewById(rootView, id);
      if (lhbName == null) {
        break missingId;
      }

      id = R.id.lhbSeparator;
      TextView lhbSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lhbSeparator == null) {
        break missingId;
      }

      id = R.id.lhbTimeD;
      TextView lhbTimeD = ViewBindings.findChildViewById(rootView, id);
      if (lhbTimeD == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and in that case the
      // constructor never runs.
      return new ListHistoryBreathingBinding((LinearLayout) rootView, lhbCycles, lhbDate,
          lhbDifficulty, lhbName, lhbSeparator, lhbTimeD);
    }
    // For example, with lhbName missing, the first three lookups pass, id is R.id.lhbName at the
    // break, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
