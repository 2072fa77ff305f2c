/*
 * Decides when non-pro users see banners and a buy-pro prompt, keeping all counters and state in
 * the "myprefs" shared preferences. The companion's banner helpers update persisted counters on
 * each call. An instance steps the prompt through the ShowState sequence. willShow needs a non-pro
 * user, an internet connection and the canShowProDialog flag set by conditionToShowCompleted, then
 * checks the wait for the current state. showed advances the state, clears the flag and records
 * the time.
 */
package taltelin.myogafat.classes.money

import android.content.Context
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.Utils

class MoneyShower {
    enum class ShowState{
        OB, FIRST, SECOND, THIRD, D1, D3, D5, D7, D14
    }
    companion object {
        fun isToShowTDBanner(context: Context): Boolean{
            if(Money.isProEnabled(context)) return false
            // Each call bumps the counter, so true comes on the 1st, 6th, 11th call and so on; pro
            // users return early without counting.
            val c = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("isToShowTDBanner", 0)
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("isToShowTDBanner", c + 1).apply()
            return (c % 5) == 0
        }
        fun getHomeBannerShowMode(context: Context): Int{
            val c = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("getHomeBannerShowMode", 0)
            // Returns the stored value before advancing it, cycling 0, 1, 2, 0 across calls.
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("getHomeBannerShowMode", (c + 1)%3).apply()
            return c
        }
        fun getHomeBannerHoursLastShowed(context: Context): Int = Utils.timaPassedFromStart(context, "setHomeBannerShowedDate", Utils.TimaPassedFromStart.hours)
        fun setHomeBannerShowedDate(context: Context){
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("setHomeBannerShowedDate", Utils.getNowToDb()).apply()
        }
    }
    private val context: Context
    private var showState: ShowState
    /**
     * Preference key under which showed records the time that the day-based states wait from.
     */
    private val timeSaver = "needToShowBuyPro"

    constructor(mContext: Context){
        context = mContext
        // The state is restored from preferences, so progress survives restarts; a first run
        // starts at OB.
        showState = getNextShowState()
    }
    /**
     * valueOf throws if the stored name is not a ShowState constant.
     */
    private fun getNextShowState(): ShowState = ShowState.valueOf(context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("getNextShowState", "OB")?:"OB")
    fun conditionToShowClear(){
        // Outside onboarding the prompt stays blocked until conditionToShowCompleted sets the flag
        // again.
        if(!willShowOnboarding())context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("canShowProDialog", false).apply()
    }
    private fun isConditionToShowCompleted(): Boolean = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("canShowProDialog", false)
    fun conditionToShowCompleted(){
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("canShowProDialog", true).apply()
    }
    private fun moveToNextShowState(){
        // D14 maps to itself, so once it is reached every later prompt uses the D14 wait.
        showState = when(showState){
            ShowState.OB -> ShowState.FIRST
            ShowState.FIRST -> ShowState.SECOND
            ShowState.SECOND -> ShowState.THIRD
            ShowState.THIRD -> ShowState.D1
            ShowState.D1 -> ShowState.D3
            ShowState.D3 -> ShowState.D5
            ShowState.D5 -> ShowState.D7
            ShowState.D7 -> ShowState.D14
            ShowState.D14 -> ShowState.D14
        }
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("getNextShowState", showState.name).apply()
    }
    fun showed(){
        // Advancing first takes the state off OB, so conditionToShowClear always clears the flag
        // here; the timestamp starts the next wait.
        moveToNextShowState()
        conditionToShowClear()
        Utils.setTimaPassedFromStart(context, timeSaver)
    }
    fun willShowOnboarding(): Boolean = showState == ShowState.OB
    fun willShow(): Boolean{
        if(!Money.isProEnabled(context) && MUtils2.isInternetConnected(context)){
            if(!isConditionToShowCompleted()) return false
            // The first four states show as soon as the flag is set. Each D state passes its hour
            // count with the timeSaver key to Utils.timaPassedFromStart, for example 72 for D3.
            return when(showState){
                ShowState.OB -> true
                ShowState.FIRST -> true
                ShowState.SECOND -> true
                ShowState.THIRD -> true
                ShowState.D1 -> Utils.timaPassedFromStart(context, timeSaver, Utils.TimaPassedFromStart.hours, 24)
                ShowState.D3 -> Utils.timaPassedFromStart(context, timeSaver, Utils.TimaPassedFromStart.hours, 72)
                ShowState.D5 -> Utils.timaPassedFromStart(context, timeSaver, Utils.TimaPassedFromStart.hours, 24*5)
                ShowState.D7 -> Utils.timaPassedFromStart(context, timeSaver, Utils.TimaPassedFromStart.hours, 24*7)
                ShowState.D14 -> Utils.timaPassedFromStart(context, timeSaver, Utils.TimaPassedFromStart.hours, 24*7)
            }
        }
        return false
    }
}
