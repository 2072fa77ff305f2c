package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.classes.training.TTS3
import taltelin.myogafat.databinding.ActivitySettingsTtsBinding
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.MUtils3

/**
 * Voice settings: hosts SettingsTtsFragment in stParent.
 */
class SettingsTtsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsTtsBinding

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingsTtsActivity::class.java))
            MUtils3.overrideOpen(activity)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsTtsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MUtils2.setStatusBarTransparent(this, binding.root, binding.asetAppBar)
        setSupportActionBar(binding.asetToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.prefVoiceT)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.stParent, SettingsTtsFragment()).commit()
        }
        onBackPressedDispatcher.addCallback(this) { finish() }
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

/**
 * The default-preference keys TTS3 reads (through SoundSettings), with the same defaults, and the
 * speech engine's own tools: a spoken test, voice data, engine download and system TTS settings.
 * The spoken parts depend on the voice switch; breathing hints need pro.
 */
class SettingsTtsFragment : PreferenceFragmentCompat() {
    private var tts: TTS3? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val ctx = preferenceManager.context
        val screen = preferenceManager.createPreferenceScreen(ctx)
        preferenceScreen = screen
        fun switch(prefKey: String, titleRes: Int, default: Boolean) = SwitchPreferenceCompat(ctx).apply {
            key = prefKey
            setTitle(titleRes)
            setDefaultValue(default)
            isIconSpaceReserved = false
            screen.addPreference(this)
        }
        switch("usesoundstext", R.string.sttVoice, true)
        switch("useTTSExercise", R.string.sttExercise, true).dependency = "usesoundstext"
        switch("useBreatheTTS", R.string.sttCountdown, true).dependency = "usesoundstext"
        val hasPro = Money.isProEnabled(ctx)
        // TTS3 speaks breathing hints only for pro users, so without pro the switch shows off,
        // cannot be changed and keeps the stored value.
        val breath = SwitchPreferenceCompat(ctx).apply {
            key = "isTalkBreath"
            setTitle(R.string.sttBreath)
            isPersistent = hasPro
            setDefaultValue(false)
            isEnabled = hasPro
            isIconSpaceReserved = false
            if (!hasPro) setSummary(R.string.evBreathPro)
        }
        screen.addPreference(breath)
        breath.dependency = "usesoundstext"
        fun action(titleRes: Int, onClick: () -> Unit) = screen.addPreference(Preference(ctx).apply {
            setTitle(titleRes)
            isIconSpaceReserved = false
            setOnPreferenceClickListener { onClick(); true }
        })
        action(R.string.sttTest) { testVoice() }
        action(R.string.sttLangData) { TTS3.DownloadLanguageData(activity) }
        action(R.string.sttEngine) { TTS3.DownloadTtsEngine(activity) }
        action(R.string.sttSystem) {
            // Devices without the system TTS screen have nothing to open.
            try {
                TTS3.StartTtsSettings(requireActivity())
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Speaks a sample sentence in the app's language, even with the voice switched off. Engine and
     * language errors are reported by TTS3's own messages.
     */
    private fun testVoice() {
        tts?.close()
        tts = TTS3(requireActivity()).apply {
            isTtsOn = true
            toSpeak = getString(R.string.sttTestText)
            initTTS()
        }
    }

    override fun onDestroy() {
        tts?.close()
        tts = null
        super.onDestroy()
    }
}
