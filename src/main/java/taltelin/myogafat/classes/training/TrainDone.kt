/*
 * Loads one finished workout record from tdcomplex and resolves a display name and program day for
 * it, keeping the customProgram string when nothing better is found. The constructor does all
 * database work and closes its cursors and helper, so the object afterwards holds plain values;
 * delete removes the same row by id.
 */
package taltelin.myogafat.classes.training

import android.content.Context

import java.util.Calendar
import java.util.Locale

import kotlin.math.abs

import taltelin.myogafat.R
import taltelin.myogafat.classes.adding.AddingWorkout
import taltelin.myogafat.classes.program.Complex
import taltelin.myogafat.classes.program.ComplexInfo
import taltelin.myogafat.classes.program.ComplexTrain
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.Utils

class TrainDone {
    private var context: Context
    var id: Int
    /**
     * Positive values point to a program run, values below -1 to an added workout, and -1 to
     * neither.
     */
    var cid = -1
    var name: String
    var exercises = ""
    private var day = -1
    var ldoing = 0
    var lcalory = 0
    var date: Calendar? = null
    /**
     * True only when the _id row exists; otherwise name keeps its default and day stays -1.
     */
    var hasData = false

    constructor(context: Context, id: Int) {
        name = context.getString(R.string.customProgram)
        this.context = context
        this.id = id
        val pdbHelper = PDBHelper(context)
        val db = pdbHelper.readableDatabase
        var c = db.rawQuery("select * from tdcomplex where _id = $id", null)
        if (c.count > 0) {
            c.moveToFirst()
            ldoing = c.getInt(c.getColumnIndex("ldoing"))
            lcalory = c.getInt(c.getColumnIndex("lcalory"))
            date = Utils.getCalendarTime(c.getString(c.getColumnIndex("mdate")))
            cid = c.getInt(c.getColumnIndex("ctid"))
            exercises = c.getString(c.getColumnIndex("actids"))
            hasData = true
        }
        c.close()
        if (cid > 0 && hasData) {
            val cTrain = ComplexTrain(context, cid)
            day = cTrain.cday
            // Program ids up to PROGRAMS_COUNT take their name from Complex; higher ids read it
            // from tcomplex.
            if (cTrain.ccid <= ComplexInfo.PROGRAMS_COUNT)
                name = Complex.getName(context, name, cTrain.ccid)
            else {
                c = db.rawQuery("select name from tcomplex where cid = " + cTrain.ccid, null)
                if (c != null)
                    if (c.count > 0) {
                        c.moveToFirst()
                        name = c.getString(c.getColumnIndex("name"))
                    }
            }
        }
        if (cid < -1 && hasData) {
            // Decodes the added-workout id: cid -5 gives abs(-5 + 1) = 4.
            val aw = AddingWorkout(context, abs(cid + 1))
            name = aw.workoutName
            day = aw.day
        }
        c?.close()
        db.close()
        pdbHelper.close()
    }

    fun delete() {
        val pdbHelper = PDBHelper(context)
        val db = pdbHelper.readableDatabase
        db.delete("tdcomplex", "_id = $id", null)
        db.close()
        pdbHelper.close()
    }

    val complexDay: String
        get() = if (day == -1) "" else String.format(Locale.US, "%s %d", context.getString(R.string.day), day)
}
