/*
 * Holds typed references to the sixteen child views of the list_achievements layout under a
 * LinearLayout root. Twelve of them form three parallel sets numbered 1 to 3, each with an icon, a
 * RelativeLayout, a medal image and a name text. Four single loa views complete the layout.
 * inflate builds the tree and passes it to bind. bind looks up every ID in field order and throws
 * on the first one it cannot find.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class ListAchievementsBinding implements ViewBinding {
  /**
   * This is the layout root, exposed through getRoot. bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Within this class, only the numeric suffix ties a set together: lachIcon1, lachL1, lachMedal1
   * and lachName1 share suffix 1. Code that works on one slot must use matching suffixes for all
   * four kinds.
   */
  @NonNull
  public final ImageView lachIcon1;

  @NonNull
  public final ImageView lachIcon2;

  @NonNull
  public final ImageView lachIcon3;

  @NonNull
  public final RelativeLayout lachL1;

  @NonNull
  public final RelativeLayout lachL2;

  @NonNull
  public final RelativeLayout lachL3;

  @NonNull
  public final ImageView lachMedal1;

  @NonNull
  public final ImageView lachMedal2;

  @NonNull
  public final ImageView lachMedal3;

  @NonNull
  public final TextView lachName1;

  @NonNull
  public final TextView lachName2;

  @NonNull
  public final TextView lachName3;

  /**
   * The four loa fields stand alone and do not repeat per slot.
   */
  @NonNull
  public final LinearLayout loaAchBg;

  @NonNull
  public final TextView loaCatName;

  @NonNull
  public final TextView loaCatProgress;

  @NonNull
  public final LinearLayout loaSeparator;

  /**
   * The constructor is private and is called only from bind once all sixteen views are known to be
   * non-null.
   */
  private ListAchievementsBinding(@NonNull LinearLayout rootView, @NonNull ImageView lachIcon1,
      @NonNull ImageView lachIcon2, @NonNull ImageView lachIcon3, @NonNull RelativeLayout lachL1,
      @NonNull RelativeLayout lachL2, @NonNull RelativeLayout lachL3,
      @NonNull ImageView lachMedal1, @NonNull ImageView lachMedal2, @NonNull ImageView lachMedal3,
      @NonNull TextView lachName1, @NonNull TextView lachName2, @NonNull TextView lachName3,
      @NonNull LinearLayout loaAchBg, @NonNull TextView loaCatName,
      @NonNull TextView loaCatProgress, @NonNull LinearLayout loaSeparator) {
    this.rootView = rootView;
    this.lachIcon1 = lachIcon1;
    this.lachIcon2 = lachIcon2;
    this.lachIcon3 = lachIcon3;
    this.lachL1 = lachL1;
    this.lachL2 = lachL2;
    this.lachL3 = lachL3;
    this.lachMedal1 = lachMedal1;
    this.lachMedal2 = lachMedal2;
    this.lachMedal3 = lachMedal3;
    this.lachName1 = lachName1;
    this.lachName2 = lachName2;
    this.lachName3 = lachName3;
    this.loaAchBg = loaAchBg;
    this.loaCatName = loaCatName;
    this.loaCatProgress = loaCatProgress;
    this.loaSeparator = loaSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, so that the returned view is the new root that
    // bind expects. Attaching is done with addView instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAchievementsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports it.
    int id;
    // A failed lookup breaks out here and lands on the error report below. For example, if both
    // lachMedal2 and loaSeparator are absent, only lachMedal2 is reported, because lookups stop at
    // the first null.
    missingId: {
      id = R.id.lachIcon1;
      // A null result means no view under rootView has this ID. A view with the ID but of the
      // wrong type fails with ClassCastException instead of null.
      ImageView lachIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (lachIcon1 == null) {
        break missingId;
      }

      id = R.id.lachIcon2;
      ImageView lachIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (lachIcon2 == null) {
        break missingId;
      }

      id = R.id.lachIcon3;
      ImageView lachIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (lachIcon3 == null) {
        break missingId;
      }

      id = R.id.lachL1;
      RelativeLayout lachL1 = ViewBindings.findChildViewById(rootView, id);
      if (lachL1 == null) {
        break missingId;
      }

      id = R.id.lachL2;
      RelativeLayout lachL2 = ViewBindings.findChildViewById(rootView, id);
      if (lachL2 == null) {
        break missingId;
      }

      id = R.id.lachL3;
      RelativeLayout lachL3 = ViewBindings.findChildViewById(rootView, id);
      if (lachL3 == null) {
        break missingId;
      }

      id = R.id.lachMedal1;
      ImageView lachMedal1 = ViewBindings.findChildViewById(rootView, id);
      if (lachMedal1 == null) {
        break missingId;
      }

      id = R.id.lachMedal2;
      ImageView lachMedal2 = ViewBindings.findChildViewById(rootView, id);
      if (lachMedal2 == null) {
        break missingId;
      }

      id = R.id.lachMedal3;
      ImageView lachMedal3 = ViewBindings.findChildViewById(rootView, id);
      if (lachMedal3 == null) {
        break missingId;
      }

      id = R.id.lachName1;
      TextView lachName1 = ViewBindings.findChildViewById(rootView, id);
      if (lachName1 == null) {
        break missingId;
      }

      id = R.id.lachName2;
      TextView lachName2 = ViewBindings.findChildViewById(rootView, id);
      if (lachName2 == null) {
        break missingId;
      }

      id = R.id.lachName3;
      TextView lachName3 = ViewBindings.findChildViewById(rootView, id);
      if (lachName3 == null) {
        break missingId;
      }

      // The loa lookups come after all twelve numbered ones, so a missing loa view is reported
      // only when every lach view was found.
      id = R.id.loaAchBg;
      LinearLayout loaAchBg = ViewBindings.findChildViewById(rootView, id);
      if (loaAchBg == null) {
        break missingId;
      }

      id = R.id.loaCatName;
      TextView loaCatName = ViewBindings.findChildViewById(rootView, id);
      if (loaCatName == null) {
        break missingId;
      }

      id = R.id.loaCatProgress;
      TextView loaCatProgress = ViewBindings.findChildViewById(rootView, id);
      if (loaCatProgress == null) {
        break missingId;
      }

      id = R.id.loaSeparator;
      LinearLayout loaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (loaSeparator == null) {
        break missingId;
      }

      // This is reached only when every one of the sixteen lookups has succeeded.
      return new ListAchievementsBinding((LinearLayout) rootView, lachIcon1, lachIcon2, lachIcon3,
          lachL1, lachL2, lachL3, lachMedal1, lachMedal2, lachMedal3, lachName1, lachName2,
          lachName3, loaAchBg, loaCatName, loaCatProgress, loaSeparator);
    }
    // id still holds the failed lookup's ID, and getResourceName gives its full name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
