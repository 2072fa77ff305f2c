/*
 * Tracks how many advice entries are unlocked. openAdvice raises the stored adviceOpen count and
 * flags new advice each time it sees a new day, and the constructor reads that count, caps it at
 * advice_total_count and forces it to the full count for pro.
 */
package taltelin.myogafat.classes;

import android.content.Context;

import java.util.Calendar;

import taltelin.myogafat.helpers.Utils;

import static android.content.Context.MODE_PRIVATE;

public class AdviceManager {
    public int adviceOpen;
    private static final int adviceCountToOpen = 1;
    public static final int advice_total_count = 30;
    Context cont;

    public AdviceManager(Context cont) {
        this.cont = cont;
        // With nothing stored, the count starts at adviceCountToOpen + 1, which is 2; the pro
        // override and the cap of 30 are applied after.
        adviceOpen = cont.getSharedPreferences("myprefs", MODE_PRIVATE).getInt("adviceOpen", adviceCountToOpen + 1);
        if (Money.isProEnabled(cont)) adviceOpen = advice_total_count;
        if (adviceOpen > advice_total_count) adviceOpen = advice_total_count;
    }

    public static void openAdvice(Context cont) {
        String lastOpenAdviceDate = cont.getSharedPreferences("myprefs", MODE_PRIVATE).getString("lastOpenAdviceDate", "");
        Calendar cal = Utils.getCalendar(lastOpenAdviceDate);
        Calendar calCurrent = Utils.getCalendar("");
        // True when the current calendar is after the stored one, meaning a later day has begun.
        boolean days_noPassed = calCurrent.after(cal);
        if (lastOpenAdviceDate.equals("")) cont.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putString("lastOpenAdviceDate", Utils.getDateLine(calCurrent, "-")).apply();
        if (days_noPassed) {
            setHasNewAdvice(cont, true);
            cont.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putString("lastOpenAdviceDate", Utils.getDateLine(calCurrent, "-")).apply();
            // The increment reads the stored count, not the capped field, so the stored value can
            // pass 30 until the constructor caps it; for example, a stored 2 becomes 3.
            cont.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putInt("adviceOpen",
                    cont.getSharedPreferences("myprefs", MODE_PRIVATE).getInt("adviceOpen", adviceCountToOpen + 1) + 1).apply();
        }
    }

    public static boolean hasNewAdvice(Context cont) {
        return cont.getSharedPreferences("myprefs", MODE_PRIVATE).getBoolean("hasNewAdvice", true);
    }

    public static void setHasNewAdvice(Context cont, boolean val) {
        cont.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putBoolean("hasNewAdvice", val).apply();
    }
}
