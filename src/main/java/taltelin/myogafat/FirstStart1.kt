/*
 * Runs the onboarding page where the user picks a sex. Tapping either the label or the icon for an
 * option does the same three things in the same order: it passes the choice to a Greetings host,
 * it persists and redraws the choice through setView, and it asks the host to advance. The binding
 * is valid only between onCreateView and onDestroyView, so every view access happens in that
 * window.
 */
package taltelin.myogafat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import taltelin.myogafat.classes.MParameters
import taltelin.myogafat.databinding.FirstStart1Binding
import taltelin.myogafat.helpers.MUtils2

class FirstStart1 : Fragment() {
    private var _binding: FirstStart1Binding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding, so listeners must not outlive the
     * view.
     */
    private val binding get() = _binding!!

    /**
     * Saves the choice to MParameters before restyling, so the stored value and the highlighted
     * option stay in step. For sex=true, fs1Male is selected, the male icon has alpha 1 and the
     * female icon 0.4, and the male label turns white while the female label uses Body.
     */
    private fun setView(sex: Boolean){
        MParameters.setSex(context, sex)
        binding.fs1Male.isSelected = sex
        binding.fs1Female.isSelected = !sex
        binding.fs1MaleI.alpha = if(sex) 1f else .4f
        binding.fs1FemaleI.alpha = if(sex) .4f else 1f
        binding.fs1Male.setTextColor(ContextCompat.getColor(requireContext(), if(sex) R.color.white else R.color.Body))
        binding.fs1Female.setTextColor(ContextCompat.getColor(requireContext(), if(sex) R.color.Body else R.color.white))
    }
    fun nextPage(){


        // Advances only when the host activity is a Greetings; under any other host the click just
        // records the choice.
        if(requireActivity() is Greetings)
            (requireActivity() as Greetings).next()


    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FirstStart1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView(MParameters.getSex(context))
        // Two styled runs: fs1t1 plus a newline in Title_Greetings, then app_name in the bold
        // style.
        binding.fs1Title.text =
            MUtils2.setSpan(requireContext(), getString(R.string.fs1t1) + "\n", R.style.Title_Greetings,
            getString(R.string.app_name), R.style.Title_Greetings_Bold)
        // The icon and label listeners for each sex are identical, so either touch target gives
        // the same result.
        binding.fs1Male.setOnClickListener {
            if(requireActivity() is Greetings)
                (requireActivity() as Greetings).setSex(true)
            setView(true)
            nextPage()
        }
        binding.fs1MaleI.setOnClickListener {
            if(requireActivity() is Greetings)
                (requireActivity() as Greetings).setSex(true)
            setView(true)
            nextPage()
        }
        binding.fs1Female.setOnClickListener {
            if(requireActivity() is Greetings)
                (requireActivity() as Greetings).setSex(false)
            setView(false)
            nextPage()
        }
        binding.fs1FemaleI.setOnClickListener {
            if(requireActivity() is Greetings)
                (requireActivity() as Greetings).setSex(false)
            setView(false)
            nextPage()
        }
    }
    companion object{
        fun init() = FirstStart1()
    }
}
