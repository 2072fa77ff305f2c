/*
 * Holds final references to the root and twelve views of the activity_program_viewer2 layout,
 * including a ProgressBar, a RecyclerView and a Button. Either inflate overload inflates that
 * layout and hands its root to bind, and bind can also take a view tree inflated elsewhere. bind
 * fetches the twelve views by id in declaration order and constructs the object only when every
 * one is present. Otherwise it throws a NullPointerException whose message carries the resource
 * name of the first id that was not found. Because the fields are final, a binding always refers
 * to the views of the one tree it was built from.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import taltelin.myogafat.R;

public final class ActivityProgramViewer2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it holds the same view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once and is non-null on any returned instance, since bind
   * checks all twelve lookups before constructing.
   */
  @NonNull
  public final ImageView alcHard;

  @NonNull
  public final TextView alcName;

  @NonNull
  public final TextView alcPercent;

  @NonNull
  public final ProgressBar alcProgress;

  @NonNull
  public final ImageView apv2Bg;

  @NonNull
  public final MaterialCardView apv2BgL;

  @NonNull
  public final TextView apv2Subtitle;

  @NonNull
  public final MaterialToolbar apv2Toolbar;

  @NonNull
  public final Button avcNew;

  @NonNull
  public final LinearLayout avcNoTrain;

  @NonNull
  public final RecyclerView avcRV;

  @NonNull
  public final ImageView vcNoTrainI;

  /**
   * Private so that only bind creates instances. Its parameter order must match the argument list
   * in bind, because both pass twelve views positionally and several share a type, so a swap would
   * compile without error.
   */
  private ActivityProgramViewer2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alcHard, @NonNull TextView alcName, @NonNull TextView alcPercent,
      @NonNull ProgressBar alcProgress, @NonNull ImageView apv2Bg,
      @NonNull MaterialCardView apv2BgL, @NonNull TextView apv2Subtitle,
      @NonNull MaterialToolbar apv2Toolbar, @NonNull Button avcNew,
      @NonNull LinearLayout avcNoTrain, @NonNull RecyclerView avcRV,
      @NonNull ImageView vcNoTrainI) {
    this.rootView = rootView;
    this.alcHard = alcHard;
    this.alcName = alcName;
    this.alcPercent = alcPercent;
    this.alcProgress = alcProgress;
    this.apv2Bg = apv2Bg;
    this.apv2BgL = apv2BgL;
    this.apv2Subtitle = apv2Subtitle;
    this.apv2Toolbar = apv2Toolbar;
    this.avcNew = avcNew;
    this.avcNoTrain = avcNoTrain;
    this.avcRV = avcRV;
    this.vcNoTrainI = vcNoTrainI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, which leaves the caller to
   * place getRoot() on screen.
   */
  @NonNull
  public static ActivityProgramViewer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramViewer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root instead of parent, which bind
    // needs both to find the children and for its cast; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_program_viewer2, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramViewer2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several ids are missing only the first one reached is
    // reported. For example, with both avcNew and avcRV absent, the message names avcNew.
    missingId: {
      id = R.id.alcHard;
      ImageView alcHard = ViewBindings.findChildViewById(rootView, id);
      if (alcHard == null) {
        break missingId;
      }

      id = R.id.alcName;
      TextView alcName = ViewBindings.findChildViewById(rootView, id);
      if (alcName == null) {
        break missingId;
      }

      id = R.id.alcPercent;
      TextView alcPercent = ViewBindings.findChildViewById(rootView, id);
      if (alcPercent == null) {
        break missingId;
      }

      id = R.id.alcProgress;
      ProgressBar alcProgress = ViewBindings.findChildViewById(rootView, id);
      if (alcProgress == null) {
        break missingId;
      }

      id = R.id.apv2Bg;
      ImageView apv2Bg = ViewBindings.findChildViewById(rootView, id);
      if (apv2Bg == null) {
        break missingId;
      }

      id = R.id.apv2BgL;
      MaterialCardView apv2BgL = ViewBindings.findChildViewById(rootView, id);
      if (apv2BgL == null) {
        break missingId;
      }

      id = R.id.apv2Subtitle;
      TextView apv2Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (apv2Subtitle == null) {
        break missingId;
      }

      id = R.id.apv2Toolbar;
      MaterialToolbar apv2Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (apv2Toolbar == null) {
        break missingId;
      }

      id = R.id.avcNew;
      Button avcNew = ViewBindings.findChildViewById(rootView, id);
      if (avcNew == null) {
        break missingId;
      }

      id = R.id.avcNoTrain;
      LinearLayout avcNoTrain = ViewBindings.findChildViewById(rootView, id);
      if (avcNoTrain == null) {
        break missingId;
      }

      id = R.id.avcRV;
      RecyclerView avcRV = ViewBindings.findChildViewById(rootView, id);
      if (avcRV == null) {
        break missingId;
      }

      id = R.id.vcNoTrainI;
      ImageView vcNoTrainI = ViewBindings.findChildViewById(rootView, id);
      if (vcNoTrainI == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ActivityProgramViewer2Binding((ConstraintLayout) rootView, alcHard, alcName,
          alcPercent, alcProgress, apv2Bg, apv2BgL, apv2Subtitle, apv2Toolbar, avcNew, avcNoTrain,
          avcRV, vcNoTrainI);
    }
    // Converts the numeric id back to its resource name, so the exception points at a layout entry
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
