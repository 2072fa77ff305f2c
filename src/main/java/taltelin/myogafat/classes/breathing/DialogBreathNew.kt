/*
 * Shows a one-time introduction to breathing exercises once AchVerifier reports achievement 2. A
 * shared-preferences flag, true by default, marks it as unseen.
 */
package taltelin.myogafat.classes.breathing

import android.app.Activity
import android.content.Context
import taltelin.myogafat.R
import taltelin.myogafat.helpers.DialogInfoImage
import taltelin.myogafat.presentation.achievements.AchVerifier

class DialogBreathNew (val context: Activity, result: DialogInfoImage.DialogInfoImageResult){

    init{
        if(isBReatheNew(context)) {
            // The flag is cleared before the dialog appears, so it never shows again however it is
            // closed.
            setBreatheNewNo(context)
            val title = context.getString(R.string.brNewTitle)
            val text = context.getString(R.string.brNewText)
            // Forwards the dialog's result to the caller; when nothing is shown, the caller's
            // result is never called.
            DialogInfoImage(context, R.drawable.nd_breath, title, text, object : DialogInfoImage.DialogInfoImageResult {
                override fun result() {
                    result.result()
                }
            })
        }
    }
    companion object {
        fun isBReatheNew(context: Activity): Boolean {
            return AchVerifier.isAchHapenned(context, 2) && context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("DialogBreathNew", true)
        }

        fun setBreatheNewNo(context: Context) {
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("DialogBreathNew", false).apply()
        }
    }
}
