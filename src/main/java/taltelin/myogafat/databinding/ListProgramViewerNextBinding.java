/*
 * Binds the list_program_viewer_next layout to a holder of its root, which also serves as the
 * lvpnextBg field, and three text children. inflate builds the tree and hands the root to bind,
 * which looks the text views up by ID and throws naming the first one absent.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class ListProgramViewerNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as the root view.
   */
  @NonNull
  public final ConstraintLayout lvpnextBg;

  @NonNull
  public final TextView lvpnextName;

  @NonNull
  public final TextView lvpnextNext;

  @NonNull
  public final TextView lvpnextStart;

  private ListProgramViewerNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lvpnextBg, @NonNull TextView lvpnextName,
      @NonNull TextView lvpnextNext, @NonNull TextView lvpnextStart) {
    this.rootView = rootView;
    this.lvpnextBg = lvpnextBg;
    this.lvpnextName = lvpnextName;
    this.lvpnextNext = lvpnextNext;
    this.lvpnextStart = lvpnextStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProgramViewerNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProgramViewerNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_program_viewer_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProgramViewerNextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any ID is checked. id is still unset here, but each break below follows an
      // assignment to it.
      ConstraintLayout lvpnextBg = (ConstraintLayout) rootView;

      id = R.id.lvpnextName;
      TextView lvpnextName = ViewBindings.findChildViewById(rootView, id);
      if (lvpnextName == null) {
        break missingId;
      }

      // Reached only after lvpnextName was found. If this lookup fails, the message names
      // lvpnextNext and lvpnextStart is skipped.
      id = R.id.lvpnextNext;
      TextView lvpnextNext = ViewBindings.findChildViewById(rootView, id);
      if (lvpnextNext == null) {
        break missingId;
      }

      id = R.id.lvpnextStart;
      TextView lvpnextStart = ViewBindings.findChildViewById(rootView, id);
      if (lvpnextStart == null) {
        break missingId;
      }

      return new ListProgramViewerNextBinding((ConstraintLayout) rootView, lvpnextBg, lvpnextName,
          lvpnextNext, lvpnextStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
