/*
 * Sets up a horizontal RecyclerView that shows a workout's exercises through ShowSpinnerAdapter,
 * doing all its work in the constructor. A tap on a cell calls ExercisesSwipe.startResult with the
 * workout's exercies list, the tapped position and the title.
 */
package taltelin.myogafat.classes.workout

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import taltelin.myogafat.ExercisesSwipe
import taltelin.myogafat.classes.training.Workout

class ShowSpinner3(activity: Activity, recyclerView: RecyclerView, workout: Workout, title : String) {
    init {
        // With no exercise ids, no layout manager or adapter is set, so the RecyclerView is left
        // as it was.
        if (workout.exerIds.size > 0) {
            val horizontalLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            recyclerView.layoutManager = horizontalLayoutManager
            val adapter =
                ShowSpinnerAdapter(
                    activity,
                    workout.exerIds,
                    workout.timeRest,
                    workout.timePrepare,
                    workout.exerTimes
                )
            adapter.setClickListener(object : ShowSpinnerAdapter.ItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    ExercisesSwipe.startResult(activity, workout.exercies, position, title)
                }
            })
            recyclerView.adapter = adapter
        }
    }
}
