/*
 * Loads the latest body measurements, the earliest recorded weight and today's water total from
 * the local database when constructed. It also computes BMI and progress toward a target weight
 * kept in the "myprefs" preferences. The init block seeds defaults, reads mode and target, runs
 * fillData, then copies each value it found into its *Previoust field; fields without a record
 * stay -1. The constructor does not call calculateMilestone, so milestone fields keep their
 * initial values until a caller runs it or reverseMode.
 */
package taltelin.myogafat.classes.measure

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import taltelin.myogafat.classes.MParameters
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.Utils

class MData(context: Context) {
    /**
     * Starts at 80; replaced by the latest stored weight, or by wishWeight + 10 when none exists.
     */
    var weight = 0f
    /**
     * Set from getWishWeight, so it starts positive.
     */
    var wishWeight: Float
    var water = 0f
    var talia = 0
    var bedra = 0
    var gryd = 0
    var legs = 0
    /**
     * -1 marks that no weight record was found.
     */
    var weighPrevioust = 0f
    var chestPrevioust = 0
    var waistPrevioust = 0
    var hipsPrevioust = 0
    var legsPrevioust = 0
    /**
     * Earliest recorded weight; calculateMilestone raises it to the current weight when the
     * current weight is higher.
     */
    var startingWeight = 0f
    var milestone = 0
    var milestoneCompleted = false
    var hasWeight = false
    var hasTalia = false
    var hasBedra = false
    var hasGryd = false
    var hasLegs = false
    var milestoneTarget = 0f
    var toGo = 0f
    /**
     * With mode true this holds progress within the current step; with mode false it holds
     * progress over the whole range.
     */
    var milestoneProgressPercent = 0
    var milestoneProgressPercent2 = 0
    private val context: Context
    // true: progress within the current milestone, false: progress over the whole way
    var mode = false

    /**
     * Example: a height of 180 and a weight of 81 give 81 / 1.8 / 1.8 = 25; -1 is returned when
     * height or weight is missing.
     */
    val bmi: Float get() {
        val bmi =
            MParameters.getHeight(context).toFloat() / 100 //height is in cm, BMI computes in meters
        if (bmi > 0 && weight > 0) {
            return weight / bmi / bmi
        } else return -1f
    }

