// Stand-in for material-calendarview 2.x (JitPack only; the served 1.4.3 has another API): a plain month grid: a top bar with
// the month and arrows to the months before and after, a row of weekday names and the days, each
// with the background its decorators give. A tapped day becomes the selected day and is reported.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {
    private final LinearLayout topbar;
    private final ImageView leftArrow;
    private final ImageView rightArrow;
    private final TextView title;
    private final List<TextView> weekDays = new ArrayList<>();
    private final List<TextView> cells = new ArrayList<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
    private CalendarDay shownMonth;
    private CalendarDay selectedDate;
    private int dateTextAppearance;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int cellHeight = (int) (44 * getResources().getDisplayMetrics().density);
        topbar = new LinearLayout(context);
        topbar.setGravity(Gravity.CENTER_VERTICAL);
        leftArrow = new ImageView(context);
        rightArrow = new ImageView(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        topbar.addView(leftArrow, new LayoutParams(cellHeight, cellHeight));
        topbar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        topbar.addView(rightArrow, new LayoutParams(cellHeight, cellHeight));
        // The arrows are the only way to change months here; unlike the library, swiping between
        // months does nothing.
        leftArrow.setOnClickListener(v -> showMonth(shownMonth.getYear(), shownMonth.getMonth() - 1));
        rightArrow.setOnClickListener(v -> showMonth(shownMonth.getYear(), shownMonth.getMonth() + 1));
        addView(topbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout names = new LinearLayout(context);
        String[] shortNames = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            TextView t = new TextView(context);
            t.setGravity(Gravity.CENTER);
            t.setText(shortNames[(firstDayOfWeek - 1 + i) % 7 + 1]);
            weekDays.add(t);
            names.addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(names, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(this::onCellClick);
                cells.add(cell);
                line.addView(cell, new LayoutParams(0, cellHeight, 1f));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        CalendarDay today = CalendarDay.today();
        showMonth(today.getYear(), today.getMonth());
    }

    private void showMonth(int year, int month1) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month1 - 1, 1);
        boolean changed = shownMonth != null;
        shownMonth = CalendarDay.from(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, 1);
        title.setText(new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7));
        for (TextView cell : cells) {
            CalendarDay day = CalendarDay.from(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            cell.setTag(day);
            cell.setText(String.valueOf(day.getDay()));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        refreshDays();
        if (changed && monthListener != null) monthListener.onMonthChanged(this, shownMonth);
    }

    private void refreshDays() {
        for (TextView cell : cells) {
            CalendarDay day = (CalendarDay) cell.getTag();
            boolean inMonth = day.getMonth() == shownMonth.getMonth();
            if (dateTextAppearance != 0) cell.setTextAppearance(dateTextAppearance);
            cell.setAlpha(inMonth ? 1f : 0.35f);
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator d : decorators) {
                if (d.shouldDecorate(day)) d.decorate(facade);
            }
            cell.setBackground(facade.background);
            // The selected day is shown in bold, underlined text, not with the library's coloured
            // circle behind the day.
            cell.setTypeface(null, day.equals(selectedDate) ? Typeface.BOLD : Typeface.NORMAL);
            cell.setPaintFlags(day.equals(selectedDate) ? cell.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG
                    : cell.getPaintFlags() & ~android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    private void onCellClick(View v) {
        CalendarDay day = (CalendarDay) v.getTag();
        selectedDate = day;
        refreshDays();
        if (dateListener != null) dateListener.onDateSelected(this, day, true);
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        refreshDays();
    }

    public void removeDecorators() {
        decorators.clear();
        refreshDays();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    /** Selects the day and shows its month; the date listener is not called. */
    public void setSelectedDate(CalendarDay date) {
        selectedDate = date;
        if (date != null && (date.getYear() != shownMonth.getYear() || date.getMonth() != shownMonth.getMonth())) {
            showMonth(date.getYear(), date.getMonth());
        } else {
            refreshDays();
        }
    }

    public void setLeftArrow(int drawableRes) {
        leftArrow.setImageResource(drawableRes);
    }

    public void setRightArrow(int drawableRes) {
        rightArrow.setImageResource(drawableRes);
    }

    public void setHeaderTextAppearance(int resId) {
        title.setTextAppearance(resId);
    }

    public void setWeekDayTextAppearance(int resId) {
        for (TextView t : weekDays) t.setTextAppearance(resId);
    }

    public void setDateTextAppearance(int resId) {
        dateTextAppearance = resId;
        refreshDays();
    }

    public boolean getTopbarVisible() {
        return topbar.getVisibility() == VISIBLE;
    }

    public void setTopbarVisible(boolean visible) {
        topbar.setVisibility(visible ? VISIBLE : GONE);
    }
}
