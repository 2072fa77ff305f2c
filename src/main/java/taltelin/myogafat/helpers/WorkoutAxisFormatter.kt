package taltelin.myogafat.helpers

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Left-axis labels of the workouts chart: training time in seconds, as "mm:ss". Zero or less gets
 * no label.
 */
class WorkoutAxisFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase): String = if (value > 0) Utils.getTimeWrite(value.toInt()) else ""
}
