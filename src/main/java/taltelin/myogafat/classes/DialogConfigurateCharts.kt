/*
 * Shows a bottom-sheet dialog as soon as it is constructed, letting the user pick one of four
 * chart types as radio buttons. The choice is stored as an index in the "myprefs" shared
 * preferences. The caller is notified through DialogConfigurateChartsResult after saving, and
 * reads the new value back with getChartType.
 */
package taltelin.myogafat.classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.myogafat.R
import taltelin.myogafat.databinding.DialogConfigurateChartsBinding

class DialogConfigurateCharts(context: Context, result: DialogConfigurateChartsResult) {
    /**
     * Called only after a new type is saved and the dialog is dismissed.
     */
    interface DialogConfigurateChartsResult{
        fun result()
    }

    init{
        val binding = DialogConfigurateChartsBinding.inflate(LayoutInflater.from(context),null,false)
        val dialog = BottomSheetDialog(context, R.style.BottomSheet)
        val aRb = arrayOf(binding.dssType1,binding.dssType2,binding.dssType3,binding.dssType4)

        var tt = getChartType(context)
        // Index i maps to dssType(i+1); tapping dssType3 stores 2. The button matching the saved
        // type starts checked.
        for(i in 0..3){
            aRb[i].isChecked = tt == i
            aRb[i].setOnClickListener{
                setChartType(context,i)
                dialog.dismiss()
                result.result()
            }
        }
        // Expands fully and skips the collapsed state, so swiping down dismisses instead of
        // half-hiding the options.
        dialog.setOnShowListener {
            val bottomSheetInternal = dialog.findViewById<View>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.setSkipCollapsed(true)
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }
    companion object{
        /**
         * Returns 0, the first type, when nothing has been saved.
         */
        fun getChartType(context: Context):Int{
            return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).
            getInt("getChartType",0)
        }
        fun setChartType(cont: Context, chartType:Int){
            // apply() writes to disk in the background, but getChartType sees the new value at
            // once.
            cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().
            putInt("getChartType", chartType).apply()
        }
    }
}
