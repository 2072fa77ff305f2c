/*
 * Binds the views of a TrainingStarter screen to the target's fields and routes clicks on its
 * buttons back to the target. The constructor finds each view by id under a root view, casts it
 * and assigns it. For each clickable view it also keeps the view in a private field and attaches a
 * listener that calls target.onViewClicked with that view. One method therefore serves every
 * button and has to tell them apart by the view it receives. unbind undoes all of this and may run
 * only once per binding.
 */
package taltelin.myogafat;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TrainingStarter_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as spent and
   * makes a second unbind throw.
   */
  private TrainingStarter target;

  /**
   * Each of the thirteen view fields holds one clickable view, matching the thirteen listeners set
   * in the constructor, so unbind can detach that listener after the target's own fields are
   * nulled.
   */
  private View view2131296482;

  private View view2131296489;

  private View view2131296478;

  private View view2131296481;

  private View view2131296486;

  private View view2131296490;

  private View view2131296480;

  private View view2131296483;

  private View view2131296476;

  private View view2131296479;

  private View view2131296477;

  private View view2131296484;

  private View view2131296485;

  /**
   * Uses the target's window decor view as the root, so every id below is searched in the whole
   * window hierarchy; if the content is not yet in place, the first required lookup throws.
   */
  public TrainingStarter_ViewBinding(TrainingStarter target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, using the quoted description in its
   * message, when the id is absent; castView throws when the view has another type. A layout
   * change that drops or retypes one of these ids therefore fails here rather than later as a null
   * field.
   */
  public TrainingStarter_ViewBinding(final TrainingStarter target, View source) {
    this.target = target;

    // Reused for each clickable view: found once as a plain View, then cast for the target's field
    // and kept in its own field for unbind.
    View view;
    target.stProgram = Utils.findRequiredViewAsType(source, R.id.stProgram, "field 'stProgram'", TextView.class);
    target.stHard = Utils.findRequiredViewAsType(source, R.id.stHard, "field 'stHard'", ImageView.class);
    target.stLength = Utils.findRequiredViewAsType(source, R.id.stLength, "field 'stLength'", TextView.class);
    target.stActNum = Utils.findRequiredViewAsType(source, R.id.stActNum, "field 'stActNum'", TextView.class);
    target.stCalories = Utils.findRequiredViewAsType(source, R.id.stCalories, "field 'stCalories'", TextView.class);
    target.stExercisesImgs = Utils.findRequiredViewAsType(source, R.id.stExercisesImgs, "field 'stExercisesImgs'", RecyclerView.class);
    // The minus and plus views, the two start buttons and the edit view all share onViewClicked.
    // The DebouncingOnClickListener drops a further click on any of them until its posted
    // re-enable has run, so a fast double tap reaches the target once.
    view = Utils.findRequiredView(source, R.id.stPrepareMinus, "field 'stPrepareMinus' and method 'onViewClicked'");
    target.stPrepareMinus = Utils.castView(view, R.id.stPrepareMinus, "field 'stPrepareMinus'", ImageView.class);
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so the target chooses the action from which view it got.
        target.onViewClicked(v);
      }
    });
    // Views with no click binding, such as this one, are only looked up, cast and assigned.
    target.stPrepare = Utils.findRequiredViewAsType(source, R.id.stPrepare, "field 'stPrepare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stPreparePlus, "field 'stPreparePlus' and method 'onViewClicked'");
    target.stPreparePlus = Utils.castView(view, R.id.stPreparePlus, "field 'stPreparePlus'", ImageView.class);
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stDoMinus, "field 'stDoMinus' and method 'onViewClicked'");
    target.stDoMinus = Utils.castView(view, R.id.stDoMinus, "field 'stDoMinus'", ImageView.class);
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stDo = Utils.findRequiredViewAsType(source, R.id.stDo, "field 'stDo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stDoPlus, "field 'stDoPlus' and method 'onViewClicked'");
    target.stDoPlus = Utils.castView(view, R.id.stDoPlus, "field 'stDoPlus'", ImageView.class);
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as LinearLayout, so the layout element with this id must be that class or a subclass,
    // or castView throws.
    target.stDoL = Utils.findRequiredViewAsType(source, R.id.stDoL, "field 'stDoL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.stRestMinus, "field 'stRestMinus' and method 'onViewClicked'");
    target.stRestMinus = Utils.castView(view, R.id.stRestMinus, "field 'stRestMinus'", ImageView.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stRest = Utils.findRequiredViewAsType(source, R.id.stRest, "field 'stRest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stRestPlus, "field 'stRestPlus' and method 'onViewClicked'");
    target.stRestPlus = Utils.castView(view, R.id.stRestPlus, "field 'stRestPlus'", ImageView.class);
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stHardMinus, "field 'stHardMinus' and method 'onViewClicked'");
    target.stHardMinus = Utils.castView(view, R.id.stHardMinus, "field 'stHardMinus'", ImageView.class);
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stHardWorkout = Utils.findRequiredViewAsType(source, R.id.stHardWorkout, "field 'stHardWorkout'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stHardPlus, "field 'stHardPlus' and method 'onViewClicked'");
    target.stHardPlus = Utils.castView(view, R.id.stHardPlus, "field 'stHardPlus'", ImageView.class);
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stHardL = Utils.findRequiredViewAsType(source, R.id.stHardL, "field 'stHardL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.stCirclesMinus, "field 'stCirclesMinus' and method 'onViewClicked'");
    target.stCirclesMinus = Utils.castView(view, R.id.stCirclesMinus, "field 'stCirclesMinus'", ImageView.class);
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stCircles = Utils.findRequiredViewAsType(source, R.id.stCircles, "field 'stCircles'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stCirclesPlus, "field 'stCirclesPlus' and method 'onViewClicked'");
    target.stCirclesPlus = Utils.castView(view, R.id.stCirclesPlus, "field 'stCirclesPlus'", ImageView.class);
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stCirclesL = Utils.findRequiredViewAsType(source, R.id.stCirclesL, "field 'stCirclesL'", LinearLayout.class);
    // stStart and stStart2 are both Buttons and both go to the same handler, which must
    // distinguish them by view.
    view = Utils.findRequiredView(source, R.id.stStart, "field 'stStart' and method 'onViewClicked'");
    target.stStart = Utils.castView(view, R.id.stStart, "field 'stStart'", Button.class);
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lock image is bound without a listener, while stEditExercises below gets one.
    target.stEditExercisesLock = Utils.findRequiredViewAsType(source, R.id.stEditExercisesLock, "field 'stEditExercisesLock'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stEditExercises, "field 'stEditExercises' and method 'onViewClicked'");
    target.stEditExercises = Utils.castView(view, R.id.stEditExercises, "field 'stEditExercises'", TextView.class);
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stStart2, "field 'stStart2' and method 'onViewClicked'");
    target.stStart2 = Utils.castView(view, R.id.stStart2, "field 'stStart2'", Button.class);
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Copies and clears the target reference first, so a repeated call fails fast with
   * IllegalStateException instead of touching views again.
   */
  @Override
  public void unbind() {
    TrainingStarter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets it stop holding these views; any use of them after unbind
    // meets null.
    target.stProgram = null;
    target.stHard = null;
    target.stLength = null;
    target.stActNum = null;
    target.stCalories = null;
    target.stExercisesImgs = null;
    target.stPrepareMinus = null;
    target.stPrepare = null;
    target.stPreparePlus = null;
    target.stDoMinus = null;
    target.stDo = null;
    target.stDoPlus = null;
    target.stDoL = null;
    target.stRestMinus = null;
    target.stRest = null;
    target.stRestPlus = null;
    target.stHardMinus = null;
    target.stHardWorkout = null;
    target.stHardPlus = null;
    target.stHardL = null;
    target.stCirclesMinus = null;
    target.stCircles = null;
    target.stCirclesPlus = null;
    target.stCirclesL = null;
    target.stStart = null;
    target.stEditExercisesLock = null;
    target.stEditExercises = null;
    target.stStart2 = null;

    // Each anonymous listener captures target, so removing it breaks the link from view to
    // listener to target; the stored view field is then cleared as well.
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
  }
}
