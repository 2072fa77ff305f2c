/*
 * Builds and shows a bottom sheet that lists the given workout ids, all within the constructor, so
 * creating the object is enough to display it. The list gets a vertical layout and a custom
 * divider. Its adapter gets a click listener that either starts the chosen workout or calls
 * Money2.start, then closes the sheet.
 */
package taltelin.myogafat.classes.adding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import taltelin.myogafat.Money2
import taltelin.myogafat.R
import taltelin.myogafat.TrainingStarter
import taltelin.myogafat.classes.Money
import taltelin.myogafat.databinding.DialogSelectAddingWorkoutBinding

class DialogSelectAddingWorkout(activity: Activity, list: MutableList<Int>) {
    init {
        val binding = DialogSelectAddingWorkoutBinding.inflate(LayoutInflater.from(activity), null, false)
        val bsd = BottomSheetDialog(activity, R.style.BottomSheet)
        val llm = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.dsaList.layoutManager = llm
        val mDividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be loaded, the divider keeps its default look.
        ContextCompat.getDrawable(activity, R.drawable.list_divider2)?.let {
            mDividerItemDecoration.setDrawable(it)
        }
        binding.dsaList.addItemDecoration(mDividerItemDecoration)

        val clicks = object : AddingWorkoutListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Pro is checked on each click rather than cached, so position 0 is always
                // startable and later positions need pro, matching the adapter's lock icons.
                if(Money.isProEnabled(activity))
                                TrainingStarter.startAddingWorkout(activity, list[position])
                else
                {
                    if (position<1){
                        TrainingStarter.startAddingWorkout(activity, list[position])
                    }else{
                        Money2.start(activity)
                    }
                }
                // Runs after either branch, so the sheet closes whether a workout started or not.
                bsd.dismiss()
            }
        }
        val adapter = AddingWorkoutListAdapter(activity, list)
        adapter.setClickListener(clicks)
        binding.dsaList.adapter = adapter
        // The adapter is attached before show, so the sheet opens with the rows already in place.
        bsd.setContentView(binding.root)
        bsd.show()
    }
}
