/*
 * Displays one advice entry. init packs the advice id and the new flag into the fragment
 * arguments, and onViewCreated reads them back to fill the title, text, number and new marker. The
 * view binding is held only between onCreateView and onDestroyView.
 */
package taltelin.myogafat.presentation.advice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.myogafat.R
import taltelin.myogafat.databinding.FragmentAdviceViewBinding
import java.util.Locale

class AdviceViewFragment : Fragment() {
    private var _binding: FragmentAdviceViewBinding? = null
    /**
     * Throws if used outside the view's lifetime, since _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!
    private var adviceId = 0
    private var isNew = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAdviceViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the views keep their layout defaults.
        if (arguments != null) {
            isNew = requireArguments().getBoolean(isNewE, false)
            adviceId = requireArguments().getInt(adviceIdE, 0)
            binding.avNew.visibility = if (isNew) View.VISIBLE else View.GONE
            // The number is shown one-based with US-locale digits, so adviceId 0 gives the label
            // followed by " 1.".
            binding.avNumber.text = String.format(
                Locale.US,
                "%s %d.",
                getString(R.string.adviceNumber),
                adviceId + 1
            )
            binding.avText.text = AdviceData.getDescription(requireContext(), adviceId)
            binding.avTitle.text = AdviceData.getName(requireContext(), adviceId)
        }
    }

    companion object {
        /**
         * Bundle keys shared by init, which writes them, and onViewCreated, which reads them.
         */
        private const val isNewE = "isNew"
        private const val adviceIdE = "adviceId"
        fun init(adviceId: Int, isNew: Boolean): AdviceViewFragment {
            val bundle = Bundle()
            bundle.putInt(adviceIdE, adviceId)
            bundle.putBoolean(isNewE, isNew)
            val fragment = AdviceViewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
