/*
 * Holds typed references to the views of the complex screen layout. bind looks up each required
 * child by id and fails with the name of the first missing one, and both inflate overloads inflate
 * the layout and then call bind.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class ActivityViewComplexBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avcDays;

  @NonNull
  public final RecyclerView avcExercises;

  @NonNull
  public final GridView avcGrid;

  @NonNull
  public final Button avcNew;

  /**
   * Same object as rootView, exposed under the layout id of the root itself.
   */
  @NonNull
  public final LinearLayout avcParent;

  @NonNull
  public final TextView avcProgress;

  @NonNull
  public final ProgressBar avcProgressBar;

  @NonNull
  public final LinearLayout avcTopBar;

  @NonNull
  public final LinearLayout vcNoTrain;

  @NonNull
  public final ImageView vcNoTrainI;

  @NonNull
  public final CardView vcViewActivitysL;

  private ActivityViewComplexBinding(@NonNull LinearLayout rootView, @NonNull TextView avcDays,
      @NonNull RecyclerView avcExercises, @NonNull GridView avcGrid, @NonNull Button avcNew,
      @NonNull LinearLayout avcParent, @NonNull TextView avcProgress,
      @NonNull ProgressBar avcProgressBar, @NonNull LinearLayout avcTopBar,
      @NonNull LinearLayout vcNoTrain, @NonNull ImageView vcNoTrainI,
      @NonNull CardView vcViewActivitysL) {
    this.rootView = rootView;
    this.avcDays = avcDays;
    this.avcExercises = avcExercises;
    this.avcGrid = avcGrid;
    this.avcNew = avcNew;
    this.avcParent = avcParent;
    this.avcProgress = avcProgress;
    this.avcProgressBar = avcProgressBar;
    this.avcTopBar = avcTopBar;
    this.vcNoTrain = vcNoTrain;
    this.vcNoTrainI = vcNoTrainI;
    this.vcViewActivitysL = vcViewActivitysL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and added by hand, so bind receives the inflated root and
    // not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_complex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewComplexBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so when a lookup fails it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor, so a binding is only
    // built when every required view exists.
    missingId: {
      id = R.id.avcDays;
      TextView avcDays = ViewBindings.findChildViewById(rootView, id);
      if (avcDays == null) {
        break missingId;
      }

      id = R.id.avcExercises;
      RecyclerView avcExercises = ViewBindings.findChildViewById(rootView, id);
      if (avcExercises == null) {
        break missingId;
      }

      id = R.id.avcGrid;
      GridView avcGrid = ViewBindings.findChildViewById(rootView, id);
      if (avcGrid == null) {
        break missingId;
      }

      id = R.id.avcNew;
      Button avcNew = ViewBindings.findChildViewById(rootView, id);
      if (avcNew == null) {
        break missingId;
      }

      // The root is used directly with no lookup; a root that is not a LinearLayout fails here
      // with a ClassCastException.
      LinearLayout avcParent = (LinearLayout) rootView;

      id = R.id.avcProgress;
      TextView avcProgress = ViewBindings.findChildViewById(rootView, id);
      if (avcProgress == null) {
        break missingId;
      }

      id = R.id.avcProgressBar;
      ProgressBar avcProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (avcProgressBar == null) {
        break missingId;
      }

      id = R.id.avcTopBar;
      LinearLayout avcTopBar = ViewBindings.findChildViewById(rootView, id);
      if (avcTopBar == null) {
        break missingId;
      }

      id = R.id.vcNoTrain;
      LinearLayout vcNoTrain = ViewBindings.findChildViewById(rootView, id);
      if (vcNoTrain == null) {
        break missingId;
      }

      id = R.id.vcNoTrainI;
      ImageView vcNoTrainI = ViewBindings.findChildViewById(rootView, id);
      if (vcNoTrainI == null) {
        break missingId;
      }

      id = R.id.vcViewActivitysL;
      CardView vcViewActivitysL = ViewBindings.findChildViewById(rootView, id);
      if (vcViewActivitysL == null) {
        break missingId;
      }

      return new ActivityViewComplexBinding((LinearLayout) rootView, avcDays, avcExercises, avcGrid,
          avcNew, avcParent, avcProgress, avcProgressBar, avcTopBar, vcNoTrain, vcNoTrainI,
          vcViewActivitysL);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
