/*
 * Gives typed access to the views of the activity_water_history layout: a CoordinatorLayout root
 * plus six descendants. These include a button, an app bar with a toolbar, an image, a
 * LinearLayout and a RecyclerView. Callers either use inflate, which builds the view tree and
 * hands it to bind, or call bind on a tree they already hold. bind looks up every view once, in a
 * fixed order, and either returns a fully filled instance or throws. Because the fields are final,
 * an instance always refers to the views of the one tree it was bound to.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.myogafat.R;

public final class ActivityWaterHistoryBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which keeps the CoordinatorLayout type rather than
   * plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button awlAdd;

  @NonNull
  public final AppBarLayout awlAppBar;

  @NonNull
  public final ImageView awlIcon;

  @NonNull
  public final LinearLayout awlND;

  @NonNull
  public final RecyclerView awlRV;

  @NonNull
  public final MaterialToolbar awlToolbar;

  private ActivityWaterHistoryBinding(@NonNull CoordinatorLayout rootView, @NonNull Button awlAdd,
      @NonNull AppBarLayout awlAppBar, @NonNull ImageView awlIcon, @NonNull LinearLayout awlND,
      @NonNull RecyclerView awlRV, @NonNull MaterialToolbar awlToolbar) {
    this.rootView = rootView;
    this.awlAdd = awlAdd;
    this.awlAppBar = awlAppBar;
    this.awlIcon = awlIcon;
    this.awlND = awlND;
    this.awlRV = awlRV;
    this.awlToolbar = awlToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_water_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow field order, so if both awlRV and awlToolbar are missing, the message names
    // awlRV.
    missingId: {
      id = R.id.awlAdd;
      Button awlAdd = ViewBindings.findChildViewById(rootView, id);
      if (awlAdd == null) {
        break missingId;
      }

      id = R.id.awlAppBar;
      AppBarLayout awlAppBar = ViewBindings.findChildViewById(rootView, id);
      if (awlAppBar == null) {
        break missingId;
      }

      id = R.id.awlIcon;
      ImageView awlIcon = ViewBindings.findChildViewById(rootView, id);
      if (awlIcon == null) {
        break missingId;
      }

      id = R.id.awlND;
      LinearLayout awlND = ViewBindings.findChildViewById(rootView, id);
      if (awlND == null) {
        break missingId;
      }

      id = R.id.awlRV;
      RecyclerView awlRV = ViewBindings.findChildViewById(rootView, id);
      if (awlRV == null) {
        break missingId;
      }

      id = R.id.awlToolbar;
      MaterialToolbar awlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (awlToolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast requires the tree's root itself to
      // be a CoordinatorLayout, otherwise bind ends in ClassCastException.
      return new ActivityWaterHistoryBinding((CoordinatorLayout) rootView, awlAdd, awlAppBar,
          awlIcon, awlND, awlRV, awlToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