    private fun fillData() {
        val helper = PDBHelper(context)
        val db = helper.readableDatabase
        // Each column is queried separately for its most recent value that is neither empty nor
        // -1, so fields may come from different dates.
        var c: Cursor = db.rawQuery(
            "select talia from tmeasures where talia != '' and talia!='-1' " +
                    "order by mdate desc limit 1", null
        )
        if (c.count > 0) {
            c.moveToFirst()
            talia = Converter.getIntData(
                c.getString(
                    c.getColumnIndex("talia")
                )
            )
            hasTalia = true
        }
        c.close()
        c = db.rawQuery(
            "select bedra from tmeasures where bedra != '' and bedra!='-1' " +
                    " order by mdate desc limit 1", null
        )
        if (c != null && c.count > 0) {
            c.moveToFirst()
            bedra = Converter.getIntData(
                c.getString(
                    c.getColumnIndex("bedra")
                )
            )
            hasBedra = true
        }
        c?.close()
        c = db.rawQuery(
            "select gryd from tmeasures where gryd != '' and gryd!='-1' " +
                    "order by mdate desc limit 1", null
        )
        if (c != null && c.count > 0) {
            c.moveToFirst()
            gryd = Converter.getIntData(
                c.getString(
                    c.getColumnIndex("gryd")
                )
            )
            hasGryd = true
        }
        c?.close()
        c = db.rawQuery(
            "select legs from tmeasures where legs != '' and legs!='-1' " +
                    "order by mdate desc limit 1", null
        )
        if (c != null && c.count > 0) {
            c.moveToFirst()
            legs = Converter.getIntData(
                c.getString(
                    c.getColumnIndex("legs")
                )
            )
            hasLegs = true
        }
        c?.close()
        // Weight rows are excluded by the text '-1.0', unlike the integer columns that use '-1'.
        c = db.rawQuery(
            "select weight from tmeasures where weight != '' and weight!='-1.0' " +
                    " order by mdate desc limit 1", null
        )
        if (c != null && c.count > 0) {
            c.moveToFirst()
            weight = Converter.getDoubleData(
                c.getString(
                    c.getColumnIndex("weight")
                )
            )
            // hasWeight is set only for a positive value, so a stored 0 leaves the defaults in
            // place.
            if (weight > 0) hasWeight = true
        }
        c?.close()
        // Same filter sorted ascending, giving the first recorded weight.
        c = db.rawQuery(
            "select weight from tmeasures where weight != '' and weight!='-1.0' " +
                    " order by mdate asc limit 1", null
        )

        if (c != null && c.count > 0) {
            c.moveToFirst()
            startingWeight = Converter.getDoubleData(
                c.getString(
                    c.getColumnIndex("weight")
                )
            )
        }
        c?.close()
        // Sums today's volumes by matching the date part of mdate against today's date string;
        // SQLite's sum over no rows gives NULL, and water is reset just before in case the read
        // fails.
        c = db.rawQuery(
            "select sum(mvolume) as sm from twater " +
                    "where strftime('%Y-%m-%d',mdate) = '" + Utils.getDateLine(
                Utils.getCalendar(""),
                "-"
            ) + "'", null
        )
        water = 0f
        if (c != null && c.count > 0) {
            c.moveToFirst()
            water = c.getFloat(c.getColumnIndex("sm"))
        }
        c?.close()
        db.close()
        helper.close()
    }

    /**
     * Defaults to true, per-step progress, when the preference was never written.
     */
    private fun getMyMode(): Boolean {
        val prefs: SharedPreferences =
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        return prefs.getBoolean("mileMode", true)
    }

    private fun setMyMode(mode: Boolean) {
        val prefs: SharedPreferences =
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("mileMode", mode).apply()
    }

    /**
     * Toggles the mode, persists it, and recomputes so the progress fields match the new mode.
     */
    fun reverseMode() {
        mode = !mode
        setMyMode(mode)
        calculateMilestone()
    }

    /**
     * Splits the range from startingWeight down to wishWeight into c = 10 equal steps and finds
     * the step the current weight lies in; returns false only when no weight is recorded.
     */
    fun calculateMilestone(): Boolean {
        val c = 10
        // Keeping startingWeight at least equal to weight stops the overall percentage from going
        // negative.
        if (weight > startingWeight) {
            startingWeight = weight
        }
        if (hasWeight) {
            // At or below the target, every field is set to its finished state and the step search
            // is skipped.
            if (weight <= wishWeight || startingWeight <= wishWeight) {
                milestoneCompleted = true
                milestone = 10
                milestoneProgressPercent = 100
                milestoneProgressPercent2 = 100
                milestoneTarget = wishWeight
                toGo = 0f
                return true
            }
            var status = 0f
            var zone = 0f
            var previous = 0
            if (mode == true) {
                // Example: start 90, wish 70, weight 83 gives status 2; the loop stops at i = 7
                // (84 ≥ 83), so milestoneTarget is 82, milestone 4, milestoneProgressPercent2 32,
                // toGo 1 and milestoneProgressPercent 100 × |1 − 2| / 2 = 50.
                status = (startingWeight - wishWeight) / c
                var i = 1
                while (i < c + 1) {
                    if (wishWeight + i * status >= weight) {
                        milestoneTarget = wishWeight + (i - 1) * status
                        milestone = (c + 1) - i
                        break
                    }
                    i++
                }
                milestoneProgressPercent2 = (milestone - 1) * 10 + 2
                toGo = weight - milestoneTarget

                if (toGo > 0) {
                    milestoneProgressPercent = (100 * Math.abs(toGo - status) / status).toInt()
                } else {
                    toGo = 0f
                    milestoneProgressPercent = 100
                }
            } else {

                // our zone is from wishWeight to startingWeight and is 100%
                zone = (startingWeight - wishWeight)
                // Same step search as in the per-step branch; here it only sets milestone and
                // milestoneProgressPercent2.
                status = zone / c
                var i = 1
                while (i < c + 1) {
                    if (wishWeight + i * status >= weight) {
                        milestoneTarget = wishWeight + status * (i - 1)
                        milestone = (c + 1) - i
                        break
                    }
                    i++
                }
                milestoneProgressPercent2 = (milestone - 1) * 10 + 2
                // The target is then replaced by wishWeight, so toGo measures the whole remaining
                // way: with the same 90/70/83 numbers, toGo is 13 and the percentage is 100 − 65 =
                // 35.
                milestoneTarget = wishWeight
                toGo = weight - milestoneTarget
                if (zone > 0) {
                    previous = 100 - (100 * toGo / zone).toInt()
                    milestoneProgressPercent = previous
                } else {
                    milestoneProgressPercent = 100
                }
            }
        } else {
            // Without a weight only the target is set; milestone and the percentages keep their
            // previous values.
            milestoneTarget = wishWeight
            return false
        }
        return true
    }

