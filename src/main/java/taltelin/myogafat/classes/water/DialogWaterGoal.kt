/*
 * Lets the user set a daily water goal and choose the unit it is shown in. Tapping a unit saves
 * the choice through MWater and updates this dialog's Converter. setUnitsView then redraws the
 * toggle, the hint and comment showing the computed required amount, and the field showing the
 * saved goal in that unit. Saving converts the typed text back to its stored form and accepts it
 * only within a fixed range. It then marks the goal as no longer the default, stores it, notifies
 * the caller and closes the sheet.
 */
package taltelin.myogafat.classes.water

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.myogafat.R
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.databinding.DialogWaterGoalBinding
import taltelin.myogafat.helpers.Utils

class DialogWaterGoal(val context: Context, result: DialogWaterGoalResult) {
    interface DialogWaterGoalResult{
        fun result()
    }
    val d = DialogWaterGoalBinding.inflate(LayoutInflater.from(context), null, false)
    val converter: Converter = Converter(context)
    /**
     * Computed once when the dialog is created and reused on every unit change.
     */
    private val requiered: Float = MWater.calculateRequieredWater(context)
    init {

        val dialog = BottomSheetDialog(context, R.style.BottomSheet)
        setUnitsView()
        d.dwgUnit1.setOnClickListener {
            MWater.setWaterUnit(context, true)
            converter.waterUnit = true
            setUnitsView()
        }
        d.dwgUnit2.setOnClickListener {
            MWater.setWaterUnit(context, false)
            converter.waterUnit = false
            setUnitsView()
        }
        d.dwgSave.setOnClickListener {
            val v = converter.getWaterValueToDb(d.dwgVolume.text.toString())
            val vMin = 1000f
            val vMax = 4500f
            // The range is inclusive and is checked on the converted stored value, so 4500 passes
            // while 4501 shows a toast and leaves the sheet open.
            if(v in vMin..vMax) {
                MWater.setWaterGoalDefault(context, false)
                MWater.setWaterGoal(context, v)
                result.result()
                dialog.dismiss()
            }else{
                Utils.toast(context, context.getString(R.string.dwgSaveError))
            }
        }
        dialog.setOnShowListener { dialog.findViewById<View>(R.id.design_bottom_sheet)!!.apply {
            val behavior = BottomSheetBehavior.from(this)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }  }
        dialog.setContentView(d.root)
        dialog.show()
    }


    /**
     * Keeps exactly one unit button selected and shown in white, with the other in the dark text
     * colour.
     */
    private fun setUnitsView(){
        d.dwgUnit1.isSelected = converter.waterUnit
        d.dwgUnit2.isSelected = converter.waterUnit.not()
        d.dwgUnit1.setTextColor(ContextCompat.getColor(context, if(converter.waterUnit) R.color.white else R.color.textDark1))
        d.dwgUnit2.setTextColor(ContextCompat.getColor(context,if(converter.waterUnit) R.color.textDark1 else R.color.white))
        d.dwgVolume.hint = "~"+converter.getWaterValue(requiered)+ " "+converter.getWaterUnit()
        // This is reset on every unit toggle, so any text typed but not saved is replaced by the
        // saved goal.
        d.dwgVolume.setText(converter.getWaterValue(MWater.getWaterGoal(context)))
        d.dwgComment.text = context.getString(R.string.dwgComment)+": "+ converter.getWaterValue(requiered)+ " "+converter.getWaterUnit()
    }
}
