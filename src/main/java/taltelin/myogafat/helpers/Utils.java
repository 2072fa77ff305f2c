/*
 * Static helpers for text, dates, elapsed-time tracking, screen sizes and unit conversion. Dates
 * travel as strings in "yyyy-MM-dd", "yyyy-MM-dd HH:mm" or the dotted day-first forms, which
 * getCalendarTime, getCalendar and getDBDate turn back into Calendar values. Elapsed-time tracking
 * uses one preferences file: setTimaPassedFromStart stores the current minute under a key, and the
 * timaPassedFromStart overloads measure from it, starting the clock themselves when the key is
 * absent. isBooleanKey keeps first-time flags in the same file.
 */
package taltelin.myogafat.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.Display;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import taltelin.myogafat.R;

public class Utils {
    /**
     * Units for the elapsed-time helpers. Their switch statements handle seconds through the
     * default branch.
     */
    public enum TimaPassedFromStart{hours, minutes, seconds, days}
    /**
     * Null or empty input gives "". The first character is uppercased with the default locale and
     * the rest is left unchanged.
     */
    public static String UppercaseFirstLetter(String text){
        if(text != null && !text.isEmpty()) {
            return text.substring(0, 1).toUpperCase() + text.substring(1);
        }else
            return "";
    }

    /**
     * Relaunches the app's launch activity in a new, cleared task, which drops the current back
     * stack. Nothing happens if the activity is finishing or the package has no launch intent.
     */
    public static void restartApp(Activity ctx) {
        if (!ctx.isFinishing()) {
            PackageManager pm = ctx.getPackageManager();
            Intent intent = pm.getLaunchIntentForPackage(ctx.getPackageName());
            if(intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
            }
        }
    }

    public static void toast(Context ctx, String text){
        Toast.makeText(ctx, text, Toast.LENGTH_LONG).show();
    }

