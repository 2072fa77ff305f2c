/*
 * Wraps the fragment_main_home layout, whose root view is a RecyclerView. bind does no id search:
 * it rejects null, casts the root, and stores it both as the root and as fh2RList, so both refer
 * to one view.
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

public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Identical to rootView; both are set from the same cast in bind.
   */
  @NonNull
  public final RecyclerView fh2RList;

  private FragmentMainHomeBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView fh2RList) {
    this.rootView = rootView;
    this.fh2RList = fh2RList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Runs despite the @NonNull annotation, which does not prevent null at run time; a null root
    // fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here. Because nothing is looked
    // up by id, there is no missing-view case.
    RecyclerView fh2RList = (RecyclerView) rootView;

    return new FragmentMainHomeBinding((RecyclerView) rootView, fh2RList);
  }
}
