/*
 * Lets the user set a wish weight with two pickers, a whole part in fs2Num1 and a remainder in
 * fs2Num2. The unit flag comes from the Greetings host. When that flag is false, picker input goes
 * through Converter.getKG before it is stored, and the stored value goes through Converter.getLB
 * before it is displayed. updateUI runs on every resume, so the label, the range and the values
 * are rebuilt from the host each time the page returns.
 */
package taltelin.myogafat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.databinding.FirstStart2Binding

class FirstStart2 : Fragment() {
    private var _binding: FirstStart2Binding? = null
    private val binding get() = _binding!!
    private fun getUnit():Boolean{
        return (requireActivity() as Greetings?)?.getUnit() ?: true
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FirstStart2Binding.inflate(inflater, container, false)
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
        binding.fs2Num1.setOnValueChangedListener { _, _, _ -> setWW() }
        binding.fs2Num2.setOnValueChangedListener { _, _, _ -> setWW() }
    }
    private fun setWW(){
        // Joins the two picker values with getDoubleFrom2Int and converts the result only in the
        // false-unit case, so the host always receives the true-unit figure.
        val wishWeight = if(getUnit()) Converter.getDoubleFrom2Int(binding.fs2Num1.value, binding.fs2Num2.value)
        else {
            Converter.getKG(Converter.getDoubleFrom2Int(binding.fs2Num1.value, binding.fs2Num2.value))
        }
        (requireActivity() as Greetings?)?.setWishWeigth(wishWeight)
    }
    /**
     * Only the whole-part picker gets a range: 20–220 when the unit flag is true, 40–750
     * otherwise.
     */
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
        // Uses 70 when the host gives no wish weight.
        val wW =(requireActivity() as Greetings?)?.getWishWeigth() ?: 70f
        val currentWeight: Float = if(getUnit()) wW else Converter.getLB(wW)
        binding.fs2Num1.value =
            Converter.getKGOnly(currentWeight).toInt()
        binding.fs2Num2.value =
            Converter.getGOnly(if(!getUnit()) Converter.getLB(wW) else wW).toInt()
    }
    fun updateUI(){
        binding.fs2Unit.text = getString(if(getUnit()) R.string.txt_kg else R.string.txt_lb)
        // The range is set before the values, so the new range is already in place when
        // setWeightValue writes into the picker.
        setNumbBorders()
        setWeightValue()
    }
    companion object{
        fun init() = FirstStart2()
    }
}
