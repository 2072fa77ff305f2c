/*
 * Schedules the app's fixed reminder broadcasts through AlarmManager, plus a one-shot next-day
 * reminder whose date is kept in the "myprefs" shared preferences. Callers go through setNotify,
 * whose throwaway instance does all the work in init. It can re-arm the three fixed alarms, then
 * always cancels the next-day alarm and re-arms it only if a stored date exists. Each alarm is a
 * broadcast to Reciever whose action and request code are the alarm id, so cancelling and
 * re-setting by id reach the same PendingIntent. setNotifyPlusDay stores tomorrow's date and
 * reschedules, limited by a counter that Reciever increments.
 */
package taltelin.myogafat.classes.notif

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import taltelin.myogafat.helpers.Utils
import java.util.Calendar

/**
 * Construction itself is the action, so instances are made only through setNotify and are never
 * kept.
 */
class AutoNotify2 private constructor(
    private val context: Context,
    needUpdateAutoAlarms: Boolean = true
    ) {

    init {
        if (needUpdateAutoAlarms) {
            // Starting from the calendar Utils.getCalendarTime returns, the time is fixed to 20:01
            // and the date is advanced cumulatively (+2, then +1, then +2), so the three alarms
            // land 2, 3 and 5 days after that date.
            val cal = Utils.getCalendarTime("")
            cal[Calendar.HOUR_OF_DAY] = 20
            cal[Calendar.MINUTE] = 1
            //3
            cal.add(Calendar.DAY_OF_MONTH, 2)
            prepareAlarm(NOTIFY_3, cal.timeInMillis)
            //7
            cal.add(Calendar.DAY_OF_MONTH, 1)
            prepareAlarm(NOTIFY_7, cal.timeInMillis)
            //14
            cal.add(Calendar.DAY_OF_MONTH, 2)
            prepareAlarm(NOTIFY_14, cal.timeInMillis)
        }

        // NOTIFY PLUS DAY
        val nd = getNotifyPlusDay(context)
        // This cancel runs before the check, so clearing the stored date and calling setNotify
        // removes any pending next-day alarm and its shown notification.
        deleteSingleAlarm(NOTIFY_PLuS_1)
        if (nd != "") {
            val cal = Utils.getCalendarTime(nd)
            prepareAlarm(NOTIFY_PLuS_1, cal.timeInMillis)
        }
    }
    /**
     * Cancels both the pending alarm and any posted notification with this id. The rebuilt intent
     * carries no extra, but PendingIntent matching uses action, component and request code, not
     * extras, so it matches the one setAlarm created.
     */
    private fun deleteSingleAlarm(notifyId: Int) {
        val intent = Intent(context, Reciever::class.java)
        intent.action = notifyId.toString()
        val pendingIntent = PendingIntent.getBroadcast(context, notifyId, intent, NotifHelper.getPendingIntentFlags())
        val alarmManager: AlarmManager? = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        alarmManager?.cancel(pendingIntent)
        val mNotifyMgr: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotifyMgr.cancel(notifyId)
    }
    /**
     * Deleting before setting keeps at most one alarm per id, however often init runs.
     */
    private fun prepareAlarm(alarmN: Int, milis: Long) {
        //deleting previous one
        deleteSingleAlarm(alarmN)
        setAlarm(alarmN, milis)
    }
    private fun setAlarm(id: Int, calTim: Long) {
        val am: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val noti = Intent(context, Reciever::class.java)
        noti.action = id.toString()
        noti.putExtra("extra", id)
        val pendingIntent = PendingIntent.getBroadcast(context, id, noti, NotifHelper.getPendingIntentFlags())


        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device, and a trigger time
        // already in the past fires at once.
        am.set(AlarmManager.RTC_WAKEUP, calTim, pendingIntent)
    }
    companion object {
        const val NOTIFY_3 = 8989
        const val NOTIFY_7 = 8990
        const val NOTIFY_14 = 8991

        fun setNotify(context: Context, needUpdateAutoAlarms: Boolean = true) {
            AutoNotify2(context, needUpdateAutoAlarms)
        }

        //    NOTIFICATION PLUS ONE DAY
        const val NOTIFY_PLuS_1 = 8987
        fun getNotifyPlusDay(context: Context): String {
            return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("setNotifyPlusDay", "") ?: ""
        }

        fun clearNotifyPlusDay(context: Context) {
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("setNotifyPlusDay", "").apply()
        }
        fun setNotifyPlusDay(context: Context) {
            if (canShowNotifyPlusDayOnCount(context)) {
                val cUser = Utils.getCalendarTime("")
                cUser.add(Calendar.DAY_OF_MONTH, 1)
                context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit()
                    .putString("setNotifyPlusDay",  Utils.getDateLine(cUser, "--"))
                    .apply()
                // Passing false skips the three fixed alarms, so only the next-day alarm is
                // rebuilt from the date just saved.
                setNotify(context, false)
            }
        }

        private fun canShowNotifyPlusDayOnCount(context: Context): Boolean {
            val count = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                .getInt("addNotifyPlusDayCount", 0)
            // Counts 0, 1 and 2 pass, so no more next-day reminders are scheduled once Reciever
            // has delivered three.
            if (count <= 2) {
                return true
            }
            return false
        }

        fun addNotifyPlusDayCount(context: Context) {
            val sh = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            val newCount = sh.getInt("addNotifyPlusDayCount", 0) + 1
            sh.edit().putInt("addNotifyPlusDayCount", newCount).apply()
        }

    }

}
