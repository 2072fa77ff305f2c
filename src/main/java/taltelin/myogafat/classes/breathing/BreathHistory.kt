/*
 * Lists rows from the tbtraindone table, newest first by mdate, or shows an empty-state panel when
 * the table has none. The database is opened once in onViewCreated and stays open when the view is
 * re-created. updateUI re-runs the query on each onStart and replaces the previous cursor, and
 * onDestroy closes the cursor, the database and the helper.
 */
package taltelin.myogafat.classes.breathing

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.myogafat.classes.ImgProfiles
import taltelin.myogafat.databinding.FragmentBreathHistoryBinding
import taltelin.myogafat.db.PDBHelper

class BreathHistory : Fragment() {
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    var cursor: Cursor? = null
    private var _binding: FragmentBreathHistoryBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBreathHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This guard keeps one helper per fragment instance, so a re-created view reuses the
        // database that is already open.
        if (helper == null) {
            helper = PDBHelper(context)
            sqlDB = helper?.readableDatabase
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Errors while closing are swallowed, so a failing close does not propagate out of
        // onDestroy.
        try {
            cursor?.close()
            sqlDB?.close()
            helper?.close()
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        updateUI()
    }

    private fun updateUI() {
        // Closing the old cursor first keeps each onStart from leaving the previous one open.
        cursor?.close()
        cursor = sqlDB!!.rawQuery("select * from tbtraindone order by mdate desc", null)
        if (cursor != null) {
            val itemCount = cursor!!.count
            if (itemCount > 0) {
                val arrayAdapter = BreathHisoryListAdapter(requireContext(), cursor!!)
                binding.fbhList.adapter = arrayAdapter
            }
        }
        // The list and the empty panel use the same test, so exactly one of them is visible.
        binding.fbhList.visibility = if (cursor?.count == 0 || cursor  == null) View.GONE else View.VISIBLE
        binding.fbhND.visibility = if (cursor?.count == 0 || cursor == null) View.VISIBLE else View.GONE
        binding.fbhNDStart.setOnClickListener { BreathingStart.start(requireActivity(), 1) }
        if (cursor?.count == 0 || cursor  == null)
            binding.fbhNDI.setImageResource(ImgProfiles.getNDWorkout(requireContext()))
    }

    companion object {
        fun init(): BreathHistory {
            return BreathHistory();
        }
    }
}
