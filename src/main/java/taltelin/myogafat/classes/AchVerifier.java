/*
 * Decides which achievements not yet completed have just been earned, and stamps them with today's
 * date. The constructor gathers statistics from the database and shared preferences into fields:
 * the longest daily streak, distinct exercises done, completed days per complex and total minutes.
 * initCheck then tests each open achievement against those fields, or against flags that
 * AchHapenned, setCheckAch9_13 and setCheckAch15_18 store in the "myprefs" preferences. verifyGet
 * runs the steps in the order they need: prepare, check, write dates, close. getAchComment turns
 * the same fields into progress text such as "2/3".
 */
package taltelin.myogafat.classes;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.Utils;

public class AchVerifier {
    /**
     * Longest run of consecutive training days, filled by getDaysAfterMaxCount. It is compared
     * against 3, 7, 14 and 30 for achievements 5 to 8.
     */
    private int helperDaysAfterMaxCount = 0;
    /**
     * Number of distinct exercise ids stored under setCheckAch15_18. The thresholds 15, 30, 45 and
     * 60 drive achievements 15 to 18.
     */
    private int exercisesDoneInFact = 0;
    /**
     * Completed-day counts for complexes 1 to 3, at index ccid - 1. Achievements 19 to 21 are
     * earned only when a count equals the matching entry of complexesTotal.
     */
    private int []complexesResults = {0, 0, 0};
    private int []complexesTotal = {21, 14, 21};
    private int totalMinutes = 0;
    PDBHelper helper;
    SQLiteDatabase sqlDB;
    /**
     * One cursor shared by every query. Each query method closes the previous cursor before
     * reassigning it, and clearData closes the last one.
     */
    Cursor cursor;
    /**
     * Ids found earned during initCheck, in the order the HashMap yields them. setCompleted writes
     * them and verifyGet returns them.
     */
    private ArrayList<Integer> justCompleted;
    private Activity activity;
    /**
     * Opens its own helper and writable database, which clearData later closes. Used only by
     * verifyGet.
     */
    private AchVerifier(Activity activity){
        this.activity = activity;
        helper = new PDBHelper(activity);
        sqlDB = helper.getWritableDatabase();
        prepareData();
    }
    /**
     * Reads statistics from a database the caller already holds open and closes only the last
     * cursor, leaving the database to the caller. The instance is then ready for getAchComment.
     */
    public AchVerifier(Activity activity, SQLiteDatabase db){
        this.activity = activity;
        this.sqlDB = db;
        prepareData();
        if (cursor != null) cursor.close();
    }

    /**
     * Order matters here. The constructor must gather the statistics before initCheck compares
     * against them, setCompleted needs the list initCheck built, and clearData runs last because
     * setCompleted still writes through the open database.
     */
    public static ArrayList<Integer> verifyGet(Activity activity){
        AchVerifier a = new AchVerifier(activity);
        a.initCheck();
        a.setCompleted();
        a.clearData();
        return a.justCompleted;
    }
    /**
     * Records that the event for achievement id occurred, as a boolean "AchHapenned"+id flag that
     * checkAch later reads through isAchHapenned. Setting the flag twice has no further effect.
     */
    public static void AchHapenned(Context c, int id){
        c.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("AchHapenned" + id, true).apply();
    }
    /**
     * Picks one time-of-day achievement from the start hour: 4-7 gives 9, 8-11 gives 10, 12-17
     * gives 11, 18-23 gives 12, and 0-3 falls through to 13. For example, a start at 02:30 flags
     * 13 and one at 18:00 flags 12. Achievement 14 needs all five flags.
     */
    static void setCheckAch9_13(Context c, String starting){
        int hour = Utils.getCalendarTime(starting).get(Calendar.HOUR_OF_DAY);
        if (hour >= 4 && hour < 8) AchHapenned(c, 9);
        else if (hour >= 8 && hour < 12) AchHapenned(c, 10);
        else if (hour >= 12 && hour < 18) AchHapenned(c, 11);
        else if (hour >= 18) AchHapenned(c, 12);
        else AchHapenned(c, 13);
    }
    /**
     * Merges the exercise ids in exList into the stored list without duplicates, so the list's
     * size counts distinct exercises ever done. For example, stored "1 2" plus "2 3" gives "1 2
     * 3", with size 3.
     */
    static void setCheckAch15_18(Context c, String exList){
        ArrayList<Integer> cc = Utils.getListFromString(c.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("setCheckAch15_18", ""));
        for (Integer id: Utils.getListFromString(exList)){
            if (!cc.contains(id)) cc.add(id);
        }
        c.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("setCheckAch15_18", Utils.getStringFromList(cc, " ")).apply();
    }

