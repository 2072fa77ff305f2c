package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.classes.training.SoundSettings
import taltelin.myogafat.classes.training.SoundSettings.MSounds
import taltelin.myogafat.databinding.ActivitySettingsSoundsBinding
import taltelin.myogafat.databinding.DialogSoundSettingsBinding
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.MUtils3
import taltelin.myogafat.helpers.Utils

/**
 * Sound settings: the switches of the workout's sound dialog (dialog_sound_settings) shown in
 * psParent, each saved through SoundSettings as soon as it changes. Like the dialog, the
 * voice-dependent rows follow the TTS switch and the breathing hints need pro.
 */
class SettingsSoundsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsSoundsBinding
    private lateinit var sb: DialogSoundSettingsBinding

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingsSoundsActivity::class.java))
            MUtils3.overrideOpen(activity)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsSoundsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MUtils2.setStatusBarTransparent(this, binding.root, binding.asesAppBar)
        setSupportActionBar(binding.asesToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.prefSoundsT)
        sb = DialogSoundSettingsBinding.inflate(layoutInflater, binding.psParent, true)
        // The toolbar already names the screen.
        sb.duTitle.visibility = View.GONE
        setSwitches()
        onBackPressedDispatcher.addCallback(this) { finish() }
    }

    private fun setSwitches() {
        val soundSettings = SoundSettings(this)
        val isPro = Money.isProEnabled(this)
        val tts = sb.dsseT2S
        // Rows that only speak through TTS: exercise text, breathing hints, countdown.
        val dependent = listOf(sb.dsseT3S to sb.dsseT3L, sb.dsseT5S to sb.dsseT5L, sb.dsseT6S to sb.dsseT6L)
        val rows = listOf(
            Triple(sb.dsseT1S, sb.dsseT1L, MSounds.SOUNDS),
            Triple(sb.dsseT2S, sb.dsseT2L, MSounds.TTS),
            Triple(sb.dsseT3S, sb.dsseT3L, MSounds.TTS_EXER),
            Triple(sb.dsseT4S, sb.dsseT4L, MSounds.VIBRO),
            Triple(sb.dsseT5S, sb.dsseT5L, MSounds.BREATHE),
            Triple(sb.dsseT6S, sb.dsseT6L, MSounds.COUNTTDOWN),
            Triple(sb.dsseT7S, sb.dsseT7L, MSounds.MUSIC)
        )
        // Stored values are shown before any listener is attached, so loading writes nothing.
        for ((s, _, key) in rows) s.isChecked = soundSettings.getUse(key)
        if (!isPro) {
            // Locked for non-pro users: shown off, the stored value stays as it is.
            sb.dsseT5I.setImageResource(R.drawable.ic_lock)
            sb.dsseT5S.isChecked = false
            sb.dsseT5L.alpha = .6f
        }
        if (!tts.isChecked) for ((_, l) in dependent) l.alpha = .6f
        for ((s, l, key) in rows) {
            s.setOnCheckedChangeListener { _, isChecked ->
                if (key == MSounds.BREATHE && !isPro) {
                    if (isChecked) s.isChecked = false
                    return@setOnCheckedChangeListener
                }
                soundSettings.setUse(key, isChecked)
                when {
                    key == MSounds.TTS -> {
                        for ((ds, dl) in dependent) {
                            // The locked breathing row stays dim and off.
                            if (ds == sb.dsseT5S && !isPro) continue
                            dl.alpha = if (isChecked) 1f else .6f
                            ds.isChecked = isChecked
                        }
                    }
                    // Turning music off also turns automatic music off.
                    key == MSounds.MUSIC && !isChecked -> soundSettings.setUse(MSounds.AUTOMUSIC, false)
                    // Turning on a row that speaks turns the voice on.
                    isChecked && !tts.isChecked && dependent.any { it.first == s } -> tts.isChecked = true
                }
            }
            l.setOnClickListener {
                if (key == MSounds.BREATHE && !isPro) Utils.toast(this, getString(R.string.evBreathPro))
                s.isChecked = !s.isChecked
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finish() {
        super.finish()
        MUtils3.overrideClose(this)
    }
}
