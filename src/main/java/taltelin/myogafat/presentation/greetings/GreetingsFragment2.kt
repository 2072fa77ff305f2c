/*
 * A greeting screen where the user toggles any number of six goals, numbered 1 to 6. The selected
 * numbers live in list. The list is loaded from the space-separated string in MParameters when the
 * view is created. After every tap it is written straight back to MParameters, so no separate save
 * step is needed. Each tile's look (background, text and icon tint, check mark) is always derived
 * from whether its number is in list.
 */
package taltelin.myogafat.presentation.greetings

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
import taltelin.myogafat.R
import taltelin.myogafat.classes.MParameters
import taltelin.myogafat.databinding.FragmentGreetings2Binding

class GreetingsFragment2 : Fragment() {
    private var _binding: FragmentGreetings2Binding? = null
    private val binding get() = _binding!!

    companion object {
        fun init(): GreetingsFragment2 {
            return GreetingsFragment2()
        }
    }

    /**
     * Holds the selected goal numbers in tap order. It starts empty and is replaced by the stored
     * goals in onViewCreated.
     */
    var list: MutableList<Int> = ArrayList()
    /**
     * Toggles the goal: adds it if absent, removes it if present. For example, [1, 4] with 4 gives
     * [1], and then with 2 gives [1, 2].
     */
    fun addList(item: Int) {
        if (!list.contains(item)) list.add(item) else list.remove(item)
    }

    /**
     * Parses the stored goals back into numbers. A null or empty string gives an empty list, so
     * nothing starts selected.
     */
    fun getListS(): MutableList<Int> {
        val l: MutableList<Int> = ArrayList()
        val str = MParameters.getGoals(requireContext())
        if (str != null && str.isNotEmpty()) {
            // Relies on the format that setListS writes: integers separated by single spaces. A
            // token that is not an integer makes toInt throw.
            for (i in str.split(" ")) {
                l.add(i.toInt())
            }
        }
        return l
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGreetings2Binding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reloads from storage rather than keeping the old field, so a recreated view matches what
        // was last saved.
        list = getListS()
        // Each tile's initial look is set from membership of its number, 1 to 6, before any
        // listener runs.
        setSelection(list.contains(1), binding.fs6T1, binding.fs6T1t, binding.fs6T1i, binding.fs6T1i2)
        setSelection(list.contains(2), binding.fs6T2, binding.fs6T2t, binding.fs6T2i, binding.fs6T2i2)
        setSelection(list.contains(3), binding.fs6T3, binding.fs6T3t, binding.fs6T3i, binding.fs6T3i2)
        setSelection(list.contains(4), binding.fs6T4, binding.fs6T4t, binding.fs6T4i, binding.fs6T4i2)
        setSelection(list.contains(5), binding.fs6T5, binding.fs6T5t, binding.fs6T5i, binding.fs6T5i2)
        setSelection(list.contains(6), binding.fs6T6, binding.fs6T6t, binding.fs6T6i, binding.fs6T6i2)
        // Every tap toggles the number, restyles only that tile, and persists the whole list at
        // once.
        binding.fs6T1.setOnClickListener {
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
        binding.fs6T6.setOnClickListener {
            addList(6)
            setSelection(list.contains(6), binding.fs6T6, binding.fs6T6t, binding.fs6T6i, binding.fs6T6i2)
            setListS()
        }
    }

    /**
     * Joins list with single spaces and no trailing separator, so [3, 1, 5] is stored as "3 1 5".
     * An empty list stores "", which getListS reads back as no goals.
     */
    fun setListS() {
        var str = ""
        for (i in list) {
            if (str.isNotEmpty()) str += " "
            str += "$i"
        }
        MParameters.setGoals(requireContext(), str)
    }

    /**
     * Applies the selected or unselected style to one tile. The selected style uses the checked
     * card background, white text and icon, and the filled check image. Otherwise it uses the
     * plain card, textLight1 colour and the empty check image.
     */
    fun setSelection(
        selected: Boolean,
        bg: ConstraintLayout,
        text: TextView,
        img: ImageView,
        img2: ImageView
    ) {
        bg.background = ContextCompat.getDrawable(
            requireContext(),
            if (selected) R.drawable.greet_card_checked else R.drawable.greet_card
        )
        text.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (selected) R.color.white else R.color.textLight1
            )
        )
        // SRC_IN replaces the icon's colours with the tint while keeping its shape from its alpha.
        img.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                if (selected) R.color.white else R.color.textLight1
            ), PorterDuff.Mode.SRC_IN
        )
        img2.setImageResource(if (selected) R.drawable.ic_check_white_yes else R.drawable.ic_check_white_no)
    }

}
