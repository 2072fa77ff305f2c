/*
 * Shows a program's workouts in a RecyclerView, one row per cursor row, and can add one extra row
 * at the end. That row is a "new workout" row when isCreated is true. Otherwise it is a "next
 * program" row, shown only for program ids 1 and 2. getItemViewType compares the position with
 * cursor.count to pick type 0, 1 or 2, and onCreateViewHolder and onBindViewHolder switch on that
 * same number. The cursor's position is shared state: both onBindViewHolder and getWorkoutId move
 * it. Clicks from all three row kinds go to the one ItemClickListener.
 */
package taltelin.myogafat.classes.program

import android.content.Context
import android.database.Cursor
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import java.util.Locale
import taltelin.myogafat.R
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.classes.training.Workout
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.Utils

/**
 * The cursor must have the columns _id, tready, tdo, trest, act_ids, hard and mdate. activeWorkout
 * is compared against _id to decide which row is marked active.
 */
class ProgramViewRV(
    private val mContext: Context,
    val cursor: Cursor,
    var activeWorkout: Int,
    val programId: Int,
    val isCreated: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is read once at construction, so the adapter keeps the value it had then.
     */
    private val hasPro:Boolean = Money.isProEnabled(mContext)
    val selected: MutableList<Int> = mutableListOf()
    private var mClickListener: ItemClickListener? = null
    var hasNextProgram = false

    init {
        // Only programs 1 and 2 get a trailing row; it binds program programId + 1.
        if(programId == 1 || programId == 2) hasNextProgram = true
    }
    /**
     * Types are 0 for a workout, 1 for "new workout" and 2 for "next program". For example, with
     * cursor.count = 5 and isCreated, positions 0–4 are type 0 and position 5 is type 1. With
     * programId = 1 and not created, position 5 is type 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if(isCreated){
            if(position>= cursor.count){
                1
            }else{
                0
            }
        }else{
            if(position>= cursor.count && hasNextProgram){
                2
            }else{
                0
            }
        }

    }

    /**
     * This must agree with getItemViewType: there is one extra slot when isCreated or
     * hasNextProgram, otherwise only the cursor rows.
     */
    override fun getItemCount() = if(isCreated) {
        cursor.count + 1
    } else {
        if(hasNextProgram)
            cursor.count + 1
        else cursor.count
    }
    /**
     * Returns -1 when the cursor cannot move there, such as the trailing row at position ==
     * cursor.count. On success the cursor is left at that position.
     */
    fun getWorkoutId(position:Int):Int{
        return if(cursor.moveToPosition(position)){
            cursor.getInt(cursor.getColumnIndex("_id"))
        }else -1
    }

    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val el: EListVH = holder as EListVH
                // The result is not checked, because type 0 is only returned for positions below
                // cursor.count.
                cursor.moveToPosition(position)
                val workoutId = cursor.getInt(cursor.getColumnIndex("_id"))
                // The row's time, calorie range and exercise count all come from this Workout,
                // which is built from the current cursor row.
                val workout = Workout(mContext, cursor.getInt(cursor.getColumnIndex("tready"))
                    , cursor.getInt(cursor.getColumnIndex("tdo"))
                    , cursor.getInt(cursor.getColumnIndex("trest")), 1
                    , cursor.getString(cursor.getColumnIndex("act_ids"))
                ).apply {
                    hard = cursor.getInt(cursor.getColumnIndex("hard"))
                }
                // The day label is 1-based, so position 0 shows as "Day 1". Locale.US fixes how
                // the number is formatted.
                el.lvpDay.text = String.format(Locale.US,"%s %d", mContext.getString(R.string.day), position + 1)
                el.lvpTime.text = DTFormatter.getLength(mContext, workout.workoutTime, false)
                el.lvpKcal.text = "${workout.caloryRange} ${mContext.getString(R.string.d_calory)}"
                el.lvpExer.text = workout.exerIds.size.toString()
                // A new ComplexManager is made on every bind. Whether the row is open depends on
                // hasPro, its flag, programId and this workout's id.
                if (Money.isWorkoutOpened(hasPro,ComplexManager(mContext).isWorkoutsOpened(), programId, workoutId)) {
                    el.lvpHard.setImageResource(ComplexInfo.getHardLevelAW(workout.hard))
                    el.lvpHard.visibility = View.VISIBLE
                    el.lvpLock.visibility = View.GONE
                    // A null date is treated as empty. A non-empty mdate means a date is stored
                    // for this workout.
                    val mdate = cursor.getString(cursor.getColumnIndex("mdate")) ?: ""
                    // The branches are checked in order. A date plus not active means Completed. A
                    // date plus active means Active with the date shown. Active with no date means
                    // Active with the date hidden. Anything else is Regular.
                    if (mdate != "" && workoutId != activeWorkout) {
                        //Completed
                        el.lvpView.visibility = View.VISIBLE
                        el.lvpStatus.text = mContext.getString(R.string.lvpStatusCompleted)
                        el.lvpStatus.visibility = View.VISIBLE
                        el.lvpStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        el.lvpStatus.background = ContextCompat.getDrawable(mContext, R.drawable.workout_status_completed)
                        el.lvpDate.visibility = View.VISIBLE
                        val calendar = Utils.getCalendar(mdate)
                        el.lvpDate.text = DTFormatter.getDM(calendar)
                        // Only this branch adds strike-through, and every other branch clears it
                        // with "and inv()". Holders are recycled, so a row that was once Completed
                        // would otherwise keep the line.
                        el.lvpDay.paintFlags = el.lvpDay.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else if (mdate != "" && workoutId == activeWorkout) {
                        //Active
                        el.lvpView.visibility = View.VISIBLE
                        el.lvpStatus.text = mContext.getString(R.string.lvpStatusActive_tv)
                        el.lvpStatus.visibility = View.VISIBLE
                        el.lvpStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        el.lvpStatus.background = ContextCompat.getDrawable(mContext, R.drawable.workout_status_active)
                        el.lvpDate.visibility = View.VISIBLE
                        val calendar = Utils.getCalendar(mdate)
                        el.lvpDate.text = DTFormatter.getDM(calendar)
                        el.lvpDay.paintFlags = el.lvpDay.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    } else if (workoutId == activeWorkout) {
                        //Active
                        el.lvpView.visibility = View.VISIBLE
                        el.lvpStatus.text = mContext.getString(R.string.lvpStatusActive_tv)
                        el.lvpStatus.visibility = View.VISIBLE
                        el.lvpStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        el.lvpStatus.background = ContextCompat.getDrawable(mContext, R.drawable.workout_status_active)
                        el.lvpDate.visibility = View.GONE
                        el.lvpDay.paintFlags = el.lvpDay.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    } else {
                        //Regular
                        el.lvpView.visibility = View.VISIBLE
                        el.lvpStatus.visibility = View.GONE
                        el.lvpDate.visibility = View.GONE
                        el.lvpDay.paintFlags = el.lvpDay.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    }
                } else {
                    //Locked
                    el.lvpHard.visibility = View.GONE
                    el.lvpLock.visibility = View.VISIBLE
                    el.lvpStatus.text = mContext.getString(R.string.lvpStatusLocked)
                    el.lvpStatus.visibility = View.VISIBLE
                    el.lvpStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    el.lvpStatus.background = ContextCompat.getDrawable(mContext, R.drawable.workout_status_locked)
                    // INVISIBLE hides the icon but keeps its space, so locked rows keep the same
                    // layout width.
                    el.lvpView.visibility = View.INVISIBLE
                    el.lvpDate.visibility = View.GONE
                    el.lvpDay.paintFlags = el.lvpDay.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
            }
            // The "new workout" row has no data to bind; its layout is static.
            1->{}
            2->{
                val el: NextProgramVH = holder as NextProgramVH
                // The name shown is that of the following program id. For example, programId 2
                // shows Complex 3.
                val complex = Complex(mContext, programId +1)
                el.lvpnextName.text = complex.name
            }
        }
    }

    /**
     * Any type other than 1 or 2 gets the workout row layout, which matches type 0 from
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            1->{
                val view =
                    LayoutInflater.from(mContext).inflate(R.layout.list_program_viewer_new, parent, false)
                NewWorkoutVH(view)
            }
            2->{
                val view =
                    LayoutInflater.from(mContext).inflate(R.layout.list_program_viewer_next, parent, false)
                NextProgramVH(view)
            }
            else->{
                val view =
                    LayoutInflater.from(mContext).inflate(R.layout.list_program_viewer, parent, false)
                EListVH(view)
            }
        }

    }

    /**
     * The listener receives the clicked row view and its adapter position. Callers use
     * getItemViewType or getWorkoutId to tell the rows apart.
     */
    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    inner class EListVH(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val lvpDay: TextView = view.findViewById(R.id.lvpDay)!!
        val lvpStatus: TextView = view.findViewById(R.id.lvpStatus)!!
        val lvpHard: ImageView = view.findViewById(R.id.lvpHard)!!
        val lvpLock: ImageView = view.findViewById(R.id.lvpLock)!!
        val lvpView: ImageView = view.findViewById(R.id.lvpView)!!
        val lvpTime: Chip = view.findViewById(R.id.lvpTime)!!
        val lvpExer: Chip = view.findViewById(R.id.lvpExer)!!
        val lvpKcal: Chip = view.findViewById(R.id.lvpKcal)!!
        val lvpDate: Chip = view.findViewById(R.id.lvpDate)!!
        /**
         * The position is read at click time, so it reflects where the row is now rather than
         * where it was at bind.
         */
        override fun onClick(view: View) {
            if (mClickListener != null) {
                mClickListener!!.onItemClick(view, bindingAdapterPosition)
            }
        }

        init {
            // The whole row is the click target. mClickListener is looked up on each click, so
            // calling setClickListener after holders exist still takes effect.
            itemView.setOnClickListener(this)
        }
    }
    /**
     * This holds no child views; the row only forwards clicks.
     */
    inner class NewWorkoutVH(view: View): RecyclerView.ViewHolder(view), View.OnClickListener{
        override fun onClick(view: View) {
            if (mClickListener != null) {
                mClickListener!!.onItemClick(view, bindingAdapterPosition)
            }
        }
        init {
            itemView.setOnClickListener(this)
        }
    }
    /**
     * The name is filled in by onBindViewHolder from Complex(programId + 1).
     */
    inner class NextProgramVH(view: View): RecyclerView.ViewHolder(view), View.OnClickListener{
        val lvpnextName: TextView = view.findViewById(R.id.lvpnextName)!!
        override fun onClick(view: View) {
            if (mClickListener != null) {
                mClickListener!!.onItemClick(view, bindingAdapterPosition)
            }
        }
        init {
            itemView.setOnClickListener(this)
        }
    }
}
