/*
 * Binds the list_weight layout to typed fields: a LinearLayout root plus twelve required
 * descendants, which are six TextViews, two ImageViews and four LinearLayouts. inflate creates the
 * view tree and passes its root to bind. bind resolves the twelve IDs in a fixed order and either
 * builds the instance with all of them or throws, naming the first ID it could not find. Every
 * field is final and non-null once construction succeeds, so callers can use them without checks.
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

public final class ListWeightBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; all twelve public views are found beneath it, and none
   * of them is the root itself.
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
   * Private, and bind is its only caller, so every argument has already passed its null check.
   */
  private ListWeightBinding(@NonNull LinearLayout rootView, @NonNull ImageView listWeightArrow,
      @NonNull TextView listdate, @NonNull TextView listweight, @NonNull TextView lwChest,
      @NonNull LinearLayout lwChestL, @NonNull TextView lwHips, @NonNull LinearLayout lwHipsL,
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
  public static ListWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into a null parent without attaching, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root so that bind gets it. addView then attaches it
    // when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.list_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWeightBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // The order of lookups decides which ID is reported when several are absent. With both lwHips
    // and lwWaist missing, the break happens at lwHips, so only that name appears in the message.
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

      id = R.id.lwChestL;
      // A view under this ID that is not a LinearLayout makes the assignment throw
      // ClassCastException rather than the missing-view exception.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListWeightBinding((LinearLayout) rootView, listWeightArrow, listdate, listweight,
          lwChest, lwChestL, lwHips, lwHipsL, lwMeasL, lwPhoto, lwSeparator, lwWaist, lwWaistL);
    }
    // getResourceName converts the stored ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
