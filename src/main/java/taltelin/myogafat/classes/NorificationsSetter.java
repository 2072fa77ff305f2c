/*
 * Schedules one-shot AlarmManager broadcasts for the reminders stored in the tnotif table. Each
 * reminder id owns a block of request codes starting at ALRMS_ID_FIRST + id * 100. setNotification
 * clears that block, loads the reminder through NotificationClass and moves its time onto today,
 * or tomorrow if that moment has passed. It then sets either three daily alarms or one alarm for
 * each selected weekday in the next seven days. updateAllNotifications repeats this for every
 * stored row, and deleteSingleAlarm rebuilds the same intent as setAlarm so the matching alarm and
 * notification can be cancelled.
 */
package taltelin.myogafat.classes;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import java.util.Calendar;

import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.classes.notif.Reciever;
import taltelin.myogafat.helpers.Utils;

public class NorificationsSetter {

    private Context cont;
    /**
     * Base request code. For reminder 3 the block base is 1992 + 300 = 2292, and the cancel loops
     * clear codes 2291 to 2298.
     */
    private static Integer ALRMS_ID_FIRST = 1992;

    private NorificationsSetter(Context context) {
        this.cont = context;
    }

    static void deleteNotification(Activity context, int nID) {
        NorificationsSetter ns = new NorificationsSetter(context);
        // Clears from one below the base to base + 6, which covers every code setAlarm can use
        // (base to base + 6).
        for (int i = ALRMS_ID_FIRST + (nID * 100) - 1; i < ALRMS_ID_FIRST + (nID * 100) + 7; i++) {
            ns.deleteSingleAlarm(i);
        }
    }

    static void setNotification(final Activity context, final int nID) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // The whole body runs on AsyncTask's background executor because NotificationClass
                // reads the database in its constructor.
                NotificationClass nc = new NotificationClass(context, nID);
                NorificationsSetter ns = new NorificationsSetter(context);
                for (int i = ALRMS_ID_FIRST + (nID * 100) - 1; i < ALRMS_ID_FIRST + (nID * 100) + 7; i++) {
                    // Old alarms are removed first so a changed schedule leaves none from its
                    // previous days or weekdays.
                    ns.deleteSingleAlarm(i);
                }
                Calendar today = Utils.getCalendarTime("");
                // Keeps the stored time of day but takes today's date. For example, a stored 07:00
                // checked at 09:00 is already past, so the first alarm moves to tomorrow at 07:00.
                nc.time.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
                if (nc.time.before(today))
                    nc.time.add(Calendar.DATE, 1);
                int workCode = ALRMS_ID_FIRST + (nID * 100);
                // repeatType 1 uses codes base, base + 1 and base + 2 on three consecutive days.
                // AlarmManager.set fires only once, so no alarm follows the third day until this
                // method runs again.
                if (nc.repeatType == 1) {
                    ns.setAlarm(workCode++, nc.time.getTimeInMillis());
                    nc.time.add(Calendar.DATE, 1);
                    ns.setAlarm(workCode++, nc.time.getTimeInMillis());
                    nc.time.add(Calendar.DATE, 1);
                    ns.setAlarm(workCode++, nc.time.getTimeInMillis());
                } else if (nc.repeatType == 2) {
                    // Walks seven consecutive days from the first occurrence. Using code base + i
                    // ties each alarm to its day offset, so no two days share a code.
                    for (int i = 0; i <= 6; i++) {
                        if (ns.getDayOfWeek(nc.time) >= 0 && (ns.getDayOfWeek(nc.time) <= 6) && nc.dof.get(ns.getDayOfWeek(nc.time))) {
                            ns.setAlarm(workCode + i, nc.time.getTimeInMillis());
                        }
                        nc.time.add(Calendar.DATE, 1);
                    }
                }
            }
        });
    }

    public static void updateAllNotifications(final Activity context) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                PDBHelper pdbHelper = new PDBHelper(context);
                SQLiteDatabase db = pdbHelper.getReadableDatabase();
                Cursor c = db.rawQuery("select _id from tnotif", null);
                if (c != null && c.getCount() > 0) {
                    c.moveToFirst();
                    while (!c.isAfterLast()){
                        // Each id gets its own setNotification call, which posts a further
                        // background task of its own.
                        setNotification(context, c.getInt(c.getColumnIndex("_id")));
                        c.moveToNext();
                    }
                }
                if (c != null) c.close();
                db.close();
                pdbHelper.close();
            }
        });
    }

    // Maps Calendar.DAY_OF_WEEK to an index starting at Monday (0) and ending at Sunday (6)
    private int getDayOfWeek(Calendar c) {
        // Sunday (Calendar value 1) becomes 6 and Monday (2) becomes 0. Any value outside 1..7
        // gives -1, which the weekly loop checks before indexing dof.
        switch (c.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                return 6;
            case 2:
                return 0;
            case 3:
                return 1;
            case 4:
                return 2;
            case 5:
                return 3;
            case 6:
                return 4;
            case 7:
                return 5;
            default:
                return -1;
        }
    }

    private void setAlarm(int alarmCode, long when) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(when);
        AlarmManager am = (AlarmManager) cont.getSystemService(Context.ALARM_SERVICE);
        Intent intent2 = new Intent(cont, Reciever.class);
        // Using the code as the action makes the intents for different codes unequal, so their
        // PendingIntents do not replace one another. The extra passes the code to the receiver.
        intent2.setAction(String.valueOf(alarmCode));
        intent2.putExtra("extra", alarmCode);
        PendingIntent pIntent2 = PendingIntent.getBroadcast(cont, alarmCode, intent2, 0);
        // RTC_WAKEUP fires at the wall-clock time and wakes the device.
        if (am != null) am.set(AlarmManager.RTC_WAKEUP, when, pIntent2);
    }

    private void deleteSingleAlarm(int alarmCode) {
        Intent alarmIntent = new Intent(cont, Reciever.class);
        // Same action as in setAlarm, so the PendingIntent matches the scheduled one
        alarmIntent.setAction(String.valueOf(alarmCode));
        PendingIntent pIntent = PendingIntent.getBroadcast(cont, alarmCode, alarmIntent, 0);
        AlarmManager alarmManager = (AlarmManager) cont.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) alarmManager.cancel(pIntent);
        NotificationManager nmn = (NotificationManager) cont.getSystemService(Context.NOTIFICATION_SERVICE);
        // Also removes any posted notification whose id equals the alarm code.
        if (nmn != null) nmn.cancel(alarmCode);
    }
}
