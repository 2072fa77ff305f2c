/*
 * Binds the training sort screen, whose root is a CoordinatorLayout, to ten typed child view
 * fields. inflate loads activity_training_sort and calls bind. bind looks up each child id in turn
 * and either builds the instance or throws, naming the first missing id. Every field is required,
 * so a successful bind leaves no field null.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import taltelin.myogafat.R;

public final class ActivityTrainingSortBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout astAppbar;

  @NonNull
  public final TextView astButton;

  @NonNull
  public final FloatingActionButton astFab;

  @NonNull
  public final RecyclerView astFilters;

  @NonNull
  public final RecyclerView astRList;

  @NonNull
  public final LinearLayout astRNd;

  @NonNull
  public final TextView astRNdB;

  @NonNull
  public final TextView astRNdT;

  @NonNull
  public final ImageView astRndI;

  @NonNull
  public final MaterialToolbar astToolbar;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private ActivityTrainingSortBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout astAppbar, @NonNull TextView astButton,
      @NonNull FloatingActionButton astFab, @NonNull RecyclerView astFilters,
      @NonNull RecyclerView astRList, @NonNull LinearLayout astRNd, @NonNull TextView astRNdB,
      @NonNull TextView astRNdT, @NonNull ImageView astRndI,
      @NonNull MaterialToolbar astToolbar) {
    this.rootView = rootView;
    this.astAppbar = astAppbar;
    this.astButton = astButton;
    this.astFab = astFab;
    this.astFilters = astFilters;
    this.astRList = astRList;
    this.astRNd = astRNd;
    this.astRNdB = astRNdB;
    this.astRNdT = astRNdT;
    this.astRndI = astRndI;
    this.astToolbar = astToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Repeated calls return the same root that was given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityTrainingSortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to shape the root's layout params; attaching is done by addView below.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_training_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view fails with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingSortBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so that leaving the block on a null result leaves the
    // failing id here for the message.
    int id;
    missingId: {
      id = R.id.astAppbar;
      // The lookup returns null when no descendant has the id. A view of another type under this
      // id fails the assignment cast with ClassCastException, not with the missing-view error.
      AppBarLayout astAppbar = ViewBindings.findChildViewById(rootView, id);
      if (astAppbar == null) {
        break missingId;
      }

      id = R.id.astButton;
      TextView astButton = ViewBindings.findChildViewById(rootView, id);
      if (astButton == null) {
        break missingId;
      }

      id = R.id.astFab;
      FloatingActionButton astFab = ViewBindings.findChildViewById(rootView, id);
      if (astFab == null) {
        break missingId;
      }

      id = R.id.astFilters;
      RecyclerView astFilters = ViewBindings.findChildViewById(rootView, id);
      if (astFilters == null) {
        break missingId;
      }

      id = R.id.astRList;
      RecyclerView astRList = ViewBindings.findChildViewById(rootView, id);
      if (astRList == null) {
        break missingId;
      }

      id = R.id.astRNd;
      LinearLayout astRNd = ViewBindings.findChildViewById(rootView, id);
      if (astRNd == null) {
        break missingId;
      }

      id = R.id.astRNdB;
      TextView astRNdB = ViewBindings.findChildViewById(rootView, id);
      if (astRNdB == null) {
        break missingId;
      }

      id = R.id.astRNdT;
      TextView astRNdT = ViewBindings.findChildViewById(rootView, id);
      if (astRNdT == null) {
        break missingId;
      }

      id = R.id.astRndI;
      ImageView astRndI = ViewBindings.findChildViewById(rootView, id);
      if (astRndI == null) {
        break missingId;
      }

      id = R.id.astToolbar;
      MaterialToolbar astToolbar = ViewBindings.findChildViewById(rootView, id);
      if (astToolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all lookups. A root of another type
      // throws ClassCastException at this point rather than earlier.
      return new ActivityTrainingSortBinding((CoordinatorLayout) rootView, astAppbar, astButton,
          astFab, astFilters, astRList, astRNd, astRNdB, astRNdT, astRndI, astToolbar);
    }
    // Example: if astFab is missing, id still holds R.id.astFab, so the message ends with the
    // resource name id/astFab. Views after astFab are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
