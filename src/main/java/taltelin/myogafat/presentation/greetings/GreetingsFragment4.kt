/*
 * Lets the user pick a target weight on two number pickers, using the unit held on
 * GreetingsActivity, and stores the result there as wishWeigth. The unit label, picker bounds and
 * picker values are refreshed in onResume rather than onViewCreated. That way, a unit change made
 * in GreetingsFragment3 shows up each time this page resumes. Picker changes only write the
 * activity field, and nothing here reads it back until the next updateUI.
 */
package taltelin.myogafat.presentation.greetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.shawnlin.numberpicker.NumberPicker
import taltelin.myogafat.R
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.databinding.FragmentGreetings4Binding

class GreetingsFragment4 : Fragment() {
    private var _binding: FragmentGreetings4Binding? = null
    private val binding get() = _binding!!

    private fun getUnit(): Boolean = (requireActivity() as GreetingsActivity?)?.unit ?: true

    private fun setWW() {
        // When pounds are active, the combined picker value goes through Converter.getKG before it
        // is stored, as GreetingsFragment3 does for currentWeight.
        var wishWeight = Converter.getDoubleFrom2Int(binding.fs2Num1.value, binding.fs2Num2.value)
        if (!getUnit()) wishWeight = Converter.getKG(wishWeight)
        (requireActivity() as GreetingsActivity?)?.wishWeigth = wishWeight.toFloat()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGreetings4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        updateUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the listeners are attached here. The pickers get their values from updateUI, which
        // onResume calls.
        binding.fs2Num1.setOnValueChangedListener { picker: NumberPicker?, oldVal: Int, newVal: Int -> setWW() }
        binding.fs2Num2.setOnValueChangedListener { picker: NumberPicker?, oldVal: Int, newVal: Int -> setWW() }
    }

    fun setNumbBorders() {
        // These are the same ranges as in GreetingsFragment3: 20 to 220 in kilograms and 40 to 750
        // in pounds.
        if (getUnit()) {
            binding.fs2Num1.maxValue = 220
            binding.fs2Num1.minValue = 20
        } else {
            binding.fs2Num1.maxValue = 750
            binding.fs2Num1.minValue = 40
        }

    }

    fun setWeightValue() {
        // Falls back to 70 when the activity field is null. The value is converted to pounds for
        // display only and is not written back here.
        val wishWeight = (requireActivity() as GreetingsActivity?)?.wishWeigth ?: 70f
        binding.fs2Num1.value = Converter.getKGOnly(if (getUnit()) wishWeight else Converter.getLB(wishWeight))
        binding.fs2Num2.value = Converter.getGOnly(if (getUnit()) wishWeight else Converter.getLB(wishWeight))
    }
    fun updateUI(){
        // fs2Unit is a fixed label here, not a picker, so the unit can only be changed in
        // GreetingsFragment3.
        binding.fs2Unit.text = getString(if(getUnit()) R.string.txt_kg else R.string.txt_lb)
        // Bounds are set before values so that the value lands inside the unit's range.
        setNumbBorders()
        setWeightValue()

    }

    companion object {
        fun init(): GreetingsFragment4 {
            return GreetingsFragment4()
        }
    }

}
