/*
 * Binds the dialog_rate3 layout: a CardView root with a rate button, a subtitle and an editable
 * text field. inflate creates the view tree and passes it to bind. bind checks the three ids in
 * order and throws with the resource name of the first one missing; getRoot returns the CardView.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import taltelin.myogafat.R;

public final class DialogRate3Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button dr3Rate;

  @NonNull
  public final TextView dr3SubTitle;

  @NonNull
  public final EditText dr3Text;

  /**
   * Private; callers get instances through bind or inflate.
   */
  private DialogRate3Binding(@NonNull CardView rootView, @NonNull Button dr3Rate,
      @NonNull TextView dr3SubTitle, @NonNull EditText dr3Text) {
    this.rootView = rootView;
    this.dr3Rate = dr3Rate;
    this.dr3SubTitle = dr3SubTitle;
    this.dr3Text = dr3Text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRate3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRate3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the CardView itself; attaching to the parent
    // happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.dialog_rate3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRate3Binding bind(@NonNull View rootView) {
    int id;
    // id holds the id currently being looked up, so the throw below reports exactly which view
    // failed.
    missingId: {
      id = R.id.dr3Rate;
      Button dr3Rate = rootView.findViewById(id);
      if (dr3Rate == null) {
        break missingId;
      }

      id = R.id.dr3SubTitle;
      TextView dr3SubTitle = rootView.findViewById(id);
      if (dr3SubTitle == null) {
        break missingId;
      }

      id = R.id.dr3Text;
      EditText dr3Text = rootView.findViewById(id);
      if (dr3Text == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a CardView for this cast to
      // succeed.
      return new DialogRate3Binding((CardView) rootView, dr3Rate, dr3SubTitle, dr3Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, in line with the @NonNull fields, none of which is left
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
