/*
 * Holds typed references to the fragment_history_workout layout: a ListView and a nested
 * LinearLayout with an ImageView and a Button, under a LinearLayout root. The inflate methods
 * build the tree and call bind. bind resolves the four ids in a fixed order and either returns the
 * filled instance or throws a NullPointerException naming the first missing id.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class FragmentHistoryWorkoutBinding implements ViewBinding {
  /**
   * LinearLayout root; bind casts the given view to this type only after every lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fslList;

  /**
   * Child LinearLayout of the root; fslNDI and fslNDStart are resolved by their own ids, searched
   * from the root.
   */
  @NonNull
  public final LinearLayout fslND;

  @NonNull
  public final ImageView fslNDI;

  @NonNull
  public final Button fslNDStart;

  /**
   * Private, so the only path to an instance is bind, which guarantees all arguments are non-null.
   */
  private FragmentHistoryWorkoutBinding(@NonNull LinearLayout rootView, @NonNull ListView fslList,
      @NonNull LinearLayout fslND, @NonNull ImageView fslNDI, @NonNull Button fslNDStart) {
    this.rootView = rootView;
    this.fslList = fslList;
    this.fslND = fslND;
    this.fslNDI = fslNDI;
    this.fslNDStart = fslNDStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent; the
    // branch below attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_history_workout, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryWorkoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // For example, if only fslNDStart is absent, the first three lookups pass and the break leaves
    // id as R.id.fslNDStart for the message.
    missingId: {
      id = R.id.fslList;
      ListView fslList = ViewBindings.findChildViewById(rootView, id);
      if (fslList == null) {
        break missingId;
      }

      id = R.id.fslND;
      LinearLayout fslND = ViewBindings.findChildViewById(rootView, id);
      if (fslND == null) {
        break missingId;
      }

      id = R.id.fslNDI;
      ImageView fslNDI = ViewBindings.findChildViewById(rootView, id);
      if (fslNDI == null) {
        break missingId;
      }

      id = R.id.fslNDStart;
      Button fslNDStart = ViewBindings.findChildViewById(rootView, id);
      if (fslNDStart == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new FragmentHistoryWorkoutBinding((LinearLayout) rootView, fslList, fslND, fslNDI,
          fslNDStart);
    }
    // The failing id is converted to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
