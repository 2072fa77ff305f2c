/*
 * Binds the fragment_advice_view_more layout. Its binding has no child fields and holds only the
 * FrameLayout root. inflate creates the layout and passes the root to bind, which needs nothing
 * beyond a non-null FrameLayout.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import taltelin.myogafat.R;

public final class FragmentAdviceViewMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAdviceViewMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdviceViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdviceViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_advice_view_more, parent, false);
    // Adding happens here rather than in the inflater, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdviceViewMoreBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. The cast that follows
    // throws ClassCastException for a root that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAdviceViewMoreBinding((FrameLayout) rootView);
  }
}
