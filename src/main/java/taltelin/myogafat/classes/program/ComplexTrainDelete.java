/*
 * Decides whether a day's training may be removed from a program, and removes it while keeping the
 * program's activetrain column pointing at a training that exists. Each method opens and closes
 * its own database helper.
 */
package taltelin.myogafat.classes.program;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import taltelin.myogafat.db.PDBHelper;

public class ComplexTrainDelete {
    public static boolean canBeDeleted(Context context, int complexID){
        // A program that is not the active one may always lose a training. The active program may
        // lose one only while it has at least 2 training rows. If the count query returns nothing,
        // cnt stays -1 and the answer is false.
        if(Complex.getActiveComplex(context) != complexID)return true;
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        int cnt = -1;
        final Cursor cursor = db.rawQuery("select count(*) as cn from tcomplextrain where ccid = " + complexID, null);
        if(cursor!=null&&cursor.getCount()>0) {
            cursor.moveToFirst();
            cnt = cursor.getInt(cursor.getColumnIndex("cn"));
        }
        if(cursor!=null)cursor.close();
        db.close();
        pdbHelper.close();
        return cnt>1;
    }
    public static void delete(Context context, int complexID, int trainID){
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        // The row is deleted first, so the later queries already see the table without it.
        db.delete("tcomplextrain", "_id = " + trainID, null);
        final Cursor cursor = db.rawQuery("select * from tcomplex where cid = " + complexID, null);
        int activeTrain = -1;
        if(cursor!=null&&cursor.getCount()>0) {
            cursor.moveToFirst();
            activeTrain = cursor.getInt(cursor.getColumnIndex("activetrain"));
        }
        if(cursor!=null)cursor.close();
        final Cursor c2 = db.rawQuery("select _id from tcomplextrain where _id = " + activeTrain, null);
        // A replacement is chosen when the stored active training is unset (-1), no longer exists,
        // or is the row just deleted. The replacement is the first remaining training of the
        // program, ordered by level and then by day.
        if(c2 ==null||activeTrain==-1 || c2.getCount()==0||activeTrain==trainID){
            if(c2!=null)c2.close();
            final Cursor cTrains = db.rawQuery("select _id as id from tcomplextrain where ccid = " + complexID + " order by level asc, cday asc limit 1", null);
            if(cTrains!=null&&cTrains.getCount()>0) {
                cTrains.moveToFirst();
                activeTrain = cTrains.getInt(cTrains.getColumnIndex("id"));
            }
            if(cTrains!=null)cTrains.close();
        }else{
            c2.close();
        }
        // The column is written back even when the value did not change.
        db.execSQL("update tcomplex set activetrain="+activeTrain+" where cid = " + complexID);
        db.close();
        pdbHelper.close();
    }
}
