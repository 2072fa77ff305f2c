/*
 * Schedules and cancels the broadcast alarms behind each saved reminder. Each reminder row nid
 * owns a block of alarm ids starting at ALRMS_ID_FIRST + nid*100. setNotification first clears
 * that block through deleteSingleAlarm and then registers new one-shot alarms with setAlarm, and
 * updateAllNotifications replays setNotification for every row of tnotif. Cancelling works only
 * because setAlarm and deleteSingleAlarm build the same Intent action and request code from an id.
 */
package taltelin.myogafat.classes.notif;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;

import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.Utils;

public class NorificationsSetter {
    private Context cont;
    private static Integer ALRMS_ID_FIRST = 1992;

    public NorificationsSetter(Context context) {
        cont = context;
    }

     /**
      * Cancels ids from one below the block base up to base+6, which covers every id
      * setNotification can use. For nid 2 the base is 1992+200=2192, so ids 2191 to 2198 are
      * cleared; the 100-wide blocks keep neighbouring rows apart.
      */
     static void deleteNotification(Context context, int nid){
        NorificationsSetter ns = new NorificationsSetter(context);
        for (int i = ALRMS_ID_FIRST + (nid*100) - 1; i < ALRMS_ID_FIRST + (nid*100) + 7; i++){
            ns.deleteSingleAlarm(i);
        }
    }

    /**
     * Maps Calendar's Sunday-first numbering onto a Monday-first 0..6 index, which matches the
     * order of the dof list built by getDof; any other value gives -1.
     */
    private int getDayOfWeek(Calendar c) {
        switch (c.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return 6;
            case Calendar.MONDAY:
                return 0;
            case Calendar.TUESDAY:
                return 1;
            case Calendar.WEDNESDAY:
                return 2;
            case Calendar.THURSDAY:
                return 3;
            case Calendar.FRIDAY:
                return 4;
            case Calendar.SATURDAY:
                return 5;
        }
        return -1;
    }

    private void setAlarm(int alrm_id, long timeMilis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMilis);
        AlarmManager am = (AlarmManager) cont.getSystemService(Context.ALARM_SERVICE);
        //set alarm
        Intent alrmIntent = new Intent(cont, Reciever.class);
        // The action string makes each id's Intent distinct, so alarms with different ids don't
        // replace each other, and deleteSingleAlarm can rebuild a matching PendingIntent.
        alrmIntent.setAction(String.valueOf(alrm_id));
        alrmIntent.putExtra("extra", alrm_id);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(cont, alrm_id, alrmIntent, NotifHelper.Companion.getPendingIntentFlags());
        if (am != null) {
            am.set(AlarmManager.RTC_WAKEUP, timeMilis, pendingIntent);
        }
    }

    static void setNotification(Context context, int nid, int repeatType, Calendar time, String dofStr, String name) {
        NorificationsSetter ns = new NorificationsSetter(context);
        //Delete old notification
        int notId = ALRMS_ID_FIRST + (nid*100);
        for (int i = ALRMS_ID_FIRST + (nid*100) - 1; i < ALRMS_ID_FIRST + (nid*100) + 7; i++){
            ns.deleteSingleAlarm(i);
        }
        //make a new alarm
        Calendar cc = Utils.getCalendarTime("");
        cc.add(Calendar.MINUTE, 1);
        if (repeatType != 3){
            // Keeps time's clock fields but moves it onto cc's date, then to the next day if that
            // moment is already before cc. For example, 07:00 with cc at 09:30 becomes 07:00 the
            // next day.
            time.set(cc.get(Calendar.YEAR), cc.get(Calendar.MONTH), cc.get(Calendar.DAY_OF_MONTH));
            if (time.before(cc)) time.add(Calendar.DAY_OF_MONTH, 1);
        }
        int idn = notId;
        if (repeatType == 1) {
            ns.setAlarm(idn, time.getTimeInMillis());
            time.add(Calendar.DATE , 1);
            ns.setAlarm(idn+1, time.getTimeInMillis());
            time.add(Calendar.DATE , 1);
            ns.setAlarm(idn+2, time.getTimeInMillis());
        } else if (repeatType == 2){
            // Walks seven days starting at the adjusted time and sets id base+i for each day whose
            // dof flag is set. The offset i counts days from the first candidate, not the weekday.
            ArrayList<Boolean> dof = NotificationClass.getDof(dofStr);
            for(int i = 0; i <=6; i++){
                if ((ns.getDayOfWeek(time) >= 0) && (ns.getDayOfWeek(time) <= 6)) {
                    if (dof.get(ns.getDayOfWeek(time))) {
                        ns.setAlarm(idn + i, time.getTimeInMillis());
                    }
                }
                time.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else if (repeatType == 3){
            // One-off reminders keep their stored date and are scheduled only if that time is
            // still after cc.
            if (time.after(cc)) {
                ns.setAlarm(idn, time.getTimeInMillis());
            }
        }
    }

    /**
     * Reschedules every stored reminder from its tnotif row. Each setNotification call clears the
     * row's old alarm block first, so repeated runs don't stack alarms.
     */
    public static void updateAllNotifications(Context context) {
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor res = db.rawQuery("select * from tnotif", null);
        if (res != null){
            if (res.getCount() > 0){
                res.moveToFirst();
                while (!res.isAfterLast()){
                    setNotification(context,
                            res.getInt(res.getColumnIndex("_id")),
                            res.getInt(res.getColumnIndex("repeatType")),
                            Utils.getCalendarTime(res.getString(res.getColumnIndex("mtime"))),
                            res.getString(res.getColumnIndex("dof")),
                            res.getString(res.getColumnIndex("name"))
                    );
                    res.moveToNext();
                }
            }
        }
        if (res != null) res.close();
        db.close();
        pdbHelper.close();
    }
    /**
     * Cancels the pending alarm with this id and also removes any notification already shown under
     * the same id. The Intent must match setAlarm's class and action for the cancel to find the
     * alarm. The extra is left out because extras take no part in Intent matching.
     */
    public void deleteSingleAlarm(int alrm_id) {
        Intent alrmIntent = new Intent(cont, Reciever.class);
        alrmIntent.setAction(String.valueOf(alrm_id));
        PendingIntent pendingIntent = PendingIntent.getBroadcast(cont, alrm_id, alrmIntent, NotifHelper.Companion.getPendingIntentFlags());
        AlarmManager am = (AlarmManager) cont.getSystemService(Context.ALARM_SERVICE);
        if (am != null) {
            am.cancel(pendingIntent);
        }
        NotificationManager notificationManager = (NotificationManager) cont.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(alrm_id);
        }
    }
}
