/*
 * Connects the dialog_sound_selector layout, whose root is a NestedScrollView, to thirteen
 * required views. These are a SeekBar, an ImageView, a RecyclerView, two TextViews, and two
 * parallel sets of four views named dsseT8 and dsseT9. inflate builds the tree and passes its root
 * to bind. bind resolves all thirteen ids in a fixed order and returns a binding only if every one
 * is found; otherwise it throws, naming the first missing id.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class DialogSoundSelectorBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a NestedScrollView; bind casts the given root to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SeekBar dmVolume;

  @NonNull
  public final ImageView dssExit;

  /**
   * bind only finds this RecyclerView; nothing in this class sets its adapter or other state.
   */
  @NonNull
  public final RecyclerView dssRv;

  @NonNull
  public final TextView dssTitle;

  @NonNull
  public final TextView dssVolumeT;

  /**
   * dsseT8I, dsseT8L, dsseT8S and dsseT8T make up one set of four views: an ImageView, a
   * ConstraintLayout, a SwitchCompat and a TextView. The dsseT9 fields repeat the same four types.
   */
  @NonNull
  public final ImageView dsseT8I;

  @NonNull
  public final ConstraintLayout dsseT8L;

  @NonNull
  public final SwitchCompat dsseT8S;

  @NonNull
  public final TextView dsseT8T;

  @NonNull
  public final ImageView dsseT9I;

  @NonNull
  public final ConstraintLayout dsseT9L;

  @NonNull
  public final SwitchCompat dsseT9S;

  @NonNull
  public final TextView dsseT9T;

  /**
   * Private; bind is the only caller and passes the thirteen views in declaration order.
   */
  private DialogSoundSelectorBinding(@NonNull NestedScrollView rootView, @NonNull SeekBar dmVolume,
      @NonNull ImageView dssExit, @NonNull RecyclerView dssRv, @NonNull TextView dssTitle,
      @NonNull TextView dssVolumeT, @NonNull ImageView dsseT8I,
      @NonNull ConstraintLayout dsseT8L, @NonNull SwitchCompat dsseT8S,
      @NonNull TextView dsseT8T, @NonNull ImageView dsseT9I,
      @NonNull ConstraintLayout dsseT9L, @NonNull SwitchCompat dsseT9S,
      @NonNull TextView dsseT9T) {
    this.rootView = rootView;
    this.dmVolume = dmVolume;
    this.dssExit = dssExit;
    this.dssRv = dssRv;
    this.dssTitle = dssTitle;
    this.dssVolumeT = dssVolumeT;
    this.dsseT8I = dsseT8I;
    this.dsseT8L = dsseT8L;
    this.dsseT8S = dsseT8S;
    this.dsseT8T = dsseT8T;
    this.dsseT9I = dsseT9I;
    this.dsseT9L = dsseT9L;
    this.dsseT9S = dsseT9S;
    this.dsseT9T = dsseT9T;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is used for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attaching is off; a caller asking to attach
    // must supply a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_sound_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // dmVolume is checked first even though its name lacks the dss prefix, so a missing SeekBar
      // is reported before any other view.
      id = R.id.dmVolume;
      SeekBar dmVolume = ViewBindings.findChildViewById(rootView, id);
      if (dmVolume == null) {
        break missingId;
      }

      id = R.id.dssExit;
      ImageView dssExit = ViewBindings.findChildViewById(rootView, id);
      if (dssExit == null) {
        break missingId;
      }

      id = R.id.dssRv;
      RecyclerView dssRv = ViewBindings.findChildViewById(rootView, id);
      if (dssRv == null) {
        break missingId;
      }

      id = R.id.dssTitle;
      TextView dssTitle = ViewBindings.findChildViewById(rootView, id);
      if (dssTitle == null) {
        break missingId;
      }

      id = R.id.dssVolumeT;
      TextView dssVolumeT = ViewBindings.findChildViewById(rootView, id);
      if (dssVolumeT == null) {
        break missingId;
      }

      // The dsseT8 set is checked field by field in I, L, S, T order, before any of the dsseT9
      // set.
      id = R.id.dsseT8I;
      ImageView dsseT8I = ViewBindings.findChildViewById(rootView, id);
      if (dsseT8I == null) {
        break missingId;
      }

      id = R.id.dsseT8L;
      ConstraintLayout dsseT8L = ViewBindings.findChildViewById(rootView, id);
      if (dsseT8L == null) {
        break missingId;
      }

      id = R.id.dsseT8S;
      SwitchCompat dsseT8S = ViewBindings.findChildViewById(rootView, id);
      if (dsseT8S == null) {
        break missingId;
      }

      id = R.id.dsseT8T;
      TextView dsseT8T = ViewBindings.findChildViewById(rootView, id);
      if (dsseT8T == null) {
        break missingId;
      }

      id = R.id.dsseT9I;
      ImageView dsseT9I = ViewBindings.findChildViewById(rootView, id);
      if (dsseT9I == null) {
        break missingId;
      }

      id = R.id.dsseT9L;
      ConstraintLayout dsseT9L = ViewBindings.findChildViewById(rootView, id);
      if (dsseT9L == null) {
        break missingId;
      }

      id = R.id.dsseT9S;
      SwitchCompat dsseT9S = ViewBindings.findChildViewById(rootView, id);
      if (dsseT9S == null) {
        break missingId;
      }

      id = R.id.dsseT9T;
      TextView dsseT9T = ViewBindings.findChildViewById(rootView, id);
      if (dsseT9T == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the root to be a
      // NestedScrollView.
      return new DialogSoundSelectorBinding((NestedScrollView) rootView, dmVolume, dssExit, dssRv,
          dssTitle, dssVolumeT, dsseT8I, dsseT8L, dsseT8S, dsseT8T, dsseT9I, dsseT9L, dsseT9S,
          dsseT9T);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if dsseT9S is the only missing view, twelve lookups pass, id holds R.id.dsseT9S at
    // the break, and dsseT9T is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
