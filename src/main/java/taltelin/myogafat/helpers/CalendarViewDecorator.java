/*
 * Decorator for the Material calendar that puts one drawable resource behind every day in a fixed
 * set. shouldDecorate tests a day against the set, and decorate sets the background drawable on a
 * day view.
 */
package taltelin.myogafat.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.HashSet;

public class CalendarViewDecorator implements DayViewDecorator{

    public final HashSet<CalendarDay> dates;
    private final Integer drawable;
    private Context c;

    public CalendarViewDecorator(Context context, Integer drawable, HashSet<CalendarDay> dates){
        this.c = context;
        this.drawable = drawable;
        // Copying the set means later changes to the caller's set do not affect this decorator.
        // The public field itself can still be modified.
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day){
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view){
        // The drawable is looked up from the resource id on each decorate call, using the context
        // given to the constructor.
        Drawable db = ContextCompat.getDrawable(c, drawable);
        view.setBackgroundDrawable(db);
    }


}
