/*
 * Binds the list_program_viewer_new layout, a ConstraintLayout root with one image and one text
 * child, to a holder whose fields never change. inflate builds the tree and passes the root to
 * bind, which returns the holder or throws naming the missing ID.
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

public final class ListProgramViewerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lvpnIcon;

  @NonNull
  public final TextView lvpnText;

  private ListProgramViewerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lvpnIcon, @NonNull TextView lvpnText) {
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
  public static ListProgramViewerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProgramViewerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it below, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_program_viewer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProgramViewerNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If lvpnIcon is missing, the break leaves id on lvpnIcon and lvpnText is not searched. If
    // only lvpnText is missing, id names lvpnText.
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

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ListProgramViewerNewBinding((ConstraintLayout) rootView, lvpnIcon, lvpnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
