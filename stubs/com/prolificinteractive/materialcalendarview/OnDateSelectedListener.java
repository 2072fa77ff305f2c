// Stand-in for material-calendarview 2.x (JitPack only; the served 1.4.3 has another API): hears of a tapped day.
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
