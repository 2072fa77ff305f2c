/*
 * Stores and reads water intake entries in the twater table, and keeps water settings in the
 * "myprefs" shared preferences. An instance stands for one entry: the id constructor loads its
 * volume and date, and save() inserts or updates the row, then remembers the volume as the last
 * added amount. Companion functions work without an instance. They sum today's volume, clear the
 * table, and derive a daily goal from the latest weight in tmeasures. getWaterGoal stores that
 * goal the first time it finds none saved.
 */
package taltelin.myogafat.classes.water

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase

import androidx.preference.PreferenceManager

import java.util.Calendar

import taltelin.myogafat.classes.MParameters
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.Utils

class MWater {
    var volume: Float = 0f
    /**
     * -1 marks an entry not yet in the database; save() inserts when it is -1 and otherwise
     * updates the row with this id.
     */
    private var wId: Int = -1
    var mdate: Calendar
    var context: Context

    constructor(context: Context) {
        this.context = context
        this.mdate = Utils.getCalendarTime("")
    }

    /**
     * Loads the row whose _id is wId; if no row matches, volume stays 0, the date comes from
     * Utils.getCalendarTime with an empty string, and wId is still kept.
     */
    constructor(context: Context, wId: Int) {
        this.context = context
        this.wId = wId
        val dbHelper = PDBHelper(context)
        val db = dbHelper.readableDatabase
        val cursor = db.rawQuery("select * from twater where _id = $wId", null)
        if(cursor.count > 0){
            cursor.moveToFirst()
            this.volume = cursor.getFloat(cursor.getColumnIndex("mvolume"))
            this.mdate = Utils.getCalendarTime(cursor.getString(cursor.getColumnIndex("mdate")))
        }else{
            this.mdate = Utils.getCalendarTime("")
        }
        cursor.close()
        db.close()
        dbHelper.close()
    }

    private fun saveLastAddedVolume(){
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putFloat("saveLastAddedVolume", volume).apply()
    }

    fun save() {
        val dbHelper = PDBHelper(context)
        val db = dbHelper.readableDatabase
        val values = ContentValues()
        values.put("mvolume", volume)
        values.put("mdate", Utils.getDateLine(mdate, "--"))
        if(wId == -1){
            db.insert("twater", null, values)
        }else{
            db.update("twater", values, "_id = " + wId, null)
        }
        db.close()
        dbHelper.close()
        // Runs after the database write, so getLastAddedVolume then returns this volume; it
        // returns 200 until the first save.
        saveLastAddedVolume()
    }

    companion object {
        fun isWaterTracked(context: Context): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("prefWater", true)
        }
        fun getTodayWater(context: Context): Float {
            var todayWater = 0f
            val dbHelper = PDBHelper(context)
            val db = dbHelper.readableDatabase
            // A sum aggregate always yields one row, so the count check passes even when the day
            // has no entries; rows match when mdate, formatted by strftime as year-month-day,
            // equals today's date line.
            val cursor = db.rawQuery("select sum(mvolume) as sm from twater where strftime('%Y-%m-%d',mdate) = '" + Utils.getDateLine(Utils.getCalendar(""),"-") + "'", null)
            if (cursor.count > 0) {
                cursor.moveToFirst()
                todayWater = cursor.getFloat(cursor.getColumnIndex("sm"))
            }
            cursor.close()
            db.close()
            dbHelper.close()
            return todayWater
        }
        fun deleteAllWater(context: Context){
            val dbHelper = PDBHelper(context)
            val db = dbHelper.readableDatabase
            db.delete("twater", null, null)
            db.close()
            dbHelper.close()
        }
        fun calculateRequieredWater(context: Context): Float{
            val dbHelper = PDBHelper(context)
            var weight = -1f
            val db = dbHelper.readableDatabase
            // Takes the most recent weight by mdate and skips empty and '-1.0' values; with no
            // such row, weight stays -1 and the 2200 fallback branch runs.
            val cursor = db.rawQuery("select weight from tmeasures where weight != '' and weight!='-1.0'  order by mdate desc limit 1", null)
            if (cursor.count > 0) {
                cursor.moveToFirst()
                weight = Converter.getDoubleData(cursor.getString(cursor.getColumnIndex("weight")))
            }
            cursor.close()
            db.close()
            dbHelper.close()
            // Example: 70 at factor 35 gives 2450, rounded down to 2400; 70 at factor 31 gives
            // 2170, rounded down to 2100; 40 at factor 35 gives 1400, raised to 1700.
            if(weight>0){
                var maleLevel = 35f
                // When MParameters.getSex returns false, the per-unit factor drops from 35 to 31.
                if(!MParameters.getSex(context)){
                    maleLevel = 31f
                }
                // goal is kept between 1700 and 3700 and rounded down to whole hundreds
                var goal = weight * maleLevel
                if(goal<1700f){
                    goal = 1700f
                }
                if(goal>3700f){
                    goal = 3700f
                }
                // Each call records whether the goal came from weight (false) or from the 2200
                // fallback (true), which isWaterGoalDefault reads back.
                setWaterGoalDefault(context, false)
                return goal - goal%100
            }else{
                setWaterGoalDefault(context, true)
                return 2200f
            }
        }
        fun setWaterGoal(context: Context, goal: Float){
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putFloat("getWaterGoal", goal).apply()
        }
        fun getWaterGoal(context: Context): Float{
            // -1 is the not-yet-set marker; any negative stored value triggers a fresh
            // calculation, which is saved so later calls skip the database.
            var goal = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getFloat("getWaterGoal", -1f)
            if(goal < 0) {
                goal = calculateRequieredWater(context)
                setWaterGoal(context, goal)
            }
            return goal
        }
        fun setWaterUnit(context: Context, unit: Boolean){
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("getWaterUnit", unit).apply()
        }
        fun getWaterUnit(context: Context): Boolean{
            return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("getWaterUnit", true)
        }
        fun setWaterGoalDefault(context: Context, unit: Boolean){
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("isWaterGoalDefault", unit).apply()
        }
        fun isWaterGoalDefault(context: Context): Boolean{
            return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("isWaterGoalDefault", true)
        }
        fun getLastAddedVolume(context: Context): Float{
            return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getFloat("saveLastAddedVolume", 200f)
        }
        /**
         * Works on the caller's open database and leaves closing it to the caller.
         */
        fun delete(sqlDB: SQLiteDatabase, id: Int){
            sqlDB.delete("twater", "_id = $id", null)
        }
    }
}
