package taltelin.myogafat.presentation.advice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.myogafat.databinding.FragmentAdviceViewMoreBinding

/**
 * The static last pager page, shown after the opened advice. It takes no arguments and keeps no
 * state.
 */
class AdviceViewMoreFragment : Fragment() {
    private var _binding: FragmentAdviceViewMoreBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAdviceViewMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun init(): AdviceViewMoreFragment = AdviceViewMoreFragment()
    }
}
