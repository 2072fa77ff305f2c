/*
 * Binds the fragment_home2 layout, which consists of a single RecyclerView that is both the root
 * and the fh2RList field, so bind needs no child lookups.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import taltelin.myogafat.R;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fh2RList;

  private FragmentHome2Binding(@NonNull RecyclerView rootView, @NonNull RecyclerView fh2RList) {
    this.rootView = rootView;
    this.fh2RList = fh2RList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // The only failure bind reports itself is a null root; a root of another type fails instead at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fh2RList and rootView end up as the same object, so changing one changes what getRoot
    // returns.
    RecyclerView fh2RList = (RecyclerView) rootView;

    return new FragmentHome2Binding((RecyclerView) rootView, fh2RList);
  }
}
