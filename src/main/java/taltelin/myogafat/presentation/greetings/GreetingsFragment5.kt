/*
 * Shows four selectable cards and keeps the chosen card numbers (1 to 4) in list. The selection is
 * saved through MParameters.setZones as a space-separated string. When the view is created, the
 * string is read back into list and each card is painted from it. Each tap toggles that card's
 * number, repaints the card and rewrites the whole string, so the saved value follows list. The
 * figure image and two of the card texts depend on MParameters.getSex.
 */
package taltelin.myogafat.presentation.greetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import taltelin.myogafat.R
import taltelin.myogafat.classes.MParameters
import taltelin.myogafat.databinding.FragmentGreetings5Binding

class GreetingsFragment5 : Fragment() {
    private var _binding: FragmentGreetings5Binding? = null
    private val binding get() = _binding!!
    /**
     * Holds the selected card numbers in tap order. A number appears at most once, because addList
     * removes it instead of adding a second copy.
     */
    var list = mutableListOf<Int>()

    /**
     * Toggles membership: with list [1, 3], addList(3) leaves [1], while addList(2) gives [1, 3,
     * 2].
     */
    fun addList(number: Int) {
        if (!list.contains(number)) list.add(number)
        else list.remove(number)
    }

    fun getListS(): MutableList<Int> {
        val list = mutableListOf<Int>()
        // The saved string is split on single spaces, so "1 3" yields [1, 3]. Each token must
        // parse as an Int, or toInt throws. A null or empty string gives an empty list.
        val zonesS = MParameters.getZones(requireContext())
        if (zonesS?.isNotEmpty() == true){
            for (zo in zonesS.split(" ")) list.add(zo.toInt())
        }

        return list
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGreetings5Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When getSex returns true, the male figure is shown, and the second and third cards get
        // the fs8Type5 and fs8Type6 texts instead of their layout texts.
        binding.fs8I.setImageResource(if (MParameters.getSex(requireContext())) R.drawable.greet_person_male else R.drawable.greet_person_female)
        if (MParameters.getSex(requireContext())) {
            binding.fs8T2.text = getString(R.string.fs8Type5)
            binding.fs8T3.text = getString(R.string.fs8Type6)
        }

        // list must be loaded before the four setSelection calls, because they paint from it.
        list = getListS()
        setSelection(1, binding.fs8T1)
        setSelection(2, binding.fs8T2)
        setSelection(3, binding.fs8T3)
        setSelection(4, binding.fs8T4)


        // Each card handler follows the same order: toggle the number, repaint from the updated
        // list, then save.
        binding.fs8T1.setOnClickListener { view: View ->
            addList(1)
            setSelection(1, binding.fs8T1)
            setListS()
        }
        binding.fs8T2.setOnClickListener { view: View ->
            addList(2)
            setSelection(2, binding.fs8T2)
            setListS()
        }
        binding.fs8T3.setOnClickListener { view: View ->
            addList(3)
            setSelection(3, binding.fs8T3)
            setListS()
        }
        binding.fs8T4.setOnClickListener { view: View ->
            addList(4)
            setSelection(4, binding.fs8T4)
            setListS()
        }
    }

    fun setListS() {
        // Joins the numbers with single spaces and no trailing space, so [1, 3, 4] becomes "1 3
        // 4". An empty list saves an empty string, which getListS reads back as no selection.
        var list1 = ""
        for (num in list) {
            if (list1.isNotEmpty()) {
                list1 += " "
            }
            list1 += num
        }
        MParameters.setZones(requireContext(), list1)
    }

    fun setSelection(sel: Int, text: TextView) {
        // A card is painted checked with white text when its number is in list, and plain with
        // textLight1 text otherwise.
        text.background = ContextCompat.getDrawable(requireContext(), if (list.contains(sel)) R.drawable.greet_card_checked else R.drawable.greet_card)
        text.setTextColor(ContextCompat.getColor(requireContext(), if (list.contains(sel)) R.color.white else R.color.textLight1))
    }

    companion object {

        fun init(): GreetingsFragment5 {
            return GreetingsFragment5()
        }
    }

}
