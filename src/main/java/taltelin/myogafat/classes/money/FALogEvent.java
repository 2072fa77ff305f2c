/*
 * Reports user actions to Firebase Analytics: finished workouts, premium purchases, video views,
 * breathing sessions, exercise likes, water intake, new programs, measurements and new exercises.
 * Each method gets the FirebaseAnalytics instance, fills a Bundle with string values (flags as
 * "true" or "false") and logs one named event. The only state shared between calls is the
 * "setWorkoutCompletedTime" string in the "myprefs" preferences. logEventWCompl reads it through
 * getWorkoutCompletedTime before overwriting it, so each completion event carries the hours since
 * the previous one. logEventNewProg and logEventNewExer also read current counts, from the
 * database and from MActivity.
 */
package taltelin.myogafat.classes.money;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import taltelin.myogafat.classes.MParameters;
import taltelin.myogafat.classes.exercises.MActivity;
import taltelin.myogafat.classes.program.ComplexManager;
import taltelin.myogafat.classes.training.SoundSettings;
import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.Utils;

public class FALogEvent {

    /**
     * Returns the hours between the last stored completion stamp and now, measured by Utils, or 0
     * when nothing has been stored yet, as before the first finished workout.
     */
    public static int getWorkoutCompletedTime(Context context){
        String completed = context.getSharedPreferences("myprefs", 0).getString("setWorkoutCompletedTime", "");
        // Covers a null stored under the key, so the empty check below handles both cases.
        if (completed == null) completed = "";
        if(completed.isEmpty()) return 0;
        return Utils.timeBetweenDates(Utils.getCalendarTime(completed), Utils.getCalendarTime(""), Utils.TimaPassedFromStart.hours);
    }

    /**
     * Turns the workout key into an id string: keys 1 to 56 are sent as they are, keys of -1, 0
     * and above 56 become "-1" and are flagged as personal, and keys below -1 become "AW - n".
     */
    public static void logEventWCompl(Context context, int wKey, boolean musicDots, int orientation) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        String idString;
        if (wKey >= 1 && wKey <= 56) {
            idString = String.valueOf(wKey);
        } else {
            idString = "-1";
        }
        // Runs after the range check and overrides its "-1"; for example, wKey -3 gives "AW - 2",
        // and the personal flag below then reads "false".
        if (wKey < -1) {
            idString = "AW - " + Math.abs((wKey + 1));
        }
        bundle.putString("event_wcompl_w_id", idString);
        bundle.putString("event_wcompl_w_is_pers", idString.equals("-1") ? "true" : "false");
        // Keys above 56 also got the id "-1" above, so they are sent with both personal flags set
        // to "true".
        bundle.putString("event_wcompl_w_is_pers_in_prog", wKey > 56 ? "true" : "false");
        bundle.putString("event_wcompl_is_pro", (Money.Companion.isProEnabled(context)) ? "true" : "false");
        SoundSettings settings = new SoundSettings(context);

