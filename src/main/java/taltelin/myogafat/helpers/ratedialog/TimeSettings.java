package taltelin.myogafat.helpers.ratedialog;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * When the rate dialog may show. The show mode lives in "myprefs": 0 never shown, 1 shown and put
 * off ("Later" or dismissed), 2 never again (rated, or "Never"). A put-off dialog comes back once
 * SHOW_AGAIN_MS has passed since it was last shown.
 */
public class TimeSettings {
    private static final String PREFS = "myprefs";
    private static final String KEY_MODE = "rateShowMode";
    private static final String KEY_TIME = "rateLastShowTime";
    /**
     * Three days.
     */
    private static final long SHOW_AGAIN_MS = 3L * 24 * 60 * 60 * 1000;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setShowMode(Context context, int mode) {
        prefs(context).edit().putInt(KEY_MODE, mode).apply();
    }

    public static void saveLastShowTime(Context context) {
        prefs(context).edit().putLong(KEY_TIME, System.currentTimeMillis()).apply();
    }

    public static boolean isRatedBefore(Context context) {
        return prefs(context).getInt(KEY_MODE, 0) == 2;
    }

    public static boolean needShowPreRateDialog(Context context) {
        int mode = prefs(context).getInt(KEY_MODE, 0);
        if (mode == 0) return true;
        if (mode == 2) return false;
        return System.currentTimeMillis() - prefs(context).getLong(KEY_TIME, 0L) >= SHOW_AGAIN_MS;
    }
}
