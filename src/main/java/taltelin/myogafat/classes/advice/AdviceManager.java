/*
 * Tracks how many advice entries are unlocked and whether a new one is waiting, both kept in the
 * myprefs shared preferences. The constructor reads the unlocked count into a field. openAdvice
 * raises the flag and adds one to the stored count whenever the current time is after the stored
 * date. hasNewAdvice and setHasNewAdvice read and write that flag.
 */
package taltelin.myogafat.classes.advice;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;

import java.util.Calendar;

import taltelin.myogafat.classes.money.Money;
import taltelin.myogafat.helpers.Utils;

public class AdviceManager {
    public int adviceOpen;
    public static final int advice_total_count = 30;
    private static final int adviceCountToOpen =  1;

    /**
     * The stored count defaults to 2, and pro users get 30. The final clamp keeps any stored value
     * above 30 at 30, so a stored 34 becomes 30.
     */
    public AdviceManager(Context ctx) {
        adviceOpen  = ctx.getSharedPreferences("myprefs", MODE_PRIVATE)
                .getInt("adviceOpen",2);
        if (Money.Companion.isProEnabled(ctx)) adviceOpen = 30;
        if (adviceOpen > advice_total_count) adviceOpen = advice_total_count;
    }

    public static boolean hasNewAdvice(Context ctx){
        return  ctx.getSharedPreferences("myprefs", MODE_PRIVATE)
                .getBoolean("hasNewAdvice", true);
    }
    public static void openAdvice(Context ctx){
        String lastOpenDate = ctx.getSharedPreferences("myprefs", MODE_PRIVATE)
                .getString("lastOpenAdviceDate","");
        Calendar dbDate = Utils.getCalendar(lastOpenDate);
        Calendar now = Utils.getCalendar("");
        // The comparison runs before the first-run date write below, so that write does not change
        // this call's result.
        boolean dPassed = now.after(dbDate);
        if (lastOpenDate.equals("")) ctx.
                getSharedPreferences("myprefs", MODE_PRIVATE).
                edit().
                putString("lastOpenAdviceDate",Utils.getDateLine(now, "-")).apply();

        if (dPassed){
            setHasNewAdvice(ctx, true);

            ctx.
                    getSharedPreferences("myprefs", MODE_PRIVATE).
                    edit().
                    putString("lastOpenAdviceDate",Utils.getDateLine(now, "-")).apply();
            // Increments the stored value, whose default is 2, rather than the clamped field. The
            // stored count can therefore pass 30 (a stored 5 becomes 6, a stored 30 becomes 31).
            ctx.
                    getSharedPreferences("myprefs", MODE_PRIVATE).
                    edit().
                    putInt("adviceOpen",
                            ctx.getSharedPreferences("myprefs", MODE_PRIVATE).getInt("adviceOpen",2)
                                    +adviceCountToOpen)
                    .apply();
        }
    }
    public static void setHasNewAdvice(Context ctx, boolean hasNew){
        ctx.
                getSharedPreferences("myprefs", MODE_PRIVATE).
                edit().
                putBoolean("hasNewAdvice", hasNew).apply();
    }
}
