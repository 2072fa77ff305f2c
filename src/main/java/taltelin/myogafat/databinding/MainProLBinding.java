/*
 * Binds the main_pro_l layout to typed fields for a LinearLayout root and eight views. inflate
 * creates the tree and passes its root to bind, which looks up seven descendants by ID and throws,
 * naming the first one absent. mvPro is not looked up: it is the root cast to LinearLayout, so
 * mvPro, rootView and getRoot() all refer to one object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class MainProLBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Guideline; it is required like the other views, so a layout without it
   * cannot be bound.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final LinearLayout mvPro;

  @NonNull
  public final TextView mvPro2;

  @NonNull
  public final ImageView mvProButt;

  @NonNull
  public final Button mvProb1;

  @NonNull
  public final TextView mvProb2;

  @NonNull
  public final ConstraintLayout relativeLayout5;

  @NonNull
  public final TextView textView10;

  private MainProLBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline5,
      @NonNull LinearLayout mvPro, @NonNull TextView mvPro2, @NonNull ImageView mvProButt,
      @NonNull Button mvProb1, @NonNull TextView mvProb2,
      @NonNull ConstraintLayout relativeLayout5, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.mvPro = mvPro;
    this.mvPro2 = mvPro2;
    this.mvProButt = mvProButt;
    this.mvProb1 = mvProb1;
    this.mvProb2 = mvProb2;
    this.relativeLayout5 = relativeLayout5;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. The optional attach
    // goes through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.main_pro_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProLBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      // The root is cast rather than found because findChildViewById skips it. This runs after the
      // guideline5 check, so a missing guideline5 is reported before a wrong root type would throw
      // ClassCastException.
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
      // This must be a ConstraintLayout; a view of another class under this ID makes the
      // assignment throw ClassCastException.
      ConstraintLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      return new MainProLBinding((LinearLayout) rootView, guideline5, mvPro, mvPro2, mvProButt,
          mvProb1, mvProb2, relativeLayout5, textView10);
    }
    // Reached only by a break, with id holding the ID last assigned. For example, if guideline5
    // through mvProb2 are all found but relativeLayout5 is not, the message names relativeLayout5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
