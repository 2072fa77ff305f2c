/*
 * Holds one row of the tmeasures table (weight, four body measurements, date and photo) and reads
 * or writes it through a PDBHelper that each call opens and closes itself. A new Measure starts
 * unsaved with measure_id -1 and the current date. The id constructor loads an existing row, and
 * save either inserts or updates depending on that id. The static methods work on the whole table:
 * they wipe it, read the latest weight or count its rows. weightPrevious keeps the weight as
 * loaded, so isWeightChanged can spot an edit to a saved entry.
 */
package taltelin.myogafat.classes.measure;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.Utils;

public class Measure {
    /**
     * -1 marks a measurement that was not entered, and save writes it to the table unchanged.
     */
    public Integer talia = -1, bedra = -1, legs = -1, gryd = -1;
    public float weight = -1;
    public float weightPrevious = -1;
    private Context context;
    public String mDate = "", photo = "";
    /**
     * -1 means the entry is not yet in the table: save inserts in that case, and otherwise updates
     * the row whose _id equals this value.
     */
    public int measure_id = -1;
    public Measure(Context context) {
        this.context = context;
        // A new entry is dated now, in the same text form that save later writes to mdate.
        mDate = Utils.getDateLine(Utils.getCalendarTime(""), "--");
    }
    /**
     * If no row has this _id, every field keeps its -1 or empty default and weightPrevious stays
     * -1, so isWeightChanged returns false.
     */
    public Measure(Context context, int measure_id){
        this.context = context;
        this.measure_id = measure_id;
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase sqLiteDatabase = helper.getReadableDatabase();
        Cursor c = sqLiteDatabase.rawQuery("select * from tmeasures where _id = " + measure_id, null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            gryd = Converter.getIntData(c.getString(c.getColumnIndex("gryd")));
            bedra = Converter.getIntData(c.getString(c.getColumnIndex("bedra")));
            talia = Converter.getIntData(c.getString(c.getColumnIndex("talia")));
            legs = Converter.getIntData(c.getString(c.getColumnIndex("legs")));
            weight = Converter.getDoubleData(c.getString(c.getColumnIndex("weight")));
            mDate = c.getString(c.getColumnIndex("mdate"));
            photo = c.getString(c.getColumnIndex("photo"));
            // Keeping the loaded weight gives isWeightChanged a baseline to compare later edits
            // against.
            weightPrevious = weight;
        }
        if (c != null) c.close();
        sqLiteDatabase.close();
        helper.close();
    }
    /**
     * Passing a null where clause deletes every row of tmeasures.
     */
    public static void clearData(Context context){
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase sqLiteDatabase = helper.getReadableDatabase();
        sqLiteDatabase.delete("tmeasures", null,null);
        sqLiteDatabase.close();
        helper.close();
    }
    public static float getCurrentWeight(Context context){
        // Used when the table is empty.
        float weight = 75;
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase sqLiteDatabase = helper.getReadableDatabase();
        // Sorting is on the stored mdate text, so the newest entry wins only as far as that text
        // sorts by date.
        Cursor c = sqLiteDatabase.rawQuery("select weight from tmeasures order by mdate desc limit 1", null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            weight = Converter.getDoubleData(c.getString(c.getColumnIndex("weight")));
        }
        if (c != null) c.close();
        sqLiteDatabase.close();
        helper.close();
        return weight;
    }
    public static int getMeasCnt(Context context) {
        // Stays 0 if the query returns no row.
        int cnt = 0;
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase sqLiteDatabase = helper.getReadableDatabase();
        Cursor c = sqLiteDatabase.rawQuery("select count(*) as cn from tmeasures", null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            cnt = c.getInt(c.getColumnIndex("cn"));
        }
        if (c != null) c.close();
        sqLiteDatabase.close();
        helper.close();
        return cnt;
    }

    /**
     * Writes every field, including -1 placeholders, so an unset measurement overwrites any stored
     * value on update.
     */
    public void save(){
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase sqLiteDatabase = helper.getReadableDatabase();
        ContentValues cv;
        cv = new ContentValues();
        cv.put("weight", weight);
        cv.put("talia", talia);
        cv.put("bedra", bedra);
        cv.put("gryd", gryd);
        cv.put("legs", legs);
        cv.put("photo", photo);
        cv.put("mdate", mDate);
        if(measure_id == -1){
            sqLiteDatabase.insert("tmeasures", null, cv);
        }else{
            sqLiteDatabase.update("tmeasures", cv, "_id = " + measure_id, null);
        }
        sqLiteDatabase.close();
        helper.close();
    }
    public void delete(){
        // An unsaved entry has no row, so there is nothing to delete.
        if(measure_id < 0) return;
        PDBHelper helper = new PDBHelper(context);
        SQLiteDatabase sqLiteDatabase = helper.getReadableDatabase();
        sqLiteDatabase.delete("tmeasures", "_id = " + measure_id,null);
        sqLiteDatabase.close();
        helper.close();
    }

    /**
     * True only for a saved entry whose weight was loaded and then set to a different value; for
     * example, loaded 70 and edited to 69.5 gives true, while any new entry (id -1) gives false.
     */
    public boolean isWeightChanged(){
        return(weight != -1 && weightPrevious != -1 && measure_id != -1 && weightPrevious != weight);
    }

}
