/*
 * Holds typed references to the seven required views of the pr5_block2 layout: four ImageViews and
 * three TextViews, all with ids that begin pr5b2. Callers get an instance either from an inflate
 * overload, which inflates the layout and calls bind, or from bind on a view already inflated.
 * bind checks each id in turn. It either returns a binding whose fields all point into that one
 * tree or throws naming the first missing id.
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

/**
 * Binding for pr5_block2, the second and third workout cards of the pr7 row (pr72, pr73). Its ids
 * are the pr5b2 set that ProgramsViewListAdapter and HomePopularListAdapter look up.
 */
public final class Pr5Block2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pr5b2Hard;

  @NonNull
  public final ImageView pr5b2I;

  @NonNull
  public final ImageView pr5b2Lock;

  @NonNull
  public final TextView pr5b2Status;

  @NonNull
  public final ImageView pr5b2StatusCheck;

  @NonNull
  public final TextView pr5b2T;

  @NonNull
  public final TextView pr5b2Time;

  private Pr5Block2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView pr5b2Hard,
      @NonNull ImageView pr5b2I, @NonNull ImageView pr5b2Lock, @NonNull TextView pr5b2Status,
      @NonNull ImageView pr5b2StatusCheck, @NonNull TextView pr5b2T, @NonNull TextView pr5b2Time) {
    this.rootView = rootView;
    this.pr5b2Hard = pr5b2Hard;
    this.pr5b2I = pr5b2I;
    this.pr5b2Lock = pr5b2Lock;
    this.pr5b2Status = pr5b2Status;
    this.pr5b2StatusCheck = pr5b2StatusCheck;
    this.pr5b2T = pr5b2T;
    this.pr5b2Time = pr5b2Time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pr5Block2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate never attaches the view itself; when attachToParent is true, the root is added with
   * addView afterwards, so parent must then be non-null.
   */
  @NonNull
  public static Pr5Block2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pr5_block2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the root's descendants are searched, not the root, so an id set on the root of pr5_block2
   * would not satisfy any of these lookups.
   */
  @NonNull
  public static Pr5Block2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first view not found.
    int id;
    // If pr5b2Status is missing, the three image lookups before it succeed, the block breaks with
    // id at R.id.pr5b2Status, and the message ends with its full resource name.
    missingId: {
      id = R.id.pr5b2Hard;
      ImageView pr5b2Hard = ViewBindings.findChildViewById(rootView, id);
      if (pr5b2Hard == null) {
        break missingId;
      }

      id = R.id.pr5b2I;
      ImageView pr5b2I = ViewBindings.findChildViewById(rootView, id);
      if (pr5b2I == null) {
        break missingId;
      }

      id = R.id.pr5b2Lock;
      ImageView pr5b2Lock = ViewBindings.findChildViewById(rootView, id);
      if (pr5b2Lock == null) {
        break missingId;
      }

      id = R.id.pr5b2Status;
      TextView pr5b2Status = ViewBindings.findChildViewById(rootView, id);
      if (pr5b2Status == null) {
        break missingId;
      }

      id = R.id.pr5b2StatusCheck;
      ImageView pr5b2StatusCheck = ViewBindings.findChildViewById(rootView, id);
      if (pr5b2StatusCheck == null) {
        break missingId;
      }

      id = R.id.pr5b2T;
      TextView pr5b2T = ViewBindings.findChildViewById(rootView, id);
      if (pr5b2T == null) {
        break missingId;
      }

      id = R.id.pr5b2Time;
      TextView pr5b2Time = ViewBindings.findChildViewById(rootView, id);
      if (pr5b2Time == null) {
        break missingId;
      }

      // The cast root becomes the private field returned by getRoot; a root of another type throws
      // ClassCastException here.
      return new Pr5Block2Binding((ConstraintLayout) rootView, pr5b2Hard, pr5b2I, pr5b2Lock,
          pr5b2Status, pr5b2StatusCheck, pr5b2T, pr5b2Time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
