/*
 * Holds a workout's difficulty levels and its auto-increase settings, parsed from a single options
 * string, and steps the stored level up after a session. The string is either space-separated
 * levels, or a header "improve period completed" followed by | and then the levels; each level is
 * a set of colon-separated numbers. The constructor parses the string into newBData and the three
 * header fields. getCurrentDifficulty turns one level into numbers, and getFinalDifficulty
 * rebuilds the string from the current header fields. increaseDifficulty ties these together on a
 * database row, reading the level and settings, updating them and writing them back.
 */
package taltelin.myogafat.classes.breathing

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import kotlin.math.min

class MDifficulty(val context: Context, val level: Int, private val difficultyOptions: String) {
    var improveDifficultyPeriodCompleted = 0
    val newBData = mutableListOf<String>()
    var improveDifficulty = true
    var improveDifficultyPeriod = 1

    init {
        prepareDifficultyData()
    }

    private fun prepareDifficultyData() {
        // The header fields keep their defaults when the string has no header, or a header without
        // exactly three tokens.
        newBData.clear()
        if (difficultyOptions != "") {
            val sArray: List<String>
            if (difficultyOptions.contains("|")) {
                sArray = difficultyOptions.split("|")
                // Only a string that splits into exactly two parts yields levels; with more bars,
                // newBData stays empty.
                val showOnly = sArray.size == 2
                if (showOnly) newBData.addAll(sArray[1].split(" "))
                val firstS = sArray[0].split(" ")
                if (firstS.size == 3) {
                    // Unparsable tokens fall back to improve on, period 1 and none completed.
                    improveDifficulty = (firstS[0].toIntOrNull() ?: 1) == 1
                    improveDifficultyPeriod = (firstS[1].toIntOrNull() ?: 1)
                    improveDifficultyPeriodCompleted = (firstS[2].toIntOrNull() ?: 0)
                }
            } else {
                newBData.addAll(difficultyOptions.split(" "))
            }
        }
    }

    private fun prepareDifficultyOptions(clearedDifficultyOptions: String): String {
        // The header is left out when it matches the defaults of improve on and period 1; for
        // example, improve off, period 3, 2 completed and levels "a b" give "0 3 2|a b". A period
        // outside 1..9 is written as 1.
        return if (improveDifficulty && improveDifficultyPeriod == 1) clearedDifficultyOptions else "${if (improveDifficulty) "1" else "0"} ${if (improveDifficultyPeriod in 1..9) improveDifficultyPeriod else 1} ${improveDifficultyPeriodCompleted}|$clearedDifficultyOptions"
    }

    fun getCurrentDifficulty(level0 : Int): List<Float> {
        // level0 is 1-based, so level 2 reads newBData[1]; a missing level gives six zeros, the
        // same as MCycle's default offsets, and a non-numeric value inside a level reads as 0.
        if (level0 - 1 in 0..(newBData.size - 1)) {
            val res = newBData[level0-1].split(":")
            val ress = mutableListOf<Float>()
            for (r in res) {
                ress.add(r.toFloatOrNull() ?: 0f)
            }
            return ress
        } else {
            return mutableListOf(0f, 0f, 0f, 0f, 0f, 0f)
        }
    }
    fun getFinalDifficulty(): String{
        // The string is rebuilt from the original options rather than newBData, so only the header
        // can change; a string with more than one bar gives an empty result.
        if (difficultyOptions == "") return ""
        return if (difficultyOptions.contains("|")) {
            val sArray = difficultyOptions.split("|")
            val showOnly = sArray.size == 2
            if (showOnly) prepareDifficultyOptions(sArray[1])
            else ""
        } else {
            prepareDifficultyOptions(difficultyOptions)
        }
    }
    fun getLevels(): Int{
        return newBData.size
    }

    fun getRepeatCountFromET(value: String?): Int{
        // Null, empty or non-numeric input counts as one repeat.
        return if (value == null || value == "") 1 else value.toIntOrNull() ?: 1
    }

    companion object {
        fun increaseDifficulty(context: Context,sqlDB: SQLiteDatabase, trId: Int) {
            val c = sqlDB.rawQuery("select * from ttrain where _id = $trId", null)
            var result = false
            var breathingDifficultyLevel = -1
            var breathingDifficultyS = ""
            if (c.count > 0) {
                c.moveToFirst()
                val diffSNullable = c.getString(c.getColumnIndex("difficultySettings"))
                val diffS = if (diffSNullable == null) "" else diffSNullable
                val diffL = c.getInt(c.getColumnIndex("difficulty"))
                val breathingDifficulty = MDifficulty(context, diffL, diffS)
                // Nothing is written unless there are at least two levels and improvement is on,
                // because otherwise the level stays -1 and result stays false.
                if (breathingDifficulty.getLevels() > 1) {
                    if (breathingDifficulty.improveDifficulty) {
                        result = true
                        breathingDifficulty.improveDifficultyPeriodCompleted++
                        if (breathingDifficulty.improveDifficultyPeriodCompleted >= breathingDifficulty.improveDifficultyPeriod) {
                            breathingDifficultyLevel = min(diffL + 1, breathingDifficulty.getLevels())
                            breathingDifficulty.improveDifficultyPeriodCompleted = 0
                        } else {
                            breathingDifficultyLevel = diffL
                        }
                        breathingDifficultyS = breathingDifficulty.getFinalDifficulty()
                    }
                }
            }
            c.close()
            // result is true on every path that sets the level, so this writes exactly when the
            // improve branch ran.
            if (breathingDifficultyLevel > 0 || result) {
                val cv = ContentValues()
                cv.put("difficulty", breathingDifficultyLevel)
                cv.put("difficultySettings", breathingDifficultyS)
                sqlDB.update("ttrain", cv, "_id = $trId", null)
            }
        }
    }

}
