/*
 * Holds typed references to the views of the activity_money21 layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes it to bind. bind looks up each of the
 * nine required views by id and builds the binding only if all are found; otherwise it throws,
 * naming the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import taltelin.myogafat.R;

public final class ActivityMoney21Binding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView am2BG;

  @NonNull
  public final TextView am2BRestore;

  @NonNull
  public final RecyclerView am2List;

  @NonNull
  public final Button am2Open;

  @NonNull
  public final TextView am2Price;

  @NonNull
  public final AppBarLayout astAppBar;

  @NonNull
  public final Toolbar astToolbar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityMoney21Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView am2BG,
      @NonNull TextView am2BRestore, @NonNull RecyclerView am2List, @NonNull Button am2Open,
      @NonNull TextView am2Price, @NonNull AppBarLayout astAppBar, @NonNull Toolbar astToolbar,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.am2BG = am2BG;
    this.am2BRestore = am2BRestore;
    this.am2List = am2List;
    this.am2Open = am2Open;
    this.am2Price = am2Price;
    this.astAppBar = astAppBar;
    this.astToolbar = astToolbar;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoney21Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoney21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false and added by hand below, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_money21, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoney21Binding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id of the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a full set of
    // views reaches the return.
    missingId: {
      id = R.id.am2BG;
      ImageView am2BG = rootView.findViewById(id);
      if (am2BG == null) {
        break missingId;
      }

      id = R.id.am2BRestore;
      TextView am2BRestore = rootView.findViewById(id);
      if (am2BRestore == null) {
        break missingId;
      }

      id = R.id.am2List;
      RecyclerView am2List = rootView.findViewById(id);
      if (am2List == null) {
        break missingId;
      }

      id = R.id.am2Open;
      Button am2Open = rootView.findViewById(id);
      if (am2Open == null) {
        break missingId;
      }

      id = R.id.am2Price;
      TextView am2Price = rootView.findViewById(id);
      if (am2Price == null) {
        break missingId;
      }

      id = R.id.astAppBar;
      AppBarLayout astAppBar = rootView.findViewById(id);
      if (astAppBar == null) {
        break missingId;
      }

      id = R.id.astToolbar;
      Toolbar astToolbar = rootView.findViewById(id);
      if (astToolbar == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The root is cast without a check; if the layout's root were not a ConstraintLayout, this
      // line would throw ClassCastException.
      return new ActivityMoney21Binding((ConstraintLayout) rootView, am2BG, am2BRestore, am2List,
          am2Open, am2Price, astAppBar, astToolbar, linearLayout, linearLayout2);
    }
    // Turns the id into its resource name, such as taltelin.myogafat:id/am2Price, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
