/*
 * Saves and reads the user's profile settings in the private "myprefs" SharedPreferences file, one
 * static setter and getter pair per key. Each getter returns a fixed default when nothing has been
 * stored yet. Setters commit with apply(), so the value is visible to later reads in the same
 * process at once while the disk write happens in the background.
 */
package taltelin.myogafat.classes;

import android.content.Context;
import android.content.SharedPreferences;

public class MParameters {
    public static boolean getSex(Context c) {
        SharedPreferences sp = c.getSharedPreferences("myprefs", 0);
        // A stored false and a never-saved value both come back as false here; the "haveSex" flag
        // written by setSex is what tells the two apart.
        boolean sex = sp.getBoolean("sex", false);
        return sex;
    }
    public static void setSex(Context c, boolean a) {
        c.getSharedPreferences("myprefs", 0).edit().putBoolean("sex", a).apply();
        // A second, separate edit marks that a choice was saved at all, since getSex alone cannot
        // show it.
        c.getSharedPreferences("myprefs", 0).edit().putBoolean("haveSex", true).apply();
    }
    public static void setUnit(Context c, boolean a){
        c.getSharedPreferences("myprefs", 0).edit().putBoolean("unit", a).apply();
    }
    public static boolean getUnit(Context c){
        SharedPreferences sp = c.getSharedPreferences("myprefs", 0);
        // The unit flag defaults to true, unlike the other booleans in this file.
        return sp.getBoolean("unit", true);
    }
    public static void setHeight(Context c, int a) {
        c.getSharedPreferences("myprefs", 0).edit().putInt("getHeightValue", a).apply();
    }
    public static int getHeight(Context c) {
        SharedPreferences sp = c.getSharedPreferences("myprefs", 0);
        // The key must match the one in setHeight; an unset height reads as 170.
        return sp.getInt("getHeightValue", 170);
    }
    public static void setBodyType(Context c, int a) {
        c.getSharedPreferences("myprefs", 0).edit().putInt("getBodyType", a).apply();
    }
    /**
     * Unset body type, level and yoga level all read as 0, and so does each of the getters below.
     */
    public static int getBodyType(Context c) { SharedPreferences sp = c.getSharedPreferences("myprefs", 0); return sp.getInt("getBodyType", 0);    }
    public static void setBodyTypew(Context c, int a) {
        c.getSharedPreferences("myprefs", 0).edit().putInt("getBodyTypew", a).apply();
    }
    public static int getBodyTypew(Context c) { SharedPreferences sp = c.getSharedPreferences("myprefs", 0); return sp.getInt("getBodyTypew", 0);    }
    public static void setLevel(Context c, int a) {
        c.getSharedPreferences("myprefs", 0).edit().putInt("getLevel", a).apply();
    }
    public static int getLevel(Context c) { SharedPreferences sp = c.getSharedPreferences("myprefs", 0); return sp.getInt("getLevel", 0);    }
    public static void setLevelYoga(Context c, int a) {
        c.getSharedPreferences("myprefs", 0).edit().putInt("getLevelYoga", a).apply();
    }
    public static int getLevelYoga(Context c) { SharedPreferences sp = c.getSharedPreferences("myprefs", 0); return sp.getInt("getLevelYoga", 0);    }
    public static void setGoals(Context c, String a) {
        c.getSharedPreferences("myprefs", 0).edit().putString("getGoals", a).apply();
    }
    public static void setZones(Context c, String a) { c.getSharedPreferences("myprefs", 0).edit().putString("getZones", a).apply();    }
    /**
     * Goals and zones are kept as opaque strings; when unset they read as "", not null.
     */
    public static String getGoals(Context c) { SharedPreferences sp = c.getSharedPreferences("myprefs", 0); return sp.getString("getGoals", "");    }
    public static String getZones(Context c) { SharedPreferences sp = c.getSharedPreferences("myprefs", 0); return sp.getString("getZones", "");    }
}
