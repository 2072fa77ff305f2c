/*
 * Lists achievements in a RecyclerView. fillData reads every row of the tach table into a map of
 * AchManager objects keyed by aid and counts the completed rows in each category. onViewCreated
 * then passes both maps to AchListAdapter. When an item is tapped, the adapter calls back with an
 * id and two views, and the fragment opens AchView with a shared-element transition and a comment
 * from the AchVerifier built in fillData. fillData must run before the adapter is created, because
 * both maps are dereferenced with !!.
 */
package taltelin.myogafat

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import taltelin.myogafat.classes.achievements.AchVerifier
import taltelin.myogafat.databinding.FragmentMainAchievementsBinding as FragmentFachievementsBinding
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.presentation.achievements.AchListAdapter
import taltelin.myogafat.presentation.achievements.AchManager as Ach

class AchievementsList :Fragment() {
    private var _binding: FragmentFachievementsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    private var achCatData: SparseIntArray? = null
    private var achData: SparseArray<Ach>? = null
    private var achVerifier: AchVerifier? = null
    companion object{
        fun init(): AchievementsList {
            return AchievementsList()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFachievementsBinding.inflate(inflater,container, false)
        val root: RecyclerView = binding.root

        return root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the old view hierarchy after that hierarchy is
        // destroyed.
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillData()
        binding.faRList.adapter =
            AchListAdapter(
                requireActivity(),
                achCatData!!,
                achData!!,
                object : AchListAdapter.AchievementsListView {
                    override fun view(id: Int, view: View, viewParent: View) {
                        // These transition names pair the tapped medal and its background with the
                        // AchView views that carry the same names.
                        val p1 = Pair.create(view, "ach_medal_go")
                        val p2 = Pair.create(viewParent, "ach_medal_go_bg")
                        val optionsCompat =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), p1, p2)
                        val intent = Intent(requireActivity(), AchView::class.java)
                        intent.putExtra(AchView.ACH_ID, id)
                        // Sends an empty comment when there is no verifier or when it returns
                        // null.
                        intent.putExtra(AchView.ACH_COMMENT, achVerifier?.getAchComment(id) ?: "")
                        startActivity(intent, optionsCompat.toBundle())
                    }
                }
            )
    }
    private fun fillData() {
        // Categories 0 to 5 start at zero, so the adapter gets an entry for each of them even when
        // nothing is completed.
        achCatData = SparseIntArray()
        achCatData!!.put(0, 0)
        achCatData!!.put(1, 0)
        achCatData!!.put(2, 0)
        achCatData!!.put(3, 0)
        achCatData!!.put(4, 0)
        achCatData!!.put(5, 0)
        achData = SparseArray()

        val helper = PDBHelper(context)
        val db = helper.readableDatabase
        val s = "select * from tach"
        val cursor = db.rawQuery(s, null)
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                // Rows are keyed by aid, so a later row with the same aid replaces the earlier
                // entry.
                achData!!.put(
                    cursor.getInt(cursor.getColumnIndex("aid")),
                    Ach(
                        cursor.getInt(cursor.getColumnIndex("aid")),
                        cursor.getString(cursor.getColumnIndex("mdate"))
                    )
                )
                // mtype starts at 1, so mtype 3 counts toward key 2. A value outside 1 to 6 adds a
                // new key, because SparseIntArray.get returns 0 for a missing key.
                val ct = cursor.getInt(cursor.getColumnIndex("mtype")) - 1
                // A row counts as completed only when its mdate is neither null nor empty.
                if (cursor.getString(cursor.getColumnIndex("mdate")) != null && cursor.getString(
                        cursor.getColumnIndex("mdate")
                    ) != ""
                ) achCatData!!.put(ct, achCatData!!.get(ct) + 1)
                cursor.moveToNext()
            }
        }
        cursor?.close()
        // The verifier receives the database while it is still open, and the database is closed
        // right after.
        achVerifier = AchVerifier(activity, db)
        db.close()
        helper.close()
    }
}
