/*
 * Builds and shows a modal achievement dialog as soon as the object is constructed, filling the
 * name, description, icon and medal from AchManager for the given id. The completion date row is
 * shown or collapsed depending on what AchManager.completedDate returns, and tapping OK closes the
 * dialog and then runs the resultant callback.
 */
package taltelin.myogafat.presentation.achievements

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import taltelin.myogafat.R
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.Utils

class DialogAchView(context: Activity, id: Int, resultant: () -> Unit) {
    init {
        val mDialog = Dialog(context)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.dialog_ach_view)
        mDialog.findViewById<TextView>(R.id.davName)!!.text = AchManager.getName(context, id)
        mDialog.findViewById<TextView>(R.id.davDescr)!!.text = AchManager.getDescr(context, id)
        mDialog.findViewById<ImageView>(R.id.davIcon)!!.setImageResource(AchManager.getIcon(context, id))
        mDialog.findViewById<ImageView>(R.id.davMedal)!!.setImageResource(R.drawable.ach_medal_yes)
        val date = AchManager.completedDate(context, id)
        // When completedDate returns an empty string, the two divider lines become INVISIBLE and
        // keep their space, while aLine0 and the date text are GONE and take no space.
        if (date == "") {
            mDialog.findViewById<View>(R.id.aLine1)!!.visibility = View.INVISIBLE
            mDialog.findViewById<View>(R.id.aLine2)!!.visibility = View.INVISIBLE
            mDialog.findViewById<View>(R.id.aLine0)!!.visibility = View.GONE
            mDialog.findViewById<View>(R.id.davCompleted)!!.visibility = View.GONE
        } else {
            mDialog.findViewById<View>(R.id.davCompleted)!!.visibility = View.VISIBLE
            // The stored date string is parsed by Utils.getCalendar and then formatted by
            // DTFormatter.getDMY for display.
            mDialog.findViewById<TextView>(R.id.davCompleted)!!.text = DTFormatter.getDMY(Utils.getCalendar(date))
        }
        mDialog.findViewById<View>(R.id.davOk)!!.setOnClickListener {
            // The dialog is dismissed before resultant runs, so the callback always executes after
            // the dialog has been closed.
            mDialog.dismiss()
            resultant()
        }

        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        mDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog.window?.attributes?.run {
            this.windowAnimations = R.style.DialogPoint
        }
        // Width comes from Utils.getDialogWidth with 94f, and height wraps the content.
        mDialog.window?.setLayout(Utils.getDialogWidth(context,94f), ViewGroup.LayoutParams.WRAP_CONTENT)
        mDialog.show()
    }
}
