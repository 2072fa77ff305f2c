/*
 * Binds the water add screen, whose root is a ConstraintLayout, to thirteen typed child view
 * fields, including a wave view and a number picker from outside libraries. inflate loads
 * activity_water_add and calls bind. bind looks up each id in order and either returns a filled
 * instance or throws, naming the first id not found. No field is optional, so a returned instance
 * never holds null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.landavo.waterwave.WaterWaveView;
import com.shawnlin.numberpicker.NumberPicker;

import taltelin.myogafat.R;

public final class ActivityWaterAddBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot and never looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button awaAdd;

  @NonNull
  public final AppBarLayout awaAppBar;

  @NonNull
  public final ImageView awaBg2;

  @NonNull
  public final ImageView awaCircle;

  @NonNull
  public final TextView awaHelper;

  @NonNull
  public final TextView awaTarget;

  @NonNull
  public final MaterialToolbar awaToolbar;

  @NonNull
  public final TextView awaVolume;

  @NonNull
  public final TextView awaVolumeCurrent;

  @NonNull
  public final ImageView awaVolumeNext;

  @NonNull
  public final ImageView awaVolumePrev;

  /**
   * Distinct from awaVolume, which is a TextView; the two names differ only by the trailing s, so
   * the field type is the safer guide.
   */
  @NonNull
  public final NumberPicker awaVolumes;

  /**
   * bind checks only that this view exists and has this type; configuring the wave is left to the
   * code that uses the binding.
   */
  @NonNull
  public final WaterWaveView awaWave;

  /**
   * Private and reached only through bind, which has already null-checked each argument.
   */
  private ActivityWaterAddBinding(@NonNull ConstraintLayout rootView, @NonNull Button awaAdd,
      @NonNull AppBarLayout awaAppBar, @NonNull ImageView awaBg2, @NonNull ImageView awaCircle,
      @NonNull TextView awaHelper, @NonNull TextView awaTarget, @NonNull MaterialToolbar awaToolbar,
      @NonNull TextView awaVolume, @NonNull TextView awaVolumeCurrent,
      @NonNull ImageView awaVolumeNext, @NonNull ImageView awaVolumePrev,
      @NonNull NumberPicker awaVolumes, @NonNull WaterWaveView awaWave) {
    this.rootView = rootView;
    this.awaAdd = awaAdd;
    this.awaAppBar = awaAppBar;
    this.awaBg2 = awaBg2;
    this.awaCircle = awaCircle;
    this.awaHelper = awaHelper;
    this.awaTarget = awaTarget;
    this.awaToolbar = awaToolbar;
    this.awaVolume = awaVolume;
    this.awaVolumeCurrent = awaVolumeCurrent;
    this.awaVolumeNext = awaVolumeNext;
    this.awaVolumePrev = awaVolumePrev;
    this.awaVolumes = awaVolumes;
    this.awaWave = awaWave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityWaterAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied against any
    // container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is done below by addView when
    // asked. A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_water_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWaterAddBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so a break leaves the failing id here for the error
    // message.
    int id;
    missingId: {
      id = R.id.awaAdd;
      // The lookup returns null when no descendant has the id. Its result is cast on assignment,
      // so a view of another type under this id throws ClassCastException.
      Button awaAdd = ViewBindings.findChildViewById(rootView, id);
      if (awaAdd == null) {
        break missingId;
      }

      id = R.id.awaAppBar;
      AppBarLayout awaAppBar = ViewBindings.findChildViewById(rootView, id);
      if (awaAppBar == null) {
        break missingId;
      }

      id = R.id.awaBg2;
      ImageView awaBg2 = ViewBindings.findChildViewById(rootView, id);
      if (awaBg2 == null) {
        break missingId;
      }

      id = R.id.awaCircle;
      ImageView awaCircle = ViewBindings.findChildViewById(rootView, id);
      if (awaCircle == null) {
        break missingId;
      }

      id = R.id.awaHelper;
      TextView awaHelper = ViewBindings.findChildViewById(rootView, id);
      if (awaHelper == null) {
        break missingId;
      }

      id = R.id.awaTarget;
      TextView awaTarget = ViewBindings.findChildViewById(rootView, id);
      if (awaTarget == null) {
        break missingId;
      }

      id = R.id.awaToolbar;
      MaterialToolbar awaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (awaToolbar == null) {
        break missingId;
      }

      id = R.id.awaVolume;
      TextView awaVolume = ViewBindings.findChildViewById(rootView, id);
      if (awaVolume == null) {
        break missingId;
      }

      id = R.id.awaVolumeCurrent;
      TextView awaVolumeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (awaVolumeCurrent == null) {
        break missingId;
      }

      id = R.id.awaVolumeNext;
      ImageView awaVolumeNext = ViewBindings.findChildViewById(rootView, id);
      if (awaVolumeNext == null) {
        break missingId;
      }

      id = R.id.awaVolumePrev;
      ImageView awaVolumePrev = ViewBindings.findChildViewById(rootView, id);
      if (awaVolumePrev == null) {
        break missingId;
      }

      id = R.id.awaVolumes;
      // If this id belongs to a different picker class, the assignment cast fails with
      // ClassCastException rather than producing null.
      NumberPicker awaVolumes = ViewBindings.findChildViewById(rootView, id);
      if (awaVolumes == null) {
        break missingId;
      }

      id = R.id.awaWave;
      WaterWaveView awaWave = ViewBindings.findChildViewById(rootView, id);
      if (awaWave == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ActivityWaterAddBinding((ConstraintLayout) rootView, awaAdd, awaAppBar, awaBg2,
          awaCircle, awaHelper, awaTarget, awaToolbar, awaVolume, awaVolumeCurrent, awaVolumeNext,
          awaVolumePrev, awaVolumes, awaWave);
    }
    // Example: if awaWave is the missing view, id holds R.id.awaWave, and the message ends with
    // id/awaWave. Since awaWave is looked up last, every other view has been found by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
