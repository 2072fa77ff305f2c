/*
 * Binds the views of a Training screen to the target's fields and sends taps on the sound, pause,
 * next, exit and video layout views to target.onViewClicked. The constructor finds each view by id
 * under a root view, casts and assigns it, and records each clickable view in a private field.
 * unbind later nulls the target's fields and detaches those listeners, and may run only once.
 */
package taltelin.myogafat;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

public class Training_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws because of that.
   */
  private Training target;

  private View view2131296538;

  private View view2131296491;

  private View view2131296493;

  private View view2131296490;

  private View view2131296541;

  /**
   * Uses the window decor view as the lookup root, so the content holding these ids has to be in
   * place first, or the first required lookup throws.
   */
  public Training_ViewBinding(Training target) {
    this(target, target.getWindow().getDecorView());
  }

  public Training_ViewBinding(final Training target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tSound, "field 'tSound' and method 'onViewClicked'");
    target.tSound = Utils.castView(view, R.id.tSound, "field 'tSound'", ImageView.class);
    view2131296538 = view;
    // The debouncing listener ignores another click on a bound view until its posted re-enable
    // runs, so pause or next is not triggered twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tTimeFrom = Utils.findRequiredViewAsType(source, R.id.tTimeFrom, "field 'tTimeFrom'", TextView.class);
    target.tTitle = Utils.findRequiredViewAsType(source, R.id.tTitle, "field 'tTitle'", TextView.class);
    target.tStatus = Utils.findRequiredViewAsType(source, R.id.tStatus, "field 'tStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tPause, "field 'tPause' and method 'onViewClicked'");
    target.tPause = Utils.castView(view, R.id.tPause, "field 'tPause'", ImageView.class);
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here the field and id names differ: tTimeD comes from tTime, and below tTimePassed comes
    // from tTimeElapsed and tCalories from tCalory. Renaming either side means checking the other.
    target.tTimeD = Utils.findRequiredViewAsType(source, R.id.tTime, "field 'tTimeD'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tNext, "field 'tNext' and method 'onViewClicked'");
    target.tNext = Utils.castView(view, R.id.tNext, "field 'tNext'", ImageView.class);
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tTrFrom = Utils.findRequiredViewAsType(source, R.id.tTrFrom, "field 'tTrFrom'", TextView.class);
    target.tTimePassed = Utils.findRequiredViewAsType(source, R.id.tTimeElapsed, "field 'tTimePassed'", TextView.class);
    target.tCalories = Utils.findRequiredViewAsType(source, R.id.tCalory, "field 'tCalories'", TextView.class);
    // The layout element must be an ExoPlayer PlayerView, or the cast in the lookup throws.
    target.tVideo = Utils.findRequiredViewAsType(source, R.id.tVideo, "field 'tVideo'", PlayerView.class);
    target.tExerciseInfo = Utils.findRequiredViewAsType(source, R.id.tExerciseInfo, "field 'tExerciseInfo'", ImageView.class);
    target.tProgressView = Utils.findRequiredViewAsType(source, R.id.tProgressBar, "field 'tProgressView'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tExit, "field 'tExit' and method 'onViewClicked'");
    target.tExit = Utils.castView(view, R.id.tExit, "field 'tExit'", ImageView.class);
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tVideoPhoto = Utils.findRequiredViewAsType(source, R.id.tVideoPhoto, "field 'tVideoPhoto'", ImageView.class);
    target.tSides = Utils.findRequiredViewAsType(source, R.id.tSides, "field 'tSides'", TextView.class);
    // tVideoLayout has a click binding but no target field; only view2131296541 holds it, so
    // unbind can still remove its listener.
    view = Utils.findRequiredView(source, R.id.tVideoLayout, "method 'onViewClicked'");
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Takes and clears target before nulling fields, so a repeated call throws IllegalStateException
   * at once.
   */
  @Override
  public void unbind() {
    Training target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tSound = null;
    target.tTimeFrom = null;
    target.tTitle = null;
    target.tStatus = null;
    target.tPause = null;
    target.tTimeD = null;
    target.tNext = null;
    target.tTrFrom = null;
    target.tTimePassed = null;
    target.tCalories = null;
    target.tVideo = null;
    target.tExerciseInfo = null;
    target.tProgressView = null;
    target.tExit = null;
    target.tVideoPhoto = null;
    target.tSides = null;

    // Each listener is removed so the views no longer keep the target alive through the captured
    // reference.
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
  }
}
