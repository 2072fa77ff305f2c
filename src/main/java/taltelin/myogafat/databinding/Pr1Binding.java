/*
 * Binds the pr1 layout to typed fields: a ConstraintLayout root holding four TextViews, an
 * ImageView and a RecyclerView. inflate builds the tree and hands its root to bind. bind resolves
 * the six IDs in order and builds the instance only when all are present; otherwise it throws,
 * naming the first one missing.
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

public final class Pr1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView prb1Count;

  @NonNull
  public final TextView prb1CountAll;

  @NonNull
  public final ImageView prb1Icon;

  /**
   * Only the view is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView prb1VH;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  private Pr1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView prb1Count,
      @NonNull TextView prb1CountAll, @NonNull ImageView prb1Icon,
      @NonNull RecyclerView prb1VH, @NonNull TextView textView5, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.prb1Count = prb1Count;
    this.prb1CountAll = prb1CountAll;
    this.prb1Icon = prb1Icon;
    this.prb1VH = prb1VH;
    this.textView5 = textView5;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pr1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pr1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the layout root for bind. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.pr1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pr1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.prb1Count;
      TextView prb1Count = ViewBindings.findChildViewById(rootView, id);
      if (prb1Count == null) {
        break missingId;
      }

      id = R.id.prb1CountAll;
      TextView prb1CountAll = ViewBindings.findChildViewById(rootView, id);
      if (prb1CountAll == null) {
        break missingId;
      }

      id = R.id.prb1Icon;
      ImageView prb1Icon = ViewBindings.findChildViewById(rootView, id);
      if (prb1Icon == null) {
        break missingId;
      }

      id = R.id.prb1VH;
      // The assignment throws ClassCastException if the view under this ID is not a RecyclerView.
      RecyclerView prb1VH = ViewBindings.findChildViewById(rootView, id);
      if (prb1VH == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // six lookups succeeded.
      return new Pr1Binding((ConstraintLayout) rootView, prb1Count, prb1CountAll, prb1Icon,
          prb1VH, textView5, textView7);
    }
    // id still holds the ID assigned just before the break. If prb1Count and prb1CountAll are
    // found but prb1Icon is not, the message gives prb1Icon's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
