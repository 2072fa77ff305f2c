/*
 * Represents one body measurement row in tmeasures: weight, talia, bedra, gryd, a date string and
 * a photo reference. An object either starts empty with today's date or is loaded by _id. save
 * inserts it when it has no id and updates it otherwise. Each method opens and closes its own
 * database connection, so no connection is held between calls.
 */
package taltelin.myogafat.classes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import taltelin.myogafat.classes.measure.Converter;
import taltelin.myogafat.helpers.Utils;

//Класс измерений
public class Measure {
    /**
     * -1 marks an object that is not yet stored. It selects insert in save and makes delete do
     * nothing.
     */
    private int measure_id = -1;
    /**
     * -1 marks a value that was not entered. MData's queries skip rows holding this value.
     */
    public float weight = -1f;
    public Integer talia = -1;
    public Integer bedra = -1;
    public Integer gryd = -1;
    public String mDate = "";
    public String photo = "";
    private Context context;

    //Конструктор новое чистое измерение
    public Measure(Context context){
        this.context = context;
        mDate = Utils.getDateLine(Utils.getCalendarTime(""), "--");
    }
    //Конструктор измерение из БД
    public Measure(Context context, int measureID){
        this.context = context;
        this.measure_id = measureID;
        taltelin.myogafat.db.PDBHelper dbHelper;
        android.database.sqlite.SQLiteDatabase QWdb;
        dbHelper = new taltelin.myogafat.db.PDBHelper(context);
        QWdb = dbHelper.getReadableDatabase();
        // When no row has this id, the fields keep their -1 defaults, but measure_id is still set,
        // so save updates by that id instead of inserting.
        Cursor cursor = QWdb.rawQuery("select * from tmeasures where _id = " + measureID, null);
        if(cursor!=null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Values are read as strings and parsed with Converter, since the columns are
                // compared as text in MData's queries.
                gryd = Converter.getIntData(cursor.getString(cursor.getColumnIndex("gryd")));
                bedra = Converter.getIntData(cursor.getString(cursor.getColumnIndex("bedra")));
                talia = Converter.getIntData(cursor.getString(cursor.getColumnIndex("talia")));
                weight = Converter.getDoubleData(cursor.getString(cursor.getColumnIndex("weight")));
                mDate = cursor.getString(cursor.getColumnIndex("mdate"));
                photo = cursor.getString(cursor.getColumnIndex("photo"));
            }
        }
        if(cursor!=null) cursor.close();
        QWdb.close();
        dbHelper.close();
    }

    /**
     * Deletes every row in tmeasures with no condition.
     */
    public static void clearData(Context context) {
        taltelin.myogafat.db.PDBHelper dbHelper;
        android.database.sqlite.SQLiteDatabase QWdb;
        dbHelper = new taltelin.myogafat.db.PDBHelper(context);
        QWdb = dbHelper.getReadableDatabase();
        QWdb.delete("tmeasures", null, null);
        QWdb.close();
        dbHelper.close();
    }

    //Сохранение измерений
    public void save(){
        taltelin.myogafat.db.PDBHelper dbHelper;
        android.database.sqlite.SQLiteDatabase QWdb;
        dbHelper = new taltelin.myogafat.db.PDBHelper(context);
        QWdb = dbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("weight", weight);cv.put("talia", talia);cv.put("bedra", bedra);cv.put("gryd", gryd);
        cv.put("photo", photo);cv.put("mdate", mDate);
        if (measure_id == -1)QWdb.insert("tmeasures", null, cv);
        else QWdb.update("tmeasures", cv, "_id = " + measure_id, null);
        QWdb.close();
        dbHelper.close();
    }

    //Удаление измерений
    public void delete(){
        if (measure_id < 0) return;
        taltelin.myogafat.db.PDBHelper dbHelper;
        android.database.sqlite.SQLiteDatabase QWdb;
        dbHelper = new taltelin.myogafat.db.PDBHelper(context);
        QWdb = dbHelper.getReadableDatabase();
        QWdb.delete("tmeasures", "_id = " + measure_id, null);
        QWdb.close();
        dbHelper.close();
    }
}
