/*
 * Binds the list_faq layout to typed references. inflate builds the tree and passes it to bind,
 * which looks up the required children by id and fails on the first one missing. The root
 * LinearLayout doubles as the public flParent field, so getRoot and flParent return the same
 * object.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class ListFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flIcon;

  @NonNull
  public final ImageView flMore;

  @NonNull
  public final LinearLayout flParent;

  @NonNull
  public final TextView flText;

  @NonNull
  public final TextView flTitle;

  private ListFaqBinding(@NonNull LinearLayout rootView, @NonNull ImageView flIcon,
      @NonNull ImageView flMore, @NonNull LinearLayout flParent, @NonNull TextView flText,
      @NonNull TextView flTitle) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.flMore = flMore;
    this.flParent = flParent;
    this.flText = flText;
    this.flTitle = flTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so attachToParent alone decides whether parent.addView
    // runs; when it does, parent must be non-null.
    View root = inflater.inflate(R.layout.list_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFaqBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.flIcon;
      ImageView flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.flMore;
      ImageView flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      // flParent is the root itself rather than a lookup, so it cannot be missing and sets no id;
      // a root that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout flParent = (LinearLayout) rootView;

      id = R.id.flText;
      TextView flText = ViewBindings.findChildViewById(rootView, id);
      if (flText == null) {
        break missingId;
      }

      id = R.id.flTitle;
      TextView flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      return new ListFaqBinding((LinearLayout) rootView, flIcon, flMore, flParent, flText, flTitle);
    }
    // id still holds the first child not found, for example R.id.flText when flIcon and flMore
    // were found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
