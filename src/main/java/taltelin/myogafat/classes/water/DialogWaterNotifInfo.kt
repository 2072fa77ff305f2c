/*
 * Shows an information dialog about water notifications only the first time it is created, tracked
 * by a flag in the "myprefs" preferences.
 */
package taltelin.myogafat.classes.water

import android.app.Activity
import android.content.Context.MODE_PRIVATE
import androidx.core.content.edit
import taltelin.myogafat.R
import taltelin.myogafat.helpers.DialogInfoImage

class DialogWaterNotifInfo(val context: Activity) {
    /**
     * A missing key reads as true. Reading true immediately writes false, so the dialog is skipped
     * on every later creation, even if the user closes it without confirming.
     */
    private fun isShouldShow():Boolean = when (context.getSharedPreferences("myprefs", MODE_PRIVATE).getBoolean("DialogWaterNotifInfo", true)) {
        true -> {
            context.getSharedPreferences("myprefs", MODE_PRIVATE).edit { putBoolean("DialogWaterNotifInfo", false) }
            true
        }
        else -> false
    }
    init {
        if(isShouldShow())
            DialogInfoImage(context, R.drawable.nd_water, context.getString(R.string.dwniTitle),
                context.getString(R.string.dwniText), object: DialogInfoImage.DialogInfoImageResult{
                    override fun result() {
                        // Confirming opens the water settings screen.
                        WaterSettingsActivity.start(context)
                    }
                })
    }
}
