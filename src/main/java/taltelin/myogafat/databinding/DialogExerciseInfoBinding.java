/*
 * Binds the dialog_exercise_info layout, whose root is a ScrollView, to fifteen required views
 * held in typed final fields. inflate builds the tree and passes it to bind. bind searches the
 * tree for each id in the order the fields are declared and stops at the first one it can't find.
 * The constructor is called only when all fifteen are present, so a DialogExerciseInfoBinding
 * never holds a null view.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import taltelin.myogafat.R;

public final class DialogExerciseInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it typed as ScrollView, the same type bind casts it
   * to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView deiBreath;

  @NonNull
  public final LinearLayout deiBreathL;

  @NonNull
  public final ImageView deiBreathLock;

  @NonNull
  public final TextView deiBreathTitle;

  @NonNull
  public final ConstraintLayout deiLikeL;

  @NonNull
  public final ImageView deiLikeNo;

  @NonNull
  public final ImageView deiLikeNoC;

  @NonNull
  public final TextView deiLikeT;

  @NonNull
  public final ImageView deiLikeYes;

  @NonNull
  public final ImageView deiLikeYesC;

  @NonNull
  public final Button deiOk;

  @NonNull
  public final TextView deiText;

  @NonNull
  public final TextView deiTitle;

  @NonNull
  public final TextView deiUse;

  @NonNull
  public final ChipGroup deiUseChips;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments
   * follow the field order.
   */
  private DialogExerciseInfoBinding(@NonNull ScrollView rootView, @NonNull TextView deiBreath,
      @NonNull LinearLayout deiBreathL, @NonNull ImageView deiBreathLock,
      @NonNull TextView deiBreathTitle, @NonNull ConstraintLayout deiLikeL,
      @NonNull ImageView deiLikeNo, @NonNull ImageView deiLikeNoC, @NonNull TextView deiLikeT,
      @NonNull ImageView deiLikeYes, @NonNull ImageView deiLikeYesC, @NonNull Button deiOk,
      @NonNull TextView deiText, @NonNull TextView deiTitle, @NonNull TextView deiUse,
      @NonNull ChipGroup deiUseChips) {
    this.rootView = rootView;
    this.deiBreath = deiBreath;
    this.deiBreathL = deiBreathL;
    this.deiBreathLock = deiBreathLock;
    this.deiBreathTitle = deiBreathTitle;
    this.deiLikeL = deiLikeL;
    this.deiLikeNo = deiLikeNo;
    this.deiLikeNoC = deiLikeNoC;
    this.deiLikeT = deiLikeT;
    this.deiLikeYes = deiLikeYes;
    this.deiLikeYesC = deiLikeYesC;
    this.deiOk = deiOk;
    this.deiText = deiText;
    this.deiTitle = deiTitle;
    this.deiUse = deiUse;
    this.deiUseChips = deiUseChips;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExerciseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is unattached and the caller must place
    // getRoot() in a window or view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExerciseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root, not the parent. A non-null
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_exercise_info, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExerciseInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed. E.g. if deiBreath through deiLikeT are found but deiLikeYes is
    // not, the break leaves id = R.id.deiLikeYes and the message names it.
    missingId: {
      id = R.id.deiBreath;
      // The lookup's generic return takes the type of the variable it is assigned to. So a view
      // found under this id but of another class fails with ClassCastException rather than the
      // missing-view error.
      TextView deiBreath = ViewBindings.findChildViewById(rootView, id);
      if (deiBreath == null) {
        break missingId;
      }

      id = R.id.deiBreathL;
      LinearLayout deiBreathL = ViewBindings.findChildViewById(rootView, id);
      if (deiBreathL == null) {
        break missingId;
      }

      id = R.id.deiBreathLock;
      ImageView deiBreathLock = ViewBindings.findChildViewById(rootView, id);
      if (deiBreathLock == null) {
        break missingId;
      }

      id = R.id.deiBreathTitle;
      TextView deiBreathTitle = ViewBindings.findChildViewById(rootView, id);
      if (deiBreathTitle == null) {
        break missingId;
      }

      id = R.id.deiLikeL;
      ConstraintLayout deiLikeL = ViewBindings.findChildViewById(rootView, id);
      if (deiLikeL == null) {
        break missingId;
      }

      id = R.id.deiLikeNo;
      ImageView deiLikeNo = ViewBindings.findChildViewById(rootView, id);
      if (deiLikeNo == null) {
        break missingId;
      }

      id = R.id.deiLikeNoC;
      ImageView deiLikeNoC = ViewBindings.findChildViewById(rootView, id);
      if (deiLikeNoC == null) {
        break missingId;
      }

      id = R.id.deiLikeT;
      TextView deiLikeT = ViewBindings.findChildViewById(rootView, id);
      if (deiLikeT == null) {
        break missingId;
      }

      id = R.id.deiLikeYes;
      ImageView deiLikeYes = ViewBindings.findChildViewById(rootView, id);
      if (deiLikeYes == null) {
        break missingId;
      }

      id = R.id.deiLikeYesC;
      ImageView deiLikeYesC = ViewBindings.findChildViewById(rootView, id);
      if (deiLikeYesC == null) {
        break missingId;
      }

      id = R.id.deiOk;
      Button deiOk = ViewBindings.findChildViewById(rootView, id);
      if (deiOk == null) {
        break missingId;
      }

      id = R.id.deiText;
      TextView deiText = ViewBindings.findChildViewById(rootView, id);
      if (deiText == null) {
        break missingId;
      }

      id = R.id.deiTitle;
      TextView deiTitle = ViewBindings.findChildViewById(rootView, id);
      if (deiTitle == null) {
        break missingId;
      }

      id = R.id.deiUse;
      TextView deiUse = ViewBindings.findChildViewById(rootView, id);
      if (deiUse == null) {
        break missingId;
      }

      id = R.id.deiUseChips;
      ChipGroup deiUseChips = ViewBindings.findChildViewById(rootView, id);
      if (deiUseChips == null) {
        break missingId;
      }

      // Reached only if none of the fifteen checks broke out; the root must be a ScrollView for
      // this cast to succeed.
      return new DialogExerciseInfoBinding((ScrollView) rootView, deiBreath, deiBreathL,
          deiBreathLock, deiBreathTitle, deiLikeL, deiLikeNo, deiLikeNoC, deiLikeT, deiLikeYes,
          deiLikeYesC, deiOk, deiText, deiTitle, deiUse, deiUseChips);
    }
    // getResourceName turns the numeric id left by the failed step into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
