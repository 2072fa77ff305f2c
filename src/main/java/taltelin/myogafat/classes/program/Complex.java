/*
 * Loads one training program (a tcomplex row) together with counts over its workouts
 * (tcomplextrain rows), and offers static helpers that move a program's active workout forward,
 * mark workouts done, reset progress and read or write the active program. Each helper opens its
 * own PDBHelper database and closes it before returning. The exception is goToTheNextWorkout,
 * which takes an open database so setCTrainDone can chain into it within one session. The active
 * program id lives in SharedPreferences, while each program's active workout is stored in its
 * tcomplex.activetrain column.
 */
package taltelin.myogafat.classes.program;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import taltelin.myogafat.R;
import taltelin.myogafat.classes.money.Money;
import taltelin.myogafat.classes.training.Workout;
import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.Utils;

public class Complex {
    public String name = "";
    public int hard = 0;
    /**
     * A value of -1 means no active workout is stored; the constructor then substitutes the first
     * workout by level and cday.
     */
    public int activeTrain = -1;
    public int cid;
    /**
     * Filled by the constructor from tcomplextrain. getAverageWorkoutTime divides by this, and
     * canCreateWorkout compares it to the free limit.
     */
    public int trainCnt = 0;
    public int trainCntDone = 0;
    /**
     * Stays -1 when no tcomplex row matched cid, which makes save() insert instead of update.
     */
    private int _id = -1;
    public int deleted = 0;
    public String desc;
    public boolean isCreated;

    private Context cont;
    /**
     * Reads the tcomplex row by cid, derives display fields, then runs a count query on the same
     * open database before closing it. Fields keep their defaults when no row matches.
     */
    public Complex(Context cont, int cid) {
        this.cont = cont;
        this.cid = cid;
        PDBHelper pdbHelper = new PDBHelper(this.cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from tcomplex where cid = " + this.cid, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                name = cursor.getString(cursor.getColumnIndex("name"));
                _id = cursor.getInt(cursor.getColumnIndex("_id"));
                deleted = cursor.getInt(cursor.getColumnIndex("deleted"));
                hard = cursor.getInt(cursor.getColumnIndex("hard"));
                activeTrain = cursor.getInt(cursor.getColumnIndex("activetrain"));
            }
            cursor.close();
        }

        // isCreated and desc are computed from the name stored in the database before the next
        // line replaces name with its display form, so this order must be kept.
        isCreated = isCreateByNameForOldUser(name, cid);
        desc = getDescr(cont,name,cid);
        name = getName(cont,name,cid);

        //set default activeTrain if not set
        if(activeTrain == -1){
            //select first train id from tcomplextrain to set as active
            activeTrain = getActiveTrainIfNull(db, cid);
        }

