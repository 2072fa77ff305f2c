/*
 * Wraps an inflated list_music layout as a holder of typed child views, so callers use fields
 * rather than repeated lookups. The inflate overloads create the view tree and pass its root to
 * bind, while an already inflated root can go to bind directly. bind is the only caller of the
 * private constructor, so every instance has all six children non-null.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class ListMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lmAnim;

  @NonNull
  public final ImageView lmIcon;

  @NonNull
  public final ImageView lmIconC2;

  @NonNull
  public final ImageView lmIconCircle;

  @NonNull
  public final ImageView lmLock;

  @NonNull
  public final TextView lmName;

  private ListMusicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lmAnim,
      @NonNull ImageView lmIcon, @NonNull ImageView lmIconC2, @NonNull ImageView lmIconCircle,
      @NonNull ImageView lmLock, @NonNull TextView lmName) {
    this.rootView = rootView;
    this.lmAnim = lmAnim;
    this.lmIcon = lmIcon;
    this.lmIconC2 = lmIconC2;
    this.lmIconCircle = lmIconCircle;
    this.lmLock = lmLock;
    this.lmName = lmName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below through addView, so a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.list_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first view not found and skips
    // the rest. For example, if lmAnim and lmIcon resolve but lmIconC2 does not, the message names
    // lmIconC2.
    missingId: {
      id = R.id.lmAnim;
      ImageView lmAnim = ViewBindings.findChildViewById(rootView, id);
      if (lmAnim == null) {
        break missingId;
      }

      id = R.id.lmIcon;
      ImageView lmIcon = ViewBindings.findChildViewById(rootView, id);
      if (lmIcon == null) {
        break missingId;
      }

      id = R.id.lmIconC2;
      ImageView lmIconC2 = ViewBindings.findChildViewById(rootView, id);
      if (lmIconC2 == null) {
        break missingId;
      }

      id = R.id.lmIconCircle;
      ImageView lmIconCircle = ViewBindings.findChildViewById(rootView, id);
      if (lmIconCircle == null) {
        break missingId;
      }

      id = R.id.lmLock;
      ImageView lmLock = ViewBindings.findChildViewById(rootView, id);
      if (lmLock == null) {
        break missingId;
      }

      id = R.id.lmName;
      TextView lmName = ViewBindings.findChildViewById(rootView, id);
      if (lmName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListMusicBinding((ConstraintLayout) rootView, lmAnim, lmIcon, lmIconC2,
          lmIconCircle, lmLock, lmName);
    }
    // getResourceName gives the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
