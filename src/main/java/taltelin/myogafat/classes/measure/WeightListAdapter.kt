/*
 * Fills each row of a history list from a cursor of measurement records, showing the weight, the
 * date, four body measurements, a photo marker, a trend arrow and a month header. getView moves
 * the shared cursor to the row and reads its columns. In two places it moves the cursor away, to
 * later rows for the comparison weight and to the row above for the month check, and then moves it
 * back, because later reads rely on that restoration. Month-header decisions are cached per
 * position, so each one is computed only once.
 */
package taltelin.myogafat.classes.measure

import android.content.Context
import android.database.Cursor
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.util.Calendar

import taltelin.myogafat.R
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.Utils

class WeightListAdapter(private val mContext: Context, private val mCursor: Cursor) : BaseAdapter() {
    // Cached per-row state: whether the row starts a new month section
    private val mRowStates = IntArray(count)
    /**
     * Assigned in the init block at the end of the class, after mRowStates has been initialised.
     */
    private val converter: Converter
    /**
     * Looks up every child view once and stores the holder in the view's tag, so recycled rows
     * reuse the lookups instead of calling findViewById again.
     */
    private fun getViewHolder(convertView: View): ViewHolderWeight {
        val viewHolder = ViewHolderWeight()
        viewHolder.listdate = convertView.findViewById(R.id.listdate)
        viewHolder.listweight = convertView.findViewById(R.id.listweight)
        viewHolder.lwChestL = convertView.findViewById(R.id.lwChestL)
        viewHolder.lwWaistL = convertView.findViewById(R.id.lwWaistL)
        viewHolder.lwHipsL = convertView.findViewById(R.id.lwHipsL)
        viewHolder.lwChest = convertView.findViewById(R.id.lwChest)
        viewHolder.lwLegsL = convertView.findViewById(R.id.lwLegsL)
        viewHolder.lwLegs = convertView.findViewById(R.id.lwLegs)
        viewHolder.lwWaist = convertView.findViewById(R.id.lwWaist)
        viewHolder.lwHips = convertView.findViewById(R.id.lwHips)
        viewHolder.lwMeasL = convertView.findViewById(R.id.lwMeasL)
        viewHolder.listWeightArrow = convertView.findViewById(R.id.listWeightArrow)
        viewHolder.lwSeparator = convertView.findViewById(R.id.lwSeparator)
        viewHolder.lwPhoto = convertView.findViewById(R.id.lwPhoto)
        convertView.tag = viewHolder
        return viewHolder
    }

    /**
     * A null or empty photo string counts as no photo.
     */
    private fun hasPhoto(photoStr:String?):Boolean{
        return photoStr != null && photoStr != ""
    }
    class ViewHolderWeight {
        var listdate: TextView? = null
        var listweight: TextView? = null
        var lwSeparator: TextView? = null
        var lwChestL: LinearLayout? = null
        var lwWaistL: LinearLayout? = null
        var lwHipsL: LinearLayout? = null
        var lwChest: TextView? = null
        var lwLegsL: LinearLayout? = null
        var lwLegs: TextView? = null
        var lwWaist: TextView? = null
        var lwHips: TextView? = null
        var lwMeasL: LinearLayout? = null
        var listWeightArrow: ImageView? = null
        var lwPhoto: ImageView? = null
    }

    override fun getCount(): Int {
        return mCursor.count
    }

