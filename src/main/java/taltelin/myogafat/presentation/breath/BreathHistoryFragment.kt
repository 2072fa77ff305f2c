/*
 * Lists the finished-training history from the local database, newest first, or shows an
 * empty-state screen with a start button when there are no rows. A database helper is opened when
 * the view is created, and the query is rerun on every onStart. The cursor stays open while the
 * adapter uses it and is closed on the next refresh or in onDestroy.
 */
package taltelin.myogafat.presentation.breath

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import taltelin.myogafat.R
import taltelin.myogafat.classes.breathing.BreathHisoryListAdapter
import taltelin.myogafat.databinding.FragmentBreathHistoryBinding
import taltelin.myogafat.db.PDBHelper

class BreathHistoryFragment: Fragment()  {
    private var _binding: FragmentBreathHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, which clears _binding.
     */
    private val binding get() = _binding!!
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    var cursor: Cursor? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBreathHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view can be recreated while the fragment lives on, so any earlier helper is closed
        // before a new one is opened.
        helper?.close()
        helper = PDBHelper(context)
        sqlDB = helper!!.readableDatabase
    }

    override fun onStart() {
        super.onStart()
        updateUI()
    }

    private fun updateUI() {
        // Closes the previous cursor before requerying so that each onStart leaves only one cursor
        // open.
        cursor?.close()
        cursor = sqlDB!!.rawQuery("select * from tbtraindone order by mdate desc", null)
        // The adapter is only set when rows exist; with zero rows the list keeps any earlier
        // adapter but is hidden below.
        if (cursor != null) { if (cursor!!.count > 0) binding.fbhList.adapter = BreathHisoryListAdapter(requireContext(), cursor!!) }
        binding.fbhList.visibility = if (cursor != null && cursor!!.count != 0) View.VISIBLE else View.GONE
        binding.fbhND.visibility = if (cursor != null && cursor!!.count != 0) View.GONE else View.VISIBLE
        binding.fbhNDStart.setOnClickListener { BreathStartActivity.start(requireActivity(), 1) }
        // The empty-state image is loaded only when the empty view is shown.
        if (cursor == null || cursor!!.count == 0) Glide.with(this).load(R.drawable.nd_breath).into(binding.fbhNDI)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Failures while closing are swallowed so that onDestroy always completes.
        try {
            cursor?.close()
            sqlDB?.close()
            helper?.close()
        } catch (_: Exception) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun init(): BreathHistoryFragment = BreathHistoryFragment()
    }
}
