/*
 * Loads one training row of tcomplextrain by its _id in the constructor and keeps its fields, with
 * the exercise ids parsed into lAct. The name methods build labels from these fields. For
 * complexes with id 3 or below the name comes from ComplexInfo and the day from
 * Complex.getFinalDay(level, cday); for user-made ones each call queries tcomplex for the name and
 * shows cday as stored. cont is kept for these later string and database lookups.
 */
package taltelin.myogafat.classes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Locale;

import taltelin.myogafat.R;
import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.Utils;

public class ComplexTrain {
    Context cont;
    /**
     * Stays -1 when no row matches, so isCreated is false and getNameOnly returns the empty string
     * that ComplexInfo.getName gives for -1.
     */
    private int ccid = -1;
    public ArrayList<Integer> lAct = null;
    public Integer level = 0, cday = 0;
    public String mdate = "";
    public Integer tdo = 0, trest = 0, hard = 1, tready =0;
    public String line = "";
    /**
     * Reads the row once; later changes in the database are not seen by this object.
     */
    public ComplexTrain(Context cont,  Integer trainId){
        this.cont = cont;
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cur;
        cur = database.rawQuery("select " +
                "ccid, level, cday, cdonet, act_ids, mdate, tdo, trest, tready, hard,payed" +
                " from tcomplextrain where _id = " + trainId, null);
        if (cur != null && cur.getCount() > 0) {
            cur.moveToFirst();
            ccid = cur.getInt(cur.getColumnIndex("ccid"));
            level = cur.getInt(cur.getColumnIndex("level"));
            cday = cur.getInt(cur.getColumnIndex("cday"));
            tdo = cur.getInt(cur.getColumnIndex("tdo"));
            trest = cur.getInt(cur.getColumnIndex("trest"));
            tready = cur.getInt(cur.getColumnIndex("tready"));
            mdate = cur.getString(cur.getColumnIndex("mdate"));
            hard = cur.getInt(cur.getColumnIndex("hard"));
            // Keeps the raw act_ids text in line and its parsed list in lAct.
            strToAct(cur.getString(cur.getColumnIndex("act_ids")));
        } else {
            // With no row lAct is an empty list rather than null, and line stays empty.
            lAct = new ArrayList<>();
        }
        if (cur != null) {
            cur.close();
        }
        dbHelper.close();
        database.close();
    }
    private void strToAct(String s){
        this.line = s;
        lAct = Utils.getListFromString(s);
    }
    public String getShortName(){
            // Locale.US keeps the day number in ASCII digits.
            return String.format(Locale.US, "%s %d.",  cont.getString(R.string.main_day2), Complex.getFinalDay(level, cday));
    }
    public String getUpperName(){
        // Joins getNameOnly and the lowercased short name with a comma and a space; no locale is
        // passed here, so the default one applies.
        return String.format("%s, %s",getNameOnly(), getShortName().toLowerCase());
    }
    public boolean isCreated(){
        // Same bound as ComplexAdd.canEditName: ids above 3 are user-made.
        return ccid>3;
    }
    public String getNameOnly(){
        if(!isCreated()) return ComplexInfo.getName(cont, ccid);
        String s = "";
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cur;
        cur = database.rawQuery("select name from tcomplex where cid = " + ccid, null);
        if(cur!=null && cur.getCount()>0){
            cur.moveToFirst();
            s = cur.getString(cur.getColumnIndex("name"));
        }
        if(cur!=null){
            cur.close();
        }
        dbHelper.close();
        database.close();
        return s;
    }
    public String getName(){
        // Built-in complexes show the day from Complex.getFinalDay; user-made ones show cday
        // directly, with no space after the comma.
        if(!isCreated())
          return String.format(Locale.US, "%s, %s %d.", ComplexInfo.getName(cont, ccid), cont.getString(R.string.main_day2), Complex.getFinalDay(level, cday));
        else{
            String s = "";
            PDBHelper dbHelper = new PDBHelper(cont);
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            Cursor cur;
            cur = database.rawQuery("select name from tcomplex where cid = " + ccid, null);
            if(cur!=null && cur.getCount()>0){
                cur.moveToFirst();
                s = cur.getString(cur.getColumnIndex("name"));
            }
            if(cur!=null){
                cur.close();
            }
            dbHelper.close();
            database.close();
            return String.format(Locale.US, "%s,%s %d.", s, cont.getString(R.string.main_day2), cday);
        }
    }
    /**
     * Same parts as getName, but the name and the day are on separate lines.
     */
    public String getSetTrainName(){
        if(!isCreated())
            return String.format(Locale.US, "%s\n%s %d.",ComplexInfo.getName(cont, ccid), cont.getString(R.string.main_day2), Complex.getFinalDay(level, cday));
        else{
            String s = "";
            PDBHelper dbHelper = new PDBHelper(cont);
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            Cursor cur;
            cur = database.rawQuery("select name from tcomplex where cid = " + ccid, null);
            if(cur!=null && cur.getCount()>0){
                cur.moveToFirst();
                s = cur.getString(cur.getColumnIndex("name"));
            }
            if(cur!=null){
                cur.close();
            }
            dbHelper.close();
            database.close();
            return String.format(Locale.US, "%s\n%s %d.", s, cont.getString(R.string.main_day2), cday);
        }
    }
}
