/*
 * Shows a list of workout ids as rows, and forwards row clicks to a listener that the caller
 * registers. Each bind builds an AddingWorkout from the row's id to fill the name, difficulty
 * image, formatted time and icon. Without pro, every row after the first shows a lock icon instead
 * of its own. Clicks pass the row position to the listener set with setClickListener, and they are
 * ignored while none is set.
 */
package taltelin.myogafat.classes.adding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import taltelin.myogafat.R
import taltelin.myogafat.classes.Money
import taltelin.myogafat.classes.program.ComplexInfo
import taltelin.myogafat.helpers.Utils

class AddingWorkoutListAdapter(val mContext: Context, val data: List<Int>) : RecyclerView.Adapter<AddingWorkoutListAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    private var mClickListener: ItemClickListener? = null

    /**
     * Read once when the adapter is built, so rows keep the old lock state if pro status changes
     * until a new adapter is created.
     */
    private val hasPro = Money.isProEnabled(mContext)
    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddingWorkoutListAdapter.ViewHolder {
        val view = inflater.inflate(R.layout.list_select_adding_workout, parent, false)
        return ViewHolder(view)
    }

    // binds the data to the views in each row
    override fun onBindViewHolder(holder: AddingWorkoutListAdapter.ViewHolder, position: Int) {
        // A new AddingWorkout is built on every bind from the id, and nothing is cached between
        // scrolls.
        val aw = AddingWorkout(mContext, data[position])
        holder.lsaHard!!.setImageResource(ComplexInfo.getHardLevelNew(aw.workoutHard))
        holder.lsaName!!.text = aw.workoutName
        holder.lsaTime!!.text = Utils.getTimeWrite(aw.time)
        // For example, without pro, position 0 shows its workout icon while positions 1, 2 and so
        // on show the lock. The dialog's click handler uses the same position rule.
        holder.lsaIcon!!.setImageResource(if (!hasPro && position>0) R.drawable.ic_lock2 else AddingWorkout.getIcon(aw.workout_id))
    }

    // total number of rows
    override fun getItemCount(): Int {
        return data.size
    }


    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        /**
         * The views are nullable, but binding dereferences them with !!, so a layout missing one
         * of these ids fails when a row is bound.
         */
        var lsaIcon: ImageView? = view.findViewById(R.id.lsaIcon)
        var lsaName: TextView? = view.findViewById(R.id.lsaName)
        var lsaHard: ImageView? = view.findViewById(R.id.lsaHard)
        var lsaTime: TextView? = view.findViewById(R.id.lsaTime)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            mClickListener?.onItemClick(view, adapterPosition)
        }
    }
    // allows clicks events to be caught
    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }
    // implemented to respond to clicks
    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
