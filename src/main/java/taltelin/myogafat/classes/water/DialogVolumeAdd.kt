/*
 * Shows a bottom sheet listing saved water volumes, with a final row for adding new ones, and
 * reports the most recently added volume to the caller when the sheet closes. The adapter owns the
 * list and records every change. This dialog only reads the adapter's hasChanges and
 * lastVolumeAdded on dismissal.
 */
package taltelin.myogafat.classes.water

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.myogafat.R
import taltelin.myogafat.databinding.DialogVolumeAddBinding

class DialogVolumeAdd(context: Context, result: DialogVolumeAddResult) {
    interface DialogVolumeAddResult{
        fun result(volumeAdded: Int)
    }
    init {
        val d = DialogVolumeAddBinding.inflate(LayoutInflater.from(context), null, false)
        val dialog = BottomSheetDialog(context, R.style.BottomSheet)
        val adapter = DialogVolumeAddListAdapter(context)
        d.dvaList.adapter = adapter
        d.dvaContinue.setOnClickListener { dialog.dismiss() }
        // On show, the sheet is forced fully expanded and skips the collapsed state, so it opens
        // at full height.
        dialog.setOnShowListener { dialog.findViewById<View>(R.id.design_bottom_sheet)!!.apply {
            val behavior = BottomSheetBehavior.from(this)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }  }
        dialog.setOnDismissListener {
            // This runs on any dismissal, whether by the Continue button, a swipe or back. It
            // reports only if something was added or deleted, and after deletions alone
            // lastVolumeAdded is still -1.
            if(adapter.hasChanges)  result.result(adapter.lastVolumeAdded)
        }
        dialog.setContentView(d.root)
        dialog.show()
    }
}
