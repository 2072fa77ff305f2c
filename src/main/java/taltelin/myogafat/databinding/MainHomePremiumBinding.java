/*
 * Binds the views of the main_home_premium layout, whose root is a LinearLayout, into typed
 * fields. Both inflate overloads end in bind. bind treats the root as mvPro, looks up the other
 * six views by id in field order, and throws NullPointerException naming the first id it cannot
 * find.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class MainHomePremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(); no separate child view backs this field.
   */
  @NonNull
  public final LinearLayout mvPro;

  @NonNull
  public final TextView mvPro2;

  @NonNull
  public final ImageView mvProButt;

  @NonNull
  public final TextView mvProButtTitle;

  @NonNull
  public final Button mvProb1;

  @NonNull
  public final TextView mvProb2;

  /**
   * The generic lookup is cast to this declared type, so the view with this id must be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout relativeLayout5;

  private MainHomePremiumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mvPro,
      @NonNull TextView mvPro2, @NonNull ImageView mvProButt, @NonNull TextView mvProButtTitle,
      @NonNull Button mvProb1, @NonNull TextView mvProb2,
      @NonNull ConstraintLayout relativeLayout5) {
    this.rootView = rootView;
    this.mvPro = mvPro;
    this.mvPro2 = mvPro2;
    this.mvProButt = mvProButt;
    this.mvProButtTitle = mvProButtTitle;
    this.mvProb1 = mvProb1;
    this.mvProb2 = mvProb2;
    this.relativeLayout5 = relativeLayout5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, addView runs before bind. A layout with a missing view therefore
   * still throws, but only after the root has already been added to parent.
   */
  @NonNull
  public static MainHomePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_home_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomePremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // mvPro is the root cast to LinearLayout and sets no id. A failed cast throws
      // ClassCastException directly and never reaches the missing-id message.
      LinearLayout mvPro = (LinearLayout) rootView;

      id = R.id.mvPro2;
      TextView mvPro2 = ViewBindings.findChildViewById(rootView, id);
      if (mvPro2 == null) {
        break missingId;
      }

      id = R.id.mvProButt;
      ImageView mvProButt = ViewBindings.findChildViewById(rootView, id);
      if (mvProButt == null) {
        break missingId;
      }

      id = R.id.mvProButtTitle;
      TextView mvProButtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvProButtTitle == null) {
        break missingId;
      }

      id = R.id.mvProb1;
      Button mvProb1 = ViewBindings.findChildViewById(rootView, id);
      if (mvProb1 == null) {
        break missingId;
      }

      id = R.id.mvProb2;
      TextView mvProb2 = ViewBindings.findChildViewById(rootView, id);
      if (mvProb2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      ConstraintLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      return new MainHomePremiumBinding((LinearLayout) rootView, mvPro, mvPro2, mvProButt,
          mvProButtTitle, mvProb1, mvProb2, relativeLayout5);
    }
    // Example: if mvProb1 is absent, mvPro2, mvProButt and mvProButtTitle were found first. id
    // then holds R.id.mvProb1, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
