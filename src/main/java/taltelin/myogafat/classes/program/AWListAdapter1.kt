/*
 * Shows a list of AddingWorkout entries as card rows inflated from main_programs_daily_item.
 * onCreateViewHolder builds a ProgramVH4 that looks up its views once. onBindViewHolder then fills
 * it from the entry at that position: the card and icon are tinted with the entry's color, and it
 * sets the difficulty image, name, time and completion status. Row clicks go to an optional
 * ItemClickListener with the holder's adapter position. That listener is set after construction
 * through setClickListener.
 */
package taltelin.myogafat.classes.program

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import taltelin.myogafat.R
import taltelin.myogafat.classes.adding.AddingWorkout

class AWListAdapter1(private val mContext: Context, private val list: List<AddingWorkout>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mClickListener: ItemClickListener? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ProgramVH4 holders.
        val vh = viewHolder as ProgramVH4
        val addingWorkout = list[position]
        vh.pr4Parent.setCardBackgroundColor(ContextCompat.getColor(mContext, addingWorkout.color))
        vh.pr4Hard.setImageResource(ComplexInfo.getHardLevelNewWhite(addingWorkout.workoutHard))
        Glide.with(mContext).load(addingWorkout.image).into(vh.pr4bIccon)
        // SRC_IN keeps the loaded image's alpha but paints it in the card color, so the icon's
        // shape takes the entry's color.
        vh.pr4bIccon.setColorFilter(ContextCompat.getColor(mContext, addingWorkout.color), PorterDuff.Mode.SRC_IN)
        vh.pr4bTitle.text = addingWorkout.workoutName
        vh.pr4bTime.text = addingWorkout.timeWrite
        val cntSign = addingWorkout.completedTimes
        // A count of zero uses the fixed "not completed" string; any other count is put into the
        // pr_completed format, so 3 fills its argument with 3.
        @SuppressLint("StringFormatMatches") val status: String = if (cntSign == 0) mContext.getString(R.string.pr_not_completed)
        else {
            String.format(mContext.getString(R.string.pr_completed), cntSign)
        }
        vh.pr4bStatus.text = status
        // The tint is set on every bind because recycled holders would otherwise keep the previous
        // row's check color.
        vh.pr4bStatusCheck.setColorFilter(ContextCompat.getColor(mContext, if (cntSign == 0) R.color.white else R.color.colorOk), PorterDuff.Mode.SRC_IN)

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.main_programs_daily_item, viewGroup, false)
        return ProgramVH4(view)
    }

    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    open interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    inner class ProgramVH4(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        /**
         * The views are looked up once per holder, and every later bind reuses these references.
         */
        var pr4Parent: CardView = view.findViewById(R.id.pr4Parent)!!
        var pr4bIccon: ImageView = view.findViewById(R.id.pr4bIccon)!!
        var pr4bTitle: TextView = view.findViewById(R.id.pr4bTitle)!!
        var pr4bTime: TextView = view.findViewById(R.id.pr4bTime)!!
        var pr4Hard: ImageView = view.findViewById(R.id.pr4Hard)!!
        var pr4bStatusCheck: ImageView = view.findViewById(R.id.pr4bStatusCheck)!!
        var pr4bStatus: TextView = view.findViewById(R.id.pr4bStatus)!!


        override fun onClick(view: View?) {
            // The position is read at click time, so it follows the adapter's current layout
            // rather than the position at bind time.
            if (mClickListener != null) mClickListener!!.onItemClick(view!!, adapterPosition)
        }

        init {
            // The whole row is clickable, not only a child view.
            itemView.setOnClickListener(this)
        }
    }
}
