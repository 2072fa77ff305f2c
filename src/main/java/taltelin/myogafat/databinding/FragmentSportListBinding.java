/*
 * Wraps the fragment_sport_list layout: a LinearLayout root holding a ListView and a nested
 * LinearLayout with an image view and a button. inflate inflates the layout and passes the root to
 * bind. bind finds the four children by id in order and throws a NullPointerException naming the
 * first missing one, constructing the binding only when all are present.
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

public final class FragmentSportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fslList;

  @NonNull
  public final LinearLayout fslND;

  @NonNull
  public final ImageView fslNDI;

  @NonNull
  public final Button fslNDStart;

  private FragmentSportListBinding(@NonNull LinearLayout rootView, @NonNull ListView fslList,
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
  public static FragmentSportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout root; when attachToParent is true it is
    // added to parent next, which must not be null.
    View root = inflater.inflate(R.layout.fragment_sport_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here and skips the return, leaving id set to the missing view.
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

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentSportListBinding((LinearLayout) rootView, fslList, fslND, fslNDI,
          fslNDStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
