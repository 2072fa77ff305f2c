/*
 * Lists rows of twater from newest to oldest, reading each one straight from an open cursor on the
 * database it is given. Each row shows a time, a volume converted to the display unit and a delete
 * button. A date heading appears on the first row of each day. Deleting re-runs the query, redraws
 * every row and notifies the owner when the list becomes empty. mRowStates caches each position's
 * heading decision and is reset on every re-query.
 */
package taltelin.myogafat.classes.water

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import taltelin.myogafat.R
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.Utils

class WaterListAdapter(val context: Context, val sqlDB: SQLiteDatabase, val result: WaterListAdapterdResult)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter reopens this cursor on each re-query, while the owning activity closes it when
     * the adapter is dropped.
     */
    lateinit var cursor: Cursor
    val converter: Converter =  Converter(context)
    /**
     * Holds one slot per row: 0 means not yet computed, otherwise SECTIONED_STATE or
     * REGULAR_STATE.
     */
    private var mRowStates: IntArray = IntArray(1)
    private val SECTIONED_STATE = 1
    private val REGULAR_STATE = 2
    init {
        updateCursor()
    }

    interface WaterListAdapterdResult {
        fun result()
    }

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        var lwwDate: TextView = view.findViewById(R.id.lwwDate)!!
        var lwwVolume: TextView = view.findViewById(R.id.lwwVolume)!!
        var lwwDelete: ImageView = view.findViewById(R.id.lwwDelete)!!
        var lwwSeparator: TextView = view.findViewById(R.id.lwwSeparator)!!
    }

    /**
     * A delete shifts every later position, so the whole data set is reported as changed rather
     * than one item.
     */
    private fun deleteItem(id: Int) {
        MWater.delete(sqlDB, id)
        updateCursor()
        notifyDataSetChanged()
        if (itemCount == 0) result.result()
    }

    private fun updateCursor() {
        // Closes the previous cursor before replacing it, then resizes the cache because positions
        // may have changed.
        if (this::cursor.isInitialized) cursor.close()
        // Newest entries come first. The heading logic relies on rows of the same day being next
        // to each other in this order.
        cursor = sqlDB.rawQuery("select * from twater order by mdate desc", null)
        mRowStates = IntArray(cursor.count)
    }

    override fun getItemCount(): Int {
        return cursor.count
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as VH
        cursor.moveToPosition(position)
        val dt = Utils.getCalendarTime(cursor.getString(cursor.getColumnIndex("mdate")))
        h.lwwVolume.text = "${converter.getWaterValue(cursor.getFloat(cursor.getColumnIndex("mvolume"))).toString()} ${converter.getWaterUnit()}"
        h.lwwDate.text = DTFormatter.getT(dt!!)
        val id = cursor.getInt(cursor.getColumnIndex("_id"))
        h.lwwDelete.setOnClickListener { deleteItem(id) }
//separator
        val currentDay = cursor.getString(cursor.getColumnIndex("mdate")).substring(0,10)
        var showSeparator = true
        // A cached decision is reused when a row is bound again. Otherwise row 0 keeps its
        // heading, and any other row compares its day key with the previous row.
        when (mRowStates[position]) {
            SECTIONED_STATE -> showSeparator = true
            REGULAR_STATE -> showSeparator = false
            else -> {
                if (position != 0) {
                    cursor.moveToPosition(position-1)
                    val prevDay = cursor.getString(cursor.getColumnIndex("mdate")).substring(0,10)
                    showSeparator = currentDay != prevDay
                    // Moves back so the cursor points at the bound row again.
                    cursor.moveToPosition(position)
                }
                mRowStates[position] = if (showSeparator) SECTIONED_STATE else REGULAR_STATE
            }
        }
        // Holders are recycled, so visibility is set in both cases.
        h.lwwSeparator.visibility = if (!showSeparator) View.GONE else View.VISIBLE
        if (showSeparator)
            h.lwwSeparator.text = DTFormatter.getDM(dt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VH(LayoutInflater.from(context).inflate(R.layout.list_water, parent, false))
    }
}
