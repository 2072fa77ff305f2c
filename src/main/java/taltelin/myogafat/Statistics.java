/*
 * Shows training and body-measure statistics in a fragment. It has totals over every tdcomplex
 * row, the current week's tdcomplex rows marked on a calendar with a count against the weekly
 * goal, and four line charts over a period picked in a chart settings dialog: per-day sums of
 * ldoing and of lcalory from tdcomplex, weight from tmeasures, and talia, bedra and gryd from
 * tmeasures. onViewCreated opens a readable database and styles the four charts, then onStart
 * calls fillAlldata, which runs setWeekProgress, setStatData and showCharts in that order. The
 * chart methods share the dateFrom lower bound set by showCharts and one cursor field, each
 * closing the previous cursor before its own query. Each chart keeps label and id lists parallel
 * to its entry x positions, so axis labels and long presses can map a point back to its date and
 * row.
 */
package taltelin.myogafat;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import taltelin.myogafat.classes.DialogConfigurateCharts;
import taltelin.myogafat.classes.DialogSetTrain;
import taltelin.myogafat.classes.Goals;
import taltelin.myogafat.classes.MParameters;
import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.classes.measure.Converter;
import taltelin.myogafat.helpers.ChartsHelper;
import taltelin.myogafat.helpers.EventDecorator;
import taltelin.myogafat.helpers.Utils;

public class Statistics extends Fragment{
    /**
     * Refreshed from getContext() at each entry point; prepareChart, prepareLine, the formatters
     * and the unit lookups all read it instead of calling getContext() again.
     */
    Context cont;
    /**
     * Created once in onViewCreated and kept across view re-creation; it, sqlDB and cursor are
     * closed only in onDestroy.
     */
    PDBHelper helper;
    SQLiteDatabase sqlDB;
    /**
     * One cursor shared by every query method. setStatData and setWeekProgress close it and set it
     * to null, while each chart method closes whatever is left before querying and leaves its own
     * cursor open until the next query or onDestroy.
     */
    Cursor cursor;
    @BindView(R.id.stWorkouts)
    TextView stWorkouts;
    @BindView(R.id.stTime)
    TextView stTime;
    @BindView(R.id.stCalories)
    TextView stCalories;
    @BindView(R.id.stChart1)
    LineChart stChart1;
    @BindView(R.id.fsWorkoutsCount)
    TextView fsWorkoutsCount;
    @BindView(R.id.fsCalWeek)
    MaterialCalendarView fsCalWeek;
    @BindView(R.id.fwlNDW)
    TextView fwlNDW;
    @BindView(R.id.fsViewAll)
    Button fsViewAll;
    /**
     * Lower date bound that showCharts writes and that the four chart queries compare against
     * strftime('%Y-%m-%d', mdate); it must be set before any chart method runs.
     */
    String dateFrom = "";
    @BindView(R.id.stCalendar)
    TextView stCalendar;
    @BindView(R.id.fsScrollView)
    ScrollView fsScrollView;
    /**
     * Period choice read from DialogConfigurateCharts; only values 0 to 3 change dateFrom.
     */
    int typeOfCharts = 0;
    @BindView(R.id.stChart1ND)
    LinearLayout stChart1ND;
    @BindView(R.id.stChart2)
    LineChart stChart2;
    @BindView(R.id.stChart2ND)
    LinearLayout stChart2ND;
    @BindView(R.id.stChart3)
    LineChart stChart3;
    @BindView(R.id.stChart3ND)
    LinearLayout stChart3ND;
    @BindView(R.id.stChart3Add)
    ImageView stChart3Add;
    @BindView(R.id.stChart4)
    LineChart stChart4;
    @BindView(R.id.stChart4Add)
    ImageView stChart4Add;
    @BindView(R.id.stChart4ND)
    LinearLayout stChart4ND;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * views are only valid between those two calls.
     */
    Unbinder unbinder;

    /**
     * Static factory used instead of passing arguments; the fragment carries no Bundle state and
     * rebuilds everything from the database in onStart.
     */
    static Statistics init(){
        return new Statistics();
    }

    public Statistics() {
    }

