/*
 * Holds typed references to the views of one item layout rooted at a ConstraintLayout: four
 * images, three texts, and the root itself exposed as pr6Parent. It can be built alone through
 * inflate, or from an existing view through bind. MainProgramsLegsBinding calls bind once for each
 * of its three item copies. bind resolves children in field order and stops at the first one it
 * cannot find.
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

public final class MainProgramsLegsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pr6Hard;

  @NonNull
  public final ImageView pr6I;

  @NonNull
  public final ImageView pr6Lock;

  /**
   * The root, not a child: bind fills it by cast, so it is the same object as getRoot().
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

  private MainProgramsLegsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pr6Hard, @NonNull ImageView pr6I, @NonNull ImageView pr6Lock,
      @NonNull ConstraintLayout pr6Parent, @NonNull TextView pr6Status,
      @NonNull ImageView pr6StatusCheck, @NonNull TextView pr6T, @NonNull TextView pr6Time) {
    this.rootView = rootView;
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
  public static MainProgramsLegsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgramsLegsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachment happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_programs_legs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants include all seven searched ids. A view
   * whose id matches but whose class differs fails with ClassCastException at its assignment,
   * before the null check.
   */
  @NonNull
  public static MainProgramsLegsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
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

      // Placed between lookups, this cast runs only after pr6Hard, pr6I and pr6Lock were found. A
      // missing one of those is therefore reported ahead of a wrong root type.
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

      return new MainProgramsLegsItemBinding((ConstraintLayout) rootView, pr6Hard, pr6I, pr6Lock,
          pr6Parent, pr6Status, pr6StatusCheck, pr6T, pr6Time);
    }
    // Example: with pr6Status missing, id was last set to R.id.pr6Status, so the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