    /**
     * First-time flag: a missing key reads as true, and is then stored as false. The first call
     * for a key returns true and every later call returns false.
     */
    public static boolean isBooleanKey(Context ctx, String key){
        boolean firstStart = ctx.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                .getBoolean(key, true);
        if (firstStart) {
            ctx.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                    .edit().putBoolean(key, false).apply();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores the current time at minute precision; getCalendarTime reads it back through its
     * space-and-dash branch.
     */
    public static void setTimaPassedFromStart(Context ctx, String key){
        ctx.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                .edit().putString(key, getNowToDb()).apply();
    }
    /**
     * Returns whole units elapsed since the stored time, truncated by integer division: 90 minutes
     * gives 1 for hours. A missing key stores the current time and returns 0, so the first call
     * starts the clock.
     */
    public static int timaPassedFromStart(Context ctx, String key, TimaPassedFromStart timaPassedFromStart){
        String firstStart = ctx.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                .getString(key, "");
        if (firstStart != null && !firstStart.isEmpty()) {
            Calendar cFirst = Utils.getCalendarTime(firstStart);
            Calendar cNow = Utils.getCalendarTime("");
            int seconds = (int) ((cNow.getTimeInMillis() - cFirst.getTimeInMillis()) / 1000);
            switch (timaPassedFromStart){
                case days:
                    return seconds / 60/60/ 24;
                case hours:
                    return seconds / 60/ 60;
                case minutes:
                    return seconds / 60;
                default:
                    return seconds;
            }
        } else {
            Utils.setTimaPassedFromStart(ctx, key);
            return 0;
        }
    }

    /**
     * Same measurement as the overload above, compared with value: after 90 minutes, (hours, 1) is
     * true and (hours, 2) is false. A missing key starts the clock and returns false.
     */
    public static boolean timaPassedFromStart(Context ctx, String key, TimaPassedFromStart timaPassedFromStart, int value){
        String firstStart = ctx.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                .getString(key, "");
        if (firstStart != null && !firstStart.isEmpty()) {
            Calendar cFirst = Utils.getCalendarTime(firstStart);
            Calendar cNow = Utils.getCalendarTime("");
            int seconds = (int) ((cNow.getTimeInMillis() - cFirst.getTimeInMillis()) / 1000);
            switch (timaPassedFromStart){
                case days:
                    return seconds / 60/60/ 24 >= value;
                case hours:
                    return seconds / 60/ 60 >= value;
                case minutes:
                    return seconds / 60>= value;
                default:
                    return seconds >= value;
            }
        } else {
            Utils.setTimaPassedFromStart(ctx, key);
            return false;
        }
    }

    /**
     * Returns 0 when cFrom is after cTo; otherwise returns whole units between the two, truncated
     * like timaPassedFromStart.
     */
    public static int timeBetweenDates(Calendar cFrom, Calendar cTo, TimaPassedFromStart timaPassed){
        if(cFrom.after(cTo))
            return 0;
        else {
            int seconds = (int) ((cTo.getTimeInMillis() - cFrom.getTimeInMillis()) / 1000);
            switch (timaPassed) {
                case days:
                    return seconds / 60 / 60 / 24;
                case hours:
                    return seconds / 60 / 60;
                case minutes:
                    return seconds / 60;
                default:
                    return seconds;
            }
        }
    }

    /**
     * Dialog width is 86% of the display width, truncated: 1080 px gives 928.
     */
    public static int getDialogWidth(Activity activity){
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return (int) (size.x * 0.86);
    }
    /**
     * percent is out of 100: at 50 on a 1080 px display the result is 540.
     */
    public static int getDialogWidth(Activity activity, float percent){
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return (int) (size.x * (percent / 100));
    }

    /**
     * Days since the first call for this fixed key, which also starts the clock and returns 0 on
     * that first call.
     */
    public static int daysPassedFromAppStart(Context ctx) {
        return timaPassedFromStart(ctx, "setAppFirstStartTimeTime", TimaPassedFromStart.days);
    }
    /**
     * Date-only string in the "yyyy-MM-dd" storage format.
     */
    public static String getNowDateToDb() {
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
        return dateformat.format(new Date());
    }
    /**
     * Minute-precision timestamp; the elapsed-time helpers rely on this format.
     */
    public static String getNowToDb() {
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return dateformat.format(new Date());
    }

    /**
     * Multiplies by the system display density and truncates: 200 dp at density 2.75 gives 550 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }


    /**
     * Parses space-separated integers, dropping any token that fails to parse: "3 7 x 12" gives
     * [3, 7, 12]. Null or empty input gives an empty list.
     */
    public static ArrayList<Integer> getListFromString(String exercises) {
        ArrayList<Integer> commonExercises = new ArrayList<>();
        if(exercises != null && !exercises.isEmpty()) {
            if (exercises.contains(" ")) {
                String list[] = exercises.split(" ");
                for (String aList : list) {
                    try {
                        commonExercises.add(Integer.parseInt(aList));
                    } catch (Exception ignored) { }
                }
            } else {
                try {
                    commonExercises.add(Integer.parseInt(exercises));
                } catch (Exception ignored) { }
            }
        }
        return commonExercises;
    }

    /**
     * Format codes: "." gives the locale short date, "-" gives year-month-day, "--" adds 24-hour
     * hours and minutes, and "m" gives year-month. Calendar months are zero-based, so 1 is added
     * and month index 2 prints as "03". A null calendar, an empty code or an unknown code gives
     * "".
     */
    public static String getDateLine(Calendar cal, String format){
        if(cal != null  && format != null && !format.isEmpty()) {
            switch (format) {
                case ".":
                    return getDotDate(cal);
                case "-":
                    return String.format(Locale.US, "%d-%02d-%02d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
                case "--":
                    return String.format(Locale.US, "%d-%02d-%02d %02d:%02d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
                case "m":
                    return String.format(Locale.US, "%d-%02d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1);
                default:
                    return "";
            }
        } else
            return "";
    }
    /**
     * Dotted day-first forms are checked before dashed year-first ones, and forms with a time
     * before date-only ones. An empty string, a parse failure or a null input (through the caught
     * exception) gives the current time. A non-empty string with neither a dot nor a dash also
     * keeps the current time from getInstance.
     */
    public static Calendar getCalendarTime(String data){
        Calendar calendar = Calendar.getInstance();
        try {
            if(data.isEmpty()) {
                calendar.setTime(new Date());
            }else if(data.contains(" ") && data.contains(".")){
                SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy HH:mm");
                calendar.setTime(formatter.parse(data));
            }else if(data.contains(".")){
                SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy");
                calendar.setTime(formatter.parse(data));
            }else if(data.contains(" ") && data.contains("-")){
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                calendar.setTime(formatter.parse(data));
            }else if(data.contains("-")){
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                calendar.setTime(formatter.parse(data));
            }
        } catch (Exception e) {
            calendar.setTime(new Date());
        }
        // Seconds and milliseconds are cleared, so differences taken between these calendars come
        // out in whole minutes.
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        return calendar;
    }
    /**
     * Normalizes the input to "yyyy-MM-dd" through getDBDate, then sets the time to midnight.
     * Anything unparsable gives today at midnight.
     */
    public static Calendar getCalendar(String data){
        Calendar calendar = Calendar.getInstance();
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            calendar.setTime(formatter.parse(getDBDate(data)));
        } catch (Exception e) {
            calendar.setTime(new Date());
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        return calendar;
    }

    /**
     * Drops any time after the first space. Dashed input is returned as is, and dotted input is
     * reordered from day.month.year to year-month-day. Fewer than three dotted parts, an empty
     * string or null all fall back to today's date.
     */
    private static String getDBDate(String data) {
        if (data != null) {
            if (!data.isEmpty()) {
                if(data.contains(" "))
                    data = data.split(" ")[0];
                if(data.contains("-"))
                    return data;
                else {
                    try {
                        String[] split = data.split("\\.");
                        return split[2] + "-" + split[1] + "-" + split[0];
                    } catch (Exception ex) {
                        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
                        return dateformat.format(new Date());
                    }
                }
            } else {
                SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
                return dateformat.format(new Date());
            }
        } else {
            SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
            return dateformat.format(new Date());
        }
    }

    /**
     * Uses the default locale's short date style; if that fails, it formats today instead.
     */
    public static String getDotDate(Calendar cal) {
        try {
            Date date = cal.getTime();
            return DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date);
        } catch (Exception e) {
            return DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(new Date());
        }
    }

    /**
     * Null gives an empty spannable. From API level N onward, the two-argument form with legacy
     * mode is used.
     */
    public static Spanned fromHtml(String html) {
        if(html == null) {
            return new SpannableString("");
        } else {
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
            }else{
                return Html.fromHtml(html);
            }
        }
    }
    /**
     * Adds an hour field only when at least one full hour has passed: 3725 s gives "01:02:05" and
     * 125 s gives "02:05".
     */
    public static String getTimeWriteH(int timeSeconds){
        int totalMin = timeSeconds / 60;
        int h = totalMin / 60;
        if(h > 0)
            return String.format(Locale.US, "%02d:%02d:%02d", h, totalMin % 60, timeSeconds % 60);
        else
            return getTimeWrite(timeSeconds);
    }
    /**
     * Minutes are not capped at 59: 3725 s gives "62:05".
     */
    public static String getTimeWrite(int timeSeconds){
        return String.format(Locale.US, "%02d:%02d", timeSeconds / 60, timeSeconds % 60);
    }

    /**
     * A delimiter goes before an element only once the output is non-empty: [1, 2, 3] with ","
     * gives "1,2,3". Null or empty lists give "".
     */
    public static <T> String getStringFromList(List<T> list, String delimeter) {
        if(list != null) {
            if (!list.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                for (Object obj : list) {
                    if (!sb.toString().isEmpty())
                        sb.append(delimeter);
                    sb.append(obj);
                }
                return sb.toString();
            } else
                return "";
        } else
            return "";
    }
    /**
     * Each Integer is unboxed in the loop. An empty array gives "".
     */
    public static String getStringFromArray(Integer[] list, String delimeter) {
        StringBuilder sb = new StringBuilder();
        for (int obj : list) {
            if (!sb.toString().isEmpty())
                sb.append(delimeter);
            sb.append(obj);
        }
        return sb.toString();
    }

    /**
     * Short weekday names in the default locale for seven consecutive days, starting from a fixed
     * reference day, so the order follows that day and not the locale's first day of the week.
     */
    public static ArrayList<String> getWeekDays(){
        Calendar calendar = getCalendar("");
        calendar.set(Calendar.YEAR, 2018);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        ArrayList<String> dayNames = new ArrayList<>();
        for (int i = 0; i <= 6; i++ ) {
            dayNames.add(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()));
            calendar.add(Calendar.DATE, 1);
        }
        return dayNames;
    }

    /**
     * Sets the given calendar to midnight in place.
     */
    public static void clearTime(Calendar date){
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
    }

    /**
     * The authority is the app's package name plus ".provider" and must match the FileProvider
     * declared for the app. Any exception, such as a file outside the provider's paths, gives
     * null.
     */
    public static Uri getFileUri(Activity activity, File f){
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", f);
        } catch (Exception e) { return null; }
        return uri;
    }

    /**
     * Each part is found by its first occurrence in totalText. A part that is not found gives
     * index -1, which setSpan rejects with an exception.
     */
    public static SpannableString formatStyles(Context context, String totalText, String bigStringPart, int styleBig, String lowStringPart, int styleLow){
        SpannableString spannableString = new SpannableString(totalText);
        spannableString.setSpan(new TextAppearanceSpan(context, styleBig), totalText.indexOf(bigStringPart), totalText.indexOf(bigStringPart) + bigStringPart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(context, styleLow), totalText.indexOf(lowStringPart), totalText.indexOf(lowStringPart) + lowStringPart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Whole feet in a length in cm: 170 cm is 67 in, so 5 (and getUnitInc gives the 7 left).
     */
    public static int getUnitFeet(int cm) {
        return Math.round(cm / 2.54f) / 12;
    }

    /**
     * Rounding to whole inches happens before the split, so the result stays within 0 to 11.
     */
    public static int getUnitInc(int cm) {
        return Math.round(cm / 2.54f) % 12;
    }

    /**
     * Feet and inches back to whole cm: 5 ft 7 in gives 170.
     */
    public static int getSM(int feet, int inches) {
        return Math.round((feet * 12 + inches) * 2.54f);
    }

    /**
     * The word for n days, in the plural form the language takes for n ("1 day", "5 days").
     */
    public static String daysRetranslator(Context context, int n) {
        return context.getResources().getQuantityString(R.plurals.daysN, n);
    }
}