    /**
     * Repeats fillData's water query so the daily total can be refreshed without reloading the
     * measurements.
     */
    fun updateWater() {
        val helper = PDBHelper(context)
        val db = helper.readableDatabase
        var c = db.rawQuery(
            "select sum(mvolume) as sm from twater " +
                    "where strftime('%Y-%m-%d',mdate) = '" + Utils.getDateLine(
                Utils.getCalendar(""), "-"
            ) + "'", null
        )
        water = 0f
        if (c.count > 0) {
            c.moveToFirst()
            water = c.getFloat(c.getColumnIndex("sm"))
        }
        c.close()
        db.close()
        helper.close()
    }

    companion object {
        /**
         * Falls back to 70 both when the key is absent and when the stored value is zero or
         * negative.
         */
        fun getWishWeight(context: Context): Float {
            return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                .getFloat("wishWeight", 70f).let {
                    if(it <= 0) return 70f else it
                }
        }

        fun setWishWeigh(context: Context, wishWeight: Float) {
            val prefs: SharedPreferences =
                context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            prefs.edit().putFloat("wishWeight", wishWeight).apply()
        }

        /**
         * Same formula as the bmi property, for any weight rather than the loaded one.
         */
        fun getBmi(context: Context, weight: Float): Float {
            val bmi =
                MParameters.getHeight(context).toFloat() / 100 //height is in cm, BMI computes in meters
            return if (bmi > 0 && weight > 0) {
                weight / bmi / bmi
            } else -1f
        }
    }

    /**
     * context is assigned first because getMyMode and fillData read it; defaults are set before
     * fillData so missing columns keep them.
     */
    init {
        this.context = context
        weight = 80f //def weight
        wishWeight = getWishWeight(context)
        talia = 60
        bedra = 90
        gryd = 90
        legs = 55
        weighPrevioust = -1f
        chestPrevioust = -1
        waistPrevioust = -1
        hipsPrevioust = -1
        legsPrevioust = -1
        milestone = 1
        milestoneProgressPercent = 100
        mode = getMyMode()
        fillData()
        // With no weight record, weight is placed 10 above the target so the milestone math has a
        // value above wishWeight.
        if (hasWeight) weighPrevioust = weight else if (wishWeight > 0) weight = wishWeight + 10
        if (hasGryd) chestPrevioust = gryd
        if (hasTalia) waistPrevioust = talia
        if (hasBedra) hipsPrevioust = bedra
        if (hasLegs) legsPrevioust = legs
    }
}
