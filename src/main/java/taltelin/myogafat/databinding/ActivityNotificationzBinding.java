/*
 * Holds final references to the root and six views of the activity_notificationz layout, among
 * them a ListView and a FloatingActionButton. inflate inflates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up the six ids in order and either builds the
 * object or throws a NullPointerException naming the first id it could not find.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import taltelin.myogafat.R;

public final class ActivityNotificationzBinding implements ViewBinding {
  /**
   * The root view given to bind, reachable through getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton anFab;

  @NonNull
  public final ImageView anNDI;

  @NonNull
  public final AppBarLayout anoAppBar;

  @NonNull
  public final MaterialToolbar anoToolbar;

  @NonNull
  public final ListView fnlList;

  @NonNull
  public final LinearLayout fnlND;

  /**
   * Private, so every instance comes from bind with all six views already checked for null.
   */
  private ActivityNotificationzBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton anFab, @NonNull ImageView anNDI,
      @NonNull AppBarLayout anoAppBar, @NonNull MaterialToolbar anoToolbar,
      @NonNull ListView fnlList, @NonNull LinearLayout fnlND) {
    this.rootView = rootView;
    this.anFab = anFab;
    this.anNDI = anNDI;
    this.anoAppBar = anoAppBar;
    this.anoToolbar = anoToolbar;
    this.fnlList = fnlList;
    this.fnlND = fnlND;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true needs a non-null parent, because addView is then called on it.
   * Inflation itself never attaches, so bind always receives the layout's own root.
   */
  @NonNull
  public static ActivityNotificationzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notificationz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationzBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks here with id naming that view. For example, if anFab and anNDI are
    // found but anoAppBar is not, the message names anoAppBar.
    missingId: {
      id = R.id.anFab;
      FloatingActionButton anFab = ViewBindings.findChildViewById(rootView, id);
      if (anFab == null) {
        break missingId;
      }

      id = R.id.anNDI;
      ImageView anNDI = ViewBindings.findChildViewById(rootView, id);
      if (anNDI == null) {
        break missingId;
      }

      id = R.id.anoAppBar;
      AppBarLayout anoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (anoAppBar == null) {
        break missingId;
      }

      id = R.id.anoToolbar;
      MaterialToolbar anoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (anoToolbar == null) {
        break missingId;
      }

      id = R.id.fnlList;
      ListView fnlList = ViewBindings.findChildViewById(rootView, id);
      if (fnlList == null) {
        break missingId;
      }

      id = R.id.fnlND;
      LinearLayout fnlND = ViewBindings.findChildViewById(rootView, id);
      if (fnlND == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout throws a ClassCastException here, after every
      // lookup has passed.
      return new ActivityNotificationzBinding((ConstraintLayout) rootView, anFab, anNDI, anoAppBar,
          anoToolbar, fnlList, fnlND);
    }
    // getResourceName gives the full name of the id, so the message shows which view in the layout
    // XML is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
