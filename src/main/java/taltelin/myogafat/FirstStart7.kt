/*
 * Shows three yoga-level cards and stores the single chosen level, 1 to 3, through MParameters.
 * The highlight is always redrawn from the stored level rather than from local state: onStart
 * repaints it, and each tap saves the new level, repaints and then asks the host to advance.
 * Advancing happens only when the hosting activity is a Greetings. A shared setSelection helper
 * swaps the background, two text colours, the level icon and the check mark.
 */
package taltelin.myogafat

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
import taltelin.myogafat.databinding.FragmentGreetings6Binding as FirstStart7Binding

class FirstStart7 : Fragment() {

    /**
     * Valid only while the view exists; onDestroyView clears it and binding then throws.
     */
    private var _binding: FirstStart7Binding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FirstStart7Binding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        // Repainting here shows the stored level again whenever the page becomes visible.
        super.onStart()
        setSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fs7T1.setOnClickListener {
            // Saving before setSelection matters because setSelection reads the level back from
            // storage.
            MParameters.setLevelYoga(requireContext(), 1)
            setSelection()
            nextPage()
        }
        binding.fs7T2.setOnClickListener {
            MParameters.setLevelYoga(requireContext(), 2)
            setSelection()
            nextPage()
        }
        binding.fs7T3.setOnClickListener {
            MParameters.setLevelYoga(requireContext(), 3)
            setSelection()
            nextPage()
        }
    }

    fun setSelection() {
        // The level is read once and compared with each card; a value outside 1 to 3 leaves all
        // three cards unselected.
        val l = MParameters.getLevelYoga(requireContext())
        setSelection(
            l == 1,
            binding.fs7T1,
            binding.fs7T1t,
            binding.fs7T1tt,
            binding.fs7T1i,
            binding.fs7T1i2,
            if (l == 1) R.drawable.ic_level1s else R.drawable.ic_level1
        )
        setSelection(
            l == 2,
            binding.fs7T2,
            binding.fs7T2t,
            binding.fs7T2tt,
            binding.fs7T2i,
            binding.fs7T2i2,
            if (l == 2) R.drawable.ic_level2s else R.drawable.ic_level2
        )
        setSelection(
            l == 3,
            binding.fs7T3,
            binding.fs7T3t,
            binding.fs7T3tt,
            binding.fs7T3i,
            binding.fs7T3i2,
            if (l == 3) R.drawable.ic_level3s else R.drawable.ic_level3
        )
    }

    fun setSelection(
        selected: Boolean,
        bg: ConstraintLayout,
        text: TextView,
        text2: TextView,
        img: ImageView,
        img2: ImageView,
        drawable: Int
    ) {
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
        // The second text line falls back to Body2 rather than Subhead when unselected.
        text2.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (selected) R.color.white else R.color.Body2
            )
        )

        img.setImageResource(drawable)

        img2.setImageResource(if (selected) R.drawable.ic_gcheck else R.drawable.ic_gcheck0)
    }

    fun nextPage() {
        // The cast is guarded by the type check, so under any other host the tap only saves and
        // repaints.
        if (requireActivity() is Greetings) (requireActivity() as Greetings).next()
    }

    companion object {
        fun init(): FirstStart7 {
            return FirstStart7()
        }
    }
}
