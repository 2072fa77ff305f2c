/*
 * Inflates dialog_exit_train and keeps typed references to its CardView root and four children: a
 * Button, two TextViews and an ImageView. bind finds each child by id in field order and builds
 * the binding only when all four resolve; the inflate overloads just supply the root.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class DialogExitTrainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button detContinue;

  @NonNull
  public final TextView detFinish;

  @NonNull
  public final ImageView detWomen2;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind calls this, after checking each of the four views against null.
   */
  private DialogExitTrainBinding(@NonNull CardView rootView, @NonNull Button detContinue,
      @NonNull TextView detFinish, @NonNull ImageView detWomen2, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.detContinue = detContinue;
    this.detFinish = detFinish;
    this.detWomen2 = detWomen2;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root, typed as such so callers can use card methods without a cast.
    return rootView;
  }

  @NonNull
  public static DialogExitTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the CardView, not the parent, comes back for bind to cast.
    View root = inflater.inflate(R.layout.dialog_exit_train, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitTrainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.detContinue;
      // detContinue is checked first; if it is missing, later views are not looked up at all.
      Button detContinue = ViewBindings.findChildViewById(rootView, id);
      if (detContinue == null) {
        break missingId;
      }

      id = R.id.detFinish;
      TextView detFinish = ViewBindings.findChildViewById(rootView, id);
      if (detFinish == null) {
        break missingId;
      }

      // The resource id is det_women2 while the field is detWomen2. An error message shows the
      // resource spelling, such as "taltelin.myogafat:id/det_women2".
      id = R.id.det_women2;
      ImageView detWomen2 = ViewBindings.findChildViewById(rootView, id);
      if (detWomen2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView, or the cast throws ClassCastException.
      return new DialogExitTrainBinding((CardView) rootView, detContinue, detFinish, detWomen2,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
