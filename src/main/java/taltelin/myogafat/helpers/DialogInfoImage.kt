/*
 * Shows a bottom sheet with an icon, a title and text, plus two buttons: OK dismisses it and calls
 * the optional DialogInfoImageResult callback, while "later" only dismisses it. Construction
 * builds and shows the sheet immediately, and its show listener opens it fully expanded.
 */
package taltelin.myogafat.helpers

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.myogafat.R
import taltelin.myogafat.databinding.DialogInfoImageBinding

class DialogInfoImage(
    val context: Activity,
    icon: Int,
    title: String,
    text: String,
    result: DialogInfoImageResult?
) {
    interface DialogInfoImageResult {
        fun result()
    }

    private val b = DialogInfoImageBinding.inflate(LayoutInflater.from(context), null, false)
    private val d = BottomSheetDialog(context, R.style.BottomSheet)

    init {
        with(b) {
            diiIcon.setImageResource(icon)
            diiTitle.text = title
            diiText.text = text
            // Only this button notifies the caller, and the callback may be null.
            diiiOk.setOnClickListener {
                d.dismiss()
                result?.result()
            }
            // Dismissing here or by swipe or back reports nothing.
            diiLater.setOnClickListener { d.dismiss() }
        }
        // Forces the expanded state on show; skipCollapsed means a drag down closes the sheet
        // rather than collapsing it.
        d.setOnShowListener {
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
