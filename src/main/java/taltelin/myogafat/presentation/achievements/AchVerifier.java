/*
 * Computes which achievements have just been earned and records them. Progress comes from two
 * places: flags and a distinct-exercise list in the "myprefs" shared preferences, which the static
 * setters write as workouts happen, and totals read from the SQLite tables tdcomplex and
 * tcomplextrain. The constructor gathers the totals into fields. Then initCheck tests every
 * achievement in tach that has no mdate yet, setCompleted stamps the ones that passed, and
 * clearData closes the database. All queries share one cursor field, so each query step closes its
 * cursor before the next one starts.
 */
package taltelin.myogafat.presentation.achievements;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import taltelin.myogafat.classes.measure.MData;
import taltelin.myogafat.classes.training.Workout;
import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.Utils;

public class AchVerifier {
    private Activity activity;
    /**
     * Ids of achievements whose condition holds now but that had no mdate in tach. Only initCheck
     * fills it, so it is null before that call.
     */
    private ArrayList<Integer> justCompleted;
    /**
     * Longest streak of consecutive training days, used by achievements 5 to 8.
     */
    private int helperDaysAfterMaxCount= 0;
    /**
     * Number of distinct exercise ids saved in the "setCheckAch15_18" preference.
     */
    private int exercisesDoneInFact = 0;
    //Complexes
    private int[] complexesResults = {0,0,0};
    /**
     * Target counts for the complexes with ccid 1, 2 and 3, compared at the same index as
     * complexesResults.
     */
    private int[] complexesTotal = {21,14,21};
    /**
     * Whole minutes summed from tdcomplex, used by achievements 27 to 31 and 33.
     */
    private int totalMinutes = 0;


    PDBHelper helper;
    SQLiteDatabase sqlDB;
    Cursor cursor;

    //Public interface
    public static void AchHapenned(Context context, int aid){
        SharedPreferences pref = context.getSharedPreferences("myprefs", 0);
        pref.edit().putBoolean("AchHapenned"+aid, true).apply();
    }
    public static boolean isAchHapenned(Context context, int aid){
        SharedPreferences pref = context.getSharedPreferences("myprefs", 0);
        return pref.getBoolean("AchHapenned"+aid, false);
    }
    /**
     * Picks one time-of-day achievement from the hour of dataTime, so every hour maps to exactly
     * one id.
     */
    public static void setCheckAch9_13(Context context, String dataTime){
        int hour = Utils.getCalendarTime(dataTime).get(Calendar.HOUR_OF_DAY);
        // The buckets are 4–7 for 9, 8–11 for 10, 12–17 for 11 and 18–23 for 12, while 0–3 falls
        // through to 13. For example, 02:30 marks 13.
        if (hour >= 4 && hour < 8) AchHapenned(context, 9);
        else if (hour >= 8 && hour < 12) AchHapenned(context, 10);
        else if (hour >= 12 && hour < 18) AchHapenned(context, 11);
        else if (hour >= 18) AchHapenned(context, 12);
        else AchHapenned(context, 13);
    }
    /**
     * Adds the workout's exercise ids to a stored space-separated list and skips ids already
     * there, so the list size counts distinct exercises across all workouts.
     */
    public static void setCheckAch15_18(Context context, String workout200){
        Workout workout = new Workout(context, workout200);
        SharedPreferences pref = context.getSharedPreferences("myprefs", 0);
        ArrayList<Integer> currentExercisesDone = Utils.getListFromString(pref.getString("setCheckAch15_18", ""));
        for (Integer i:workout.getExerIds())
            if (!currentExercisesDone.contains(i)) currentExercisesDone.add(i);
        pref.edit().putString("setCheckAch15_18", Utils.getStringFromList(currentExercisesDone, " ")).apply();

    }
    /**
     * These calls must run in this order. initCheck fills justCompleted, setCompleted writes to
     * the database the constructor opened, and clearData closes it. The returned list stays usable
     * after the close.
     */
    public static ArrayList<Integer> verifyGet(Activity activity){
        AchVerifier verifier = new AchVerifier(activity);
        verifier.initCheck();
        verifier.setCompleted();
        verifier.clearData();
        return verifier.justCompleted;
    }


