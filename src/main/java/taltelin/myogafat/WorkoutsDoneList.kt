/*
 * Lists the workouts the user has finished, read from the app's SQLite database newest first, with
 * a footer showing their count or an empty-state block when there are none. The helper and
 * readable database are opened in onViewCreated and closed only in onDestroy. So they must exist
 * before onStart calls updateUI, which re-runs the query and rebuilds the list on every start. The
 * cursor is shared by updateUI, setFooter and onDestroy, and is replaced on each refresh.
 */
package taltelin.myogafat

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import taltelin.myogafat.classes.ImgProfiles
import taltelin.myogafat.classes.WorkoutsDoneListAdapter
import taltelin.myogafat.databinding.FragmentSportListBinding
import taltelin.myogafat.db.PDBHelper
import java.util.Locale

class WorkoutsDoneList : Fragment() {

    companion object {
        fun init(): WorkoutsDoneList {
            return WorkoutsDoneList()
        }
    }

    /**
     * Created lazily and kept across view recreation, because onDestroyView does not close it;
     * released in onDestroy.
     */
    var helper: taltelin.myogafat.db.PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    /**
     * Holds the latest query result; updateUI closes the previous one before replacing it.
     */
    var cursor: Cursor? = null
    /**
     * A new container is made for each view and added once as the list footer; setFooter only
     * swaps its children.
     */
    private var footer: LinearLayout? = null
    private var _binding: FragmentSportListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, when _binding is non-null.
     */
    private val binding get() = _binding!!

    /**
     * Needs footer and cursor set. It clears old content, then shows the workouts label with the
     * row count, e.g. 5 rows gives "<workouts>: 5.".
     */
    private fun setFooter() {
        footer!!.removeAllViews()
        val footer0 = LayoutInflater.from(context).inflate(R.layout.list_foooter, footer, false)
        (footer0.findViewById<View>(R.id.lfData) as TextView).text =
            String.format(Locale.US, "%s: %d.", getString(R.string.workouts), cursor!!.count)
        footer!!.addView(footer0)
    }

    private fun updateUI() {
        if (cursor != null) cursor!!.close()
        // Each finished record in tdcomplex is left-joined by ctid to its training row, itself
        // left-joined to tcomplex on ccid = cid. Records without a match still appear, with a null
        // name. actids falls back to act_ids, and level and cday default to 0.
        cursor = sqlDB!!.rawQuery(
            "select t1._id as _id, mdate, ldoing, " +
                    "case when actids is null then act_ids else actids end as actids, " +
                    "ctid, case when level is null then 0 else level end as level, " +
                    " case when cday is null then 0 else cday end as cday, name, lcalory, ccid " +
                    "from tdcomplex t1 left outer join (" +
                    "select t1._id as _id, ccid, level, cday, act_ids, name from tcomplextrain t1 " +
                    "left join tcomplex t2 on t1.ccid = t2.cid" +
                    ") t2 on t1.ctid = t2._id " +
                    "order by mdate desc", null
        )
        if (cursor != null) {
            if (cursor!!.count > 0) {
                // The adapter is only replaced when there are rows.
                binding.fslList.adapter = WorkoutsDoneListAdapter(requireContext(), cursor!!)
                setFooter()
            }
        }
        binding.fslList.visibility = if (cursor == null || cursor!!.count == 0) View.GONE else View.VISIBLE
        // The "no data" block is shown whenever there are no finished workouts
        binding.fslND.visibility = if (cursor != null && cursor!!.count != 0) View.GONE else View.VISIBLE
        // The start button belongs to the empty-state block and launches the next workout.
        binding.fslNDStart.setOnClickListener {
            TrainingStarter.startNextWorkout(requireActivity())
        }
        if (cursor == null || cursor!!.count == 0)
            binding.fslNDI.setImageResource(ImgProfiles.getNDWorkout(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSportListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Closes cursor, then database, then helper; any exception during closing is swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (cursor != null) cursor!!.close()
            if (sqlDB != null) sqlDB!!.close()
            if (helper != null) helper!!.close()
        } catch (ignored: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Re-querying here lets workouts finished while the fragment was stopped appear on return.
     */
    override fun onStart() {
        super.onStart()
        updateUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These guards keep one helper and database across view recreations.
        if (helper == null) helper = taltelin.myogafat.db.PDBHelper(context)
        if (sqlDB == null) sqlDB = helper!!.readableDatabase
        footer = LinearLayout(context)
        binding.fslList.addFooterView(footer)
        binding.fslList.onItemClickListener =
            AdapterView.OnItemClickListener { _, view, _, _ ->
                val date = view.findViewById<View>(R.id.lsDate)
                // The workout id is read from the tag on the row's lsDate view and must be an Int;
                // rows without that view do nothing.
                if (date != null) WorkoutDoneViewer.start(requireActivity(), date.tag as Int)
            }
    }

}
