/*
 * Ties the dialog_weight layout to typed fields: its LinearLayout root, two NumberPicker widgets,
 * a Button and two TextView fields. The private constructor only stores references. bind produces
 * every instance, either directly for an existing view or through inflate after the layout is
 * created, and it accepts the view only once all five children are present.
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

public final class DialogWeightBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. It is set from the view given to bind after a cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker wNum1;

  @NonNull
  public final NumberPicker wNum2;

  @NonNull
  public final Button wSet;

  @NonNull
  public final TextView wVal;

  @NonNull
  public final TextView wdTitle;

  private DialogWeightBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker wNum1,
      @NonNull NumberPicker wNum2, @NonNull Button wSet, @NonNull TextView wVal,
      @NonNull TextView wdTitle) {
    this.rootView = rootView;
    this.wNum1 = wNum1;
    this.wNum2 = wNum2;
    this.wSet = wSet;
    this.wVal = wVal;
    this.wdTitle = wdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent, possibly null, only guides layout
    // parameters, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeightBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error path below.
    int id;
    missingId: {
      // Children are checked in the order wNum1, wNum2, wSet, wVal, wdTitle. bind stops at the
      // first one absent and leaves its id in id for the error path.
      id = R.id.wNum1;
      NumberPicker wNum1 = ViewBindings.findChildViewById(rootView, id);
      if (wNum1 == null) {
        break missingId;
      }

      id = R.id.wNum2;
      NumberPicker wNum2 = ViewBindings.findChildViewById(rootView, id);
      if (wNum2 == null) {
        break missingId;
      }

      id = R.id.wSet;
      Button wSet = ViewBindings.findChildViewById(rootView, id);
      if (wSet == null) {
        break missingId;
      }

      id = R.id.wVal;
      TextView wVal = ViewBindings.findChildViewById(rootView, id);
      if (wVal == null) {
        break missingId;
      }

      id = R.id.wdTitle;
      TextView wdTitle = ViewBindings.findChildViewById(rootView, id);
      if (wdTitle == null) {
        break missingId;
      }

      return new DialogWeightBinding((LinearLayout) rootView, wNum1, wNum2, wSet, wVal, wdTitle);
    }
    // Resolves the failing id to its resource name, so a missing wVal yields a message ending in
    // id/wVal rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
