/*
 * Builds and shows a bottom-sheet dialog describing one exercise, all from the constructor. It
 * fills the title, description, breathing text, like controls and muscle chips from the given
 * MActivity, then shows the sheet fully expanded. Breathing text is shown only when pro is
 * enabled; otherwise a lock and a placeholder string replace it. The like buttons store the chosen
 * status through ExerciseLike and close the dialog. A null MActivity shows nothing.
 */
package taltelin.myogafat.classes.training

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import taltelin.myogafat.R
import taltelin.myogafat.classes.exercises.ExerciseData
import taltelin.myogafat.classes.exercises.ExerciseLike
import taltelin.myogafat.classes.exercises.MActivity
import taltelin.myogafat.classes.exercises.SpanMaker
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.databinding.DialogExerciseInfoBinding

@SuppressLint("RestrictedApi", "InflateParams")
class DialogExerciseInfo(context: Context, ma: MActivity?) {
    init {
        if (ma != null) {
            val binding = DialogExerciseInfoBinding.inflate(LayoutInflater.from(context), null, false)
            val d = BottomSheetDialog(context, R.style.BottomSheet)
            binding.deiTitle.text = ma.name
            binding.deiText.text = SpanMaker.getSpan(context, ma.descr)
            // An empty breath string hides both the label and the text. Any other value shows
            // them, even for users without pro.
            if ("" == ma.breath){
                binding.deiBreathL.visibility = View.GONE
                binding.deiBreath.visibility = View.GONE
            }else{
                binding.deiBreathL.visibility = View.VISIBLE
                binding.deiBreath.visibility = View.VISIBLE
            }
            // Without pro, the real breath text is replaced by a placeholder string and a lock
            // icon.
            if (Money.isProEnabled(context)){
                binding.deiBreathLock.visibility = View.GONE
                binding.deiBreath.text = ma.breath
            }
            else {
                binding.deiBreathLock.visibility = View.VISIBLE
                binding.deiBreath.text = context.getString(R.string.evBreathPro)
            }
            // Personal exercises have no like controls, so both the like title and the like layout
            // are hidden.
            if (ma.isPersonal) {
                binding.deiLikeT.visibility = View.GONE
                binding.deiLikeL.visibility = View.GONE
            } else {
                val le = ExerciseLike(context)
                // The chosen side is tinted colorOk or red and the other side the neutral accent.
                // With no status, both are neutral.
                when (le.getLikeStatus(ma.id)) {
                    ExerciseLike.LikeStatus.LIKED -> {
                        binding.deiLikeYes.setColorFilter(ContextCompat.getColor(context, R.color.colorOk), PorterDuff.Mode.SRC_IN)
                        binding.deiLikeNo.setColorFilter(ContextCompat.getColor(context, R.color.backgroundAccent3), PorterDuff.Mode.SRC_IN)
                    }
                    ExerciseLike.LikeStatus.NOT_LIKED -> {
                        binding.deiLikeYes.setColorFilter(ContextCompat.getColor(context, R.color.backgroundAccent3), PorterDuff.Mode.SRC_IN)
                        binding.deiLikeNo.setColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.SRC_IN)
                    }
                    ExerciseLike.LikeStatus.NO -> {
                        binding.deiLikeYes.setColorFilter(ContextCompat.getColor(context, R.color.backgroundAccent3), PorterDuff.Mode.SRC_IN)
                        binding.deiLikeNo.setColorFilter(ContextCompat.getColor(context, R.color.backgroundAccent3), PorterDuff.Mode.SRC_IN)
                    }
                    else -> {}
                }
                // Each choice is saved at once and closes the dialog, so the tints never need
                // updating while the dialog is open.
                binding.deiLikeYesC.setOnClickListener {
                    le.setLikeStatus(ma.id, ExerciseLike.LikeStatus.LIKED)
                    le.saveLikes()
                    d.dismiss()
                }
                binding.deiLikeNoC.setOnClickListener {
                    le.setLikeStatus(ma.id, ExerciseLike.LikeStatus.NOT_LIKED)
                    le.saveLikes()
                    d.dismiss()
                }
            }
            // With no muscles, the heading and chip group are hidden. Otherwise one chip is added
            // per muscle name, in list order.
            val musclesList = ExerciseData.getMusclesList(context, ma.id)
            if (musclesList.size == 0){
                binding.deiUse.visibility = View.GONE
                binding.deiUseChips.visibility = View.GONE
            }else{
                binding.deiUse.visibility = View.VISIBLE
                binding.deiUseChips.visibility = View.VISIBLE
                val inflater = LayoutInflater.from(context)
                for (s in musclesList) {
                    // Each chip is inflated against the chip group for its layout params but not
                    // attached, then added explicitly.
                    val chip: Chip = inflater.inflate(R.layout.chip_list,
                        binding.deiUseChips, false) as Chip
                    chip.text = s
                    binding.deiUseChips.addView(chip)
                }
            }
            binding.deiOk.setOnClickListener{d.dismiss()}
            // This is set before show so it runs when the sheet first appears. It forces the sheet
            // to full height, and skipCollapsed makes a downward drag hide it instead of stopping
            // at the collapsed height.
            d.setOnShowListener {
                val bottomSheet: View =
                    d.findViewById<View>(R.id.design_bottom_sheet)!!
                val behavior =
                    BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
            d.setContentView(binding.root)
            d.show()
        }
    }
}
