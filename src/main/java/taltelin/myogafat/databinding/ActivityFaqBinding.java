/*
 * Gives typed, non-null access to the app bar, toolbar and RecyclerView of the activity_faq
 * layout, whose root must be a CoordinatorLayout. Inflating goes through bind, which looks up the
 * three IDs in order and throws a NullPointerException naming the first one absent, so any binding
 * it returns has all three fields set.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.myogafat.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout afAppBar;

  @NonNull
  public final MaterialToolbar afToolbar;

  @NonNull
  public final RecyclerView afqRv;

  private ActivityFaqBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout afAppBar,
      @NonNull MaterialToolbar afToolbar, @NonNull RecyclerView afqRv) {
    this.rootView = rootView;
    this.afAppBar = afAppBar;
    this.afToolbar = afToolbar;
    this.afqRv = afqRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The lookup order afAppBar, afToolbar, afqRv decides which name the exception reports when
      // more than one view is missing.
      id = R.id.afAppBar;
      AppBarLayout afAppBar = ViewBindings.findChildViewById(rootView, id);
      if (afAppBar == null) {
        break missingId;
      }

      id = R.id.afToolbar;
      MaterialToolbar afToolbar = ViewBindings.findChildViewById(rootView, id);
      if (afToolbar == null) {
        break missingId;
      }

      id = R.id.afqRv;
      RecyclerView afqRv = ViewBindings.findChildViewById(rootView, id);
      if (afqRv == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, and throws ClassCastException if the
      // root is not a CoordinatorLayout; no public field refers to the root in this layout.
      return new ActivityFaqBinding((CoordinatorLayout) rootView, afAppBar, afToolbar, afqRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
