/*
 * Shows a bottom-sheet dialog that splits a value in seconds across two pickers, whole minutes and
 * remaining seconds. On Save it recombines them into one total and returns it through the
 * listener.
 */
package taltelin.myogafat.classes.breathing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.myogafat.R
import taltelin.myogafat.databinding.DialogTimePickerBinding

class DialogTimePicker(val context: Context, title: String, commnt: String, value: Float, listener: UpdateDialogTimePicker) {
    init {
        val binding = DialogTimePickerBinding.inflate(LayoutInflater.from(context));
        val dialog = BottomSheetDialog(context, R.style.BottomSheet)
        binding.dtpTitle.text = title
        binding.dtpComment.text = commnt
        binding.dtpN1.minValue = 1
        binding.dtpN2.maxValue = 59
        val vInt = value.toInt()
        // For example, 125 gives 2 and 5, and Save returns 2*60+5 = 125 as a Float. Any fractional
        // part of value is dropped by toInt.
        binding.dtpN1.value = vInt / 60
        binding.dtpN2.value = vInt % 60
        binding.dtpSave.setOnClickListener {
            listener.update((binding.dtpN1.value*60 + binding.dtpN2.value).toFloat())
            dialog.dismiss()
        }
        // Opens fully expanded and skips the collapsed state.
        dialog.setOnShowListener {
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(taltelin.myogafat.R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    interface UpdateDialogTimePicker {
        fun update(value: Float)
    }
}
