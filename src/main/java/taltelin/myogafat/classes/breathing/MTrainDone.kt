/*
 * Records one finished breathing session. The constructor copies the session's length, cycle
 * count, program id, difficulty and name from an MTrainingManagerExtended and moves the date back
 * by the length. save then writes a row to tbtraindone, can raise the program's difficulty, and
 * finally notifies the review and money prompts. The companion counts rows in that table, either
 * per program or in total, and can store a snapshot of the total in shared preferences, which
 * getCompletedBreathPrograms reads back.
 */
package taltelin.myogafat.classes.breathing

import android.content.ContentValues
import android.content.Context
import java.util.Calendar

import taltelin.myogafat.classes.money.MoneyShower
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.Utils
import taltelin.myogafat.helpers.ratedialog.ReviewAction

class MTrainDone(val context: Context, mTrainingManagerExtended: MTrainingManagerExtended) {
    var id: Int = -1
    var trainId: Int = -1
    var mdate = Utils.getCalendarTime("")
    var length: Int = 0
    var cycles: Int = 1
    var difficulty: Int = -1
    var name: String = ""
    init {
        length = mTrainingManagerExtended.timePassed
        // Stores one more than currentCircle, so a currentCircle of 2 is saved as 3 cycles.
        cycles = mTrainingManagerExtended.currentCircle + 1
        trainId = mTrainingManagerExtended.id
        difficulty = mTrainingManagerExtended.difficulty
        // Moves mdate back by length/60 whole minutes; for example, a length of 425 gives 7, so
        // the date is set seven minutes earlier.
        mdate.add(Calendar.MINUTE, -length/60)
        name = mTrainingManagerExtended.name
    }
    fun save(increaseDifficulty: Boolean = false){
        val dbHelper = PDBHelper(context)
        val db = dbHelper.readableDatabase
        val cv = ContentValues()
        cv.put("trainId", trainId)
        cv.put("length", length)
        cv.put("mdate", Utils.getDateLine(mdate, "--"))
        cv.put("cycles", cycles)
        cv.put("difficulty", difficulty)
        // An id of -1 means no row exists yet, so a new row is inserted; otherwise the row with
        // that _id is overwritten. name is never written.
        if (id == -1){
            db?.insert("tbtraindone", null, cv)
        } else {
            db?.update("tbtraindone", cv, "_id = $id", null)
        }
        // This uses the still-open db, so it has to run before the close below.
        if (increaseDifficulty){
            MDifficulty.increaseDifficulty(context, db!!, trainId)
        }
        db?.close();dbHelper.close()
        // Both notifications run only after the database has been closed.
        ReviewAction.activityHappenned(this.context, ReviewAction.ActivityType.WORKOUT_COMPLETED)
        MoneyShower(context).conditionToShowCompleted()
    }

    companion object{
        fun getTrainCompletedCnt(context: Context, trainId: Int): Int{
            val dbHelper = PDBHelper(context)
            val db = dbHelper.readableDatabase
            val c = db?.rawQuery("select count(*) as cn from tbtraindone where trainId = $trainId", null)
            var res = 0
            // count(*) always returns one row, so res becomes its cn value, which is 0 when the
            // program has no completed rows.
            if(c!!.count > 0){
                c.moveToFirst()
                res = c.getInt(c.getColumnIndex("cn"))
            }
            c.close()
            db?.close();dbHelper.close()
            return res
        }
        fun getAllTrainCompletedCnt(context: Context): Int{
            val dbHelper = PDBHelper(context)
            val db = dbHelper.readableDatabase
            val c = db?.rawQuery("select count(*) as cn from tbtraindone", null)
            var res = 0
            if(c!!.count > 0){
                c.moveToFirst()
                res = c.getInt(c.getColumnIndex("cn"))
            }
            c.close()
            db?.close();dbHelper.close()
            return res
        }

        fun getCompletedBreathPrograms(context: Context): Int {
            // Returns the total last cached by writeCompletedBreathPrograms, or 0 if that has
            // never run, so it can lag behind the table.
            val sp = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            return sp.getInt("writeCompletedBreathPrograms", 0)
        }
        fun writeCompletedBreathPrograms(context: Context){
            // Takes the current table total as a snapshot; later sessions are not reflected until
            // this runs again.
            val res = getAllTrainCompletedCnt(context)
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                .edit()
                .putInt("writeCompletedBreathPrograms", res)
                .apply()
        }
    }
}
