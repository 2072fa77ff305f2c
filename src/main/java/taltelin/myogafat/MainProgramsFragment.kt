/*
 * Shows the programs list in a fragment. The list's fpvList adapter is rebuilt with a
 * ProgramsViewListAdapter once the view exists. On later starts it is rebuilt only when
 * AddingWorkout reports a pending update, which is cleared first. The view binding is valid only
 * between onCreateView and onDestroyView.
 */
package taltelin.myogafat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.myogafat.classes.adding.AddingWorkout
import taltelin.myogafat.databinding.FragmentMainProgramsBinding
import taltelin.myogafat.helpers.ProgramsViewListAdapter

class MainProgramsFragment : Fragment() {
    private var _binding: FragmentMainProgramsBinding? = null
    private val binding get() = _binding!!

    private fun updateUI(){
        // The adapter is built only when the host is a MainActivity; under any other host the list
        // is left without one.
        if(requireActivity() is MainActivity)
            binding.fpvList.adapter = ProgramsViewListAdapter(requireActivity())
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMainProgramsBinding.inflate(inflater, container, false)
        return binding.root
    }
    companion object {
        fun init(): MainProgramsFragment {
            return MainProgramsFragment()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        if (AddingWorkout.isNeedUpdate(requireContext())) {
            // The flag is reset before the rebuild, so a later start rebuilds again only if
            // something sets it anew.
            AddingWorkout.setNeedUpdate(requireContext(), false)
            updateUI()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
    }
}
