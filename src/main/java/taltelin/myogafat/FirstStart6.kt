/*
 * Shows five toggleable goal cards and keeps the chosen goal ids in MParameters as one
 * space-separated string. When the view is created, the stored string is parsed into the in-memory
 * list and every card is painted from it. Each tap then toggles the id, repaints that card and
 * writes the whole list back, so storage is updated on every change. Drawing is shared by one
 * setSelection helper that swaps the background, the text colour, the icon tint and the check
 * mark.
 */
package taltelin.myogafat

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import taltelin.myogafat.classes.MParameters
import taltelin.myogafat.databinding.FragmentGreetings2Binding as FirstStart6Binding

class FirstStart6 : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window fails on the !! assertion.
     */
    private var _binding: FirstStart6Binding? = null
    private val binding get() = _binding!!

    /**
     * Working set of selected goal ids (1 to 5) in tap order; onViewCreated replaces it with the
     * stored list.
     */
    var list = mutableListOf<Int>()

    /**
     * Toggles membership, so a second tap on the same card deselects it and no id is ever stored
     * twice.
     */
    fun addList(item: Int) {
        if (!list.contains(item)) list.add(item) else list.remove(item)
    }

    // Goals are stored as a space-separated list of ids
    fun getListS(): MutableList<Int> {
        // The local list shadows the field, so this only reads storage and leaves the field
        // untouched.
        val list = mutableListOf<Int>()
        MParameters.getGoals(requireContext())?.let {
            // Skipping an empty string avoids splitting "" into one empty token that toInt would
            // reject.
            if (it.isNotEmpty()) {
                it.split(" ").forEach {
                    list.add(it.toInt())
                }
            }
        }
        return list
    }

    fun setListS() {
        // Joins ids with single spaces in list order, e.g. [2, 5] becomes "2 5" and an empty list
        // becomes "", which getListS reads back as no goals.
        var sum = ""
        list.forEach {
            if (sum.isNotEmpty()) sum += " "
            sum += it
        }
        MParameters.setGoals(requireContext(), sum)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FirstStart6Binding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Storage is the source of truth here, so the list is reloaded each time the view is
        // rebuilt.
        list = getListS()
        setSelection(list.contains(1), binding.fs6T1, binding.fs6T1t, binding.fs6T1i, binding.fs6T1i2)
        setSelection(list.contains(2), binding.fs6T2, binding.fs6T2t, binding.fs6T2i, binding.fs6T2i2)
        setSelection(list.contains(3), binding.fs6T3, binding.fs6T3t, binding.fs6T3i, binding.fs6T3i2)
        setSelection(list.contains(4), binding.fs6T4, binding.fs6T4t, binding.fs6T4i, binding.fs6T4i2)
        setSelection(list.contains(5), binding.fs6T5, binding.fs6T5t, binding.fs6T5i, binding.fs6T5i2)

        binding.fs6T1.setOnClickListener {
            // The toggle must run before setSelection so that contains reports the new state, and
            // setListS runs last to save it.
            addList(1)
            setSelection(list.contains(1), binding.fs6T1, binding.fs6T1t, binding.fs6T1i, binding.fs6T1i2)
            setListS()
        }
        binding.fs6T2.setOnClickListener {
            addList(2)
            setSelection(list.contains(2), binding.fs6T2, binding.fs6T2t, binding.fs6T2i, binding.fs6T2i2)
            setListS()
        }
        binding.fs6T3.setOnClickListener {
            addList(3)
            setSelection(list.contains(3), binding.fs6T3, binding.fs6T3t, binding.fs6T3i, binding.fs6T3i2)
            setListS()
        }
        binding.fs6T4.setOnClickListener {
            addList(4)
            setSelection(list.contains(4), binding.fs6T4, binding.fs6T4t, binding.fs6T4i, binding.fs6T4i2)
            setListS()
        }
        binding.fs6T5.setOnClickListener {
            addList(5)
            setSelection(list.contains(5), binding.fs6T5, binding.fs6T5t, binding.fs6T5i, binding.fs6T5i2)
            setListS()
        }
    }

    fun setSelection(
        selected: Boolean,
        bg: ConstraintLayout,
        text: TextView,
        img: ImageView,
        img2: ImageView
    ) {
        // Selected cards use fs4_bg_selected with white text and icon; unselected ones use fs4_bg
        // with Subhead text and a Body-tinted icon.
        bg.background =
            ContextCompat.getDrawable(
                requireContext(),
                if (selected) R.drawable.fs4_bg_selected else R.drawable.fs4_bg
            )
        text.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (selected) R.color.white else R.color.Subhead
            )
        )

        // SRC_IN replaces the icon's colours with the given colour while keeping its shape.
        img.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                if (selected) R.color.white else R.color.Body
            ), PorterDuff.Mode.SRC_IN
        )

        img2.setImageResource(if (selected) R.drawable.ic_gcheck else R.drawable.ic_gcheck0)
    }

    companion object {
        fun init(): FirstStart6 {
            return FirstStart6()
        }
    }
}
