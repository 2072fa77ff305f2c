/*
 * Shows the home list in a RecyclerView and refreshes it from flags on the hosting MainActivity.
 * onStart always builds or refreshes the adapter, while onResume does so again only when
 * needUpdateHomePage is set, then clears it. The adapter outlives the view binding: onDestroyView
 * detaches it and drops the binding, and updateUI attaches it to the next list. When
 * willShowInfoDialog is set, onStart opens a breathing dialog whose result scrolls the list.
 */
package taltelin.myogafat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import taltelin.myogafat.classes.breathing.DialogBreathNew
import taltelin.myogafat.databinding.FragmentHome2Binding
import taltelin.myogafat.helpers.DialogInfoImage
import taltelin.myogafat.helpers.HomeListAdapter

class Home2 : Fragment() {
    private var _binding: FragmentHome2Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!
    var adapter: HomeListAdapter? = null
    companion object {
        fun init(): Home2 {
            return Home2()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHome2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here lets updateUI's null check attach the same adapter to the list of the
        // next view.
        binding.fh2RList.adapter = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        val aka = activity
        if (aka != null && aka is MainActivity) {
            if (aka.needUpdateHomePage) {
                updateUI()
                aka.needUpdateHomePage = false
            }
        }
    }


    private fun updateUI() {
        // The first call builds the adapter, and later calls ask the existing one to refresh
        // through updateMe.
        if (adapter == null) adapter = HomeListAdapter(requireActivity())
        else adapter!!.updateMe()
        if (binding.fh2RList.adapter == null) binding.fh2RList.adapter = adapter
    }

    fun showAdsUpdate() {
        // Refreshes only the row at position 4.
        adapter?.notifyItemChanged(4)
    }

    override fun onStart() {
        super.onStart()
        updateUI()

        // Unlike onResume, this casts without checking, so the host must be MainActivity.
        if ((requireActivity() as MainActivity).willShowInfoDialog) {
            DialogBreathNew(
                requireActivity(),
                object : DialogInfoImage.DialogInfoImageResult {
                    override fun result() {
                        (binding.fh2RList.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(5, 0)
                    }
                }
            )
        }
    }

}
