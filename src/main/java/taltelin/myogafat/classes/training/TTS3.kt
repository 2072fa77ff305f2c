/*
 * Speaks workout cues through the Android TextToSpeech engine and lowers MMusic playback while an
 * utterance plays. initTTS starts the engine asynchronously, and only its callback sets
 * ttsCanSpeak, so speak calls made before then are dropped; the callback then speaks whatever was
 * left in toSpeak. Each cue method sets needLoweMusic before speaking, and the progress listener
 * reads it to decide whether to duck the music, restoring it on done or stop. Which cues play
 * comes from SoundSettings, reloaded by updateWorkoutUseSounds.
 */
package taltelin.myogafat.classes.training

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

import java.util.Locale
import java.util.Random

import taltelin.myogafat.R
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.exercises.MActivity
import taltelin.myogafat.classes.mmusic.MMusic
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.helpers.Utils

class TTS3(private val activity: Activity) {
    private var ttsCanSpeak = false
    private var textToSpeech: TextToSpeech? = null
    var mMusic: MMusic? = null
    /**
     * Set in the init callback: -1 once a usable language is set, 1 when the engine fails to
     * start, 2 when the language data is missing or unsupported.
     */
    var errorTtsCode = -1  //1 -error init, 2 - other language
    /**
     * Spoken once the engine finishes initializing, so a cue assigned here before initTTS
     * completes is not lost.
     */
    var toSpeak = ""
    private var soundSettings: SoundSettings? = null
    /**
     * Read once at construction; later changes to the pro state are not seen by this instance.
     */
    private var hasPro = Money.isProEnabled(activity)
    var needCheckVolume = false
    /**
     * When false, speech plays over music at full volume; countdown methods clear it and the other
     * cue methods set it.
     */
    var needLoweMusic = true
    var isTtsOn = true

    init {
        // Loads settings before any cue method runs, since those dereference soundSettings.
        updateWorkoutUseSounds()
    }

    private val locale: Locale
        get() {
            val lng = LocaleHelper.getLanguage(activity)
            // An empty language from LocaleHelper means the engine follows the system locale.
            return if (lng == "") {
                Locale.getDefault()
            } else Locale(lng)
        }

    /**
     * Joins the parts in order, skipping empty ones: activityName, activityNum after the
     * t_activitynum label, activityText if exercise narration is on, and breath if pro and
     * breathing cues are on; e.g. ("Rest", "", "Relax", "") gives "Rest. Relax".
     */
    private fun getTextToSpeak(activityName: String, activityNum: String, activityText: String, breath: String): String {
        var textToSpeak = ""
        if (activityName != "") textToSpeak += "$activityName. "
        if (activityNum != "") textToSpeak += String.format("%s '%s'. ", activity.getString(R.string.t_activitynum), activityNum)
        if (soundSettings!!.getUse(SoundSettings.MSounds.TTS_EXER)) textToSpeak += activityText
        if (hasPro && soundSettings != null && soundSettings!!.getUse(SoundSettings.MSounds.BREATHE))
            if (breath != "") textToSpeak += " $breath"
        return textToSpeak
    }

    /**
     * Returns true only when the music stream volume is exactly 0; a missing AudioManager or any
     * exception yields false.
     */
    fun checkSoundVolume(): Boolean {
        try {
            var volume: Int? = null
            val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            if (audioManager != null) volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            if (volume != null && volume == 0) return true
        } catch (ignored: Exception) {
        }
        return false
    }

    fun close() {
        if (textToSpeech != null) {
            textToSpeech?.stop()
            textToSpeech?.shutdown()
        }
        if (mMusic != null) mMusic!!.stop()
    }

    /**
     * Creates MMusic on first use or stops the current track, then starts it at normal volume so
     * any lowered level is reset.
     */
    fun initMusic() {
        if (mMusic == null) {
            mMusic = MMusic(activity)
        } else mMusic!!.stop()
        mMusic!!.initMusic()
        mMusic!!.normalVolume()
    }

    /**
     * Only creates the instance; unlike initMusic it neither stops nor starts playback.
     */
    fun initMusicNotNull() {
        if (mMusic == null) {
            mMusic = MMusic(activity)
        }
    }

