/*
 * A setup screen where the user toggles any of four numbered options, and the choice is saved
 * through MParameters as a zones string. When the view is created, the saved string is parsed into
 * `list`, and each option is styled by whether its id is in that list. A tap toggles the id,
 * restyles that option and writes the whole list back at once. The boolean from `getSex` picks the
 * image and, when true, replaces the text of options 2 and 3.
 */
package taltelin.myogafat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import taltelin.myogafat.classes.MParameters
import taltelin.myogafat.databinding.FragmentGreetings5Binding as FirstStart8Binding

class FirstStart8 : Fragment() {
    /**
     * Holds the selected ids (1 to 4) in the order they were tapped. It is replaced by the saved
     * zones in onViewCreated.
     */
    private var list: MutableList<Int> = ArrayList()
    private var _binding: FirstStart8Binding? = null
    /**
     * Only valid between onCreateView and onDestroyView. Reading it outside that window throws
     * because `_binding` is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FirstStart8Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fs8I.setImageResource(if (MParameters.getSex(requireContext())) R.drawable.fs8m2 else R.drawable.fs8w2)
        if (MParameters.getSex(requireContext())) {
            binding.fs8T2.text = getString(R.string.fs8Type5)
            binding.fs8T3.text = getString(R.string.fs8Type6)
        }
        // Loading the saved zones before the four setSelection calls makes earlier choices appear
        // selected when the screen opens.
        list = listS
        setSelection(1, binding.fs8T1)
        setSelection(2, binding.fs8T2)
        setSelection(3, binding.fs8T3)
        setSelection(4, binding.fs8T4)
        binding.fs8T1.setOnClickListener {
            addList(1)
            setSelection(1, binding.fs8T1)
            setListS()
        }
        binding.fs8T2.setOnClickListener {
            addList(2)
            setSelection(2, binding.fs8T2)
            setListS()
        }
        binding.fs8T3.setOnClickListener {
            addList(3)
            setSelection(3, binding.fs8T3)
            setListS()
        }
        binding.fs8T4.setOnClickListener {
            addList(4)
            setSelection(4, binding.fs8T4)
            setListS()
        }
    }

    /**
     * Styling depends only on whether the id is in `list`, so click handlers must call addList
     * first and setSelection after it.
     */
    fun setSelection(id: Int, text: TextView) {
        text.background = ContextCompat.getDrawable(requireContext(), if (list.contains(id)) R.drawable.fs8_bg_selected else R.drawable.fs8_bg)
        text.setTextColor(ContextCompat.getColor(requireContext(), if (list.contains(id)) R.color.white else R.color.Subhead))
    }

    // Zones are stored as a space-separated list of ids
    fun setListS(){
        // For a list [3, 1] this builds "3 1". An empty list saves an empty string.
        var res = ""
        for(ll in list){
            if(res.isNotEmpty()) res+=" "
            res += "$ll"
        }
        MParameters.setZones(requireContext(), res)
    }
    val listS : MutableList<Int>
        get() {
            val res = ArrayList<Int>()
            // A null or empty saved value gives no ids, because takeIf skips split, which would
            // otherwise return [""]. Every other token must parse as an Int.
            for(i in MParameters.getZones(requireContext())?.takeIf { it.isNotEmpty() }?.split(" ").orEmpty()){
                res.add(i.toInt())
            }
            return res
        }

    fun addList(item: Int) {
        // Toggles the id. A first tap on 2 turns [1] into [1, 2], and a second tap turns it back
        // into [1].
        if (!list.contains(item)) list.add(item) else list.remove(item)
    }

    fun getList(): List<Int> {
        return list
    }

    fun setList(list: MutableList<Int>) {
        this.list = list
    }

    companion object {

        fun init(): FirstStart8 {
            return FirstStart8()
        }
    }
}