        //Counting trains for this program
        String sql = "select count(*) as trainCnt, " +
                "   sum(case when cdonet > 0 then 1 else 0 end) as trainCntDone " +
                "from tcomplextrain where ccid = "+this.cid;
        // count(*) gives all workouts of the program and the CASE sum counts those with cdonet >
        // 0. For example, 10 rows with 3 done gives trainCnt 10 and trainCntDone 3.
        cursor = db.rawQuery(sql, null);
        if(cursor!=null){
            if(cursor.getCount()>0){
                cursor.moveToFirst();
                trainCnt = cursor.getInt(cursor.getColumnIndex("trainCnt"));
                trainCntDone = cursor.getInt(cursor.getColumnIndex("trainCntDone"));
            }
            cursor.close();
        }
        db.close();
        pdbHelper.close();
    }

    /**
     * Picks the workout that sorts first by level and then cday. It returns -1 when the program
     * has no workouts, and the caller must close db.
     */
    private static int getActiveTrainIfNull(SQLiteDatabase db, int cid){
        String ssql = "select _id from tcomplextrain where " +
                "ccid = "+cid+" " +
                "order by level asc, cday asc limit 1";
        Cursor scursor = db.rawQuery(ssql, null);
        int actTr = -1;
        if(scursor!=null) {
            if (scursor.getCount() > 0) {
                scursor.moveToFirst();
                actTr = scursor.getInt(scursor.getColumnIndex("_id"));
            }
        }
        if(scursor!=null)scursor.close();
        return actTr;
    }

    /**
     * Counts every row of tdcomplex, and returns 0 when the table is empty.
     */
    public static int getWorkoutsCompletedCnt(Context context){
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select count(*) as cn from tdcomplex", null);
        int cnt = 0;
        if(cursor!=null){
            if(cursor.getCount()>0){
                cursor.moveToFirst();
                cnt = cursor.getInt(cursor.getColumnIndex("cn"));
            }
        }
        if(cursor!=null)cursor.close();
        db.close();
        pdbHelper.close();
        return cnt;
    }

    /**
     * Sets activetrain of the program stored in preferences to its smallest tcomplextrain _id, or
     * -1 if it has none. It leaves the cdonet flags untouched.
     */
    public static void resetProgress(Context context){
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        int activeComplex = getActiveComplex(context);
        String query = "select min(_id) as mn from tcomplextrain where ccid =  "+activeComplex;
        Cursor cursor = db.rawQuery(query, null);
        int minId = -1;
        if(cursor!=null){
            if(cursor.getCount()>0){
                cursor.moveToFirst();
                minId = cursor.getInt(cursor.getColumnIndex("mn"));
            }
        }
        if(cursor!=null)cursor.close();
        ContentValues cv = new ContentValues();
        cv.put("activetrain", minId);
        db.update("tcomplex", cv, "cid = "+activeComplex, null);
        pdbHelper.close();
        db.close();
    }

    public int getAverageWorkoutTime(){
        PDBHelper pdbHelper = new PDBHelper(cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        String query = "select * from tcomplextrain where ccid = "+cid;
        Cursor cursor = db.rawQuery(query, null);
        int time = 0;
        if(cursor!=null){
            if(cursor.getCount()>0){
                cursor.moveToFirst();
                while (!cursor.isAfterLast()){
                    Workout workout = new Workout(cont, cursor.getInt(cursor.getColumnIndex("tready")),
                            cursor.getInt(cursor.getColumnIndex("tdo")),
                            cursor.getInt(cursor.getColumnIndex("trest")),
                            1, cursor.getString(cursor.getColumnIndex("act_ids")));
                    // Each row is turned into a Workout, built with the value 1 for the fourth
                    // argument, so its time can be summed.
                    time += workout.getWorkoutTime();
                    cursor.moveToNext();
                }
            }
        }
        // Uses the trainCnt loaded in the constructor, with integer division. For example,
        // workouts of 600, 900 and 300 give 1800 / 3 = 600. A program with no workouts gives 0.
        time = trainCnt > 0 ?  time / trainCnt : 0;
        if(cursor!=null)cursor.close();
        db.close();
        pdbHelper.close();
        return time;
    }

    public boolean canCreateWorkout(){
        if(Money.Companion.isProEnabled(cont))return true;        else{
            // Without pro, a program may hold at most 5 workouts: trainCnt 4 returns true and
            // trainCnt 5 returns false.
            return trainCnt < 5;
        }
    }

    public static String getDescr(Context cont, String oldName, int cid) {
        // Programs 1 to 3 always use the pDescription resource. Other built-in ids up to
        // PROGRAMS_COUNT use it only when the stored name is null or empty, and every other case
        // yields "".
        if(cid >= 1 && cid <= 3) return cont.getResources().getStringArray(R.array.pDescription)[cid - 1]; else{
            return (oldName == null || oldName.isEmpty()?
                    cid >= 1 && cid <= ComplexInfo.PROGRAMS_COUNT?
                            cont.getResources().getStringArray(R.array.pDescription)[cid-1]:"":"");
        }
    }

    public static boolean isCreated(int cid){
        return cid>ComplexInfo.PROGRAMS_COUNT;
    }
    public static boolean isCreateByNameForOldUser(String oldName, int cid){
        // False for ids 1 to 3 and for a null or empty stored name, true otherwise.
        return   cid >= 1 && cid <= 3 ? false : (oldName == null || oldName.isEmpty()?false: true);
    }
    public static int getFinalDay(int currentDay, int workout_id){
        // For example, currentDay 2 and workout_id 3 give 10, while any other currentDay returns
        // workout_id unchanged.
        return currentDay == 2 ? workout_id + 7 : workout_id;
    }
    public static String getName(Context cont, String oldName, int cid) {
        // Built-in ids take the pNameNew resource. Otherwise the stored name is kept, and if it is
        // empty, cid -1 gets the customProgram string and anything else gets "".
        return ( cid >= 1 && cid <= ComplexInfo.PROGRAMS_COUNT ? cont.getResources().getStringArray(R.array.pNameNew)[cid-1] :
                (oldName == null || oldName.isEmpty()? (cid == -1?
                        cont.getString(R.string.customProgram) : "") : oldName));
    }

    /**
     * Finds the row that follows train_id in level/cday order and stores it as the program's
     * activetrain if Money reports it opened. The return value is the day number from
     * ComplexTrain.getDay, which counts in _id order.
     */
    public static int goToTheNextWorkout(Context context, SQLiteDatabase db, int mcomplex, int train_id){
        boolean isProEnabled =  Money.Companion.isProEnabled(context);
        boolean canPassLevels = (new ComplexManager(context)).isWorkoutsOpened();
        String ssql = "select _id, cdonet, payed from tcomplextrain where " +
                "ccid = "+mcomplex+" " +
                "order by level, cday";
        Cursor scursor = db.rawQuery(ssql, null);
        int nextTr = -1;
        if(scursor!=null) {
            if (scursor.getCount() > 0) {
                //Here, we look for the next doing workout
                scursor.moveToFirst();
                boolean currentFound = false;
                while (!scursor.isAfterLast()){
                    if(currentFound){
                        //the workout right after the current one
                        int trainId = scursor.getInt(scursor.getColumnIndex("_id"));
                        //set the nextTr only if this train is opened
                        if(Money.Companion.isWorkoutOpened(isProEnabled, canPassLevels, mcomplex, trainId)){
                            nextTr = trainId;
                        }
                        // Stops at the first row after the current one even when it is locked, so
                        // later unlocked workouts are not searched.
                        break;
                    }
                    else currentFound = scursor.getInt(scursor.getColumnIndex("_id")) == train_id;
                    scursor.moveToNext();
                }
            }
        }
        if(scursor!=null)scursor.close();
        // When the current workout is last, missing, or its successor is locked, the active
        // workout stays on train_id.
        if(nextTr == -1)nextTr = train_id;
        ContentValues newcv = new ContentValues();
        newcv.put("activetrain", nextTr);
        db.update("tcomplex", newcv, "cid = " + mcomplex, null);
        return ComplexTrain.getDay(db, mcomplex, nextTr);
    }

    /**
     * The cid parameter is a tcomplextrain _id. The row is marked done with a timestamp, then its
     * ccid is looked up to advance that program.
     */
    public static void setCTrainDone(Context context, int cid){
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("cdonet", 1); cv.put("mdate", Utils.getNowToDb());
        db.update("tcomplextrain", cv, "_id = " + cid, null);
        // If the _id matches nothing, curcomplex stays -1, the activetrain update touches no row,
        // and getDay returns -1.
        String ssql = "select ccid from tcomplextrain where _id = " + cid;
        Cursor scursor = db.rawQuery(ssql, null);
        int curcomplex = -1;
        if(scursor!=null) {
            if (scursor.getCount() > 0) {
                scursor.moveToFirst();
                curcomplex = scursor.getInt(scursor.getColumnIndex("ccid"));
            }
        }
        if(scursor!=null)scursor.close();
        //go to next uncompleted workout
        goToTheNextWorkout(context, db, curcomplex, cid);
        db.close();
        pdbHelper.close();
    }

    /**
     * Clears cdonet and mdate on every workout of every program and empties tdcomplex. Stored
     * activetrain values are left as they are.
     */
    public static void clearData(Context context) {
        PDBHelper pdbHelper = new PDBHelper(context);
        ContentValues cv;
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        //Reset the progress of all workouts in tcomplextrain
        cv = new ContentValues(); cv.clear();
        cv.put("cdonet", 0); cv.put("mdate", "");
        db.update("tcomplextrain", cv, null, null);
        //Delete all done
        db.delete("tdcomplex", null, null);
        db.close();
        pdbHelper.close();
    }
    public static void setActiveComplex(Context context, Integer acomplex){
        SharedPreferences preferences = context.getSharedPreferences("myprefs", Activity.MODE_PRIVATE);
        // apply() writes asynchronously, but a later getActiveComplex on the same preferences sees
        // the new value.
        preferences.edit().putInt("activecomplex", acomplex).apply();
    }
    public static int getActiveComplex(Context context){
        SharedPreferences preferences = context.getSharedPreferences("myprefs", Activity.MODE_PRIVATE);
        // Program 1 is the default when nothing has been saved.
        return preferences.getInt("activecomplex",1);
    }

    /**
     * Returns the stored activetrain of program comlex, falling back to its first workout by level
     * and cday when the stored value is -1. The result is -1 when no row exists and the program
     * has no workouts.
     */
    public static int getActiveTrain(Context context, int comlex){
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        String ssql = "select activeTrain from tcomplex where cid = " + comlex;
        Cursor scursor = db.rawQuery(ssql, null);
        int curTrain = -1;
        if(scursor!=null){
            if(scursor.getCount()>0){
                scursor.moveToFirst();
                curTrain = scursor.getInt(scursor.getColumnIndex("activetrain"));
            }
        }

        //If activeTrain is -1 (not set), take the first train of the program
        if(curTrain == -1){
            // This runs while db is still open, because getActiveTrainIfNull queries the same
            // connection.
            curTrain = getActiveTrainIfNull(db, comlex);
        }

        if(scursor!=null)scursor.close();
        db.close();
        pdbHelper.close();
        return curTrain;
    }
    public static void setComplexActiveTrain(Context context, int cid, int workid){
        PDBHelper pdbHelper = new PDBHelper(context);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        ContentValues newcv = new ContentValues();
        newcv.put("activetrain", workid);
        // Unlike most helpers here, the row is matched on _id, not on cid.
        db.update("tcomplex", newcv, "_id = " + cid, null);
        db.close();
        pdbHelper.close();
    }



    /**
     * Writes only name and deleted. activeTrain is persisted separately by saveData.
     */
    public void save() {
        PDBHelper pdbHelper = new PDBHelper(cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("name", name);
        cv.put("deleted", deleted);
        if(_id == -1) db.insert("tcomplex", null, cv);
        else db.update("tcomplex", cv, "_id = "+_id, null);
        db.close();
        pdbHelper.close();
    }

    /**
     * Matches the row on _id, so it updates nothing when the constructor found no row.
     */
    public void saveData() {
        PDBHelper pdbHelper = new PDBHelper(cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("activetrain", activeTrain);
        db.update("tcomplex", cv, "_id = "+_id, null);
        db.close();
        pdbHelper.close();
    }
}
