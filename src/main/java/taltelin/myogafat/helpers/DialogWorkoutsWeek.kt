/*
 * Lets the user choose a weekly workout target from 1 to 7 in a bottom sheet and saves it to
 * SharedPreferences "myprefs" under the key "getWorkoutsWeek". The companion getter reads that
 * key, so other code can fetch the target without a dialog. The value is edited in memory and is
 * written only when Save is pressed, after which the caller is notified.
 */
package taltelin.myogafat.helpers

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.myogafat.R
import taltelin.myogafat.databinding.DialogWorkoutsWeekBinding

class DialogWorkoutsWeek(context: Context, resultant: DialogWorkoutsWeekResult) {
    interface DialogWorkoutsWeekResult{
        fun result()
    }
    companion object {
        /**
         * Returns 3 when nothing has been saved yet.
         */
        fun getWorkoutsWeek(context: Context): Int = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("getWorkoutsWeek", 3)
    }
    /**
     * apply() writes asynchronously, but getWorkoutsWeek in the same process sees the new value
     * right away.
     */
    private fun setWorkoutsWeek(context: Context, count: Int) = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("getWorkoutsWeek", count).apply()

    private val b = DialogWorkoutsWeekBinding.inflate(LayoutInflater.from(context), null, false)
    private val d = BottomSheetDialog(context, R.style.BottomSheet)
    init {
        // A one-element array is a mutable holder that all three click listeners share.
        val i = intArrayOf(getWorkoutsWeek(context))
        with(b){
            dwwNumber.text = i[0].toString()
            // Persists first so the caller's result() can read the new value through
            // getWorkoutsWeek.
            dwwSave.setOnClickListener{
                setWorkoutsWeek(context, i[0])
                resultant.result()
                d.dismiss()
            }
            dwwMinus.setOnClickListener {
                // Stops at 1; the text is refreshed even when the value did not change.
                if (i[0] > 1) i[0]--
                dwwNumber.text = "${i[0]}"
            }
            dwwPlus.setOnClickListener {
                // Stops at 7, one per day of the week.
                if (i[0] < 7) {
                    i[0]++
                    dwwNumber.text = "${i[0]}"
                }
            }
        }
        // Forces the sheet fully expanded on show and skips the collapsed state; closing it
        // without Save discards the edit.
        d.setOnShowListener { dialog: DialogInterface? ->
            val bottomSheetDialog = d
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        d.setContentView(b.root)
        d.show()
    }
}
