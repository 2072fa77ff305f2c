/*
 * Holds typed references to the music dialog's confirm text, list and volume seek bar. bind checks
 * each of these children by id in turn and throws naming the first one missing; the inflate
 * overloads inflate the layout and pass its root to bind.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class DialogMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diOk;

  @NonNull
  public final RecyclerView dmRV;

  @NonNull
  public final SeekBar dmVolume;

  private DialogMusicBinding(@NonNull LinearLayout rootView, @NonNull TextView diOk,
      @NonNull RecyclerView dmRV, @NonNull SeekBar dmVolume) {
    this.rootView = rootView;
    this.diOk = diOk;
    this.dmRV = dmRV;
    this.dmVolume = dmVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind always receives the dialog root.
    View root = inflater.inflate(R.layout.dialog_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still set to it, skipping construction.
    missingId: {
      id = R.id.diOk;
      TextView diOk = ViewBindings.findChildViewById(rootView, id);
      if (diOk == null) {
        break missingId;
      }

      id = R.id.dmRV;
      RecyclerView dmRV = ViewBindings.findChildViewById(rootView, id);
      if (dmRV == null) {
        break missingId;
      }

      id = R.id.dmVolume;
      SeekBar dmVolume = ViewBindings.findChildViewById(rootView, id);
      if (dmVolume == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new DialogMusicBinding((LinearLayout) rootView, diOk, dmRV, dmVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
