/*
 * Captures the user's height with one picker. The unit flag comes from the Greetings host and sets
 * both the label and the conversion. Converter.getLength turns the host's height, or 170 if it has
 * none, into a picker value. Converter.getCM turns each picker change back into the value stored
 * on the host.
 */
package taltelin.myogafat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.databinding.FirstStart3Binding

class FirstStart3 : Fragment() {
    private var _binding: FirstStart3Binding? = null
    private val binding get() = _binding!!
    private fun getUnit():Boolean{
        return (requireActivity() as Greetings?)?.getUnit() ?: true
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FirstStart3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fs3Unit.text = getString(if(getUnit()) R.string.txt_sm else R.string.txt_ftin)
        setHeightData()
        binding.fs3Num.setOnValueChangedListener { _, _, _ -> setHeight() }
    }
    /**
     * Runs on every picker change, so the host always holds the latest value converted by getCM.
     */
    private fun setHeight(){
        (requireActivity() as Greetings?)?.setHeight(Converter.getCM(getUnit(), binding.fs3Num.value))
    }
    private fun setHeightData(){
        // Runs once in onViewCreated, before the listener is attached.
        binding.fs3Num.value =  Converter.getLength(getUnit(), (requireActivity() as Greetings?)?.getHeight() ?: 170)
    }
    companion object{
        fun init() = FirstStart3()
    }
}
