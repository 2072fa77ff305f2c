/*
 * Holds typed references to the fragment_history_measurements layout: a ListView, plus a nested
 * LinearLayout holding a Button and an ImageView, all under a LinearLayout root. inflate creates
 * the tree and passes it to bind. bind finds the four views by id in order and throws a
 * NullPointerException naming the first absent one, so a returned instance never has a null field.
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

public final class FragmentHistoryMeasurementsBinding implements ViewBinding {
  /**
   * Root passed to bind, cast there to LinearLayout after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fwlList;

  /**
   * A LinearLayout that is itself a child of the root; fwlNDAdd and fwlNDIcon are looked up from
   * the root, not from this view.
   */
  @NonNull
  public final LinearLayout fwlND;

  @NonNull
  public final Button fwlNDAdd;

  @NonNull
  public final ImageView fwlNDIcon;

  /**
   * Called only from bind with views already checked for null.
   */
  private FragmentHistoryMeasurementsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView fwlList, @NonNull LinearLayout fwlND, @NonNull Button fwlNDAdd,
      @NonNull ImageView fwlNDIcon) {
    this.rootView = rootView;
    this.fwlList = fwlList;
    this.fwlND = fwlND;
    this.fwlNDAdd = fwlNDAdd;
    this.fwlNDIcon = fwlNDIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryMeasurementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryMeasurementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching with a null parent would fail at addView
    // below.
    View root = inflater.inflate(R.layout.fragment_history_measurements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryMeasurementsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // For example, if fwlNDAdd is missing, fwlList and fwlND are found first, id is R.id.fwlNDAdd
    // at the break, and fwlNDIcon is not looked up.
    missingId: {
      id = R.id.fwlList;
      ListView fwlList = ViewBindings.findChildViewById(rootView, id);
      if (fwlList == null) {
        break missingId;
      }

      id = R.id.fwlND;
      LinearLayout fwlND = ViewBindings.findChildViewById(rootView, id);
      if (fwlND == null) {
        break missingId;
      }

      id = R.id.fwlNDAdd;
      Button fwlNDAdd = ViewBindings.findChildViewById(rootView, id);
      if (fwlNDAdd == null) {
        break missingId;
      }

      id = R.id.fwlNDIcon;
      ImageView fwlNDIcon = ViewBindings.findChildViewById(rootView, id);
      if (fwlNDIcon == null) {
        break missingId;
      }

      // Reached only when all four views were found; a non-LinearLayout root throws
      // ClassCastException here.
      return new FragmentHistoryMeasurementsBinding((LinearLayout) rootView, fwlList, fwlND,
          fwlNDAdd, fwlNDIcon);
    }
    // Resolves the failing id to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
