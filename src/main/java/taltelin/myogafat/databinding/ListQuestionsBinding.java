/*
 * Binds the list_questions layout, exposing its arrow image, its title and body texts and its root
 * LinearLayout as typed fields. Both inflate overloads delegate to bind. bind checks the children
 * in the order arrow, text, title and throws for the first one missing, so a returned instance has
 * every field set.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import taltelin.myogafat.R;

public final class ListQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lqArrow;

  @NonNull
  public final LinearLayout lqParent;

  @NonNull
  public final TextView lqText;

  @NonNull
  public final TextView lqTitle;

  private ListQuestionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView lqArrow,
      @NonNull LinearLayout lqParent, @NonNull TextView lqText, @NonNull TextView lqTitle) {
    this.rootView = rootView;
    this.lqArrow = lqArrow;
    this.lqParent = lqParent;
    this.lqText = lqText;
    this.lqTitle = lqTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params while
    // attachToParent decides the attachment; attaching requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lqArrow;
      ImageView lqArrow = rootView.findViewById(id);
      if (lqArrow == null) {
        break missingId;
      }

      // lqParent is the root cast to LinearLayout and needs no lookup. It sits between the
      // lookups, so a missing lqText or lqTitle is still reported through the shared id.
      LinearLayout lqParent = (LinearLayout) rootView;

      id = R.id.lqText;
      TextView lqText = rootView.findViewById(id);
      if (lqText == null) {
        break missingId;
      }

      id = R.id.lqTitle;
      TextView lqTitle = rootView.findViewById(id);
      if (lqTitle == null) {
        break missingId;
      }

      return new ListQuestionsBinding((LinearLayout) rootView, lqArrow, lqParent, lqText, lqTitle);
    }
    // id holds the last id searched, so getResourceName turns it into the resource name of the
    // missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
