/*
 * Binds the list_water layout's LinearLayout root and five named child views into final fields, so
 * callers can reach those views without looking them up again. A caller either inflates, which
 * builds the view tree and passes it to bind, or calls bind on a tree it already holds. Both paths
 * reach the private constructor only through bind. bind checks every required child before
 * building the object and throws if one is absent, so a returned instance has no null fields.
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
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class ListWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lwwDate;

  @NonNull
  public final ImageView lwwDelete;

  @NonNull
  public final ImageView lwwIcon;

  @NonNull
  public final TextView lwwSeparator;

  @NonNull
  public final TextView lwwVolume;

  /**
   * The constructor only stores references. Because it is private and called only from bind, every
   * argument has already been checked for null.
   */
  private ListWaterBinding(@NonNull LinearLayout rootView, @NonNull TextView lwwDate,
      @NonNull ImageView lwwDelete, @NonNull ImageView lwwIcon, @NonNull TextView lwwSeparator,
      @NonNull TextView lwwVolume) {
    this.rootView = rootView;
    this.lwwDate = lwwDate;
    this.lwwDelete = lwwDelete;
    this.lwwIcon = lwwIcon;
    this.lwwSeparator = lwwSeparator;
    this.lwwVolume = lwwVolume;
  }

  /**
   * Returns the same object bind received and cast; callers put this view on screen or return it
   * from a list adapter.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater even when nothing is attached, so the root can get
    // layout params from it. Attaching always happens here by hand, never inside inflate. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor. id keeps the last id
    // tried, so the error names the first missing view in the order lwwDate, lwwDelete, lwwIcon,
    // lwwSeparator, lwwVolume.
    missingId: {
      id = R.id.lwwDate;
      TextView lwwDate = ViewBindings.findChildViewById(rootView, id);
      if (lwwDate == null) {
        break missingId;
      }

      id = R.id.lwwDelete;
      ImageView lwwDelete = ViewBindings.findChildViewById(rootView, id);
      if (lwwDelete == null) {
        break missingId;
      }

      id = R.id.lwwIcon;
      ImageView lwwIcon = ViewBindings.findChildViewById(rootView, id);
      if (lwwIcon == null) {
        break missingId;
      }

      id = R.id.lwwSeparator;
      TextView lwwSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lwwSeparator == null) {
        break missingId;
      }

      id = R.id.lwwVolume;
      TextView lwwVolume = ViewBindings.findChildViewById(rootView, id);
      if (lwwVolume == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a LinearLayout
      // then fails with ClassCastException instead of the missing-id error.
      return new ListWaterBinding((LinearLayout) rootView, lwwDate, lwwDelete, lwwIcon,
          lwwSeparator, lwwVolume);
    }
    // Reached only through a break. getResourceName turns the numeric id held in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
