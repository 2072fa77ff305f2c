/*
 * Shows a list of programs read from a cursor in a RecyclerView, with one native ad row at adapter
 * position 1 and one extra row after the last program. getItemViewType picks the row kind from the
 * position, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it,
 * mapping adapter positions back to cursor rows through getPosition. Each program bind moves the
 * shared cursor, while the active program id and pro status are read once when the adapter is
 * built. Clicks and long clicks are forwarded to listeners set through setClickListener and
 * setLongClickListener.
 */
package taltelin.myogafat.classes.program

import android.content.Context
import android.database.Cursor
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.appodeal.ads.native_ad.views.NativeAdViewNewsFeed
import com.bumptech.glide.Glide

import java.util.Locale

import taltelin.myogafat.R
import taltelin.myogafat.classes.Ads
import taltelin.myogafat.classes.Money

class ProgramsListAdapter2(private val mContext: Context, private val mCursor: Cursor) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only once here, so bound rows keep showing this active id and pro state until a new
     * adapter is built.
     */
    private val activeProgramId: Int = Complex.getActiveComplex(mContext)
    private val hasPro: Boolean = Money.isProEnabled(mContext)
    private var mClickListener: ItemClickListener? = null
    private var mClickListenerL: OnLongClickListener? = null

    // position 1 is taken by the ad row, so later positions shift back by one
    private fun getPosition(positionOld : Int): Int {
        // With 3 cursor rows, adapter positions 0, 2 and 3 map to cursor rows 0, 1 and 2; position
        // 1 never reaches here because it is bound as the ad row.
        if(positionOld > 1){
            return positionOld - 1
        }
        return positionOld
    }
    // total number of cells
    override fun getItemCount(): Int {
        // The two extra cells are the ad row and the trailing row, so 3 cursor rows give 5 items.
        return mCursor.count + 2
    }
    override fun getItemViewType(position: Int): Int {
        // Type 3 is the ad at position 1, type 2 the last position and type 1 every program row;
        // with 3 cursor rows, position 4 is type 2.
        return when (position) {
            1 -> 3
            mCursor.count + 1 -> 2
            else -> 1
        }
    }

    // binds the data to the views in each cell
    override fun onBindViewHolder(view: RecyclerView.ViewHolder, position0: Int) {
        when (view.itemViewType) {
            1 -> {
                val holder = view as ProgramVH
                // Moves the shared cursor, and all column reads below depend on this position.
                mCursor.moveToPosition(getPosition(position0))
                val cId = mCursor.getInt(mCursor.getColumnIndex("cid"))
                // The row layout carries the program id as its tag.
                holder.lcLL.tag = cId
                holder.lcLL.setBackgroundColor(ContextCompat.getColor(mContext, ComplexInfo.getBGColor(cId)))
                val hardLevel = ComplexInfo.getHardLevelNew(mCursor.getInt(mCursor.getColumnIndex("hard")))
                holder.lcHard.setImageResource(hardLevel)
                // Ids up to 3 take their name from ComplexInfo.getName, while higher ids use the
                // cursor's name column.
                holder.lcName.text = if (cId <= 3) ComplexInfo.getName(mContext, cId) else mCursor.getString(
                    mCursor.getColumnIndex("name")
                )
                // The lock shows only for program 3 when pro is not enabled.
                holder.lcLocked.visibility = if (cId == 3 && !hasPro) View.VISIBLE else View.INVISIBLE
                holder.lcActive.visibility = if (activeProgramId == cId) View.VISIBLE else View.GONE
                holder.lcActiveIcon.visibility = if (activeProgramId == cId) View.VISIBLE else View.GONE
                Glide.with(mContext).load(taltelin.myogafat.classes.ComplexInfo.getListIconById(cId)).into(holder.lcIcon)

                val done = mCursor.getInt(mCursor.getColumnIndex("totalDaysCompleted"))
                val total = mCursor.getInt(mCursor.getColumnIndex("totalDays"))
                holder.lcTrainCnt.text = String.format(Locale.US, "%s: %d", mContext.getString(R.string.avcDays), total)
                // Done 3 of total 12 prints 25%, and a total of 0 is divided as 1 so the percent
                // stays 0 instead of dividing by zero.
                holder.lcDone.text = String.format(
                    Locale.US,
                    "%s: %d/%d (%.0f%%)",
                    mContext.getString(R.string.completed),
                    done,
                    total,
                    done * 100f / ( if(total == 0) 1 else total)
                )
                // Max is set before progress because ProgressBar clamps progress to the current
                // max.
                holder.lcProgress.max = total
                holder.lcProgress.progress = done

            }
            2 -> {
                val newHolder = view as ProgramNewVH
                // The icon shows only when the cursor has more rows than
                // ComplexInfo.PROGRAMS_COUNT and pro is not enabled.
                newHolder.lcfIcon.visibility = if (mCursor.count > ComplexInfo.PROGRAMS_COUNT && !hasPro) View.VISIBLE else View.GONE
            }
            3 -> {
                val adHolder = view as AdsVH
                // Holders are recycled, so both branches reset visibility and size: a 0 by 0
                // layout keeps a hidden ad row from taking space, and a later bind that shows an
                // ad restores full width and wrapped height.
                if(Ads.showNativeAds(mContext, adHolder.fhAds1)){
                    Log.d("sosa", "income")
                    (view.itemView).visibility = View.VISIBLE
                    (view.itemView).layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                } else {
                    Log.d("sosa", "no income")
                    (view.itemView).visibility = View.GONE
                    (view.itemView).layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }
        }
    }

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch inflates the trailing row for type 2 and for any other type.
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.list_complexes, parent, false)
                ProgramVH(view)
            }
            3 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.native_ad_no_divider, parent, false)
                AdsVH(view)
            }
            else -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.list_complexes_new, parent, false)
                ProgramNewVH(view)
            }
        }
    }

    inner class ProgramVH(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener, View.OnLongClickListener {
        var lcLL: RelativeLayout = view.findViewById(R.id.lcLL)!!
        var lcDone: TextView = view.findViewById(R.id.lcDone)!!
        var lcTrainCnt: TextView = view.findViewById(R.id.lcTrainCnt)!!
        var lcName: TextView = view.findViewById(R.id.lcName)!!
        var lcActive: TextView = view.findViewById(R.id.lcActive)!!
        var lcActiveIcon: ImageView = view.findViewById(R.id.lcActiveIcon)!!
        var lcHard: ImageView = view.findViewById(R.id.lcHard)!!
        var lcIcon: ImageView = view.findViewById(R.id.lcIcon)!!
        var lcLocked: ImageView = view.findViewById(R.id.lcLocked)!!
        var lcProgress: ProgressBar = view.findViewById(R.id.lcProgress)!!
        override fun onClick(view: View) {
            // adapterPosition counts the ad row, so it is not the cursor row; positions after 1
            // are one higher than the cursor index.
            if (mClickListener != null) mClickListener!!.onItemClick(view, adapterPosition)
        }

        override fun onLongClick(v: View): Boolean {
            if (mClickListenerL != null) mClickListenerL!!.onLongClick(v)
            // Always consumes the long click, even when no listener is set or the listener returns
            // false.
            return true
        }

        init {
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }
    }
    inner class ProgramNewVH(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        var lcfIcon: ImageView = view.findViewById(R.id.lcfIcon)!!
        override fun onClick(view: View) {
            if (mClickListener != null) mClickListener!!.onItemClick(view, adapterPosition)
        }

        init {
            itemView.setOnClickListener(this)
        }
    }
    /**
     * Only holds the ad view; ad rows have no click handling.
     */
    inner class AdsVH(view: View) : RecyclerView.ViewHolder(view) {
        var fhAds1: NativeAdViewNewsFeed = view.findViewById(R.id.fhAds1)!!
    }
    // allows clicks events to be caught
    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }
    // allows clicks events to be caught
    fun setLongClickListener(itemClickListener: OnLongClickListener?) {
        mClickListenerL = itemClickListener
    }
    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
    /**
     * ProgramVH ignores the Boolean this returns.
     */
    interface OnLongClickListener {
        fun onLongClick(view: View) :Boolean
    }
}
