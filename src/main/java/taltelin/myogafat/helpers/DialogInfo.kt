/*
 * Shows a bottom-sheet message with a title, body text and an OK button that only dismisses it;
 * construction inflates, binds and shows it at once, and nothing is reported back.
 */
package taltelin.myogafat.helpers

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.myogafat.R
import taltelin.myogafat.databinding.DialogInfoBinding

class DialogInfo(context: Context, title: String, text: String) {
    private val b = DialogInfoBinding.inflate(LayoutInflater.from(context), null, false)
    private val d = BottomSheetDialog(context, R.style.BottomSheet)
    init {
        with(b){
            diTitle.text = title
            diText.text = text
            diOk.setOnClickListener{ d.dismiss() }

        }
        // Once shown, the sheet is forced fully expanded and skipCollapsed makes a downward drag
        // close it instead of stopping half-open.
        d.setOnShowListener { dialog: DialogInterface? ->
            val bottomSheetDialog = d
            // R.id.design_bottom_sheet is the Material library's container inside
            // BottomSheetDialog.
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        d.setContentView(b.root)
        d.show()
    }
}
