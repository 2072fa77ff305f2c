/*
 * Loads a single workout (a tcomplextrain row) by its _id, exposes its timing and exercise fields
 * for editing, and writes them back with save(). getDay turns a workout id into a 1-based position
 * within its program, and the constructor uses it to overwrite the stored cday. saveCustomWorkout
 * appends a workout to the highest non-deleted user program, first creating one through ComplexAdd
 * when only built-in programs exist. Edit and delete permission depends on whether ccid lies
 * beyond the built-in program range.
 */
package taltelin.myogafat.classes.program;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Locale;

import taltelin.myogafat.R;
import taltelin.myogafat.classes.money.Money;
import taltelin.myogafat.classes.training.MSettings;
import taltelin.myogafat.classes.training.Workout;
import taltelin.myogafat.db.PDBHelper;

public class ComplexTrain {
    /**
     * Stays -1 when no row matched, which makes getDay return -1 for cday.
     */
    public int ccid = -1;
    public int cday;
    public int workout_id;
    public int hard = 1;
    public int tdo = 0;
    public int trest = 0;
    public int tready = 0;
    public String exercises = "";
    private Context cont;
    /**
     * After reading the row, cday is replaced by the workout's position from getDay rather than
     * the stored column value.
     */
    public ComplexTrain(Context cont, int workout_id){
        this.cont = cont;
        this.workout_id = workout_id;
        PDBHelper pdbHelper = new PDBHelper(this.cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from tcomplextrain where _id = " + this.workout_id, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                ccid = cursor.getInt(cursor.getColumnIndex("ccid"));
                cday = cursor.getInt(cursor.getColumnIndex("cday"));
                hard = cursor.getInt(cursor.getColumnIndex("hard"));
                tdo = cursor.getInt(cursor.getColumnIndex("tdo"));
                trest = cursor.getInt(cursor.getColumnIndex("trest"));
                tready = cursor.getInt(cursor.getColumnIndex("tready"));
                exercises = cursor.getString(cursor.getColumnIndex("act_ids"));
            }
            cursor.close();
        }

        //Defining cday
        cday = getDay(db, ccid, workout_id);

        pdbHelper.close();
        db.close();
    }

    /**
     * Counts rows in _id order up to and including train_id. For example, ids 5, 7, 9 with
     * train_id 7 give 2. An id not in the program returns the total row count, and an empty
     * program returns 0.
     */
    public static int getDay(SQLiteDatabase db, int mcomplex, int train_id){
        if(mcomplex == -1 || train_id == -1)return -1;
        String ssql = "select _id from tcomplextrain where " +
                "ccid = "+mcomplex+" " +
                "order by _id";
        Cursor scursor = db.rawQuery(ssql, null);
        int trains = 0;
        if(scursor!=null) {
            if (scursor.getCount() > 0) {
                scursor.moveToFirst();
                while (!scursor.isAfterLast()){
                    trains ++;
                    if(scursor.getInt(scursor.getColumnIndex("_id")) == train_id) break;
                    scursor.moveToNext();
                }
            }
        }
        if(scursor!=null)scursor.close();
        return trains;
    }



    public boolean canBeEdited(){
        // Pro users may edit any workout; others only those in programs beyond the built-in ids.
        return Money.Companion.isProEnabled(cont)? true : ccid > ComplexInfo.PROGRAMS_COUNT;
    }

    public boolean canBeDeleted(){
        // Workouts of built-in programs can never be deleted, pro or not.
        return ccid > ComplexInfo.PROGRAMS_COUNT;
    }

    /**
     * Each of the ready, work and rest times is overridden independently, and only in memory until
     * save() runs.
     */
    public void updateTimeIfCustom(){
        if(MSettings.isCustomReadyTime(cont)) tready = MSettings.getCustomReadyTime(cont);
        if(MSettings.isCustomWorkTime(cont)) tdo = MSettings.getCustomWorkTime(cont);
        if(MSettings.isCustomRestTime(cont)) trest = MSettings.getCustomRestTime(cont);
    }

    /**
     * Copies the Workout values into these fields; nothing is written until save().
     */
    public void setData(Workout workout){
        hard = workout.getHard();
        tdo = workout.getTimeDo();
        tready = workout.getTimePrepare();
        trest = workout.getTimeRest();
        exercises = workout.getExercies();
    }

    /**
     * Returns the name of the program the workout was added to.
     */
    public static String saveCustomWorkout(Context cont, String ex, int tRest, int tPrepare){
        PDBHelper pdbHelper = new PDBHelper(cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        Cursor scursor = db.rawQuery("select max(cid) as mn from tcomplex where deleted = 0", null);
        // Stays 3 when no row comes back, which leads to the create branch below.
        int mxccid = 3;
        if(scursor!=null) {
            if (scursor.getCount() > 0) {
                scursor.moveToFirst();
                mxccid = scursor.getInt(scursor.getColumnIndex("mn"));
            }
        }
        if(scursor!=null)scursor.close();
        String cname;
        //check if complex + exists
        if(mxccid<=3) {
            //need to create a record in tcomplex
            cname = cont.getString(R.string.personalProgram);
            // The new program's id from ComplexAdd becomes the target for the workout added below.
            mxccid = ComplexAdd.Companion.createActivitySayEdit(cont, cname);
        } else {
            Complex myComplex = new Complex(cont, mxccid);
            cname = myComplex.name;
        }
        Workout workout = new Workout(cont, ex);
        workout.setTimeRest(tRest); workout.setTimePrepare(tPrepare);
        ComplexAdd.Companion.addNewWorkout(cont, mxccid, workout);

        pdbHelper.close();
        db.close();
        return cname;
    }

    public String getShortName(){
        // Locale.US fixes digit formatting. For example, cday 4 gives the day string followed by "
        // 4".
        return String.format(Locale.US, "%s %d", cont.getString(R.string.day), cday);
    }
    public String getShortName2(){
        return String.format(Locale.US, "%s: %d", cont.getString(R.string.day), cday);
    }

    public void save() {
        PDBHelper pdbHelper = new PDBHelper(cont);
        SQLiteDatabase db = pdbHelper.getReadableDatabase();
        String sql = "update tcomplextrain set act_ids= ?, " +
                "tdo = ?, tready = ?, trest = ?, hard = ? " +
                "where _id = ?";
        // Bound arguments carry the exercise string, so its content cannot break the SQL text. The
        // update matches the row by the workout_id given to the constructor.
        db.execSQL(sql, new Object[]{exercises, tdo, tready, trest, hard, workout_id});
        pdbHelper.close();
        db.close();
    }
}
