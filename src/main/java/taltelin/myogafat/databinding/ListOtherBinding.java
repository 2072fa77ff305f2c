/*
 * Wraps the list_other layout so callers reach its icon, its name text and its root LinearLayout
 * through typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * finds each required child once and fails fast if one is absent. The one-argument overload
 * inflates without a parent and never attaches.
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

import taltelin.myogafat.R;

public final class ListOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loIcon;

  @NonNull
  public final TextView loName;

  @NonNull
  public final LinearLayout loParent;

  private ListOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView loIcon,
      @NonNull TextView loName, @NonNull LinearLayout loParent) {
    this.rootView = rootView;
    this.loIcon = loIcon;
    this.loName = loName;
    this.loParent = loParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it supplies the root's layout params, but attaching is done
    // separately below, so attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.list_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOtherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id still names the first
    // view not found: if loIcon exists but loName does not, the message names loName.
    missingId: {
      id = R.id.loIcon;
      ImageView loIcon = rootView.findViewById(id);
      if (loIcon == null) {
        break missingId;
      }

      id = R.id.loName;
      TextView loName = rootView.findViewById(id);
      if (loName == null) {
        break missingId;
      }

      // loParent is the root view itself, not a child, so no lookup checks it; the cast fails if
      // the layout's root is not a LinearLayout.
      LinearLayout loParent = (LinearLayout) rootView;

      return new ListOtherBinding((LinearLayout) rootView, loIcon, loName, loParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
