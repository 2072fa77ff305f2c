/*
 * Wraps the fragment_main_stat layout, whose root view is itself a RecyclerView. Because of that,
 * binding needs no child lookups, and rootView and fs2RList end up as the same object.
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

public final class FragmentMainStatBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fs2RList;

  private FragmentMainStatBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fs2RList) {
    this.rootView = rootView;
    this.fs2RList = fs2RList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainStatBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so a null argument is caught here and reported as
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This reuses the root instead of searching for it. A root of any other type throws
    // ClassCastException on this cast.
    RecyclerView fs2RList = (RecyclerView) rootView;

    return new FragmentMainStatBinding((RecyclerView) rootView, fs2RList);
  }
}
