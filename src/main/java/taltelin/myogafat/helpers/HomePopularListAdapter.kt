/*
 * Shows two home-screen workouts that change with the number of days since the app was first
 * started, both drawn in one of two card layouts. When the adapter is built, awList picks a pair
 * of workout ids from a 14-day rotation. awViewType is then derived from the first id and chooses
 * both the layout in onCreateViewHolder and the branch in onBindViewHolder, so the two must stay
 * in agreement. Each bind builds an AddingWorkout for the row's id and fills the image, name,
 * time, difficulty icon and completion status. Taps are passed with the row's adapter position to
 * the listener given to setClickListener.
 */
package taltelin.myogafat.helpers

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import taltelin.myogafat.R
import taltelin.myogafat.classes.adding.AddingWorkout
import taltelin.myogafat.classes.program.ComplexInfo

class HomePopularListAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val awList = getListOfAWorkouts()
    /**
     * This must be declared after awList, because property initializers run in declaration order
     * and getViewAWType reads awList.
     */
    private val awViewType = getViewAWType()
    private var mClickListener: ItemClickListener? = null

    // Pair of workouts shown, rotating over a 14-day cycle
    private fun getListOfAWorkouts(): IntArray {
        // Example: after 15 days, 15 % 14 = 1 gives ids 18 and 16. A negative day count leaves a
        // negative remainder in Kotlin and falls through to the else pair.
        return when (Utils.daysPassedFromAppStart(mContext) % 14) {
            0 -> intArrayOf(17, 18)
            1 -> intArrayOf(18, 16)
            2 -> intArrayOf(4, 6)
            3 -> intArrayOf(1, 10)
            4 -> intArrayOf(2, 11)
            5 -> intArrayOf(3, 12)
            6 -> intArrayOf(7, 9)
            7 -> intArrayOf(16, 17)
            8 -> intArrayOf(5, 12)
            9 -> intArrayOf(6, 3)
            10 -> intArrayOf(8, 9)
            11 -> intArrayOf(2, 5)
            12 -> intArrayOf(4, 10)
            13 -> intArrayOf(12, 3)
            else -> intArrayOf(17, 18)
        }
    }


    /**
     * Only the first id is checked. This works because every pair in the rotation lies within a
     * single group, so the second id suits the same layout. For example, 18 gives 2, 7 gives 1 and
     * 4 gives 0.
     */
    private fun getViewAWType(): Int {
        return when (awList[0]) {
            16, 17, 18 -> 2
            7, 8, 9 -> 1
            else -> 0
        }
    }

    override fun getItemCount(): Int {
        // This is fixed at the length of awList, so awList[position] in onBindViewHolder is always
        // in range.
        return 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val aw = AddingWorkout(mContext, awList[position])
        // The cast in each branch relies on onCreateViewHolder having built the matching holder
        // from the same awViewType.
        when (awViewType) {
            0 -> {
                val holderW = holder as VH0
                holderW.pr5b1Hard.setImageResource(ComplexInfo.getHardLevelAW(aw.workoutHard).toInt())
                // RoundedCorners takes its radius in pixels, so the 16 dp value is passed through
                // Utils.dpToPx first.
                Glide.with(mContext).load(aw.image).apply(RequestOptions.bitmapTransform(RoundedCorners(Utils.dpToPx(16)))).into(holderW.pr5b1I)
                holderW.pr5b1T.text = aw.workoutName
                holderW.pr5b1Time.text = aw.timeWrite
                val completedTimes = aw.completedTimes
                val message: String
                // A count of 0 shows the not-completed text with a textLight2 tint on the check
                // icon. Any other count is formatted into pr_completed; for example, 3 fills the
                // string with 3 and the tint becomes colorOk.
                if (completedTimes == 0) {
                    message = mContext.getString(R.string.pr_not_completed)
                } else {
                    message = String.format(mContext.getString(R.string.pr_completed), completedTimes)
                }
                holderW.pr5b1Status.text = message
                // SRC_IN recolors only the icon's opaque pixels, so its shape is kept.
                holderW.pr5b1StatusCheck.setColorFilter(ContextCompat.getColor(mContext, if (completedTimes == 0) R.color.textLight2 else R.color.colorOk), PorterDuff.Mode.SRC_IN)
            }
            1 -> {
                // Types 1 and 2 share VH2. Type 1 writes the name into pr8T2 and hides pr8T, while
                // type 2 writes pr8T and leaves visibility as the layout sets it. A holder never
                // moves between the two branches, because the type is fixed for the adapter's
                // lifetime.
                val holderR = holder as VH2
                // aw.color is used as a drawable resource id for the card background.
                holderR.pr8Parent2.setBackground(ContextCompat.getDrawable(mContext, aw.color))
                holderR.pr8Hard.setImageResource(ComplexInfo.getHardLevelAW(aw.workoutHard).toInt())
                Glide.with(mContext).load(aw.image).into(holderR.pr8I)
                holderR.pr8T2.setText(aw.workoutName)
                holderR.pr8T2.setVisibility(View.VISIBLE)
                holderR.pr8T.setVisibility(View.GONE)
                holderR.pr8Time.text = aw.timeWrite
                val completedTimes = aw.completedTimes
                val msg: String
                if (completedTimes == 0) {
                    msg = mContext.getString(R.string.pr_not_completed)
                } else {
                    msg = String.format(mContext.getString(R.string.pr_completed), completedTimes)
                }
                holderR.pr8Status.text = msg
                holderR.pr8StatusCheck.setColorFilter(ContextCompat.getColor(mContext, if (completedTimes == 0) R.color.textLight2 else R.color.colorOk), PorterDuff.Mode.SRC_IN)
            }
            2 -> {
                val holderR2 = holder as VH2
                holderR2.pr8Parent2.background = ContextCompat.getDrawable(mContext, aw.color)
                holderR2.pr8Hard.setImageResource(ComplexInfo.getHardLevelAW(aw.workoutHard).toInt())
                Glide.with(mContext).load(aw.image).into(holderR2.pr8I)
                holderR2.pr8T.text = aw.workoutName
                holderR2.pr8Time.text = aw.timeWrite
                val completedTimes = aw.completedTimes
                val msg: String
                msg = if (completedTimes == 0) {
                    mContext.getString(R.string.pr_not_completed)
                } else {
                    String.format(mContext.getString(R.string.pr_completed), completedTimes)
                }
                holderR2.pr8Status.text = msg
                holderR2.pr8StatusCheck.setColorFilter(ContextCompat.getColor(mContext, if (completedTimes == 0) R.color.textLight2 else R.color.colorOk), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType argument is not consulted, so every row gets the layout picked by
        // awViewType.
        return when (awViewType) {
            1 -> { //R.layout.main_programs_relax_item2, pr8
                val view = LayoutInflater.from(mContext).inflate(R.layout.main_programs_relax_item2, parent, false)
                VH2(view)
            }
            2 -> { //R.layout.main_programs_relax_item2, pr8
                val view = LayoutInflater.from(mContext).inflate(R.layout.main_programs_relax_item2, parent, false)
                VH2(view)
            }
            else -> { //(0) R.layout.main_programs_abs_item2
                val view = LayoutInflater.from(mContext).inflate(R.layout.main_programs_abs_item2, parent, false)
                VH0(view)
            }
        }
    }

    inner class VH0(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var pr5b1I: ImageView = itemView.findViewById(R.id.pr5b2I)!!
        var pr5b1T: TextView = itemView.findViewById(R.id.pr5b2T)!!
        var pr5b1Time: TextView = itemView.findViewById(R.id.pr5b2Time)!!
        var pr5b1Hard: ImageView = itemView.findViewById(R.id.pr5b2Hard)!!
        var pr5b1StatusCheck: ImageView = itemView.findViewById(R.id.pr5b2StatusCheck)!!
        var pr5b1Status: TextView = itemView.findViewById(R.id.pr5b2Status)!!

        override fun onClick(view: View?) {
            // bindingAdapterPosition is read at tap time and passed on unchanged. RecyclerView
            // gives NO_POSITION (-1) for a holder that is no longer bound.
            if (mClickListener != null) mClickListener!!.onItemClick(view!!, bindingAdapterPosition)
        }

        init {
            // Registering once at creation lets a recycled holder keep its listener, because the
            // position is looked up on each click and not captured.
            itemView.setOnClickListener(this)
        }
    }

    inner class VH2(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var pr8Parent2: ConstraintLayout = itemView.findViewById(R.id.pr8Parent2)!!
        var pr8I: ImageView = itemView.findViewById(R.id.pr8I)!!
        var pr8T: TextView = itemView.findViewById(R.id.pr8T)!!
        var pr8T2:TextView = itemView.findViewById(R.id.pr8T2)!!
        var pr8Time: TextView = itemView.findViewById(R.id.pr8Time)!!
        var pr8Hard: ImageView = itemView.findViewById(R.id.pr8Hard)!!
        var pr8StatusCheck: ImageView = itemView.findViewById(R.id.pr8StatusCheck)!!
        var pr8Status: TextView = itemView.findViewById(R.id.pr8Status)!!

        override fun onClick(view: View?) {
            // Same forwarding as VH0, with the position read at tap time.
            if (mClickListener != null) mClickListener!!.onItemClick(view!!, bindingAdapterPosition)
        }

        init {
            itemView.setOnClickListener(this)
        }
    }

    /**
     * This can be called at any time, and passing null stops taps from being forwarded.
     */
    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

     /**
      * The position is 0 or 1, so a receiver can index awList with it to find the workout id that
      * was tapped.
      */
     interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
} //class HomePopularListAdapter
