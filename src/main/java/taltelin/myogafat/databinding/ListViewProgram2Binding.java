/*
 * Binds the list_view_program2 layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind finds ten required descendants by ID and passes them, with the root, to the
 * private constructor. All fields are final and non-null once an instance exists, so callers read
 * them straight from the public fields.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import taltelin.myogafat.R;

public final class ListViewProgram2Binding implements ViewBinding {
  /**
   * The top-level view of the layout, handed back by getRoot; the ten public views all sit beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup lvpChips;

  @NonNull
  public final Chip lvpDate;

  @NonNull
  public final TextView lvpDay;

  @NonNull
  public final Chip lvpExer;

  @NonNull
  public final ImageView lvpHard;

  @NonNull
  public final Chip lvpKcal;

  @NonNull
  public final ImageView lvpLock;

  @NonNull
  public final TextView lvpStatus;

  @NonNull
  public final Chip lvpTime;

  @NonNull
  public final ImageView lvpView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ListViewProgram2Binding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup lvpChips,
      @NonNull Chip lvpDate, @NonNull TextView lvpDay, @NonNull Chip lvpExer,
      @NonNull ImageView lvpHard, @NonNull Chip lvpKcal, @NonNull ImageView lvpLock,
      @NonNull TextView lvpStatus, @NonNull Chip lvpTime, @NonNull ImageView lvpView) {
    this.rootView = rootView;
    this.lvpChips = lvpChips;
    this.lvpDate = lvpDate;
    this.lvpDay = lvpDay;
    this.lvpExer = lvpExer;
    this.lvpHard = lvpHard;
    this.lvpKcal = lvpKcal;
    this.lvpLock = lvpLock;
    this.lvpStatus = lvpStatus;
    this.lvpTime = lvpTime;
    this.lvpView = lvpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewProgram2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewProgram2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, so bind
    // receives the right view, while a given parent still supplies layout params. Attaching
    // happens below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_view_program2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewProgram2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the absent view. For
    // example, if lvpChips through lvpHard are found but lvpKcal is not, the block exits with id
    // equal to R.id.lvpKcal.
    missingId: {
      id = R.id.lvpChips;
      // If the view found under this ID is not a ChipGroup, the assignment throws
      // ClassCastException instead of the missing-view exception.
      ChipGroup lvpChips = ViewBindings.findChildViewById(rootView, id);
      if (lvpChips == null) {
        break missingId;
      }

      id = R.id.lvpDate;
      Chip lvpDate = ViewBindings.findChildViewById(rootView, id);
      if (lvpDate == null) {
        break missingId;
      }

      id = R.id.lvpDay;
      TextView lvpDay = ViewBindings.findChildViewById(rootView, id);
      if (lvpDay == null) {
        break missingId;
      }

      id = R.id.lvpExer;
      Chip lvpExer = ViewBindings.findChildViewById(rootView, id);
      if (lvpExer == null) {
        break missingId;
      }

      id = R.id.lvpHard;
      ImageView lvpHard = ViewBindings.findChildViewById(rootView, id);
      if (lvpHard == null) {
        break missingId;
      }

      id = R.id.lvpKcal;
      Chip lvpKcal = ViewBindings.findChildViewById(rootView, id);
      if (lvpKcal == null) {
        break missingId;
      }

      id = R.id.lvpLock;
      ImageView lvpLock = ViewBindings.findChildViewById(rootView, id);
      if (lvpLock == null) {
        break missingId;
      }

      id = R.id.lvpStatus;
      TextView lvpStatus = ViewBindings.findChildViewById(rootView, id);
      if (lvpStatus == null) {
        break missingId;
      }

      id = R.id.lvpTime;
      Chip lvpTime = ViewBindings.findChildViewById(rootView, id);
      if (lvpTime == null) {
        break missingId;
      }

      id = R.id.lvpView;
      ImageView lvpView = ViewBindings.findChildViewById(rootView, id);
      if (lvpView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListViewProgram2Binding((ConstraintLayout) rootView, lvpChips, lvpDate, lvpDay,
          lvpExer, lvpHard, lvpKcal, lvpLock, lvpStatus, lvpTime, lvpView);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
