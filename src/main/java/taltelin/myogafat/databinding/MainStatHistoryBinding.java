/*
 * Binds the main_stat_history layout: bind finds the fsHistory text and fsHistoryIcon image by id
 * and takes the root ConstraintLayout itself as fsViewAll. A missing child makes bind throw
 * NullPointerException naming its id; otherwise the private constructor stores all three views
 * with the root.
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

public final class MainStatHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fsHistory;

  @NonNull
  public final ImageView fsHistoryIcon;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout fsViewAll;

  private MainStatHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fsHistory,
      @NonNull ImageView fsHistoryIcon, @NonNull ConstraintLayout fsViewAll) {
    this.rootView = rootView;
    this.fsHistory = fsHistory;
    this.fsHistoryIcon = fsHistoryIcon;
    this.fsViewAll = fsViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, reaches bind; addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_stat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStatHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fsHistory;
      TextView fsHistory = ViewBindings.findChildViewById(rootView, id);
      if (fsHistory == null) {
        break missingId;
      }

      id = R.id.fsHistoryIcon;
      ImageView fsHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsHistoryIcon == null) {
        break missingId;
      }

      // Cast only after both lookups succeed, so a root of another class throws ClassCastException
      // at this point.
      ConstraintLayout fsViewAll = (ConstraintLayout) rootView;

      return new MainStatHistoryBinding((ConstraintLayout) rootView, fsHistory, fsHistoryIcon,
          fsViewAll);
    }
    // Reached only via a break, with id holding whichever lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
