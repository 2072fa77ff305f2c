/*
 * Shows a full-screen dialog offering three choices: open MoneyActivity with the ADDING_W source,
 * watch a rewarded ad through the optional AdsMain, or close. Each button dismisses the dialog
 * before acting.
 */
package taltelin.myogafat.helpers

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import taltelin.myogafat.MoneyActivity
import taltelin.myogafat.R
import taltelin.myogafat.classes.ads.AdsMain

class DialogProWorkout(context: Activity, aw_id: Int, ads: AdsMain?) {
    private val d = Dialog(context)
    init {
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout draw its own backdrop.
        if (d.window != null) d.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        d.setContentView(R.layout.dialog_pro_workout)
        d.findViewById<View>(R.id.dpwPro)!!.setOnClickListener {
            d.dismiss()
            MoneyActivity.start(context, MoneyActivity.Companion.MoneySource.ADDING_W)
        }
        d.findViewById<View>(R.id.dpwAds)!!.setOnClickListener {
            d.dismiss()
            // With a null ads object this button only closes the dialog.
            ads?.showRewarded()
        }
        d.findViewById<View>(R.id.dpwClose)!!.setOnClickListener { d.dismiss() }
        // Layout and animation must be set on the window before show.
        d.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        d.window!!.attributes.windowAnimations = R.style.DialogPoint

        d.show()
    }
}
