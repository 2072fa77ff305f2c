/*
 * Exposes the fragment_fbreath_info_settings layout as typed fields: a ScrollView root plus two
 * SwitchCompat controls, each paired with a LinearLayout. Creation flows from inflate to bind.
 * bind returns only when all four IDs resolve; otherwise it throws a NullPointerException naming
 * the first one missing.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import taltelin.myogafat.R;

public final class FragmentFbreathInfoSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchCompat ffisSetting1;

  @NonNull
  public final LinearLayout ffisSetting1L;

  @NonNull
  public final SwitchCompat ffisSetting2;

  @NonNull
  public final LinearLayout ffisSetting2L;

  /**
   * Private; bind is the sole caller, so fields are set only from views it has already found.
   */
  private FragmentFbreathInfoSettingsBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat ffisSetting1, @NonNull LinearLayout ffisSetting1L,
      @NonNull SwitchCompat ffisSetting2, @NonNull LinearLayout ffisSetting2L) {
    this.rootView = rootView;
    this.ffisSetting1 = ffisSetting1;
    this.ffisSetting1L = ffisSetting1L;
    this.ffisSetting2 = ffisSetting2;
    this.ffisSetting2L = ffisSetting2L;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFbreathInfoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFbreathInfoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, not parent, even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fbreath_info_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFbreathInfoSettingsBinding bind(@NonNull View rootView) {
    // Lookups run in the order ffisSetting1, ffisSetting1L, ffisSetting2, ffisSetting2L. If both
    // switches were absent, only ffisSetting1 would be reported, because the block is left at the
    // first null.
    int id;
    missingId: {
      id = R.id.ffisSetting1;
      SwitchCompat ffisSetting1 = rootView.findViewById(id);
      if (ffisSetting1 == null) {
        break missingId;
      }

      id = R.id.ffisSetting1L;
      LinearLayout ffisSetting1L = rootView.findViewById(id);
      if (ffisSetting1L == null) {
        break missingId;
      }

      id = R.id.ffisSetting2;
      SwitchCompat ffisSetting2 = rootView.findViewById(id);
      if (ffisSetting2 == null) {
        break missingId;
      }

      id = R.id.ffisSetting2L;
      LinearLayout ffisSetting2L = rootView.findViewById(id);
      if (ffisSetting2L == null) {
        break missingId;
      }

      // A root that is not a ScrollView makes this cast throw ClassCastException.
      return new FragmentFbreathInfoSettingsBinding((ScrollView) rootView, ffisSetting1,
          ffisSetting1L, ffisSetting2, ffisSetting2L);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
