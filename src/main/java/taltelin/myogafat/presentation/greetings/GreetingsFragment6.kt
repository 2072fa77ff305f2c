/*
 * Offers three level cards. Tapping one saves its number (1, 2 or 3) through
 * MParameters.setLevelYoga, repaints all three cards and asks GreetingsActivity to move to the
 * next page. The saved level is the only state: setSelection reads it back and derives each card's
 * look from it. onStart calls setSelection, so the saved choice is shown whenever the page becomes
 * visible again.
 */
package taltelin.myogafat.presentation.greetings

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
import taltelin.myogafat.databinding.FragmentGreetings6Binding

class GreetingsFragment6 : Fragment() {
    private var _binding: FragmentGreetings6Binding? = null
    private val binding get() = _binding!!

    /**
     * Moves on only when the host is a GreetingsActivity. Otherwise a tap just saves and repaints.
     */
    fun nextPage() {
        if (requireActivity() is GreetingsActivity) (requireActivity() as GreetingsActivity).next()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGreetings6Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * onStart runs after onViewCreated, so the bindings exist here, and the cards are repainted
     * each time the page starts again.
     */
    override fun onStart() {
        super.onStart()
        setSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The level is saved before setSelection runs, because setSelection reads the level back
        // from MParameters rather than taking it as an argument.
        binding.fs7T1.setOnClickListener { view: View ->
            MParameters.setLevelYoga(requireContext(), 1)
            setSelection()
            nextPage()
        }
        binding.fs7T2.setOnClickListener { view: View ->
            MParameters.setLevelYoga(requireContext(), 2)
            setSelection()
            nextPage()
        }
        binding.fs7T3.setOnClickListener { view: View ->
            MParameters.setLevelYoga(requireContext(), 3)
            setSelection()
            nextPage()
        }
    }

    fun setSelection() {
        // A saved value other than 1, 2 or 3 leaves all three cards unselected.
        val selected = MParameters.getLevelYoga(requireContext())
        // A selected card shows the _empty variant of its level image, and the others show the
        // normal image. For example, a saved level of 2 gives card 2 greet_level2_empty and cards
        // 1 and 3 their plain images.
        setSelection(selected == 1, binding.fs7T1, binding.fs7T1t, binding.fs7T1tt, binding.fs7T1i, binding.fs7T1i2, if (selected == 1) R.drawable.greet_level1_empty else R.drawable.greet_level1)
        setSelection(selected == 2, binding.fs7T2, binding.fs7T2t, binding.fs7T2tt, binding.fs7T2i, binding.fs7T2i2, if (selected == 2) R.drawable.greet_level2_empty else R.drawable.greet_level2)
        setSelection(selected == 3, binding.fs7T3, binding.fs7T3t, binding.fs7T3tt, binding.fs7T3i, binding.fs7T3i2, if (selected == 3) R.drawable.greet_level3_empty else R.drawable.greet_level3)
    }

    /**
     * Paints one card. A selected card gets the checked background, white text on both labels and
     * the yes check mark. An unselected card gets the plain background, textLight1 text and the no
     * check mark. The caller chooses the level image.
     */
    fun setSelection(selected: Boolean, bg: ConstraintLayout, text: TextView, text2: TextView, img: ImageView, img2: ImageView, drawable: Int) {
        bg.background = ContextCompat.getDrawable(requireContext(), if (selected) R.drawable.greet_card_checked else R.drawable.greet_card)
        text.setTextColor(ContextCompat.getColor(requireContext(), if (selected) R.color.white else R.color.textLight1))
        text2.setTextColor(ContextCompat.getColor(requireContext(), if (selected) R.color.white else R.color.textLight1))
        img.setImageResource(drawable)
        img2.setImageResource(if (selected) R.drawable.ic_check_white_yes else R.drawable.ic_check_white_no)
    }

    companion object {
        fun init(): GreetingsFragment6 {
            return GreetingsFragment6()
        }
    }

}
