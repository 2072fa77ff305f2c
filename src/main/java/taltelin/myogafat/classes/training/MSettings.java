/*
 * Reads the user's workout preferences. The constructor snapshots the sound, vibration and
 * orientation flags once from the default shared preferences. The static getters parse the custom
 * ready, rest and work times, which are stored as strings, and fall back to fixed values on bad
 * input. The separate "myprefs" file holds the flags telling whether each custom time is in use.
 */
package taltelin.myogafat.classes.training;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class MSettings {
    public boolean useSounds;
    public boolean prefSoundEnd;
    public boolean prefSoundMine;
    public boolean vivrate;
    /**
     * The value is stored as a string under "preforient" and parsed here, with "1" when the key is
     * missing.
     */
    public int orientation;
    Context cont;

    public MSettings(Context c) {
        cont = c;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(c);
        useSounds = sharedPref.getBoolean("usesounds", true);
        prefSoundEnd = sharedPref.getBoolean("prefSoundEnd", true);
        prefSoundMine = sharedPref.getBoolean("prefSoundMine", false);
        vivrate = sharedPref.getBoolean("vibrate", false);
        orientation = Integer.parseInt(sharedPref.getString("preforient", "1"));
    }

    /**
     * Returns the ready time, or 10 when the key is missing, negative or not a number.
     */
    public static  int getCustomReadyTime(Context con){
        int ret;
        try {
            ret = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(con).getString( "getCustomReadyTime", "10"));
            if(ret < 0) ret = 10;
        } catch (Exception e) {
            ret = 10;
        }
        return ret;
    }
    /**
     * A missing key yields 5, while a negative or unparsable value yields 10.
     */
    public static  int getCustomRestTime(Context con){
        int ret;
        try {
            ret = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(con).getString( "getCustomRestTime", "5"));
            if(ret < 0) ret = 10;
        } catch (Exception e) {
            ret = 10;
        }
        return ret;
    }

    /**
     * Values under 10 are rejected, so a stored "8" returns 30, as does a missing or unreadable
     * value.
     */
    public static  int getCustomWorkTime(Context con){
        int ret;
        try {
            ret = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(con).getString( "getCustomWorkTime", "30"));
            if(ret < 10) ret = 30;
        } catch (Exception e) {
            ret = 30;
        }
        return ret;
    }

    /*Custom*/
    public static boolean isCustomReadyTime(Context a){
        return a.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("isCustomReadyTime", false);
    }
    /**
     * The on/off flags live in "myprefs", not in the default preferences read by the getters
     * above; apply() saves asynchronously.
     */
    public static void setCustomReadyTime(Context a, boolean val){
        SharedPreferences.Editor sPref = a.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit();
        sPref.putBoolean("isCustomReadyTime", val);
        sPref.apply();
    }

    public static boolean isCustomRestTime(Context a){
        return a.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("isCustomRestTime", false);
    }
    public static void setCustomRestTime(Context a, boolean val){
        SharedPreferences.Editor sPref = a.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit();
        sPref.putBoolean("isCustomRestTime", val);
        sPref.apply();
    }
    public static boolean isCustomWorkTime(Context a){
        return a.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("isCustomWorkTime", false);
    }
    public static void setCustomWorkTime(Context a, boolean val){
        SharedPreferences.Editor sPref = a.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit();
        sPref.putBoolean("isCustomWorkTime", val);
        sPref.apply();
    }
}
