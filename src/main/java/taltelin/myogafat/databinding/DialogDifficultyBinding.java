/*
 * Inflates dialog_difficulty and keeps typed references to its ConstraintLayout root and thirteen
 * children. Among them are a SwitchCompat, an IndicatorSeekBar from an external widget library, an
 * EditText and a LinearLayout status group. Both inflate overloads reduce to producing the root
 * and passing it to bind, which must find every child before it constructs the object. The lookup
 * order is the field order, so the first absent view in that order is the one an error names. The
 * binding holds only these final handles and performs no setup on them.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.warkiz.widget.IndicatorSeekBar;

import taltelin.myogafat.R;

public final class DialogDifficultyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ddlAuto;

  @NonNull
  public final SwitchCompat ddlAutoS;

  @NonNull
  public final Barrier ddlBarrier;

  @NonNull
  public final TextView ddlComment;

  @NonNull
  public final IndicatorSeekBar ddlLevels;

  @NonNull
  public final ImageView ddlPremium;

  @NonNull
  public final Button ddlSave;

  @NonNull
  public final TextView ddlStatus;

  @NonNull
  public final TextView ddlStatusComment;

  @NonNull
  public final LinearLayout ddlStatusL;

  @NonNull
  public final TextView ddlTime;

  @NonNull
  public final EditText ddlTimeE;

  @NonNull
  public final TextView ddlTitle;

  /**
   * Takes every view already found by bind; keeping it private means no caller can build a binding
   * with a null handle.
   */
  private DialogDifficultyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ddlAuto,
      @NonNull SwitchCompat ddlAutoS, @NonNull Barrier ddlBarrier, @NonNull TextView ddlComment,
      @NonNull IndicatorSeekBar ddlLevels, @NonNull ImageView ddlPremium, @NonNull Button ddlSave,
      @NonNull TextView ddlStatus, @NonNull TextView ddlStatusComment,
      @NonNull LinearLayout ddlStatusL, @NonNull TextView ddlTime, @NonNull EditText ddlTimeE,
      @NonNull TextView ddlTitle) {
    this.rootView = rootView;
    this.ddlAuto = ddlAuto;
    this.ddlAutoS = ddlAutoS;
    this.ddlBarrier = ddlBarrier;
    this.ddlComment = ddlComment;
    this.ddlLevels = ddlLevels;
    this.ddlPremium = ddlPremium;
    this.ddlSave = ddlSave;
    this.ddlStatus = ddlStatus;
    this.ddlStatusComment = ddlStatusComment;
    this.ddlStatusL = ddlStatusL;
    this.ddlTime = ddlTime;
    this.ddlTimeE = ddlTimeE;
    this.ddlTitle = ddlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that was checked and cast in bind.
    return rootView;
  }

  @NonNull
  public static DialogDifficultyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: no parent, nothing added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout itself for bind; the
    // optional parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_difficulty, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDifficultyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.ddlAuto;
      TextView ddlAuto = ViewBindings.findChildViewById(rootView, id);
      if (ddlAuto == null) {
        break missingId;
      }

      id = R.id.ddlAutoS;
      SwitchCompat ddlAutoS = ViewBindings.findChildViewById(rootView, id);
      if (ddlAutoS == null) {
        break missingId;
      }

      id = R.id.ddlBarrier;
      // A Barrier is a ConstraintLayout helper that draws nothing, yet it is still a child with an
      // id, so its absence fails bind like any visible widget.
      Barrier ddlBarrier = ViewBindings.findChildViewById(rootView, id);
      if (ddlBarrier == null) {
        break missingId;
      }

      id = R.id.ddlComment;
      TextView ddlComment = ViewBindings.findChildViewById(rootView, id);
      if (ddlComment == null) {
        break missingId;
      }

      id = R.id.ddlLevels;
      // The view in the layout must be an IndicatorSeekBar or a subclass; a different class would
      // throw ClassCastException at this assignment before the null check.
      IndicatorSeekBar ddlLevels = ViewBindings.findChildViewById(rootView, id);
      if (ddlLevels == null) {
        break missingId;
      }

      id = R.id.ddlPremium;
      ImageView ddlPremium = ViewBindings.findChildViewById(rootView, id);
      if (ddlPremium == null) {
        break missingId;
      }

      id = R.id.ddlSave;
      Button ddlSave = ViewBindings.findChildViewById(rootView, id);
      if (ddlSave == null) {
        break missingId;
      }

      id = R.id.ddlStatus;
      TextView ddlStatus = ViewBindings.findChildViewById(rootView, id);
      if (ddlStatus == null) {
        break missingId;
      }

      id = R.id.ddlStatusComment;
      TextView ddlStatusComment = ViewBindings.findChildViewById(rootView, id);
      if (ddlStatusComment == null) {
        break missingId;
      }

      id = R.id.ddlStatusL;
      LinearLayout ddlStatusL = ViewBindings.findChildViewById(rootView, id);
      if (ddlStatusL == null) {
        break missingId;
      }

      id = R.id.ddlTime;
      TextView ddlTime = ViewBindings.findChildViewById(rootView, id);
      if (ddlTime == null) {
        break missingId;
      }

      id = R.id.ddlTimeE;
      // ddlTimeE is bound as a plain EditText, so an EditText subclass in the layout is accepted;
      // only a view of another class would fail the cast.
      EditText ddlTimeE = ViewBindings.findChildViewById(rootView, id);
      if (ddlTimeE == null) {
        break missingId;
      }

      id = R.id.ddlTitle;
      TextView ddlTitle = ViewBindings.findChildViewById(rootView, id);
      if (ddlTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, the last being ddlTitle; the root must
      // be a ConstraintLayout for the cast.
      return new DialogDifficultyBinding((ConstraintLayout) rootView, ddlAuto, ddlAutoS, ddlBarrier,
          ddlComment, ddlLevels, ddlPremium, ddlSave, ddlStatus, ddlStatusComment, ddlStatusL,
          ddlTime, ddlTimeE, ddlTitle);
    }
    // For example, a missing title is reported as "taltelin.myogafat:id/ddlTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
