/*
 * Binds a ProgramViewer instance to eight views in its window, among them a grid, a progress bar
 * and a recycler list. It also makes avcNew call onViewClicked() through a debounced click
 * listener. The binding keeps avcNew only so that unbind can remove that listener; unbind also
 * nulls the eight fields and may run only once.
 */
package taltelin.myogafat;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProgramViewer_ViewBinding implements Unbinder {
  private ProgramViewer target;

  private View avcNewView;

  /**
   * Defaults the search root to the target's window decor view, so the layout must already be set
   * on the window.
   */
  public ProgramViewer_ViewBinding(ProgramViewer target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order below. A missing id or a wrong class, for example vcViewActivitysL
   * not being a CardView, throws IllegalStateException and leaves the earlier fields set.
   */
  public ProgramViewer_ViewBinding(final ProgramViewer target, View source) {
    this.target = target;

    View view;
    target.vcNoTrain = Utils.findRequiredViewAsType(source, R.id.vcNoTrain, "field 'vcNoTrain'", LinearLayout.class);
    target.avcGrid = Utils.findRequiredViewAsType(source, R.id.avcGrid, "field 'avcGrid'", GridView.class);
    target.avcProgress = Utils.findRequiredViewAsType(source, R.id.avcProgress, "field 'avcProgress'", TextView.class);
    target.avcDays = Utils.findRequiredViewAsType(source, R.id.avcDays, "field 'avcDays'", TextView.class);
    target.avcProgressBar = Utils.findRequiredViewAsType(source, R.id.avcProgressBar, "field 'avcProgressBar'", ProgressBar.class);
    target.avcTopBar = Utils.findRequiredViewAsType(source, R.id.avcTopBar, "field 'avcTopBar'", LinearLayout.class);
    target.vcViewActivitysL = Utils.findRequiredViewAsType(source, R.id.vcViewActivitysL, "field 'vcViewActivitysL'", CardView.class);
    target.avcExercises = Utils.findRequiredViewAsType(source, R.id.avcExercises, "field 'avcExercises'", RecyclerView.class);
    // avcNew gets no field on the target; avcNewView is its only holder.
    view = Utils.findRequiredView(source, R.id.avcNew, "method 'onViewClicked'");
    avcNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProgramViewer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vcNoTrain = null;
    target.avcGrid = null;
    target.avcProgress = null;
    target.avcDays = null;
    target.avcProgressBar = null;
    target.avcTopBar = null;
    target.vcViewActivitysL = null;
    target.avcExercises = null;

    // Detaches the listener so that avcNew no longer references the target through it.
    avcNewView.setOnClickListener(null);
    avcNewView = null;
  }
}
