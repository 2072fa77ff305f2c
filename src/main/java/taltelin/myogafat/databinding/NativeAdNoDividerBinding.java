/*
 * Binds the native_ad_no_divider layout: a LinearLayout root around one Appodeal
 * NativeAdViewNewsFeed child, exposed as fhAds1. With only one required view, bind skips the
 * labeled-block pattern and throws inline.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.native_ad.views.NativeAdViewNewsFeed;

import taltelin.myogafat.R;

public final class NativeAdNoDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeAdViewNewsFeed fhAds1;

  private NativeAdNoDividerBinding(@NonNull LinearLayout rootView,
      @NonNull NativeAdViewNewsFeed fhAds1) {
    this.rootView = rootView;
    this.fhAds1 = fhAds1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdNoDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdNoDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent may be true only when parent is
    // non-null.
    View root = inflater.inflate(R.layout.native_ad_no_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdNoDividerBinding bind(@NonNull View rootView) {
    NativeAdViewNewsFeed fhAds1 = rootView.findViewById(R.id.fhAds1);
    if (fhAds1 == null) {
      // getResourceName is called only on this failure path, turning R.id.fhAds1 into a readable
      // name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fhAds1)));
    }
    // The cast requires the inflated root to be a LinearLayout.
    return new NativeAdNoDividerBinding((LinearLayout) rootView, fhAds1);
  }
}
