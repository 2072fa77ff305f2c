/*
 * Wraps a ConstraintLayout section made of an icon, a title and a RecyclerView, with the root also
 * exposed as pr2Parent. inflate creates the tree from its layout and passes it to bind. bind
 * resolves the three children by id and throws, naming the id, if any is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class MainProgramsRelaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot(), so changes through either name affect one view.
   */
  @NonNull
  public final ConstraintLayout pr2Parent;

  @NonNull
  public final ImageView pr8Icon;

  @NonNull
  public final TextView pr8Title;

  @NonNull
  public final RecyclerView prb8VH;

  private MainProgramsRelaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pr2Parent, @NonNull ImageView pr8Icon, @NonNull TextView pr8Title,
      @NonNull RecyclerView prb8VH) {
    this.rootView = rootView;
    this.pr2Parent = pr2Parent;
    this.pr8Icon = pr8Icon;
    this.pr8Title = pr8Title;
    this.prb8VH = prb8VH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgramsRelaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgramsRelaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the check below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_programs_relax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProgramsRelaxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs first, so a root of another type fails with ClassCastException before any
      // child is searched.
      ConstraintLayout pr2Parent = (ConstraintLayout) rootView;

      id = R.id.pr8Icon;
      ImageView pr8Icon = ViewBindings.findChildViewById(rootView, id);
      if (pr8Icon == null) {
        break missingId;
      }

      id = R.id.pr8Title;
      TextView pr8Title = ViewBindings.findChildViewById(rootView, id);
      if (pr8Title == null) {
        break missingId;
      }

      // Checked last, so it is reported only when both the icon and the title exist.
      id = R.id.prb8VH;
      RecyclerView prb8VH = ViewBindings.findChildViewById(rootView, id);
      if (prb8VH == null) {
        break missingId;
      }

      return new MainProgramsRelaxBinding((ConstraintLayout) rootView, pr2Parent, pr8Icon, pr8Title,
          prb8VH);
    }
    // id holds the lookup that broke out, e.g. R.id.prb8VH when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
