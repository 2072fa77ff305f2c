/*
 * Shows a bottom-sheet weight picker with two wheels, a whole-number part and a single digit from
 * 0 to 9. It is built and shown from the constructor. When unit is false, the first wheel's range
 * becomes 40–750 and the lb label is set. The incoming weight is converted with Converter.getLB
 * for display, and the result is converted back with Converter.getKG on Set, so Resultant gets
 * values from the same conversion path in both units.
 */
package taltelin.myogafat.classes.measure

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import taltelin.myogafat.R
import taltelin.myogafat.databinding.DialogWeightBinding

class DialogW (context: Context, unit: Boolean, weight:Float, resultant: Resultant, title: String) {
    init {
        val binding = DialogWeightBinding.inflate(LayoutInflater.from(context), null, false)
        val dialog = BottomSheetDialog(context, R.style.BottomSheet)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.wNum1.typeface = context.resources.getFont(R.font.font_reg)
            binding.wNum2.typeface = context.resources.getFont(R.font.font_reg)
        }
        binding.wdTitle.setText(title)
        binding.wNum2.maxValue = 9
        binding.wNum2.minValue = 0
        // The whole-part ranges differ per unit: 20–220 when unit is true, 40–750 otherwise.
        if (unit) {
            binding.wNum1.maxValue = 220
            binding.wNum1.minValue = 20
        } else {
            binding.wNum1.maxValue = 750
            binding.wNum1.minValue = 40
            binding.wVal.setText(context.getString(R.string.txt_lb))
        }
        // A weight of zero or less counts as unset, so the wheels start at 70 converted to the
        // display unit, with the decimal wheel at 0.
        if (weight > 0f) {
            binding.wNum1.value = Converter.getKGOnly(if (unit) weight else Converter.getLB(weight))
            binding.wNum2.value = Converter.getGOnly(if (unit) weight else Converter.getLB(weight))
        } else {
            binding.wNum1.value = Converter.getKGOnly(if (unit) 70f else Converter.getLB(70f))
            binding.wNum2.value = 0
        }
        binding.wSet.setOnClickListener {
            // Converter.getDoubleFrom2Int combines the whole and decimal wheel values; in the lb
            // branch the combined value is passed through Converter.getKG before the callback.
            if (unit) resultant.result(Converter.getDoubleFrom2Int(binding.wNum1.value, binding.wNum2.value)) else
                resultant.result(Converter.getKG(Converter.getDoubleFrom2Int(binding.wNum1.value, binding.wNum2.value)))
            dialog.dismiss()
        }
        // The sheet view exists only after showing, so it is expanded here and set to skip the
        // collapsed state.
        dialog.setOnShowListener {
            val bottomSheetInternal = dialog.findViewById<View>(R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
        }
        dialog.setContentView(binding.root); dialog.show()

    }
    interface Resultant {
        fun result(weight: Float)
    }
}
