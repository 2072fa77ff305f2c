/*
 * Stores one boolean per MSounds value in the default shared preferences, under the key that
 * getKey gives it. Reads fall back to a default for each value.
 */
package taltelin.myogafat.classes.training

import android.content.Context

import androidx.preference.PreferenceManager

class SoundSettings(val context: Context) {
    private val sp = PreferenceManager.getDefaultSharedPreferences(context)
    enum class MSounds {TTS, TTS_EXER, VIBRO, SOUNDS, BREATHE, COUNTTDOWN, MUSIC, AUTOMUSIC, MUSCI_SWITCH}
    /**
     * These strings are the stored keys, so renaming one leaves saved values under the old key.
     */
    private fun getKey(s: MSounds): String {
        return when (s){
            MSounds.TTS -> "usesoundstext"
            MSounds.TTS_EXER -> "useTTSExercise"
            MSounds.VIBRO -> "vibrate"
            MSounds.SOUNDS -> "usesounds"
            MSounds.BREATHE -> "isTalkBreath"
            MSounds.COUNTTDOWN -> "useBreatheTTS"
            MSounds.MUSIC -> "useMusic"
            MSounds.AUTOMUSIC -> "useMusicAuto"
            MSounds.MUSCI_SWITCH -> "useMusicSwitch"
        }
    }
    // Breathing cues and vibration are off by default, everything else is on
    fun getUse(s: MSounds): Boolean {
        return when (s){
            MSounds.BREATHE, MSounds.VIBRO -> sp.getBoolean(getKey(s), false)
            else -> sp.getBoolean(getKey(s), true)
        }
    }
    fun setUse(s: MSounds, isUsed: Boolean) {
        // apply() changes the in-memory preferences at once and writes them to disk in the
        // background.
        sp.edit().putBoolean(getKey(s), isUsed).apply()
    }

}
