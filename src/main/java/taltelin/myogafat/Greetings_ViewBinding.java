/*
 * Binds the views of a Greetings activity to its fields and routes clicks on the next button to
 * its onViewClicked. The one-argument constructor uses the window's decor view as the search root,
 * so the activity's layout must already be set. unbind clears the fields and the listener, and may
 * run only once.
 */
package taltelin.myogafat;

import android.view.View;
import android.widget.Button;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;

public class Greetings_ViewBinding implements Unbinder {
  private Greetings target;

  private View agButtonNextView;

  public Greetings_ViewBinding(Greetings target) {
    this(target, target.getWindow().getDecorView());
  }

  public Greetings_ViewBinding(final Greetings target, View source) {
    this.target = target;

    View view;
    // Each description string becomes part of the exception message if the id is missing from the
    // layout or has the wrong type.
    view = Utils.findRequiredView(source, R.id.agButtonNext, "field 'agButtonNext' and method 'onViewClicked'");
    target.agButtonNext = Utils.castView(view, R.id.agButtonNext, "field 'agButtonNext'", Button.class);
    agButtonNextView = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked is not fired several times
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    Greetings target = this.target;
    // A second unbind throws here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agButtonNext = null;
    target.pager = null;
    target.pageIndicatorView = null;

    agButtonNextView.setOnClickListener(null);
    agButtonNextView = null;
  }
}
