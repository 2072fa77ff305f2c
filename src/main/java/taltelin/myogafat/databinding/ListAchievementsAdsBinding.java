/*
 * Wraps the list_achievements_ads layout: a LinearLayout root holding a single
 * NativeAdViewNewsFeed found under the ID fhAds2. inflate builds the tree and passes it to bind.
 * bind either returns the binding or throws when that one view is absent.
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

public final class ListAchievementsAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeAdViewNewsFeed fhAds2;

  private ListAchievementsAdsBinding(@NonNull LinearLayout rootView,
      @NonNull NativeAdViewNewsFeed fhAds2) {
    this.rootView = rootView;
    this.fhAds2 = fhAds2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAchievementsAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAchievementsAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from returning the parent instead of the new root. Any attaching
    // is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_achievements_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAchievementsAdsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports it.
    int id;
    // There is only one lookup, so a break out of this block always means fhAds2 was not found or
    // was not of the declared type.
    missingId: {
      id = R.id.fhAds2;
      NativeAdViewNewsFeed fhAds2 = ViewBindings.findChildViewById(rootView, id);
      if (fhAds2 == null) {
        break missingId;
      }

      return new ListAchievementsAdsBinding((LinearLayout) rootView, fhAds2);
    }
    // The missing ID is reported by its resource name, which is built from id, not by its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
