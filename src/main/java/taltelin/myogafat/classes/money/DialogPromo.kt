/*
 * Shows an expanded bottom-sheet dialog where the user types a promo code, and calls
 * Resultant.result(true) when checkCode accepts it. The dialog is built and shown from the
 * constructor, so creating a DialogPromo is enough to display it. The keyboard Done action and the
 * continue button run the same check. A rejected code leaves the dialog open and never reports
 * false.
 */
package taltelin.myogafat.classes.money

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.myogafat.R
import taltelin.myogafat.databinding.DialogPromoBinding
import taltelin.myogafat.helpers.Utils
import java.util.Calendar

class DialogPromo(val context: Context, resultant: Resultant) {
    interface Resultant{
        fun result(hasPremium: Boolean)
    }

    companion object{
        // Code is "MYF" + (day + 24) + (zero-based month + 32); valid within a week of that date
        fun checkCode(code: String): Boolean{
            // Any length other than 7 is rejected outright.
            if(code.length == 7){
                val nowCalendar = Utils.getCalendar("")
                val codePrefix = code.substring(0,3)
                // For "MYF3436", day is 34-24=10 and month index is 36-32=4 (May). Other fields
                // keep the values from Utils.getCalendar. Unparsable pairs fall back to 1 before
                // the offset.
                var day = code.substring(3,5).toIntOrNull()?:1
                day = day - 24
                val month = (code.substring(5,7).toIntOrNull()?:1) - 32
                val codeCalendar = Utils.getCalendar("")
                codeCalendar.set(Calendar.MONTH, month)
                codeCalendar.set(Calendar.DAY_OF_MONTH, day)
                // The absolute difference accepts coded dates up to seven days either before or
                // after now.
                if( codePrefix == "MYF" && (Math.abs(((nowCalendar.timeInMillis - codeCalendar.timeInMillis)/1000).toInt()) < 604800)) {
                    return true
                }
            }
            return false
        }
    }
    init {
        val binding = DialogPromoBinding.inflate(LayoutInflater.from(context),null,false)
        val dialog = BottomSheetDialog(context, R.style.BottomSheet)
        binding.dpCode.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                val code = binding.dpCode.text.toString()
                if(checkCode(code)){
                    resultant.result(true)
                    dialog.dismiss()
                }
            }
            // Any editor action hides the keyboard and returns true, consuming the event even when
            // the code fails.
            hideKeyboard(binding.dpCode)
            true
        }
        binding.dpContinue.setOnClickListener {
            val code = binding.dpCode.text.toString()
            if(checkCode(code)){
                resultant.result(true)
                dialog.dismiss()
            }
        }
        // Expanding on show and skipping the collapsed state opens the sheet at full height.
        dialog.setOnShowListener {
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(taltelin.myogafat.R.id.design_bottom_sheet)
            val behaviour  = BottomSheetBehavior.from(bottomSheet!!)
            behaviour.skipCollapsed = true
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }

        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * Hides the keyboard through the view's window token, then clears focus so the field no longer
     * holds the cursor.
     */
    fun hideKeyboard(v: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
        v.clearFocus()
    }
}
