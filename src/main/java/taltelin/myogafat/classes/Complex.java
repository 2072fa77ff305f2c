/*
 * Represents a training program stored in tcomplex, whose trainings sit in tcomplextrain linked by
 * ccid. The constructor loads one row by cid, gives the built-in ids 1 to PROGRAMS_COUNT their
 * system names, descriptions and icons, picks the first training by level and day when no active
 * one is set, and counts total and done trainings. setCTrainDone marks a training done and then
 * moves the program's active training forward, while the active program id itself is kept in the
 * "myprefs" preferences. Each method opens its own PDBHelper database and closes it before
 * returning.
 */
package taltelin.myogafat.classes;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import taltelin.myogafat.R;
import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.Utils;

import static android.content.Context.MODE_PRIVATE;

public class Complex {
    /**
     * activeTrain holds a tcomplextrain _id, or -1 until one is known; trainCnt and trainCntDone
     * are filled by the constructor's count query.
     */
    public int cid, activeTrain, activeDay, trainCnt, trainCntDone;
    public String name;
    public int hard;
    /**
     * avgTime stays 0 until getTrainTime fills it.
     */
    int deleted, payed, avgTime;
    /**
     * Row _id in tcomplex, or -1 when no row matched; save uses it to choose between insert and
     * update.
     */
    private int pk_id;
    String descr;
    Context cont;
    public Integer icon;

    /**
     * Ids 1 up to this value are built-in programs; isCreated treats higher ids as user-made.
     */
    static int PROGRAMS_COUNT = 3;

