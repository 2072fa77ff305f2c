/*
 * Stores the personalised-ads consent choice as a boolean in the app's default SharedPreferences,
 * not in "myprefs", and reads it as false until it has been set.
 */
package taltelin.myogafat.classes.ads;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class MConcent {
    public static void setAdsPersonal(Context c, boolean a) {
        PreferenceManager.getDefaultSharedPreferences(c).edit().putBoolean("getConcentRequered", a).apply();
    }
    public static boolean isAdsPersonal(Context c) { SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c); return sp.getBoolean("getConcentRequered", false);
    }
}
