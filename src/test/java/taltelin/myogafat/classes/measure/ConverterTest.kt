/*
 * Checks Converter's round trips between stored metric values and imperial display. A weight
 * picked as 154 and 3 in pounds is saved as kilograms and shown again as 154.3 lb. A height of 170
 * cm shows as 67 inches and converts back, and 2000 ml of water shows as 68 fl oz. Each test
 * writes the unit setting before it builds its Converter; waterUnit can then be switched on that
 * instance.
 */
package taltelin.myogafat.classes.measure

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import taltelin.myogafat.classes.MParameters
import taltelin.myogafat.classes.water.MWater

@RunWith(RobolectricTestRunner::class)
class ConverterTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun imperialPickerValuesAreStoredMetricAndShownBack() {
        MParameters.setUnit(context, false)
        // DialogW in lb: 154.3 picked, kg stored, the list shows it in lb again.
        val kg = Converter.getKG(Converter.getDoubleFrom2Int(154, 3))
        Measure(context).apply { weight = kg }.save()
        val converter = Converter(context)
        assertEquals("154.3 ${converter.sufW}", converter.getValWe(Measure.getCurrentWeight(context), true))
        // Converting back to pounds and splitting gives 154 and 3, so the value survives the round
        // trip at one decimal place.
        assertEquals(154, Converter.getKGOnly(Converter.getLB(kg)))
        assertEquals(3, Converter.getGOnly(Converter.getLB(kg)))
        // DialogL in inches: 170 cm shows as 67 and comes back as 170.
        assertEquals(67, Converter.getLength(false, 170))
        assertEquals(170, Converter.getCM(false, 67))
        // The 5 cm rise from 170 to 175 is shown in inches as +2, with its sign.
        assertEquals("+2 ${converter.sufL}", converter.getLengthChange(170, 175, true))
    }

    @Test
    fun waterIsStoredInMlAndShownInFlOz() {
        MWater.setWaterUnit(context, false)
        val converter = Converter(context)
        // 2000 ml divided by 29.5735 ml per ounce is about 67.6, shown as 68; the reverse
        // multiplies 68 by the same factor.
        assertEquals("68", converter.getWaterValue(2000f))
        assertEquals(68 * 29.5735f, converter.getWaterValueToDb("68"), 0.01f)
        converter.waterUnit = true
        // With waterUnit true, values stay in ml both ways.
        assertEquals("2000", converter.getWaterValue(2000f))
        assertEquals(250f, converter.getWaterValueToDb("250"), 0f)
    }
}
