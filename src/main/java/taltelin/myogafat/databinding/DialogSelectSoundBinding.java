/*
 * Binds the views of the dialog_select_sound layout, rooted in a NestedScrollView, to typed final
 * fields. These are a SeekBar, a RecyclerView, a Button, two TextViews, and two parallel groups
 * with the 8 and 9 suffixes, each made of a ConstraintLayout, ImageView, SwitchCompat and
 * TextView. Callers get an instance through inflate, which builds the tree from the layout and
 * passes it to bind, or by calling bind directly on a tree that already exists. bind resolves all
 * thirteen child views by id before constructing anything, so a binding exists only when every
 * field is non-null.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class DialogSelectSoundBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SeekBar dmVolume;

  @NonNull
  public final RecyclerView dssRv;

  @NonNull
  public final Button dssSave;

  @NonNull
  public final TextView dssTitle;

  @NonNull
  public final TextView dssVolumeT;

  @NonNull
  public final ImageView dsseT8I;

  /**
   * The 8 and 9 groups hold the same four view types in the same order, and each view is found by
   * its own id, so the ids must be distinct within the layout for each field to reach its own view
   * rather than the first match.
   */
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

  private DialogSelectSoundBinding(@NonNull NestedScrollView rootView, @NonNull SeekBar dmVolume,
      @NonNull RecyclerView dssRv, @NonNull Button dssSave, @NonNull TextView dssTitle,
      @NonNull TextView dssVolumeT, @NonNull ImageView dsseT8I,
      @NonNull ConstraintLayout dsseT8L, @NonNull SwitchCompat dsseT8S, @NonNull TextView dsseT8T,
      @NonNull ImageView dsseT9I, @NonNull ConstraintLayout dsseT9L, @NonNull SwitchCompat dsseT9S,
      @NonNull TextView dsseT9T) {
    this.rootView = rootView;
    this.dmVolume = dmVolume;
    this.dssRv = dssRv;
    this.dssSave = dssSave;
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
    // Returns the same NestedScrollView that bind cast and stored, so it is the top of the
    // inflated tree, not any parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static DialogSelectSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand keeps the returned View equal to the
    // layout root. bind needs that, because it casts the view to NestedScrollView; had the
    // inflater attached it, the returned View would be the parent instead.
    View root = inflater.inflate(R.layout.dialog_select_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block with id still holding that lookup's
    // id, so the code after the block reports the first missing view in lookup order; reaching the
    // return means all thirteen were found.
    missingId: {
      id = R.id.dmVolume;
      SeekBar dmVolume = ViewBindings.findChildViewById(rootView, id);
      if (dmVolume == null) {
        break missingId;
      }

      id = R.id.dssRv;
      RecyclerView dssRv = ViewBindings.findChildViewById(rootView, id);
      if (dssRv == null) {
        break missingId;
      }

      id = R.id.dssSave;
      Button dssSave = ViewBindings.findChildViewById(rootView, id);
      if (dssSave == null) {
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

      return new DialogSelectSoundBinding((NestedScrollView) rootView, dmVolume, dssRv, dssSave,
          dssTitle, dssVolumeT, dsseT8I, dsseT8L, dsseT8S, dsseT8T, dsseT9I, dsseT9L, dsseT9S,
          dsseT9T);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
