package taltelin.myogafat.classes.program

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import taltelin.myogafat.MoneyActivity
import taltelin.myogafat.ProgramViewerActivity
import taltelin.myogafat.R
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.classes.training.Workout
import taltelin.myogafat.databinding.DialogAddProgramBinding
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.Utils
import taltelin.myogafat.presentation.achievements.AchVerifier

/**
 * Creates, renames and deletes the user's own programs (tcomplex rows with cid above the built-in
 * ones) and adds workouts to them (tcomplextrain rows).
 */
class ComplexAdd {
    interface ComplexAddResult {
        fun result()
    }

    companion object {
        /**
         * cids 1..3 are the built-in programs.
         */
        private const val PROGRAMS_HAVE = 3

        /**
         * Asks for a name and creates the program, then opens it so workouts can be added. Without
         * pro only one own program may exist besides the built-in ones; otherwise the paywall opens.
         */
        fun createNewProgram(activity: Activity, result: ComplexAddResult) {
            if (!Money.isProEnabled(activity) && getProgramsCount(activity) > PROGRAMS_HAVE) {
                MoneyActivity.start(activity, MoneyActivity.Companion.MoneySource.ADD_PROG)
                return
            }
            showDialog(activity, null) { name ->
                val cid = createActivitySayEdit(activity, name)
                result.result()
                ProgramViewerActivity.start(activity, cid)
            }
        }

        /**
         * Renames the program or, through the dialog's delete button, deletes it.
         */
        fun editProgram(activity: Activity, cid: Int, result: ComplexAddResult) {
            val complex = Complex(activity, cid)
            showDialog(activity, complex, onDelete = {
                MaterialAlertDialogBuilder(activity)
                    .setTitle(activity.getString(R.string.caDeleteTitle))
                    .setPositiveButton(activity.getString(R.string.cancel)) { d, _ -> d.cancel() }
                    .setNegativeButton(activity.getString(R.string.delete)) { _, _ ->
                        // A soft delete: the row stays with deleted = 1, so its cid is never handed out again.
                        complex.deleted = 1
                        complex.save()
                        if (Complex.getActiveComplex(activity) == cid) Complex.setActiveComplex(activity, 1)
                        result.result()
                    }.setCancelable(true).show()
            }) { name ->
                complex.name = name
                complex.save()
                result.result()
            }
        }

        private fun showDialog(activity: Activity, complex: Complex?, onDelete: (() -> Unit)? = null, onSave: (String) -> Unit) {
            val d = DialogAddProgramBinding.inflate(LayoutInflater.from(activity), null, false)
            val dialog = BottomSheetDialog(activity, R.style.BottomSheet)
            d.dapeTitle.text = activity.getString(if (complex == null) R.string.caTitleNew else R.string.caTitleEdit)
            d.dapeSubTitle.text = activity.getString(R.string.caSubTitle)
            if (complex != null) d.dapet1.setText(complex.name)
            d.dapeDelete.visibility = if (onDelete != null) View.VISIBLE else View.GONE
            d.dapeDelete.setOnClickListener {
                dialog.dismiss()
                onDelete?.invoke()
            }
            d.dapeok.setOnClickListener {
                val name = d.dapet1.text.toString().trim()
                // An empty name keeps the dialog open.
                if (name.isEmpty()) {
                    Utils.toast(activity, activity.getString(R.string.dnNameNoToast))
                    return@setOnClickListener
                }
                dialog.dismiss()
                onSave(name)
            }
            dialog.setOnShowListener {
                dialog.findViewById<View>(R.id.design_bottom_sheet)?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true
                }
            }
            dialog.setContentView(d.root)
            dialog.show()
        }

        private fun getProgramsCount(context: Context): Int {
            val helper = PDBHelper(context)
            val db = helper.readableDatabase
            val c = db.rawQuery("select count(*) from tcomplex where deleted = 0", null)
            val count = if (c.moveToFirst()) c.getInt(0) else 0
            c.close()
            db.close()
            helper.close()
            return count
        }

        /**
         * The cid of the program created last: createActivitySayEdit hands out one above the
         * highest.
         */
        fun getCreatedProgramId(context: Context): Int {
            val helper = PDBHelper(context)
            val db = helper.readableDatabase
            val c = db.rawQuery("select max(cid) from tcomplex", null)
            val cid = if (c.moveToFirst()) c.getInt(0) else -1
            c.close()
            db.close()
            helper.close()
            return cid
        }

        /**
         * Inserts a program named cName and returns its cid: one above the highest cid, deleted rows
         * included.
         */
        fun createActivitySayEdit(context: Context, cName: String): Int {
            AchVerifier.AchHapenned(context, 4)
            val helper = PDBHelper(context)
            val db = helper.writableDatabase
            val c = db.rawQuery("select max(cid) from tcomplex", null)
            val top = maxOf(if (c.moveToFirst()) c.getInt(0) else 0, PROGRAMS_HAVE) + 1
            c.close()
            db.execSQL(
                "insert into tcomplex (cid, name, hard, activetrain, payed, deleted) values(?, ?, 0, -1, 0, 0)",
                arrayOf<Any>(top, cName)
            )
            db.close()
            helper.close()
            return top
        }

        /**
         * Adds the workout as the next day of the program and returns its tcomplextrain _id. The
         * first workout of a program becomes its active one.
         */
        fun addNewWorkout(context: Context, programId: Int, workout: Workout): Int {
            val helper = PDBHelper(context)
            val db = helper.writableDatabase
            val args = arrayOf(programId.toString())
            var c = db.rawQuery("select max(level) from tcomplextrain where ccid = ?", args)
            val level = maxOf(if (c.moveToFirst()) c.getInt(0) else 0, 1)
            c.close()
            c = db.rawQuery("select max(cday) from tcomplextrain where ccid = ? and level = ?", arrayOf(programId.toString(), level.toString()))
            val day = (if (c.moveToFirst()) c.getInt(0) else 0) + 1
            c.close()
            val cv = ContentValues()
            cv.put("ccid", programId)
            cv.put("level", level)
            cv.put("cday", day)
            cv.put("act_ids", workout.exercies)
            cv.put("trest", workout.timeRest)
            cv.put("tready", workout.timePrepare)
            cv.put("tdo", workout.timeDo)
            cv.put("cdonet", 0)
            cv.put("hard", workout.hard)
            cv.put("payed", 0)
            val newId = db.insert("tcomplextrain", null, cv).toInt()
            c = db.rawQuery("select count(*) from tcomplextrain where ccid = ?", args)
            val count = if (c.moveToFirst()) c.getInt(0) else 0
            c.close()
            if (count == 1) {
                val active = ContentValues()
                active.put("activetrain", newId)
                db.update("tcomplex", active, "cid = ?", args)
            }
            db.close()
            helper.close()
            return newId
        }
    }
}
