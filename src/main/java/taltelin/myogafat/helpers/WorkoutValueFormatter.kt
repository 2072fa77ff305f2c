package taltelin.myogafat.helpers

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Point labels of the workouts chart: a day's training time in seconds, as "mm:ss". Zero or less
 * gets no label.
 */
class WorkoutValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = if (value > 0) Utils.getTimeWrite(value.toInt()) else ""
}