    /**
     * Opens its own database through PDBHelper and computes all counters before any check runs.
     */
    private AchVerifier(Activity activity) {
        this.activity = activity;
        helper = new PDBHelper(activity);
        sqlDB = helper.getReadableDatabase();
        prepareData();
    }
    /**
     * Uses a database supplied by the caller and leaves helper null. The object's only public use
     * is then getAchComment, and the caller keeps sqlDB open or closes it.
     */
    public AchVerifier(Activity activity, SQLiteDatabase sqlDB) {
        this.activity = activity;
        this.sqlDB = sqlDB;
        prepareData();
        if (cursor != null) cursor.close();
    }
    /**
     * Each step runs its own query through the shared cursor field and closes it before returning.
     */
    private void prepareData(){
        helperDaysAfterMaxCount = getDaysAfterMaxCount();//For achs 5,6,7,8

        SharedPreferences pref = activity.getSharedPreferences("myprefs", 0);
        exercisesDoneInFact = Utils.getListFromString(pref.getString("setCheckAch15_18", "")).size();//For achs 15,16,17,18
        setComplexDoneCount();
        totalMinutes = getTotalMinutes();//For ach 27-33

    }
    private void initCheck(){
        justCompleted = new ArrayList<>();
        HashMap<Integer, Boolean> achHM = new HashMap<>();
        // Every row of tach is read. An achievement counts as already earned when its mdate is
        // non-null and non-empty.
        cursor = sqlDB.rawQuery("select * from tach", null);
        if (cursor!=null && cursor.getCount()>0){
            //Заносим ачивки в HM
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){
                boolean h = cursor.getString(cursor.getColumnIndex("mdate")) != null && !cursor.getString(cursor.getColumnIndex("mdate")).isEmpty();
                // If an aid appears more than once, the value from its last row wins.
                achHM.put(cursor.getInt(cursor.getColumnIndex("aid")), h);
                cursor.moveToNext();
            }
        }
        //Блок ачивок, проверяющий выполненное условие
        for (Map.Entry<Integer, Boolean> ach:achHM.entrySet()) {
            if (!ach.getValue()){
                checkAch(ach.getKey());
            }
        }
    }

    /**
     * Closes the cursor, the database and the helper that the private constructor opened.
     */
    private void clearData(){
        if (cursor!=null) cursor.close();
        sqlDB.close();
        helper.close();
    }

    /**
     * Returns the length in days of the longest run of consecutive training days in tdcomplex.
     * No days give 0. For days 1, 2, 3 and 5 it returns 3.
     */
    private int getDaysAfterMaxCount() {
        cursor = sqlDB.rawQuery("select DISTINCT strftime('%Y-%m-%d',mdate) as m_date from tdcomplex order by m_date", null);
        int result = 0;
        if (cursor != null && cursor.getCount()>0) {
            cursor.moveToFirst();
            // xCal holds the previous date. The first date starts a run that has no counted links
            // yet.
            Calendar xCal = Utils.getCalendar(cursor.getString(cursor.getColumnIndex("m_date")));
            cursor.moveToNext();

            int currentMax = 0;
            int currentCount = 0;
            while (!cursor.isAfterLast()) {//проходим дни, ищем самую длинную серию идущих подряд дней
                Calendar yCal = Utils.getCalendar(cursor.getString(cursor.getColumnIndex("m_date")));
                // Moving xCal forward one day and comparing it with yCal tests whether the two
                // dates are adjacent. currentCount counts links between days, not days.
                xCal.add(Calendar.DATE, 1);
                if (yCal.equals(xCal)){
                    currentCount++;
                } else {
                    if (currentCount > currentMax) currentMax = currentCount;
                    currentCount = 0;
                }
                xCal = (Calendar) yCal.clone();
                cursor.moveToNext();
            }
            cursor.close();
            // The last run has no gap after it, so it is compared here. For days 1, 2, 3 and 5,
            // the links 1→2 and 2→3 give a count of 2, the gap 3→5 saves a max of 2, and the
            // result is 2 + 1 = 3.
            if (currentCount > currentMax) currentMax = currentCount;
            // Adding one turns links into days, so a single training date gives 1.
            result = currentMax + 1;
        } else {
            if (cursor != null)  cursor.close();
        }
        return result;
    }
    private int getTotalMinutes() {
        int result = 0;
        cursor = sqlDB.rawQuery("select sum(ldoing) as stime from tdcomplex", null);
        if (cursor != null && cursor.getCount()>0) {
            cursor.moveToFirst();
            // Integer division drops the remainder, so a sum of 179 gives 2.
            result = cursor.getInt(cursor.getColumnIndex("stime")) / 60;
            cursor.close();
        } else {
            if (cursor != null)  cursor.close();
        }
        return result;
    }
    private void setComplexDoneCount(){
        // For each complex with ccid up to 3, counts the rows where cdonet is above zero.
        cursor = sqlDB.rawQuery("select ccid, sum(case when cdonet > 0 then 1 else 0 end) as totalDaysCompleted from tcomplextrain  where ccid <= 3 group by ccid", null);
        if (cursor == null || cursor.getCount()<=0) {
            if (cursor != null)  cursor.close();
            return;
        }
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // ccid 1 to 3 map to indexes 0 to 2. Other values are ignored, and complexes with no
            // rows stay at 0.
            switch (cursor.getInt(cursor.getColumnIndex("ccid"))){
                case 1: complexesResults[0] = cursor.getInt(cursor.getColumnIndex("totalDaysCompleted")); break;
                case 2: complexesResults[1] = cursor.getInt(cursor.getColumnIndex("totalDaysCompleted")); break;
                case 3: complexesResults[2] = cursor.getInt(cursor.getColumnIndex("totalDaysCompleted")); break;
            }
            cursor.moveToNext();
        }
        if (cursor != null)  cursor.close();
    }

    private void setCompleted(){
        ContentValues cv = new ContentValues();
        // One date string is used for the whole batch, so all achievements earned in one run share
        // it.
        String dataDo = Utils.getDateLine(Utils.getCalendar(""), "-");
        for(int i = 0; i < justCompleted.size(); i++) {
            cv.put("mdate", dataDo);
            // Each id in justCompleted gets its mdate set, which makes initCheck skip it on later
            // runs.
            sqlDB.update("tach", cv, "_id = "+justCompleted.get(i), null);
        }
    }

    private boolean isAchHapenned(int aid){
        SharedPreferences pref = activity.getSharedPreferences("myprefs", 0);
        return pref.getBoolean("AchHapenned"+aid, false);
    }

    /**
     * Flag-based ids read preferences set elsewhere, and counter-based ids compare the fields from
     * prepareData with fixed thresholds. Ids with no case, such as 37, are never added.
     */
    private void checkAch(int ach) {
        switch (ach) {
            case 1: checkAch1(); break;
            case 2: if (isAchHapenned(2)) justCompleted.add(2); break;
            case 3: if (isAchHapenned(3)) justCompleted.add(3); break;
            case 4: if (isAchHapenned(4)) justCompleted.add(4); break;
            case 9: if (isAchHapenned(9)) justCompleted.add(9); break;
            case 10: if (isAchHapenned(10)) justCompleted.add(10); break;
            case 11: if (isAchHapenned(11)) justCompleted.add(11); break;
            case 12: if (isAchHapenned(12)) justCompleted.add(12); break;
            case 13: if (isAchHapenned(13)) justCompleted.add(13); break;
            // Achievement 14 needs all five time-of-day flags, 9 to 13.
            case 14: if (
                            isAchHapenned(9) &&
                            isAchHapenned(10) &&
                            isAchHapenned(11) &&
                            isAchHapenned(12) &&
                            isAchHapenned(13)
                ) justCompleted.add(14); break;
            case 15: if (exercisesDoneInFact >= 10) justCompleted.add(15); break;
            case 16: if (exercisesDoneInFact >= 20) justCompleted.add(16); break;
            case 17: if (exercisesDoneInFact >= 30) justCompleted.add(17); break;
            case 18: if (exercisesDoneInFact >= 40) justCompleted.add(18); break;
            case 19: if (complexesResults[0] >= complexesTotal[0]) justCompleted.add(19); break;
            case 20: if (complexesResults[1] >= complexesTotal[1]) justCompleted.add(20); break;
            case 21: if (complexesResults[2] >= complexesTotal[2]) justCompleted.add(21); break;
            case 22: if (isAchHapenned(22)) justCompleted.add(22); break;
            case 23: if (isAchHapenned(23)) justCompleted.add(23); break;
            case 24: if (isAchHapenned(24)) justCompleted.add(24); break;
            case 25: if (isAchHapenned(25)) justCompleted.add(25); break;
            case 26: if (isAchHapenned(26)) justCompleted.add(26); break;
            case 27: if (totalMinutes >= 50) justCompleted.add(27); break;
            case 28: if (totalMinutes >= 100) justCompleted.add(28); break;
            case 29: if (totalMinutes >= 250) justCompleted.add(29); break;
            case 30: if (totalMinutes >= 500) justCompleted.add(30); break;
            case 31: if (totalMinutes >= 750) justCompleted.add(31); break;
            case 32: if (exercisesDoneInFact >= 60) justCompleted.add(32); break;
            case 33: if (totalMinutes >= 1000) justCompleted.add(33); break;
            case 34: if (isAchHapenned(34)) justCompleted.add(34); break;
            case 35: if (isAchHapenned(35)) justCompleted.add(35); break;
            case 36: if (isAchHapenned(36)) justCompleted.add(36); break;
            case 5: if (helperDaysAfterMaxCount >= 3) justCompleted.add(5); break;
            case 6: if (helperDaysAfterMaxCount >= 7) justCompleted.add(6); break;
            case 7: if (helperDaysAfterMaxCount >= 14) justCompleted.add(7); break;
            case 8: if (helperDaysAfterMaxCount >= 30) justCompleted.add(8); break;
            case 38: if (exercisesDoneInFact >= 80) justCompleted.add(38); break;
        }
    }
    private void checkAch1(){
        // Achievement 1 holds once a stored wish weight is above zero.
        if (MData.Companion.getWishWeight(activity) > 0.0F) justCompleted.add(1);
    }
    /**
     * Returns "current/target" progress text for counter-based ids, and these targets must match
     * the thresholds in checkAch. For example, 4 distinct exercises give "4/10" for id 15.
     */
    public String getAchComment(int ach) {
        switch (ach) {
            case 5: return String.format(Locale.US, "%d/3", helperDaysAfterMaxCount);
            case 6: return String.format(Locale.US, "%d/7", helperDaysAfterMaxCount);
            case 7: return String.format(Locale.US, "%d/14", helperDaysAfterMaxCount);
            case 8: return String.format(Locale.US, "%d/30", helperDaysAfterMaxCount);
            case 15: return String.format(Locale.US, "%d/10", exercisesDoneInFact);
            case 16: return String.format(Locale.US, "%d/20", exercisesDoneInFact);
            case 17: return String.format(Locale.US, "%d/30", exercisesDoneInFact);
            case 18: return String.format(Locale.US, "%d/40", exercisesDoneInFact);
            case 19: return String.format(Locale.US, "%d/%d", complexesResults[0], complexesTotal[0]);
            case 20: return String.format(Locale.US, "%d/%d", complexesResults[1], complexesTotal[1]);
            case 21: return String.format(Locale.US, "%d/%d", complexesResults[2], complexesTotal[2]);
            case 27: return String.format(Locale.US, "%d/50", totalMinutes);
            case 28: return String.format(Locale.US, "%d/100", totalMinutes);
            case 29: return String.format(Locale.US, "%d/250", totalMinutes);
            case 30: return String.format(Locale.US, "%d/500", totalMinutes);
            case 31: return String.format(Locale.US, "%d/750", totalMinutes);
            case 32: return String.format(Locale.US, "%d/60", exercisesDoneInFact);
            case 33: return String.format(Locale.US, "%d/1000", totalMinutes);
            case 38: return String.format(Locale.US, "%d/80", exercisesDoneInFact);
            // Flag-based and unknown ids have no progress text.
            default: return "";
        }
    }

}
