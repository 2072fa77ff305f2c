/*
 * Asks the user to confirm leaving the app, but only when a native exit ad can be shown; otherwise
 * it reports exit at once without showing anything. The answer goes back through the
 * DialogExitResult callback: true for exit, false for stay. Construction alone does all the work.
 */
package taltelin.myogafat.helpers

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.appodeal.ads.nativead.NativeAdViewContentStream
import taltelin.myogafat.R
import taltelin.myogafat.classes.ads.AdsMain

class DialogExit(context: Activity, r: DialogExitResult) {
    interface DialogExitResult {
        fun result(shouldExit: Boolean)
    }

    init {
        val d = object : Dialog(context) {
            // Back reports exit without dismissing the dialog, so closing it is left to the
            // receiver.
            override fun onBackPressed() {
                r.result(true)
            }
        }
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(R.layout.dialog_exit_app)
        val deaAds = d.findViewById<NativeAdViewContentStream>(R.id.deaAds)!!
        // The return value from AdsMain decides both the ad view's visibility and whether the
        // dialog appears at all.
        val adsShow = AdsMain.showNativeAdsExit(context, deaAds)
        deaAds.visibility = if (adsShow) View.VISIBLE else View.GONE
        d.findViewById<TextView>(R.id.deaNo)!!.setOnClickListener {
            d.dismiss()
            r.result(false)
        }
        d.findViewById<TextView>(R.id.deaYes)!!.setOnClickListener {
            d.dismiss()
            r.result(true)
        }
        if(adsShow) {
            if (d.window != null) {
                d.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                d.window!!.attributes.windowAnimations = R.style.DialogPoint
                // Width comes from Utils.getDialogWidth with 99f and height wraps the content; the
                // transparent background lets the layout's own shape show.
                d.window!!.setLayout(Utils.getDialogWidth(context, 99f), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            d.show()
        } else{
            // With no ad the dialog is never shown and the caller gets true immediately.
            r.result(true)
        }


    }
}
