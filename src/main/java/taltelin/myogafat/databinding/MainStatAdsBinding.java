/*
 * Binds the main_stat_ads layout: a LinearLayout root holding one Appodeal NativeAdViewNewsFeed,
 * exposed as fssAds. With only one required child, bind checks it directly and, when it is absent,
 * throws a NullPointerException carrying its resource name.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appodeal.ads.nativead.NativeAdViewNewsFeed;

import taltelin.myogafat.R;

public final class MainStatAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeAdViewNewsFeed fssAds;

  private MainStatAdsBinding(@NonNull LinearLayout rootView,
      @NonNull NativeAdViewNewsFeed fssAds) {
    this.rootView = rootView;
    this.fssAds = fssAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStatAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStatAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Adding happens below, when attachToParent is true.
    View root = inflater.inflate(R.layout.main_stat_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStatAdsBinding bind(@NonNull View rootView) {
    int id = R.id.fssAds;
    NativeAdViewNewsFeed fssAds = ViewBindings.findChildViewById(rootView, id);
    if (fssAds == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException after the lookup has
    // already succeeded.
    return new MainStatAdsBinding((LinearLayout) rootView, fssAds);
  }
}
