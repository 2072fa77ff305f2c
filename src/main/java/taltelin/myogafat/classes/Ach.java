/*
 * Maps an achievement id (1-based) to its name, description and icon, and looks up the date it was
 * completed in the tach table. Each lookup subtracts one from the id to index a 0-based array, so
 * id 1 reads element 0 and id 31 reads the last icon. An id outside that range makes the array
 * access throw.
 */
package taltelin.myogafat.classes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import taltelin.myogafat.R;
import taltelin.myogafat.db.PDBHelper;

public class Ach {
    /**
     * Icons in achievement order, read with the same id-1 offset as the name and description
     * string arrays.
     */
    private static Integer[] achIcons = {R.drawable.ach_icon1, R.drawable.ach_icon2, R.drawable.ach_icon3,
            R.drawable.ach_icon4, R.drawable.ach_icon5, R.drawable.ach_icon6,
            R.drawable.ach_icon7, R.drawable.ach_icon8, R.drawable.ach_icon9, R.drawable.ach_icon10,
            R.drawable.ach_icon11, R.drawable.ach_icon12, R.drawable.ach_icon13, R.drawable.ach_icon14, R.drawable.ach_icon15,
            R.drawable.ach_icon16, R.drawable.ach_icon17, R.drawable.ach_icon18, R.drawable.ach_icon19, R.drawable.ach_icon20,
            R.drawable.ach_icon21, R.drawable.ach_icon22, R.drawable.ach_icon23, R.drawable.ach_icon24, R.drawable.ach_icon25,
            R.drawable.ach_icon26, R.drawable.ach_icon27, R.drawable.ach_icon28, R.drawable.ach_icon29, R.drawable.ach_icon30,
            R.drawable.ach_icon31};
    public final int  id;
    public final int  score;
    public final int  mtype;
    public final String mdate;
    public Ach(int id, int score, int mtype, String mdate){
        this.id = id;
        this.score = score;
        this.mtype = mtype;
        this.mdate = mdate;
    }
    public static String getName(Context c, int id){
        return c.getResources().getStringArray(R.array.achNames)[id-1];
    }
    public static String getDescr(Context c, int id){
        return c.getResources().getStringArray(R.array.achDescrs)[id-1];
    }
    public static Integer getIcon(int id){
        return achIcons[id-1];
    }
    /**
     * Opens its own helper and database for this one query and closes both before returning, so
     * callers need no open connection. Returns the mdate of the first matching row, or "" when the
     * achievement has no row. A row whose mdate is null comes back as null, which callers treat
     * the same as "".
     */
    public static String completedDate(Context c, int id){
        String res = "";
        PDBHelper mDBHelper = new PDBHelper(c);
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        Cursor cur = db.rawQuery("select mdate from tach where aid = " + id, null);
        if (cur != null && cur.getCount() > 0){
            cur.moveToFirst();
            res = cur.getString(cur.getColumnIndex("mdate"));
        }
        if (cur != null) cur.close();
        db.close();
        mDBHelper.close();
        return res;
    }
}
