/*
 * Checks and performs deletion of one training from a training complex stored in SQLite, keeping
 * the complex's active-training pointer on an existing row. canBeDeleted is meant to be asked
 * first; delete then removes the row and rewrites tcomplex.activetrain, each method opening and
 * closing its own database helper.
 */
package taltelin.myogafat.classes.workout;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import taltelin.myogafat.classes.program.Complex;
import taltelin.myogafat.db.PDBHelper;

public class ComplexTrainDelete {
    public static boolean canBeDeleted(Context c, int cid){
        int activeC = Complex.getActiveComplex(c);
        // canBeDeleted answers true at once for a complex that is not the active one.
        if (activeC != cid) return true;
        PDBHelper pdbHelper = new PDBHelper(c);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select count(*) as cn from tcomplextrain where ccid = "+cid, null);
        int count = -1;
        if (cursor!=null && cursor.getCount()>0){
            cursor.moveToFirst();
            count = cursor.getInt(cursor.getColumnIndex("cn"));
        }
        if (cursor!=null) cursor.close();
        db.close();
        pdbHelper.close();
        // For the active complex deletion needs at least two trainings, so one remains; if the
        // count query returns no row, count stays -1 and the answer is false.
        return count>1;
    }
    public static void delete(Context c, int cid, int trainDeleted){
        PDBHelper pdbHelper = new PDBHelper(c);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        db.delete("tcomplextrain", "_id = "+ trainDeleted, null);
        //update train in complex
        Cursor cursorActiveCheck = db.rawQuery("select * from tcomplex where cid = "+cid, null);
        int activeTrain = -1;
        if (cursorActiveCheck!=null && cursorActiveCheck.getCount()>0){
            cursorActiveCheck.moveToFirst();
            activeTrain = cursorActiveCheck.getInt(cursorActiveCheck.getColumnIndex("activetrain"));
        }
        if (cursorActiveCheck!=null) cursorActiveCheck.close();
        //check if active train still exists
        Cursor cursorCheck = db.rawQuery("select _id from tcomplextrain where _id = "+activeTrain, null);
        // The stored active training is kept only when one was found, it still exists and it is
        // not the training just deleted.
        if (cursorCheck!=null && activeTrain!=-1 && cursorCheck.getCount()>0 && activeTrain != trainDeleted){
            cursorCheck.close();
        } else {
            if (cursorCheck!=null) cursorCheck.close();
            // Otherwise the remaining training with the lowest level, then earliest cday, becomes
            // active; if none remains, activeTrain keeps the value read from tcomplex.
            cursorCheck = db.rawQuery("select _id as id from tcomplextrain where ccid = " + cid + " order by level asc, cday asc limit 1", null);
            if (cursorCheck != null && cursorCheck.getCount() > 0) {
                cursorCheck.moveToFirst();
                activeTrain = cursorCheck.getInt(cursorCheck.getColumnIndex("id"));
            }
            if (cursorCheck != null) cursorCheck.close();
        }
        db.execSQL("update tcomplex set activetrain="+activeTrain+" where cid = "+cid);
        db.close();
        pdbHelper.close();
    }
}
