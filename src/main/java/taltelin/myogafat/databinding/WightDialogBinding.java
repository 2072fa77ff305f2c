/*
 * Holds typed references to the views of the wight_dialog layout: a root LinearLayout, two
 * NumberPicker widgets and four TextViews. Callers either inflate the layout through inflate,
 * which then passes the new root to bind, or hand an already inflated root straight to bind. bind
 * finds each required child by ID and builds the instance only when all of them are present.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.shawnlin.numberpicker.NumberPicker;

import taltelin.myogafat.R;

public final class WightDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wCancel;

  @NonNull
  public final NumberPicker wNum1;

  @NonNull
  public final NumberPicker wNum2;

  @NonNull
  public final TextView wSet;

  @NonNull
  public final TextView wVal;

  @NonNull
  public final TextView wdTitle;

  /**
   * Private, so an instance exists only after bind has found every child view.
   */
  private WightDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView wCancel,
      @NonNull NumberPicker wNum1, @NonNull NumberPicker wNum2, @NonNull TextView wSet,
      @NonNull TextView wVal, @NonNull TextView wdTitle) {
    this.rootView = rootView;
    this.wCancel = wCancel;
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
  public static WightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so bind receives the layout root rather
    // than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wight_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WightDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so the failure path can name the first missing view;
    // lookups stop at the first null.
    missingId: {
      id = R.id.wCancel;
      TextView wCancel = rootView.findViewById(R.id.wCancel);
      if (wCancel == null) {
        break missingId;
      }

      id = R.id.wNum1;
      NumberPicker wNum1 = rootView.findViewById(R.id.wNum1);
      if (wNum1 == null) {
        break missingId;
      }

      id = R.id.wNum2;
      NumberPicker wNum2 = rootView.findViewById(R.id.wNum2);
      if (wNum2 == null) {
        break missingId;
      }

      id = R.id.wSet;
      TextView wSet = rootView.findViewById(R.id.wSet);
      if (wSet == null) {
        break missingId;
      }

      id = R.id.wVal;
      TextView wVal = rootView.findViewById(R.id.wVal);
      if (wVal == null) {
        break missingId;
      }

      id = R.id.wdTitle;
      TextView wdTitle = rootView.findViewById(R.id.wdTitle);
      if (wdTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or ClassCastException is thrown.
      return new WightDialogBinding((LinearLayout) rootView, wCancel, wNum1, wNum2, wSet, wVal,
          wdTitle);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
