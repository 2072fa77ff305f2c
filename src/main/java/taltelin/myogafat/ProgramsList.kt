/*
 * Shows the user's programs in a vertical RecyclerView backed by a SQLite cursor, with the active
 * program sorted first and a separate add row identified by view type 2. The readable database is
 * opened in onViewCreated, and onStart calls updateUI, which runs the query, builds a fresh
 * adapter with click and long-click listeners, and closes the previous cursor only after the new
 * adapter is attached. Taps either start the new-program flow or open a program dialog, while long
 * taps rename a program where allowed, and these paths end by rebuilding the list. The cursor,
 * helper and database live until onDestroy closes them.
 */
package taltelin.myogafat

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import taltelin.myogafat.classes.program.Complex
import taltelin.myogafat.classes.program.ComplexAdd
import taltelin.myogafat.classes.program.DialogViewProgram
import taltelin.myogafat.classes.program.ProgramsListAdapter2
import taltelin.myogafat.databinding.FragmentAllComplexesBinding
import taltelin.myogafat.db.PDBHelper

class ProgramsList : Fragment() {
    private var _binding: FragmentAllComplexesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    var cursor: Cursor? = null
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null

    /**
     * Does nothing unless the fragment is hosted by MainActivity.
     */
    fun updateHomePage() {
        if (activity is MainActivity) {
            (activity as MainActivity).updateHomePage()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAllComplexesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * If the view was never created, sqlDB is null and the !! throws inside the try, so
     * destruction still completes.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            cursor?.close()
        } catch (e: Exception) {
        }
        try {
            sqlDB!!.close()
            helper!!.close()
        } catch (e: Exception) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Rebuilding on every start makes changes made on other screens visible when the user
        // returns.
        updateUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper and database survive view recreation because they are closed only in
        // onDestroy, so they are reused rather than reopened.
        if (helper == null) helper = PDBHelper(activity)
        if (sqlDB == null) sqlDB = helper!!.readableDatabase
        ViewCompat.setNestedScrollingEnabled(binding.acRList, true)
        val mLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.acRList.layoutManager = mLayoutManager

        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        )
        val drawable: Drawable? = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.list_divider2
        )

        // When the drawable cannot be loaded, the decoration keeps its default divider.
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable)
        }
        binding.acRList.addItemDecoration(dividerItemDecoration)
    }

    fun updateUI() {
        // The early return guarantees that context!! below cannot fail.
        if (context == null) return
        val activeComplex = Complex.getActiveComplex(context!!)
        // The old cursor stays open until the new adapter is set; closing it first would leave the
        // still-attached adapter reading a closed cursor.
        val oldCursor = cursor
        // The join counts tcomplextrain rows per program: three rows with two having cdonet above
        // 0 give totalDays 3 and totalDaysCompleted 2, and programs without rows get 0 instead of
        // NULL. activesort is 1 only for the active cid, so that program comes first, then the
        // rest by cid.
        cursor = sqlDB!!.rawQuery(
            "select t1._id as _id, cid, name, icon, payed, hard, " +
                    "    case when totalDays IS NULL then 0 else totalDays end as totalDays, " +
                    "   case when totalDaysCompleted IS NULL then 0 else totalDaysCompleted end as totalDaysCompleted, " +
                    "   case when t1.cid = ${activeComplex} then 1 else 0 end as activesort " +
                    "from tcomplex t1 " +
                    "left join (select ccid, count(*) as totalDays, sum(case when cdonet > 0 then 1 else 0 end) as totalDaysCompleted from tcomplextrain group by ccid) t2 on t1.cid=t2.ccid where deleted is null or deleted!=1 order by activesort desc, cid", null
        )
        val programsListAdapter = ProgramsListAdapter2(requireContext(), cursor!!)
        val itemClickListener: ProgramsListAdapter2.ItemClickListener = object:ProgramsListAdapter2.ItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                Log.d("sos", "clock")
                // view type 2 is the "add program" row, 1 is a regular program row
                when (programsListAdapter.getItemViewType(position)){
                    2 ->{
                        ComplexAdd.createNewProgram(
                            requireActivity(),
                            object : ComplexAdd.ComplexAddResult {
                                override fun result() {
                                    // Opens the viewer on the id of the program just created.
                                    ProgramViewer.start(
                                        requireActivity(),
                                        ComplexAdd.getCreatedProgramId(requireActivity())
                                    )
                                }
                            })
                    }
                    1->{
                        // The program id comes from the tag on the row's lcLL view; when the
                        // dialog reports start, both this list and the home page are refreshed.
                        DialogViewProgram(
                            requireActivity(),
                            object : DialogViewProgram.DialogViewProgramI {
                                override fun start() {
                                    updateUI()
                                    updateHomePage()
                                }
                            },
                            view.findViewById<View>(R.id.lcLL)!!.tag as Int, false, false
                        )
                    }
                }

            }
        }
        val lLongListener: ProgramsListAdapter2.OnLongClickListener = object : ProgramsListAdapter2.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                val child = binding.acRList.getChildViewHolder(v)
                // Only regular program rows can be edited.
                if (child is ProgramsListAdapter2.ProgramVH) {
                    val tag = child.lcLL.tag as Int
                    // Editing is offered only when canEditName allows this id, and the list is
                    // rebuilt after the edit.
                    if (tag != null && taltelin.myogafat.classes.ComplexAdd.canEditName(tag)) {
                        ComplexAdd.editProgram(
                            requireActivity(),
                            tag,
                            object : ComplexAdd.ComplexAddResult {
                                override fun result() {
                                    updateUI()
                                }
                            })
                    }
                }
                // The long press is reported as handled whether or not an edit was offered.
                return true
            }
        }
        programsListAdapter.setClickListener(itemClickListener)
        programsListAdapter.setLongClickListener(lLongListener)
        binding.acRList.adapter = programsListAdapter
        // Safe to pass null here on the first build, when no earlier cursor exists.
        oldCursor?.close()
    }

    companion object {
        fun init(): ProgramsList {
            return ProgramsList()
        }
    }
}
