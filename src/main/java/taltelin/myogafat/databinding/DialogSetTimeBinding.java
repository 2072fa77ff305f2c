/*
 * Binds the dialog_set_time layout, a LinearLayout root, to nine required views: two ImageViews, a
 * Button, three TextViews, a RadioGroup and two RadioButtons. Views come from inflate, which hands
 * the new root to bind, or straight from bind with an existing root. bind checks each id in turn
 * and either returns a binding with every field set or throws for the first one it cannot find.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class DialogSetTimeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete LinearLayout type, so callers get the
   * root without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogSetTimeMinus;

  @NonNull
  public final Button dialogSetTimeOk;

  @NonNull
  public final ImageView dialogSetTimePlus;

  @NonNull
  public final TextView dialogSetTimeTime;

  @NonNull
  public final TextView dialogSetTimeTimeSec;

  @NonNull
  public final TextView dstTitle;

  /**
   * The group and its two buttons are separate required fields; bind checks each of the three on
   * its own.
   */
  @NonNull
  public final RadioGroup dstType;

  @NonNull
  public final RadioButton dstType1;

  @NonNull
  public final RadioButton dstType2;

  /**
   * Stores the views exactly as bind passes them; it does no checks of its own.
   */
  private DialogSetTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogSetTimeMinus, @NonNull Button dialogSetTimeOk,
      @NonNull ImageView dialogSetTimePlus, @NonNull TextView dialogSetTimeTime,
      @NonNull TextView dialogSetTimeTimeSec, @NonNull TextView dstTitle,
      @NonNull RadioGroup dstType, @NonNull RadioButton dstType1, @NonNull RadioButton dstType2) {
    this.rootView = rootView;
    this.dialogSetTimeMinus = dialogSetTimeMinus;
    this.dialogSetTimeOk = dialogSetTimeOk;
    this.dialogSetTimePlus = dialogSetTimePlus;
    this.dialogSetTimeTime = dialogSetTimeTime;
    this.dialogSetTimeTimeSec = dialogSetTimeTimeSec;
    this.dstTitle = dstTitle;
    this.dstType = dstType;
    this.dstType1 = dstType1;
    this.dstType2 = dstType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back unattached and bind still
    // runs on it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; with false the inflater returns the layout root itself,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_set_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.dialogSetTimeMinus;
      ImageView dialogSetTimeMinus = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetTimeMinus == null) {
        break missingId;
      }

      id = R.id.dialogSetTimeOk;
      Button dialogSetTimeOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetTimeOk == null) {
        break missingId;
      }

      id = R.id.dialogSetTimePlus;
      ImageView dialogSetTimePlus = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetTimePlus == null) {
        break missingId;
      }

      id = R.id.dialogSetTimeTime;
      TextView dialogSetTimeTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetTimeTime == null) {
        break missingId;
      }

      id = R.id.dialogSetTimeTimeSec;
      TextView dialogSetTimeTimeSec = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetTimeTimeSec == null) {
        break missingId;
      }

      id = R.id.dstTitle;
      TextView dstTitle = ViewBindings.findChildViewById(rootView, id);
      if (dstTitle == null) {
        break missingId;
      }

      // The group is looked up before its buttons, so if the whole RadioGroup is absent the error
      // names dstType rather than dstType1.
      id = R.id.dstType;
      RadioGroup dstType = ViewBindings.findChildViewById(rootView, id);
      if (dstType == null) {
        break missingId;
      }

      id = R.id.dstType1;
      RadioButton dstType1 = ViewBindings.findChildViewById(rootView, id);
      if (dstType1 == null) {
        break missingId;
      }

      id = R.id.dstType2;
      RadioButton dstType2 = ViewBindings.findChildViewById(rootView, id);
      if (dstType2 == null) {
        break missingId;
      }

      // Runs only when all nine lookups returned a view; a root that is not a LinearLayout fails
      // at this cast.
      return new DialogSetTimeBinding((LinearLayout) rootView, dialogSetTimeMinus, dialogSetTimeOk,
          dialogSetTimePlus, dialogSetTimeTime, dialogSetTimeTimeSec, dstTitle, dstType, dstType1,
          dstType2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking dialogSetTimeTimeSec passes the first four lookups and breaks at
    // the fifth, so the message names dialogSetTimeTimeSec; dstTitle and later ids are not
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
