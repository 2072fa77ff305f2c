/*
 * Binds the dialog_photo_add layout, whose LinearLayout root contains four LinearLayout children
 * and one TextView. bind resolves the four LinearLayouts first and the TextView last. It returns
 * an instance only when all five are present, and otherwise throws a NullPointerException with the
 * first missing resource name. The inflate overloads produce the view tree and then defer to bind,
 * so both routes enforce the same checks.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class DialogPhotoAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dpaCamera;

  @NonNull
  public final LinearLayout dpaCancel;

  @NonNull
  public final LinearLayout dpaDelete;

  @NonNull
  public final LinearLayout dpaGallery;

  @NonNull
  public final TextView dpaTitle;

  /**
   * Takes views that bind has already verified as non-null. The constructor itself performs no
   * checks, which is why it stays private.
   */
  private DialogPhotoAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dpaCamera,
      @NonNull LinearLayout dpaCancel, @NonNull LinearLayout dpaDelete,
      @NonNull LinearLayout dpaGallery, @NonNull TextView dpaTitle) {
    this.rootView = rootView;
    this.dpaCamera = dpaCamera;
    this.dpaCancel = dpaCancel;
    this.dpaDelete = dpaDelete;
    this.dpaGallery = dpaGallery;
    this.dpaTitle = dpaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root during inflation, even though attaching
    // is left to the check below.
    View root = inflater.inflate(R.layout.dialog_photo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dpaCamera;
      LinearLayout dpaCamera = ViewBindings.findChildViewById(rootView, id);
      if (dpaCamera == null) {
        break missingId;
      }

      id = R.id.dpaCancel;
      LinearLayout dpaCancel = ViewBindings.findChildViewById(rootView, id);
      if (dpaCancel == null) {
        break missingId;
      }

      id = R.id.dpaDelete;
      LinearLayout dpaDelete = ViewBindings.findChildViewById(rootView, id);
      if (dpaDelete == null) {
        break missingId;
      }

      id = R.id.dpaGallery;
      LinearLayout dpaGallery = ViewBindings.findChildViewById(rootView, id);
      if (dpaGallery == null) {
        break missingId;
      }

      // The title is looked up after all four containers, so if both dpaGallery and dpaTitle are
      // missing the error names dpaGallery.
      id = R.id.dpaTitle;
      TextView dpaTitle = ViewBindings.findChildViewById(rootView, id);
      if (dpaTitle == null) {
        break missingId;
      }

      return new DialogPhotoAddBinding((LinearLayout) rootView, dpaCamera, dpaCancel, dpaDelete,
          dpaGallery, dpaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
