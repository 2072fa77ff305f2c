/*
 * Shows a height picker in the greetings flow and keeps it in step with the hosting
 * GreetingsActivity. When the view is created, the unit label and the picker value are filled from
 * the activity's unit flag and height through Converter. Every later picker change writes the
 * height back through Converter.getCM. The fragment must sit in a GreetingsActivity, because the
 * casts throw otherwise.
 */
package taltelin.myogafat.presentation.greetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.myogafat.R
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.databinding.FragmentGreetings7Binding

class GreetingsFragment7 : Fragment() {
    private var _binding: FragmentGreetings7Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    /**
     * Read from the activity on every access, so the label and both conversions use whatever unit
     * the activity holds at that moment.
     */
    private val unit: Boolean
        get() {
            var u = true
            val act = (requireActivity() as GreetingsActivity)
            if (act != null) u = act.unit
            return u
        }
    private fun setHeight(){
        val act = (requireActivity() as GreetingsActivity)
        // Uses the same unit flag as setHeightData, so the value read back is converted the same
        // way it was filled.
        if (act != null) act.height = Converter.getCM(unit, binding.fs3Num.value)
    }
    private fun setHeightData(){
        binding.fs3Num.value = Converter.getLength(unit, if((requireActivity() as GreetingsActivity)!= null) (requireActivity() as GreetingsActivity).height else 170)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGreetings7Binding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            fs3Unit.text = getString(if (unit) R.string.txt_sm else R.string.txt_ftin)
                setHeightData()
            // Attached after setHeightData, so the initial fill is not handled as a user change.
            fs3Num.setOnValueChangedListener { picker, oldVal, newVal ->
                setHeight()
            }
        }
    }
    companion object {
        fun init() = GreetingsFragment7()
    }
}
