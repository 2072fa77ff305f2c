/*
 * Builds and immediately shows a bottom-sheet dialog that edits the difficulty settings held by an
 * MTrainingManager. The dialog has an auto-increase switch with a period field, and a level seek
 * bar. All the work happens in the constructor. The pro flag is read once and decides whether the
 * period field can be edited or is replaced by a premium prompt that opens MoneyActivity. Nothing
 * is written back until Save: it copies the switch, period and level into mDifficulty, calls
 * setDifficultyLevel and then setNewDifficulty, notifies the listener and dismisses. mDifficulty
 * must be non-null both when the dialog is built and when Save runs.
 */
package taltelin.myogafat.classes.breathing

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import java.util.Locale
import taltelin.myogafat.MoneyActivity
import taltelin.myogafat.MoneyActivity.Companion.MoneySource
import taltelin.myogafat.R
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.databinding.DialogDifficultyBinding

class DialogDifficulty(val context: Activity, mTrainingManager: MTrainingManager, listener: UpdateDialogDifficulty) {
    init {
        val binding = DialogDifficultyBinding.inflate(LayoutInflater.from(context));
        val dialog = BottomSheetDialog(context, R.style.BottomSheet)
        binding.ddlAutoS.isChecked = mTrainingManager.mDifficulty!!.improveDifficulty
        // Read once, so a purchase made while the dialog is open changes neither the visibility
        // rules nor the saved period until a new dialog is built.
        val proEnabled = Money.isProEnabled(context)
        // These are the same visibility rules the switch listener applies later, here for the
        // initial state. INVISIBLE keeps the period field's space while the premium prompt shows;
        // GONE collapses all three views when auto-increase is off.
        if (mTrainingManager.mDifficulty!!.improveDifficulty){
            if (proEnabled){
                binding.ddlTimeE.visibility = View.VISIBLE
                binding.ddlPremium.visibility = View.GONE
            }else{
                binding.ddlTimeE.visibility = View.INVISIBLE
                binding.ddlPremium.visibility = View.VISIBLE
            }
            binding.ddlTime.visibility = View.VISIBLE
        }else{
            binding.ddlPremium.visibility = View.GONE
            binding.ddlTimeE.visibility = View.GONE
            binding.ddlTime.visibility = View.GONE
        }
        binding.ddlTimeE.setText(mTrainingManager.mDifficulty!!.improveDifficultyPeriod.toString())
        // The bar runs from 1 to getLevels()+1, so bar position p stands for difficulty level p-1.
        // For example, 5 levels give positions 1 to 6, with position 1 meaning level 0.
        binding.ddlLevels.max = (mTrainingManager.mDifficulty!!.getLevels() + 1).toFloat()
        binding.ddlLevels.min = 1f
        binding.ddlAutoS.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                if (proEnabled){
                    binding.ddlTimeE.visibility = View.VISIBLE
                    binding.ddlPremium.visibility = View.GONE
                }else{
                    binding.ddlTimeE.visibility = View.INVISIBLE
                    binding.ddlPremium.visibility = View.VISIBLE
                }
                binding.ddlTime.visibility = View.VISIBLE
            }else{
                binding.ddlPremium.visibility = View.GONE
                binding.ddlTimeE.visibility = View.GONE
                binding.ddlTime.visibility = View.GONE
            }
        }
        if (!proEnabled) {
            // Without pro, the time label gets a premium suffix, and both it and the premium
            // prompt open the purchase screen tagged with the breathing source.
            binding.ddlTime.text = context.getString(R.string.ddlTime) + " (" + context.getString(R.string.ddlTimePremium) + ")"
            binding.ddlTime.setOnClickListener {
                MoneyActivity.start(
                    context,
                    MoneySource.BREATHING
                )
            }
            binding.ddlPremium.setOnClickListener {
                MoneyActivity.start(
                    context,
                    MoneySource.BREATHING
                )
            }
        }
        val tickMarksValues = context.resources.getStringArray(R.array.exerciseLevel)
        val tickMarksN = ArrayList<String>()
        // Only the first and third entries of the exerciseLevel array are used as tick labels.
        tickMarksN.add(tickMarksValues[0])
        tickMarksN.add(tickMarksValues[2])
        binding.ddlLevels.customTickTexts(tickMarksN.toTypedArray())
        // Difficulty 0 sets 0 here, and any other difficulty sets (difficulty+1)/max. The check
        // below then sets the exact position difficulty+1 whenever that is within max; for
        // example, difficulty 3 with max 6 ends at position 4.
        binding.ddlLevels.setProgress(if (mTrainingManager.difficulty==0)0f else (mTrainingManager.difficulty +1) / binding.ddlLevels.max)
        if ((mTrainingManager.difficulty +1).toFloat() <= binding.ddlLevels.max){
            binding.ddlLevels.setProgress((mTrainingManager.difficulty +1).toFloat())
        }
        // Above position 1, the initial labels show the level number and the manager's
        // difficultyIncrease as a truncated percentage, so 0.15 shows +15%. Position 1 shows the
        // level-0 text instead.
        if (binding.ddlLevels.progress > 1){
            binding.ddlStatusComment.text = "+" + (mTrainingManager.difficultyIncrease*100).toInt() + "% " + context.getString(R.string.difficulty).lowercase(Locale.ROOT)
            binding.ddlStatus.text = context.getString(R.string.level) + " " + binding.ddlLevels.progress
            binding.ddlStatusComment.visibility = View.VISIBLE
        }else{
            binding.ddlStatus.text = context.getString(R.string.level0)
            binding.ddlStatusComment.visibility = View.GONE
        }
        binding.ddlLevels.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (seekParams.progress == 1){
                    binding.ddlStatus.text = context.getString(R.string.level0)
                    binding.ddlStatusComment.visibility = View.GONE
                }else{
                    binding.ddlStatusComment.visibility = View.VISIBLE
                    binding.ddlStatus.text = context.getString(R.string.level) + " " + seekParams.progress
                    // While dragging, the percentage comes from element 4 of getCurrentDifficulty
                    // for level progress-1 rather than from the stored difficultyIncrease, so the
                    // preview follows the bar.
                    val currDiff = mTrainingManager.mDifficulty!!.getCurrentDifficulty(seekParams.progress -1)[4]
                    binding.ddlStatusComment.text = "+" + (currDiff * 100).toInt() + "% " + context.getString(R.string.difficulty).lowercase(Locale.ROOT)
                }
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
        })
        binding.ddlSave.setOnClickListener {
            mTrainingManager.mDifficulty!!.improveDifficulty = binding.ddlAutoS.isChecked
            // Without pro, the period is forced to 1 whatever the field contains; with pro, the
            // text is converted by getRepeatCountFromET.
            mTrainingManager.mDifficulty!!.improveDifficultyPeriod = if (proEnabled)
                mTrainingManager.mDifficulty!!.getRepeatCountFromET(binding.ddlTimeE.text.toString()) else 1
            // Converts the bar position back to a zero-based level. setNewDifficulty runs only
            // after the level is set, and the listener is told only after both.
            mTrainingManager.setDifficultyLevel(binding.ddlLevels.progress -1)
            mTrainingManager.setNewDifficulty()
            listener.update()
            dialog.dismiss()
        }
        // Once shown, the sheet opens fully expanded and skips the collapsed state, so dragging it
        // down hides it instead of leaving it half-open.
        dialog.setOnShowListener {
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(taltelin.myogafat.R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
        }
        // The dialog is shown from the constructor, so creating the object is enough to display
        // it.
        dialog.setContentView(binding.root)
        dialog.show()
    }

    interface UpdateDialogDifficulty {
        fun update()
    }
}
