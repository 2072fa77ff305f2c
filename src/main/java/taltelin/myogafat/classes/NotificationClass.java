/*
 * Holds one reminder row from tnotif: its name, repeat type, time of day and seven weekday flags.
 * One constructor builds a blank reminder with every day on; the other loads an existing row by
 * id. save turns the flags into a digit string, then updates or inserts the row and reschedules
 * its alarms through NorificationsSetter. delete cancels the alarms before removing the row.
 */
package taltelin.myogafat.classes;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;

import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.Utils;

public class NotificationClass {
    /**
     * nid -1 marks a reminder with no row yet, so save inserts it and delete does nothing. With
     * NorificationsSetter, repeatType 1 means three daily alarms and 2 means the chosen weekdays.
     */
    public int nid = -1,
    repeatType = 1;
    public String name = "";
    private Activity a;
    /**
     * Stored form of the weekday flags, holding the digits 1 (Monday) to 7 (Sunday) of the
     * selected days.
     */
    private String dof0 = "";
    public Calendar time;
    // dof-- indexes from 0 (Monday) to 6 (Sunday)
    public ArrayList<Boolean> dof;

    public NotificationClass(Activity a) {
        this.a = a;
        this.time = Utils.getCalendarTime("");
        dof = new ArrayList<>();
        for (int i = 0; i < 7; i++) dof.add(true);
    }

    public NotificationClass(Activity a, int nid) {
        this.a = a;
        this.nid = nid;
        this.dof = new ArrayList<>();
        PDBHelper pdbHelper = new PDBHelper(a);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor c = db.rawQuery("select * from tnotif where _id = " + nid, null);
        // If no row matches, dof stays empty and name and repeatType keep their defaults, so
        // checkDof returns false for such an object.
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            this.name = c.getString(c.getColumnIndex("name"));
            this.repeatType = c.getInt(c.getColumnIndex("repeatType"));
            dof0 = c.getString(c.getColumnIndex("dof"));
            // For example, "135" sets Monday, Wednesday and Friday. Any other repeat type, or a
            // null or empty string, selects all seven days.
            if (repeatType == 2 && dof0 != null && !dof0.equals("")) {
                dof.add(dof0.contains("1"));
                dof.add(dof0.contains("2"));
                dof.add(dof0.contains("3"));
                dof.add(dof0.contains("4"));
                dof.add(dof0.contains("5"));
                dof.add(dof0.contains("6"));
                dof.add(dof0.contains("7"));
            }else{
                for (int i = 0; i < 7; i++) dof.add(true);
            }
            this.time = Utils.getCalendarTime(c.getString(c.getColumnIndex("mtime")));
        }else{
            this.time = Utils.getCalendarTime("");
        }
        if (c != null) c.close();
        db.close();
        pdbHelper.close();
    }

    public static ArrayList<Integer> getNotif(Context cont) {
        ArrayList<Integer> al = new ArrayList<>();
        PDBHelper pdbHelper = new PDBHelper(cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor c = db.rawQuery("select _id  from tnotif", null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            while (!c.isAfterLast()){
                al.add(c.getInt(c.getColumnIndex("_id")));
                c.moveToNext();
            }
        }
        if (c != null) c.close();
        db.close();
        pdbHelper.close();
        return al;
    }

    public boolean checkDof() {
        // Reports whether at least one weekday is selected. It returns false for a null or empty
        // list.
        if (dof==null || dof.size()==0) return false;
        for (Boolean deley : dof) {
            if (deley) return true;
        }
        return false;
    }

    public void save() {
        // Needs all seven flags in dof. Monday and Thursday selected give "14". Other repeat types
        // store an empty string.
        if (repeatType == 2) {
            dof0 = "";
            for (int i = 1; i <= 7; i++) {
                if (dof.get(i - 1)) dof0 = dof0 + i;
            }
        } else dof0 = "";
        PDBHelper pdbHelper = new PDBHelper(a);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("repeatType", repeatType);
        cv.put("name", name);
        cv.put("dof", dof0);
        cv.put("mtime", Utils.getDateLine(time, "--"));
        if (nid != -1) {
            db.update("tnotif", cv, "_id = " + nid, null);
        } else {
            db.insert("tnotif", null, cv);
        }
        db.close();
        pdbHelper.close();
        // An existing row has its alarms cancelled and then rescheduled. For a new row, the id is
        // taken from the largest _id in the table.
        if (nid != -1) {
            NorificationsSetter.deleteNotification(a, nid);
            NorificationsSetter.setNotification(a, nid);
        } else NorificationsSetter.setNotification(a, getTopID());
    }

    private int getTopID() {
        PDBHelper pdbHelper = new PDBHelper(a);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        int top = -1;
        Cursor c = db.rawQuery("select max(_id) as m from tnotif", null);
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            top = c.getInt(c.getColumnIndex("m"));
        }
        if (c != null) c.close();
        db.close();
        pdbHelper.close();
        return top;
    }

    public void delete() {
        // An unsaved reminder has no row and no alarms.
        if (nid == -1) return;
        // Alarms are cancelled first; the cancel only needs the id, not the row.
        NorificationsSetter.deleteNotification(a, nid);
        PDBHelper pdbHelper = new PDBHelper(a);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        db.delete("tnotif", "_id = " + nid, null);
        db.close();
        pdbHelper.close();
    }
}
