/*
 * Loads one finished-training record from the tdcomplex table by id into public fields. It follows
 * its ctid link into tcomplextrain to get the level, day and program name, and into tcomplex for
 * names of programs above 5. If the stored action list is empty, it uses the program's action list
 * instead. getComplexName formats a display title from these fields, and delete removes the
 * record.
 */
package taltelin.myogafat.classes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import taltelin.myogafat.R;
import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.Utils;

public class TrainDone {
    /**
     * cid stays -1 when no record is linked to a program. Level and day stay -1 when the program
     * row is not found.
     */
    public int cid = -1;
    public int id, train_cnt = 0, ldoing = 0, lcalory = 0;
    public Calendar date;
    public String name = "";
    public ArrayList<Integer> lAct;
    public boolean hasData = false;
    private int level = -1, day = -1;
    Context context;

    public TrainDone(Context context, int id) {
        this.context = context;
        this.id = id;
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor c = db.rawQuery("select * from tdcomplex where _id = "+id, null);
        // If the row is missing, hasData stays false, lAct stays null and train_cnt stays 0. Only
        // the date is set.
        if (c!=null&&c.getCount()>0){
            c.moveToFirst();
            ldoing = c.getInt(c.getColumnIndex("ldoing"));
            lcalory = c.getInt(c.getColumnIndex("lcalory"));
            date = Utils.getCalendarTime(c.getString(c.getColumnIndex("mdate")));
            cid = c.getInt(c.getColumnIndex("ctid"));
            String sacts = c.getString(c.getColumnIndex("actids"));
            hasData = true;
            // A linked program row may supply the action list, the level, the day and the id that
            // leads to the name.
            if(cid!=-1){
                c.close();
                c = db.rawQuery("select act_ids, level, ccid, cday  from tcomplextrain where _id = "+cid, null);
                int ccid = -1;
                if (c!=null&&c.getCount()>0){
                    c.moveToFirst();
                    // The record's own action list wins. The program's act_ids are used only when
                    // the record stored none.
                    if(sacts==null||sacts.equals(""))sacts = c.getString(c.getColumnIndex("act_ids"));
                    level = c.getInt(c.getColumnIndex("level"));
                    ccid = c.getInt(c.getColumnIndex("ccid"));
                    day = c.getInt(c.getColumnIndex("cday"));
                }
                if(ccid!=-1) {
                    // Program ids up to 5 are named by ComplexInfo. Higher ids are looked up in
                    // tcomplex by cid.
                    if (ccid <= 5) {
                        name = ComplexInfo.getName(context, ccid);
                    } else {
                        if (c != null) c.close();
                        c = db.rawQuery("select name from tcomplex where cid = " + ccid, null);
                        if (c != null && c.getCount() > 0) {
                            c.moveToFirst();
                            name = c.getString(c.getColumnIndex("name"));
                        }
                    }
                }
            }
            lAct = Utils.getListFromString(sacts);
            train_cnt = lAct.size();
            // A stored duration of 0 is replaced by an estimate that MTrain computes from the
            // action list and fixed timings.
            if(ldoing==0)ldoing = MTrain.getTrainTime(lAct, 30, 10, 10, 1);
        } else {
            date = Utils.getCalendarTime("");
        }
        // Closes whichever cursor was opened last, since each earlier one was closed before c was
        // reassigned.
        if(c!=null)c.close();
        db.close(); pdbHelper.close();
    }
    /**
     * With level 2 and day 3, this gives "name, <day label> N.", where N is Complex.getFinalDay(2,
     * 3). An empty name gives the custom-program text instead.
     */
    public String getComplexName() {
        return name.equals("") ? context.getString(R.string.customProgram) :
                String.format(Locale.US, "%s, %s %d.",  name, context.getString(R.string.main_day2), Complex.getFinalDay(level, day)
        );
    }

    public void delete() {
        PDBHelper pdbHelper = new PDBHelper(context); SQLiteDatabase db = pdbHelper.getReadableDatabase();
        db.delete("tdcomplex", "_id = " + id, null);
        db.close(); pdbHelper.close();
    }
}
