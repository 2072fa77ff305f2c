/*
 * Tracks a streak of consecutive days on which water intake was completed. It keeps the current
 * streak, the best streak and the last completed date in "myprefs". addWaterDoneToday advances or
 * restarts the streak. getMaxSteakTodayToStat reports the current streak only while it is
 * unbroken.
 */
package taltelin.myogafat.classes.water

import android.content.Context

import java.util.Calendar

import taltelin.myogafat.helpers.Utils

class MWaterSteak(val context: Context) {
    companion object{
        fun addWaterDoneToday(context: Context){
            val today = Utils.getCalendar("")
            val stat = MWaterSteak(context)
            val prev = Utils.getCalendar(stat.previousDateWaterDone)
            // The streak continues only if the stored date plus one day equals today; stored
            // yesterday, the current streak grows, and stored three days ago, it restarts at 1,
            // while maxSteak never drops.
            prev.add(Calendar.DATE, 1)
            stat.previousDateWaterDone = Utils.getDateLine(today, "-")
            if(Utils.getDateLine(prev, "-") == Utils.getDateLine(today, "-")) {
                stat.maxSteakToday += 1
                if(stat.maxSteak < stat.maxSteakToday)  stat.maxSteak = stat.maxSteakToday
            }else{
                stat.maxSteakToday = 1
                if(stat.maxSteak < 1)  stat.maxSteak = 1
            }
        }
    }
    var maxSteak: Int
        get() = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("getMaxSteak", 0)
        set(stek) {
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("getMaxSteak", stek).apply()
        }
    var maxSteakToday: Int
        get() = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("getMaxSteakToday", 0)
        set(stek) {
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("getMaxSteakToday", stek).apply()
        }
    fun getMaxSteakTodayToStat(): Int{
        val today = Utils.getCalendar("")
        val prev = Utils.getCalendar(previousDateWaterDone)
        // Checked before prev is moved forward, because add changes prev in place; a streak
        // completed today or yesterday still counts, and anything older reads as 0.
        val isToday =Utils.getDateLine(prev, "-") == Utils.getDateLine(today, "-")
        prev.add(Calendar.DATE, 1)
        return if((Utils.getDateLine(prev, "-") == Utils.getDateLine(today, "-")) || isToday) {
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("getMaxSteakToday", 0)
        }else{
            0
        }
    }

    var previousDateWaterDone: String
        get() = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("getPreviousDateWaterDone", "")?:""
        set(date) {
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("getPreviousDateWaterDone", date).apply()
        }
}
