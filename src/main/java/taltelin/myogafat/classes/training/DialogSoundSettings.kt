/*
 * Shows a bottom sheet of seven switches bound to SoundSettings flags, and each toggle is written
 * straight to preferences. Switch 2 (TTS) governs switches 3, 5 and 6: turning it off dims and
 * unchecks them, turning it on checks them again, and turning any of them on turns it back on.
 * Switch 5 is locked unless Money.isProEnabled returned true when the dialog opened. The music
 * switch calls r.musicChange() and the other switches call r.result(). Tapping a row flips its
 * switch, so row taps go through the same listeners.
 */
package taltelin.myogafat.classes.training

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import taltelin.myogafat.R
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.databinding.DialogSoundSettingsBinding
import taltelin.myogafat.helpers.Utils

class DialogSoundSettings(context: Context, r: DialogSoundSettingsResult) {
    /**
     * result() can run several times for one tap, because setting a switch in code fires that
     * switch's listener too.
     */
    interface DialogSoundSettingsResult{
        fun result()
        fun musicChange()
    }

    init {
        val binding = DialogSoundSettingsBinding.inflate(LayoutInflater.from(context), null, false)
        val dialog = BottomSheetDialog(context, R.style.BottomSheet)
        val soundSettings = SoundSettings(context)
        // Read once, so a change to pro status while the dialog is open is not seen.
        val isPro = Money.isProEnabled(context)

        // The switches are set before any listener is attached, so loading them saves nothing and
        // fires no callbacks.
        binding.dsseT1S.isChecked = soundSettings.getUse(SoundSettings.MSounds.SOUNDS)
        binding.dsseT2S.isChecked = soundSettings.getUse(SoundSettings.MSounds.TTS)
        binding.dsseT3S.isChecked = soundSettings.getUse(SoundSettings.MSounds.TTS_EXER)
        binding.dsseT4S.isChecked = soundSettings.getUse(SoundSettings.MSounds.VIBRO)
        binding.dsseT5S.isChecked = soundSettings.getUse(SoundSettings.MSounds.BREATHE)
        binding.dsseT6S.isChecked = soundSettings.getUse(SoundSettings.MSounds.COUNTTDOWN)
        binding.dsseT7S.isChecked = soundSettings.getUse(SoundSettings.MSounds.MUSIC)
        // Without pro, the breathing switch is shown off and dimmed with a lock icon, but its
        // stored flag is not changed.
        if(!isPro) {
            binding.dsseT5I.setImageResource(R.drawable.ic_lock)
            binding.dsseT5S.isChecked = false
            binding.dsseT5L.alpha = .6f
        }
        // Rows that depend on TTS start dimmed when TTS is off, but their switches keep their
        // stored state.
        if(!binding.dsseT2S.isChecked){
            binding.dsseT3L.alpha = .6f
            binding.dsseT5L.alpha = .6f
            binding.dsseT6L.alpha = .6f
        }
        binding.dsseT1S.setOnCheckedChangeListener { _, isChecked ->
            soundSettings.setUse(SoundSettings.MSounds.SOUNDS, isChecked)
            r.result()
        }
        binding.dsseT2S.setOnCheckedChangeListener { _, isChecked ->
            soundSettings.setUse(SoundSettings.MSounds.TTS, isChecked)
            if(!isChecked){
                binding.dsseT3L.alpha = .6f
                binding.dsseT5L.alpha = .6f
                binding.dsseT6L.alpha = .6f
                // Each uncheck runs that switch's own listener, which saves false and calls
                // r.result(). With all three on, turning TTS off gives four result() calls.
                if (binding.dsseT3S.isChecked) binding.dsseT3S.isChecked = false
                if (binding.dsseT5S.isChecked) binding.dsseT5S.isChecked = false
                if (binding.dsseT6S.isChecked) binding.dsseT6S.isChecked = false
            }else{
                binding.dsseT3L.alpha = 1f
                // These checks also save true through the child listeners, and the breathing
                // switch comes back only for pro users.
                binding.dsseT3S.isChecked = true
                binding.dsseT6L.alpha = 1f
                binding.dsseT6S.isChecked = true
                if(isPro) {
                    binding.dsseT5L.alpha = 1f
                    binding.dsseT5S.isChecked = true
                }
            }
            r.result()
        }
        binding.dsseT3S.setOnCheckedChangeListener { _, isChecked ->
            soundSettings.setUse(SoundSettings.MSounds.TTS_EXER, isChecked)
            // Checking switch 2 here runs its listener, which checks switches 3, 6 and, for pro,
            // 5, so turning on one child turns on its siblings too.
            if(isChecked && !binding.dsseT2S.isChecked) {
                binding.dsseT2S.isChecked = true
                binding.dsseT3L.alpha = 1f
            }
            r.result()

        }
        binding.dsseT4S.setOnCheckedChangeListener { _, isChecked ->
            soundSettings.setUse(SoundSettings.MSounds.VIBRO, isChecked)
            r.result()
        }
        binding.dsseT5S.setOnCheckedChangeListener { _, isChecked ->
            if(!isPro) {
                binding.dsseT5S.isChecked = false
                return@setOnCheckedChangeListener
            }
            soundSettings.setUse(SoundSettings.MSounds.BREATHE, isChecked)
            if(isChecked && !binding.dsseT2S.isChecked) {
                binding.dsseT2S.isChecked = true
                binding.dsseT5L.alpha = 1f
            }
            r.result()
        }
        binding.dsseT6S.setOnCheckedChangeListener { _, isChecked ->
            soundSettings.setUse(SoundSettings.MSounds.COUNTTDOWN, isChecked)
            if(isChecked && !binding.dsseT2S.isChecked) {
                binding.dsseT2S.isChecked = true
                binding.dsseT6L.alpha = 1f
            }
            r.result()
        }
        binding.dsseT7S.setOnCheckedChangeListener { _, isChecked ->
            soundSettings.setUse(SoundSettings.MSounds.MUSIC, isChecked)
            // Turning music off also clears AUTOMUSIC, while turning it on leaves AUTOMUSIC as it
            // was.
            if(!isChecked){
                soundSettings.setUse(SoundSettings.MSounds.AUTOMUSIC, false)
            }
            r.musicChange()
        }

        binding.dsseT1L.setOnClickListener {binding.dsseT1S.isChecked = !binding.dsseT1S.isChecked}
        binding.dsseT2L.setOnClickListener {binding.dsseT2S.isChecked = !binding.dsseT2S.isChecked}
        binding.dsseT3L.setOnClickListener {binding.dsseT3S.isChecked = !binding.dsseT3S.isChecked}
        binding.dsseT4L.setOnClickListener {binding.dsseT4S.isChecked = !binding.dsseT4S.isChecked}
        // Without pro, a row tap shows a toast, and the switch listener then turns the switch back
        // off.
        binding.dsseT5L.setOnClickListener {
            if(!isPro) Utils.toast(context, context.getString(R.string.evBreathPro))
            binding.dsseT5S.isChecked = !binding.dsseT5S.isChecked
        }
        binding.dsseT6L.setOnClickListener {binding.dsseT6S.isChecked = !binding.dsseT6S.isChecked}
        binding.dsseT7L.setOnClickListener {binding.dsseT7S.isChecked = !binding.dsseT7S.isChecked}


        dialog.setOnShowListener { BottomSheetBehavior.from(dialog.findViewById<View>(R.id.design_bottom_sheet)!!).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        } }
        dialog.setContentView(binding.root)
        dialog.show()
    }
}
