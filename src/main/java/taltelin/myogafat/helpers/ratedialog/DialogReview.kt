/*
 * Builds and at once shows a bottom-sheet feedback form, then turns the typed text plus the
 * checkbox states into an email draft. All the work runs in the init block, so creating an
 * instance displays the sheet. The send button assembles the message, passes it to sendEmail in
 * the companion object and dismisses the sheet. sendEmail can also be called on its own with any
 * text.
 */
package taltelin.myogafat.helpers.ratedialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.myogafat.R
import taltelin.myogafat.databinding.DialogReviewBinding

class DialogReview(val context: Context, showCheckBoxes: Boolean, listener: UpdateDialogReview?, textTitle: String = "", isSad:Boolean = false, commentData:String=""){
    interface UpdateDialogReview{
        fun update()
    }
    init {
        val b= DialogReviewBinding.inflate(LayoutInflater.from(context), null, false)
        val dialog = BottomSheetDialog(context, R.style.BottomSheet)
        b.drvImage.setImageResource(if (isSad) R.drawable.review_sad else R.drawable.review_happy)
        b.drvCheckBoxes.visibility = if (!showCheckBoxes) View.GONE else View.VISIBLE
        if(textTitle != ""){
            b.drvTitle.setText(textTitle)
        }
        if(commentData != ""){
            b.drvText.setText(commentData)
        }
        b.drvSend.setOnClickListener {
            // The message is the typed text, then PreRate's system info, then four digits in
            // brackets, one per checkbox from V1 to V4. For example, V1 and V3 checked adds "
            // (1010)". The boxes are read even when their group is hidden.
            var comment = b.drvText.text.toString() + PreRate.getSystemInfo(context)
            comment +=" ("
            comment += if(b.drvV1.isChecked) "1" else "0"
            comment += if(b.drvV2.isChecked) "1" else "0"
            comment += if(b.drvV3.isChecked) "1" else "0"
            comment += if(b.drvV4.isChecked) "1" else "0"
            comment +=")"

            sendEmail(context, comment)
            dialog.dismiss()
        }

        // Set before show() so that it runs when the sheet appears. The sheet opens fully
        // expanded, and skipCollapsed keeps it from resting half-open.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialog
            val bottomSheetLayout = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheetLayout!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true //skip the collapsed state
        }
        dialog.setContentView(b.root)
        dialog.show()
    }

    companion object{
        fun sendEmail(context: Context, text: String) {
            val subject: String = context.getString(R.string.app_name)
            val emailAddresses = arrayOf(context.getString(R.string.app_email))
            // The ACTION_SEND intent carries the extras, and this mailto ACTION_SENDTO intent
            // becomes its selector, so only apps that handle mailto are offered. The URI repeats
            // the address, subject and body, each URI-encoded.
            val emailSelectorIntent = Intent(Intent.ACTION_SENDTO)
            emailSelectorIntent.data =
                Uri.parse("mailto:" + Uri.encode(emailAddresses[0]) + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(
                    text
                )
                )
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.putExtra(Intent.EXTRA_EMAIL, emailAddresses)
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, text)
            emailIntent.selector = emailSelectorIntent
            // If no app can handle the intent, the exception is caught and nothing is shown.
            try {
                context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.choose_email_provider)))
            } catch (ex: ActivityNotFoundException) {
            }
        }
    }
}
