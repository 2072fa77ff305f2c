/*
 * Wraps the fragment_main_programs layout, whose root is a RecyclerView. bind skips any id search:
 * it rejects a null view, casts it, and passes it as both the root and fpvList, so getRoot and
 * fpvList refer to one object.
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

public final class FragmentMainProgramsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same view as rootView, set from the single cast in bind.
   */
  @NonNull
  public final RecyclerView fpvList;

  private FragmentMainProgramsBinding(@NonNull RecyclerView rootView,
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
  public static FragmentMainProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive the root's layout params. With attachToParent true, parent
    // must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.fragment_main_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProgramsBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check makes a null view fail
    // immediately with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's root is not a RecyclerView; no child id is
    // resolved, so no missing-view error can arise.
    RecyclerView fpvList = (RecyclerView) rootView;

    return new FragmentMainProgramsBinding((RecyclerView) rootView, fpvList);
  }
}
