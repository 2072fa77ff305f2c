/*
 * Shows two switches for breath options, loads their state from Breath when a context is
 * available, and writes changes back through Breath. Every change is checked against
 * Money.isProEnabled: without pro the switch is forced off, a toast is shown and Money2.start
 * opens from the host activity. The first switch is blocked on any change, while the second is
 * blocked only when it is turned on. Tapping a row container flips its switch, so that tap goes
 * through the same listener.
 */
package taltelin.myogafat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import taltelin.myogafat.classes.Money
import taltelin.myogafat.classes.Breath
import taltelin.myogafat.databinding.FragmentFbreathInfoSettingsBinding
import taltelin.myogafat.helpers.Utils

class BreathInfoSettings : Fragment() {

    /**
     * Factory used in place of the constructor; it passes no arguments.
     */
    companion object {
        fun init(): BreathInfoSettings {
            return BreathInfoSettings()
        }
    }


    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws a NullPointerException if
     * it is read outside that span, so the listeners only work while the view exists.
     */
    private var _binding: FragmentFbreathInfoSettingsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFbreathInfoSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initial values are set before the listeners are attached, so loading them neither writes
        // back nor triggers the pro check.
        if (context != null) {
            binding.ffisSetting1.isChecked = Breath.isShowBreth(context)
            binding.ffisSetting2.isChecked = Breath.isTalkBreth(context)
        }
        binding.ffisSetting1.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
                if (!Money.isProEnabled(context)) {
                    binding.ffisSetting1.isChecked = false
                    Utils.toast(context, getString(R.string.ffisSetting2Pro))
                    Money2.start(requireActivity())
                } else {
                    Breath.setShowBreth(context,  binding.ffisSetting1.isChecked)
                }
            }
        })
        binding.ffisSetting2.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
                if (isChecked && !Money.isProEnabled(context)) {
                    // Resetting to false re-enters this listener with isChecked false, which takes
                    // the else branch and saves false.
                    binding.ffisSetting2.isChecked = false
                    Utils.toast(context, getString(R.string.ffisSetting2Pro))
                    Money2.start(requireActivity())
                } else Breath.setTalkBreth(context,  binding.ffisSetting2.isChecked)
            }
        })
        // Flipping the switch fires its change listener, so a row tap gets the same pro check and
        // saving as a direct switch tap.
        binding.ffisSetting1L.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                binding.ffisSetting1.isChecked = !binding.ffisSetting1.isChecked
            }
        })
        binding.ffisSetting2L.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                binding.ffisSetting2.isChecked = !binding.ffisSetting2.isChecked
            }
        })
    }
}
