/*
 * Binds the chip_list layout, whose only view is a Chip at its root, so the root and the one
 * public field refer to the same Chip object. inflate creates it and bind wraps it, with no id
 * lookups.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import taltelin.myogafat.R;

public final class ChipListBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip mChipList;

  private ChipListBinding(@NonNull Chip rootView, @NonNull Chip mChipList) {
    this.rootView = rootView;
    this.mChipList = mChipList;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipListBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, so a null from a Java caller fails here with a
    // named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view, so a root that is not a Chip fails the cast with
    // ClassCastException.
    Chip mChipList = (Chip) rootView;

    return new ChipListBinding((Chip) rootView, mChipList);
  }
}
