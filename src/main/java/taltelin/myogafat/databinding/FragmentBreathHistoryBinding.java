/*
 * Provides typed fields for the fragment_breath_history layout: a ListView, an inner LinearLayout,
 * an ImageView and a Button, all under a LinearLayout root. Instances are made only in bind, which
 * inflate calls after inflating, and only once all four children are found. Every field is
 * therefore non-null for the life of the binding.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class FragmentBreathHistoryBinding implements ViewBinding {
  /**
   * This is the view passed to bind. It is distinct from fbhND, which is itself a LinearLayout
   * inside this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fbhList;

  @NonNull
  public final LinearLayout fbhND;

  @NonNull
  public final ImageView fbhNDI;

  @NonNull
  public final Button fbhNDStart;

  private FragmentBreathHistoryBinding(@NonNull LinearLayout rootView, @NonNull ListView fbhList,
      @NonNull LinearLayout fbhND, @NonNull ImageView fbhNDI, @NonNull Button fbhNDStart) {
    this.rootView = rootView;
    this.fbhList = fbhList;
    this.fbhND = fbhND;
    this.fbhNDI = fbhNDI;
    this.fbhNDStart = fbhNDStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreathHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree, so the caller places getRoot into a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreathHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so layout parameters can be generated for the root. Attachment is deferred
    // to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_breath_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreathHistoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error path below.
    int id;
    missingId: {
      // Lookups go in the order fbhList, fbhND, fbhNDI, fbhNDStart. For example, a layout lacking
      // only fbhNDI ends with id set to R.id.fbhNDI, and fbhNDStart is never checked.
      id = R.id.fbhList;
      ListView fbhList = ViewBindings.findChildViewById(rootView, id);
      if (fbhList == null) {
        break missingId;
      }

      id = R.id.fbhND;
      LinearLayout fbhND = ViewBindings.findChildViewById(rootView, id);
      if (fbhND == null) {
        break missingId;
      }

      id = R.id.fbhNDI;
      ImageView fbhNDI = ViewBindings.findChildViewById(rootView, id);
      if (fbhNDI == null) {
        break missingId;
      }

      id = R.id.fbhNDStart;
      Button fbhNDStart = ViewBindings.findChildViewById(rootView, id);
      if (fbhNDStart == null) {
        break missingId;
      }

      return new FragmentBreathHistoryBinding((LinearLayout) rootView, fbhList, fbhND, fbhNDI,
          fbhNDStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
