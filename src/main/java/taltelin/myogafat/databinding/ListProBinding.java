/*
 * Holds typed references to the icon, title and text of one pro list item. bind finds each of them
 * by id in order and throws on the first one absent, and the inflate overloads inflate the item
 * layout and pass its root to bind.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class ListProBinding implements ViewBinding {
  /**
   * The item root passed to bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lpIcon;

  @NonNull
  public final TextView lpText;

  @NonNull
  public final TextView lpTitle;

  private ListProBinding(@NonNull RelativeLayout rootView, @NonNull ImageView lpIcon,
      @NonNull TextView lpText, @NonNull TextView lpTitle) {
    this.rootView = rootView;
    this.lpIcon = lpIcon;
    this.lpText = lpText;
    this.lpTitle = lpTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the item root; it is only added to parent when asked,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block early with id set to that view, and no binding is built.
    missingId: {
      id = R.id.lpIcon;
      ImageView lpIcon = ViewBindings.findChildViewById(rootView, id);
      if (lpIcon == null) {
        break missingId;
      }

      id = R.id.lpText;
      TextView lpText = ViewBindings.findChildViewById(rootView, id);
      if (lpText == null) {
        break missingId;
      }

      id = R.id.lpTitle;
      TextView lpTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpTitle == null) {
        break missingId;
      }

      // The cast requires the item root to be a RelativeLayout.
      return new ListProBinding((RelativeLayout) rootView, lpIcon, lpText, lpTitle);
    }
    // The numeric id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
