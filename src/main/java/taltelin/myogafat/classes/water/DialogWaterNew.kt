/*
 * Decides whether to show an introduction dialog for the water feature, shows it if so, and
 * reports whether it did.
 */
package taltelin.myogafat.classes.water

import android.app.Activity
import taltelin.myogafat.R
import taltelin.myogafat.helpers.DialogInfoImage
import taltelin.myogafat.helpers.Utils
import taltelin.myogafat.presentation.achievements.AchVerifier

class DialogWaterNew(val context: Activity) {
    /**
     * Shown only when Utils.isBooleanKey accepts the "DialogWaterNew" key and achievement 2 has
     * happened, and only then does this return true. Confirming opens WaterAddActivity with source
     * DIALOG_NEW.
     */
    fun initMe():Boolean = if(Utils.isBooleanKey(context, "DialogWaterNew") && AchVerifier.isAchHapenned(
            context, 2)) {
        DialogInfoImage(context, R.drawable.nd_water, context.getString(R.string.widgetLabel),
            context.getString(R.string.dwnnText), object: DialogInfoImage.DialogInfoImageResult{
                override fun result() {
                    WaterAddActivity.start(context, WaterAddActivity.Companion.Source.DIALOG_NEW)
                }
            })
        true
    }else false
}
