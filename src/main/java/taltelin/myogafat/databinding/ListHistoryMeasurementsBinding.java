/*
 * Binds the list_history_measurements layout, a LinearLayout root holding text, image and nested
 * LinearLayout children, to public final fields. inflate builds the tree and, if asked, adds it to
 * the given parent, then defers to bind. bind looks up every required child by id in declaration
 * order and constructs the binding only after all are found. The first absent child aborts binding
 * with a NullPointerException naming it, so this class cannot bind any view tree that lacks one of
 * these ids.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class ListHistoryMeasurementsBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listWeightArrow;

  @NonNull
  public final TextView listdate;

  @NonNull
  public final TextView listweight;

  @NonNull
  public final TextView lwChest;

  @NonNull
  public final LinearLayout lwChestL;

  @NonNull
  public final TextView lwHips;

  @NonNull
  public final LinearLayout lwHipsL;

  @NonNull
  public final TextView lwLegs;

  @NonNull
  public final LinearLayout lwLegsL;

  @NonNull
  public final LinearLayout lwMeasL;

  @NonNull
  public final ImageView lwPhoto;

  @NonNull
  public final TextView lwSeparator;

  @NonNull
  public final TextView lwWaist;

  @NonNull
  public final LinearLayout lwWaistL;

  /**
   * Private: the only caller is bind, which calls it after every lookup has returned non-null.
   */
  private ListHistoryMeasurementsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listWeightArrow, @NonNull TextView listdate, @NonNull TextView listweight,
      @NonNull TextView lwChest, @NonNull LinearLayout lwChestL, @NonNull TextView lwHips,
      @NonNull LinearLayout lwHipsL, @NonNull TextView lwLegs, @NonNull LinearLayout lwLegsL,
      @NonNull LinearLayout lwMeasL, @NonNull ImageView lwPhoto, @NonNull TextView lwSeparator,
      @NonNull TextView lwWaist, @NonNull LinearLayout lwWaistL) {
    this.rootView = rootView;
    this.listWeightArrow = listWeightArrow;
    this.listdate = listdate;
    this.listweight = listweight;
    this.lwChest = lwChest;
    this.lwChestL = lwChestL;
    this.lwHips = lwHips;
    this.lwHipsL = lwHipsL;
    this.lwLegs = lwLegs;
    this.lwLegsL = lwLegsL;
    this.lwMeasL = lwMeasL;
    this.lwPhoto = lwPhoto;
    this.lwSeparator = lwSeparator;
    this.lwWaist = lwWaist;
    this.lwWaistL = lwWaistL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHistoryMeasurementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHistoryMeasurementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the view is added at most once, by the addView below when
    // attachToParent is true; that case requires a non-null parent.
    View root = inflater.inflate(R.layout.list_history_measurements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHistoryMeasurementsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so the reported id is the earliest missing one in that order,
    // not necessarily the only one.
    missingId: {
      id = R.id.listWeightArrow;
      ImageView listWeightArrow = ViewBindings.findChildViewById(rootView, id);
      if (listWeightArrow == null) {
        break missingId;
      }

      id = R.id.listdate;
      TextView listdate = ViewBindings.findChildViewById(rootView, id);
      if (listdate == null) {
        break missingId;
      }

      id = R.id.listweight;
      TextView listweight = ViewBindings.findChildViewById(rootView, id);
      if (listweight == null) {
        break missingId;
      }

      id = R.id.lwChest;
      TextView lwChest = ViewBindings.findChildViewById(rootView, id);
      if (lwChest == null) {
        break missingId;
      }

      // The LinearLayout fields such as lwChestL are required just as the TextViews are; finding
      // lwChest but not lwChestL still aborts binding.
      id = R.id.lwChestL;
      LinearLayout lwChestL = ViewBindings.findChildViewById(rootView, id);
      if (lwChestL == null) {
        break missingId;
      }

      id = R.id.lwHips;
      TextView lwHips = ViewBindings.findChildViewById(rootView, id);
      if (lwHips == null) {
        break missingId;
      }

      id = R.id.lwHipsL;
      LinearLayout lwHipsL = ViewBindings.findChildViewById(rootView, id);
      if (lwHipsL == null) {
        break missingId;
      }

      id = R.id.lwLegs;
      TextView lwLegs = ViewBindings.findChildViewById(rootView, id);
      if (lwLegs == null) {
        break missingId;
      }

      id = R.id.lwLegsL;
      LinearLayout lwLegsL = ViewBindings.findChildViewById(rootView, id);
      if (lwLegsL == null) {
        break missingId;
      }

      id = R.id.lwMeasL;
      LinearLayout lwMeasL = ViewBindings.findChildViewById(rootView, id);
      if (lwMeasL == null) {
        break missingId;
      }

      id = R.id.lwPhoto;
      ImageView lwPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lwPhoto == null) {
        break missingId;
      }

      id = R.id.lwSeparator;
      TextView lwSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lwSeparator == null) {
        break missingId;
      }

      id = R.id.lwWaist;
      TextView lwWaist = ViewBindings.findChildViewById(rootView, id);
      if (lwWaist == null) {
        break missingId;
      }

      id = R.id.lwWaistL;
      LinearLayout lwWaistL = ViewBindings.findChildViewById(rootView, id);
      if (lwWaistL == null) {
        break missingId;
      }

      // Reached only if none of the lookups broke out; the root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ListHistoryMeasurementsBinding((LinearLayout) rootView, listWeightArrow, listdate,
          listweight, lwChest, lwChestL, lwHips, lwHipsL, lwLegs, lwLegsL, lwMeasL, lwPhoto,
          lwSeparator, lwWaist, lwWaistL);
    }
    // Example: with lwPhoto absent, every earlier lookup succeeds, id equals R.id.lwPhoto at the
    // break, and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
