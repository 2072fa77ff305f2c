/*
 * Reads the user's workout settings. The constructor loads sound, vibration and orientation
 * options from the default shared preferences into fields. Static getters parse the custom work,
 * rest and get-ready durations, which are stored as strings in the default preferences, and fall
 * back to a default when the value is missing, too small or not a number. The three is* switches
 * are read from the separate "myprefs" file instead.
 */
package taltelin.myogafat.classes;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

public class MSettings{
    Context cont;

    public MSettings(Context cont){
        this.cont = cont;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this.cont);
        useSounds = sp.getBoolean("usesounds", true);
        prefSoundEnd = sp.getBoolean("prefSoundEnd", true);
        prefSoundMine = sp.getBoolean("prefSoundMine", false);
        vivrate = sp.getBoolean("vibrate", true);
        // Stores "DEFAULT_SOUND" as a Uri when no sound has been chosen, so readers of these
        // fields must compare against that marker.
        prefSoundMDo = Uri.parse(sp.getString("prefSoundMDo", "DEFAULT_SOUND"));
        prefSoundMRest = Uri.parse(sp.getString("prefSoundMRest", "DEFAULT_SOUND"));
        // The orientation preference is stored as a string and parsed here without a catch.
        orientation = Integer.valueOf(sp.getString("preforient", "1"));
    }

    boolean useSounds, prefSoundEnd, prefSoundMine, vivrate;
    Uri prefSoundMDo, prefSoundMRest;
    public int orientation;

    public static int getCustomWorkTime(Context context){
        try {
            int wt = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("getCustomWorkTime", "30"));
            // Values under 10 seconds are replaced by 30, the same as the default. A non-numeric
            // string also gives 30 through the catch.
            return wt<10?30:wt;
        } catch (Exception e) {
            return 30;
        }
    }

    public static boolean isCustomWorkTime(Context context){
        SharedPreferences mPrefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        return mPrefs.getBoolean("getCustomWorkTimeAll", false);
    }

    public static boolean isCustomRestTime(Context context){
        SharedPreferences mPrefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        return mPrefs.getBoolean("getCustomRestTimeAll", false);
    }

    public static boolean isCustomReadyTime(Context context){
        SharedPreferences mPrefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        return mPrefs.getBoolean("getCustomReadyTimeAll", false);
    }

    public static int getCustomRestTime(Context context){
        try {
            int wt = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("getCustomRestTime", "10"));
            // Zero is allowed here (no rest); only negative values fall back to 10.
            return wt<0?10:wt;
        } catch (Exception e) {
            return 10;
        }
    }

    public static int getCustomReadyTime(Context context){
        try {
            int wt = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("getCustomReadyTime", "10"));
            return wt<0?10:wt;
        } catch (Exception e) {
            return 10;
        }
    }

}
