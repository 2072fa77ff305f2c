/*
 * Turns a training's stored breath list into readable names and keeps two breath display switches
 * in the "myprefs" preferences.
 */
package taltelin.myogafat.classes;

import android.content.Context;

import java.util.ArrayList;

import taltelin.myogafat.R;
import taltelin.myogafat.helpers.Utils;

import static android.content.Context.MODE_PRIVATE;

public class Breath {
    static String getBreath(Context cont, int pos) {
        // Each number from mAData.getBreath is a 1-based index into eBreathType; for example, [2,
        // 1] gives the names at array positions 1 and 0, joined by ", ".
        ArrayList<Integer> aBr = Utils.getListFromString(mAData.getBreath(pos));
        String sBr = "";
        for (Integer i : aBr)
            sBr += ((sBr.equals("")) ? "" : ", ") + cont.getResources().getStringArray(R.array.eBreathType)[i - 1];
        return sBr;
    }

    public static boolean isTalkBreth(Context context) {
        return context.getSharedPreferences("myprefs", MODE_PRIVATE).getBoolean("isTalkBreath", false);
    }

    public static void setTalkBreth(Context context, boolean isTalkBreth) {
        context.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putBoolean("isTalkBreath", isTalkBreth).apply();
    }

    public static boolean isShowBreth(Context context) {
        // Showing breath defaults to on when nothing is stored, while talking breath defaults to
        // off.
        return context.getSharedPreferences("myprefs", MODE_PRIVATE).getBoolean("isShowBreth", true);
    }

    public static void setShowBreth(Context context, boolean isShowBreth) {
        context.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putBoolean("isShowBreth", isShowBreth).apply();
    }

}
