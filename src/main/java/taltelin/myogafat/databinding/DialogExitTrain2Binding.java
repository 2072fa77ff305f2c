/*
 * Binds the exit-training dialog layout, a CardView root containing a continue button, a finish
 * text view, an image and a second text view. inflate builds the tree from dialog_exit_train2, and
 * both overloads funnel into bind. bind resolves the four children and throws NullPointerException
 * naming the first one that is absent. Otherwise the finished object exposes them as final fields
 * and exposes the card through getRoot.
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

public final class DialogExitTrain2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button detContinue;

  @NonNull
  public final TextView detFinish;

  /**
   * The field is camel case while its layout id is det_women2; bind looks it up under the
   * underscore form.
   */
  @NonNull
  public final ImageView detWomen2;

  @NonNull
  public final TextView textView2;

  private DialogExitTrain2Binding(@NonNull CardView rootView, @NonNull Button detContinue,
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
    return rootView;
  }

  @NonNull
  public static DialogExitTrain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitTrain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CardView itself, which bind then casts; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_exit_train2, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitTrain2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The four lookups run in field order, so with both detFinish and textView2 missing, the
    // exception names detFinish.
    missingId: {
      id = R.id.detContinue;
      Button detContinue = ViewBindings.findChildViewById(rootView, id);
      if (detContinue == null) {
        break missingId;
      }

      id = R.id.detFinish;
      TextView detFinish = ViewBindings.findChildViewById(rootView, id);
      if (detFinish == null) {
        break missingId;
      }

      // This is the only id here with an underscore; R.id keeps the resource name as declared, so
      // the field and the id differ.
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

      // The root is cast to CardView only after all four children are found; any other root class
      // throws ClassCastException at this point.
      return new DialogExitTrain2Binding((CardView) rootView, detContinue, detFinish, detWomen2,
          textView2);
    }
    // Reached only through a break, with id set to the constant whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
