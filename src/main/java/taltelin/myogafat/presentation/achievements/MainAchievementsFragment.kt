/*
 * Shows the achievements list. Each time its view is created, it reads every row of table tach
 * into per-id AchManager objects and per-category completion counts, then hands both to
 * AchListAdapter. Clicking an item starts AchievementViewerActivity with a shared-element
 * transition and passes the id along with a comment from AchVerifier. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package taltelin.myogafat.presentation.achievements

import android.app.Activity
import android.content.Intent
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import taltelin.myogafat.databinding.FragmentMainAchievementsBinding
import taltelin.myogafat.db.PDBHelper

class MainAchievementsFragment : Fragment() {
    companion object {
        fun init() = MainAchievementsFragment()
    }

    /**
     * Maps category index 0 to 5 to the number of rows in that category whose mdate is neither
     * null nor empty.
     */
    private var achCatData: SparseIntArray? = null
    private var achData: SparseArray<AchManager>? = null
    private var achVerifier: AchVerifier? = null

    private var _binding : FragmentMainAchievementsBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null
     * then.
     */
    private val binding get() = _binding!!

    private fun fillData() {
        // Keys 0 to 5 are pre-set to 0, so every category exists in the map even when none of its
        // achievements is completed.
        achCatData = SparseIntArray()
        achCatData!!.put(0, 0)
        achCatData!!.put(1, 0)
        achCatData!!.put(2, 0)
        achCatData!!.put(3, 0)
        achCatData!!.put(4, 0)
        achCatData!!.put(5, 0)
        achData = SparseArray()
        //getting data
        val context=getContext()
        val db = PDBHelper(context)
        val sqdb = db.readableDatabase
        val cursor = sqdb.rawQuery("select * from tach", null)
        if (cursor.count > 0) {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                achData!!.put(cursor.getInt(cursor.getColumnIndex("aid")), AchManager(cursor.getInt(cursor.getColumnIndex("aid")),cursor.getString(cursor.getColumnIndex("mdate"))))
                // mtype is stored 1-based. For example, mtype 3 counts toward key 2, and a value
                // outside 1 to 6 would create a new key.
                val ind = cursor.getInt(cursor.getColumnIndex("mtype")) - 1
                if (cursor.getString(cursor.getColumnIndex("mdate")) != null && cursor.getString(cursor.getColumnIndex("mdate")) != "") achCatData!!.put(ind, achCatData!![ind] + 1)
                cursor.moveToNext()
            }
        }
        cursor.close()
        // AchVerifier is built while sqdb is still open, before the database and its helper are
        // closed below.
        achVerifier = AchVerifier(activity as Activity?,sqdb)
        sqdb.close()
        db.close()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainAchievementsBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The data is reloaded from the database on every view creation, so returning to this
        // fragment reflects newly completed achievements.
        fillData()
        binding.faRList.adapter = AchListAdapter(requireActivity(),achCatData!!,
            achData!!, object : AchListAdapter.AchievementsListView{
                override fun view(id: Int, view: View, viewParent: View) {
                    // These transition names pair the clicked view and its parent with the
                    // matching views in the launched activity.
                    val pair1 = Pair.create(view, "ach_medal_go")
                    val pair2 = Pair.create(viewParent, "ach_medal_go_bg")
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity() as Activity,pair1,pair2)
                    val i = Intent(requireActivity(), AchievementViewerActivity::class.java)
                    i.putExtra("ACH_ID",id)
                    val verifier = achVerifier
                    // If achVerifier is null, the activity receives an empty comment.
                    val comment = verifier?.getAchComment(id) ?: ""
                    i.putExtra("ACH_COMMENT",comment)
                    startActivity(i, options.toBundle())
                }
        })
    }
}
