/*
 * Lists the tmeasures rows that have a weight, newest first, with a footer showing the row count,
 * and shows an empty-state panel when there are no such rows. The helper and the readable database
 * are opened in onViewCreated and kept until onDestroy. updateData runs from onStart: it
 * re-queries, swaps the adapter and then closes the previous cursor. Tapping a row, the add button
 * or the menu item opens AddMeasure.
 */
package taltelin.myogafat

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import taltelin.myogafat.classes.ImgProfiles
import taltelin.myogafat.classes.measure.WeightListAdapter
import taltelin.myogafat.databinding.FragmentHistoryMeasurementsBinding as FragmentWeightListBinding
import taltelin.myogafat.db.PDBHelper
import java.util.Locale

class WeightList : Fragment() {
    /**
     * Current result set behind the list adapter; it is replaced on each updateData and closed in
     * onDestroy.
     */
    var cursor: Cursor? = null
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    var footer: LinearLayout? = null
    private var _binding: FragmentWeightListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Rebuilds the single footer row, and clearing it first stops repeated updateData calls from
     * stacking footers. It needs cursor to be non-null, and the count uses Locale.US, so 12 rows
     * reads as the measurements label followed by ": 12.".
     */
    private fun setFooter() {
        if (footer != null) {
            footer!!.removeAllViews()
            val footerView = LayoutInflater.from(context)
                .inflate(R.layout.list_foooter, footer, false)
            (footerView.findViewById<View>(R.id.lfData) as TextView).text = String.format(
                Locale.US,
                "%s: %d.",
                getString(R.string.measurements),
                cursor!!.count
            )
            footer!!.addView(footerView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_weight_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWeightListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Closes the cursor before the database and helper so no open cursor outlives its database; a
     * failed close is swallowed so the remaining closes still run.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            cursor?.close()
        } catch (ignored: Exception) {
        }
        try {
            sqlDB?.close()
            helper?.close()
        } catch (ignored: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_wl_new) {
            AddMeasure.Start(requireActivity(), -1)
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        // Re-querying on every start picks up changes made while the fragment was stopped; it
        // relies on onViewCreated having opened sqlDB first.
        updateData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper and database are created only once and survive view recreation, while the
        // footer below is rebuilt for each new view.
        if (helper == null) helper = PDBHelper(context)
        if (sqlDB == null) sqlDB = helper!!.readableDatabase
        footer = LinearLayout(context)
        binding.fwlList.addFooterView(footer)
        binding.fwlList.onItemClickListener = OnItemClickListener { _: AdapterView<*>?, view1: View, _: Int, _: Long ->
            if (view1.findViewById<View?>(R.id.listdate) != null) {
                AddMeasure.Start(
                    requireActivity(),
                    view1.findViewById<View>(R.id.listdate)!!.tag as Int
                )
            }
        }
        binding.fwlNDAdd.setOnClickListener { AddMeasure.Start(requireActivity(), -1) }
    }

    fun updateData() {
        val oldCursor = cursor
        // Keeps only rows whose weight is neither empty text nor NULL, ordered by mdate from
        // newest to oldest.
        cursor = sqlDB!!.rawQuery(
            "select _id, weight, mdate, gryd, bedra, talia, photo from tmeasures " +
                    "where weight!=\"\" and weight is not null " +
                    "order by mdate desc",
            null
        )
        // The new adapter is attached before the old cursor is closed, so the list never reads a
        // closed cursor.
        binding.fwlList.adapter = WeightListAdapter(requireContext(), cursor!!)
        oldCursor?.close()
        // With zero rows the list is hidden and the empty-state panel with its icon is shown
        // instead; the footer is rebuilt only when there are rows.
        binding.fwlList.visibility =
            if (cursor != null && cursor!!.count != 0) View.VISIBLE else View.GONE
        binding.fwlND.visibility = if (cursor != null && cursor!!.count != 0) View.GONE else View.VISIBLE
        if (cursor == null || cursor!!.count == 0) {
            binding.fwlNDIcon.setImageResource(ImgProfiles.getNDMeas(requireContext()))
        }
        if (cursor != null && cursor!!.count > 0) {
            setFooter()
        }
    }

    companion object {
        fun init(): WeightList {
            return WeightList()
        }
    }
}
