/*
 * Wraps the fragment_advice_view layout, whose root is a FrameLayout, and keeps its ImageView and
 * three TextView children as final fields. inflate creates the view tree and passes its root to
 * bind. bind finds each child by id and constructs the binding only when all four exist; otherwise
 * it throws, naming the first one missing.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class FragmentAdviceViewBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a FrameLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avNew;

  @NonNull
  public final TextView avNumber;

  @NonNull
  public final TextView avText;

  @NonNull
  public final TextView avTitle;

  private FragmentAdviceViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView avNew,
      @NonNull TextView avNumber, @NonNull TextView avText, @NonNull TextView avTitle) {
    this.rootView = rootView;
    this.avNew = avNew;
    this.avNumber = avNumber;
    this.avText = avText;
    this.avTitle = avTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdviceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards only on request. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_advice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdviceViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error path below.
    int id;
    missingId: {
      id = R.id.avNew;
      ImageView avNew = ViewBindings.findChildViewById(rootView, id);
      if (avNew == null) {
        break missingId;
      }

      // Reached only when avNew was found. The earlier value of id is overwritten, so a later
      // failure reports this view rather than avNew.
      id = R.id.avNumber;
      TextView avNumber = ViewBindings.findChildViewById(rootView, id);
      if (avNumber == null) {
        break missingId;
      }

      id = R.id.avText;
      TextView avText = ViewBindings.findChildViewById(rootView, id);
      if (avText == null) {
        break missingId;
      }

      id = R.id.avTitle;
      TextView avTitle = ViewBindings.findChildViewById(rootView, id);
      if (avTitle == null) {
        break missingId;
      }

      return new FragmentAdviceViewBinding((FrameLayout) rootView, avNew, avNumber, avText,
          avTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
