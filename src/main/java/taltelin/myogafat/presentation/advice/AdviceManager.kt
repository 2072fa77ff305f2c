/*
 * Keeps advice progress in the "myprefs" shared preferences: the adviceOpen count, the
 * hasNewAdvice flag and lastOpenAdviceDate. The static openAdvice call advances the count and
 * raises the flag when the stored date is earlier than dToday. An instance reads the count,
 * raising it to advice_total_count when Pro is enabled and capping it there otherwise.
 */
package taltelin.myogafat.presentation.advice

import android.content.Context
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.helpers.Utils

class AdviceManager(context: Context) {
    companion object{
        private const val adviceCountToOpen = 1

        const val advice_total_count = 30
        fun hasNewAdvice(context: Context):Boolean{
            // Defaults to true when the flag has never been written.
            return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("hasNewAdvice", true)
        }
        fun openAdvice(context: Context) {
            val stryToday = ""
            val lastOpenDate =
                context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("lastOpenAdviceDate", "")
            val dLast = Utils.getCalendar(lastOpenDate)
            val dToday = Utils.getCalendar(stryToday)
            // Both strings are parsed by Utils.getCalendar, and a new advice opens only when
            // dToday is strictly after dLast.
            val canOpenNewAdvice = dToday.after(dLast)
            // When no date is stored yet, dToday's date line is saved. canOpenNewAdvice was
            // already computed from the original value, so this call still follows that result.
            if(lastOpenDate == "") context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                .edit()
                .putString("lastOpenAdviceDate",Utils.getDateLine(dToday,"-"))
                .apply()
            if(canOpenNewAdvice){
                setHasNewAdvice(context, true)
                context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                    .edit()
                    .putString("lastOpenAdviceDate",Utils.getDateLine(dToday,"-"))
                    .apply()
                // The count is read with default 2 and incremented with no upper bound here; for
                // example, stored 5 becomes 6. Capping happens only in init.
                context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                    .edit()
                    .putInt("adviceOpen",context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("adviceOpen", 2) + 1)
                    .apply()
            }
        }
        fun setHasNewAdvice(context: Context, has: Boolean){
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("hasNewAdvice", has).apply()
        }
    }
    /**
     * Defaults to 2 when nothing has been stored.
     */
    var adviceOpen = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("adviceOpen", 2)

    init {
        // Pro raises the count to 30; otherwise, for example, a stored 35 is lowered to 30.
        if(Money.isProEnabled(context)) adviceOpen = advice_total_count
        if(adviceOpen > advice_total_count) adviceOpen = advice_total_count
    }
}
