/*
 * Fills an ExoRV list with one row per exercise of a Workout and opens a swipe viewer at the
 * tapped row. Both entry points return early when the activity is null or the workout has no
 * exercise ids. Each builds a MyRecyclerViewAdapter from the workout's ids, rest time, prepare
 * time and per-exercise times, then sets its click listener before attaching it. showResult
 * differs in opening the result viewer and in posting playVideo(false) afterwards.
 */
package taltelin.myogafat.classes.workout

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import taltelin.myogafat.ExercisesSwipeViewer
import taltelin.myogafat.R
import taltelin.myogafat.classes.exercises.ExerciseData
import taltelin.myogafat.classes.exercises.MActivity
import taltelin.myogafat.classes.training.Workout
import taltelin.myogafat.databinding.ShowSpinner2Binding
import java.util.Locale

object ShowSpinner5 {

    fun show2(
        activity: Activity?,
        recyclerView: ExoRV,
        workout: Workout,
        title: String?
    ) {
        if (activity == null) return
        if (workout.exerIds.size == 0) return
        val adapter = MyRecyclerViewAdapter(
            activity, workout.exerIds, workout.timeRest, workout.timePrepare, workout.exerTimes
        )
        // The listener must be set before the adapter is attached. onCreateViewHolder hands the
        // current mClickListener to each ExoVH at creation, so holders built earlier would keep
        // the old listener.
        adapter.setClickListener(object : MyRecyclerViewAdapter.ItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The tapped row's position becomes the start index into workout.exercies, so that
                // list is expected to follow the same order as exerIds.
                ExercisesSwipeViewer.startView(activity, workout.exercies, position, title)
            }
        })
        recyclerView.adapter = adapter
    }

    fun showResult(
        activity: Activity?,
        recyclerView: ExoRV,
        workout: Workout,
        title: String?
    ) {
        if (activity == null) return
        if (workout.exerIds.size == 0) return
        val adapter = MyRecyclerViewAdapter(
            activity, workout.exerIds, workout.timeRest, workout.timePrepare, workout.exerTimes
        )
        adapter.setClickListener(object : MyRecyclerViewAdapter.ItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                ExercisesSwipeViewer.startResult(activity, workout.exercies, position, title)
            }
        })
        recyclerView.adapter = adapter
        // Posting to the main looper runs playVideo after the current main-thread work finishes,
        // once the new adapter is in place.
        Handler(Looper.getMainLooper()).post { recyclerView.playVideo(false) }
    }

    class MyRecyclerViewAdapter(
        var context: Context,
        private val exercises: List<Int>,
        private val tRest: Int,
        private val tReady: Int,
        var timeDo: List<Int>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val mInflater: LayoutInflater
        private var mClickListener: ItemClickListener? = null
        /**
         * Unit label read once in init and appended to both time texts of every row.
         */
        var sec: String

        // inflates the row layout from xml when needed
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding =
                ShowSpinner2Binding.inflate(LayoutInflater.from(context), parent, false)
            return ExoVH(binding, mClickListener)
        }

        // binds the data to the view
        override fun onBindViewHolder(holder0: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder0 as ExoVH).getBinding()
            // timeDo is read at each row position, so it must be at least as long as exercises. A
            // zero exercise time hides sspT1 with GONE, freeing its space, while a zero rest time
            // hides sspT2 with INVISIBLE, keeping its space.
            binding.sspT1.visibility = if (timeDo[position] == 0) View.GONE else View.VISIBLE
            binding.sspT2.visibility = if (tRest == 0) View.INVISIBLE else View.VISIBLE
            // For example, timeDo 30 with a sec label of "sec" gives "30 sec". Locale.US fixes the
            // digit format.
            binding.sspT1.text = String.format(Locale.US, "%d %s", timeDo[position], sec)
            binding.sspT2.text = String.format(Locale.US, "%d %s", tRest, sec)
            val eid = exercises[position]
            // Ids up to EXERCISES_COUNT get their built-in icon. Higher ids are loaded as
            // MActivity and show photos2 when it is non-null and non-empty, otherwise the
            // exercise_nd drawable.
            if (eid <= ExerciseData.EXERCISES_COUNT) Glide.with(context)
                .load(ExerciseData.getIcon(
                    context,
                    eid
                )).into(binding.sspI1) else {
                val currentExercise = MActivity(
                    context, eid
                )
                if (currentExercise.photos2 != null && currentExercise.photos2 != "") Glide.with(
                    context
                )
                    .load(currentExercise.photos2).into(binding.sspI1) else
                    binding.sspI1.setImageResource(R.drawable.exercise_nd)
            }
            // Only the last row hides ssNext. For example, with 5 exercises, position 4 is GONE
            // and positions 0 to 3 stay visible.
            binding.ssNext.visibility =
                if (position == itemCount - 1) View.GONE else View.VISIBLE
        }

        // total number of rows
        override fun getItemCount(): Int {
            return exercises.size
        }

        // convenience method for getting data at click position
        fun getItem(id: Int): Int {
            return exercises[id]
        }

        // allows clicks events to be caught
        fun setClickListener(itemClickListener: ItemClickListener?) {
            mClickListener = itemClickListener
        }

        // receives clicks on a row
        interface ItemClickListener {
            fun onItemClick(view: View?, position: Int)
        }

        init {
            mInflater = LayoutInflater.from(context)
            sec = context.resources.getString(R.string.ShowSpinnerSec)
        }
    }
}
