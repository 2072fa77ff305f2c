/*
 * Shows the home screen as a list backed by a HomeListAdapter that is built on first display and
 * updated in place afterwards. The list refreshes on every onStart, and on onResume only when
 * MainActivity has flagged needUpdateHomePage. MainActivity calls showAdsUpdate to redraw the ad
 * row after a native ad loads. When MainActivity chose to show the breathing info dialog, its
 * result scrolls the list so item 5 sits at the top.
 */
package taltelin.myogafat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import taltelin.myogafat.classes.breathing.DialogBreathNew
import taltelin.myogafat.databinding.FragmentMainHomeBinding
import taltelin.myogafat.helpers.DialogInfoImage
import taltelin.myogafat.helpers.HomeListAdapter

class MainHomeFragment : Fragment() {

    companion object {
        fun init(): MainHomeFragment {
            return MainHomeFragment()
        }
    }

     private var _binding: FragmentMainHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    var adapter: HomeListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMainHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached here and reattached by updateUI when
        // the view is recreated.
        binding.fh2RList.adapter = null
        _binding = null
    }
    override fun onResume() {
        super.onResume()
        activity?.let { act -> if (act is MainActivity) { if (act.needUpdateHomePage) { updateUI(); act.needUpdateHomePage = false } } }
    }
    override fun onStart() {
        super.onStart()
        updateUI()
        // Requires the host to be MainActivity.
        if((requireActivity() as MainActivity).willShowInfoDialog){
            DialogBreathNew(requireActivity(),object : DialogInfoImage.DialogInfoImageResult{
                override fun result() {
                    (binding.fh2RList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(5,0)
                }
            })
        }
    }

    /**
     * Row 4 is the one redrawn when MainActivity reports a loaded native ad.
     */
    fun showAdsUpdate() { adapter?.notifyItemChanged(4) }
    private fun updateUI() {
        // The first call builds the adapter; later calls refresh the existing one.
        if (adapter == null) adapter = HomeListAdapter(requireActivity()) else adapter?.updateMe()
        // After the view is recreated the list has no adapter, so the kept one is attached again.
        if (binding.fh2RList.adapter == null) binding.fh2RList.adapter = adapter
    }
}
