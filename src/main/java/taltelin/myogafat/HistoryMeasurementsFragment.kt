/*
 * Lists saved weight measurements newest first, or shows an empty-state panel with an image when
 * there are none. onViewCreated opens the helper and a readable database, and onStart then calls
 * updateData, so sqlDB must be set before the first query runs. updateData replaces the cursor and
 * gives it to the list adapter. Tapping a row, the add button or the menu's new item opens
 * AddMeasureActivity, with the row's id or -1 for a new entry. onDestroy closes the cursor, the
 * database and the helper.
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
import android.widget.AdapterView.OnItemClickListener

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

import taltelin.myogafat.classes.measure.WeightListAdapter
import taltelin.myogafat.databinding.FragmentHistoryMeasurementsBinding
import taltelin.myogafat.db.PDBHelper

class HistoryMeasurementsFragment : Fragment() {
    private var _binding: FragmentHistoryMeasurementsBinding? = null
    /**
     * The fragment owns this cursor: updateData closes and replaces it, and onDestroy closes it.
     */
    var cursor: Cursor? = null
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_history_measurements, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHistoryMeasurementsBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * Errors while closing are ignored, and the cursor closes in its own try, so a failure there
     * does not stop the database and helper from closing.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            cursor?.close()
        } catch (e: Exception) {
        }
        try {
            sqlDB?.close()
            helper?.close()
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws until onCreateView inflates the layout again.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false means the item is not marked as handled, even when it starts the
        // activity.
        if (item.itemId== R.id.menu_wl_new) AddMeasureActivity.Start(
            requireActivity(),-1)
        return false
    }

    override fun onStart() {
        super.onStart()
        updateData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the view is created again, the old helper is closed before a new one replaces it.
        helper?.close()
        helper = PDBHelper(context)
        sqlDB = helper?.readableDatabase

        binding.fwlList.onItemClickListener = OnItemClickListener { list, itemData, position, id ->
            if (itemData.findViewById<View>(R.id.listdate) != null)
                AddMeasureActivity.Start(requireActivity(), itemData.findViewById<View>(R.id.listdate)!!.tag as Int)
        }
        binding.fwlNDAdd.setOnClickListener{ AddMeasureActivity.Start(requireActivity(), -1) }
    }



    /**
     * Rows with an empty or null weight are skipped. With 3 matching rows the list is VISIBLE and
     * the empty panel GONE, and with 0 rows it is the other way round.
     */
    fun updateData() {
        cursor?.close()
        cursor = sqlDB!!.rawQuery(
            "select * from tmeasures where weight!=\"\" and weight is not null order by mdate desc",
            null
        )

        binding.fwlList.adapter = WeightListAdapter(requireContext(), cursor!!)
        binding.fwlList.visibility = if(cursor != null) (if (cursor!!.count != 0)  View.VISIBLE else View.GONE) else View.GONE
        binding.fwlND.visibility = if(cursor != null) (if (cursor!!.count != 0) View.GONE else View.VISIBLE) else View.VISIBLE
        // The image loads only when the empty panel is shown.
        if( binding.fwlND.visibility ==  View.VISIBLE) Glide.with(requireContext()).load(R.drawable.nd_workout).into(binding.fwlNDIcon)

    }

    companion object {
        fun init(): HistoryMeasurementsFragment {
            return HistoryMeasurementsFragment()
        }
    }

    /**
     * This is valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
}
