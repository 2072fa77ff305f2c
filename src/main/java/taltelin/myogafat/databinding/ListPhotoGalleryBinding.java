/*
 * Binds the list_photo_gallery layout, whose root is a CardView, to a holder with two text views,
 * an image and a LinearLayout. inflate creates the tree and delegates to bind, which resolves each
 * child ID in turn and throws on the first one it cannot find.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class ListPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView lpgDate;

  @NonNull
  public final ImageView lpgIcon;

  @NonNull
  public final LinearLayout lpgParent;

  @NonNull
  public final TextView lpgWeight;

  private ListPhotoGalleryBinding(@NonNull CardView rootView, @NonNull TextView lpgDate,
      @NonNull ImageView lpgIcon, @NonNull LinearLayout lpgParent, @NonNull TextView lpgWeight) {
    this.rootView = rootView;
    this.lpgDate = lpgDate;
    this.lpgIcon = lpgIcon;
    this.lpgParent = lpgParent;
    this.lpgWeight = lpgWeight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching is done by addView afterwards, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPhotoGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block carries the ID of the first absent child in id. For example, with
    // lpgDate present and lpgIcon absent, the exception names lpgIcon and lpgParent is never
    // searched.
    missingId: {
      id = R.id.lpgDate;
      TextView lpgDate = ViewBindings.findChildViewById(rootView, id);
      if (lpgDate == null) {
        break missingId;
      }

      id = R.id.lpgIcon;
      ImageView lpgIcon = ViewBindings.findChildViewById(rootView, id);
      if (lpgIcon == null) {
        break missingId;
      }

      id = R.id.lpgParent;
      // The result is cast to the declared type at this assignment, so a view with this ID but of
      // another class throws ClassCastException.
      LinearLayout lpgParent = ViewBindings.findChildViewById(rootView, id);
      if (lpgParent == null) {
        break missingId;
      }

      id = R.id.lpgWeight;
      TextView lpgWeight = ViewBindings.findChildViewById(rootView, id);
      if (lpgWeight == null) {
        break missingId;
      }

      return new ListPhotoGalleryBinding((CardView) rootView, lpgDate, lpgIcon, lpgParent,
          lpgWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
