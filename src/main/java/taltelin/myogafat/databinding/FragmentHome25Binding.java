/*
 * Wraps the fragment_home2_5 layout, whose ConstraintLayout root also serves as the mvPhotoL
 * field, together with one image view and two text views. inflate feeds the freshly inflated root
 * into bind, and bind resolves the children by id, throwing a NullPointerException that names the
 * first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class FragmentHome25Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mvPhotoI;

  @NonNull
  public final ConstraintLayout mvPhotoL;

  @NonNull
  public final TextView mvPhotoS;

  @NonNull
  public final TextView mvPhotoT;

  private FragmentHome25Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView mvPhotoI,
      @NonNull ConstraintLayout mvPhotoL, @NonNull TextView mvPhotoS, @NonNull TextView mvPhotoT) {
    this.rootView = rootView;
    this.mvPhotoI = mvPhotoI;
    this.mvPhotoL = mvPhotoL;
    this.mvPhotoS = mvPhotoS;
    this.mvPhotoT = mvPhotoT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome25Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching happens in the next step so that
    // root stays the layout root.
    View root = inflater.inflate(R.layout.fragment_home2_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome25Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mvPhotoI;
      ImageView mvPhotoI = ViewBindings.findChildViewById(rootView, id);
      if (mvPhotoI == null) {
        break missingId;
      }

      // No lookup here: mvPhotoL is the root view itself, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than giving null.
      ConstraintLayout mvPhotoL = (ConstraintLayout) rootView;

      id = R.id.mvPhotoS;
      TextView mvPhotoS = ViewBindings.findChildViewById(rootView, id);
      if (mvPhotoS == null) {
        break missingId;
      }

      id = R.id.mvPhotoT;
      TextView mvPhotoT = ViewBindings.findChildViewById(rootView, id);
      if (mvPhotoT == null) {
        break missingId;
      }

      return new FragmentHome25Binding((ConstraintLayout) rootView, mvPhotoI, mvPhotoL, mvPhotoS,
          mvPhotoT);
    }
    // Only reached via break, with id left at the value whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
