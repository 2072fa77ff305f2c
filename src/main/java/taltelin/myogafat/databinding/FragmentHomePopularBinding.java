/*
 * Gives typed access to the fragment_home_popular layout: an image view, a RecyclerView and a text
 * view inside a ConstraintLayout root that doubles as fhpParent. Instances come from inflate,
 * which passes the inflated root to bind, or from bind on an existing tree. bind fails with a
 * NullPointerException naming the first id not found.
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

public final class FragmentHomePopularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fhpAll;

  @NonNull
  public final ConstraintLayout fhpParent;

  @NonNull
  public final RecyclerView fhpRV;

  @NonNull
  public final TextView fhpTitle;

  private FragmentHomePopularBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fhpAll,
      @NonNull ConstraintLayout fhpParent, @NonNull RecyclerView fhpRV,
      @NonNull TextView fhpTitle) {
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
  public static FragmentHomePopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually below so the value bound is the layout's own root; a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePopularBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fhpAll;
      ImageView fhpAll = ViewBindings.findChildViewById(rootView, id);
      if (fhpAll == null) {
        break missingId;
      }

      // The root itself, not a child, so no null check applies; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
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

      return new FragmentHomePopularBinding((ConstraintLayout) rootView, fhpAll, fhpParent, fhpRV,
          fhpTitle);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
