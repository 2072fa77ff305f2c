/*
 * Binds the main_home_in_trend layout: a ConstraintLayout root holding fhpAll, fhpRV and fhpTitle.
 * The root is also stored as fhpParent. inflate builds the tree and passes it to bind. bind looks
 * up each child by id and throws as soon as one is missing.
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

public final class MainHomeInTrendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fhpAll;

  /**
   * Not a separate child view: bind assigns it the root, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout fhpParent;

  @NonNull
  public final RecyclerView fhpRV;

  @NonNull
  public final TextView fhpTitle;

  private MainHomeInTrendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fhpAll,
      @NonNull ConstraintLayout fhpParent, @NonNull RecyclerView fhpRV, @NonNull TextView fhpTitle) {
    this.rootView = rootView;
    this.fhpAll = fhpAll;
    this.fhpParent = fhpParent;
    this.fhpRV = fhpRV;
    this.fhpTitle = fhpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeInTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeInTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_home_in_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeInTrendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order: fhpAll, then the root cast, then fhpRV and fhpTitle. id holds the last id tried when
    // a break leaves the block.
    missingId: {
      id = R.id.fhpAll;
      ImageView fhpAll = ViewBindings.findChildViewById(rootView, id);
      if (fhpAll == null) {
        break missingId;
      }

      // The root is cast between lookups. A non-ConstraintLayout root throws ClassCastException
      // before fhpRV and fhpTitle are checked, so their absence goes unreported in that case.
      ConstraintLayout fhpParent = (ConstraintLayout) rootView;

      id = R.id.fhpRV;
      RecyclerView fhpRV = ViewBindings.findChildViewById(rootView, id);
      if (fhpRV == null) {
        break missingId;
      }

      id = R.id.fhpTitle;
      TextView fhpTitle = ViewBindings.findChildViewById(rootView, id);
      if (fhpTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it is the object already held in fhpParent.
      return new MainHomeInTrendBinding((ConstraintLayout) rootView, fhpAll, fhpParent, fhpRV,
          fhpTitle);
    }
    // Reached only through a break. Turns id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
