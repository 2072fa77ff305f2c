/*
 * Binds the fragment_home2_7 layout, a CardView root containing two image views, a
 * ConstraintLayout and two text views, to final fields. Both inflate overloads end in bind, which
 * searches the tree for each id in field order. It aborts with a NullPointerException carrying the
 * resource name of the first view not found, so a binding is only constructed once all five
 * lookups succeed.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class FragmentHome27Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout mvBreathL;

  @NonNull
  public final ImageView mvBreathLI;

  @NonNull
  public final TextView mvBreathS;

  @NonNull
  public final TextView mvBreathT;

  private FragmentHome27Binding(@NonNull CardView rootView, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout mvBreathL, @NonNull ImageView mvBreathLI,
      @NonNull TextView mvBreathS, @NonNull TextView mvBreathT) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.mvBreathL = mvBreathL;
    this.mvBreathLI = mvBreathLI;
    this.mvBreathS = mvBreathS;
    this.mvBreathT = mvBreathT;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome27Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome27Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home2_7, parent, false);
    // Passing true with a null parent makes the addView call below throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome27Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out past the return, falling through to the error
    // path with id still set.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.mvBreathL;
      ConstraintLayout mvBreathL = ViewBindings.findChildViewById(rootView, id);
      if (mvBreathL == null) {
        break missingId;
      }

      id = R.id.mvBreathLI;
      ImageView mvBreathLI = ViewBindings.findChildViewById(rootView, id);
      if (mvBreathLI == null) {
        break missingId;
      }

      id = R.id.mvBreathS;
      TextView mvBreathS = ViewBindings.findChildViewById(rootView, id);
      if (mvBreathS == null) {
        break missingId;
      }

      id = R.id.mvBreathT;
      TextView mvBreathT = ViewBindings.findChildViewById(rootView, id);
      if (mvBreathT == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view handed to bind is not a CardView.
      return new FragmentHome27Binding((CardView) rootView, imageView3, mvBreathL, mvBreathLI,
          mvBreathS, mvBreathT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
