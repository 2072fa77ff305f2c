/*
 * Shows a bottom sheet with an hour picker and a quarter-hour picker for choosing a period in
 * minutes. The pickers start from the current period, and Save sends back the new period.
 */
package taltelin.myogafat.classes.water

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.myogafat.R
import taltelin.myogafat.databinding.DialogWaterPeriodBinding

class DialogWaterPeriod(context: Context, currentPeriod: Int, resultant: DialogWaterPeriodResult) {
    interface DialogWaterPeriodResult{
        fun result(period: Int)
    }
    init {
        val d = DialogWaterPeriodBinding.inflate(LayoutInflater.from(context), null, false)

        val dialog = BottomSheetDialog(context, R.style.BottomSheet)

        // Resources.getFont is available only from API 26, so older devices keep the pickers'
        // default font.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                d.dwpTime2.typeface = context.resources.getFont(R.font.font_reg)

            d.dwpTime1.typeface = context.resources.getFont(R.font.font_reg)
        }
        // For example, 135 minutes splits into h = 2 and m = 15.
        val h = currentPeriod/60
        val m = currentPeriod%60

        // Hours outside 1 to 10 start the picker at 1.
        if(h in 1..10) {
            d.dwpTime1.value = h
        }else
            d.dwpTime1.value = 1
        d.dwpTime2.displayedValues = arrayOf("00", "15", "30", "45")

        // Minutes are rounded down to a quarter hour. Picker values 1 to 4 match the labels 00 to
        // 45, so q is shifted by one; for example, m = 15 gives q = 1 and value 2, labelled "15".
        // A q outside 0 to 3 falls back to value 3, labelled "30".
        val q = m/15

        if(q in 0..3) {
            d.dwpTime2.value = q+1
        }else
            d.dwpTime2.value = 2+1

        d.dwpSave.setOnClickListener {
            // This reverses that mapping: 2 hours with value 2 gives 2 × 60 + 1 × 15 = 135.
            val per = d.dwpTime1.value*60+(d.dwpTime2.value-1)*15
            // A period under 60 minutes is not reported, but the sheet still closes.
            if(per >= 60){
                resultant.result(per)
            }
            dialog.dismiss()
        }

        dialog.setOnShowListener { dialog.findViewById<View>(R.id.design_bottom_sheet)!!.apply {
            val behavior = BottomSheetBehavior.from(this)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }  }
        dialog.setContentView(d.root)
        dialog.show()
    }

}