    fun initTTS() {
        val _this = this
        // The lambda runs later, after the engine binds; it is ignored if the activity is already
        // finishing.
        textToSpeech = TextToSpeech(activity) { status ->
            if (!activity.isFinishing) {
                val lang = locale
                if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
                    val result = textToSpeech!!.setLanguage(lang)
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        ttsCanSpeak = false
                        Utils.toast(activity, activity.getString(R.string.ttsLangError))
                        errorTtsCode = 2
                    } else {
                        ttsCanSpeak = true
                        errorTtsCode = -1
                        // Speaks the cue queued in toSpeak before the engine was ready; speak
                        // skips it when empty.
                        speak(toSpeak)
                        // Warns only when TTS is on, a volume check was requested, and the music
                        // stream is muted.
                        if (isTtsOn && needCheckVolume)
                            if (checkSoundVolume()) Utils.toast(activity, activity.getString(R.string.doTtsTestS_tv))
                    }
                    // Attached whether or not the language was accepted.
                    textToSpeech!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                        override fun onStart(utteranceId: String) {
                            // Countdown cues clear needLoweMusic, so they leave the music level
                            // unchanged.
                            if (_this.needLoweMusic) if (mMusic != null) mMusic!!.lowerVolume()
                        }

                        // Both completion and interruption by a flush or stop restore the volume.
                        override fun onDone(utteranceId: String) {
                            if (mMusic != null) mMusic!!.normalVolume()
                        }

                        override fun onError(utteranceId: String) {}
                        override fun onStop(utteranceId: String, interrupted: Boolean) {
                            super.onStop(utteranceId, interrupted)
                            if (mMusic != null) mMusic!!.normalVolume()
                        }
                    })
                } else {
                    errorTtsCode = 1
                    Utils.toast(activity, activity.getString(R.string.ttsEngineError))
                }
            }
        }
    }

    /**
     * Stops the current track, moves MMusic to the next item and starts it; prevMusic does the
     * same backwards.
     */
    fun nextMusic(isLoaded: Boolean) {
        if (mMusic == null) {
            mMusic = MMusic(activity)
        } else mMusic!!.stop()
        mMusic!!.nextMusicItem(isLoaded)
        mMusic!!.initMusic()
    }

    fun otherSide() {
        // Cuts off any cue still playing before the change-side prompt, which ducks the music.
        stopSpeak()
        needLoweMusic = true
        speak(activity.getString(R.string.tChangeSide))
    }

    fun pauseMusic() {
        if (mMusic != null) mMusic!!.stop()
    }

    fun prevMusic(isLoaded: Boolean) {
        if (mMusic == null) {
            mMusic = MMusic(activity)
        } else mMusic!!.stop()
        mMusic!!.prevMusicItem(isLoaded)
        mMusic!!.initMusic()
    }

    fun setTextAndSpeak(prefix: String, ma: MActivity?) {
        if (ma == null) return
        needLoweMusic = true
        speak(getTextToSpeak(prefix, ma.name, ma.descr, ma.breath))
    }

    fun speak(text: String) {
        if (textToSpeech != null && ttsCanSpeak && text != "" && isTtsOn) {
            // The id is only required by the API; the listener never reads it, and it may be
            // negative.
            val uid = (Random().nextInt() % 9999999).toString()
            // QUEUE_FLUSH drops any utterance in progress or queued, so only the newest cue is
            // heard.
            textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, uid)
        }
    }

    fun speak10Sec() {
        needLoweMusic = false
        // Countdown cues play only when the countdown option is on.
        if (soundSettings!!.getUse(SoundSettings.MSounds.COUNTTDOWN)) speak(activity.getString(R.string.tts_10))
    }

    fun speakSec(seconds: String) {
        needLoweMusic = false
        if (soundSettings!!.getUse(SoundSettings.MSounds.COUNTTDOWN)) speak(seconds)
    }

    fun stopSpeak() {
        needLoweMusic = true
        if (textToSpeech != null) textToSpeech?.stop()
    }

    fun takeABreak() {
        stopSpeak()
        needLoweMusic = true
        speak(activity.getString(R.string.t_rest))
    }

    /**
     * Call again after sound options change; isTtsOn gates every speak call.
     */
    fun updateWorkoutUseSounds() {
        soundSettings = SoundSettings(activity)
        isTtsOn = soundSettings!!.getUse(SoundSettings.MSounds.TTS)
    }

    companion object {
        fun DownloadLanguageData(activity: Activity?) {
            // Any failure, including no app handling the install-data intent, is swallowed.
            if (activity == null || activity.isFinishing) return
            try {
                val checkTTSIntent = Intent()
                checkTTSIntent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
                activity.startActivity(checkTTSIntent)
            } catch (e: Exception) {
            }
        }

        fun DownloadTtsEngine(activity: Activity?) {
            if (activity == null) return
            try {
                // Searches the store for TTS engines via the market scheme, switching to the web
                // store page when no app handles that scheme.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=text%20to%20speech&c=apps")))
            } catch (anfe: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=text%20to%20speech&c=apps")))
            }
        }

        fun StartTtsSettings(activity: Activity) {
            val intent = Intent()
            // Opens the system text-to-speech settings screen by its action string, in a new task.
            intent.action = "com.android.settings.TTS_SETTINGS"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
    }
}
