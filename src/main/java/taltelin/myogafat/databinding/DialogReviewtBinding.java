/*
 * Binds the views of the dialog_reviewt layout, whose root is a ScrollView, to typed final fields.
 * Callers get the title, image, text field, send button, checkbox container and four
 * MaterialCheckBox views without doing their own lookups. Both inflate overloads create the view
 * tree and hand it to bind. bind looks up every child by id and either builds the binding or
 * throws an exception naming the first id it could not find. The fields never change after
 * construction, so the binding stays tied to the one tree it was built from.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import taltelin.myogafat.R;

public final class DialogReviewtBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView; bind
   * casts the passed view to this type, so a root of any other class fails with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout drvCheckBoxes;

  @NonNull
  public final ImageView drvImage;

  @NonNull
  public final Button drvSend;

  @NonNull
  public final EditText drvText;

  @NonNull
  public final TextView drvTitle;

  /**
   * drvV1 to drvV4 are looked up by their own ids from the root, not through drvCheckBoxes, so
   * each only has to exist somewhere under the root.
   */
  @NonNull
  public final MaterialCheckBox drvV1;

  @NonNull
  public final MaterialCheckBox drvV2;

  @NonNull
  public final MaterialCheckBox drvV3;

  @NonNull
  public final MaterialCheckBox drvV4;

  private DialogReviewtBinding(@NonNull ScrollView rootView, @NonNull LinearLayout drvCheckBoxes,
      @NonNull ImageView drvImage, @NonNull Button drvSend, @NonNull EditText drvText,
      @NonNull TextView drvTitle, @NonNull MaterialCheckBox drvV1, @NonNull MaterialCheckBox drvV2,
      @NonNull MaterialCheckBox drvV3, @NonNull MaterialCheckBox drvV4) {
    this.rootView = rootView;
    this.drvCheckBoxes = drvCheckBoxes;
    this.drvImage = drvImage;
    this.drvSend = drvSend;
    this.drvText = drvText;
    this.drvTitle = drvTitle;
    this.drvV1 = drvV1;
    this.drvV2 = drvV2;
    this.drvV3 = drvV3;
    this.drvV4 = drvV4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the inflater uses parent only to
    // build layout params and the returned View is the layout's own root rather than the parent;
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_reviewt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.drvCheckBoxes;
      LinearLayout drvCheckBoxes = ViewBindings.findChildViewById(rootView, id);
      if (drvCheckBoxes == null) {
        break missingId;
      }

      id = R.id.drvImage;
      ImageView drvImage = ViewBindings.findChildViewById(rootView, id);
      if (drvImage == null) {
        break missingId;
      }

      id = R.id.drvSend;
      Button drvSend = ViewBindings.findChildViewById(rootView, id);
      if (drvSend == null) {
        break missingId;
      }

      id = R.id.drvText;
      EditText drvText = ViewBindings.findChildViewById(rootView, id);
      if (drvText == null) {
        break missingId;
      }

      id = R.id.drvTitle;
      TextView drvTitle = ViewBindings.findChildViewById(rootView, id);
      if (drvTitle == null) {
        break missingId;
      }

      id = R.id.drvV1;
      MaterialCheckBox drvV1 = ViewBindings.findChildViewById(rootView, id);
      if (drvV1 == null) {
        break missingId;
      }

      id = R.id.drvV2;
      MaterialCheckBox drvV2 = ViewBindings.findChildViewById(rootView, id);
      if (drvV2 == null) {
        break missingId;
      }

      id = R.id.drvV3;
      MaterialCheckBox drvV3 = ViewBindings.findChildViewById(rootView, id);
      if (drvV3 == null) {
        break missingId;
      }

      id = R.id.drvV4;
      MaterialCheckBox drvV4 = ViewBindings.findChildViewById(rootView, id);
      if (drvV4 == null) {
        break missingId;
      }

      return new DialogReviewtBinding((ScrollView) rootView, drvCheckBoxes, drvImage, drvSend,
          drvText, drvTitle, drvV1, drvV2, drvV3, drvV4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
