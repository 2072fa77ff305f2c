/*
 * Marks a fixed set of days in a MaterialCalendarView with one background drawable. The calendar
 * asks shouldDecorate for each shown day and calls decorate for the days it accepts. The date set
 * is copied at construction, while the map is kept as the caller's own object.
 */
package taltelin.myogafat.helpers;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.HashMap;
import java.util.HashSet;

public class EventDecorator implements DayViewDecorator {
    private Context context;
    public final HashSet<CalendarDay> dates;
    private final Integer drawable;
    public final HashMap<CalendarDay, Integer> mhash;

    public EventDecorator(Context context, Integer drawable, HashSet<CalendarDay> dates, HashMap<CalendarDay, Integer> calendarDayIntegerHashMap) {
        this.context = context;
        this.drawable = drawable;
        // Copied, so later changes to the caller's set do not change which days are marked.
        this.dates = new HashSet<>(dates);
        this.mhash = calendarDayIntegerHashMap;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // drawable is a resource id, resolved with the stored context on every decorate call.
        view.setBackgroundDrawable(ContextCompat.getDrawable(context, drawable));
    }
}
