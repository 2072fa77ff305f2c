/*
 * Holds typed references to the four child views of the fragment_photo_gallery_list layout under a
 * FrameLayout root: a GridView plus a button, an icon and a LinearLayout. inflate builds the tree
 * and passes it to bind. bind looks up the four IDs in order and either constructs the binding or
 * throws, naming the first missing ID.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class FragmentPhotoGalleryListBinding implements ViewBinding {
  /**
   * This is the layout root, typed as FrameLayout. bind casts the supplied view to that type, so
   * any other root type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView fpglList;

  @NonNull
  public final Button fpglPhotosNoButton;

  @NonNull
  public final ImageView fpglPhotosNoIcon;

  @NonNull
  public final LinearLayout fpglPhotosNoL;

  private FragmentPhotoGalleryListBinding(@NonNull FrameLayout rootView,
      @NonNull GridView fpglList, @NonNull Button fpglPhotosNoButton,
      @NonNull ImageView fpglPhotosNoIcon, @NonNull LinearLayout fpglPhotosNoL) {
    this.rootView = rootView;
    this.fpglList = fpglList;
    this.fpglPhotosNoButton = fpglPhotosNoButton;
    this.fpglPhotosNoIcon = fpglPhotosNoIcon;
    this.fpglPhotosNoL = fpglPhotosNoL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached inside inflate, because LayoutInflater would then return the
    // parent, not the new root. Attaching happens below through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_photo_gallery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoGalleryListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports it.
    int id;
    // Lookups run in the order fpglList, fpglPhotosNoButton, fpglPhotosNoIcon, fpglPhotosNoL. The
    // first null one breaks out, so only that ID is reported even if later ones are also missing.
    missingId: {
      id = R.id.fpglList;
      GridView fpglList = ViewBindings.findChildViewById(rootView, id);
      if (fpglList == null) {
        break missingId;
      }

      id = R.id.fpglPhotosNoButton;
      Button fpglPhotosNoButton = ViewBindings.findChildViewById(rootView, id);
      if (fpglPhotosNoButton == null) {
        break missingId;
      }

      id = R.id.fpglPhotosNoIcon;
      ImageView fpglPhotosNoIcon = ViewBindings.findChildViewById(rootView, id);
      if (fpglPhotosNoIcon == null) {
        break missingId;
      }

      id = R.id.fpglPhotosNoL;
      LinearLayout fpglPhotosNoL = ViewBindings.findChildViewById(rootView, id);
      if (fpglPhotosNoL == null) {
        break missingId;
      }

      // This is reached only after all four lookups have returned non-null.
      return new FragmentPhotoGalleryListBinding((FrameLayout) rootView, fpglList,
          fpglPhotosNoButton, fpglPhotosNoIcon, fpglPhotosNoL);
    }
    // The numeric ID is converted to its full resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
