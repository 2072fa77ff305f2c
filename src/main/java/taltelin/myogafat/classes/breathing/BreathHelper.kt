/*
 * Removes every row from the tbtraindone table, because the where clause is null. It then closes
 * both the database and the PDBHelper that opened it.
 */
package taltelin.myogafat.classes.breathing

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import taltelin.myogafat.db.PDBHelper

class BreathHelper {
    companion object{
        fun deleteAllProgress(context: Context){
            val dbHelper = PDBHelper(context)
            val database: SQLiteDatabase = dbHelper.readableDatabase
            database.delete("tbtraindone", null, null)
            database.close()
            dbHelper.close()
        }
    }
}
