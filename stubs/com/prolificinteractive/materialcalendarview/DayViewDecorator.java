// Stand-in for material-calendarview 2.x (JitPack only; the served 1.4.3 has another API): decides which days get a decoration and sets it.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
