/*
 * Binds an item layout rooted at a ConstraintLayout that nests a second ConstraintLayout and a
 * CardView among its views. It exposes the root twice, as getRoot() and pr8Parent, and the inner
 * container pr8Parent2 separately, next to four images and four texts. inflate only creates the
 * tree and hands it to bind. bind fills the fields in order, stopping at the first missing id with
 * a NullPointerException that carries its resource name.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class MainProgramsRelaxItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pr8Hard;

  @NonNull
  public final ImageView pr8I;

  @NonNull
  public final ImageView pr8Lock;

  /**
   * Filled by casting the root, unlike pr8Parent2, which is a descendant found by id.
   */
  @NonNull
  public final ConstraintLayout pr8Parent;

  @NonNull
  public final ConstraintLayout pr8Parent2;

  @NonNull
  public final TextView pr8Status;

  @NonNull
  public final ImageView pr8StatusCheck;

  @NonNull
  public final TextView pr8T;

  @NonNull
  public final TextView pr8T2;

  @NonNull
  public final TextView pr8Time;

  /**
   * Looked up last, so its absence is reported only when all nine earlier lookups succeeded.
   */
  @NonNull
  public final CardView pr8bCard;

  private MainProgramsRelaxItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pr8Hard, @NonNull ImageView pr8I, @NonNull ImageView pr8Lock,
      @NonNull ConstraintLayout pr8Parent, @NonNull ConstraintLayout pr8Parent2,
      @NonNull TextView pr8Status, @NonNull ImageView pr8StatusCheck, @NonNull TextView pr8T,
      @NonNull TextView pr8T2, @NonNull TextView pr8Time, @NonNull CardView pr8bCard) {
    this.rootView = rootView;
    this.pr8Hard = pr8Hard;
    this.pr8I = pr8I;
    this.pr8Lock = pr8Lock;
    this.pr8Parent = pr8Parent;
    this.pr8Parent2 = pr8Parent2;
    this.pr8Status = pr8Status;
    this.pr8StatusCheck = pr8StatusCheck;
    this.pr8T = pr8T;
    this.pr8T2 = pr8T2;
    this.pr8Time = pr8Time;
    this.pr8bCard = pr8bCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgramsRelaxItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgramsRelaxItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching; the parent, if any, only shapes layout params,
    // and addView below needs it non-null.
    View root = inflater.inflate(R.layout.main_programs_relax_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout. For example, binding a CardView root would pass
   * the first three lookups and then throw ClassCastException at the cast of the root.
   */
  @NonNull
  public static MainProgramsRelaxItem2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pr8Hard;
      ImageView pr8Hard = ViewBindings.findChildViewById(rootView, id);
      if (pr8Hard == null) {
        break missingId;
      }

      id = R.id.pr8I;
      ImageView pr8I = ViewBindings.findChildViewById(rootView, id);
      if (pr8I == null) {
        break missingId;
      }

      id = R.id.pr8Lock;
      ImageView pr8Lock = ViewBindings.findChildViewById(rootView, id);
      if (pr8Lock == null) {
        break missingId;
      }

      // Runs only after three lookups succeed, so a missing pr8Hard, pr8I or pr8Lock is reported
      // before a wrong root type.
      ConstraintLayout pr8Parent = (ConstraintLayout) rootView;

      id = R.id.pr8Parent2;
      // The search begins at the root's children, so the root itself is never returned here;
      // pr8Parent2 must be a distinct descendant.
      ConstraintLayout pr8Parent2 = ViewBindings.findChildViewById(rootView, id);
      if (pr8Parent2 == null) {
        break missingId;
      }

      id = R.id.pr8Status;
      TextView pr8Status = ViewBindings.findChildViewById(rootView, id);
      if (pr8Status == null) {
        break missingId;
      }

      id = R.id.pr8StatusCheck;
      ImageView pr8StatusCheck = ViewBindings.findChildViewById(rootView, id);
      if (pr8StatusCheck == null) {
        break missingId;
      }

      id = R.id.pr8T;
      TextView pr8T = ViewBindings.findChildViewById(rootView, id);
      if (pr8T == null) {
        break missingId;
      }

      id = R.id.pr8T2;
      TextView pr8T2 = ViewBindings.findChildViewById(rootView, id);
      if (pr8T2 == null) {
        break missingId;
      }

      id = R.id.pr8Time;
      TextView pr8Time = ViewBindings.findChildViewById(rootView, id);
      if (pr8Time == null) {
        break missingId;
      }

      id = R.id.pr8bCard;
      CardView pr8bCard = ViewBindings.findChildViewById(rootView, id);
      if (pr8bCard == null) {
        break missingId;
      }

      return new MainProgramsRelaxItem2Binding((ConstraintLayout) rootView, pr8Hard, pr8I, pr8Lock,
          pr8Parent, pr8Parent2, pr8Status, pr8StatusCheck, pr8T, pr8T2, pr8Time, pr8bCard);
    }
    // id still holds the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
