/*
 * Gives typed access to the views of the activity_water_settings layout: a CoordinatorLayout root
 * plus nineteen descendants. Among them are two SwitchCompat toggles, a ConstraintLayout Group, a
 * toolbar inside an app bar, and five TextView pairs named Text and Value. Either inflate builds
 * the tree and passes it to bind, or bind is called on an existing tree. bind resolves each id in
 * turn and creates an instance only when all nineteen were found. The private constructor is
 * reached only from bind, so every public field of an instance points at a view inside the tree
 * returned by getRoot.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.myogafat.R;

public final class ActivityWaterSettingsBinding implements ViewBinding {
  /**
   * The same CoordinatorLayout that bind received, kept private and handed out only through
   * getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout awsAppBar;

  @NonNull
  public final SwitchCompat awsNotifEnbaled;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id; it is still a View
   * found under its own id, so it is resolved like the rest.
   */
  @NonNull
  public final Group awsNotifEnbaledGroup;

  @NonNull
  public final ImageView awsNotifInfo;

  @NonNull
  public final TextView awsNotifInfoText;

  @NonNull
  public final SwitchCompat awsNotifOverEnbaled;

  @NonNull
  public final TextView awsNotifTime1Text;

  @NonNull
  public final TextView awsNotifTime1Value;

  @NonNull
  public final TextView awsNotifTime2Text;

  @NonNull
  public final TextView awsNotifTime2Value;

  @NonNull
  public final TextView awsNotifTime3Text;

  @NonNull
  public final TextView awsNotifTime3Value;

  @NonNull
  public final MaterialToolbar awsToolbar;

  @NonNull
  public final TextView awsUnitsText;

  @NonNull
  public final TextView awsUnitsValue;

  @NonNull
  public final TextView awsVolumeText;

  @NonNull
  public final TextView awsVolumeValue;

  /**
   * A ConstraintLayout nested inside the root, bound as a container so callers can reach it
   * directly.
   */
  @NonNull
  public final ConstraintLayout awsWid;

  @NonNull
  public final ImageView awsWidIcon;

  /**
   * Takes the views in the same order as bind looks them up; any change to the field list has to
   * be made in the fields, here and in bind together.
   */
  private ActivityWaterSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout awsAppBar, @NonNull SwitchCompat awsNotifEnbaled,
      @NonNull Group awsNotifEnbaledGroup, @NonNull ImageView awsNotifInfo,
      @NonNull TextView awsNotifInfoText, @NonNull SwitchCompat awsNotifOverEnbaled,
      @NonNull TextView awsNotifTime1Text, @NonNull TextView awsNotifTime1Value,
      @NonNull TextView awsNotifTime2Text, @NonNull TextView awsNotifTime2Value,
      @NonNull TextView awsNotifTime3Text, @NonNull TextView awsNotifTime3Value,
      @NonNull MaterialToolbar awsToolbar, @NonNull TextView awsUnitsText,
      @NonNull TextView awsUnitsValue, @NonNull TextView awsVolumeText,
      @NonNull TextView awsVolumeValue, @NonNull ConstraintLayout awsWid,
      @NonNull ImageView awsWidIcon) {
    this.rootView = rootView;
    this.awsAppBar = awsAppBar;
    this.awsNotifEnbaled = awsNotifEnbaled;
    this.awsNotifEnbaledGroup = awsNotifEnbaledGroup;
    this.awsNotifInfo = awsNotifInfo;
    this.awsNotifInfoText = awsNotifInfoText;
    this.awsNotifOverEnbaled = awsNotifOverEnbaled;
    this.awsNotifTime1Text = awsNotifTime1Text;
    this.awsNotifTime1Value = awsNotifTime1Value;
    this.awsNotifTime2Text = awsNotifTime2Text;
    this.awsNotifTime2Value = awsNotifTime2Value;
    this.awsNotifTime3Text = awsNotifTime3Text;
    this.awsNotifTime3Value = awsNotifTime3Value;
    this.awsToolbar = awsToolbar;
    this.awsUnitsText = awsUnitsText;
    this.awsUnitsValue = awsUnitsValue;
    this.awsVolumeText = awsVolumeText;
    this.awsVolumeValue = awsVolumeValue;
    this.awsWid = awsWid;
    this.awsWidIcon = awsWidIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached tree whose root has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while the caller
    // still decides about attaching. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_water_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the tree was attached, so a layout missing any view fails here
    // before the caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static ActivityWaterSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block runs top to bottom, and id always holds the last id tried. After a break, it names
    // exactly the view that was not found, for example awsToolbar when the thirteen views before
    // it resolved.
    missingId: {
      id = R.id.awsAppBar;
      AppBarLayout awsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (awsAppBar == null) {
        break missingId;
      }

      id = R.id.awsNotifEnbaled;
      // findChildViewById searches below rootView and casts to the declared type. A view found
      // under this id but of another class ends bind in ClassCastException, not in the
      // missing-view message.
      SwitchCompat awsNotifEnbaled = ViewBindings.findChildViewById(rootView, id);
      if (awsNotifEnbaled == null) {
        break missingId;
      }

      id = R.id.awsNotifEnbaledGroup;
      // A Group is looked up like any other view; the views it refers to are not checked here.
      Group awsNotifEnbaledGroup = ViewBindings.findChildViewById(rootView, id);
      if (awsNotifEnbaledGroup == null) {
        break missingId;
      }

      id = R.id.awsNotifInfo;
      ImageView awsNotifInfo = ViewBindings.findChildViewById(rootView, id);
      if (awsNotifInfo == null) {
        break missingId;
      }

      id = R.id.awsNotifInfoText;
      TextView awsNotifInfoText = ViewBindings.findChildViewById(rootView, id);
      if (awsNotifInfoText == null) {
        break missingId;
      }

      id = R.id.awsNotifOverEnbaled;
      SwitchCompat awsNotifOverEnbaled = ViewBindings.findChildViewById(rootView, id);
      if (awsNotifOverEnbaled == null) {
        break missingId;
      }

      id = R.id.awsNotifTime1Text;
      TextView awsNotifTime1Text = ViewBindings.findChildViewById(rootView, id);
      if (awsNotifTime1Text == null) {
        break missingId;
      }

      id = R.id.awsNotifTime1Value;
      TextView awsNotifTime1Value = ViewBindings.findChildViewById(rootView, id);
      if (awsNotifTime1Value == null) {
        break missingId;
      }

      id = R.id.awsNotifTime2Text;
      TextView awsNotifTime2Text = ViewBindings.findChildViewById(rootView, id);
      if (awsNotifTime2Text == null) {
        break missingId;
      }

      id = R.id.awsNotifTime2Value;
      TextView awsNotifTime2Value = ViewBindings.findChildViewById(rootView, id);
      if (awsNotifTime2Value == null) {
        break missingId;
      }

      id = R.id.awsNotifTime3Text;
      TextView awsNotifTime3Text = ViewBindings.findChildViewById(rootView, id);
      if (awsNotifTime3Text == null) {
        break missingId;
      }

      id = R.id.awsNotifTime3Value;
      TextView awsNotifTime3Value = ViewBindings.findChildViewById(rootView, id);
      if (awsNotifTime3Value == null) {
        break missingId;
      }

      id = R.id.awsToolbar;
      MaterialToolbar awsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (awsToolbar == null) {
        break missingId;
      }

      id = R.id.awsUnitsText;
      TextView awsUnitsText = ViewBindings.findChildViewById(rootView, id);
      if (awsUnitsText == null) {
        break missingId;
      }

      id = R.id.awsUnitsValue;
      TextView awsUnitsValue = ViewBindings.findChildViewById(rootView, id);
      if (awsUnitsValue == null) {
        break missingId;
      }

      id = R.id.awsVolumeText;
      TextView awsVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (awsVolumeText == null) {
        break missingId;
      }

      id = R.id.awsVolumeValue;
      TextView awsVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (awsVolumeValue == null) {
        break missingId;
      }

      id = R.id.awsWid;
      ConstraintLayout awsWid = ViewBindings.findChildViewById(rootView, id);
      if (awsWid == null) {
        break missingId;
      }

      id = R.id.awsWidIcon;
      ImageView awsWidIcon = ViewBindings.findChildViewById(rootView, id);
      if (awsWidIcon == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a CoordinatorLayout. The argument order must
      // match the constructor exactly, since many parameters share the TextView type, and a swap
      // would compile yet bind the wrong views.
      return new ActivityWaterSettingsBinding((CoordinatorLayout) rootView, awsAppBar,
          awsNotifEnbaled, awsNotifEnbaledGroup, awsNotifInfo, awsNotifInfoText, awsNotifOverEnbaled,
          awsNotifTime1Text, awsNotifTime1Value, awsNotifTime2Text, awsNotifTime2Value,
          awsNotifTime3Text, awsNotifTime3Value, awsToolbar, awsUnitsText, awsUnitsValue,
          awsVolumeText, awsVolumeValue, awsWid, awsWidIcon);
    }
    // getResourceName gives the full name, for example "taltelin.myogafat:id/awsWid", so the
    // message identifies both the package and the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a binding with a null field; the partly resolved
    // locals are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
