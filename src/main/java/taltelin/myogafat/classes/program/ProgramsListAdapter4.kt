/*
 * Loads workout programs from the SQLite tables tcomplex and tcomplextrain into a RecyclerView,
 * one card per program showing its name, icon, difficulty, day count and completion progress. The
 * constructor picks a query by MeType: BASIC keeps programs with cid up to 3 and PERSONAL keeps
 * those above 3. In both cases the active program sorts first, then the rest by cid. Rows become
 * PData entries in list, which onBindViewHolder reads by position to fill a ProgramVH. Pro status
 * and the active program id are read once at construction, so the adapter does not see later
 * changes to them.
 */
package taltelin.myogafat.classes.program

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.util.ArrayList
import java.util.Locale

import taltelin.myogafat.R
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.helpers.Blurer
import taltelin.myogafat.helpers.trainingprogressbar.RoundedProgress2

class ProgramsListAdapter4(private val mContext: Activity,  private val sqlDB : SQLiteDatabase,
                      type : MeType,
                     val result : ProgramsListAdapterResult?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once here; onBindViewHolder uses it to decide whether program 3 shows the lock and blur
     * overlay.
     */
    private val hasPro = Money.isProEnabled(mContext)
    /**
     * Used when binding to show the progress ring only on the active program's card.
     */
    private var activeProgramId: Int = Complex.getActiveComplex(mContext)

    private var clickListener: ItemClickListener? = null
    private var mClickListenerL : OnLongClickListener? = null

    /**
     * Replaced in full by the fill methods during init, so the list already holds data before the
     * RecyclerView first asks for items.
     */
    var list: List<PData> = ArrayList()

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        this.clickListener = itemClickListener
    }
    /**
     * Called after the settings icon's edit flow reports a result, so the host screen can reload.
     */
    interface ProgramsListAdapterResult{
        fun result()
    }
    enum class MeType {
        BASIC,
        PERSONAL
    }

    /**
     * The query runs synchronously on the thread that builds the adapter.
     */
    init {
        if(type == MeType.PERSONAL) {
            fillWithDataPersonal()
        }else{
            fillWithDataBasic()
        }
    }
    private fun fillWithDataBasic() {
        // The LEFT JOIN keeps programs with no tcomplextrain rows, and the CASE turns their NULL
        // counts into 0. A day counts as completed when cdonet is above 0. Ordering by activesort
        // desc puts the active program first: if cid 2 is active, the order is 2, 1, 3.
        val getAmount = "select t1._id as _id," +
                " cid," +
                " name," +
                " icon," +
                " payed," +
                " hard, " +
                "    case when totalDays IS NULL then 0 else totalDays end as totalDays," +
                "    case when totalDaysCompleted IS NULL then 0 else totalDaysCompleted end as totalDaysCompleted," +
                "    case when t1.cid = ${Complex.getActiveComplex(mContext)} then 1 else 0 end as activesort" +
                " from tcomplex t1 " +
                "left join (select ccid, count(*) as totalDays, sum(case when cdonet > 0 then 1 else 0 end) as totalDaysCompleted " +
                "from tcomplextrain group by ccid) t2 on t1.cid=t2.ccid where (deleted is null or deleted!=1) and cid<=3 order by activesort desc, cid"
        val cursor = sqlDB.rawQuery(getAmount, null)

        // Checking count before the loop keeps an empty result from reading columns on a cursor
        // with no rows.
        cursor.moveToFirst()
        val ll: MutableList<PData> = ArrayList()
        if (cursor.count > 0)
            while (!cursor.isAfterLast) {
                val cid = cursor.getInt(cursor.getColumnIndex("cid"))
                // Built-in programs take their display name from ComplexInfo by cid, not from the
                // name column.
                val name = ComplexInfo.getName(mContext, cursor.getInt(cursor.getColumnIndex("cid")))
                val totalDays = cursor.getInt(cursor.getColumnIndex("totalDays"))
                val totalDaysCompleted = cursor.getInt(cursor.getColumnIndex("totalDaysCompleted"))

                ll.add(
                    PData(cid,
                        name,
                        totalDays,
                        totalDaysCompleted
                    )
                )
                cursor.moveToNext()
            }
        cursor.close()
        list =ll
    }
    private fun fillWithDataPersonal() {
        // Same query as the basic one except for cid>3, so only user-made programs are returned.
        val getAmount = "select t1._id as _id," +
                " cid," +
                " name," +
                " icon," +
                " payed," +
                " hard, " +
                "    case when totalDays IS NULL then 0 else totalDays end as totalDays," +
                "    case when totalDaysCompleted IS NULL then 0 else totalDaysCompleted end as totalDaysCompleted," +
                "    case when t1.cid = ${Complex.getActiveComplex(mContext)} then 1 else 0 end as activesort" +
                " from tcomplex t1 " +
                "left join (select ccid, count(*) as totalDays, sum(case when cdonet > 0 then 1 else 0 end) as totalDaysCompleted " +
                "from tcomplextrain group by ccid) t2 on t1.cid=t2.ccid where (deleted is null or deleted!=1) and cid>3 order by activesort desc, cid"
        val cursor = sqlDB.rawQuery(getAmount, null)

        cursor.moveToFirst()
        val ll: MutableList<PData> = ArrayList()
        if (cursor.count > 0)
            while (!cursor.isAfterLast) {
                val cid = cursor.getInt(cursor.getColumnIndex("cid"))
                // User programs show the name stored in the row, unlike the built-in ones.
                val name = cursor.getString(cursor.getColumnIndex("name"))
                val totalDays = cursor.getInt(cursor.getColumnIndex("totalDays"))
                val totalDaysCompleted = cursor.getInt(cursor.getColumnIndex("totalDaysCompleted"))

                ll.add(
                    PData(cid,
                        name,
                        totalDays,
                        totalDaysCompleted
                    )
                )
                cursor.moveToNext()
            }
        cursor.close()
        list =ll
    }


    fun getCount(): Int {
        return list.size
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until list.size.
     */
    fun getItem(position : Int): PData {
        return list[position]
    }



    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(view: RecyclerView.ViewHolder, position: Int) {
        val holder = view as ProgramVH
        val data = list[position]
        val cid = data.cid
        // Stores the program id on the card's root layout, so other code can read which program a
        // view shows.
        holder.lcLL.tag = cid
        holder.lcHard.setImageResource(ComplexInfo.getHardLevelNewWhite(ComplexInfo.getHardByCid(cid)))
        holder.lcName.text = data.name
        // Only program 3 is gated. Without pro, both the lock icon and the blur overlay are shown.
        holder.lcLocked.visibility = if(cid == 3 && !hasPro) View.VISIBLE else View.GONE
        holder.lcBlurPro.visibility = if(cid == 3 && !hasPro) View.VISIBLE else View.GONE
        holder.lcActive.visibility  = if(activeProgramId != cid && cid>3) View.GONE else View.VISIBLE
        holder.lcActive.visibility = View.GONE
        if(cid <= 3) holder.lcActive.text = mContext.getString(R.string.pNamePrefix)
        // Only user programs (cid above 3) get the settings icon. The listener is set on each
        // bind, which replaces the one from a recycled card.
        if(cid>3){
            holder.lcSettings.visibility = View.VISIBLE
            holder.lcSettings.setOnClickListener { v->
                ComplexAdd.editProgram(mContext, cid, object : ComplexAdd.ComplexAddResult{
                    override fun result() {
                        result?.result()
                    }
                })
            }
        }else holder.lcSettings.visibility = View.GONE
        // Glide loads the icon asynchronously into the ImageView and handles request reuse when
        // the view is recycled.
        Glide.with(mContext).load(ComplexInfo.getHomeIcon(mContext, cid)).into(holder.lcIcon)
        holder.lcHard.visibility = if(cid>3) View.GONE else View.VISIBLE

        var totalDays = data.totalDays
        val totalDaysCompleted = data.totalDaysCompleted
        // Prevents division by zero for programs with no days. They get 0 completed out of 1,
        // which is 0%.
        if(totalDays==0) totalDays = 1
        // Truncates toward zero. For example, 3 completed of 8 days gives 300/8 = 37.5, shown as
        // 37.
        val total = (totalDaysCompleted*100f / totalDays).toInt()
        // The ring appears only when progress is above 0 and this card is the active program, so
        // inactive or unstarted programs hide it.
        holder.lcPr2L.visibility = if(total>0 && activeProgramId == cid) View.VISIBLE else View.GONE
        holder.lcPr2.setValue(total)
        // Checks the stored totalDays, not the local copy bumped to 1, so a program with no days
        // shows the empty text.
        if(data.totalDays>0){
            // Locale.US keeps the number in ASCII digits whatever the device locale is.
            holder.lcTrainCnt.text = String.format(Locale.US, "%d %s", data.totalDays, mContext.getString(R.string.days))
            holder.lcTrainCntIcon.visibility = View.VISIBLE
        }else{
            holder.lcTrainCntIcon.visibility = View.GONE
            holder.lcTrainCnt.text = mContext.getString(R.string.lcTrainCntEmpty)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing attachToRoot false lets RecyclerView attach the row itself, while still applying
        // the parent's layout params.
        val rootView = LayoutInflater.from(mContext).inflate(R.layout.list_complexes, parent, false)
        return ProgramVH(rootView)
    }
    /**
     * One row of the query: program id, display name, number of training days and how many of them
     * are completed.
     */
    class PData(val cid : Int,
                val name : String,
                val totalDays : Int,
                val totalDaysCompleted : Int)
    /**
     * Looks up all child views once when the holder is created. Each lookup uses !!, so inflating
     * a layout without one of these ids throws here.
     */
    inner class ProgramVH(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener, View.OnLongClickListener{
        var lcLL: ConstraintLayout = view.findViewById(R.id.lcLL)!!
        var lcTrainCnt: TextView = view.findViewById(R.id.lcTrainCnt)!!
        var lcTrainCntIcon: ImageView = view.findViewById(R.id.lcTrainCntIcon)!!
        var lcName: TextView = view.findViewById(R.id.lcName)!!
        var lcActive: TextView = view.findViewById(R.id.lcActive)!!
        var lcHard: ImageView = view.findViewById(R.id.lcHard)!!
        var lcSettings: ImageView = view.findViewById(R.id.lcSettings)!!
        var lcBlurPro: Blurer = view.findViewById(R.id.lcBlurPro)!!
        var lcIcon: ImageView = view.findViewById(R.id.lcIcon)!!
        var lcPr2: RoundedProgress2 = view.findViewById(R.id.lcPr2)!!
        var lcPr2L: FrameLayout = view.findViewById(R.id.lcPr2L)!!
        var lcLocked: ImageView = view.findViewById(R.id.lcLocked)!!

        init {
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }

        override fun onClick(view: View?) {
            // Passes bindingAdapterPosition, which can be RecyclerView.NO_POSITION if the holder
            // is no longer bound to an item.
            if (this@ProgramsListAdapter4.clickListener != null) this@ProgramsListAdapter4.clickListener!!.onItemClick(view!!, bindingAdapterPosition)
        }

        override fun onLongClick(v: View?): Boolean {
            // Always returns true, so a long press is consumed even when no listener is set or the
            // listener returns false.
            if (this@ProgramsListAdapter4.mClickListenerL != null) this@ProgramsListAdapter4.mClickListenerL!!.onLongClick(v!!)
            return true
        }

    }

    /**
     * The adapter ignores the Boolean this returns. onLongClick in ProgramVH always reports the
     * event as handled.
     */
    interface OnLongClickListener {
        fun onLongClick(view: View): Boolean
    }


}
