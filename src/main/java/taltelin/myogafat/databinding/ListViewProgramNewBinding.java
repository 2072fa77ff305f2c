/*
 * Binds the list_view_program_new layout, a ConstraintLayout root holding an ImageView and a
 * TextView, to public fields. inflate builds the tree and passes its root to bind. bind looks up
 * both children by ID and builds the instance only when both exist.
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

public final class ListViewProgramNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lvpnIcon;

  @NonNull
  public final TextView lvpnText;

  private ListViewProgramNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lvpnIcon,
      @NonNull TextView lvpnText) {
    this.rootView = rootView;
    this.lvpnIcon = lvpnIcon;
    this.lvpnText = lvpnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewProgramNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewProgramNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root. Attaching,
    // when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_view_program_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewProgramNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // id is set before each lookup, so after a break it holds the missing view's ID. If lvpnIcon
    // is found but lvpnText is not, the message names lvpnText.
    missingId: {
      id = R.id.lvpnIcon;
      ImageView lvpnIcon = ViewBindings.findChildViewById(rootView, id);
      if (lvpnIcon == null) {
        break missingId;
      }

      id = R.id.lvpnText;
      TextView lvpnText = ViewBindings.findChildViewById(rootView, id);
      if (lvpnText == null) {
        break missingId;
      }

      return new ListViewProgramNewBinding((ConstraintLayout) rootView, lvpnIcon, lvpnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
