/*
 * Wraps the list_view_program layout, whose root is a CardView, so callers reach its ten child
 * views through typed final fields instead of repeated id lookups. Both inflate overloads build
 * the view tree and pass it to bind. bind resolves every child once and either returns a fully
 * populated instance or throws, so no field is ever left null. The instance holds only references
 * to existing views and does no further lookups.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class ListViewProgramBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView lvpCal;

  @NonNull
  public final TextView lvpDay;

  @NonNull
  public final ImageView lvpHard;

  @NonNull
  public final ImageView lvpLocked;

  @NonNull
  public final FrameLayout lvpParent;

  @NonNull
  public final LinearLayout lvpParent1;

  @NonNull
  public final LinearLayout lvpParent2;

  @NonNull
  public final ImageView lvpParent2Img;

  @NonNull
  public final TextView lvpParent2Text;

  @NonNull
  public final TextView lvpTime;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against the layout.
   */
  private ListViewProgramBinding(@NonNull CardView rootView, @NonNull ImageView lvpCal,
      @NonNull TextView lvpDay, @NonNull ImageView lvpHard, @NonNull ImageView lvpLocked,
      @NonNull FrameLayout lvpParent, @NonNull LinearLayout lvpParent1,
      @NonNull LinearLayout lvpParent2, @NonNull ImageView lvpParent2Img,
      @NonNull TextView lvpParent2Text, @NonNull TextView lvpTime) {
    this.rootView = rootView;
    this.lvpCal = lvpCal;
    this.lvpDay = lvpDay;
    this.lvpHard = lvpHard;
    this.lvpLocked = lvpLocked;
    this.lvpParent = lvpParent;
    this.lvpParent1 = lvpParent1;
    this.lvpParent2 = lvpParent2;
    this.lvpParent2Img = lvpParent2Img;
    this.lvpParent2Text = lvpParent2Text;
    this.lvpTime = lvpTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and the view is left detached.
   */
  @NonNull
  public static ListViewProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to that container, while
    // false keeps it from attaching. Attachment is done separately below, so the returned root is
    // always the layout's own view rather than the parent. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.list_view_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewProgramBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the failing id. For example, if lvpHard is absent, id is R.id.lvpHard when the block
    // is left, after lvpCal and lvpDay have already been found.
    missingId: {
      id = R.id.lvpCal;
      ImageView lvpCal = ViewBindings.findChildViewById(rootView, id);
      if (lvpCal == null) {
        break missingId;
      }

      id = R.id.lvpDay;
      TextView lvpDay = ViewBindings.findChildViewById(rootView, id);
      if (lvpDay == null) {
        break missingId;
      }

      id = R.id.lvpHard;
      ImageView lvpHard = ViewBindings.findChildViewById(rootView, id);
      if (lvpHard == null) {
        break missingId;
      }

      id = R.id.lvpLocked;
      ImageView lvpLocked = ViewBindings.findChildViewById(rootView, id);
      if (lvpLocked == null) {
        break missingId;
      }

      id = R.id.lvpParent;
      FrameLayout lvpParent = ViewBindings.findChildViewById(rootView, id);
      if (lvpParent == null) {
        break missingId;
      }

      id = R.id.lvpParent1;
      LinearLayout lvpParent1 = ViewBindings.findChildViewById(rootView, id);
      if (lvpParent1 == null) {
        break missingId;
      }

      id = R.id.lvpParent2;
      LinearLayout lvpParent2 = ViewBindings.findChildViewById(rootView, id);
      if (lvpParent2 == null) {
        break missingId;
      }

      id = R.id.lvpParent2Img;
      ImageView lvpParent2Img = ViewBindings.findChildViewById(rootView, id);
      if (lvpParent2Img == null) {
        break missingId;
      }

      id = R.id.lvpParent2Text;
      TextView lvpParent2Text = ViewBindings.findChildViewById(rootView, id);
      if (lvpParent2Text == null) {
        break missingId;
      }

      id = R.id.lvpTime;
      TextView lvpTime = ViewBindings.findChildViewById(rootView, id);
      if (lvpTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. rootView must be the CardView root of this
      // layout, or the cast fails with ClassCastException.
      return new ListViewProgramBinding((CardView) rootView, lvpCal, lvpDay, lvpHard, lvpLocked,
          lvpParent, lvpParent1, lvpParent2, lvpParent2Img, lvpParent2Text, lvpTime);
    }
    // Converts the numeric id into its full resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
