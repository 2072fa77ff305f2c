/*
 * Binds the list_filter layout to typed references. inflate builds the tree, optionally adds it to
 * a parent, and passes it to bind. bind finds lfIcon and lfText by id and throws on the first one
 * missing. The root ConstraintLayout is stored twice: privately for getRoot and publicly as
 * lfParent.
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

public final class ListFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lfIcon;

  @NonNull
  public final ConstraintLayout lfParent;

  @NonNull
  public final TextView lfText;

  private ListFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lfIcon,
      @NonNull ConstraintLayout lfParent, @NonNull TextView lfText) {
    this.rootView = rootView;
    this.lfIcon = lfIcon;
    this.lfParent = lfParent;
    this.lfText = lfText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; if attachToParent is true, the parent must
    // then be non-null for addView.
    View root = inflater.inflate(R.layout.list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFilterBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.lfIcon;
      ImageView lfIcon = ViewBindings.findChildViewById(rootView, id);
      if (lfIcon == null) {
        break missingId;
      }

      // The root stands in for lfParent, so this step has no id and no failure case; the cast
      // throws ClassCastException for a root of any other type.
      ConstraintLayout lfParent = (ConstraintLayout) rootView;

      id = R.id.lfText;
      TextView lfText = ViewBindings.findChildViewById(rootView, id);
      if (lfText == null) {
        break missingId;
      }

      return new ListFilterBinding((ConstraintLayout) rootView, lfIcon, lfParent, lfText);
    }
    // Reached only through a break, so id names lfIcon if it was missing and lfText otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
