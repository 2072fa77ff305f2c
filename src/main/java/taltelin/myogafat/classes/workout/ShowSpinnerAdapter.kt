/*
 * Turns a workout's exercise ids into horizontal cards, each showing its work time, the shared
 * rest time, an image or video slot and a "next" marker. Ids up to ExerciseData.EXERCISES_COUNT
 * are looked up in the eVideoOrImg resource array, while larger ids are loaded through MActivity
 * and its photos2 value. Taps go from the view holder to the listener given to setClickListener,
 * which receives the bound position.
 */
package taltelin.myogafat.classes.workout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.PlayerView
import java.util.Locale
import taltelin.myogafat.R
import taltelin.myogafat.classes.exercises.ExerciseData
import taltelin.myogafat.classes.exercises.MActivity

class ShowSpinnerAdapter(
    val context: Context,
    val exercises: MutableList<Int>,
    val tRest: Int, val tReady: Int,
    val timeDo: MutableList<Int>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private var clickListener: ItemClickListener? = null
    /**
     * This is the unit suffix appended to both the work time and the rest time.
     */
    var sec: String = context.resources.getString(R.string.ShowSpinnerSec)
    var exerciseVideoOrImg: IntArray = context.resources.getIntArray(R.array.eVideoOrImg)

    // total number of cells
    override fun getItemCount(): Int {
        return exercises.size
    }

    /**
     * Returns the exercise id at a list position and throws for an index outside the list.
     */
    fun getItem(id: Int): Int {
        return exercises[id]
    }

    override fun onBindViewHolder(holder0: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SsaVH.
        val holder = holder0 as SsaVH
        // A zero work time removes its label with GONE, but a zero rest uses INVISIBLE, so the
        // rest label still takes up its space.
        holder.sspT1.visibility = if (timeDo[position]==0) View.GONE else View.VISIBLE
        holder.sspT2.visibility = if (tRest==0) View.INVISIBLE else View.VISIBLE
        // Locale.US keeps the number in ASCII digits whatever the device locale.
        holder.sspT1.text = String.format(Locale.US,"%d %s", timeDo[position], sec)
        holder.sspT2.text = String.format(Locale.US,"%d %s", tRest, sec)
        val p = exercises[position]
        if(p<= ExerciseData.EXERCISES_COUNT) {
            // out-of-range ids fall back to the first entry of the video/image table
            val index = if (1 <= p && p <= ExerciseData.EXERCISES_COUNT) p else 1
            // A table value of 0 shows the PlayerView slot instead of the image, and no player is
            // attached here.
            if (exerciseVideoOrImg[index - 1] == 0) {
                holder.sspI1.visibility = View.GONE
                holder.vsVideo.visibility = View.VISIBLE
            } else {
                holder.sspI1.visibility = View.VISIBLE
                holder.vsVideo.visibility = View.GONE
                Glide.with(context).load(ExerciseData.getIcon(context, p)).into(holder.sspI1)
            }
        } else{
                holder.sspI1.visibility = View.VISIBLE
                holder.vsVideo.visibility = View.GONE
                val mActivity = MActivity(context, p)
                // A null or empty photos2 falls back to the exercise_nd drawable.
                if (mActivity.photos2 != null && mActivity.photos2 != "") {
                    Glide.with(context).load(mActivity.photos2).into(holder.sspI1)
                } else {
                    holder.sspI1.setImageResource(R.drawable.exercise_nd)
                }
            }
            // Only the last card hides the marker; for example, with 5 items, position 4 gets
            // GONE.
            holder.ssNext.visibility = if (position==itemCount - 1) View.GONE else View.VISIBLE
    }

    // inflates the cell layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SsaVH {
        val view = mInflater.inflate(R.layout.view_show_spinner, parent, false)
        return SsaVH(view)
    }

    // stores and recycles views as they are scrolled off screen
    inner class SsaVH(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var sspT1: TextView = itemView.findViewById(R.id.vsTime)!!
        var sspT2: TextView = itemView.findViewById(R.id.vsRest)!!
        var sspI1: ImageView = itemView.findViewById(R.id.vsImg)!!
        var ssNext: LinearLayout = itemView.findViewById(R.id.vsNextL)!!
        var vsVideo: PlayerView = itemView.findViewById(R.id.vsVideo)!!

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
            // removed or updated.
            clickListener?.onItemClick(view, bindingAdapterPosition)
        }
    }


    fun setClickListener(itemClickListener: ItemClickListener) {
        this.clickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

}
