/*
 * Shows a month calendar with a mark on each day that has at least one tdcomplex row with ldoing
 * above 1, and opens ViewTrainDone for a marked day when it is tapped. setCalendar reads the rows
 * once during onCreate, copies their days and _id values into a set and a map, closes the
 * database, and hands both to an EventDecorator. The selection listener later looks dates up
 * through that decorator's dates and mhash. Opening and closing this screen use mirrored slide
 * animations.
 */
package taltelin.myogafat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.HashMap;
import java.util.HashSet;

import taltelin.myogafat.classes.LocaleHelper;
import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.EventDecorator;
import taltelin.myogafat.helpers.Utils;

/** Component for viewing calendar with done workouts */
public class CalendarView extends AppCompatActivity {

    /* attachBaseContext function
     * @param Context newBase - base class for locale */
    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by LocaleHelper.onAttach becomes the base, so string and layout
        // lookups for this screen go through it.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
    @BindView(R.id.cvCalendar) MaterialCalendarView cvCalendar;

    /* Start activity */
    public static void Start(Activity activity){
        activity.startActivity(new Intent(activity, CalendarView.class));
        // Called right after startActivity so the slide-in replaces the default transition; finish
        // plays the mirrored pair.
        activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }
    /* onCreate function. Create new activity
     * @param Bundle savedInstanceState - last state
    * Function will be: define template; define toolbar; set calendar */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_view);
        setTitle(R.string.cvLabel);
        // Binding must follow setContentView and precede setCalendar, which uses cvCalendar.
        ButterKnife.bind(this);
        // The action bar can be absent under some themes, hence the null check before showing the
        // Up arrow.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setCalendar();
    }

    /* Set Calendar function. Marks days with done workouts */
    private void setCalendar(){
        HashSet<CalendarDay> days = new HashSet<>();
        HashMap<CalendarDay, Integer> daysID = new HashMap<>();
        PDBHelper pdbHelper = new PDBHelper(CalendarView.this);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        // Only rows with ldoing above 1 are marked; of the selected columns, only mdate and _id
        // are read below.
        String sql = "select _id, mdate, ldoing, actids, case when ctid is null then -1 else ctid end as ctid from tdcomplex where ldoing > 1";
        Cursor cc = db.rawQuery(sql, null);
        if (cc!=null && cc.getCount()>0){
            cc.moveToFirst();
            while(!cc.isAfterLast()){
                CalendarDay day = CalendarDay.from(Utils.getCalendar(cc.getString(cc.getColumnIndex("mdate"))));
                // Several rows on one day collapse to a single set entry, and put keeps the _id of
                // the last such row the cursor returns, so a tap opens that row.
                days.add(day);
                daysID.put(day, cc.getInt(cc.getColumnIndex("_id")));
                cc.moveToNext();
            }
        }
        // The collections already hold every needed value, so the cursor, database and helper are
        // closed before the calendar is built; with no matching rows the set and map stay empty
        // and no day is marked.
        if (cc!=null) cc.close();
        db.close();
        pdbHelper.close();

        final EventDecorator eventDecorator = new EventDecorator(CalendarView.this, R.drawable.calendar_week_bg, days, daysID);
        cvCalendar.setDateTextAppearance(R.style.CalendarText);
        cvCalendar.setHeaderTextAppearance(R.style.CalendarHeader);
        cvCalendar.setWeekDayTextAppearance(R.style.CalendarWeekday);
        cvCalendar.addDecorator(eventDecorator);

        cvCalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // Unmarked dates are ignored; for a marked one the stored _id is passed to
                // ViewTrainDone.
                if (eventDecorator.dates.contains(date)){
                    ViewTrainDone.Start(CalendarView.this, eventDecorator.mhash.get(date));
                }

            }
        });
    }

    /* Finish function */
    @Override
    public void finish(){
        super.finish();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

    /* Back press button */
    /* Create options menu; no items */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /* Select menu item function
    * @param MenuItem item - selected item */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up goes through finish so the closing animation runs.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
