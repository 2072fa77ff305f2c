/*
 * Binds the activity_exercises_select layout's LinearLayout root to its RecyclerView aesRList and
 * Button aesStart. Binding either succeeds with both views found, or fails with a
 * NullPointerException naming the first missing id.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

/**
 * Binding for activity_exercises_select, the exercise list of ExercisesList with its start button.
 */
public final class ActivityExercisesSelectBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. The cast in bind requires the layout's top element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView aesRList;

  @NonNull
  public final Button aesStart;

  /**
   * Private, so a binding exists only once bind has found both views, and neither field can be
   * null.
   */
  private ActivityExercisesSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aesRList, @NonNull Button aesStart) {
    this.rootView = rootView;
    this.aesRList = aesRList;
    this.aesStart = aesStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExercisesSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so nothing is attached and the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExercisesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, if any, supplies layout parameters, and the add below
    // attaches only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exercises_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExercisesSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first view not found.
    int id;
    // aesRList is looked up first, then aesStart. If both are missing, the break on aesRList
    // decides the message.
    missingId: {
      id = R.id.aesRList;
      RecyclerView aesRList = ViewBindings.findChildViewById(rootView, id);
      if (aesRList == null) {
        break missingId;
      }

      id = R.id.aesStart;
      Button aesStart = ViewBindings.findChildViewById(rootView, id);
      if (aesStart == null) {
        break missingId;
      }

      return new ActivityExercisesSelectBinding((LinearLayout) rootView, aesRList, aesStart);
    }
    // Runs only after a break. id still holds the failed lookup's id, which getResourceName turns
    // into a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