    @Override
    public void onDestroy() {
        // Closing order is cursor, then database, then helper; any exception during close is
        // swallowed so destruction continues.
        super.onDestroy();
        try{
            if (cursor!=null) cursor.close();
            if (sqlDB!=null) sqlDB.close();
            if (helper!=null) helper.close();
        }catch (Exception e){}
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_statistics, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a context nothing is set up, so helper and sqlDB stay as they were; fillAlldata
        // has its own context check.
        if (getContext() == null) return;
        cont = getContext();
        // Reuses an existing helper when the view is re-created after onDestroyView, and reopens
        // the database only if it was never opened or has been closed.
        if (helper == null) helper = new PDBHelper(getContext());
        if (sqlDB == null || !sqlDB.isOpen()) sqlDB = helper.getReadableDatabase();
        // Hides the month header so only the week grid shows.
        fsCalWeek.setTopbarVisible(false);
        // Axis and legend styling is applied once per view here; later refreshes only clear and
        // refill data through clearChart.
        prepareChart(stChart1);
        prepareChart(stChart2);
        prepareChart(stChart3);
        prepareChart(stChart4);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning from the screens opened by clicks or long presses
        // reloads the counts and charts.
        fillAlldata();
    }

    void fillAlldata() {
        if (getContext() == null) return;
        cont = getContext();
        // The order matters for the cursor field: setWeekProgress and setStatData leave it null,
        // and the chart methods then each replace it in turn.
        setWeekProgress();
        setStatData();
        showCharts();
    }

    void showCharts(){
        if (getContext() == null) return;
        cont = getContext();
        // Clearing first removes old data and the padded axis bounds that chartWeight3 and
        // chartParameters4 set, so a shorter or emptier period does not keep a stale scale.
        clearChart(stChart1);
        clearChart(stChart2);
        clearChart(stChart3);
        clearChart(stChart4);
        typeOfCharts = DialogConfigurateCharts.getChartType(cont);
        switch (typeOfCharts){
            // Period 0 moves back 30 days from the calendar Utils.getCalendar returns, so with a
            // base of 2020-03-31 dateFrom becomes the line for 2020-03-01.
            case 0: { Calendar cal = Utils.getCalendar(""); cal.add(Calendar.DATE, -30); dateFrom = Utils.getDateLine(cal, "-"); } break;
            case 1: { Calendar cal = Utils.getCalendar(""); cal.add(Calendar.DATE, -7); dateFrom = Utils.getDateLine(cal, "-"); } break;
            // Period 2 keeps year and month and sets the day to 1, giving the first day of that
            // month.
            case 2: { Calendar cal = Utils.getCalendar(""); cal.set(Calendar.DAY_OF_MONTH, 1); dateFrom = Utils.getDateLine(cal, "-"); } break;
            // Period 3 uses a fixed early bound so every dated row at or after it is charted; any
            // other type value leaves the previous dateFrom in place.
            case 3: dateFrom =  "2016-01-01"; break;
        }
        chartWorkouts1();
        chartCalories2();
        chartWeight3();
        chartParameters4();
    }

    void setStatData(){
        // Aggregates over all tdcomplex rows with no date filter; null lcalory counts as 0 and
        // count(*) counts every row, including rows with no ldoing.
        cursor = sqlDB.rawQuery("select  sum(case when lcalory is null then 0 else lcalory end) as calories, " +
                "sum(ldoing) as times, " +
                "count(*) as totale " +
                "from tdcomplex ", null);
        // An aggregate query returns one row even on an empty table, so the text views are filled
        // whenever the cursor exists; sum of ldoing is then null and getInt reads it as 0.
        if (cursor != null && cursor.getCount()>0) {cursor.moveToFirst();
            stWorkouts.setText(String.valueOf(cursor.getInt(cursor.getColumnIndex("totale"))));
            stTime.setText(Utils.getTimeWriteH(cursor.getInt(cursor.getColumnIndex("times"))));
            // Locale.US keeps a dot as the decimal separator, so a total of 1234.56 shows as
            // 1234.6.
            stCalories.setText(String.format(Locale.US, "%.1f", cursor.getFloat(cursor.getColumnIndex("calories"))));
        }
        if (cursor != null) cursor.close();
        cursor = null;
    }



