/*
 * Binds the pr8 section: a ConstraintLayout root, also exposed as pr2Parent, plus an icon, a title
 * and a RecyclerView. bind runs three lookups in that order and builds the binding only if all
 * succeed. It only collects references; nothing here configures the RecyclerView.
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

/**
 * A view binding class for the layout <code>taltelin.myogafat:layout/pr8</code>.
 */
public final class Pr8Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, so it needs no lookup of its own.
   */
  @NonNull
  public final ConstraintLayout pr2Parent;

  @NonNull
  public final ImageView pr8Icon;

  @NonNull
  public final TextView pr8Title;

  /**
   * bind only finds this list, so setting its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView prb8VH;

  private Pr8Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout pr2Parent,
      @NonNull ImageView pr8Icon, @NonNull TextView pr8Title, @NonNull RecyclerView prb8VH) {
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
  public static Pr8Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until some container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pr8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.pr8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pr8Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      // With no lookup or null check, this view can never be reported missing. A
      // non-ConstraintLayout root throws ClassCastException here, before any search.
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

      id = R.id.prb8VH;
      RecyclerView prb8VH = ViewBindings.findChildViewById(rootView, id);
      if (prb8VH == null) {
        break missingId;
      }

      return new Pr8Binding((ConstraintLayout) rootView, pr2Parent, pr8Icon, pr8Title, prb8VH);
    }
    // For example, with the icon present and both pr8Title and prb8VH absent, the message names
    // pr8Title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
