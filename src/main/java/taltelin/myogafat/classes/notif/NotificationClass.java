/*
 * Models one reminder row of the tnotif table (name, repeat type, time and selected weekdays) and
 * keeps the stored row and its scheduled alarms in step. A new object comes from the Activity
 * constructor with every day selected; an existing one comes from the id constructor, which reads
 * the row. save writes the row and then asks NorificationsSetter to reschedule, while delete
 * cancels the alarms before removing the row. Weekdays are stored as a digit string such as "135"
 * and expanded by getDof into a seven-entry Boolean list, Monday first.
 */
package taltelin.myogafat.classes.notif;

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
    private Context context;

    public int nid = -1;
    public String name = "";
    public int repeatType = 1; // 1 - everyday, 2 - on specified days of week, 3 - once, on specified day
    public Calendar time;
    public ArrayList<Boolean> dof; //days of week
    private String dofString = "";

    public NotificationClass(Activity _cont){
        context = _cont;
        time = Utils.getCalendarTime("");
        dof = new ArrayList<>();
        for(int i = 0; i < 7; i++) dof.add(true);
    }
    /**
     * Loads the row with this id. If no row is found, time comes from the empty-string default and
     * dof stays an empty list.
     */
    public NotificationClass(Context _cont, int _id){
        context = _cont;
        nid = _id;
        dof = new ArrayList<>();
        PDBHelper pdbHelper = new PDBHelper(_cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor res = db.rawQuery("select * from tnotif where _id = " + nid, null);
        if (res != null){
            if (res.getCount() > 0) {
                res.moveToFirst();
                name = res.getString(res.getColumnIndex("name"));
                repeatType = res.getInt(res.getColumnIndex("repeatType"));
                dofString = res.getString(res.getColumnIndex("dof"));
                dof = getDof(dofString);
                time = Utils.getCalendarTime(res.getString(res.getColumnIndex("mtime")));
            } else time = Utils.getCalendarTime("");
        } else time = Utils.getCalendarTime("");
        // all days selected means every day
        if (dof.size() >= 7){
            // The size check keeps an empty dof, left by a missing row, from being indexed.
            boolean allDays = true;
            for (int i = 1; i <= 7; i++) if (!dof.get(i-1)){
                allDays = false;
                break;
            }
            if (allDays && repeatType == 2) repeatType = 1;
        }
        if (res != null) res.close();
        db.close();
        pdbHelper.close();
    }

    /**
     * Opens its own database for the overload below. That overload leaves the connection open for
     * its caller, which lets save pass in the database it is about to write with.
     */
    public static void deleteAlRt3(Context context){
        PDBHelper pdbHelper = new PDBHelper(context);
            SQLiteDatabase db = pdbHelper.getReadableDatabase();
            deleteAlRt3(context, db);
        db.close();
        pdbHelper.close();
    }
    /**
     * Removes every one-off reminder. Each row's alarm block is cancelled while the rows still
     * exist, and then all repeatType 3 rows are deleted in one statement.
     */
    public static void deleteAlRt3(Context context, SQLiteDatabase db){
        Cursor res = db.rawQuery("select * from tnotif where repeatType = 3", null);
        if (res != null){
            if (res.getCount() > 0) {
                res.moveToFirst();
                while (!res.isAfterLast()){
                    NorificationsSetter.deleteNotification(context, res.getInt(res.getColumnIndex("_id")));
                    res.moveToNext();
                }
            }
        }
        if (res != null) res.close();
        db.delete("tnotif","repeatType = 3", null);
    }

    /**
     * Expands a stored digit string into seven flags, where entry i is true if the digit i+1
     * appears; "135" gives true,false,true,false,true,false,false. Null or empty means all seven
     * days, which is also how rows saved with an empty dof read back.
     */
    public static ArrayList<Boolean> getDof(String ds){
        ArrayList<Boolean> dofI = new ArrayList<>();
        if (ds==null || ds.isEmpty()){
            for (int i = 0; i < 7; i++) dofI.add(true);
        } else {
            dofI.add(ds.contains("1"));
            dofI.add(ds.contains("2"));
            dofI.add(ds.contains("3"));
            dofI.add(ds.contains("4"));
            dofI.add(ds.contains("5"));
            dofI.add(ds.contains("6"));
            dofI.add(ds.contains("7"));
        }
        return dofI;
    }

    public boolean checkDof(){
        if (dof != null && !dof.isEmpty()){
            for(Boolean d: dof){
                if (d) return true;
            }
        }
        return false;
    }

    //database
    public static NotificationClass getNextPlannedWorkout(Context context){
        // Fills an object built with id -1 from the first repeatType 3 row, so nid stays -1. If no
        // such row is read, repeatType keeps the constructor's value and null is returned.
        NotificationClass nc = new NotificationClass(context, -1);
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor res = db.rawQuery("select * from tnotif where repeatType = 3", null);
        if (res != null){
            if (res.getCount() > 0) {
                res.moveToFirst();
                nc.name = res.getString(res.getColumnIndex("name"));
                nc.repeatType = 3;
                nc.time = Utils.getCalendarTime(res.getString(res.getColumnIndex("mtime")));
            }
        }
        if (res != null) res.close();
        db.close();
        pdbHelper.close();
        if (nc.repeatType == 3) return nc;
        return null;
    }
    public static ArrayList<Integer> getNotif(Context context){
        ArrayList<Integer> notif = new ArrayList<>();
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        // Sorts ids by the time of day in mtime through SQLite's time(), so the date part plays no
        // role in the order.
        Cursor res = db.rawQuery("select _id  from tnotif order by time(mtime) asc", null);
        if (res != null){
            if (res.getCount() > 0){
                res.moveToFirst();
                while (!res.isAfterLast()){
                    notif.add(res.getInt(res.getColumnIndex("_id")));
                    res.moveToNext();
                }
            }
        }
        if (res != null) res.close();
        db.close();
        pdbHelper.close();
        return notif;
    }
    /**
     * Used right after an insert to learn the new row's id, so it depends on the new row holding
     * the highest _id.
     */
    private int getTopID(){
        int ret = -1;
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor res = db.rawQuery("select max(_id) as m from tnotif", null);
        if (res != null){
            if (res.getCount() > 0) {
                res.moveToFirst();
                ret = res.getInt(res.getColumnIndex("m"));
            }
        }
        if (res != null) res.close();
        db.close();
        pdbHelper.close();
        return ret;
    }
    public static boolean hasNotifications(Activity activity){
        boolean ret = false;
        PDBHelper pdbHelper = new PDBHelper(activity);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor res = db.rawQuery("select count(*) as cn from tnotif", null);
        if (res != null){
            if (res.getCount() > 0) {
                res.moveToFirst();
                if (res.getInt(res.getColumnIndex("cn")) > 0) ret = true;
            }
        }
        if (res != null) res.close();
        db.close();
        pdbHelper.close();
        return ret;
    }


    /**
     * Moves time to the next day, ten minutes earlier, then rounds the minutes down to a multiple
     * of ten: 18:07 becomes 17:57 and then 17:50 on the following day. The -min % 10 term is
     * (-min) % 10, which is never positive.
     */
    public void calculateNextWorkoutTime(){
        time.add(Calendar.DAY_OF_MONTH, 1);
        time.add(Calendar.MINUTE, -10);
        int min = time.get(Calendar.MINUTE);
        time.add(Calendar.MINUTE, -min % 10);
    }

    public void save(){
        // A daily reminder with any day cleared becomes a weekday reminder.
        for (int i = 1; i <= 7; i++) if (!dof.get(i-1)){
            if (repeatType == 1) repeatType = 2;
            break;
        }
        if (repeatType == 2) {
            StringBuilder dofb = new StringBuilder();
            // Selected days are written as their 1-based digits, so Monday and Wednesday give
            // "13"; other repeat types store an empty string.
            for (int i = 1; i <= 7; i++) if (dof.get(i-1)) dofb.append(i);
            dofString = dofb.toString();
        } else dofString = "";
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("repeatType", repeatType);
        cv.put("name", name);
        cv.put("dof", dofString);
        cv.put("mtime", Utils.getDateLine(time, "--"));
        // A new one-off reminder first removes every existing one-off row and its alarms, using
        // the same open database.
        if (nid == -1 && repeatType == 3) deleteAlRt3(context, db);
        if (nid != -1){
            db.update("tnotif", cv, "_id = " + nid, null);
        } else {
            db.insert("tnotif", null, cv);
        }
        db.close();
        pdbHelper.close();
        // Scheduling runs after the row is written and the database closed, so getTopID can read a
        // new row's id. setNotification changes the date of the Calendar it is given, so time may
        // hold a shifted date after this call.
        if (nid != -1){
            NorificationsSetter.deleteNotification(context, nid);
            NorificationsSetter.setNotification(context, nid, repeatType, time, dofString, name);
        } else NorificationsSetter.setNotification(context, getTopID(), repeatType, time, dofString, name);

    }
    public void delete(){
        // An unsaved object has no row or alarms to remove.
        if (nid == -1) return;
        NorificationsSetter.deleteNotification(context, nid);
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        db.delete("tnotif", "_id = " + nid, null);
        db.close();
        pdbHelper.close();
    }
}
