/*
 * Schedules daily repeating water reminder alarms between a start and an end time of day, using
 * settings kept in "myprefs". An instance reads the enabled flag, start, end and interval from
 * preferences when it is built. setAllArams steps from start to end by the interval and registers
 * one daily alarm per step, with ids counting up from 2300. deleteAllAlarms cancels the alarms and
 * notifications for that id range. Each alarm broadcasts to RecieverWater with its id and date
 * line as extras.
 */
package taltelin.myogafat.classes.water

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import java.util.Calendar

import taltelin.myogafat.classes.notif.NotifHelper
import taltelin.myogafat.helpers.Utils

class MWaterNotif(val context: Context) {
    companion object{
        /**
         * Base id; setAllArams uses offsets 0 to 23, and deleteAllAlarms cancels offsets 0 to 24.
         */
        private const val WATER_ALARM_ID = 2300
        const val EXTRA_ALARM_ID = "extra_alarm_id"
        const val EXTRA_ALARM_DATA = "extra_alarm_data"
        private fun deleteSingleAlarm(cont: Context, id: Int) {
            val intent = Intent(cont, RecieverWater::class.java)
            // The action and request code must match those set in setAlarmRepeating, so the
            // rebuilt PendingIntent refers to the same alarm and cancel takes effect; extras play
            // no part in that match.
            intent.action = id.toString()
            val pendingIntent = PendingIntent.getBroadcast(cont, id, intent, NotifHelper.getPendingIntentFlags())
            (cont.getSystemService(Context.ALARM_SERVICE) as AlarmManager?)?.cancel(pendingIntent)
            (cont.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.cancel(id)
        }
        fun deleteAllAlarms(context: Context){
            for(i in 0 until 25){
                deleteSingleAlarm(context, WATER_ALARM_ID + i)
            }
        }
        fun setAllArams(context: Context){
            val notif = MWaterNotif(context)
            if(notif.isEnabled) {
                // timeDelta is in minutes; 90 gives 5,400,000 ms between reminders.
                val delta = notif.timeDelta * 60 * 1000L
                val start = Utils.getCalendarTime("")
                start.set(Calendar.HOUR_OF_DAY, notif.timeStart.get(Calendar.HOUR_OF_DAY))
                start.set(Calendar.MINUTE, notif.timeStart.get(Calendar.MINUTE))
                start.set(Calendar.SECOND, 0)
                start.set(Calendar.MILLISECOND, 0)
                val end = Utils.getCalendarTime("")
                end.set(Calendar.HOUR_OF_DAY, notif.timeEnd.get(Calendar.HOUR_OF_DAY))
                end.set(Calendar.MINUTE, notif.timeEnd.get(Calendar.MINUTE))
                end.set(Calendar.SECOND, 0)
                end.set(Calendar.MILLISECOND, 0)
                // An end earlier than the start, such as 22:00 to 06:00, means the range crosses
                // midnight, so the end moves to the next day.
                if(end.before(start)) end.add(Calendar.DATE, 1)

                var iter = start.timeInMillis
                val max = end.timeInMillis
                val now = Utils.getCalendarTime("").timeInMillis
                var paramsNew = Utils.getCalendarTime("")
                var counterAlarms = 0
                // Example with 09:00, 22:00 and 90 minutes: 09:00, 10:30 and so on up to 21:00
                // give nine alarms with ids 2300 to 2308; the cap of 24 bounds the count when the
                // interval is short.
                while(iter <= max && counterAlarms < 24){
                    // times already passed today start from tomorrow
                    if(iter < now){
                        paramsNew.timeInMillis = iter + 24*60*60*1000
                    }else{
                        paramsNew.timeInMillis = iter
                    }
                    // paramsNew is reused on every pass, but setAlarmRepeating only reads it, so
                    // each alarm keeps its own trigger time.
                    notif.setAlarmRepeating(paramsNew, WATER_ALARM_ID + counterAlarms, paramsNew.timeInMillis)
                    iter+=delta
                    counterAlarms++
                }
            }
        }
    }
    /**
     * timeStart, timeEnd and timeDelta are read once at construction; values written later through
     * the setters below reach only instances created afterwards.
     */
    val timeStart: Calendar = Utils.getCalendarTime(dataTimeStart)
    val timeEnd: Calendar = Utils.getCalendarTime(dataTimeEnd)
    var timeDelta = dataTimeDelta
    /**
     * ttime is the first trigger time and cal only feeds the data extra; the alarm then repeats
     * every day, and nothing is scheduled when the alarm service is unavailable.
     */
    fun setAlarmRepeating(cal: Calendar, id: Int, ttime: Long) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val intent = Intent(context, RecieverWater::class.java)
        intent.action = id.toString()
        intent.putExtra(EXTRA_ALARM_ID, id)
        intent.putExtra(EXTRA_ALARM_DATA, Utils.getDateLine(cal, "--"))
        val pendingIntent = PendingIntent.getBroadcast(context, id, intent, NotifHelper.getPendingIntentFlags())
        if (alarmMgr != null) {
            alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, ttime, AlarmManager.INTERVAL_DAY, pendingIntent)
        }
    }
    var isEnabled: Boolean
    get() = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("MWaterNotif", false)
    set(isOn) {context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("MWaterNotif", isOn).apply()}

    var isKeepRemindEnabled: Boolean
        get() = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("isKeepRemindEnabled", false)
        set(isOn) {context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("isKeepRemindEnabled", isOn).apply()}

    private val dataTimeDelta: Int
    get() = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("getDataTimeDelta", 90)
    fun setDataTimeDelta(time: Int){
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("getDataTimeDelta", time).apply()
    }
    private val dataTimeStart: String
    get() = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("getDataTimeStart", "2022-10-10 09:00")?:"2022-10-10 09:00"
    /**
     * Saves the current state of the timeStart Calendar, including any changes made to it since
     * construction; setDataTimeEnd does the same for timeEnd.
     */
    fun setDataTimeStart(){
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("getDataTimeStart", Utils.getDateLine(timeStart, "--")).apply()
    }
    private val dataTimeEnd: String
    get() = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("getDataTimeEnd", "2022-10-10 22:00")?:"2022-10-10 22:00"
    fun setDataTimeEnd(){
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("getDataTimeEnd", Utils.getDateLine(timeEnd, "--")).apply()
    }
}
