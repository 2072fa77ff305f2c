/*
 * Schedules three reminder broadcasts to Reciever at 20:01 on days 3, 7 and 14 from now, each
 * under its own id. The constructor first cancels any alarms and shown notifications with those
 * ids, so repeated calls replace the schedule instead of adding to it. setNotify is a shorthand
 * that constructs it.
 */
package taltelin.myogafat.classes;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import taltelin.myogafat.classes.notif.Reciever;
import taltelin.myogafat.helpers.Utils;

public class AutoNotify {

    private int NOTIFY_3 = 8989;
    private int NOTIFY_7 = 8990;
    private int NOTIFY_14 = 8991;

    private Context cont;

    public AutoNotify(Context cont){
        this.cont = cont;
        deleteSingleAlarm(NOTIFY_3);
        deleteSingleAlarm(NOTIFY_7);
        deleteSingleAlarm(NOTIFY_14);
        Calendar cal = Utils.getCalendarTime("");
        cal.set(Calendar.HOUR_OF_DAY, 20);
        cal.set(Calendar.MINUTE, 1);
        // The adds accumulate on one calendar: +3, then +4 for day 7, then +7 for day 14.
        cal.add(Calendar.DAY_OF_MONTH,3);
        setAlarm(NOTIFY_3, cal.getTimeInMillis());
        cal.add(Calendar.DAY_OF_MONTH,4);
        setAlarm(NOTIFY_7, cal.getTimeInMillis());
        cal.add(Calendar.DAY_OF_MONTH,7);
        setAlarm(NOTIFY_14, cal.getTimeInMillis());
    }

    public static void setNotify(Context con) {
        new AutoNotify(con);
    }

    private void deleteSingleAlarm(int id){
        Intent intent = new Intent(cont, Reciever.class);
        // The action and the request code both equal the id, so this PendingIntent matches the one
        // setAlarm made and cancel can find it.
        intent.setAction(String.valueOf(id));
        PendingIntent pendingIntent = PendingIntent.getBroadcast(cont, id, intent, 0);
        AlarmManager alarmManager = (AlarmManager) cont.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
        NotificationManager notMANAGER = (NotificationManager) cont.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notMANAGER!=null) notMANAGER.cancel(id);
    }

    private void setAlarm(int id, long millis){
        AlarmManager alarmManager = (AlarmManager) cont.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(cont, Reciever.class);
        intent.setAction(String.valueOf(id));
        intent.putExtra("extra", id);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(cont, id, intent, 0);
        // RTC_WAKEUP uses wall-clock time and wakes the device; with no AlarmManager, nothing is
        // scheduled.
        if (alarmManager != null) alarmManager.set(AlarmManager.RTC_WAKEUP, millis, pendingIntent);
    }
}
