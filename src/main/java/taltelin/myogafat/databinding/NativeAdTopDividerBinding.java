/*
 * Wraps the native_ad_top_divider layout and keeps only its LinearLayout root. inflate creates the
 * tree and passes its root to bind, which checks nothing but the root's type.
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

public final class NativeAdTopDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NativeAdTopDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdTopDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdTopDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_ad_top_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdTopDividerBinding bind(@NonNull View rootView) {
    // Any view passed in must be a LinearLayout, or this cast throws ClassCastException.
    return new NativeAdTopDividerBinding((LinearLayout) rootView);
  }
}
