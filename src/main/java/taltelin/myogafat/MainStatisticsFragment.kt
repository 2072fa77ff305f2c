/*
 * Shows statistics in a RecyclerView backed by a StatListAdapter that reads from a database opened
 * through PDBHelper. onViewCreated opens the helper and a readable database once. onStart then
 * creates the adapter on its first call and asks it to refresh through updateMe on later ones.
 * onDestroy closes both the database and the helper. The adapter and database outlive the view,
 * while the binding is dropped with each view.
 */
package taltelin.myogafat

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import taltelin.myogafat.databinding.FragmentMainStatBinding
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.StatListAdapter

class MainStatisticsFragment : Fragment() {
    private var _binding: FragmentMainStatBinding? = null
    private val binding get() = _binding!!
    var adapter: StatListAdapter? = null
    var sqlDB: SQLiteDatabase? = null
    var helper: PDBHelper? = null
    private fun updateUI(){
        // Depends on sqlDB being set by onViewCreated, which runs before onStart; the same adapter
        // is kept across view recreations.
        if(adapter==null) adapter = StatListAdapter(
            requireActivity(),
            sqlDB!!)
        else adapter!!.updateMe()
        // A recreated view starts with no adapter on its list, so the kept adapter is attached
        // again here.
        if(binding.fs2RList.adapter==null)binding.fs2RList.adapter = adapter
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMainStatBinding.inflate(inflater, container, false)
        return binding.root
    }
    companion object {
        fun init(): MainStatisticsFragment {
            return MainStatisticsFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            sqlDB?.close()
            helper?.close()
        }catch (ex: Exception){

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the old RecyclerView let go of it before the binding is
        // cleared.
        binding.fs2RList.adapter = null
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        updateUI()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both objects survive view recreation, so they are created only for the first view.
        if (helper == null) helper = PDBHelper(context)
        if (sqlDB == null) sqlDB = helper!!.readableDatabase
    }

    fun showBodyData() {
        (binding.fs2RList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(4,0)
    }
}
