/*
 * Keeps on/off switches for breathing text-to-speech and music in the default shared preferences,
 * one boolean key per MSounds value. Both switches read as on until they are set.
 */
package taltelin.myogafat.classes.breathing

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class BSoundSettings (val context: Context) {
    private val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    enum class MSounds{TTS, MUSIC}

    fun getUse(s:MSounds) = sp.getBoolean(getKey(s), true)
    fun isMusicOn() = getUse(MSounds.MUSIC)
    fun isTtsOn() = getUse(MSounds.TTS)

    fun setUse(s:MSounds, isUsed: Boolean){
        // apply() writes to disk in the background, but getUse sees the new value immediately.
        sp.edit().putBoolean(getKey(s), isUsed).apply()
    }
    private fun getKey(s: MSounds):String{
        return when(s){
            MSounds.TTS->"breathTts"
            MSounds.MUSIC->"breathMusic"
        }
    }
}
