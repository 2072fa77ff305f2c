/*
 * Binds the list_view_program_next layout to fields for its root and three TextViews. inflate
 * builds the tree and hands the root to bind, which checks the text views by ID and throws on the
 * first one absent. lvpnextBg is the root itself, so it and getRoot() return the same object.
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

public final class ListViewProgramNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lvpnextBg;

  @NonNull
  public final TextView lvpnextName;

  @NonNull
  public final TextView lvpnextNext;

  @NonNull
  public final TextView lvpnextStart;

  private ListViewProgramNextBinding(@NonNull ConstraintLayout rootView,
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
  public static ListViewProgramNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewProgramNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_view_program_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewProgramNextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      // There is no lookup here because the background view is the layout root, and
      // findChildViewById searches only below the root, so the root is cast directly. A root that
      // is not a ConstraintLayout throws ClassCastException before any text view is checked.
      ConstraintLayout lvpnextBg = (ConstraintLayout) rootView;

      id = R.id.lvpnextName;
      TextView lvpnextName = ViewBindings.findChildViewById(rootView, id);
      if (lvpnextName == null) {
        break missingId;
      }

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

      return new ListViewProgramNextBinding((ConstraintLayout) rootView, lvpnextBg, lvpnextName,
          lvpnextNext, lvpnextStart);
    }
    // id holds the last ID assigned before the break. For example, it is R.id.lvpnextNext when
    // lvpnextName was found and lvpnextNext was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
