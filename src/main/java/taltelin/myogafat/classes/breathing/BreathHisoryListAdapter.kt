/*
 * Binds each row of a breathing-history cursor to a list_history_breathing item, showing the
 * program name, date, cycles, length and difficulty. A row that begins a new calendar month also
 * shows a month-year separator. Whether a row needs a separator is worked out once per position by
 * comparing it with the previous cursor row, and the result is cached in mRowStates. getView
 * shares the cursor: it moves to the row, may step back one row, and returns before reading the
 * separator date.
 */
package taltelin.myogafat.classes.breathing

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import java.util.Calendar
import java.util.Locale
import taltelin.myogafat.R
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.Utils

class BreathHisoryListAdapter(
    private val mContext: Context,
    private val mCursor: Cursor
) :
    BaseAdapter() {
    /**
     * The array is sized from the row count at construction time. Its entries start at 0, which
     * matches neither state constant and therefore means "not yet computed". A position beyond
     * that count would fall outside the array.
     */
    private val mRowStates: IntArray = IntArray(count)

    override fun getCount(): Int = mCursor.count

    /**
     * This returns the position itself rather than any cursor data.
     */
    override fun getItem(position: Int): Any = position

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The views are looked up once per inflated item and kept in the tag, so recycled items skip
     * findViewById.
     */
    private fun getViewHolder(view: View): ViewHolderSports {
        val mHolder = ViewHolderSports()
        mHolder.lhbSeparator = view.findViewById(R.id.lhbSeparator)
        mHolder.lhbName = view.findViewById(R.id.lhbName)
        mHolder.lhbDate = view.findViewById(R.id.lhbDate)
        mHolder.lhbTimeD = view.findViewById(R.id.lhbTimeD)
        mHolder.lhbCycles = view.findViewById(R.id.lhbCycles)
        mHolder.lhbDifficulty = view.findViewById(R.id.lhbDifficulty)
        view.tag = mHolder
        return mHolder
    }

    override fun getView(position: Int, convertViewSetup: View?, parent: ViewGroup): View {
        val convertView: View
        val mHolder: ViewHolderSports
        // A fresh item is inflated with attachToRoot false, because the ListView attaches it
        // itself.
        if (null == convertViewSetup) {
            convertView = LayoutInflater.from(mContext)
                .inflate(R.layout.list_history_breathing, parent, false)
            mHolder = getViewHolder(convertView)
        } else {
            convertView = convertViewSetup
            mHolder = convertView.tag as ViewHolderSports
        }
        // Every column read below depends on the cursor being positioned here first.
        mCursor.moveToPosition(position)

        val trainId = mCursor.getInt(mCursor.getColumnIndex("trainId"))
        mHolder.lhbName?.text = MPrograms.getPName(mContext, trainId)

        val date = Utils.getCalendarTime(mCursor.getString(mCursor.getColumnIndex("mdate")))
        mHolder.lhbDate!!.text = DTFormatter.getDMT(date)

        mHolder.lhbCycles!!.text = String.format(
            Locale.US,
            "%d",
            mCursor.getInt(mCursor.getColumnIndex("cycles"))
        )
        mHolder.lhbTimeD!!.text = (
                DTFormatter.getLength(
                    mContext, mCursor.getInt(mCursor.getColumnIndex("length")),
                    true, true
                )
                )
        // Difficulty is stored zero-based and shown one-based, so a stored 0 is displayed as "1".
        mHolder.lhbDifficulty!!.text = String.format(
            Locale.US,
            "%d",
            mCursor.getInt(mCursor.getColumnIndex("difficulty")) + 1
        )

        // Month separators: a row starts a new section when its month differs from the previous row
        var needSeparator = false
        // Calendar.YEAR and Calendar.MONTH are compared together.
        val currentSectionInt: Int =
            Utils.getCalendarTime(mCursor.getString(mCursor.getColumnIndex("mdate")))
                .let { it.get(Calendar.YEAR) * 12 + it.get(Calendar.MONTH) }
        // The cache is consulted first. The month key is year×12+month, so December of year Y and
        // January of Y+1 give 12Y+11 and 12Y+12, which are adjacent but different.
        when (mRowStates[position]) {
            SECTIONED_STATE -> {
                needSeparator = true
            }
            REGULAR_STATE -> {
                needSeparator = false
            }
            else -> {
                // The first row always opens a section.
                needSeparator = if (position == 0) {
                    true
                } else {
                    // This compares against the neighbouring row in cursor order, so the headers
                    // follow whatever order the query returned.
                    mCursor.moveToPosition(position - 1)

                    val differentSection = try {
                        currentSectionInt != Utils.getCalendarTime(mCursor.getString(mCursor.getColumnIndex("mdate")))
                            .let { it.get(Calendar.YEAR) * 12 + it.get(Calendar.MONTH) }
                    } catch (ex: Exception) {
                        // If the previous row's date cannot be parsed, the row is treated as the
                        // same section and gets no header.
                        false
                    }
                    // The cursor is moved back so that the separator text reads this row's date,
                    // not the previous row's.
                    mCursor.moveToPosition(position)

                    differentSection
                }
                // The decision is stored so that later binds of this position take the cached
                // branches above.
                mRowStates[position] = if (needSeparator) SECTIONED_STATE else REGULAR_STATE
            }

        }


        if (needSeparator) {
            // The header text is the month and year of this row's date.
            mHolder.lhbSeparator!!.text = (
                    DTFormatter.getMY(
                        Utils.getCalendarTime(
                            mCursor.getString(
                                mCursor.getColumnIndex(
                                    "mdate"
                                )
                            )
                        )
                    )
                    )
            mHolder.lhbSeparator!!.visibility = View.VISIBLE
        } else {
            // GONE, rather than INVISIBLE, removes the space a recycled item's former header took
            // up.
            mHolder.lhbSeparator!!.visibility = View.GONE
        }

        return convertView
    }

    /**
     * Each field is filled by getViewHolder.
     */
    class ViewHolderSports {
        var lhbSeparator: TextView? = null
        var lhbName: TextView? = null
        var lhbDate: TextView? = null
        var lhbTimeD: TextView? = null
        var lhbCycles: TextView? = null
        var lhbDifficulty: TextView? = null
    }

    /**
     * The states start at 1 so that the array's default of 0 can mean "unknown".
     */
    companion object {
        private const val SECTIONED_STATE = 1
        private const val REGULAR_STATE = 2
    }

}
