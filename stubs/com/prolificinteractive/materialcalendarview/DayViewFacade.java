// Stand-in for material-calendarview 2.x (JitPack only; the served 1.4.3 has another API): what a decorator may set on a day.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

public class DayViewFacade {
    Drawable background;

    DayViewFacade() {}

    public void setBackgroundDrawable(Drawable drawable) {
        background = drawable;
    }
}
