// Stand-in for material-calendarview 2.x (JitPack only; the served 1.4.3 has another API): hears of the month shown changing.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
