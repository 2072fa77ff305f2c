/*
 * Returns the achievement category name for a 1-based id, or "?" when the id falls outside the
 * category array.
 */
package taltelin.myogafat.classes;

import android.content.Context;

import taltelin.myogafat.R;

public class AchCat {
    public static String getName(Context c, int id){
        return id >= 1 && id <= c.getResources().getStringArray(R.array.achCat).length ? c.getResources().getStringArray(R.array.achCat)[id - 1]:"?";
    }
}
