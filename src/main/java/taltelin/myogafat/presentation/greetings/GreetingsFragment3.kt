/*
 * Lets the user pick a current weight on two number pickers, choose kilograms or pounds on a third
 * picker, and see the BMI for that weight. The unit flag and the weight are kept on the hosting
 * GreetingsActivity, so other greeting pages can read them. When pounds are shown, the weight is
 * passed through Converter.getKG before it is stored. Changing the unit writes the flag, resets
 * the picker bounds and shows the stored weight in the new unit. Changing the weight stores it and
 * refreshes the BMI.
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
import taltelin.myogafat.classes.measure.MData
import taltelin.myogafat.databinding.FragmentGreetings3Binding

class GreetingsFragment3 : Fragment() {
    private var _binding: FragmentGreetings3Binding? = null
    private val binding get() = _binding!!

    // true: kilograms, false: pounds
    private fun getUnit(): Boolean = (requireActivity() as GreetingsActivity?)?.unit ?: true
    /**
     * Picker position 0 means kilograms and any other position means pounds. The flag must be
     * written before setNumbBorders and setWeightValue run, because both read it back through
     * getUnit.
     */
    private fun setUnit() {
        (requireActivity() as GreetingsActivity?)?.unit = binding.fs2Unit.value == 0
        setNumbBorders()
        setWeightValue()
    }

    private fun setWW() {
        // Converter.getDoubleFrom2Int combines the two picker values into one number, which is
        // converted only when pounds are active.
        var wishWeight = Converter.getDoubleFrom2Int(binding.fs2Num1.value, binding.fs2Num2.value)
        if (!getUnit()) wishWeight = Converter.getKG(wishWeight)
        (requireActivity() as GreetingsActivity?)?.currentWeight = wishWeight.toFloat()
        setBmi()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGreetings3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The shared flag sets the picker position: kilograms map to 0 and pounds to 1, which
        // matches the order of displayedValues below.
        binding.fs2Unit.value = if (!getUnit()) 1 else 0
        binding.fs2Unit.displayedValues = arrayOf(getString(R.string.txt_kg), getString(R.string.txt_lb))

        // Bounds are set first so that the stored weight is written into a picker whose range
        // already fits the current unit.
        setNumbBorders()
        setWeightValue()


        binding.fs2Unit.setOnValueChangedListener { picker: NumberPicker?, oldVal: Int, newVal: Int -> setUnit() }
        binding.fs2Num1.setOnValueChangedListener { picker: NumberPicker?, oldVal: Int, newVal: Int -> setWW() }
        binding.fs2Num2.setOnValueChangedListener { picker: NumberPicker?, oldVal: Int, newVal: Int -> setWW() }
    }

    fun setBmi() {
        val weight = (requireActivity() as GreetingsActivity?)?.currentWeight ?: 70f
        val bmi = MData.getBmi(requireContext(), weight)
        // The text uses one decimal in the default locale, so a BMI of 22.86 shows as 22.9. The
        // gauge gets the raw value, with its own text drawing turned off.
        binding.fs2Bmi.text = String.format("%.1f", bmi)
        binding.fs2BmiValue.setDrawText(false)
        binding.fs2BmiValue.setValue(bmi)
    }

    fun setNumbBorders() {
        // The whole-number picker ranges from 20 to 220 for kilograms and from 40 to 750 for
        // pounds. Only fs2Num1 gets new bounds here.
        if (getUnit()) {
            binding.fs2Num1.maxValue = 220
            binding.fs2Num1.minValue = 20
        } else {
            binding.fs2Num1.maxValue = 750
            binding.fs2Num1.minValue = 40
        }

    }

    fun setWeightValue() {
        val weightKG = (requireActivity() as GreetingsActivity?)?.currentWeight ?: 75f
        // The stored weight is converted to pounds when that unit is active. Converter.getKGOnly
        // and getGOnly then derive the values for the two pickers from it.
        binding.fs2Num1.value = Converter.getKGOnly(if (getUnit()) weightKG else Converter.getLB(weightKG))
        binding.fs2Num2.value = Converter.getGOnly(if (getUnit()) weightKG else Converter.getLB(weightKG))
        setBmi()
    }

    companion object {
        fun init(): GreetingsFragment3 {
            return GreetingsFragment3()
        }
    }

}
