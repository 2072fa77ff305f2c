/*
 * Holds typed references to the fourteen children of the fragment_fbreath_info_info layout, seven
 * ImageView and TextView pairs numbered 1 to 7, under a ScrollView root. The inflate overloads
 * create the view tree and pass its root to bind. bind checks each ID in turn and constructs the
 * binding only once all fourteen are found. A caller can also bind a tree it inflated itself,
 * provided the root is a ScrollView carrying every ID.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import taltelin.myogafat.R;

public final class FragmentFbreathInfoInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as a ScrollView rather than a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView biType1I;

  @NonNull
  public final TextView biType1T;

  @NonNull
  public final ImageView biType2I;

  @NonNull
  public final TextView biType2T;

  @NonNull
  public final ImageView biType3I;

  @NonNull
  public final TextView biType3T;

  @NonNull
  public final ImageView biType4I;

  @NonNull
  public final TextView biType4T;

  @NonNull
  public final ImageView biType5I;

  @NonNull
  public final TextView biType5T;

  @NonNull
  public final ImageView biType6I;

  @NonNull
  public final TextView biType6T;

  @NonNull
  public final ImageView biType7I;

  @NonNull
  public final TextView biType7T;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentFbreathInfoInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView biType1I,
      @NonNull TextView biType1T, @NonNull ImageView biType2I, @NonNull TextView biType2T,
      @NonNull ImageView biType3I, @NonNull TextView biType3T, @NonNull ImageView biType4I,
      @NonNull TextView biType4T, @NonNull ImageView biType5I, @NonNull TextView biType5T,
      @NonNull ImageView biType6I, @NonNull TextView biType6T, @NonNull ImageView biType7I,
      @NonNull TextView biType7T) {
    this.rootView = rootView;
    this.biType1I = biType1I;
    this.biType1T = biType1T;
    this.biType2I = biType2I;
    this.biType2T = biType2T;
    this.biType3I = biType3I;
    this.biType3T = biType3T;
    this.biType4I = biType4I;
    this.biType4T = biType4T;
    this.biType5I = biType5I;
    this.biType5T = biType5T;
    this.biType6I = biType6I;
    this.biType6T = biType6T;
    this.biType7I = biType7I;
    this.biType7T = biType7T;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFbreathInfoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFbreathInfoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent but
    // returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_fbreath_info_info, parent, false);
    // Attaching is done separately and needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFbreathInfoInfoBinding bind(@NonNull View rootView) {
    // Each lookup below first stores its ID in id, so when a check breaks out of the labelled
    // block, id still names the view that was absent. With biType1I and biType1T present but
    // biType2I missing, the message reports biType2I and the later eleven IDs are never searched.
    int id;
    missingId: {
      id = R.id.biType1I;
      ImageView biType1I = rootView.findViewById(id);
      if (biType1I == null) {
        break missingId;
      }

      id = R.id.biType1T;
      TextView biType1T = rootView.findViewById(id);
      if (biType1T == null) {
        break missingId;
      }

      id = R.id.biType2I;
      ImageView biType2I = rootView.findViewById(id);
      if (biType2I == null) {
        break missingId;
      }

      id = R.id.biType2T;
      TextView biType2T = rootView.findViewById(id);
      if (biType2T == null) {
        break missingId;
      }

      id = R.id.biType3I;
      ImageView biType3I = rootView.findViewById(id);
      if (biType3I == null) {
        break missingId;
      }

      id = R.id.biType3T;
      TextView biType3T = rootView.findViewById(id);
      if (biType3T == null) {
        break missingId;
      }

      id = R.id.biType4I;
      ImageView biType4I = rootView.findViewById(id);
      if (biType4I == null) {
        break missingId;
      }

      id = R.id.biType4T;
      TextView biType4T = rootView.findViewById(id);
      if (biType4T == null) {
        break missingId;
      }

      id = R.id.biType5I;
      ImageView biType5I = rootView.findViewById(id);
      if (biType5I == null) {
        break missingId;
      }

      id = R.id.biType5T;
      TextView biType5T = rootView.findViewById(id);
      if (biType5T == null) {
        break missingId;
      }

      id = R.id.biType6I;
      ImageView biType6I = rootView.findViewById(id);
      if (biType6I == null) {
        break missingId;
      }

      id = R.id.biType6T;
      TextView biType6T = rootView.findViewById(id);
      if (biType6T == null) {
        break missingId;
      }

      id = R.id.biType7I;
      ImageView biType7I = rootView.findViewById(id);
      if (biType7I == null) {
        break missingId;
      }

      id = R.id.biType7T;
      TextView biType7T = rootView.findViewById(id);
      if (biType7T == null) {
        break missingId;
      }

      // The cast needs a ScrollView root; any other root type throws ClassCastException.
      return new FragmentFbreathInfoInfoBinding((ScrollView) rootView, biType1I, biType1T, biType2I,
          biType2T, biType3I, biType3T, biType4I, biType4T, biType5I, biType5T, biType6I, biType6T,
          biType7I, biType7T);
    }
    // Reached only through a break; the full resource name goes into the message of the
    // NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
