/*
 * Binds the MaterialCalendarView with id cvCalendar to the cvCalendar field of a CalendarView and
 * clears it on unbind.
 */
package taltelin.myogafat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class CalendarView_ViewBinding implements Unbinder {
  private CalendarView target;

  /**
   * Takes the root from the window's decor view; the layout must already be inflated there for the
   * required lookup to succeed.
   */
  public CalendarView_ViewBinding(CalendarView target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalendarView_ViewBinding(CalendarView target, View source) {
    this.target = target;

    target.cvCalendar = Utils.findRequiredViewAsType(source, R.id.cvCalendar, "field 'cvCalendar'", MaterialCalendarView.class);
  }

  @Override
  public void unbind() {
    CalendarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvCalendar = null;
  }
}
