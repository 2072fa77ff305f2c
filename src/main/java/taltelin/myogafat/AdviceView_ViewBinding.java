/*
 * Fills four views of an AdviceView, three text views and one image view, from a root view
 * supplied by the caller, and nulls them again on unbind; no listeners are attached.
 */
package taltelin.myogafat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdviceView_ViewBinding implements Unbinder {
  private AdviceView target;

  /**
   * Each lookup throws if its id is absent or has another type, so the root must contain all four
   * views.
   */
  public AdviceView_ViewBinding(AdviceView target, View source) {
    this.target = target;

    target.avNumber = Utils.findRequiredViewAsType(source, R.id.avNumber, "field 'avNumber'", TextView.class);
    target.avTitle = Utils.findRequiredViewAsType(source, R.id.avTitle, "field 'avTitle'", TextView.class);
    target.avText = Utils.findRequiredViewAsType(source, R.id.avText, "field 'avText'", TextView.class);
    target.avNew = Utils.findRequiredViewAsType(source, R.id.avNew, "field 'avNew'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdviceView target = this.target;
    // Nulling target before clearing the fields makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avNumber = null;
    target.avTitle = null;
    target.avText = null;
    target.avNew = null;
  }
}
