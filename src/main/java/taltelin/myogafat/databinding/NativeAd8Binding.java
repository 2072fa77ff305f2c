/*
 * Wraps the native_ad_8 layout, which has no required child views, so only its LinearLayout root
 * is kept and getRoot returns it. inflate builds the tree without letting the inflater attach it
 * and passes the root to bind.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import taltelin.myogafat.R;

public final class NativeAd8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NativeAd8Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAd8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAd8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_ad_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAd8Binding bind(@NonNull View rootView) {
    // There are no ID lookups, so this never throws the missing-view exception. A root that is not
    // a LinearLayout throws ClassCastException.
    return new NativeAd8Binding((LinearLayout) rootView);
  }
}
