/*
 * Maps the fragment_home2_6 layout onto fourteen typed child references under a ConstraintLayout
 * root: a title TextView, four CardViews, four ImageViews and four TextViews numbered 1 to 4, plus
 * imageView3. Both inflate overloads create the tree and delegate to bind, which resolves every
 * child before the private constructor runs, so a returned binding never has a null field. The
 * numbered views are looked up grouped by type rather than by number.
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

import taltelin.myogafat.R;

public final class FragmentHome26Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout instead of View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fhPreTitle;

  @NonNull
  public final CardView fhPreWBG1;

  @NonNull
  public final CardView fhPreWBG2;

  @NonNull
  public final CardView fhPreWBG3;

  @NonNull
  public final CardView fhPreWBG4;

  @NonNull
  public final ImageView fhPreWI1;

  @NonNull
  public final ImageView fhPreWI2;

  @NonNull
  public final ImageView fhPreWI3;

  @NonNull
  public final ImageView fhPreWI4;

  @NonNull
  public final TextView fhPreWT1;

  @NonNull
  public final TextView fhPreWT2;

  @NonNull
  public final TextView fhPreWT3;

  @NonNull
  public final TextView fhPreWT4;

  @NonNull
  public final ImageView imageView3;

  /**
   * Parameter order matches the field declarations, and bind passes its locals in the same order.
   */
  private FragmentHome26Binding(@NonNull ConstraintLayout rootView, @NonNull TextView fhPreTitle,
      @NonNull CardView fhPreWBG1, @NonNull CardView fhPreWBG2, @NonNull CardView fhPreWBG3,
      @NonNull CardView fhPreWBG4, @NonNull ImageView fhPreWI1, @NonNull ImageView fhPreWI2,
      @NonNull ImageView fhPreWI3, @NonNull ImageView fhPreWI4, @NonNull TextView fhPreWT1,
      @NonNull TextView fhPreWT2, @NonNull TextView fhPreWT3, @NonNull TextView fhPreWT4,
      @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.fhPreTitle = fhPreTitle;
    this.fhPreWBG1 = fhPreWBG1;
    this.fhPreWBG2 = fhPreWBG2;
    this.fhPreWBG3 = fhPreWBG3;
    this.fhPreWBG4 = fhPreWBG4;
    this.fhPreWI1 = fhPreWI1;
    this.fhPreWI2 = fhPreWI2;
    this.fhPreWI3 = fhPreWI3;
    this.fhPreWI4 = fhPreWI4;
    this.fhPreWT1 = fhPreWT1;
    this.fhPreWT2 = fhPreWT2;
    this.fhPreWT3 = fhPreWT3;
    this.fhPreWT4 = fhPreWT4;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome26Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome26Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment, if requested, happens on the next
    // lines, so the root, not parent, is passed to bind.
    View root = inflater.inflate(R.layout.fragment_home2_6, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome26Binding bind(@NonNull View rootView) {
    // Before each null check, id is set to the ID being looked up. A failure at fhPreWI3, for
    // example, reports fhPreWI3 after seven successful lookups and skips the remaining six.
    int id;
    missingId: {
      id = R.id.fhPreTitle;
      TextView fhPreTitle = rootView.findViewById(id);
      if (fhPreTitle == null) {
        break missingId;
      }

      id = R.id.fhPreWBG1;
      CardView fhPreWBG1 = rootView.findViewById(id);
      if (fhPreWBG1 == null) {
        break missingId;
      }

      id = R.id.fhPreWBG2;
      CardView fhPreWBG2 = rootView.findViewById(id);
      if (fhPreWBG2 == null) {
        break missingId;
      }

      id = R.id.fhPreWBG3;
      CardView fhPreWBG3 = rootView.findViewById(id);
      if (fhPreWBG3 == null) {
        break missingId;
      }

      id = R.id.fhPreWBG4;
      CardView fhPreWBG4 = rootView.findViewById(id);
      if (fhPreWBG4 == null) {
        break missingId;
      }

      id = R.id.fhPreWI1;
      ImageView fhPreWI1 = rootView.findViewById(id);
      if (fhPreWI1 == null) {
        break missingId;
      }

      id = R.id.fhPreWI2;
      ImageView fhPreWI2 = rootView.findViewById(id);
      if (fhPreWI2 == null) {
        break missingId;
      }

      id = R.id.fhPreWI3;
      ImageView fhPreWI3 = rootView.findViewById(id);
      if (fhPreWI3 == null) {
        break missingId;
      }

      id = R.id.fhPreWI4;
      ImageView fhPreWI4 = rootView.findViewById(id);
      if (fhPreWI4 == null) {
        break missingId;
      }

      id = R.id.fhPreWT1;
      TextView fhPreWT1 = rootView.findViewById(id);
      if (fhPreWT1 == null) {
        break missingId;
      }

      id = R.id.fhPreWT2;
      TextView fhPreWT2 = rootView.findViewById(id);
      if (fhPreWT2 == null) {
        break missingId;
      }

      id = R.id.fhPreWT3;
      TextView fhPreWT3 = rootView.findViewById(id);
      if (fhPreWT3 == null) {
        break missingId;
      }

      id = R.id.fhPreWT4;
      TextView fhPreWT4 = rootView.findViewById(id);
      if (fhPreWT4 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; passing any other view type to bind throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentHome26Binding((ConstraintLayout) rootView, fhPreTitle, fhPreWBG1, fhPreWBG2,
          fhPreWBG3, fhPreWBG4, fhPreWI1, fhPreWI2, fhPreWI3, fhPreWI4, fhPreWT1, fhPreWT2, fhPreWT3,
          fhPreWT4, imageView3);
    }
    // getResourceName converts the failing ID into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
