package taltelin.myogafat.helpers

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Left-axis labels of the calories chart: whole kilocalories. Zero or less gets no label.
 */
class CaloriesAxisFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase): String = if (value > 0) value.toInt().toString() else ""
}
