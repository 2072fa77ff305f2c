/*
 * Binds one main_programs_stretch_item layout, the unit that MainProgramsStretchBinding nests
 * three times. It can be inflated on its own through either inflate overload, or it can wrap an
 * existing view through bind. bind checks seven child ids in a fixed order and fails on the first
 * absent one. The root ConstraintLayout fills both rootView and pr3Parent.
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

public final class MainProgramsStretchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pr3Hard;

  @NonNull
  public final ImageView pr3I;

  @NonNull
  public final ImageView pr3Lock;

  @NonNull
  public final ConstraintLayout pr3Parent;

  @NonNull
  public final TextView pr3Status;

  @NonNull
  public final ImageView pr3StatusCheck;

  @NonNull
  public final TextView pr3T;

  @NonNull
  public final TextView pr3Time;

  /**
   * The constructor is private, so every instance has passed bind's checks and holds the seven
   * found children plus the root twice.
   */
  private MainProgramsStretchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pr3Hard, @NonNull ImageView pr3I, @NonNull ImageView pr3Lock,
      @NonNull ConstraintLayout pr3Parent, @NonNull TextView pr3Status,
      @NonNull ImageView pr3StatusCheck, @NonNull TextView pr3T, @NonNull TextView pr3Time) {
    this.rootView = rootView;
    this.pr3Hard = pr3Hard;
    this.pr3I = pr3I;
    this.pr3Lock = pr3Lock;
    this.pr3Parent = pr3Parent;
    this.pr3Status = pr3Status;
    this.pr3StatusCheck = pr3StatusCheck;
    this.pr3T = pr3T;
    this.pr3Time = pr3Time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgramsStretchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgramsStretchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The view is added by hand below, only when
    // attachToParent is true, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.main_programs_stretch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProgramsStretchItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id still set to the absent view's id. The
    // normal path returns from inside the block.
    missingId: {
      id = R.id.pr3Hard;
      ImageView pr3Hard = ViewBindings.findChildViewById(rootView, id);
      if (pr3Hard == null) {
        break missingId;
      }

      id = R.id.pr3I;
      ImageView pr3I = ViewBindings.findChildViewById(rootView, id);
      if (pr3I == null) {
        break missingId;
      }

      id = R.id.pr3Lock;
      ImageView pr3Lock = ViewBindings.findChildViewById(rootView, id);
      if (pr3Lock == null) {
        break missingId;
      }

      // No lookup is made for pr3Parent because it is the root. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-view
      // NullPointerException.
      ConstraintLayout pr3Parent = (ConstraintLayout) rootView;

      id = R.id.pr3Status;
      TextView pr3Status = ViewBindings.findChildViewById(rootView, id);
      if (pr3Status == null) {
        break missingId;
      }

      id = R.id.pr3StatusCheck;
      ImageView pr3StatusCheck = ViewBindings.findChildViewById(rootView, id);
      if (pr3StatusCheck == null) {
        break missingId;
      }

      id = R.id.pr3T;
      TextView pr3T = ViewBindings.findChildViewById(rootView, id);
      if (pr3T == null) {
        break missingId;
      }

      id = R.id.pr3Time;
      TextView pr3Time = ViewBindings.findChildViewById(rootView, id);
      if (pr3Time == null) {
        break missingId;
      }

      return new MainProgramsStretchItemBinding((ConstraintLayout) rootView, pr3Hard, pr3I, pr3Lock,
          pr3Parent, pr3Status, pr3StatusCheck, pr3T, pr3Time);
    }
    // Example: if the layout lacked pr3StatusCheck, the first four checks pass and the fifth
    // breaks. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
