/*
 * Binds the chart configuration dialog layout: a LinearLayout root holding a title text view and
 * four radio buttons. inflate builds the view from dialog_configurate_charts and passes it to
 * bind, and bind can also be used on a view inflated elsewhere. bind finds the five children in
 * order and throws NullPointerException with the first missing id, so a returned binding has every
 * field set.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import taltelin.myogafat.R;

public final class DialogConfigurateChartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dnTitle;

  @NonNull
  public final RadioButton dssType1;

  /**
   * Declared as MaterialRadioButton while the other three are plain RadioButton. The layout must
   * use that class for this id, and because it extends RadioButton, all four can still be handled
   * through a common RadioButton reference.
   */
  @NonNull
  public final MaterialRadioButton dssType2;

  @NonNull
  public final RadioButton dssType3;

  @NonNull
  public final RadioButton dssType4;

  private DialogConfigurateChartsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dnTitle, @NonNull RadioButton dssType1,
      @NonNull MaterialRadioButton dssType2, @NonNull RadioButton dssType3,
      @NonNull RadioButton dssType4) {
    this.rootView = rootView;
    this.dnTitle = dnTitle;
    this.dssType1 = dssType1;
    this.dssType2 = dssType2;
    this.dssType3 = dssType3;
    this.dssType4 = dssType4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfigurateChartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfigurateChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but never attached here; the root handed to
    // bind is always the LinearLayout from the layout.
    View root = inflater.inflate(R.layout.dialog_configurate_charts, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfigurateChartsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The lookups run in field order. If dssType2 and dssType4 were both absent, the break happens
    // at dssType2 and only that id appears in the message.
    missingId: {
      id = R.id.dnTitle;
      TextView dnTitle = ViewBindings.findChildViewById(rootView, id);
      if (dnTitle == null) {
        break missingId;
      }

      id = R.id.dssType1;
      RadioButton dssType1 = ViewBindings.findChildViewById(rootView, id);
      if (dssType1 == null) {
        break missingId;
      }

      id = R.id.dssType2;
      // The typed assignment casts the found view, so a plain RadioButton under dssType2 throws
      // ClassCastException here instead of reaching the missing-id path.
      MaterialRadioButton dssType2 = ViewBindings.findChildViewById(rootView, id);
      if (dssType2 == null) {
        break missingId;
      }

      id = R.id.dssType3;
      RadioButton dssType3 = ViewBindings.findChildViewById(rootView, id);
      if (dssType3 == null) {
        break missingId;
      }

      id = R.id.dssType4;
      RadioButton dssType4 = ViewBindings.findChildViewById(rootView, id);
      if (dssType4 == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; it runs only after all five
      // children were found.
      return new DialogConfigurateChartsBinding((LinearLayout) rootView, dnTitle, dssType1,
          dssType2, dssType3, dssType4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
