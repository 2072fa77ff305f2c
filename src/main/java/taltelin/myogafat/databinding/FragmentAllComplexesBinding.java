/*
 * Binds the fragment_all_complexes layout, a RelativeLayout root with one RecyclerView child, to
 * typed fields. Inflation goes through bind, whose single lookup either yields a complete binding
 * or throws a NullPointerException naming the absent ID.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import taltelin.myogafat.R;

public final class FragmentAllComplexesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView acRList;

  private FragmentAllComplexesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView acRList) {
    this.rootView = rootView;
    this.acRList = acRList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllComplexesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllComplexesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_complexes, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllComplexesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acRList;
      RecyclerView acRList = rootView.findViewById(id);
      if (acRList == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentAllComplexesBinding((RelativeLayout) rootView, acRList);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