    /**
     * Builds one point per day that has ldoing > 0 since dateFrom, with y as that day's summed
     * ldoing and the day's largest _id kept for long presses.
     */
    void chartWorkouts1(){
        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Integer> ids = new ArrayList<>();
        if (cursor != null) cursor.close();
        // Grouping by the date part merges several rows on one day; max(_id) picks a single row id
        // to open for that day.
        cursor = sqlDB.rawQuery("select max(_id) as _id, strftime('%Y-%m-%d',mdate) as m_date, " +
                "sum(case when ldoing is null then 0 else ldoing end) as last " +
                "from tdcomplex " +
                "where ldoing>0 and strftime('%Y-%m-%d',mdate) >= '"+dateFrom+"'" +
                "group by strftime('%Y-%m-%d',mdate) " +
                "order by mdate asc", null);
        if (cursor != null && cursor.getCount()>0) {cursor.moveToFirst();
            // x positions are 0, 1, 2 and so on in date order rather than real dates, so days
            // without rows are not shown as gaps and labels.get(x) is that point's date.
            int i = 0;
            while (!cursor.isAfterLast()) {
                entries.add(new Entry(i, cursor.getInt(cursor.getColumnIndex("last"))));
                Calendar date = Utils.getCalendar(cursor.getString(cursor.getColumnIndex("m_date")));
                labels.add(ChartsHelper.getChartDate(date, 3));
                ids.add(cursor.getInt(cursor.getColumnIndex("_id")));
                cursor.moveToNext(); i++;
            }
            stChart1.setVisibility(View.VISIBLE);
            stChart1ND.setVisibility(View.GONE);
            LineDataSet ds = new LineDataSet(entries, getString(R.string.st_sport_leg));
            prepareLine(ds, R.color.colorAccent);
            LineData data = new LineData(ds);
            data.setValueTextColor(ContextCompat.getColor(cont, R.color.white));
            stChart1.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Only whole indices inside the label list get text; fractional or
                    // out-of-range axis positions print empty, for example 1.5 truncates to 1 and
                    // uses the second label.
                    int position = (int)value;
                    if (position>=0 && position<labels.size()) return labels.get(position);
                    return "";
                }
            });
            stChart1.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int v = (int)value;
                    // Splits the integer value into quotient and remainder by 60, so 125 prints as
                    // 02:05 and 59 as 00:59.
                    return String.format(Locale.US, "%02d:%02d", v / 60, v % 60);
                }
            });
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    int v = (int)value;
                    return String.format(Locale.US, "%02d:%02d", v / 60, v % 60);
                }
            });
            stChart1.setOnChartGestureListener(new OnChartGestureListener() {
                @Override
                public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                }

                @Override
                public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                }

                @Override
                public void onChartLongPressed(MotionEvent me) {
                    // Finds the entry nearest the press; its x is the index into ids, so the press
                    // opens ViewTrainDone for that day's max(_id).
                    Entry e = stChart1.getEntryByTouchPoint(me.getX(), me.getY());
                    if (e == null) return;
                    int p = (int)e.getX();
                    if (p>=0 && p<ids.size()) ViewTrainDone.Start(getActivity(), ids.get(p));
                }

                @Override
                public void onChartDoubleTapped(MotionEvent me) {

                }

                @Override
                public void onChartSingleTapped(MotionEvent me) {

                }

                @Override
                public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

                }

                @Override
                public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

                }

                @Override
                public void onChartTranslate(MotionEvent me, float dX, float dY) {

                }
            });
            stChart1.setData(data);
        }else{
            stChart1.setVisibility(View.GONE);
            stChart1ND.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Same per-day shape as chartWorkouts1 but sums lcalory with null as 0 and, unlike the workout
     * chart, keeps days whose sum is 0.
     */
    void chartCalories2(){
        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Integer> ids = new ArrayList<>();
        if (cursor != null) cursor.close();
        cursor = sqlDB.rawQuery("select max(_id) as _id, strftime('%Y-%m-%d',mdate) as m_date, " +
                "sum(CASE WHEN lcalory IS NULL THEN 0 ELSE lcalory END) as last " +
                "from tdcomplex " +
                "where strftime('%Y-%m-%d',mdate) >= '"+dateFrom+"'" +
                "group by strftime('%Y-%m-%d',mdate) " +
                "order by mdate asc", null);
        if (cursor != null && cursor.getCount()>0) {cursor.moveToFirst();
            int i = 0;
            while (!cursor.isAfterLast()) {
                Calendar date = Utils.getCalendar(cursor.getString(cursor.getColumnIndex("m_date")));
                labels.add(ChartsHelper.getChartDate(date, 3));
                // getInt truncates the summed calories, so a day totalling 250.7 plots as 250.
                entries.add(new Entry(i, cursor.getInt(cursor.getColumnIndex("last"))));
                ids.add(cursor.getInt(cursor.getColumnIndex("_id")));
                cursor.moveToNext(); i++;
            }
            stChart2.setVisibility(View.VISIBLE);
            stChart2ND.setVisibility(View.GONE);
            LineDataSet ds = new LineDataSet(entries, getString(R.string.stat_leg_kal));
            prepareLine(ds, R.color.colorAccent);
            LineData data = new LineData(ds);
            data.setValueTextColor(ContextCompat.getColor(cont, R.color.white));

            stChart2.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int position = (int)value;
                    if (position>=0 && position<labels.size()) return labels.get(position);
                    return "";
                }
            });
            stChart2.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Axis labels are truncated to integers; 199.9 prints as 199.
                    return (int)value+"";
                }
            });
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return (int)value+"";
                }
            });
            stChart2.setOnChartGestureListener(new OnChartGestureListener() {
                @Override
                public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                }

                @Override
                public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                }

                @Override
                public void onChartLongPressed(MotionEvent me) {
                    // Same index mapping as chart 1: x is the position in ids, so the press opens
                    // that day's max(_id) row.
                    Entry e = stChart2.getEntryByTouchPoint(me.getX(), me.getY());
                    if (e == null) return;
                    int p = (int)e.getX();
                    if (p>=0 && p<ids.size()) ViewTrainDone.Start(getActivity(), ids.get(p));
                }

                @Override
                public void onChartDoubleTapped(MotionEvent me) {

                }

                @Override
                public void onChartSingleTapped(MotionEvent me) {

                }

                @Override
                public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

                }

                @Override
                public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

                }

                @Override
                public void onChartTranslate(MotionEvent me, float dX, float dY) {

                }
            });
            stChart2.setData(data);
        }else{
            stChart2.setVisibility(View.GONE);
            stChart2ND.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Plots each stored weight on or after dateFrom, one point per tmeasures row, skipping rows
     * whose weight parses to 0 or less.
     */
    void chartWeight3(){
        if (cursor != null) cursor.close();
        // Filters out empty weight text and the '-1.0' text in SQL; values that still parse to 0
        // or less are dropped in the loop below.
        cursor = sqlDB.rawQuery("select _id, strftime('%Y-%m-%d',mdate) as m_date, weight from tmeasures " +
                "where weight!='' and weight!='-1.0' and strftime('%Y-%m-%d',mdate) >= '"+dateFrom+"'" +
                "order by mdate asc", null);
        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        if (cursor != null && cursor.getCount()>0) {cursor.moveToFirst();
            // min starts high and max low so the first kept value sets both; they then track the
            // range for the padded axis bounds.
            int i = 0; float val = 0; float min = 1000; float max = 0;
            while (!cursor.isAfterLast()) {
                val = Converter.getDoubleData(cursor.getString(cursor.getColumnIndex("weight")));
                if (val > 0 ) {
                    Calendar date = Utils.getCalendar(cursor.getString(cursor.getColumnIndex("m_date")));
                    labels.add(ChartsHelper.getChartDate(date, 3));
                    // i advances only for kept rows, so entries, labels and ids stay aligned by
                    // index even when some rows are skipped.
                    entries.add(new Entry(i, val)); i++;
                    ids.add(cursor.getInt(cursor.getColumnIndex("_id")));
                    if (val < min) min = val;
                    if (val > max) max = val;
                }
                cursor.moveToNext();
            }
            stChart3.setVisibility(View.VISIBLE);
            stChart3ND.setVisibility(View.GONE);
            // Rows can exist yet all be skipped, so the chart is hidden again when no entry
            // survived.
            if (entries.size() == 0){
                stChart3.setVisibility(View.GONE);
                stChart3ND.setVisibility(View.VISIBLE);
            }else {
                // Pads the axis by 10 on each side, so weights from 70 to 82 give a left axis from
                // 60 to 92.
                min = min - 10;
                max = max + 10;
                // If padding drops min to 0 or below, for example a lowest weight of 8 giving -2,
                // the bounds are not applied and the axis keeps the minimum of 0 from clearChart.
                if (min > 0 && min < max) {
                    stChart3.getAxisLeft().setAxisMinimum(min);
                    stChart3.getAxisLeft().setAxisMaximum(max);
                }

                // The legend text pairs the weight label with a unit chosen by
                // MParameters.getUnit; the legend only shows if enabled, and prepareChart turns it
                // off.
                LineDataSet ds = new LineDataSet(entries, String.format("%s, %s", getString(R.string.am_weight), getString(MParameters.getUnit(cont) ? R.string.txt_kg : R.string.txt_lb)));
                prepareLine(ds, R.color.colorAccent);
                Converter converter = new Converter(cont);
                LineData data = new LineData(ds);
                data.setValueTextColor(ContextCompat.getColor(cont, R.color.white));
                data.setValueFormatter(new IValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                        // Point labels go through Converter.getValWe with the float value, while
                        // the axis formatter below first truncates to int.
                        return converter.getValWe(value, false);
                    }
                });

                stChart3.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        int position = (int) value;
                        if (position >= 0 && position < labels.size()) return labels.get(position);
                        return "";
                    }
                });
                stChart3.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        return converter.getValWe((int) value, false);
                    }
                });
                stChart3.setOnChartGestureListener(new OnChartGestureListener() {
                    @Override
                    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                    }

                    @Override
                    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                    }

                    @Override
                    public void onChartLongPressed(MotionEvent me) {
                        Entry e = stChart3.getEntryByTouchPoint(me.getX(), me.getY());
                        if (e == null) return;
                        int p = (int) e.getX();
                        // Long press opens AddMeasure with the tmeasures _id kept at that point's
                        // x index.
                        if (p >= 0 && p < ids.size()) AddMeasure.Start(getActivity(), ids.get(p));
                    }

                    @Override
                    public void onChartDoubleTapped(MotionEvent me) {

                    }

                    @Override
                    public void onChartSingleTapped(MotionEvent me) {

                    }

                    @Override
                    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

                    }

                    @Override
                    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

                    }

                    @Override
                    public void onChartTranslate(MotionEvent me, float dX, float dY) {

                    }
                });
                stChart3.setData(data);
            }

        }else{
            stChart3.setVisibility(View.GONE);
            stChart3ND.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Plots three measures from each tmeasures row on or after dateFrom as up to three lines that
     * share one x index per row.
     */
    void chartParameters4(){
        if (cursor != null) cursor.close();
        cursor = sqlDB.rawQuery("select _id, strftime('%Y-%m-%d',mdate) as m_date, " +
                "talia, bedra,  gryd from tmeasures " +
                "where strftime('%Y-%m-%d',mdate) >= '"+dateFrom+"'" +
                "order by mdate asc", null);
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<Entry> talia = new ArrayList<>();
        ArrayList<Entry> bedra = new ArrayList<>();
        ArrayList<Entry> gryd = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        if (cursor != null && cursor.getCount()>0) {cursor.moveToFirst();
            // One min and max pair covers all three series, so the padded axis fits every line
            // together.
            int i = 0; int vT = 0; int vB = 0; int vG = 0;   float val = 0; float min = 1000; float max = 0;
            while (!cursor.isAfterLast()) {
                vT = Converter.getIntData(cursor.getString(cursor.getColumnIndex("talia")));
                vB = Converter.getIntData(cursor.getString(cursor.getColumnIndex("bedra")));
                vG = Converter.getIntData(cursor.getString(cursor.getColumnIndex("gryd")));
                // A series gets a point only where its own value is positive, so a row with talia
                // 80 and the others 0 adds a point to talia alone at that row's x.
                if (vT>0){
                    talia.add(new Entry(i, vT));
                    val = vT;
                    if (val < min) min = val;
                    if (val > max) max = val;
                }
                if (vB>0){
                    bedra.add(new Entry(i, vB));
                    val = vB;
                    if (val < min) min = val;
                    if (val > max) max = val;
                }
                if (vG>0){
                    gryd.add(new Entry(i, vG));
                    val = vG;
                    if (val < min) min = val;
                    if (val > max) max = val;
                }
                // The x index, label and id advance only when at least one value in the row is
                // positive, keeping labels and ids aligned with the shared x positions.
                if (vT>0 || vB>0 || vG>0){
                    Calendar date = Utils.getCalendar(cursor.getString(cursor.getColumnIndex("m_date")));
                    labels.add(ChartsHelper.getChartDate(date, 3));
                    ids.add(cursor.getInt(cursor.getColumnIndex("_id")));
                    i++;
                }
                cursor.moveToNext();
            }
            stChart4.setVisibility(View.VISIBLE);
            stChart4ND.setVisibility(View.GONE);
            // Hidden again when rows existed but none had a positive value.
            if (gryd.size() + talia.size() + bedra.size() == 0){
                stChart4.setVisibility(View.GONE);
                stChart4ND.setVisibility(View.VISIBLE);
            }else {
                // One unit flag picks the unit text for all three legends.
                boolean unit = MParameters.getUnit(cont);
                ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
                // Datasets are added in the order gryd, talia, bedra, each with its own color, and
                // only if the series has points.
                if (gryd.size() > 0) {
                    LineDataSet dataSet = new LineDataSet(gryd, String.format("%s, %s", cont.getString(R.string.grydHint), cont.getString(unit ? R.string.txt_sm : R.string.txt_ftin)));
                    prepareLine(dataSet, R.color.graphColor3);
                    dataSets.add(dataSet);
                }
                if (talia.size() > 0) {
                    LineDataSet dataSet = new LineDataSet(talia, String.format("%s, %s", cont.getString(R.string.am_talia), cont.getString(unit ? R.string.txt_sm : R.string.txt_ftin)));
                    prepareLine(dataSet, R.color.graphColor1);
                    dataSets.add(dataSet);
                }
                if (bedra.size() > 0) {
                    LineDataSet dataSet = new LineDataSet(bedra, String.format("%s, %s", cont.getString(R.string.am_bedra), cont.getString(unit ? R.string.txt_sm : R.string.txt_ftin)));
                    prepareLine(dataSet, R.color.graphColor2);
                    dataSets.add(dataSet);
                }
                // Same padding as the weight chart: values from 60 to 95 give an axis from 50 to
                // 105, and a padded min of 0 or less leaves the minimum at 0.
                min = min - 10;
                max = max + 10;
                if (min > 0 && min < max) {
                    stChart4.getAxisLeft().setAxisMinimum(min);
                    stChart4.getAxisLeft().setAxisMaximum(max);
                }

                LineData data = new LineData(dataSets);
                data.setValueTextColor(ContextCompat.getColor(cont, R.color.white));
                Converter converter = new Converter(cont);
                data.setValueFormatter(new IValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                        // Values are truncated to int before Converter.getValLen formats them, for
                        // points and axis alike.
                        return converter.getValLen((int) value, false);
                    }
                });

                stChart4.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        return converter.getValLen((int) value, false);
                    }
                });
                stChart4.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        int position = (int) value;
                        if (position >= 0 && position < labels.size()) return labels.get(position);
                        return "";
                    }
                });
                stChart4.setOnChartGestureListener(new OnChartGestureListener() {
                    @Override
                    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                    }

                    @Override
                    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                    }

                    @Override
                    public void onChartLongPressed(MotionEvent me) {
                        Entry e = stChart4.getEntryByTouchPoint(me.getX(), me.getY());
                        if (e == null) return;
                        int p = (int) e.getX();
                        // x is the shared row index, so a press on any of the three lines opens
                        // AddMeasure for that row's _id.
                        if (p >= 0 && p < ids.size()) AddMeasure.Start(getActivity(), ids.get(p));
                    }

                    @Override
                    public void onChartDoubleTapped(MotionEvent me) {

                    }

                    @Override
                    public void onChartSingleTapped(MotionEvent me) {

                    }

                    @Override
                    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

                    }

                    @Override
                    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

                    }

                    @Override
                    public void onChartTranslate(MotionEvent me, float dX, float dY) {

                    }
                });
                // Enabled here because several lines need their names told apart; prepareChart
                // turns the legend off for the other charts.
                stChart4.getLegend().setEnabled(true);
                stChart4.setData(data);
            }
        }else{
            stChart4.setVisibility(View.GONE);
            stChart4ND.setVisibility(View.VISIBLE);
        }
    }




    /**
     * Styles a chart once: the left axis has dashed grid lines and a minimum of 0, the right axis
     * is disabled, the x axis sits at the bottom with a step of 1 so indices map to single labels,
     * and there is no description or legend.
     */
    private void prepareChart(LineChart chart){
        YAxis yl = chart.getAxisLeft();
        YAxis yr = chart.getAxisRight();
        yl.setTextColor(ContextCompat.getColor(cont, R.color.white));
        yr.setAxisMinimum(0);
        yl.setAxisMinimum(0);
        // Shifts left-axis labels away from the plot so longer text such as 01:30 or
        // unit-formatted values fits.
        yl.setXOffset(14);
        yr.setEnabled(false);
        yl.setDrawGridLines(true);
        yr.setDrawGridLines(true);
        yl.setDrawAxisLine(false);
        yl.setZeroLineWidth(0);
        yl.enableGridDashedLine(4, 4, 4);
        yl.setGridColor(ContextCompat.getColor(cont, R.color.white2));
        yr.setGridColor(ContextCompat.getColor(cont, R.color.white2));
        yr.enableGridDashedLine(4, 4, 4);

        chart.getXAxis().enableGridDashedLine(2,3,2);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setDrawAxisLine(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setTextColor(ContextCompat.getColor(cont, R.color.white));
        chart.setDescription(null);
        chart.getLegend().setEnabled(false);
        chart.getXAxis().setGranularity(1);
        chart.getLegend().setTextColor(ContextCompat.getColor(cont, R.color.white));
        chart.setVisibleXRangeMaximum(15);
    }
    /**
     * clear() drops data, and the axis bounds are reset separately because the weight and measure
     * charts set explicit min and max that clear() does not undo.
     */
    private void clearChart(LineChart chart){
        chart.clear();
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisRight().setAxisMinimum(0);
        chart.getAxisLeft().resetAxisMaximum();
        chart.getAxisRight().resetAxisMaximum();
        chart.invalidate();
    }
    /**
     * Applies the shared line look; color sets both line and point circles, and fill color has no
     * effect while filling is off.
     */
    private void prepareLine(LineDataSet line, int color){
        line.setColor(ContextCompat.getColor(cont, color));
        line.setLineWidth(2.5f);
        line.setCircleRadius(4.5f);
        line.setCircleColor(ContextCompat.getColor(cont, color));
        line.setDrawFilled(false);
        line.setValueTextSize(11);
        line.setFillColor(ContextCompat.getColor(cont, R.color.colorPrimaryLight));
        // Horizontal bezier smooths between points.
        line.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
    }

    /**
     * Marks each date this week with tdcomplex rows where ldoing > 1 and shows the row count
     * against the weekly goal; pressing a marked date opens that day's row.
     */
    private void setWeekProgress(){
        HashSet<CalendarDay> dates = new HashSet<>();
        HashMap<CalendarDay, Integer> mhash = new HashMap<>();
        Calendar sunday = Utils.getCalendar("");
        // Moves back to the first day of the week per the calendar's locale, which becomes the
        // lower bound of the query.
        sunday.set(Calendar.DAY_OF_WEEK, sunday.getFirstDayOfWeek());
        if (cursor != null) cursor.close();
        cursor = sqlDB.rawQuery("select _id, mdate, ldoing, actids, case when ctid is null then -1 else ctid end as ctid " +
                "from tdcomplex where ldoing > 1 and mdate >= '"+Utils.getDateLine(sunday, "-")+"'", null);
        int rows = 0;
        if (cursor != null && cursor.getCount()>0) {cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // rows counts every matching row, so two workouts on one day count as 2 even
                // though the calendar marks that day once.
                rows++;
               CalendarDay calendarDate = CalendarDay.from(Utils.getCalendar(cursor.getString(cursor.getColumnIndex("mdate"))));
               dates.add(calendarDate);
               // Later rows for the same day overwrite earlier ones in the map, so a press opens
               // the last row the cursor returned for that date.
               mhash.put(calendarDate, cursor.getInt(cursor.getColumnIndex("_id")));
                cursor.moveToNext();
            }
        }
        if (cursor != null) cursor.close();
        cursor = null;
        EventDecorator eventDecorator = new EventDecorator(cont, R.drawable.calendar_week_bg, dates, mhash);
        fsCalWeek.setDateTextAppearance(R.style.CalendarText);
        fsCalWeek.setHeaderTextAppearance(R.style.CalendarHeader);
        fsCalWeek.setWeekDayTextAppearance(R.style.CalendarWeekday);
        // Old decorators are removed first, since this runs on every onStart and would otherwise
        // stack marks.
        fsCalWeek.removeDecorators();
        fsCalWeek.addDecorator(eventDecorator);
        fsCalWeek.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // Reads the set and map through the decorator, so only marked dates respond;
                // pressing any other date does nothing.
                if (eventDecorator.dates.contains(date)){
                    ViewTrainDone.Start(getActivity(), eventDecorator.mhash.get(date).intValue());
                }
            }
        });
        // Shown as count slash goal, so 3 workouts against a goal of 4 reads 3/4.
        fsWorkoutsCount.setText(String.format(Locale.US, "%d/%d", rows, Goals.getWorkoutsWeek(cont)));
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; helper and sqlDB stay open because only onDestroy closes them.
        unbinder.unbind();
    }
    @OnClick({R.id.fsConfigureCharts, R.id.fsData, R.id.fsViewAll, R.id.fsWorkoutsCountL, R.id.stCalendar, R.id.stChart1ND, R.id.stChart2ND, R.id.stChart3Add, R.id.stChart3ND, R.id.stChart4Add, R.id.stChart4ND})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stChart1ND:case R.id.stChart2ND:
                if (getActivity() == null) return;
                DialogSetTrain.startNextWorkout(getActivity());
                break;
            // Passing -1 to AddMeasure is used for a new measure, as opposed to the row ids passed
            // from long presses.
            case R.id.stChart3Add:case R.id.stChart3ND: case R.id.stChart4Add: case R.id.stChart4ND:
                if (getActivity() == null) return;
                AddMeasure.Start(getActivity(), -1);
                break;
            case R.id.fsConfigureCharts:
                if (getActivity() == null) return;
                // After the dialog reports a result the charts are rebuilt with the new period and
                // the scroll view returns to the top.
                DialogConfigurateCharts.init(getActivity(), new DialogConfigurateCharts.DialogConfigurateChartsResult() {
                    @Override
                    public void result() {
                        showCharts();
                        fsScrollView.scrollTo(0, 0);
                    }
                });
                break;
            case R.id.fsViewAll:case R.id.fsData:
                if (getActivity() == null) return;
                // Both the view-all button and fsData open History with the same argument 0.
                History.Companion.start(getActivity(), 0);
                break;
            case R.id.fsWorkoutsCountL:
                if (getActivity() == null) return;
                Greetings.SportType(getActivity());
                break;
            case R.id.stCalendar:
                if (getActivity() == null) return;
                CalendarView.Start(getActivity());
                break;
        }
    }
}
