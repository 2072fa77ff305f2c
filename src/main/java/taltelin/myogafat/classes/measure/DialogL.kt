/*
 * Shows a bottom-sheet number picker for one body length measurement; the whole dialog is built
 * and shown from the constructor. The picker's range and starting value come from a per-type table
 * in centimetres, converted for display with Converter.getLength. On Set, the picked value goes
 * back through Converter.getCM before it reaches the Resultant callback. A show listener forces
 * the sheet fully open.
 */
package taltelin.myogafat.classes.measure

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import taltelin.myogafat.R
import taltelin.myogafat.databinding.DialogLengthBinding

/**
 * type indexes the table below, so only 0 to 5 are accepted; any other value throws when the
 * picker range is read.
 */
class DialogL(context: Context, unit: Boolean, length: Int, resultant: Resultant, type: Int, title: String) {
    init {
        // min, max and default value for each measure type
        val d = arrayOf(
            intArrayOf(40, 270, 170),
            intArrayOf(25, 190, 60),
            intArrayOf(25, 190, 90),
            intArrayOf(25, 190, 90),
            intArrayOf(8, 80, 40),
            intArrayOf(15, 100, 55)
        )
        val binding = DialogLengthBinding.inflate(android.view.LayoutInflater.from(context), null, false)
        val dialog = BottomSheetDialog(context, R.style.BottomSheet)
        binding.smTitle.setText(title)
        binding.smType.setText(context.resources.getString(if (unit) R.string.txt_sm  else R.string.txt_ftin))
        binding.smNum.minValue = Converter.getLength(unit, d[type][0])
        binding.smNum.maxValue = Converter.getLength(unit, d[type][1])
        // A length of zero or less means there is no stored value, so the type's default is shown
        // instead: type 0 with length 0 starts at 170 cm, converted to the chosen unit.
        binding.smNum.value = if (length <= 0) Converter.getLength(unit, d[type][2]) else Converter.getLength(unit, length)
        binding.smSet.setOnClickListener {
            resultant.result(Converter.getCM(unit, binding.smNum.value))
            dialog.dismiss()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) binding.smNum.typeface = context.resources.getFont(
            R.font.font_reg
        )
        // The design_bottom_sheet view only exists once the dialog is shown, so its behavior is
        // configured here rather than before show().
        dialog.setOnShowListener {
            val bottomSheetInternal = dialog.findViewById<View>(R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // skipCollapsed makes a downward drag dismiss the sheet instead of leaving it half
            // open.
            bottomSheetBehavior.skipCollapsed = true
        }
        // The content must be set before show() so that the inflated picker appears in the sheet.
        dialog.setContentView(binding.root); dialog.show()
    }
    interface Resultant { fun result(length: Int)}
}