    private void clearData() {
        if (cursor != null) cursor.close();
        sqlDB.close();
        helper.close();
    }

    /**
     * Only achievements whose tach row has a null or empty mdate are checked, so completed ones
     * are never added again. If an aid repeats, the later row overwrites the earlier one in the
     * map.
     */
    private void initCheck() {
        justCompleted = new ArrayList<>();
        Map<Integer, Boolean> imap = new HashMap<>();
        if (cursor != null) cursor.close();
        cursor = sqlDB.rawQuery("select * from tach", null);
        if (cursor != null && cursor.getCount() > 0){
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()){
                imap.put(cursor.getInt(cursor.getColumnIndex("aid")), cursor.getString(cursor.getColumnIndex("mdate")) != null && !cursor.getString(cursor.getColumnIndex("mdate")).equals(""));
            }
        }
        for (Map.Entry<Integer, Boolean> e : imap.entrySet())   if (!e.getValue()) {
            checkAch(e.getKey());
        }
    }

    private void prepareData() {
        helperDaysAfterMaxCount = getDaysAfterMaxCount();
        exercisesDoneInFact = Utils.getListFromString(activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("setCheckAch15_18", "")).size();
        setComplexDoneCount();
        totalMinutes = getTotalMinutes();
    }
    private boolean isAchHapenned(int id){
        return activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("AchHapenned" + id, false);
    }
    /**
     * Sets mdate to today's date, joined by "-" through Utils.getDateLine, on the tach row whose
     * _id equals each id in justCompleted. An empty list writes nothing.
     */
    private void setCompleted(){
        ContentValues cv = new ContentValues();
        String today = Utils.getDateLine(Utils.getCalendar(""), "-");
        for (int i = 0; i < justCompleted.size(); i++){
            cv.put("mdate", today);
            sqlDB.update("tach", cv, "_id = " + justCompleted.get(i), null);
        }
    }

    /**
     * Earned once the user data object holds a positive wishWeight.
     */
    private void checkAch1() {
        if (new MData(activity).wishWeight > 0)  justCompleted.add(1);
    }
    /**
     * Each case adds id to justCompleted when its condition holds, and ids with no case are
     * ignored. The cases use preference flags (2-4, 9-13, 22-26), streak length (5-8), distinct
     * exercises (15-18), complex totals (19-21) and total minutes (27-31), with 1 and 14 handled
     * specially.
     */
    private void checkAch(int id) {
        switch (id){
            case 1:
                checkAch1();
                break;
            case 2:
                if (isAchHapenned(2)) justCompleted.add(2);
                break;
            case 3:
                if (isAchHapenned(3)) justCompleted.add(3);
                break;
            case 4:
                if (isAchHapenned(4)) justCompleted.add(4);
                break;
            case 5:
                if (helperDaysAfterMaxCount >= 3) justCompleted.add(5);
                break;
            case 6:
                if (helperDaysAfterMaxCount >= 7) justCompleted.add(6);
                break;
            case 7:
                if (helperDaysAfterMaxCount >= 14) justCompleted.add(7);
                break;
            case 8:
                if (helperDaysAfterMaxCount >= 30) justCompleted.add(8);
                break;
            case 9:
                if (isAchHapenned(9)) justCompleted.add(9);
                break;
            case 10:
                if (isAchHapenned(10)) justCompleted.add(10);
                break;
            case 11:
                if (isAchHapenned(11)) justCompleted.add(11);
                break;
            case 12:
                if (isAchHapenned(12)) justCompleted.add(12);
                break;
            case 13:
                if (isAchHapenned(13)) justCompleted.add(13);
                break;
            case 14:
                if (isAchHapenned(9) && isAchHapenned(10) && isAchHapenned(11) && isAchHapenned(12) && isAchHapenned(13)) justCompleted.add(14);
                break;
            case 15:
                if (exercisesDoneInFact >= 15) justCompleted.add(15);
                break;
            case 16:
                if (exercisesDoneInFact >= 30) justCompleted.add(16);
                break;
            case 17:
                if (exercisesDoneInFact >= 45) justCompleted.add(17);
                break;
            case 18:
                if (exercisesDoneInFact >= 60) justCompleted.add(18);
                break;
            case 19:
                if (complexesResults[0] == complexesTotal[0]) justCompleted.add(19);
                break;
            case 20:
                if (complexesResults[1] == complexesTotal[1]) justCompleted.add(20);
                break;
            case 21:
                if (complexesResults[2] == complexesTotal[2]) justCompleted.add(21);
                break;
            case 22:
                if (isAchHapenned(22)) justCompleted.add(22);
                break;
            case 23:
                if (isAchHapenned(23)) justCompleted.add(23);
                break;
            case 24:
                if (isAchHapenned(24)) justCompleted.add(24);
                break;
            case 25:
                if (isAchHapenned(25)) justCompleted.add(25);
                break;
            case 26:
                if (isAchHapenned(26)) justCompleted.add(26);
                break;
            case 27:
                if (totalMinutes >= 50) justCompleted.add(27);
                break;
            case 28:
                if (totalMinutes >= 100) justCompleted.add(28);
                break;
            case 29:
                if (totalMinutes >= 250) justCompleted.add(29);
                break;
            case 30:
                if (totalMinutes >= 500) justCompleted.add(30);
                break;
            case 31:
                if (totalMinutes >= 700) justCompleted.add(31);
                break;
        }
    }


    /**
     * Builds "current/target" progress text from the fields set by prepareData. For example, it
     * gives "2/3" for achievement 5 when the longest streak is 2 days. Flag-based achievements and
     * unknown ids give "", which AchViewer treats as no comment.
     */
    public String getAchComment(int id) {
        switch (id){
            case 1:
                 return "";
            case 2:
                return "";
            case 3:
                return "";
            case 4:
                return "";
            case 5:
                return String.format(Locale.US, "%d/3", helperDaysAfterMaxCount);
            case 6:
                return String.format(Locale.US, "%d/7", helperDaysAfterMaxCount);
            case 7:
                return String.format(Locale.US, "%d/14", helperDaysAfterMaxCount);
            case 8:
                return String.format(Locale.US, "%d/30", helperDaysAfterMaxCount);
            case 9:
                return "";
            case 10:
                return "";
            case 11:
                return "";
            case 12:
                return "";
            case 13:
                return "";
            case 14:
                return "";
            case 15:
                return String.format(Locale.US, "%d/15", exercisesDoneInFact);
            case 16:
                return String.format(Locale.US, "%d/30", exercisesDoneInFact);
            case 17:
                return String.format(Locale.US, "%d/45", exercisesDoneInFact);
            case 18:
                return String.format(Locale.US, "%d/60", exercisesDoneInFact);
            case 19:
                return String.format(Locale.US, "%d/%d", complexesResults[0], complexesTotal[0]);
            case 20:
                return String.format(Locale.US, "%d/%d", complexesResults[1], complexesTotal[1]);
            case 21:
                return String.format(Locale.US, "%d/%d", complexesResults[2], complexesTotal[2]);
            case 22:
                return "";
            case 23:
                return "";
            case 24:
                return "";
            case 25:
                return "";
            case 26:
                return "";
            case 27:
                return String.format(Locale.US, "%d/50", totalMinutes);
            case 28:
                return String.format(Locale.US, "%d/100", totalMinutes);
            case 29:
                return String.format(Locale.US, "%d/250", totalMinutes);
            case 30:
                return String.format(Locale.US, "%d/500", totalMinutes);
            case 31:
                return String.format(Locale.US, "%d/700", totalMinutes);
        }
        return "";
    }


    // Longest run of consecutive training days, counted as days
    private int getDaysAfterMaxCount() {
        // The query returns each training date once, sorted. It runs first in prepareData, while
        // the cursor field is still null, and the method returns 0 when there are no dates.
        cursor = sqlDB.rawQuery("select DISTINCT mdate from tdcomplex order by mdate", null);
        if (cursor != null && cursor.getCount() > 0){
            cursor.moveToFirst();
            // tempDays counts the day-to-day steps of the current run, so the result adds one to
            // turn steps into days. Trace: dates 1, 2, 3, 5 give steps at 2 and 3 (tempDays 2),
            // then 5 breaks the run and saves maxDays 2, so the result is 3. A single date gives
            // 1.
            Calendar prevDate = Utils.getCalendar(cursor.getString(cursor.getColumnIndex("mdate")));
            cursor.moveToNext();
            int maxDays = 0;
            int tempDays = 0;
            for (; !cursor.isAfterLast(); cursor.moveToNext()){
                Calendar curDate = Utils.getCalendar(cursor.getString(cursor.getColumnIndex("mdate")));
                // Advancing prevDate by one day and comparing it with the current date tests
                // whether the two dates are consecutive. prevDate is then replaced by a copy so
                // the next add does not change curDate.
                prevDate.add(Calendar.DATE, 1);
                if (curDate.equals(prevDate)){
                    tempDays++;
                } else {
                    if (tempDays > maxDays) maxDays = tempDays;
                    tempDays = 0;
                }
                prevDate = (Calendar)curDate.clone();
            }
            // The last run has no break after it, so it is compared here.
            if (tempDays > maxDays) maxDays = tempDays;
            return maxDays + 1;
        } else return 0;
    }


    private void setComplexDoneCount(){
        if (cursor != null) cursor.close();
        // Counts, for each complex id up to 3, the rows with cdonet greater than 0. Complexes that
        // have no rows in tcomplextrain keep their 0.
        cursor = sqlDB.rawQuery("select ccid, sum(case when cdonet > 0 then 1 else 0 end) as totalDaysCompleted from tcomplextrain "
                + " where ccid <= 3"
                + " group by ccid", null);
        if (cursor != null && cursor.getCount() > 0){
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()){
                int ccid = cursor.getInt(cursor.getColumnIndex("ccid"));
                switch (ccid){
                    case 1:
                        complexesResults[0] = cursor.getInt(cursor.getColumnIndex("totalDaysCompleted"));
                        break;
                    case 2:
                        complexesResults[1] = cursor.getInt(cursor.getColumnIndex("totalDaysCompleted"));
                        break;
                    case 3:
                        complexesResults[2] = cursor.getInt(cursor.getColumnIndex("totalDaysCompleted"));
                        break;
                }
            }
        }
    }
    /**
     * Integer division by 60 drops the remainder. A sum of 3599 gives 59, and 3000 gives 50, which
     * is enough for achievement 27.
     */
    private int getTotalMinutes() {
        if (cursor != null) cursor.close();
        cursor = sqlDB.rawQuery("select sum(ldoing) as stime from tdcomplex", null);
        if (cursor != null && cursor.getCount() > 0){
            cursor.moveToFirst();
            return cursor.getInt(cursor.getColumnIndex("stime")) / 60;
        } else return 0;
    }
}
