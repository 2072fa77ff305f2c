/*
 * Deletes one training by _id and keeps its complex consistent afterwards. The row's complex and
 * level are read first, and the delete is refused with a toast when that complex is the active one
 * and has at most one training. After a delete the remaining days of that level are renumbered
 * from 1, and fixAciveTrainAfterDelete points the complex's activetrain at a training that still
 * exists.
 */
package taltelin.myogafat.classes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import taltelin.myogafat.R;
import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.Utils;

public class ComplexTrainDelete {
    public static void delete(Context context, int _id){
        PDBHelper dbHelper = new PDBHelper(context);
        SQLiteDatabase database = dbHelper.getReadableDatabase();

        Cursor cur;
        cur = database.rawQuery("select * from tcomplextrain where _id = " + _id, null);
        // -1 marks a missing row; the delete branch below runs only when both values were read.
        int ccid = -1, level = -1;
        if (cur != null && cur.getCount() > 0) {
            cur.moveToFirst();
            ccid = cur.getInt(cur.getColumnIndex("ccid"));
            level = cur.getInt(cur.getColumnIndex("level"));
        }
        if (cur != null) cur.close();

        cur = database.rawQuery("select count(*) as cn from tcomplextrain where ccid = "+ccid, null);
        int tcnt = -1;
        if (cur != null && cur.getCount() > 0) {
            cur.moveToFirst();
            tcnt = cur.getInt(cur.getColumnIndex("cn"));
        }
        if (cur != null) cur.close();


        // The active complex keeps at least one training: with a count of 1 the method shows a
        // toast and returns before deleting.
        if(Complex.getActiveComplex(context) == ccid && tcnt <= 1){
            //dont delete last train to active complex
            Utils.toast(context, context.getString(R.string.ComplexTrainDeleteErr1));
            database.close();
            dbHelper.close();
            return;
        }
        if(level != -1 && ccid != -1){
            //delete
            database.delete("tcomplextrain", "_id = "+_id, null);
            //fix all days
            cur = database.rawQuery("select _id from tcomplextrain where ccid = "+ccid +" and level = "+level + " order by cday asc", null);
            ArrayList<Integer> nIds = new ArrayList<>();
            if (cur != null && cur.getCount() > 0) {
                cur.moveToFirst();
                while(!cur.isAfterLast()){
                    nIds.add(cur.getInt(cur.getColumnIndex("_id")));
                    cur.moveToNext();
                }
            }
            for(int i=0; i<nIds.size(); i++){
                database.execSQL("update tcomplextrain set cday="+(i+1) +" where _id = "+nIds.get(i));
            }
            //fix active train of the complex after delete
            fixAciveTrainAfterDelete(context, ccid, _id);
            Utils.toast(context, context.getString(R.string.trainDeleteToast));
            if(cur!=null) cur.close();
            database.close();
            dbHelper.close();
        }else{
            database.close();
            dbHelper.close();
        }
    }

    /**
     * Keeps activetrain when it still names an existing training other than the deleted one. When
     * it is -1, names a missing row or names _id, the first training ordered by level and then by
     * day replaces it. The value is written back in every case, and with no trainings left the
     * value read from tcomplex is written unchanged.
     */
    private static void fixAciveTrainAfterDelete(Context context, int ccid, int _id) {
        PDBHelper dbHelper = new PDBHelper(context);
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cur;
        //get active train
        cur = database.rawQuery("select * from tcomplex where cid = " + ccid, null);
        int activeTrain = -1;
        if (cur != null && cur.getCount() > 0) {
            cur.moveToFirst();
            activeTrain = cur.getInt(cur.getColumnIndex("activetrain"));
        }
        if (cur != null) cur.close();
        Cursor cur2 = database.rawQuery("select _id from tcomplextrain where _id = " + activeTrain, null);
        if (activeTrain == -1 || cur2.getCount() == 0 || activeTrain == _id) {
            //change active train
            cur2.close();
            cur2 = database.rawQuery("select _id as id from tcomplextrain where ccid = " + ccid + " order by level asc, cday asc limit 1", null);
            if (cur2 != null && cur2.getCount() > 0) {
                cur2.moveToFirst();
                activeTrain = cur2.getInt(cur2.getColumnIndex("id"));
            }
        }
        database.execSQL("update tcomplex set activetrain=" + activeTrain + " where cid = " + ccid);
        if (cur2 != null) cur2.close();
        database.close();
        dbHelper.close();
    }
}
