/*
 * Holds typed references to the seventeen child views of the fragment_photo_gallery_compare layout
 * and to its RelativeLayout root. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each child by ID in the fixed order of the fields. It builds the object only
 * once every lookup has succeeded, and otherwise throws naming the first ID it could not find. All
 * fields are final and set once by the private constructor, so any instance holds non-null
 * references for every view.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class FragmentPhotoGalleryCompareBinding implements ViewBinding {
  /**
   * This is the inflated layout root itself, kept private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fpgcEdit1;

  @NonNull
  public final ImageView fpgcEdit2;

  @NonNull
  public final ImageView fpgcI1;

  /**
   * fpgcI1L is declared as a CardView, while fpgcI1 and fpgcI1No are ImageViews. Each declared
   * type must match the layout, because bind casts whatever view carries the ID to the field's
   * type.
   */
  @NonNull
  public final CardView fpgcI1L;

  @NonNull
  public final ImageView fpgcI1No;

  @NonNull
  public final ImageView fpgcI2;

  @NonNull
  public final CardView fpgcI2L;

  @NonNull
  public final ImageView fpgcI2No;

  @NonNull
  public final LinearLayout fpgcLow;

  @NonNull
  public final LinearLayout fpgcPhotosL;

  @NonNull
  public final Button fpgcPhotosNoButton;

  @NonNull
  public final ImageView fpgcPhotosNoIcon;

  @NonNull
  public final LinearLayout fpgcPhotosNoL;

  @NonNull
  public final TextView pgcAfterDate;

  @NonNull
  public final TextView pgcAfterWeight;

  @NonNull
  public final TextView pgcBeforeDate;

  @NonNull
  public final TextView pgcBeforeWeight;

  /**
   * The constructor is private, so bind is the only place instances are created, and only after
   * all seventeen lookups have returned non-null.
   */
  private FragmentPhotoGalleryCompareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fpgcEdit1, @NonNull ImageView fpgcEdit2, @NonNull ImageView fpgcI1,
      @NonNull CardView fpgcI1L, @NonNull ImageView fpgcI1No, @NonNull ImageView fpgcI2,
      @NonNull CardView fpgcI2L, @NonNull ImageView fpgcI2No, @NonNull LinearLayout fpgcLow,
      @NonNull LinearLayout fpgcPhotosL, @NonNull Button fpgcPhotosNoButton,
      @NonNull ImageView fpgcPhotosNoIcon, @NonNull LinearLayout fpgcPhotosNoL,
      @NonNull TextView pgcAfterDate, @NonNull TextView pgcAfterWeight,
      @NonNull TextView pgcBeforeDate, @NonNull TextView pgcBeforeWeight) {
    this.rootView = rootView;
    this.fpgcEdit1 = fpgcEdit1;
    this.fpgcEdit2 = fpgcEdit2;
    this.fpgcI1 = fpgcI1;
    this.fpgcI1L = fpgcI1L;
    this.fpgcI1No = fpgcI1No;
    this.fpgcI2 = fpgcI2;
    this.fpgcI2L = fpgcI2L;
    this.fpgcI2No = fpgcI2No;
    this.fpgcLow = fpgcLow;
    this.fpgcPhotosL = fpgcPhotosL;
    this.fpgcPhotosNoButton = fpgcPhotosNoButton;
    this.fpgcPhotosNoIcon = fpgcPhotosNoIcon;
    this.fpgcPhotosNoL = fpgcPhotosNoL;
    this.pgcAfterDate = pgcAfterDate;
    this.pgcAfterWeight = pgcAfterWeight;
    this.pgcBeforeDate = pgcBeforeDate;
    this.pgcBeforeWeight = pgcBeforeWeight;
  }

  /**
   * The return type is narrowed to RelativeLayout so that callers can use the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoGalleryCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into LayoutParams,
    // so the caller must supply them if it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoGalleryCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. With true, LayoutInflater.inflate returns the parent rather
    // than the new root, and bind would then receive the wrong view. Passing parent still gives
    // the root LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.fragment_photo_gallery_compare, parent, false);
    // attachToParent true requires a non-null parent, since this call dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoGalleryCompareBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports it.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the error report after the block.
    missingId: {
      id = R.id.fpgcEdit1;
      // findChildViewById returns null when no view under rootView has this ID. Its generic result
      // takes the type of the variable, so a view of another type fails with ClassCastException
      // rather than null.
      ImageView fpgcEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (fpgcEdit1 == null) {
        break missingId;
      }

      id = R.id.fpgcEdit2;
      ImageView fpgcEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (fpgcEdit2 == null) {
        break missingId;
      }

      id = R.id.fpgcI1;
      ImageView fpgcI1 = ViewBindings.findChildViewById(rootView, id);
      if (fpgcI1 == null) {
        break missingId;
      }

      id = R.id.fpgcI1L;
      CardView fpgcI1L = ViewBindings.findChildViewById(rootView, id);
      if (fpgcI1L == null) {
        break missingId;
      }

      id = R.id.fpgcI1No;
      ImageView fpgcI1No = ViewBindings.findChildViewById(rootView, id);
      if (fpgcI1No == null) {
        break missingId;
      }

      id = R.id.fpgcI2;
      ImageView fpgcI2 = ViewBindings.findChildViewById(rootView, id);
      if (fpgcI2 == null) {
        break missingId;
      }

      id = R.id.fpgcI2L;
      CardView fpgcI2L = ViewBindings.findChildViewById(rootView, id);
      if (fpgcI2L == null) {
        break missingId;
      }

      id = R.id.fpgcI2No;
      ImageView fpgcI2No = ViewBindings.findChildViewById(rootView, id);
      if (fpgcI2No == null) {
        break missingId;
      }

      id = R.id.fpgcLow;
      LinearLayout fpgcLow = ViewBindings.findChildViewById(rootView, id);
      if (fpgcLow == null) {
        break missingId;
      }

      id = R.id.fpgcPhotosL;
      LinearLayout fpgcPhotosL = ViewBindings.findChildViewById(rootView, id);
      if (fpgcPhotosL == null) {
        break missingId;
      }

      id = R.id.fpgcPhotosNoButton;
      Button fpgcPhotosNoButton = ViewBindings.findChildViewById(rootView, id);
      if (fpgcPhotosNoButton == null) {
        break missingId;
      }

      id = R.id.fpgcPhotosNoIcon;
      ImageView fpgcPhotosNoIcon = ViewBindings.findChildViewById(rootView, id);
      if (fpgcPhotosNoIcon == null) {
        break missingId;
      }

      id = R.id.fpgcPhotosNoL;
      LinearLayout fpgcPhotosNoL = ViewBindings.findChildViewById(rootView, id);
      if (fpgcPhotosNoL == null) {
        break missingId;
      }

      id = R.id.pgcAfterDate;
      TextView pgcAfterDate = ViewBindings.findChildViewById(rootView, id);
      if (pgcAfterDate == null) {
        break missingId;
      }

      id = R.id.pgcAfterWeight;
      TextView pgcAfterWeight = ViewBindings.findChildViewById(rootView, id);
      if (pgcAfterWeight == null) {
        break missingId;
      }

      id = R.id.pgcBeforeDate;
      TextView pgcBeforeDate = ViewBindings.findChildViewById(rootView, id);
      if (pgcBeforeDate == null) {
        break missingId;
      }

      id = R.id.pgcBeforeWeight;
      TextView pgcBeforeWeight = ViewBindings.findChildViewById(rootView, id);
      if (pgcBeforeWeight == null) {
        break missingId;
      }

      // This is reached only when all seventeen views were found. The cast assumes the layout root
      // is a RelativeLayout.
      return new FragmentPhotoGalleryCompareBinding((RelativeLayout) rootView, fpgcEdit1, fpgcEdit2,
          fpgcI1, fpgcI1L, fpgcI1No, fpgcI2, fpgcI2L, fpgcI2No, fpgcLow, fpgcPhotosL,
          fpgcPhotosNoButton, fpgcPhotosNoIcon, fpgcPhotosNoL, pgcAfterDate, pgcAfterWeight,
          pgcBeforeDate, pgcBeforeWeight);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, if the first thirteen lookups succeed and pgcAfterDate is absent, id still holds
    // R.id.pgcAfterDate and that name is reported. The last three lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
