/*
 * Builds and shows a bottom sheet for one program (Complex) inside the constructor, so creating an
 * instance is the whole action. If checkEmptyWorkouts is set and the program has no workouts, it
 * opens ProgramViewerActivity instead. Otherwise it fills the name, description, icon, average
 * time, workout count and difficulty. Button labels and visibility then depend on the id, pro
 * status, the active complex and the mode flags. The activate button either opens MoneyActivity or
 * stores the program as active and calls DialogViewProgramI.start. The companion gives a one-time
 * first-show flag for each built-in id.
 */
package taltelin.myogafat.classes.program

import android.app.Activity
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import taltelin.myogafat.MoneyActivity
import taltelin.myogafat.ProgramViewerActivity
import taltelin.myogafat.R
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.databinding.DialogViewComplexBinding
import taltelin.myogafat.helpers.DTFormatter

class DialogViewProgram(activity: Activity, dialogViewProgramI: DialogViewProgramI?, program_id: Int, isSimpleMode:Boolean,
                        startFromVC: Boolean, checkEmptyWorkouts: Boolean = false) {

    init {
        val context: Context = activity
        val complex = Complex(context, program_id)
        if (checkEmptyWorkouts && complex.trainCnt == 0){
            ProgramViewerActivity.start(activity, program_id)
        }else {

            val dockBinding = DialogViewComplexBinding.inflate(LayoutInflater.from(context), null, false)
            val dockDialog = BottomSheetDialog(context, R.style.BottomSheet)

            dockBinding.dvcName.text = complex.name
            dockBinding.dvcDescr.text = complex.desc

            // Ids above 3 count as personal programs: a generic heading, a hidden difficulty icon
            // and a fixed description that replaces complex.desc.
            if (program_id > 3){
                dockBinding.dvcName0.text = activity.getString(R.string.personalProgram)
                dockBinding.dvcHard.visibility = View.INVISIBLE
                dockBinding.dvcDescr.text = activity.getString(R.string.dvcDescrPersonal)
            }
            Glide.with(activity).load(ComplexInfo.getProgramIcon(context, complex.cid)).into(dockBinding.dvcImage)
            // Rounds the average down to whole minutes before formatting, e.g. 754 s minus 754 %
            // 60 (34) gives 720 s.
            dockBinding.dvcAvg.text = DTFormatter.getLength(context, complex.averageWorkoutTime - complex.averageWorkoutTime % 60, false)
            dockBinding.dvcTotal.text = complex.trainCnt.toString()
            dockBinding.dvcHard.setImageResource(ComplexInfo.getHardLevelNewWhite(complex.hard))
            val activeComplex = Complex.getActiveComplex(context)
            // Program 3 without pro gets a purchase label; the click handler checks pro status
            // again when tapped.
            if (complex.cid == 3 && !Money.isProEnabled(context)) {
                dockBinding.dvcActive.text = activity.getString(R.string.ac_getcomplex)
            }
            // Activate is offered only when the program has workouts and is not already the active
            // complex.
            dockBinding.dvcActive.visibility = if (complex.trainCnt != 0 && activeComplex != complex.cid) View.VISIBLE else View.GONE

            if (complex.trainCnt == 0) {
                dockBinding.dvcView.text = activity.getString(R.string.dvcViewAdd)
            }
            dockBinding.dvcActive.setOnClickListener {
                if (complex.cid == 3 && !Money.isProEnabled(activity)) {
                    MoneyActivity.start(activity, MoneyActivity.Companion.MoneySource.DIALIG_PROG)
                } else {
                    Complex.setActiveComplex(activity, complex.cid)
                    dialogViewProgramI?.start()
                }
                dockDialog.dismiss()
            }
            dockBinding.dvcView.setOnClickListener {
                dockDialog.dismiss()
                // In simple mode this button only dismisses the sheet, which matches its
                // continueMe label.
                if (!isSimpleMode) ProgramViewerActivity.start(activity, program_id)
            }
            // Runs after the earlier visibility choices and overrides them, so simple mode hides
            // activate whatever was decided above.
            if (isSimpleMode){
                dockBinding.dvcView.visibility = View.VISIBLE
                dockBinding.dvcView.text = activity.getString(R.string.continueMe)
                dockBinding.dvcActive.visibility = View.GONE
            }else{
                dockBinding.dvcView.visibility = if (startFromVC) View.GONE else View.VISIBLE
            }

            // Expands the sheet fully once shown, and skipCollapsed makes dismissing skip the
            // half-height state.
            dockDialog.setOnShowListener { dialog1: DialogInterface? ->
                val bottomSheetDialog = dockDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
            dockDialog.setContentView(dockBinding.root)
            dockDialog.show()
        }
    }

    /**
     * Called only after the program has been stored as the active complex, never on the purchase
     * path.
     */
    interface DialogViewProgramI {
        fun start()
    }

    companion object {

        fun isNeedFirstShow(activity: Activity, programId: Int): Boolean {
            // Personal ids never get a first show. For the others, the first call stores false and
            // returns true, so later calls return false.
            if (programId > 3) return false
            if (activity.getSharedPreferences("myprefs", MODE_PRIVATE).getBoolean("isNeedFirstShow$programId", true)){
                activity.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putBoolean("isNeedFirstShow$programId", false).apply()
                return true
            }
            return false
        }
    }
}
