/*
 * Inflates dialog_breath_sounds and keeps typed references to thirteen views under its
 * NestedScrollView root, including a RecyclerView, two SwitchCompat toggles, a SeekBar and two
 * ConstraintLayout groups. The inflate overloads only produce the root; bind does the work. bind
 * finds each view by id in field order and constructs the binding once all thirteen resolve.
 * Lookups start at the root's children and search each subtree. That way views nested inside the
 * scroll view's content are found at any depth, while the root's own id is never matched. Nothing
 * here sets listeners or values; the fields are plain final handles.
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

public final class DialogBreathSoundsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView dbsRv;

  @NonNull
  public final Button dbsSave;

  @NonNull
  public final ImageView dbsT2I;

  @NonNull
  public final SwitchCompat dbsT2S;

  @NonNull
  public final TextView dbsT2T;

  @NonNull
  public final ImageView dbsT7I;

  @NonNull
  public final ConstraintLayout dbsT7L;

  @NonNull
  public final SwitchCompat dbsT7S;

  @NonNull
  public final TextView dbsT7T;

  @NonNull
  public final TextView dbsTitle;

  @NonNull
  public final ConstraintLayout dbsVoiceL;

  @NonNull
  public final TextView dbsVolumeT;

  @NonNull
  public final SeekBar dmVolume;

  /**
   * Private and called only from bind, so each of the thirteen handles is non-null for the life of
   * the instance.
   */
  private DialogBreathSoundsBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView dbsRv,
      @NonNull Button dbsSave, @NonNull ImageView dbsT2I, @NonNull SwitchCompat dbsT2S,
      @NonNull TextView dbsT2T, @NonNull ImageView dbsT7I, @NonNull ConstraintLayout dbsT7L,
      @NonNull SwitchCompat dbsT7S, @NonNull TextView dbsT7T, @NonNull TextView dbsTitle,
      @NonNull ConstraintLayout dbsVoiceL, @NonNull TextView dbsVolumeT, @NonNull SeekBar dmVolume) {
    this.rootView = rootView;
    this.dbsRv = dbsRv;
    this.dbsSave = dbsSave;
    this.dbsT2I = dbsT2I;
    this.dbsT2S = dbsT2S;
    this.dbsT2T = dbsT2T;
    this.dbsT7I = dbsT7I;
    this.dbsT7L = dbsT7L;
    this.dbsT7S = dbsT7S;
    this.dbsT7T = dbsT7T;
    this.dbsTitle = dbsTitle;
    this.dbsVoiceL = dbsVoiceL;
    this.dbsVolumeT = dbsVolumeT;
    this.dmVolume = dmVolume;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The NestedScrollView itself, not its inner content, is what callers must place in a window
    // or parent.
    return rootView;
  }

  @NonNull
  public static DialogBreathSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBreathSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the scroll view as the returned root for bind; a parent, if given,
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.dialog_breath_sounds, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBreathSoundsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.dbsRv;
      RecyclerView dbsRv = ViewBindings.findChildViewById(rootView, id);
      if (dbsRv == null) {
        break missingId;
      }

      id = R.id.dbsSave;
      Button dbsSave = ViewBindings.findChildViewById(rootView, id);
      if (dbsSave == null) {
        break missingId;
      }

      id = R.id.dbsT2I;
      ImageView dbsT2I = ViewBindings.findChildViewById(rootView, id);
      if (dbsT2I == null) {
        break missingId;
      }

      id = R.id.dbsT2S;
      SwitchCompat dbsT2S = ViewBindings.findChildViewById(rootView, id);
      if (dbsT2S == null) {
        break missingId;
      }

      id = R.id.dbsT2T;
      TextView dbsT2T = ViewBindings.findChildViewById(rootView, id);
      if (dbsT2T == null) {
        break missingId;
      }

      id = R.id.dbsT7I;
      ImageView dbsT7I = ViewBindings.findChildViewById(rootView, id);
      if (dbsT7I == null) {
        break missingId;
      }

      id = R.id.dbsT7L;
      // dbsT7L and dbsVoiceL are containers, so binding them gives one handle to each group as a
      // whole rather than to a single widget.
      ConstraintLayout dbsT7L = ViewBindings.findChildViewById(rootView, id);
      if (dbsT7L == null) {
        break missingId;
      }

      id = R.id.dbsT7S;
      SwitchCompat dbsT7S = ViewBindings.findChildViewById(rootView, id);
      if (dbsT7S == null) {
        break missingId;
      }

      id = R.id.dbsT7T;
      TextView dbsT7T = ViewBindings.findChildViewById(rootView, id);
      if (dbsT7T == null) {
        break missingId;
      }

      id = R.id.dbsTitle;
      TextView dbsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dbsTitle == null) {
        break missingId;
      }

      id = R.id.dbsVoiceL;
      ConstraintLayout dbsVoiceL = ViewBindings.findChildViewById(rootView, id);
      if (dbsVoiceL == null) {
        break missingId;
      }

      id = R.id.dbsVolumeT;
      TextView dbsVolumeT = ViewBindings.findChildViewById(rootView, id);
      if (dbsVolumeT == null) {
        break missingId;
      }

      id = R.id.dmVolume;
      // The id is spelled dmVolume, not with the dbs prefix of its neighbours. The layout must use
      // that exact name, or bind fails here after all twelve earlier lookups succeeded.
      SeekBar dmVolume = ViewBindings.findChildViewById(rootView, id);
      if (dmVolume == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast then requires the root to be a
      // NestedScrollView.
      return new DialogBreathSoundsBinding((NestedScrollView) rootView, dbsRv, dbsSave, dbsT2I,
          dbsT2S, dbsT2T, dbsT7I, dbsT7L, dbsT7S, dbsT7T, dbsTitle, dbsVoiceL, dbsVolumeT,
          dmVolume);
    }
    // getResourceName turns the numeric id saved at the failing step into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
