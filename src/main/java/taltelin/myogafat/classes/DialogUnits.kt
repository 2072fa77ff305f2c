/*
 * Builds and at once shows a bottom sheet with two choices, units or gender depending on the type
 * passed in. The value MParameters holds now decides which row is highlighted. Tapping the first
 * row stores true through MParameters and tapping the second stores false. Either tap then calls
 * the result callback and closes the sheet, while Cancel closes it without storing anything or
 * calling back.
 */
package taltelin.myogafat.classes

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import taltelin.myogafat.R
import taltelin.myogafat.databinding.DialogUnitsBinding

class DialogUnits(activity: Activity, type: DialogTyoe, dialogUnitsResult: DialogUnitsResult) {
    enum class DialogTyoe {UNITS, GENDER}

    init {
        var selected = false
        val binding = DialogUnitsBinding.inflate(LayoutInflater.from(activity), null, false)
        val unitsDialog = BottomSheetDialog(activity, R.style.BottomSheet)
        when (type) {
            DialogTyoe.UNITS -> {
                binding.duTitle.text = activity.getString(R.string.prefUnitsT)
                binding.dialogUnits1.text = activity.getString(R.string.ap_kgsm)
                binding.dialogUnits2.text = activity.getString(R.string.ap_lbft)
                // A true value highlights the first row and false highlights the second, in both
                // cases.
                selected = MParameters.getUnit(activity)
            }
            DialogTyoe.GENDER -> {
                binding.duTitle.text = activity.getString(R.string.prefGender)
                binding.dialogUnits1.text = activity.getString(R.string.fs1_male)
                binding.dialogUnits2.text = activity.getString(R.string.fs1_female)
                selected = MParameters.getSex(activity)
            }
        }
        // Only one row is ever marked, because the second row always gets the opposite flag of the
        // first.
        setTvSelected(activity, binding.dialogUnits1, selected)
        setTvSelected(activity, binding.dialogUnits2, !selected)
        binding.dialogUnits1.setOnClickListener {
            when(type){
                DialogTyoe.UNITS -> MParameters.setUnit(activity, true)
                DialogTyoe.GENDER -> MParameters.setSex(activity, true)
            }
            // The setter runs before result(), so a caller that reads MParameters inside the
            // callback sees the new choice.
            dialogUnitsResult.result()
            unitsDialog.dismiss()
        }
        binding.dialogUnits2.setOnClickListener {
            when(type){
                DialogTyoe.UNITS -> MParameters.setUnit(activity, false)
                DialogTyoe.GENDER -> MParameters.setSex(activity, false)
            }
            dialogUnitsResult.result()
            unitsDialog.dismiss()
        }
        binding.prefUnitsCancel.setOnClickListener { unitsDialog.dismiss() }
        // Once shown, the sheet is forced fully open and skips the collapsed state, so dragging it
        // down hides it rather than leaving it half open.
        unitsDialog.setOnShowListener { _: DialogInterface ->
            val bottomSheet = unitsDialog.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        unitsDialog.setContentView(binding.root)
        unitsDialog.show()
    }
    /**
     * Marks a row with the view's selected state and white text, or clears that state and uses the
     * Body color.
     */
    private fun setTvSelected(context: Context, tvSelected: TextView, isSelected: Boolean){
        tvSelected.isSelected = isSelected
        tvSelected.setTextColor(ContextCompat.getColor(context, if(isSelected)R.color.white else R.color.Body))
    }
    /**
     * It carries no value, so the choice itself has to be read back from MParameters.
     */
    interface DialogUnitsResult {
        fun result()
    }
}