        bundle.putString("event_wcompl_is_descr", settings.getUse(SoundSettings.MSounds.TTS_EXER) ? "true" : "false");
        bundle.putString("event_wcompl_is_breathe", settings.getUse(SoundSettings.MSounds.BREATHE) ? "true" : "false");
        bundle.putString("event_wcompl_is_music", musicDots ? "true" : "false");
        // Any value other than 1 is reported as landscape.
        bundle.putString("event_wcompl_orient", orientation == 1 ? "portrait" : "landscape");
        // This must be read before the next line overwrites the stamp; otherwise the difference
        // would always be measured from the current completion.
        bundle.putString("event_wcompl_datediff", String.valueOf(getWorkoutCompletedTime(context)));
        mFirebaseAnalytics.logEvent("event_wcompl", bundle);
        // Stores this completion time as the baseline for the next event_wcompl.
        context.getSharedPreferences("myprefs", 0).edit().putString("setWorkoutCompletedTime", Utils.getDateLine(Utils.getCalendarTime(""), "--")).apply();
    }

    /**
     * Logs the context of a premium purchase and also sets the user property
     * "user_settings_is_spender" to "true" on every call.
     */
    public static void logEventPro(Context context, String source, int cntDaysAt, int cntWorkoutsCompleted, int cntMeasures) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        // Days since the app start, as Utils counts them.
        bundle.putString("event_premium_day", String.valueOf(Utils.daysPassedFromAppStart(context)));
        bundle.putString("event_premium_source", source);
        bundle.putString("event_premium_atrain", String.valueOf(cntDaysAt));
        bundle.putString("event_premium_wktcoml", String.valueOf(cntWorkoutsCompleted));
        bundle.putString("event_premium_meascnt", String.valueOf(cntMeasures));
        bundle.putString("event_premium_gen", MParameters.getSex(context) ? "true" : "false");
        ComplexManager complexManager = new ComplexManager(context);
        bundle.putString("event_premium_iswopn", complexManager.isWorkoutsOpened() ? "true" : "false");
        mFirebaseAnalytics.logEvent("event_premium", bundle);
        mFirebaseAnalytics.setUserProperty("user_settings_is_spender", "true");
    }

    public static void logEventWatchYT(Context context, int event_id) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("event_yt", String.valueOf(event_id));
        mFirebaseAnalytics.logEvent("event_yt_exercise_id", bundle);
    }
    /**
     * Joins the two ids with a dash; for example, 3 and 2 are sent as "3-2".
     */
    public static void logEventBreathCompleted(Context context, int breatheId, int breatheSubId, boolean isFull, int duration) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("event_bre_id", breatheId + "-" + breatheSubId);
        bundle.putString("event_bre_length", String.valueOf(duration));
        bundle.putString("event_bre_is_full", isFull ? "true" : "false");
        // Uses the same key name as the premium flag in logEventAm.
        bundle.putString("event_am_has_pro", (Money.Companion.isProEnabled(context)?"true":"false"));
        mFirebaseAnalytics.logEvent("event_bre", bundle);
    }
    public static void logEventWBefore(Context context, int wId) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("event_wncompl_w_id", String.valueOf(wId));
        mFirebaseAnalytics.logEvent("event_wncompl", bundle);
    }
    public static void logEventExerciseLike(Context context, int exercise_id) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("event_exer_like_id", String.valueOf(exercise_id));
        mFirebaseAnalytics.logEvent("event_exer_like", bundle);
    }
    public static void logEventExerciseNotLike(Context context, int exercise_id) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("event_exer_nlike_id", String.valueOf(exercise_id));
        mFirebaseAnalytics.logEvent("event_exer_nlike", bundle);
    }
    public static void logEventWater(Context context, float volume, String source) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        // The cast truncates toward zero, and Locale.US keeps the digits in ASCII; for example,
        // 250.9 is sent as "250".
        bundle.putString("event_wa_volume", String.format(Locale.US, "%d", (int) volume));
        bundle.putString("event_wa_source", source);
        bundle.putString("event_wa_premium", (Money.Companion.isProEnabled(context) ? "true" : "false"));
        mFirebaseAnalytics.logEvent("event_water_add", bundle);
    }
    /**
     * Counts the programs not marked deleted in tcomplex and closes the database before logging.
     */
    public static void logEventNewProg(Context context) {
        PDBHelper dbHelper = new PDBHelper(context);
        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("select count(*) as mn from tcomplex where deleted=0", null);
        int cnt = 0;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            cnt = cursor.getInt(cursor.getColumnIndex("mn"));
        }
        if (cursor != null) cursor.close();
        sqLiteDatabase.close();
        dbHelper.close();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        // Sends the count minus 3, so 5 live programs report "2", and fewer than 3 give a negative
        // value.
        bundle.putString("event_new_prog_cnt", String.valueOf(cnt - 3));
        mFirebaseAnalytics.logEvent("event_new_prog", bundle);
    }

    public static void logEventAm(Context context, boolean isWeight, boolean isChest,  boolean isWaist, boolean isHips, boolean isLegs, boolean isPhoto) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("event_am_has_weight", isWeight ? "true" : "false");
        bundle.putString("event_am_has_chest", isChest ? "true" : "false");
        bundle.putString("event_am_has_waist", isWaist ? "true" : "false");
        bundle.putString("event_am_has_hips", isHips ? "true" : "false");
        bundle.putString("event_am_has_legs", isLegs ? "true" : "false");
        bundle.putString("event_am_has_photo", isPhoto ? "true" : "false");
        bundle.putString("event_am_has_pro", (Money.Companion.isProEnabled(context)?"true":"false"));
        mFirebaseAnalytics.logEvent("event_am", bundle);
    }
    public static void logEventNewExer(Context context, boolean isPhoto, boolean isDescr) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("event_new_exer_has_photo", isPhoto ? "true" : "false");
        bundle.putString("event_new_exer_has_descr", isDescr ? "true" : "false");
        // The exercise count is read when the event is logged.
        bundle.putString("event_new_exer_cnt", String.valueOf(MActivity.getExerCount(context)));
        mFirebaseAnalytics.logEvent("event_new_exer", bundle);
    }


}
