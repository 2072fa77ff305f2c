/*
 * Fills each RecyclerView row of this adapter from its AddingWorkout: onCreateViewHolder inflates
 * the card into a ProgramVH8, onBindViewHolder copies the element at that position into its views,
 * and a tap on the row goes through the holder to the listener given to setClickListener. Taps
 * before a listener is set are dropped.
 */
package taltelin.myogafat.classes.program

import android.graphics.PorterDuff
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import taltelin.myogafat.R
import taltelin.myogafat.classes.adding.AddingWorkout
import taltelin.myogafat.databinding.MainProgramsRelaxItemBinding

/**
 * Binds each AddingWorkout in list to one main_programs_relax_item card (the relax row, whose
 * workouts carry a background drawable in color), one row per element. Same API as AWListAdapter1.
 */
class AWListAdapter2(private val mContext: Context, private val list: List<AddingWorkout>) : RecyclerView.Adapter<AWListAdapter2.ProgramVH8>() {
    private var mClickListener: ItemClickListener? = null

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(vh: ProgramVH8, position: Int) {
        val aw = list[position]
        with(vh.b) {
            // aw.color is used as a drawable resource id, not a colour value.
            pr8Parent2.background = ContextCompat.getDrawable(mContext, aw.color)
            // Difficulty values other than 2 and 3 get the level-1 icon.
            pr8Hard.setImageResource(ComplexInfo.getHardLevelAW(aw.workoutHard).toInt())
            Glide.with(mContext).load(aw.image).into(pr8I)
            pr8T.text = aw.workoutName
            pr8Time.text = aw.timeWrite
            val completedTimes = aw.completedTimes
            // Zero shows the "not completed" text; 3 fills the pr_completed format with 3.
            pr8Status.text = if (completedTimes == 0) mContext.getString(R.string.pr_not_completed)
            else String.format(mContext.getString(R.string.pr_completed), completedTimes)
            // SRC_IN keeps the icon's shape and replaces its colour: grey when never done, the ok
            // colour otherwise.
            pr8StatusCheck.setColorFilter(ContextCompat.getColor(mContext, if (completedTimes == 0) R.color.textLight2 else R.color.colorOk), PorterDuff.Mode.SRC_IN)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ProgramVH8 =
        ProgramVH8(MainProgramsRelaxItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false))

    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    inner class ProgramVH8(val b: MainProgramsRelaxItemBinding) : RecyclerView.ViewHolder(b.root), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // The position is read at tap time, so it follows moves; during a removal it can be
            // -1, and the listener gets that value as it is.
            mClickListener?.onItemClick(view, bindingAdapterPosition)
        }
    }
}
