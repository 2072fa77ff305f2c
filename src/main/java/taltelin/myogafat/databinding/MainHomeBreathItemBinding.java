/*
 * Binds the main_home_breath_item layout: a CardView root holding six children found by id. Two of
 * those children are of the app's own types, Blurer and AccurateWidthTextView. inflate creates the
 * tree and hands it to bind, which resolves the children in a fixed order. bind builds the object
 * only when all six are present, and otherwise throws naming the first missing id.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;
import taltelin.myogafat.helpers.AccurateWidthTextView;
import taltelin.myogafat.helpers.Blurer;

public final class MainHomeBreathItemBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root is a CardView, and getRoot returns that
   * type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout h1Bg;

  /**
   * Typed as the app's own Blurer class. The view under h1tBlur in the layout must be that class,
   * or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final Blurer h1tBlur;

  @NonNull
  public final ImageView h1tImg;

  @NonNull
  public final ImageView h1tLocked;

  @NonNull
  public final AccurateWidthTextView h1tT1;

  @NonNull
  public final TextView h1tT2;

  private MainHomeBreathItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout h1Bg,
      @NonNull Blurer h1tBlur, @NonNull ImageView h1tImg, @NonNull ImageView h1tLocked,
      @NonNull AccurateWidthTextView h1tT1, @NonNull TextView h1tT2) {
    this.rootView = rootView;
    this.h1Bg = h1Bg;
    this.h1tBlur = h1tBlur;
    this.h1tImg = h1tImg;
    this.h1tLocked = h1tLocked;
    this.h1tT1 = h1tT1;
    this.h1tT2 = h1tT2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeBreathItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeBreathItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, the parent must be
    // non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.main_home_breath_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeBreathItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order h1Bg, h1tBlur, h1tImg, h1tLocked, h1tT1, h1tT2. If h1tImg and h1tT2
    // were both absent, the break leaves id at h1tImg, so only that one is named.
    missingId: {
      id = R.id.h1Bg;
      ConstraintLayout h1Bg = ViewBindings.findChildViewById(rootView, id);
      if (h1Bg == null) {
        break missingId;
      }

      id = R.id.h1tBlur;
      // The generic lookup result is cast at this assignment. A plain View under this id would
      // fail with ClassCastException, not the missing-id error.
      Blurer h1tBlur = ViewBindings.findChildViewById(rootView, id);
      if (h1tBlur == null) {
        break missingId;
      }

      id = R.id.h1tImg;
      ImageView h1tImg = ViewBindings.findChildViewById(rootView, id);
      if (h1tImg == null) {
        break missingId;
      }

      id = R.id.h1tLocked;
      ImageView h1tLocked = ViewBindings.findChildViewById(rootView, id);
      if (h1tLocked == null) {
        break missingId;
      }

      id = R.id.h1tT1;
      // The same rule applies: the view under h1tT1 must be an AccurateWidthTextView.
      AccurateWidthTextView h1tT1 = ViewBindings.findChildViewById(rootView, id);
      if (h1tT1 == null) {
        break missingId;
      }

      id = R.id.h1tT2;
      TextView h1tT2 = ViewBindings.findChildViewById(rootView, id);
      if (h1tT2 == null) {
        break missingId;
      }

      // The CardView cast comes after all six lookups. A wrong root type is reported only when
      // every child was found.
      return new MainHomeBreathItemBinding((CardView) rootView, h1Bg, h1tBlur, h1tImg, h1tLocked,
          h1tT1, h1tT2);
    }
    // Reached only through a break. Resolves id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
