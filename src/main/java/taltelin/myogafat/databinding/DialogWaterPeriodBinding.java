/*
 * Binds the dialog_water_period layout by turning its LinearLayout root, one Button, two
 * NumberPicker widgets and a TextView into final fields. inflate inflates the layout and hands the
 * root to bind. bind looks up each child and either builds the binding or throws, so a caller
 * never sees a partly filled object.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;

import taltelin.myogafat.R;

public final class DialogWaterPeriodBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, which throws
   * ClassCastException if the layout root is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dwpSave;

  @NonNull
  public final NumberPicker dwpTime1;

  @NonNull
  public final NumberPicker dwpTime2;

  @NonNull
  public final TextView dwpTitle;

  private DialogWaterPeriodBinding(@NonNull LinearLayout rootView, @NonNull Button dwpSave,
      @NonNull NumberPicker dwpTime1, @NonNull NumberPicker dwpTime2, @NonNull TextView dwpTitle) {
    this.rootView = rootView;
    this.dwpSave = dwpSave;
    this.dwpTime1 = dwpTime1;
    this.dwpTime2 = dwpTime2;
    this.dwpTitle = dwpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root get parent-specific layout parameters
    // while the add stays conditional. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.dialog_water_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterPeriodBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error path below.
    int id;
    missingId: {
      id = R.id.dwpSave;
      Button dwpSave = ViewBindings.findChildViewById(rootView, id);
      if (dwpSave == null) {
        break missingId;
      }

      // id is reassigned before each lookup. If dwpSave is found but dwpTime1 is not, id is
      // R.id.dwpTime1 when the block is left, and that name ends up in the message.
      id = R.id.dwpTime1;
      NumberPicker dwpTime1 = ViewBindings.findChildViewById(rootView, id);
      if (dwpTime1 == null) {
        break missingId;
      }

      id = R.id.dwpTime2;
      NumberPicker dwpTime2 = ViewBindings.findChildViewById(rootView, id);
      if (dwpTime2 == null) {
        break missingId;
      }

      id = R.id.dwpTitle;
      TextView dwpTitle = ViewBindings.findChildViewById(rootView, id);
      if (dwpTitle == null) {
        break missingId;
      }

      return new DialogWaterPeriodBinding((LinearLayout) rootView, dwpSave, dwpTime1, dwpTime2,
          dwpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
