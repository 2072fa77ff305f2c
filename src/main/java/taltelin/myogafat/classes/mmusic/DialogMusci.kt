/*
 * Shows a bottom sheet that lists music tracks above a volume slider and reports both through
 * DialogMusciResult. Tapping a row passes its position to result() and closes the sheet. Every
 * slider movement calls volume() right away, so changes apply before OK is pressed, and OK only
 * closes the sheet.
 */
package taltelin.myogafat.classes.mmusic

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import taltelin.myogafat.R
import taltelin.myogafat.databinding.DialogMusicBinding

class DialogMusci  constructor(context: Context, volume: Float,  dr: DialogMusciResult) {
    init {
        val binding = DialogMusicBinding.inflate(LayoutInflater.from(context), null, false)
        val dialog = BottomSheetDialog(context, R.style.BottomSheet)
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.dmRV.layoutManager = manager
        val adapter = MMusicAdapter(context)
        // The position is the adapter's row index, so it is 0 for the first track.
        adapter.setClickListener(object : MMusicAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                dr.result(position)
                dialog.dismiss()

            }
        })
        // The divider follows the list's vertical orientation, and the custom drawable replaces
        // the default only if the resource resolves.
        val separatorLine = DividerItemDecoration(
            context,
            (binding.dmRV.layoutManager as LinearLayoutManager).orientation
        )
        val dividerDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.list_divider1)
        if (dividerDrawable != null) {
            separatorLine.setDrawable(dividerDrawable)
        }
        binding.dmRV.addItemDecoration(separatorLine)
        binding.dmRV.adapter = adapter
        // The progress is set before the listener is attached, so the starting value is not
        // reported back. For example, a volume of 0.5 gives a progress of 50.
        binding.dmVolume.progress = (volume * 100).toInt()
        binding.dmVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is divided by 100, so 37 becomes 0.37. This fires on every change, not
                // only when the thumb is released.
                dr.volume((progress.toFloat()/100).toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        binding.diOk.setOnClickListener { dialog.dismiss() }
        // Expands the sheet fully when it is shown and skips the collapsed state when it is
        // dragged down.
        dialog.setOnShowListener { _: DialogInterface ->
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    interface DialogMusciResult {
        fun result(position: Int)
        fun volume(volume: Float)
    }

}
