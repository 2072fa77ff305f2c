/*
 * Decides which achievements have just been earned and builds progress text for them. verifyGet
 * opens its own database, and prepareData reads four statistics: longest run of training days,
 * distinct exercises done, completed days per complex 1 to 3, and total minutes. initCheck then
 * tests each achievement whose tach row has no date, and setCompleted stamps a date on every id it
 * found. Other achievements rest on boolean flags in the "myprefs" preferences, which the static
 * setters raise as workouts happen. The statistics are read once in the constructor, so an
 * instance holds a snapshot.
 */
package taltelin.myogafat.classes.achievements;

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

import taltelin.myogafat.classes.measure.MData;
import taltelin.myogafat.classes.training.Workout;
import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.Utils;

public class AchVerifier {
    PDBHelper helper;
    SQLiteDatabase sqlDB;
    /**
     * Ids found earned during this run, in the order the HashMap in initCheck yields them, which
     * is not sorted.
     */
    private ArrayList<Integer> justCompleted;
    private int helperDaysAfterMaxCount = 0;
    private int exercisesDoneInFact = 0;
    /**
     * Completed day counts for the complexes with ccid 1, 2 and 3, at index ccid minus 1, compared
     * against the targets in complexesTotal.
     */
    private int[] complexesResults = new int[]{0, 0, 0};
    private int[] complexesTotal = new int[]{21, 14, 21};
    private int totalMinutes = 0;
    /**
     * Shared by every query method; each one reassigns it, so the close calls only reach the
     * cursor of the latest query.
     */
    Cursor cursor;
    private Activity activity;
    /**
     * Used only by verifyGet: opens and owns a readable database through PDBHelper, which
     * clearData later closes.
     */
    private AchVerifier(Activity activity) {
        this.activity = activity;
        helper = new PDBHelper(activity);
        sqlDB = helper.getReadableDatabase();
        prepareData();
    }
    /**
     * For callers that already hold an open database and only need getAchComment: the database
     * stays the caller's, helper stays null, and only the statistics are prepared.
     */
    public AchVerifier(Activity activity, SQLiteDatabase sqlDB){
        this.activity = activity;
        this.sqlDB = sqlDB;
        prepareData();
        if (cursor != null) cursor.close();
    }
    private void clearData() {
        if (cursor != null) cursor.close();
        sqlDB.close();
        helper.close();
    }

    /**
     * Order matters: initCheck fills justCompleted from the statistics, setCompleted writes dates
     * for those ids, then clearData closes the cursor, database and helper. Returns the ids earned
     * in this call, or an empty list when nothing is new.
     */
    public static ArrayList<Integer> verifyGet(Activity activity) {
        AchVerifier achVerifier = new AchVerifier(activity);
        achVerifier.initCheck();
        achVerifier.setCompleted();
        achVerifier.clearData();
        return achVerifier.justCompleted;
    }




    /**
     * A flag reads false until AchHapenned sets it; the key is the prefix followed by the id, e.g.
     * AchHapenned9.
     */
    private boolean isAchHapenned(int aid) {
        return activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("AchHapenned" + aid, false);
    }

    public static boolean isAchHapenned(Context c, int aid) {
        return c.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("AchHapenned" + aid, false);
    }
    public static void AchHapenned(Context c, int aid) {
        c.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("AchHapenned" + aid, true).apply();
    }
    /**
     * Runs the queries one after another on the shared cursor; the exercise count is the size of
     * the list kept up to date by setCheckAch15_18.
     */
    private void prepareData() {
        helperDaysAfterMaxCount = getDaysAfterMaxCount();
        ArrayList<Integer> doneList = Utils.getListFromString(activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("setCheckAch15_18", ""));
        exercisesDoneInFact = doneList.size();
        setComplexDoneCount();
        totalMinutes = getTotalMinutes();
    }


