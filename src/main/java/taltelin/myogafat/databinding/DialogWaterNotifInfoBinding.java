/*
 * Binds the dialog_water_notif_info layout to typed fields: a LinearLayout root, an ImageView and
 * a Button. Callers use inflate, which creates the tree and passes it to bind, or call bind alone
 * on an existing tree. bind looks up dwniIcon, then dwniOk, and constructs the binding only when
 * both exist; otherwise it throws with the missing id's name.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class DialogWaterNotifInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dwniIcon;

  @NonNull
  public final Button dwniOk;

  private DialogWaterNotifInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView dwniIcon,
      @NonNull Button dwniOk) {
    this.rootView = rootView;
    this.dwniIcon = dwniIcon;
    this.dwniOk = dwniOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterNotifInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterNotifInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_water_notif_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterNotifInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // If dwniIcon is found and dwniOk is not, id is R.id.dwniOk when the break reaches the throw.
    missingId: {
      id = R.id.dwniIcon;
      ImageView dwniIcon = ViewBindings.findChildViewById(rootView, id);
      if (dwniIcon == null) {
        break missingId;
      }

      id = R.id.dwniOk;
      Button dwniOk = ViewBindings.findChildViewById(rootView, id);
      if (dwniOk == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws here.
      return new DialogWaterNotifInfoBinding((LinearLayout) rootView, dwniIcon, dwniOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
