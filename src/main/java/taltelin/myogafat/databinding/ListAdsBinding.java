/*
 * Wraps the list_ads layout: a LinearLayout root holding one NativeAdViewNewsFeed found under the
 * ID fhAds. inflate builds the tree and passes it to bind. bind returns the binding or throws
 * naming fhAds if that view is absent.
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

public final class ListAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeAdViewNewsFeed fhAds;

  private ListAdsBinding(@NonNull LinearLayout rootView, @NonNull NativeAdViewNewsFeed fhAds) {
    this.rootView = rootView;
    this.fhAds = fhAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed so that the inflater returns the new root rather than the parent. When
    // attaching is requested, addView below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAdsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports it.
    int id;
    // With a single lookup, reaching the code after this block always means fhAds was not found.
    missingId: {
      id = R.id.fhAds;
      NativeAdViewNewsFeed fhAds = ViewBindings.findChildViewById(rootView, id);
      if (fhAds == null) {
        break missingId;
      }

      return new ListAdsBinding((LinearLayout) rootView, fhAds);
    }
    // The message carries the resource name of fhAds, which getResourceName derives from its
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