    // Length of the longest run of consecutive training days
    private int getDaysAfterMaxCount() {
        // Distinct calendar days sorted ascending, so neighbours in the cursor can be compared.
        // Example: days 1, 2, 3, 5, 6 give runs of two steps and one step, retValueMax 2, result
        // 3.
        String select = "select DISTINCT strftime('%Y-%m-%d'" + ",mdate) as m_date from tdcomplex order by m_date";
        cursor = sqlDB.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            int retValueCur = 0, retValueMax = 0;
            Calendar first = Utils.getCalendar(cursor.getString(cursor.getColumnIndex("m_date")));
            cursor.moveToNext();
            while (!cursor.isAfterLast()) {
                Calendar second = Utils.getCalendar(cursor.getString(cursor.getColumnIndex("m_date")));
                // Moving first forward one day tells whether second is the very next day; first is
                // then replaced by a copy of second, so this change does not carry over.
                first.add(Calendar.DAY_OF_MONTH, 1);
                if (second.equals(first)) retValueCur+=1;
                else {
                    retValueMax = retValueCur > retValueMax ? retValueCur : retValueMax;
                    retValueCur = 0;
                }
                first = (Calendar) second.clone();
                cursor.moveToNext();
            }
            cursor.close();
            // The loop counts steps between days, so the final +1 turns them into a count of days;
            // one training day yields 1, no rows yield 0.
            retValueMax = retValueCur > retValueMax ? retValueCur : retValueMax;
            return retValueMax + 1;
        } else if (cursor != null) cursor.close();
        return 0;
    }

    private int getTotalMinutes() {
        // An aggregate returns one row even when the table is empty.
        String select = "select sum(ldoing) as stime from tdcomplex";
        cursor = sqlDB.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Integer division drops the remainder, e.g. a sum of 3599 gives 59.
            int retValue = cursor.getInt(cursor.getColumnIndex("stime")) / 60;
            cursor.close();
            return retValue;
        } else {
            if (cursor != null) cursor.close();
            return 0;
        }
    }

    private void setComplexDoneCount() {
        // Counts, per complex, the rows whose cdonet is above zero; a complex with no rows keeps
        // the 0 from the field initialiser.
        String select = "select ccid, sum(case when cdonet > 0 then 1 else 0 end) as totalDaysCompleted from tcomplextrain " +
                " where ccid <= 3 group by ccid";
        cursor = sqlDB.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                switch (cursor.getInt(cursor.getColumnIndex("ccid"))) {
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
                cursor.moveToNext();
            }
        }
        if (cursor != null) cursor.close();
    }


    /**
     * Progress text as current/target for counter-based achievements, e.g. a run of 4 days for aid
     * 6 reads 4/7; flag-based and unknown ids return an empty string. Locale.US keeps the digits
     * ASCII.
     */
    public String getAchComment(int aid) {
        switch (aid) {
            case 5:
                return String.format(Locale.US, "%d/3", helperDaysAfterMaxCount);
            case 6:
                return String.format(Locale.US, "%d/7", helperDaysAfterMaxCount);
            case 7:
                return String.format(Locale.US, "%d/14", helperDaysAfterMaxCount);
            case 8:
                return String.format(Locale.US, "%d/30", helperDaysAfterMaxCount);

            case 15:
                return String.format(Locale.US, "%d/10", exercisesDoneInFact);
            case 16:
                return String.format(Locale.US, "%d/20", exercisesDoneInFact);
            case 17:
                return String.format(Locale.US, "%d/30", exercisesDoneInFact);
            case 18:
                return String.format(Locale.US, "%d/40", exercisesDoneInFact);

            case 19:
                // Targets come from complexesTotal, so changing a value there changes both this
                // text and the check in checkAch.
                return String.format(Locale.US, "%d/%d", complexesResults[0], complexesTotal[0]);
            case 20:
                return String.format(Locale.US, "%d/%d", complexesResults[1], complexesTotal[1]);
            case 21:
                return String.format(Locale.US, "%d/%d", complexesResults[2], complexesTotal[2]);

            case 38:
                return String.format(Locale.US, "%d/80", exercisesDoneInFact);

            case 27:
                return String.format(Locale.US, "%d/50", totalMinutes);
            case 28:
                return String.format(Locale.US, "%d/100", totalMinutes);
            case 29:
                return String.format(Locale.US, "%d/250", totalMinutes);
            case 30:
                return String.format(Locale.US, "%d/500", totalMinutes);
            case 31:
                return String.format(Locale.US, "%d/750", totalMinutes);
            case 32:
                return String.format(Locale.US, "%d/60", exercisesDoneInFact);
            case 33:
                return String.format(Locale.US, "%d/1000", totalMinutes);
        }
        return "";
    }


    /**
     * An achievement counts as done when its mdate is non-null and non-empty; only undone ones are
     * checked, so each id is reported once. If an aid repeats, the last row wins. The cursor stays
     * open here and is closed by clearData.
     */
    private void initCheck() {
        justCompleted = new ArrayList<>();
        HashMap<Integer, Boolean> achMap = new HashMap<>();
        String select = "select * from tach";
        cursor = sqlDB.rawQuery(select, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                achMap.put(cursor.getInt(cursor.getColumnIndex("aid")), (cursor.getString(cursor.getColumnIndex("mdate")) != null && !cursor.getString(cursor.getColumnIndex("mdate")).equals("")));
                cursor.moveToNext();
            }
        }

        for (Map.Entry<Integer, Boolean> entry : achMap.entrySet()) {
            if (!entry.getValue()) checkAch(entry.getKey());
        }
    }

    /**
     * Three kinds of test: preference flags set elsewhere, thresholds on the statistics from
     * prepareData, and the wish weight in checkAch1. Ids with no case, such as 37, are never
     * added.
     */
    private void checkAch(int aid) {
        switch (aid) {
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
                // Needs all five time-of-day flags that setCheckAch9_13 raises.
                if (isAchHapenned(9) && isAchHapenned(10) && isAchHapenned(11) && isAchHapenned(12) && isAchHapenned(13))
                    justCompleted.add(14);
                break;
            case 15:
                if (exercisesDoneInFact >= 10) justCompleted.add(15);
                break;
            case 16:
                if (exercisesDoneInFact >= 20) justCompleted.add(16);
                break;
            case 17:
                if (exercisesDoneInFact >= 30) justCompleted.add(17);
                break;
            case 18:
                if (exercisesDoneInFact >= 40) justCompleted.add(18);
                break;

            case 19:
                if (complexesResults[0] >= complexesTotal[0]) justCompleted.add(19);
                break;
            case 20:
                if (complexesResults[1] >= complexesTotal[1]) justCompleted.add(20);
                break;
            case 21:
                if (complexesResults[2] >= complexesTotal[2]) justCompleted.add(21);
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
                if (totalMinutes >= 750) justCompleted.add(31);
                break;

            case 32:
                if (exercisesDoneInFact >= 60) justCompleted.add(32);
                break;
            case 33:
                if (totalMinutes >= 1000) justCompleted.add(33);
                break;

            case 34:
                if (isAchHapenned(34)) justCompleted.add(34);
                break;
            case 35:
                if (isAchHapenned(35)) justCompleted.add(35);
                break;
            case 36:
                if (isAchHapenned(36)) justCompleted.add(36);
                break;

            case 38:
                if (exercisesDoneInFact >= 80) justCompleted.add(38);
                break;

        }
    }
    /**
     * Earned as soon as MData reports a wish weight above zero.
     */
    private void checkAch1() {
        MData m = new MData(activity);
        if (m.getWishWeight() > 0) {
            justCompleted.add(1);
        }
    }


    /**
     * Merges the workout's exercise ids into the stored space-separated list without duplicates.
     * Example: stored 3 5 and a workout with 5 and 7 gives 3 5 7, so the count for achievements 15
     * to 18 becomes 3.
     */
    public static void setCheckAch15_18(Context c, String workoutLine) {
        Workout workout = new Workout(c, workoutLine);
        ArrayList<Integer> doneList = Utils.getListFromString(c.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("setCheckAch15_18", ""));
        for (Integer exerId : workout.getExerIds()) {
            if (!doneList.contains(exerId)) doneList.add(exerId);
        }
        c.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("setCheckAch15_18", Utils.getStringFromList(doneList, " ")).apply();
    }


    /**
     * Raises one flag by the hour of the given time: before 4 gives 13, 4 to 7 gives 9, 8 to 11
     * gives 10, 12 to 17 gives 11, and 18 or later gives 12; e.g. 15:30 raises 11.
     */
    public static void setCheckAch9_13(Context c, String stringTo) {
        Calendar cal = Utils.getCalendarTime(stringTo);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        if (hour < 4) AchHapenned(c, 13);
        else if (hour < 8) AchHapenned(c, 9);
        else if (hour < 12) AchHapenned(c, 10);
        else if (hour < 18) AchHapenned(c, 11);
        else AchHapenned(c, 12);
    }


    /**
     * The same ContentValues and date line serve every update; each row is matched by _id equal to
     * the earned id.
     */
    private void setCompleted() {
        ContentValues contentValue = new ContentValues();
        Calendar def = Utils.getCalendar("");
        String dateLine = Utils.getDateLine(def, "-");
        for (int i = 0; i < justCompleted.size(); i++) {
            contentValue.put("mdate", dateLine);
            sqlDB.update("tach", contentValue, "_id = " + String.valueOf(justCompleted.get(i)), null);
        }
    }
}
