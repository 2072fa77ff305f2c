/*
 * Holds typed references to the views of the view_show_spinner layout. inflate loads the layout
 * detached, adds it to the parent only on request, then hands the root to bind. bind looks up each
 * required child by id and builds the holder, or throws an exception naming the first id it could
 * not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import taltelin.myogafat.R;

public final class ViewShowSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout sspL;

  @NonNull
  public final ImageView vsImg;

  @NonNull
  public final LinearLayout vsNextL;

  @NonNull
  public final TextView vsRest;

  @NonNull
  public final TextView vsTime;

  @NonNull
  public final PlayerView vsVideo;

  private ViewShowSpinnerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout sspL,
      @NonNull ImageView vsImg, @NonNull LinearLayout vsNextL, @NonNull TextView vsRest,
      @NonNull TextView vsTime, @NonNull PlayerView vsVideo) {
    this.rootView = rootView;
    this.sspL = sspL;
    this.vsImg = vsImg;
    this.vsNextL = vsNextL;
    this.vsRest = vsRest;
    this.vsTime = vsTime;
    this.vsVideo = vsVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root rather than the parent, so
    // attaching is done by hand below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_show_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowSpinnerBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the code after the block can report which view was absent.
    int id;
    missingId: {
      // Fails with a ClassCastException if the root is not a LinearLayout.
      LinearLayout sspL = (LinearLayout) rootView;

      id = R.id.vsImg;
      ImageView vsImg = ViewBindings.findChildViewById(rootView, id);
      if (vsImg == null) {
        // Leaves the block, skipping the other lookups and the return, to reach the error path.
        break missingId;
      }

      id = R.id.vsNextL;
      LinearLayout vsNextL = ViewBindings.findChildViewById(rootView, id);
      if (vsNextL == null) {
        break missingId;
      }

      id = R.id.vsRest;
      TextView vsRest = ViewBindings.findChildViewById(rootView, id);
      if (vsRest == null) {
        break missingId;
      }

      id = R.id.vsTime;
      TextView vsTime = ViewBindings.findChildViewById(rootView, id);
      if (vsTime == null) {
        break missingId;
      }

      id = R.id.vsVideo;
      PlayerView vsVideo = ViewBindings.findChildViewById(rootView, id);
      if (vsVideo == null) {
        break missingId;
      }

      return new ViewShowSpinnerBinding((LinearLayout) rootView, sspL, vsImg, vsNextL, vsRest,
          vsTime, vsVideo);
    }
    // getResourceName gives the package:type/entry form, for example taltelin.myogafat:id/vsImg
    // when vsImg is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
