/*
 * Holds one achievement's id and completion date. Its companion reads names, descriptions and
 * icons from resource arrays by 1-based id. It also looks up a completion date in the tach table,
 * and resets or reads achievement preferences.
 */
package taltelin.myogafat.presentation.achievements

import android.content.Context
import android.content.res.TypedArray

import androidx.preference.PreferenceManager

import taltelin.myogafat.R
import taltelin.myogafat.db.PDBHelper

class AchManager(_id:Int, _mdate:String) {

    val id = _id
    val mdate = _mdate

    companion object{
        private const val totalAchievements = 38


        /**
         * Ids index the array from 1, so an id outside 1..size throws.
         */
        fun getName (c: Context, id: Int):String{
            return c.resources.getStringArray(R.array.achNames)[id-1]
        }

        fun getDescr (c: Context, id: Int):String{
            return c.resources.getStringArray(R.array.achDescrs)[id-1]
        }

        fun getIcon (c: Context, id: Int):Int{
            val array = c.resources.obtainTypedArray(R.array.achIcons)
            // Ids outside 1..38 fall back to the first icon; the array is recycled after the
            // single read.
            val r = array.getResourceId (if (id in 1 until (totalAchievements+1)) id - 1 else 0, 0)
            array.recycle()
            return r
        }

        /**
         * The caller owns the returned TypedArray and reads it with getIconFast.
         */
        fun getIconsAll(c: Context):TypedArray {
            return c.resources.obtainTypedArray(R.array.achIcons)
        }

        fun getIconFast(iconsList: TypedArray, id: Int):Int{
            return iconsList.getResourceId(if (id in 1 until (totalAchievements+1)) id - 1 else 0, 0)
        }

        /**
         * Returns the mdate of the first tach row whose aid equals id, or "" when there is no such
         * row or its mdate is null.
         */
        fun completedDate(c:Context, id:Int):String{
        var res = ""
        val dbHelper = PDBHelper(c)
        val db = dbHelper.readableDatabase
            val cursor = db.rawQuery("select mdate from tach where aid = $id", null)
        if (cursor.count>0){
            cursor.moveToFirst()
            res = cursor.getString(cursor.getColumnIndex("mdate")) ?: ""
        }
        cursor.close()
        db.close()
        dbHelper.close()
            return res
        }

        fun clearAchievements(c: Context){
            val settings = c.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            settings.edit().putString("setCheckAch15_18", "").apply()
            val aQuont = 50
            // Resets AchHapenned0 through AchHapenned50, 51 keys, because the range includes
            // aQuont.
            for (i in 0..aQuont) {
                settings.edit().putBoolean("AchHapenned$i", false).apply()
            }
        }

        fun isAchievemnetsDialogEnabled(c:Context):Boolean{
            val settings = PreferenceManager.getDefaultSharedPreferences(c)
            // Defaults to enabled when prefAch was never set.
            return settings.getBoolean("prefAch", true)
        }

    }

}
