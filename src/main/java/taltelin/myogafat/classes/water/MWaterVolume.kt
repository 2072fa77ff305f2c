/*
 * Reads and edits preset drinking volumes in the twvolumes table, ordered by ascending mvolume.
 * getVolumes builds display strings through Converter. It also fills map, so a chosen list
 * position can be turned back into the raw volume. The companion functions return id and value
 * pairs for editing, delete rows by id and add new rows.
 */
package taltelin.myogafat.classes.water

import android.content.ContentValues
import android.content.Context

import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.db.PDBHelper

class MWaterVolume(val context: Context, converter0: Converter? = null) {
    /**
     * An injected Converter is used as given; otherwise one is built from the context.
     */
    val converter: Converter = converter0 ?: Converter(context)
    /**
     * Keys start at 1, so the string at list index i matches key i + 1; getVolumes clears and
     * refills it on each call.
     */
    val map: MutableMap<Int, Float> = mutableMapOf()

    fun getVolumes(): MutableList<String>{
        val local = mutableListOf<String>()
        map.clear()
        val dbHelper = PDBHelper(context)
        val db = dbHelper.readableDatabase
        val cursor = db.rawQuery("select * from twvolumes order by mvolume", null)
        if(cursor.count>0) {
            cursor.moveToFirst()
            var counter = 1
            while (!cursor.isAfterLast) {
                val value = cursor.getFloat(cursor.getColumnIndex("mvolume"))
                local.add("${converter.getWaterValue(value)} ${converter.getWaterUnit()}")
                map[counter]=value
                cursor.moveToNext()
                counter++
            }
        }
        cursor.close()
        db.close()
        dbHelper.close()
        return local
    }
    class MWaterVolumeData(val volId: Int, val volValue: Float)
    companion object{
        /**
         * Unlike getVolumes, keeps each row's _id with its raw volume and fills no map, so items
         * can be deleted by id.
         */
        fun getVolumesForList(context: Context): MutableList<MWaterVolumeData>{
            val local = mutableListOf<MWaterVolumeData>()
            val dbHelper = PDBHelper(context)
            val db = dbHelper.readableDatabase
            val cursor = db.rawQuery("select * from twvolumes order by mvolume", null)
            if(cursor.count>0) {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    local.add(MWaterVolumeData(cursor.getInt(cursor.getColumnIndex("_id")), cursor.getFloat(cursor.getColumnIndex("mvolume"))))
                    cursor.moveToNext()
                }
            }
            cursor.close()
            db.close()
            dbHelper.close()
            return local
        }

        fun delete(context: Context, id: Int) {
            // -1 is treated as no row, so the database is not opened and nothing is deleted.
            if(id != -1) {
                val dbHelper = PDBHelper(context)
                val db = dbHelper.readableDatabase
                db.delete("twvolumes", "_id = $id", null)
                db.close()
                dbHelper.close()
            }
        }
        fun addItem(context: Context, volume: Float): Int {
            val dbHelper = PDBHelper(context)
            val db = dbHelper.readableDatabase
            val values = ContentValues()
            values.put("mvolume", volume)
            db.insert("twvolumes", null, values)
            var newId = -1
            // The new id is taken as the largest _id after the insert; -1 is returned only if that
            // query yields no row.
            val cursor = db.rawQuery("select max(_id) as iid from twvolumes", null)
            if (cursor.count > 0) {
                cursor.moveToFirst()
                newId = cursor.getInt(cursor.getColumnIndex("iid"))
            }
            cursor.close()
            db.close()
            dbHelper.close()
            return newId
        }
    }
}
