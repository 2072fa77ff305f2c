/*
 * Binds the faq_list layout, a LinearLayout root holding two ImageViews and two TextViews, to
 * typed final fields, building the tree through inflate and resolving children in bind. bind
 * throws a NullPointerException naming the first absent id, so a returned binding always has every
 * field set.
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

public final class FaqListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flIcon;

  @NonNull
  public final ImageView flMore;

  /**
   * Refers to the same object as rootView, so the root is reachable both here and through getRoot.
   */
  @NonNull
  public final LinearLayout flParent;

  @NonNull
  public final TextView flText;

  @NonNull
  public final TextView flTitle;

  private FaqListBinding(@NonNull LinearLayout rootView, @NonNull ImageView flIcon,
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
  public static FaqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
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

      // flParent is the root itself, so it is taken by cast rather than found by id and cannot be
      // missing; the cast leaves id unchanged, so a later failure still reports a child's id, and
      // a root that is not a LinearLayout throws ClassCastException here.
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

      return new FaqListBinding((LinearLayout) rootView, flIcon, flMore, flParent, flText, flTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message; an id with no such resource would instead raise Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
