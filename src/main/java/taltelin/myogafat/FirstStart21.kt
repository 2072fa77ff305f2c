/*
 * Collects the current weight along with a kg/lb choice, through one unit picker and two value
 * pickers. Unlike the wish-weight page, the unit flag is read from and written to MParameters, not
 * the host. The weight lives in Greetings.insertedCurrentweight in the true-unit form. Switching
 * units therefore only changes how that same stored weight is shown: setUnit persists the flag,
 * then reapplies the range and the values.
 */
package taltelin.myogafat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import taltelin.myogafat.classes.MParameters
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.databinding.FirstStart21Binding

class FirstStart21 : Fragment() {
    private var _binding: FirstStart21Binding? = null
    private val binding get() = _binding!!
    private fun getUnit():Boolean{
        return MParameters.getUnit(requireActivity())
    }
    private fun setUnit(){
        // picker index 0 is kg, 1 is lb
        MParameters.setUnit(requireActivity(), binding.fs2Unit.value == 0)

        // The range is applied before the values, so the values are written into the range for the
        // new unit.
        setNumbBorders()
        setWeightValue()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FirstStart21Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the persisted unit before any listener is attached.
        binding.fs2Unit.value = if(getUnit()) 0 else 1
        binding.fs2Unit.displayedValues = arrayOf(getString(R.string.txt_kg), getString(R.string.txt_lb))

        setNumbBorders()
        setWeightValue()
        binding.fs2Unit.setOnValueChangedListener { _, _, _ -> setUnit() }
        // Weight listeners are attached after the initial fill, and each change writes straight to
        // the host.
        binding.fs2Num1.setOnValueChangedListener { _, _, _ -> setWW() }
        binding.fs2Num2.setOnValueChangedListener { _, _, _ -> setWW() }
    }
    private fun setWW(){
        // Converts picker input with getKG only when the unit flag is false, so
        // insertedCurrentweight keeps a single unit.
        val currentWeight = if(getUnit()) Converter.getDoubleFrom2Int(binding.fs2Num1.value, binding.fs2Num2.value)
        else {
            Converter.getKG(Converter.getDoubleFrom2Int(binding.fs2Num1.value, binding.fs2Num2.value))
        }
        (requireActivity() as Greetings?)?.insertedCurrentweight = currentWeight
    }
    fun setNumbBorders(){
        if(getUnit()) {
            binding.fs2Num1.maxValue = 220
            binding.fs2Num1.minValue = 20
        }
        else {
            binding.fs2Num1.maxValue = 750
            binding.fs2Num1.minValue = 40
        }
    }
    fun setWeightValue(){
        // Uses 75 when the host holds no current weight.
        val cW = (requireActivity() as Greetings?)?.insertedCurrentweight ?: 75f
        val currentWeight: Float = if(getUnit()) cW else Converter.getLB(cW)
        binding.fs2Num1.value =
            Converter.getKGOnly(currentWeight).toInt()
        binding.fs2Num2.value =
            Converter.getGOnly(if(!getUnit()) Converter.getLB(cW) else cW).toInt()
    }
    companion object{
        fun init() = FirstStart21()
    }
}
