package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import taltelin.myogafat.R;

/**
 * Binding for activity_sort_train, the exercise order screen of TrainingSort.
 */
public final class ActivitySortTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final MaterialToolbar astToolbar;

  private ActivitySortTrainBinding(@NonNull LinearLayout rootView, @NonNull TextView astButton,
      @NonNull FloatingActionButton astFab, @NonNull RecyclerView astFilters,
      @NonNull RecyclerView astRList, @NonNull LinearLayout astRNd, @NonNull TextView astRNdB,
      @NonNull TextView astRNdT, @NonNull MaterialToolbar astToolbar) {
    this.rootView = rootView;
    this.astButton = astButton;
    this.astFab = astFab;
    this.astFilters = astFilters;
    this.astRList = astRList;
    this.astRNd = astRNd;
    this.astRNdB = astRNdB;
    this.astRNdT = astRNdT;
    this.astToolbar = astToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sort_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortTrainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first view not found.
    int id;
    missingId: {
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

      id = R.id.astToolbar;
      MaterialToolbar astToolbar = ViewBindings.findChildViewById(rootView, id);
      if (astToolbar == null) {
        break missingId;
      }

      return new ActivitySortTrainBinding((LinearLayout) rootView, astButton, astFab, astFilters,
          astRList, astRNd, astRNdB, astRNdT, astToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
