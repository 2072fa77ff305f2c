/*
 * Provides typed access to the list_of_activitys layout: a RelativeLayout root with three
 * ImageViews and one TextView. inflate creates the tree and calls bind. bind resolves loaChb,
 * loaHard, loaIcon and loaName in that order and constructs the binding only when all four exist.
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

import taltelin.myogafat.R;

public final class ListOfActivitysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loaChb;

  @NonNull
  public final ImageView loaHard;

  @NonNull
  public final ImageView loaIcon;

  @NonNull
  public final TextView loaName;

  private ListOfActivitysBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loaChb,
      @NonNull ImageView loaHard, @NonNull ImageView loaIcon, @NonNull TextView loaName) {
    this.rootView = rootView;
    this.loaChb = loaChb;
    this.loaHard = loaHard;
    this.loaIcon = loaIcon;
    this.loaName = loaName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfActivitysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the root itself. parent, if given, supplies layout params,
    // and attachToParent true requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.list_of_activitys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfActivitysBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup. If loaHard is missing, the exception names loaHard,
    // and loaIcon and loaName are never searched.
    int id;
    missingId: {
      id = R.id.loaChb;
      ImageView loaChb = rootView.findViewById(id);
      if (loaChb == null) {
        break missingId;
      }

      id = R.id.loaHard;
      ImageView loaHard = rootView.findViewById(id);
      if (loaHard == null) {
        break missingId;
      }

      id = R.id.loaIcon;
      ImageView loaIcon = rootView.findViewById(id);
      if (loaIcon == null) {
        break missingId;
      }

      id = R.id.loaName;
      TextView loaName = rootView.findViewById(id);
      if (loaName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new ListOfActivitysBinding((RelativeLayout) rootView, loaChb, loaHard, loaIcon,
          loaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
