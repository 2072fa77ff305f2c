/*
 * Binds the list_complexes layout to typed view references. inflate builds the view tree from that
 * layout, adds it to a parent only when asked, and hands it to bind. bind can also be called on a
 * tree built elsewhere; it finds every required child by id and passes them all to the private
 * constructor. The root CardView is kept private and returned by getRoot, and the children are
 * public final fields set once. A missing child stops binding with an exception naming its id.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;
import taltelin.myogafat.helpers.Blurer;
import taltelin.myogafat.helpers.trainingprogressbar.RoundedProgress2;

public final class ListComplexesBinding implements ViewBinding {
  /**
   * Private and typed as the CardView that bind casts the root to, so getRoot can return it
   * without a further cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView lcActive;

  @NonNull
  public final Barrier lcBarrier1;

  @NonNull
  public final Blurer lcBlur;

  @NonNull
  public final Blurer lcBlur2;

  @NonNull
  public final Blurer lcBlurPro;

  @NonNull
  public final ImageView lcHard;

  @NonNull
  public final ImageView lcIcon;

  @NonNull
  public final ConstraintLayout lcLL;

  @NonNull
  public final ImageView lcLocked;

  @NonNull
  public final TextView lcName;

  @NonNull
  public final RoundedProgress2 lcPr2;

  @NonNull
  public final FrameLayout lcPr2L;

  @NonNull
  public final ImageView lcSettings;

  @NonNull
  public final TextView lcTrainCnt;

  @NonNull
  public final ImageView lcTrainCntIcon;

  @NonNull
  public final LinearLayout lcTrainCntL;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ListComplexesBinding(@NonNull CardView rootView, @NonNull TextView lcActive,
      @NonNull Barrier lcBarrier1, @NonNull Blurer lcBlur, @NonNull Blurer lcBlur2,
      @NonNull Blurer lcBlurPro, @NonNull ImageView lcHard, @NonNull ImageView lcIcon,
      @NonNull ConstraintLayout lcLL, @NonNull ImageView lcLocked, @NonNull TextView lcName,
      @NonNull RoundedProgress2 lcPr2, @NonNull FrameLayout lcPr2L,
      @NonNull ImageView lcSettings, @NonNull TextView lcTrainCnt,
      @NonNull ImageView lcTrainCntIcon, @NonNull LinearLayout lcTrainCntL,
      @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.lcActive = lcActive;
    this.lcBarrier1 = lcBarrier1;
    this.lcBlur = lcBlur;
    this.lcBlur2 = lcBlur2;
    this.lcBlurPro = lcBlurPro;
    this.lcHard = lcHard;
    this.lcIcon = lcIcon;
    this.lcLL = lcLL;
    this.lcLocked = lcLocked;
    this.lcName = lcName;
    this.lcPr2 = lcPr2;
    this.lcPr2L = lcPr2L;
    this.lcSettings = lcSettings;
    this.lcTrainCnt = lcTrainCnt;
    this.lcTrainCntIcon = lcTrainCntIcon;
    this.lcTrainCntL = lcTrainCntL;
    this.linearLayout3 = linearLayout3;
  }

  /**
   * Returns the view that was passed to bind, the top of the tree whose descendants the public
   * fields reference.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the inflater has no container to derive the
   * root's layout params from.
   */
  @NonNull
  public static ListComplexesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComplexesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater never adds the view itself; a non-null
    // parent still lets it build layout params that match that parent.
    View root = inflater.inflate(R.layout.list_complexes, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each child up in a fixed order, and the first one not found ends the block, so only that
   * one is reported even if later ones are also missing.
   */
  @NonNull
  public static ListComplexesBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.lcActive;
      TextView lcActive = ViewBindings.findChildViewById(rootView, id);
      if (lcActive == null) {
        break missingId;
      }

      // Example: if lcActive is found but lcBarrier1 is not, id was just set to R.id.lcBarrier1,
      // the break skips every later lookup, and the message names lcBarrier1.
      id = R.id.lcBarrier1;
      Barrier lcBarrier1 = ViewBindings.findChildViewById(rootView, id);
      if (lcBarrier1 == null) {
        break missingId;
      }

      id = R.id.lcBlur;
      Blurer lcBlur = ViewBindings.findChildViewById(rootView, id);
      if (lcBlur == null) {
        break missingId;
      }

      id = R.id.lcBlur2;
      Blurer lcBlur2 = ViewBindings.findChildViewById(rootView, id);
      if (lcBlur2 == null) {
        break missingId;
      }

      id = R.id.lcBlurPro;
      Blurer lcBlurPro = ViewBindings.findChildViewById(rootView, id);
      if (lcBlurPro == null) {
        break missingId;
      }

      id = R.id.lcHard;
      ImageView lcHard = ViewBindings.findChildViewById(rootView, id);
      if (lcHard == null) {
        break missingId;
      }

      id = R.id.lcIcon;
      ImageView lcIcon = ViewBindings.findChildViewById(rootView, id);
      if (lcIcon == null) {
        break missingId;
      }

      id = R.id.lcLL;
      ConstraintLayout lcLL = ViewBindings.findChildViewById(rootView, id);
      if (lcLL == null) {
        break missingId;
      }

      id = R.id.lcLocked;
      ImageView lcLocked = ViewBindings.findChildViewById(rootView, id);
      if (lcLocked == null) {
        break missingId;
      }

      id = R.id.lcName;
      TextView lcName = ViewBindings.findChildViewById(rootView, id);
      if (lcName == null) {
        break missingId;
      }

      id = R.id.lcPr2;
      RoundedProgress2 lcPr2 = ViewBindings.findChildViewById(rootView, id);
      if (lcPr2 == null) {
        break missingId;
      }

      id = R.id.lcPr2L;
      FrameLayout lcPr2L = ViewBindings.findChildViewById(rootView, id);
      if (lcPr2L == null) {
        break missingId;
      }

      id = R.id.lcSettings;
      ImageView lcSettings = ViewBindings.findChildViewById(rootView, id);
      if (lcSettings == null) {
        break missingId;
      }

      id = R.id.lcTrainCnt;
      TextView lcTrainCnt = ViewBindings.findChildViewById(rootView, id);
      if (lcTrainCnt == null) {
        break missingId;
      }

      id = R.id.lcTrainCntIcon;
      ImageView lcTrainCntIcon = ViewBindings.findChildViewById(rootView, id);
      if (lcTrainCntIcon == null) {
        break missingId;
      }

      id = R.id.lcTrainCntL;
      LinearLayout lcTrainCntL = ViewBindings.findChildViewById(rootView, id);
      if (lcTrainCntL == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a CardView, so no binding is created in that case.
      return new ListComplexesBinding((CardView) rootView, lcActive, lcBarrier1, lcBlur, lcBlur2,
          lcBlurPro, lcHard, lcIcon, lcLL, lcLocked, lcName, lcPr2, lcPr2L, lcSettings, lcTrainCnt,
          lcTrainCntIcon, lcTrainCntL, linearLayout3);
    }
    // Runs only after a break, when id holds the missing child; getResourceName turns that numeric
    // id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
