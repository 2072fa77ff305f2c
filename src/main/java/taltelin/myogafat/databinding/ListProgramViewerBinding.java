/*
 * Binds the list_program_viewer layout to a holder of ten child views: a ChipGroup, four Material
 * Chip views, two text views and three images. inflate builds the tree and hands its root to bind.
 * bind resolves every child by ID in a fixed order and builds the holder only when all ten are
 * present, and the holder's references never change after construction.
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

public final class ListProgramViewerBinding implements ViewBinding {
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
   * Private, so bind is the only way an instance is made and every field is non-null.
   */
  private ListProgramViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup lvpChips, @NonNull Chip lvpDate, @NonNull TextView lvpDay,
      @NonNull Chip lvpExer, @NonNull ImageView lvpHard, @NonNull Chip lvpKcal,
      @NonNull ImageView lvpLock, @NonNull TextView lvpStatus, @NonNull Chip lvpTime,
      @NonNull ImageView lvpView) {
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
  public static ListProgramViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProgramViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.list_program_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProgramViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in field order, each setting id before the search, so a break leaves id on the
    // first missing view. For example, if the first six resolve and lvpLock does not, the error
    // names lvpLock, and lvpStatus, lvpTime and lvpView are never searched.
    missingId: {
      id = R.id.lvpChips;
      ChipGroup lvpChips = ViewBindings.findChildViewById(rootView, id);
      if (lvpChips == null) {
        break missingId;
      }

      id = R.id.lvpDate;
      // The found view is cast to Chip at this assignment, so a view with this ID but of another
      // class throws ClassCastException rather than the missing-ID error.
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after all ten
      // lookups succeed.
      return new ListProgramViewerBinding((ConstraintLayout) rootView, lvpChips, lvpDate, lvpDay,
          lvpExer, lvpHard, lvpKcal, lvpLock, lvpStatus, lvpTime, lvpView);
    }
    // getResourceName renders the ID as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
