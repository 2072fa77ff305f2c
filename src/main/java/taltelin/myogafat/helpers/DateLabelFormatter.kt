package taltelin.myogafat.helpers

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * X-axis labels of the statistics charts: entry x is an index into labels (the dates built
 * alongside the entries). Positions outside the list, such as padding ticks, get no label.
 */
class DateLabelFormatter(private val labels: List<String>) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase): String {
        val index = value.toInt()
        return if (index >= 0 && index < labels.size) labels[index] else ""
    }
}