    public Complex(Context cont, Integer cid) {
        activeTrain = -1;
        activeDay = -1;
        name = "";
        hard = 0;
        deleted = 0;
        payed = 0;
        avgTime = 0;
        pk_id = -1;
        this.cid = cid;
        this.cont =cont;
        PDBHelper pdbHelper = new PDBHelper(cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor cur = db.rawQuery("select * from tcomplex where cid = " + cid, null);
        // When no row matches, the fields keep the defaults set above.
        if (cur!=null && cur.getCount()>0) {
            cur.moveToFirst();
            name = cur.getString(cur.getColumnIndex("name"));
            pk_id = cur.getInt(cur.getColumnIndex("_id"));
            deleted = cur.getInt(cur.getColumnIndex("deleted"));
            payed = cur.getInt(cur.getColumnIndex("payed"));
            hard = cur.getInt(cur.getColumnIndex("hard"));
            activeTrain = cur.getInt(cur.getColumnIndex("activetrain"));
        }
        if (cur!=null) cur.close();
        if (cid<=PROGRAMS_COUNT) name = getName(cont, cid); //Для предустановленных комплексов - всегда системные названия
        descr = getDescr(cont, cid);
        icon = getIconById(cid);
        if (activeTrain==-1){//не установленная тренировка, надо задать
            // Takes the first training ordered by level, then day; with no trainings, activeTrain
            // stays -1. The choice is kept only in the field and is not written back.
            String sqlquest = "select _id as id from tcomplextrain where ccid = " + cid + " order by level asc, cday asc limit 1";
            cur = db.rawQuery(sqlquest, null);
            if (cur!=null && cur.getCount()>0) {
                cur.moveToFirst();
                activeTrain = cur.getInt(cur.getColumnIndex("id"));
            }
            if (cur!=null) cur.close();
        }
        // One query counts all trainings and those with cdonet above 0; for example, 10 rows with
        // 3 done give trainCnt 10 and trainCntDone 3.
        cur = db.rawQuery("select count(*) as trainCnt,    sum(case when cdonet > 0 then 1 else 0 end) as trainCntDone from tcomplextrain where ccid = " + cid,null);
        if (cur!=null && cur.getCount()>0){
            cur.moveToFirst();
            trainCnt = cur.getInt(cur.getColumnIndex("trainCnt"));
            trainCntDone = cur.getInt(cur.getColumnIndex("trainCntDone"));
        }
        if (cur!=null) cur.close();
        db.close();
        pdbHelper.close();
    }

    /**
     * Reads the stored active training and, when it is -1 or the row is missing, falls back to the
     * first training by level and day; returns -1 when neither source yields an id.
     */
    static int GetActiveTrain(Context cont, int cid){
        int activeTrain = -1;
        Cursor cur;
        PDBHelper pdbHelper = new PDBHelper(cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        cur = db.rawQuery("select activeTrain from tcomplex where cid = " + cid, null);
        if (cur!=null && cur.getCount()>0){
            cur.moveToFirst();
            activeTrain = cur.getInt(cur.getColumnIndex("activetrain"));
        }
        if (activeTrain == -1){
            // Closes the first cursor before the variable is reused; the final close handles
            // whichever cursor is current.
            if (cur!=null) cur.close();
            cur = db.rawQuery("select _id from tcomplextrain where ccid = " + cid + " order by level asc, cday asc limit 1", null);
            if (cur!=null && cur.getCount()>0){
                cur.moveToFirst();
                activeTrain = cur.getInt(cur.getColumnIndex("_id"));
            }
        }
        if (cur!=null) cur.close();
        db.close();
        pdbHelper.close();
        return activeTrain;
    }

    /**
     * Ids at or below PROGRAMS_COUNT, including 0 and negatives, count as not created.
     */
    public static boolean isCreated(int cid) {
        return cid > PROGRAMS_COUNT;
    }

    public boolean isCreated() {
        return cid > PROGRAMS_COUNT;
    }

    public static String getName(Context cont, int cid) {
        String r = "";
        // cid 1 maps to index 0 of pName; any id outside 1 to PROGRAMS_COUNT gives an empty
        // string.
        if (cid>=1 && cid <= PROGRAMS_COUNT) r = cont.getResources().getStringArray(R.array.pName)[cid-1];
        return r;
    }

    private static String getDescr(Context cont, int cid) {
        String result = "";
        // User programs share the complexPersonal text.
        if (cid>=1 && cid <= PROGRAMS_COUNT) result = cont.getResources().getStringArray(R.array.pDescription)[cid - 1];
        else result = cont.getString(R.string.complexPersonal);
        return result;
    }

    private static Integer getIconById(int id){
        Integer r;
        switch (id){
            case 1: r = R.drawable.comp1; break;
            case 2: r = R.drawable.comp2; break;
            case 3: r = R.drawable.comp3; break;
            // Unknown ids reuse the first program's icon.
            default: r= R.drawable.comp1; break;
        }
        return r;
    }

    /**
     * Sums MTrain.getTrainTime over every training of the program and divides by trainCnt from the
     * constructor with integer division; for example, totals 100, 95 and 90 give 95, and a zero
     * count gives 0 instead of dividing.
     */
    void getTrainTime(){
        String sql;
        Cursor cur;
        PDBHelper pdbHelper = new PDBHelper(cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        avgTime = 0;
        sql = "select * from tcomplextrain where ccid = " + cid;
        cur = db.rawQuery(sql, null);
        int t = 0;
        if (cur!=null && cur.getCount()>0) {
            cur.moveToFirst();
            while (!cur.isAfterLast()) {
                t = t + MTrain.getTrainTime(cur.getString(cur.getColumnIndex("act_ids")), cur.getInt(cur.getColumnIndex("tdo")),
                        cur.getInt(cur.getColumnIndex("trest")), cur.getInt(cur.getColumnIndex("tready")), 1);
                cur.moveToNext();
            }
        }
        if (cur!=null){
            avgTime = trainCnt>0?t/trainCnt:0;
            cur.close();
        }
        db.close();
        pdbHelper.close();
    }

    /**
     * Integer mean of mAData.getMHard over the parsed ids; for example, 2, 3 and 3 give 8 / 3 = 2,
     * and a null or empty list gives 0.
     */
    static Integer getAvgHard(String ids){
        int r = 0;
        ArrayList<Integer> t = Utils.getListFromString(ids);
        if (t!=null && t.size()!=0) {
            for (int i = 0; i < t.size(); i++)
                r = r + mAData.getMHard(t.get(i));
            r = r / t.size();
        }
        return r;
    }

    /**
     * Makes the lowest non-deleted cid the active program; if every program is deleted, the
     * preference is left unchanged.
     */
    public static void setTopComplexToActive(Context cont){
        PDBHelper pdbHelper = new PDBHelper(cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor cur = db.rawQuery("select cid from tcomplex where deleted = 0 order by cid asc limit 1", null);
        if (cur!=null && cur.getCount()>0){
            cur.moveToFirst();
            Complex.setActiveComplex(cont, cur.getInt(cur.getColumnIndex("cid")));
        }
        if (cur!=null) cur.close();
        db.close();
        pdbHelper.close();
    }

    /**
     * True only if at least one tcomplextrain row has this ccid.
     */
    static boolean checkComplexHasTrains(Context con, int cid){
        Boolean result = false;
        PDBHelper pdbHelper = new PDBHelper(con);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor cur = db.rawQuery("select count(*) as cnt from tcomplextrain where ccid = " + cid,null);
        if (cur!=null && cur.getCount()>0){
            cur.moveToFirst();
            result = cur.getInt(cur.getColumnIndex("cnt"))>0;
        }
        if (cur!=null) cur.close();
        db.close();
        pdbHelper.close();
        return result;
    }

    static int getActiveComplexCnt(Context con){
        int result = 0;
        PDBHelper pdbHelper = new PDBHelper(con);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor cur = db.rawQuery("select count(*) as cnt from tcomplex where deleted=0", null);
        if (cur!=null && cur.getCount()>0){
            cur.moveToFirst();
            result = cur.getInt(cur.getColumnIndex("cnt"));
        }
        if (cur!=null) cur.close();
        db.close();
        pdbHelper.close();
        return result;
    }

    /**
     * Writes only name and deleted: it inserts when the constructor found no row (pk_id -1) and
     * otherwise updates the row with this cid.
     */
    public void save(){
        PDBHelper pdbHelper = new PDBHelper(cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("name", name);
        cv.put("deleted", deleted);
        if (pk_id == -1) db.insert("tcomplex", null, cv); else db.update("tcomplex", cv, "cid = " + cid, null);
        db.close();
        pdbHelper.close();
    }

    /**
     * Updates by row _id, so with pk_id -1 no row matches.
     */
    public void saveData(){
        PDBHelper pdbHelper = new PDBHelper(cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("activetrain", activeTrain);
        db.update("tcomplex", cv, "_id = " + pk_id, null);
        db.close();
        pdbHelper.close();
    }

    /**
     * Marks one training done with the current time, closes that database, then lets
     * updateActiveTrain open its own to move the active training on.
     */
    static void setCTrainDone(Context con, Integer ctrainid){
        PDBHelper pdbHelper = new PDBHelper(con);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("cdonet", 1);
        cv.put("mdate", Utils.getNowToDb());
        db.update("tcomplextrain", cv, "_id = " + ctrainid, null);
        db.close();
        pdbHelper.close();
        updateActiveTrain(con, ctrainid);
    }

    /**
     * Walks the program's trainings in level and day order to the one just done and checks only
     * the next row. If that row is free (payed 0), it becomes active and LastProCompleted is
     * cleared; if it is paid, LastProCompleted is set and the done training stays active. For
     * example, with A, then B free, then C paid, finishing A activates B, and finishing B keeps B
     * and sets the flag.
     */
    private static void updateActiveTrain(Context con, Integer ctrainid){
        PDBHelper pdbHelper = new PDBHelper(con);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor cur;
        String sql;
        //Берем ccid
        int ccid = -1;
        // ccid stays -1 for an unknown training id, so the queries and the update below match no
        // program.
        cur = db.rawQuery("select ccid from tcomplextrain where _id = " + ctrainid, null);
        if (cur!=null && cur.getCount()>0) {
            cur.moveToFirst();
            ccid = cur.getInt(cur.getColumnIndex("ccid"));
        }
        if (cur!=null) cur.close();
        //Теперь сами работаем с массивом!
        // Если есть бесплатная после только сделанной, то она активная
        sql = "select _id, cdonet, payed from tcomplextrain where ccid = " + ccid + " order by level, cday";
        cur = db.rawQuery(sql, null);
        boolean isFind;
        int nextTrain = -1;
        if (cur!=null && cur.getCount()>0){
            cur.moveToFirst();
            isFind = false;
            while (!cur.isAfterLast()) {
                if (isFind) {
                    if (cur.getInt(cur.getColumnIndex("payed"))==0) {
                        nextTrain = cur.getInt(cur.getColumnIndex("_id"));
                        Money.setLastProCompleted(con, false);
                        break;
                    } else {
                        Money.setLastProCompleted(con, true);
                        break;
                    }
                } else if (cur.getInt(cur.getColumnIndex("_id")) == ctrainid) {
                    isFind =true;
                }
                cur.moveToNext();
            }
        }
        if (cur!=null) cur.close();
        // Covers a paid next row, no next row, or ctrainid not being found; in the last two cases
        // LastProCompleted is untouched.
        if (nextTrain == -1) nextTrain = ctrainid;
        ContentValues cv = new ContentValues();
        cv.put("activetrain", nextTrain);
        db.update("tcomplex", cv, "cid = " + ccid, null);
        db.close();
        pdbHelper.close();
    }

    /**
     * Computes (nw-1)*7+nd; for example, nw 3 and nd 2 give 16.
     */
    public static int getFinalDay(int nw, int nd){
        return (nw-1)*7+nd;
    }
    /**
     * Defaults to program 1 when nothing is stored.
     */
    public static int getActiveComplex(Context con) {
        return con.getSharedPreferences("myprefs", MODE_PRIVATE).getInt("activecomplex", 1);
    }

    /**
     * commit writes synchronously, so the new id is stored before this returns, unlike the apply
     * calls elsewhere.
     */
    @SuppressLint("ApplySharedPref")
    public static void setActiveComplex(Context con, Integer complexId) {
        SharedPreferences.Editor pref = con.getSharedPreferences("myprefs", MODE_PRIVATE).edit();
        pref.putInt("activecomplex", complexId);
        pref.commit();
    }

    /**
     * Clears cdonet and mdate on every training and deletes all tdcomplex rows; active trainings
     * in tcomplex stay as they are.
     */
    public static void clearData(Context cont){
        PDBHelper pdbHelper = new PDBHelper(cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.clear();
        cv.put("cdonet", 0);
        cv.put("mdate", "");
        db.update("tcomplextrain", cv, null, null);
        db.delete("tdcomplex", null, null);
        db.close();
        pdbHelper.close();
    }

    /**
     * Resets the active training of programs 1 and 2 to their first training by level and day,
     * leaving program 3 and user programs untouched; if program 1 has no trainings, its
     * activetrain becomes -1.
     */
    public static void resetProgress(Context cont) {
        PDBHelper pdbHelper = new PDBHelper(cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor cur;
        String sql = "select _id from tcomplextrain where ccid = 1 order by level asc, cday asc limit 1";
        int ctrain = -1;
        cur = db.rawQuery(sql, null);
        if (cur!=null && cur.getCount()>0){
            cur.moveToFirst();
            ctrain = cur.getInt(cur.getColumnIndex("_id"));
        }
        ContentValues cv = new ContentValues();
        cv.put("activetrain", ctrain);
        db.update("tcomplex", cv, "cid = 1", null);
        if (cur!=null) cur.close();
        sql = "select _id from tcomplextrain where ccid = 2 order by level asc, cday asc limit 1";
        cur = db.rawQuery(sql, null);
        if (cur!=null && cur.getCount()>0){
            cur.moveToFirst();
            ctrain = cur.getInt(cur.getColumnIndex("_id"));
        }
        cv = new ContentValues();
        cv.put("activetrain", ctrain);
        db.update("tcomplex", cv, "cid = 2", null);
        if (cur!=null) cur.close();
        db.close();
        pdbHelper.close();
    }
}
