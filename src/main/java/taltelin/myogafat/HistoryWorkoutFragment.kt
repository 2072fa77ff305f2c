/*
 * Lists completed workouts newest first, adding each one's training plan and complex details, or
 * shows an empty panel with a button that starts the next workout. onViewCreated opens the helper
 * and a readable database before onStart calls updateUI, which runs the query. updateUI also swaps
 * the cursor and sets the visibility of the list and the empty panel. Tapping a row opens
 * HistoryWorkoutViewerActivity with the id stored in that row's tag.
 */
package taltelin.myogafat

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

import taltelin.myogafat.classes.WorkoutsDoneListAdapter
import taltelin.myogafat.databinding.FragmentHistoryWorkoutBinding
import taltelin.myogafat.db.PDBHelper

class HistoryWorkoutFragment : Fragment() {
    private var _binding: FragmentHistoryWorkoutBinding? = null

    companion object {
        fun init(): HistoryWorkoutFragment {
            return HistoryWorkoutFragment()
        }
    }
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    var cursor: Cursor? = null
    /**
     * Left joins keep completed workouts that have no matching training or complex. actids falls
     * back to the complex's act_ids, and a null level or cday becomes 0.
     */
    private fun updateUI (){
        cursor?.close()
        cursor = sqlDB!!.rawQuery(
            "select t1._id as _id, mdate, ldoing, case when actids is null then act_ids else actids end as actids, ctid" +
                    ", case when level is null then 0 else level end as level, " +
                    " case when cday is null then 0 else cday end as cday, " +
                    "name, lcalory, ccid" +
                    " from tdcomplex t1" +
                    " left outer join (select t1._id as _id, ccid, level, cday, act_ids, name from tcomplextrain t1 left join tcomplex t2 on t1.ccid = t2.cid) t2" +
                    " on t1.ctid = t2._id order by mdate desc",
            null
        )
        // The adapter is set only when there are rows. With zero rows, any earlier adapter stays,
        // but the list is hidden.
        if(cursor!=null) if(cursor!!.count > 0) binding.fslList.adapter = WorkoutsDoneListAdapter(requireContext(), cursor!!)
        binding.fslList.visibility =
            if(cursor != null) (
                if ((cursor!!.count != 0) ) View.VISIBLE else View.GONE) else View.GONE
        binding.fslND.visibility =
            if(cursor != null) (
                    if ((cursor!!.count != 0) ) View.GONE else View.VISIBLE) else View.VISIBLE

        // The click listener is set again on every update.
        binding.fslNDStart.setOnClickListener{ TrainingStartActivity.startNextWorkout(requireActivity()) }
        if( binding.fslND.visibility ==  View.VISIBLE)
            Glide.with(requireContext()).load(R.drawable.nd_workout).into(binding.fslNDI)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHistoryWorkoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // All three closes share one try, so an exception from an earlier close skips the later
        // ones.
        try {
            cursor?.close()
            sqlDB?.close()
            helper?.close()
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        updateUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the view is created again, the old helper is closed before a new one replaces it.
        helper?.close()
        helper = PDBHelper(context)
        sqlDB = helper?.readableDatabase
        binding.fslList.onItemClickListener = OnItemClickListener { list, itemData, position, id ->
            if (itemData.findViewById<View>(R.id.lsDate) != null)
                HistoryWorkoutViewerActivity.start(requireActivity(), itemData.findViewById<View>(R.id.lsDate)!!.tag as Int)
        }
    }
    /**
     * This is valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
}
