/*
 * Schedules three one-shot wake-up alarms, delivered to Reciever, at 19:50 three, seven and
 * fourteen days after the Calendar from Utils.getCalendarTime. The constructor, or setNotify,
 * first cancels the same three alarms and any notifications posted with those ids. Repeated calls
 * therefore reschedule the alarms instead of piling up.
 */
package taltelin.myogafat.classes.notif;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import taltelin.myogafat.helpers.Utils;

public class AutoNotify {
    /**
     * Each id serves as the request code, the intent action and the notification id, which lets
     * deleteSingleAlarm match the pending intent created by setAlarm.
     */
    private int NOTIFY_3 = 8989;
    private int NOTIFY_7 = 8990;
    private int NOTIFY_14 = 8991;
    private Context context;
    public AutoNotify(Context context){
        this.context = context;
        deleteSingleAlarm(NOTIFY_3);
        deleteSingleAlarm(NOTIFY_7);
        deleteSingleAlarm(NOTIFY_14);
        Calendar c = Utils.getCalendarTime("");
        c.set(Calendar.HOUR_OF_DAY, 19);
        c.set(Calendar.MINUTE, 50);
        // The offsets add up on one Calendar: +3 days gives day 3, +4 more gives day 7, and +7
        // more gives day 14, each at 19:50.
        c.add(Calendar.DAY_OF_MONTH, 3);
        setAlarm(NOTIFY_3, c.getTimeInMillis());
        c.add(Calendar.DAY_OF_MONTH, 4);
        setAlarm(NOTIFY_7, c.getTimeInMillis());
        c.add(Calendar.DAY_OF_MONTH, 7);
        setAlarm(NOTIFY_14, c.getTimeInMillis());
    }
    public static void setNotify(Context context){
        new AutoNotify(context);
    }
    private void deleteSingleAlarm(int notifyId){
        Intent myIntent = new Intent(context, Reciever.class);
        myIntent.setAction(String.valueOf(notifyId));
        // Built with the same component, action and request code as in setAlarm, so
        // AlarmManager.cancel finds that alarm; extras play no part in the match.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notifyId, myIntent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager!=null) alarmManager.cancel(pendingIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notifyId);
        }
    }

    private void setAlarm(int id, long timeToSet){
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent myIntent = new Intent(context, Reciever.class);
        myIntent.setAction(String.valueOf(id));
        myIntent.putExtra("extra", id);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, myIntent, 0);
        if (alarmManager != null) {
            // AlarmManager.set schedules a single firing, so none of the alarms repeats.
            alarmManager.set(AlarmManager.RTC_WAKEUP, timeToSet , pendingIntent);
        }

    }
}
