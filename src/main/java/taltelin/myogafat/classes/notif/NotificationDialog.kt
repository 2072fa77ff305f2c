/*
 * Shows a bottom sheet for creating, editing or deleting one reminder held in a NotificationClass,
 * and wires the pickers and buttons straight to that object's fields. The constructor does
 * everything: it loads or creates the model, chooses between a single-date editor (repeatType 3)
 * and a weekday row, fills the views and shows the sheet. Edits to time, date and weekdays are
 * written into the model as they happen. Nothing persists until Set calls save or Delete calls
 * delete, and either then runs the optional NotifResult callback and dismisses the sheet.
 */
package taltelin.myogafat.classes.notif

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.myogafat.R
import taltelin.myogafat.databinding.DialogNotifBinding
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.Utils
import java.util.Calendar

class NotificationDialog(
    activity: Activity, id: Int, notifResult: NotifResult?,
    workoutName: String = "") {
    val notificationClass: NotificationClass
    val d: DialogNotifBinding = DialogNotifBinding.inflate(LayoutInflater.from(activity), null, false)
    /**
     * Runs after a successful save or delete so the caller can refresh. It does not run when the
     * sheet is simply dismissed.
     */
    interface NotifResult {
        fun resultant()
    }
    init {
        // An id of -1 asks for a fresh model, and any other id is handed to the loading
        // constructor.
        notificationClass = if (id == -1) NotificationClass(activity) else NotificationClass(activity, id)
        val dialog = BottomSheetDialog(activity, R.style.BottomSheet)
        // A non-empty workout name turns the reminder into a repeatType 3 one and has the model
        // compute its next time, overriding the loaded name and repeat type.
        if (workoutName != "") {
            notificationClass.name = workoutName
            notificationClass.repeatType = 3
            notificationClass.calculateNextWorkoutTime()
        }

        if (notificationClass.repeatType == 3) {
            d.dnNotifDaysT.isGone = true
            d.dnNotifDaysL.isGone = true
            d.dnDateT.isVisible = true
            d.dnDate.isVisible = true
            d.dnDate.text = DTFormatter.getDM(notificationClass.time)
            d.dnDate.setOnClickListener {
                val dd = DatePickerDialog(
                    activity,
                    {
                        // DatePicker months are zero-based like Calendar's, so they go in
                        // unchanged, and the hour and minute already set are kept.
                        _, year, month, dayOfMonth ->
                        notificationClass.time.set(year, month, dayOfMonth)
                        d.dnDate.text = DTFormatter.getDM(notificationClass.time)
                    },
                    notificationClass.time[Calendar.YEAR], notificationClass.time[Calendar.MONTH], notificationClass.time[Calendar.DATE])
                // Dates before the one Utils.getCalendar gives cannot be picked.
                dd.datePicker.minDate = Utils.getCalendar("").timeInMillis
                dd.show()

            }
        } else {
            d.dnNotifDaysT.isVisible = true
            d.dnNotifDaysL.isVisible = true
            d.dnDateT.isGone = true
            d.dnDate.isGone = true
        }

        d.dnName.setText(notificationClass.name)
        d.dnTitle.text = activity.getString(if (notificationClass.nid == -1) R.string.newNotif else R.string.edit)
        d.dnTime.text = DTFormatter.getT(notificationClass.time)

        val wds = Utils.getWeekDays()
        val lls = arrayOf(d.lldof1,d.lldof2,d.lldof3,d.lldof4,d.lldof5,d.lldof6,d.lldof7,)
        // Index i ties together the view, the label wds[i] and the flag dof[i], so all three must
        // share the same weekday order.
        for (i in 0..6) {
            lls[i].isSelected = notificationClass.dof[i]
            lls[i].setTextColor(
                ContextCompat.getColor(
                    activity,
                    if (lls[i].isSelected) R.color.primaryAccent else R.color.textDark1
                )
            )
            lls[i].text = wds[i]
            lls[i].setOnClickListener {
                lls[i].isSelected = !lls[i].isSelected
                lls[i].setTextColor(
                    ContextCompat.getColor(
                        activity,
                        if (lls[i].isSelected) R.color.primaryAccent else R.color.textDark1
                    )
                )
                notificationClass.dof[i] = lls[i].isSelected
                // checkDays is called only after a toggle, so until the first tap the Set button
                // keeps its state from the layout.
                checkDays()
            }
        }


        d.dnTime.setOnClickListener {
            val tD = TimePickerDialog(
                activity, {
                        _, hour, minute ->
                    notificationClass.time[Calendar.HOUR_OF_DAY] = hour
                    notificationClass.time[Calendar.MINUTE] = minute
                    d.dnTime.text = DTFormatter.getT(notificationClass.time)
                },
                notificationClass.time[Calendar.HOUR_OF_DAY],
                notificationClass.time[Calendar.MINUTE],
                DTFormatter.is24(activity)
            )
            tD.show()
        }
        // Delete shows only when the model's nid is not -1, the same test the title uses to choose
        // between "new" and "edit".
        d.dnDelete.isVisible = notificationClass.nid != -1
        d.dnDelete.setOnClickListener {
            notificationClass.delete()
            if (notifResult != null) notifResult.resultant()
            dialog.dismiss()
        }

        d.dnSet.setOnClickListener {
            // The text is copied into the model before it is validated, so an empty name still
            // replaces the model's name, and the sheet stays open for correction.
            notificationClass.name = d.dnName.text.toString()
            if (notificationClass.name == "") {
                Utils.toast(activity, activity.getString(R.string.dnNameNoToast))
                d.dnName.requestFocus()
                return@setOnClickListener
            }
            notificationClass.save()
            if (notifResult != null) notifResult.resultant()
            dialog.dismiss()
        }

        // Opens the sheet fully and skips the collapsed state, so dragging it down dismisses it
        // instead of half-hiding it.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        dialog.setContentView(d.root)
        dialog.show()
    }
    /**
     * Greys out and disables Set while no weekday is selected, and the loop stops at the first
     * selected day.
     */
    fun checkDays() {
        var hasDay = false
        for (day in notificationClass.dof) if (day) {
            hasDay = true
            break
        }
        d.dnSet.alpha = if (hasDay) 1f else .5f
        d.dnSet.isEnabled = hasDay
    }
}
