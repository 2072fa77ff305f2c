/*
 * Wraps the dialog_review layout, a ScrollView root holding nine required views: a LinearLayout,
 * an ImageView, a Button, an EditText, a TextView and four MaterialCheckBox fields. inflate
 * creates the view tree and passes it to bind, which finds each child by id in a fixed order and
 * builds the binding only when all nine exist. An absent view stops bind at that point with a
 * NullPointerException naming the resource, so callers get either a complete binding or none.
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

public final class DialogReviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * bind finds this and the four check boxes independently under the root, so it does not require
   * the check boxes to sit inside this LinearLayout.
   */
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
   * Each of the four check boxes is its own required field; one missing box makes bind throw even
   * if the other three are present.
   */
  @NonNull
  public final MaterialCheckBox drvV1;

  @NonNull
  public final MaterialCheckBox drvV2;

  @NonNull
  public final MaterialCheckBox drvV3;

  @NonNull
  public final MaterialCheckBox drvV4;

  /**
   * Takes the root and the nine children in the same order bind finds them.
   */
  private DialogReviewBinding(@NonNull ScrollView rootView, @NonNull LinearLayout drvCheckBoxes,
      @NonNull ImageView drvImage, @NonNull Button drvSend, @NonNull EditText drvText,
      @NonNull TextView drvTitle, @NonNull MaterialCheckBox drvV1,
      @NonNull MaterialCheckBox drvV2, @NonNull MaterialCheckBox drvV3,
      @NonNull MaterialCheckBox drvV4) {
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
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Example of the ordering: if both drvImage and drvV3 are missing, the break after drvImage
      // fires first and the error names drvImage; drvV3 is never reached.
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

      // Reached only after all nine lookups succeed; the cast requires the root to be a
      // ScrollView.
      return new DialogReviewBinding((ScrollView) rootView, drvCheckBoxes, drvImage, drvSend,
          drvText, drvTitle, drvV1, drvV2, drvV3, drvV4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of the last id tried rather than its numeric value, in
    // package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
