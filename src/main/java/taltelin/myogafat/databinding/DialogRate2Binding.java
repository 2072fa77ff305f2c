/*
 * Binds the dialog_rate2 layout, whose root is a CardView rather than a LinearLayout, to fields
 * for an ImageView, a Button, a RatingBar and three TextViews. bind looks up the six children in
 * order and, once all are present, casts the root to CardView and builds the object. Otherwise it
 * throws a NullPointerException naming the first missing id. The inflate methods only create the
 * tree and optionally attach it before handing it to bind.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class DialogRate2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dr2Icon;

  @NonNull
  public final Button dr2Rate;

  @NonNull
  public final RatingBar dr2Rating;

  @NonNull
  public final TextView dr2T1;

  @NonNull
  public final TextView dr2T2;

  @NonNull
  public final TextView drTitle;

  private DialogRate2Binding(@NonNull CardView rootView, @NonNull ImageView dr2Icon,
      @NonNull Button dr2Rate, @NonNull RatingBar dr2Rating, @NonNull TextView dr2T1,
      @NonNull TextView dr2T2, @NonNull TextView drTitle) {
    this.rootView = rootView;
    this.dr2Icon = dr2Icon;
    this.dr2Rate = dr2Rate;
    this.dr2Rating = dr2Rating;
    this.dr2T1 = dr2T1;
    this.dr2T2 = dr2T2;
    this.drTitle = drTitle;
  }

  /**
   * Returns the covariant CardView type, so callers can use CardView methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRate2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dr2Icon;
      // findChildViewById searches the subtrees of the root's children, so the CardView itself is
      // never matched against these ids.
      ImageView dr2Icon = ViewBindings.findChildViewById(rootView, id);
      if (dr2Icon == null) {
        break missingId;
      }

      id = R.id.dr2Rate;
      Button dr2Rate = ViewBindings.findChildViewById(rootView, id);
      if (dr2Rate == null) {
        break missingId;
      }

      id = R.id.dr2Rating;
      RatingBar dr2Rating = ViewBindings.findChildViewById(rootView, id);
      if (dr2Rating == null) {
        break missingId;
      }

      id = R.id.dr2T1;
      TextView dr2T1 = ViewBindings.findChildViewById(rootView, id);
      if (dr2T1 == null) {
        break missingId;
      }

      id = R.id.dr2T2;
      TextView dr2T2 = ViewBindings.findChildViewById(rootView, id);
      if (dr2T2 == null) {
        break missingId;
      }

      // drTitle is checked last, so a layout missing both dr2T2 and drTitle reports dr2T2.
      id = R.id.drTitle;
      TextView drTitle = ViewBindings.findChildViewById(rootView, id);
      if (drTitle == null) {
        break missingId;
      }

      // The cast to CardView assumes the class of the inflated root; a view of another type throws
      // ClassCastException after all six lookups succeed.
      return new DialogRate2Binding((CardView) rootView, dr2Icon, dr2Rate, dr2Rating, dr2T1, dr2T2,
          drTitle);
    }
    // id still holds the resource that broke the block, and getResourceName gives its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
