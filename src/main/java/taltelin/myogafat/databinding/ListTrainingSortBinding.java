/*
 * Binds the list_training_sort layout to a holder of thirteen views: six images, three text views,
 * three LinearLayout containers and the ConstraintLayout root, which is also held as ltsParent.
 * inflate builds the tree and hands the root to bind. bind resolves the twelve child IDs in field
 * order and creates the holder only when every one is found; otherwise it throws naming the first
 * missing ID. No field is reassigned after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class ListTrainingSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ltsChecked;

  @NonNull
  public final ImageView ltsHard;

  @NonNull
  public final ImageView ltsIcon;

  @NonNull
  public final ImageView ltsMinus;

  @NonNull
  public final TextView ltsName;

  /**
   * Same object as the root view, filled by a cast in bind rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout ltsParent;

  @NonNull
  public final LinearLayout ltsParent1;

  @NonNull
  public final LinearLayout ltsParent2;

  @NonNull
  public final ImageView ltsPlus;

  @NonNull
  public final TextView ltsSides;

  @NonNull
  public final ImageView ltsSort;

  @NonNull
  public final TextView ltsTime;

  @NonNull
  public final LinearLayout ltsTimes;

  /**
   * Private; bind is its only caller, so all fourteen references are non-null.
   */
  private ListTrainingSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ltsChecked, @NonNull ImageView ltsHard, @NonNull ImageView ltsIcon,
      @NonNull ImageView ltsMinus, @NonNull TextView ltsName, @NonNull ConstraintLayout ltsParent,
      @NonNull LinearLayout ltsParent1, @NonNull LinearLayout ltsParent2,
      @NonNull ImageView ltsPlus, @NonNull TextView ltsSides, @NonNull ImageView ltsSort,
      @NonNull TextView ltsTime, @NonNull LinearLayout ltsTimes) {
    this.rootView = rootView;
    this.ltsChecked = ltsChecked;
    this.ltsHard = ltsHard;
    this.ltsIcon = ltsIcon;
    this.ltsMinus = ltsMinus;
    this.ltsName = ltsName;
    this.ltsParent = ltsParent;
    this.ltsParent1 = ltsParent1;
    this.ltsParent2 = ltsParent2;
    this.ltsPlus = ltsPlus;
    this.ltsSides = ltsSides;
    this.ltsSort = ltsSort;
    this.ltsTime = ltsTime;
    this.ltsTimes = ltsTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTrainingSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTrainingSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does, so attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.list_training_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTrainingSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before searching, so a break leaves id on the first view not found.
    // For example, if the first four resolve but ltsName does not, the error names ltsName and
    // nothing after it runs, including the root cast.
    missingId: {
      id = R.id.ltsChecked;
      ImageView ltsChecked = ViewBindings.findChildViewById(rootView, id);
      if (ltsChecked == null) {
        break missingId;
      }

      id = R.id.ltsHard;
      ImageView ltsHard = ViewBindings.findChildViewById(rootView, id);
      if (ltsHard == null) {
        break missingId;
      }

      id = R.id.ltsIcon;
      ImageView ltsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ltsIcon == null) {
        break missingId;
      }

      id = R.id.ltsMinus;
      ImageView ltsMinus = ViewBindings.findChildViewById(rootView, id);
      if (ltsMinus == null) {
        break missingId;
      }

      id = R.id.ltsName;
      TextView ltsName = ViewBindings.findChildViewById(rootView, id);
      if (ltsName == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of the wrong class still reports a missing earlier
      // ID first, and only throws ClassCastException here once ltsChecked through ltsName are
      // found.
      ConstraintLayout ltsParent = (ConstraintLayout) rootView;

      id = R.id.ltsParent1;
      // The found view is cast to LinearLayout at this assignment, so a view with this ID but of
      // another class throws ClassCastException, not the missing-ID error.
      LinearLayout ltsParent1 = ViewBindings.findChildViewById(rootView, id);
      if (ltsParent1 == null) {
        break missingId;
      }

      id = R.id.ltsParent2;
      LinearLayout ltsParent2 = ViewBindings.findChildViewById(rootView, id);
      if (ltsParent2 == null) {
        break missingId;
      }

      id = R.id.ltsPlus;
      ImageView ltsPlus = ViewBindings.findChildViewById(rootView, id);
      if (ltsPlus == null) {
        break missingId;
      }

      id = R.id.ltsSides;
      TextView ltsSides = ViewBindings.findChildViewById(rootView, id);
      if (ltsSides == null) {
        break missingId;
      }

      id = R.id.ltsSort;
      ImageView ltsSort = ViewBindings.findChildViewById(rootView, id);
      if (ltsSort == null) {
        break missingId;
      }

      id = R.id.ltsTime;
      TextView ltsTime = ViewBindings.findChildViewById(rootView, id);
      if (ltsTime == null) {
        break missingId;
      }

      id = R.id.ltsTimes;
      LinearLayout ltsTimes = ViewBindings.findChildViewById(rootView, id);
      if (ltsTimes == null) {
        break missingId;
      }

      // All twelve lookups and the cast have succeeded, so no field is null.
      return new ListTrainingSortBinding((ConstraintLayout) rootView, ltsChecked, ltsHard, ltsIcon,
          ltsMinus, ltsName, ltsParent, ltsParent1, ltsParent2, ltsPlus, ltsSides, ltsSort, ltsTime,
          ltsTimes);
    }
    // getResourceName gives the ID as package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
