package taltelin.myogafat.helpers

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Point labels of the calories chart: whole kilocalories. Zero or less gets no label.
 */
class CaloriesValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = if (value > 0) value.toInt().toString() else ""
}
