package taltelin.myogafat.classes.measure

import android.content.Context
import taltelin.myogafat.R
import taltelin.myogafat.classes.MParameters
import taltelin.myogafat.classes.water.MWater
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Shows stored values in the chosen units. The database keeps weight in kg, lengths in cm and water
 * in ml; unit (MParameters) picks kg/cm (true) or lb/in (false), waterUnit (MWater) ml (true) or
 * fl oz (false). The companion parses stored text and converts picker values.
 */
class Converter(context: Context?) {
    @JvmField
    val unit: Boolean = MParameters.getUnit(context)
    val sufW: String = context!!.getString(if (unit) R.string.txt_kg else R.string.txt_lb)
    val sufL: String = context!!.getString(if (unit) R.string.txt_sm else R.string.conv_in)

    /**
     * The water unit flag; getWaterUnit() gives its label.
     */
    @JvmField
    var waterUnit: Boolean = MWater.getWaterUnit(context!!)
    private val mlLabel = context!!.getString(R.string.conv_ml)
    private val flOzLabel = context!!.getString(R.string.conv_floz)

    fun getWaterUnit(): String = if (waterUnit) mlLabel else flOzLabel

    /**
     * One decimal, e.g. 70 kg gives "70.0" or "154.3"; withSuffix adds " kg" or " lb".
     */
    fun getValWe(weightKg: Float, withSuffix: Boolean): String {
        val v = String.format(Locale.US, "%.1f", if (unit) weightKg else getLB(weightKg))
        return if (withSuffix) "$v $sufW" else v
    }

    /**
     * A length in the chosen unit, e.g. 70 cm gives "70" or "28"; withSuffix adds " cm" or " in".
     */
    fun getValLen(lengthCm: Int, withSuffix: Boolean): String {
        val v = getLength(unit, lengthCm).toString()
        return if (withSuffix) "$v $sufL" else v
    }

    /**
     * A length of 0 or less gives "" (nothing recorded).
     */
    fun getValueEmpty(lengthCm: Int, withSuffix: Boolean): String {
        if (lengthCm <= 0) return ""
        val v = getLength(unit, lengthCm).toString()
        return if (withSuffix) "$v $sufL" else v
    }

    /**
     * Signed change from previous to current, e.g. "-1.5 kg"; "" when there is no change to show.
     */
    fun getWeightChange(previousKg: Float, currentKg: Float, withSuffix: Boolean): String {
        if (currentKg <= 0f) return ""
        val change = ((if (unit) currentKg else getLB(currentKg)) - (if (unit) previousKg else getLB(previousKg)))
        val tenths = (change * 10).roundToInt()
        if (tenths == 0) return ""
        val v = (if (tenths > 0) "+" else "-") + String.format(Locale.US, "%.1f", abs(tenths) / 10f)
        return if (withSuffix) "$v $sufW" else v
    }

    fun getLengthChange(previousCm: Int, currentCm: Int, withSuffix: Boolean): String {
        if (currentCm <= 0) return ""
        val change = getLength(unit, currentCm) - getLength(unit, previousCm)
        if (change == 0) return ""
        val v = (if (change > 0) "+" else "-") + abs(change)
        return if (withSuffix) "$v $sufL" else v
    }

    /**
     * A stored weight as a number, with empty, unreadable and negative ("not set") values as 0.
     */
    fun getClearedValue(value: String?): Float = maxOf(0f, getDoubleData(value))

    /**
     * Whole ml or fl oz, e.g. 2000 ml gives "2000" or "68".
     */
    fun getWaterValue(volumeMl: Float): String =
        (if (waterUnit) volumeMl else volumeMl / ML_PER_FL_OZ).roundToInt().toString()

    fun getWaterValue(volumeMl: Int): String = getWaterValue(volumeMl.toFloat())

    /**
     * Typed text in the shown unit to ml; unreadable text gives 0.
     */
    fun getWaterValueToDb(value: String): Float {
        val v = getDoubleData(value)
        return if (waterUnit) v else v * ML_PER_FL_OZ
    }

    /**
     * A stored portion (ml) as the amount its label shows, so that "2 fl oz" saves 2 fl oz.
     */
    fun volumeToFl(volumeMl: Float): Float = getWaterValueToDb(getWaterValue(volumeMl))

    companion object {
        private const val KG_PER_LB = 0.45359237f
        private const val CM_PER_IN = 2.54f
        private const val ML_PER_FL_OZ = 29.5735f

        /**
         * Stored text (weights are TEXT columns) as a number; null, empty or unreadable gives 0.
         */
        @JvmStatic
        fun getDoubleData(value: String?): Float =
            value?.trim()?.replace(',', '.')?.toFloatOrNull() ?: 0f

        @JvmStatic
        fun getIntData(value: String?): Int {
            val v = value?.trim()?.replace(',', '.') ?: return 0
            return v.toIntOrNull() ?: v.toFloatOrNull()?.roundToInt() ?: 0
        }

        /**
         * Like getIntData, with negative ("not set") values as 0.
         */
        @JvmStatic
        fun getClearedValueOfInt(value: String?): Int = maxOf(0, getIntData(value))

        /**
         * Joins a picker's whole part and its one decimal digit: (70, 5) gives 70.5.
         */
        @JvmStatic
        fun getDoubleFrom2Int(whole: Int, tenth: Int): Float = whole + tenth / 10f

        @JvmStatic
        fun getLB(kg: Float): Float = kg / KG_PER_LB

        @JvmStatic
        fun getKG(lb: Float): Float = lb * KG_PER_LB

        /**
         * Whole part after rounding to one decimal: 154.32 gives 154, 69.96 gives 70.
         */
        @JvmStatic
        fun getKGOnly(weight: Float): Int = (weight * 10).roundToInt() / 10

        /**
         * The one decimal digit after rounding: 154.32 gives 3.
         */
        @JvmStatic
        fun getGOnly(weight: Float): Int = (weight * 10).roundToInt() % 10

        /**
         * cm in the chosen unit: cm itself, or whole inches.
         */
        @JvmStatic
        fun getLength(unit: Boolean, lengthCm: Int): Int =
            if (unit) lengthCm else (lengthCm / CM_PER_IN).roundToInt()

        /**
         * A picker value in the chosen unit back to cm.
         */
        @JvmStatic
        fun getCM(unit: Boolean, value: Int): Int = if (unit) value else (value * CM_PER_IN).roundToInt()
    }
}
