/*
 * Lists the user's programs. The list's adapter is rebuilt when the view is created, and again on
 * start when a shared "needs update" flag says the data changed. The view binding exists only
 * between onCreateView and onDestroyView. It is released on destroy so the fragment holds no views
 * after they are gone.
 */
package taltelin.myogafat

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.myogafat.classes.adding.AddingWorkout
import taltelin.myogafat.databinding.FragmentProgramsViewBinding
import taltelin.myogafat.helpers.ProgramsViewListAdapter

class ProgramsView: Fragment() {
    companion object {
        fun init(): ProgramsView{
            return ProgramsView()
        }
    }
    private var _binding: FragmentProgramsViewBinding? = null
    /**
     * The getter throws once the binding is cleared, so updateUI must only run while the view
     * exists, which holds for both onViewCreated and onStart.
     */
    private val binding get() = _binding!!
    private fun updateUI(){
        if(requireActivity() is MainActivity)
            // An adapter is attached only when the host is MainActivity; under any other host the
            // list stays without an adapter.
            binding.fpvList.adapter = ProgramsViewListAdapter(requireActivity() as Activity)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProgramsViewBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onStart() {
        super.onStart()
        // The flag is reset before the rebuild, so later returns to this screen skip the rebuild
        // until some other code sets the flag to true again.
        if(AddingWorkout.isNeedUpdate(requireContext())) {
            AddingWorkout.setNeedUpdate(requireContext(), false)
            updateUI()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
    }
}
