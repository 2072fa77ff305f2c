/*
 * Binds the main_home_progress layout to twenty typed fields. The root is a ConstraintLayout
 * holding four plain Views, two Guidelines, ten TextViews, one ImageView and two custom progress
 * widgets. inflate creates the tree and passes it to bind, which looks up nineteen children by id
 * and takes mvWeightLossParent from the root itself. The first absent child stops the lookups and
 * throws NullPointerException with its resource name. Otherwise every field is non-null, and
 * getRoot() returns the same object as mvWeightLossParent.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;
import taltelin.myogafat.helpers.trainingprogressbar.RoundedProgress;
import taltelin.myogafat.helpers.trainingprogressbar.TrainProgress;

public final class MainHomeProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget class at this id is accepted. The field type puts no limit
   * on the kind of view.
   */
  @NonNull
  public final View fhDiv1;

  @NonNull
  public final View fhDiv2;

  /**
   * Guidelines are ConstraintLayout helpers, but they are looked up like any other child. A layout
   * without this id makes bind fail.
   */
  @NonNull
  public final Guideline fhGL01;

  @NonNull
  public final Guideline fhGL02;

  @NonNull
  public final View fhMBG;

  @NonNull
  public final TextView mvCurrentWeight;

  @NonNull
  public final TextView mvCurrentWeightT;

  @NonNull
  public final TextView mvMilestine;

  @NonNull
  public final TextView mvMilestineComment;

  @NonNull
  public final TextView mvMilestineLeft;

  @NonNull
  public final TextView mvMilestineLeftT;

  @NonNull
  public final TextView mvMilestineProgress;

  /**
   * Custom widget types from the helpers package. The layout must declare this class or a subclass
   * at this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedProgress mvMilestineProgressBar;

  @NonNull
  public final TextView mvMilestineProgressT;

  @NonNull
  public final TextView mvMilestineWeight;

  @NonNull
  public final ImageView mvMilestoneInfo;

  @NonNull
  public final View mvMilestoneInfo2;

  @NonNull
  public final TrainProgress mvWeightBar1;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout mvWeightLossParent;

  @NonNull
  public final TextView mwL2E1;

  private MainHomeProgressBinding(@NonNull ConstraintLayout rootView, @NonNull View fhDiv1,
      @NonNull View fhDiv2, @NonNull Guideline fhGL01, @NonNull Guideline fhGL02,
      @NonNull View fhMBG, @NonNull TextView mvCurrentWeight, @NonNull TextView mvCurrentWeightT,
      @NonNull TextView mvMilestine, @NonNull TextView mvMilestineComment,
      @NonNull TextView mvMilestineLeft, @NonNull TextView mvMilestineLeftT,
      @NonNull TextView mvMilestineProgress, @NonNull RoundedProgress mvMilestineProgressBar,
      @NonNull TextView mvMilestineProgressT, @NonNull TextView mvMilestineWeight,
      @NonNull ImageView mvMilestoneInfo, @NonNull View mvMilestoneInfo2,
      @NonNull TrainProgress mvWeightBar1, @NonNull ConstraintLayout mvWeightLossParent,
      @NonNull TextView mwL2E1) {
    this.rootView = rootView;
    this.fhDiv1 = fhDiv1;
    this.fhDiv2 = fhDiv2;
    this.fhGL01 = fhGL01;
    this.fhGL02 = fhGL02;
    this.fhMBG = fhMBG;
    this.mvCurrentWeight = mvCurrentWeight;
    this.mvCurrentWeightT = mvCurrentWeightT;
    this.mvMilestine = mvMilestine;
    this.mvMilestineComment = mvMilestineComment;
    this.mvMilestineLeft = mvMilestineLeft;
    this.mvMilestineLeftT = mvMilestineLeftT;
    this.mvMilestineProgress = mvMilestineProgress;
    this.mvMilestineProgressBar = mvMilestineProgressBar;
    this.mvMilestineProgressT = mvMilestineProgressT;
    this.mvMilestineWeight = mvMilestineWeight;
    this.mvMilestoneInfo = mvMilestoneInfo;
    this.mvMilestoneInfo2 = mvMilestoneInfo2;
    this.mvWeightBar1 = mvWeightBar1;
    this.mvWeightLossParent = mvWeightLossParent;
    this.mwL2E1 = mwL2E1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_home_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the alphabetical order of the field names. Example: if fhGL02 and
    // mvWeightBar1 are both missing, the message names fhGL02 and mvWeightBar1 is never searched
    // for.
    missingId: {
      id = R.id.fhDiv1;
      View fhDiv1 = ViewBindings.findChildViewById(rootView, id);
      if (fhDiv1 == null) {
        break missingId;
      }

      id = R.id.fhDiv2;
      View fhDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (fhDiv2 == null) {
        break missingId;
      }

      id = R.id.fhGL01;
      Guideline fhGL01 = ViewBindings.findChildViewById(rootView, id);
      if (fhGL01 == null) {
        break missingId;
      }

      id = R.id.fhGL02;
      Guideline fhGL02 = ViewBindings.findChildViewById(rootView, id);
      if (fhGL02 == null) {
        break missingId;
      }

      id = R.id.fhMBG;
      View fhMBG = ViewBindings.findChildViewById(rootView, id);
      if (fhMBG == null) {
        break missingId;
      }

      id = R.id.mvCurrentWeight;
      TextView mvCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (mvCurrentWeight == null) {
        break missingId;
      }

      id = R.id.mvCurrentWeightT;
      TextView mvCurrentWeightT = ViewBindings.findChildViewById(rootView, id);
      if (mvCurrentWeightT == null) {
        break missingId;
      }

      id = R.id.mvMilestine;
      TextView mvMilestine = ViewBindings.findChildViewById(rootView, id);
      if (mvMilestine == null) {
        break missingId;
      }

      id = R.id.mvMilestineComment;
      TextView mvMilestineComment = ViewBindings.findChildViewById(rootView, id);
      if (mvMilestineComment == null) {
        break missingId;
      }

      id = R.id.mvMilestineLeft;
      TextView mvMilestineLeft = ViewBindings.findChildViewById(rootView, id);
      if (mvMilestineLeft == null) {
        break missingId;
      }

      id = R.id.mvMilestineLeftT;
      TextView mvMilestineLeftT = ViewBindings.findChildViewById(rootView, id);
      if (mvMilestineLeftT == null) {
        break missingId;
      }

      id = R.id.mvMilestineProgress;
      TextView mvMilestineProgress = ViewBindings.findChildViewById(rootView, id);
      if (mvMilestineProgress == null) {
        break missingId;
      }

      id = R.id.mvMilestineProgressBar;
      // The lookup result is cast to this declared type. A view of another class at this id throws
      // ClassCastException here instead of taking the missing-id path.
      RoundedProgress mvMilestineProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mvMilestineProgressBar == null) {
        break missingId;
      }

      id = R.id.mvMilestineProgressT;
      TextView mvMilestineProgressT = ViewBindings.findChildViewById(rootView, id);
      if (mvMilestineProgressT == null) {
        break missingId;
      }

      id = R.id.mvMilestineWeight;
      TextView mvMilestineWeight = ViewBindings.findChildViewById(rootView, id);
      if (mvMilestineWeight == null) {
        break missingId;
      }

      id = R.id.mvMilestoneInfo;
      ImageView mvMilestoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (mvMilestoneInfo == null) {
        break missingId;
      }

      id = R.id.mvMilestoneInfo2;
      View mvMilestoneInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (mvMilestoneInfo2 == null) {
        break missingId;
      }

      id = R.id.mvWeightBar1;
      TrainProgress mvWeightBar1 = ViewBindings.findChildViewById(rootView, id);
      if (mvWeightBar1 == null) {
        break missingId;
      }

      // This root cast sits between lookups but sets no id. If the root is not a ConstraintLayout,
      // ClassCastException is thrown before mwL2E1 has been checked.
      ConstraintLayout mvWeightLossParent = (ConstraintLayout) rootView;

      id = R.id.mwL2E1;
      TextView mwL2E1 = ViewBindings.findChildViewById(rootView, id);
      if (mwL2E1 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root is cast again for the
      // constructor, giving the same reference as mvWeightLossParent.
      return new MainHomeProgressBinding((ConstraintLayout) rootView, fhDiv1, fhDiv2, fhGL01,
          fhGL02, fhMBG, mvCurrentWeight, mvCurrentWeightT, mvMilestine, mvMilestineComment,
          mvMilestineLeft, mvMilestineLeftT, mvMilestineProgress, mvMilestineProgressBar,
          mvMilestineProgressT, mvMilestineWeight, mvMilestoneInfo, mvMilestoneInfo2, mvWeightBar1,
          mvWeightLossParent, mwL2E1);
    }
    // id still holds the last value assigned before the break, for example
    // R.id.mvMilestineProgressBar if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
