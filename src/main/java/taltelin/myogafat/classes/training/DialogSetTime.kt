/*
 * Shows a bottom-sheet dialog for picking a duration, with its title, bounds, starting value and
 * custom flag chosen by TimeType. The plus and minus buttons change a shared counter in steps of 5
 * inside those bounds and animate the label. OK saves only whether the second option is checked,
 * through MSettings. It then passes the counter to the caller's DialogSetTimeResult and closes the
 * sheet.
 */
package taltelin.myogafat.classes.training

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import taltelin.myogafat.R
import taltelin.myogafat.databinding.DialogSetTimeBinding
import taltelin.myogafat.helpers.AnimateHelper

object DialogSetTime {
    /**
     * Called once, from the OK button, with the value shown in the dialog; this code does not save
     * that value itself.
     */
    interface DialogSetTimeResult { fun result(time: Int) }
    enum class TimeType {WORK, READY, REST}
    /**
     * A null timeType takes the else branch: the bounds are 10 to 40, the start is 30, the
     * layout's own title stays, and OK saves no flag.
     */
    fun init(activity: Activity, timeType: TimeType?, dialogSetTimeResult: DialogSetTimeResult){
        val context: Context = activity
        val binding = DialogSetTimeBinding.inflate(LayoutInflater.from(context), null, false)
        val dialog = BottomSheetDialog(context, R.style.BottomSheet)
        val minTime: Int
        val maxTime: Int
        val startTime: Int
        val isCustomChecked: Boolean
        when(timeType){
            TimeType.WORK -> {
                binding.dstTitle.text = activity.getString(R.string.getCustomWorkTime_tv)
                minTime = 10
                maxTime = 600
                startTime = MSettings.getCustomWorkTime(context)
                isCustomChecked = MSettings.isCustomWorkTime(context)
            }
            TimeType.READY -> {
                binding.dstTitle.text = activity.getString(R.string.getCustomReadyTime_tv)
                minTime = 0
                maxTime = 30
                startTime = MSettings.getCustomReadyTime(context)
                isCustomChecked = MSettings.isCustomReadyTime(context)
            }
            TimeType.REST -> {
                binding.dstTitle.text = activity.getString(R.string.getCustomRestTime_tv)
                minTime = 0
                maxTime = 100
                startTime = MSettings.getCustomRestTime(context)
                isCustomChecked = MSettings.isCustomRestTime(context)
            }
            else -> {
                minTime = 10
                maxTime = 40
                startTime = 30
                isCustomChecked = false
            }
        }
        // The two options get opposite states, so the second one mirrors the stored custom flag.
        binding.dstType1.setChecked(!isCustomChecked)
        binding.dstType2.setChecked(isCustomChecked)
        // A one-element array holds the current value, which both step listeners and the OK
        // listener read and write.
        val time = arrayOf(startTime)
        binding.dialogSetTimeTime.text = time[0].toString()
        // Steps down by 5 and clamps at minTime: for WORK, 12 becomes 7 and then 10, and the label
        // animates from 12 to 10; at 10 nothing is animated.
        binding.dialogSetTimeMinus.setOnClickListener { _: View? ->
            if (time[0] > minTime) {
                val oldTime = time[0]
                time[0] -= 5
                if (time[0] < minTime) time[0] = minTime
                if (oldTime != time[0]) AnimateHelper.animateTextTimeSimple(binding.dialogSetTimeTime, oldTime, time[0])
            } else time[0] = minTime
        }
        // Mirrors the minus step: for READY, 28 becomes 33 and is clamped to 30, and the label
        // animates from 28 to 30.
        binding.dialogSetTimePlus.setOnClickListener { _: View? ->
            if (time[0] < maxTime) {
                val oldTime = time[0]
                time[0] += 5
                if (time[0] > maxTime) time[0] = maxTime
                if (oldTime != time[0]) AnimateHelper.animateTextTimeSimple(binding.dialogSetTimeTime, oldTime, time[0])
            } else time[0] = maxTime
        }
        binding.dialogSetTimeOk.setOnClickListener { _: View? ->
            when(timeType){
                TimeType.WORK -> MSettings.setCustomWorkTime(activity, binding.dstType2.isChecked)
                TimeType.READY -> MSettings.setCustomReadyTime(activity, binding.dstType2.isChecked)
                TimeType.REST -> MSettings.setCustomRestTime(activity, binding.dstType2.isChecked)
                else -> {}
            }
            dialogSetTimeResult.result(time[0])
            dialog.dismiss()
        }
        // Once the sheet is shown it is forced fully expanded, and skipCollapsed makes a drag down
        // hide it instead of stopping at the collapsed height.
        dialog.setOnShowListener { BottomSheetBehavior.from(dialog.findViewById<View>(R.id.design_bottom_sheet)!!).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        } }
        dialog.setContentView(binding.root)
        dialog.show()

    }
}