    override fun getItem(position: Int): Any {
        return -1
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Scans the rows after currentPosition for the first weight above zero and returns 0 if none
     * is found. For example, from position 2 with weights 0, 0 and 71.5 at positions 3, 4 and 5,
     * it returns 71.5.
     */
    fun getPreviousWeight(currentPosition: Int): Float {
        var i = currentPosition + 1
        var result = 0f
        while (i < count) {
            mCursor.moveToPosition(i)
            val previousWeight = converter.getClearedValue(mCursor.getString(mCursor.getColumnIndex("weight")))
            if (previousWeight > 0) {
                result = previousWeight
                break
            }
            i++
        }
        // Restores the cursor because getView reads the current row's weight again right after
        // this call.
        mCursor.moveToPosition(currentPosition)
        return result
    }

    override fun getView(position: Int, convertView0: View?, parent: ViewGroup): View {
        var convertView = convertView0
        var viewHolder: ViewHolderWeight
        // Every column read below depends on the cursor being on this row.
        mCursor.moveToPosition(position)
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_history_measurements, parent, false)
            viewHolder = getViewHolder(convertView!!)
        } else viewHolder = convertView.tag as ViewHolderWeight
        // The row's _id is kept as the date view's tag, since getItem and getItemId return fixed
        // values for every position.
        viewHolder.listdate!!.setTag(mCursor.getInt(mCursor.getColumnIndex("_id")))
        val weight0 = Converter.getDoubleData(mCursor.getString(mCursor.getColumnIndex("weight")))
        // A weight of zero or below shows empty text. Otherwise the value is styled NumberHome2
        // and followed by a space and the weight unit suffix in SubTitle1.
        viewHolder.listweight!!.setText(if (weight0 <= 0) "" else {
            MUtils2.setSpan(mContext, converter.getValWe(weight0, false), R.style.NumberHome2, " " + converter.sufW, R.style.SubTitle1)
        })
        val mdate = Utils.getCalendarTime(mCursor.getString(mCursor.getColumnIndex("mdate")))
        viewHolder.listdate!!.setText(DTFormatter.getDMT(mdate))
        val gryd = Converter.getClearedValueOfInt(mCursor.getString(mCursor.getColumnIndex("gryd")))
        val talia = Converter.getClearedValueOfInt(mCursor.getString(mCursor.getColumnIndex("talia")))
        val biodra = Converter.getClearedValueOfInt(mCursor.getString(mCursor.getColumnIndex("bedra")))
        val legs = Converter.getClearedValueOfInt(mCursor.getString(mCursor.getColumnIndex("legs")))
        // Each measurement line is hidden when its value is not positive, but its text is still
        // set below.
        viewHolder.lwChestL!!.visibility = if (gryd > 0) View.VISIBLE else View.GONE
        viewHolder.lwWaistL!!.visibility = if (talia > 0) View.VISIBLE else View.GONE
        viewHolder.lwHipsL!!.visibility = if (biodra > 0) View.VISIBLE else View.GONE
        viewHolder.lwLegsL!!.visibility = if (legs > 0) View.VISIBLE else View.GONE
        viewHolder.lwChest!!.setText(MUtils2.setSpan(mContext, converter.getValueEmpty(gryd, false), R.style.NumberHome2, " " + converter.sufL, R.style.SubTitle1))
        viewHolder.lwWaist!!.setText(MUtils2.setSpan(mContext, converter.getValueEmpty(talia, false), R.style.NumberHome2, " " + converter.sufL, R.style.SubTitle1))
        viewHolder.lwHips!!.setText(MUtils2.setSpan(mContext, converter.getValueEmpty(biodra, false), R.style.NumberHome2, " " + converter.sufL, R.style.SubTitle1))
        viewHolder.lwLegs!!.setText(MUtils2.setSpan(mContext, converter.getValueEmpty(legs, false), R.style.NumberHome2, " " + converter.sufL, R.style.SubTitle1))
        // The whole measurement block is hidden only when all four values are zero or less.
        viewHolder.lwMeasL!!.visibility =
                if (gryd > 0 || talia > 0 || biodra > 0 || legs > 0)
                    View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the icon's space, so the rows stay aligned.
        if (hasPhoto(mCursor.getString(mCursor.getColumnIndex("photo")))) viewHolder.lwPhoto!!.visibility = View.VISIBLE
        else viewHolder.lwPhoto!!.visibility = View.INVISIBLE

        // A single month index that compares year and month together, with Calendar.MONTH counted
        // from 0. For example, March 2024 gives 2024*12+2 = 24290.
        val month = mdate[Calendar.YEAR] * 12 + mdate[Calendar.MONTH]
        val separatorState = mRowStates[position]
        val isSeparator: Boolean = when (separatorState) {
            REGULAR_STATE -> false
            SECTIONED_STATE -> true
            else -> if (position == 0) true else {
                // If the previous row's date cannot be parsed, prevMonth stays equal to month, so
                // no header is shown.
                mCursor.moveToPosition(position - 1)
                var prevMonth = month
                try {
                    val pDate = Utils.getCalendarTime(mCursor.getString(mCursor.getColumnIndex("mdate")))
                    prevMonth = pDate[Calendar.YEAR] * 12 + pDate[Calendar.MONTH]
                } catch (ignored: Exception) {
                }
                // Moves the cursor back so the weight reads further down use this row.
                mCursor.moveToPosition(position)
                // The year and month are compared together. Row 0 always gets a header.
                month != prevMonth
            }
        }
        // Caches the decision so scrolling back to this position skips the cursor moves.
        mRowStates[position] = if (isSeparator) SECTIONED_STATE else REGULAR_STATE

        // The last row has no following row to compare with, so its arrow is cleared.
        if (position + 1 < count) {
            val prevWeight = this.getPreviousWeight(position)
            val weightCurrent = converter.getClearedValue(mCursor.getString(mCursor.getColumnIndex("weight")))
            // For example, a comparison weight of 80 and a current weight of 78 give the down
            // arrow in bmiColor2. A current weight of 0 fails both tests and falls to the empty
            // case.
            if (prevWeight > weightCurrent && weightCurrent > 0){
                viewHolder.listWeightArrow!!.setImageResource(R.drawable.ic_arrow_bottom)
                viewHolder.listWeightArrow!!.setColorFilter(ContextCompat.getColor(mContext, R.color.bmiColor2), PorterDuff.Mode.SRC_IN)
            }
            else if (prevWeight < weightCurrent && prevWeight > 0){
                viewHolder.listWeightArrow!!.setImageResource(R.drawable.ic_arrow_up)
                viewHolder.listWeightArrow!!.setColorFilter(ContextCompat.getColor(mContext, R.color.red), PorterDuff.Mode.SRC_IN)
            }
            else{ viewHolder.listWeightArrow!!.setImageResource(R.drawable.empty)
                viewHolder.listWeightArrow!!.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN)}
        }
        else{
            viewHolder.listWeightArrow!!.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN)
            viewHolder.listWeightArrow!!.setImageResource(R.drawable.empty)
        }
        // The header text is set only when the header is visible.
        viewHolder.lwSeparator!!.visibility = if (isSeparator) View.VISIBLE else View.GONE

        if (isSeparator) viewHolder.lwSeparator!!.setText(DTFormatter.getMY(mdate))

        return convertView!!
    }

    companion object {
        /**
         * Distinct from 0, so an unset cache slot can be told apart from a computed one.
         */
        private const val SECTIONED_STATE = 1
        private const val REGULAR_STATE = 2
    }

    init {
        // The converter supplies the unit suffixes sufW and sufL and formats the values for
        // display.
        converter = Converter(mContext)
    }
}
