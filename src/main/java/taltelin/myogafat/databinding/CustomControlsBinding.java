/*
 * Wraps the custom_controls layout, whose views are inflated straight into a required parent. The
 * binding's root is that parent, and no child views are bound.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import taltelin.myogafat.R;

public final class CustomControlsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CustomControlsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent. So
    // bind receives parent, not a new view, and getRoot returns the caller's own ViewGroup.
    inflater.inflate(R.layout.custom_controls, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomControlsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Performs no lookups; any non-null view is accepted as the root.
    return new CustomControlsBinding(rootView);
  }
}
