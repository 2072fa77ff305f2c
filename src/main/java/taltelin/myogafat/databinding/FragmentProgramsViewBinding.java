/*
 * Binds the fragment_programs_view layout, a lone RecyclerView that serves both as root and as the
 * fpvList field, so binding is a null check and a cast.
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

public final class FragmentProgramsViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fpvList;

  private FragmentProgramsViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fpvList) {
    this.rootView = rootView;
    this.fpvList = fpvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true with a null parent leads to a NullPointerException at addView below.
    View root = inflater.inflate(R.layout.fragment_programs_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramsViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; a root of another type throws ClassCastException here.
    RecyclerView fpvList = (RecyclerView) rootView;

    return new FragmentProgramsViewBinding((RecyclerView) rootView, fpvList);
  }
}
