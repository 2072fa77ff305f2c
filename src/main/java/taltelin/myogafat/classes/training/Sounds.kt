/*
 * Plays workout phase cues and vibrates on phase changes. Cues come either from a SoundPool
 * holding four bundled clips, or, when the user's own-sound preference is on, from a Ringtone
 * built from a stored or default URI. The constructor reads settings, resolves the custom URIs,
 * builds the pool and starts loading the clips. Its load listener can play the end clip once that
 * clip is ready. playSound(Step) picks the cue and checks the SOUNDS switch, vibrate checks VIBRO,
 * and both need soundSettings, which the constructor sets first; call close last, as it releases
 * the pool.
 */
package taltelin.myogafat.classes.training

import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import android.media.SoundPool
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

import androidx.preference.PreferenceManager

import taltelin.myogafat.R

class Sounds {
    private lateinit var soundSettings: SoundSettings
    /**
     * Read inside the load listener when the callback runs, so setting it to false before the end
     * clip finishes loading stops that automatic playback.
     */
    var needPlayOnLoad = false
    var isBreathingMode = false
    /**
     * Fixed at 1.0f and passed as both left and right volume in every pool play call.
     */
    private var volumeOther = 1.0f
    private val mSettings: MSettings
    private val soundc: Uri?
    private val mediaStreams = mutableListOf(0, 0, 0, 0)
    private var sound1: Uri? = null
    private var sound2: Uri? = null
    private var soundEnd: Uri? = null
    /**
     * The last Ringtone started by the URI path, kept so stop and close can halt it; each custom
     * play replaces it.
     */
    private var ringtone: Ringtone? = null
    /**
     * Sample IDs: index 0 countdown, 1 work/prepare/otherSide, 2 rest, 3 end; 0 if the pool was
     * null.
     */
    private val mediaIds = mutableListOf(0, 0, 0, 0)
    private var soundPool: SoundPool? = null
    var cont: Context

    enum class Step {
        work, prepare, otherSide, rest, endWorkout, countdown
    }

    constructor(cont: Context, needPlayOnLoad: Boolean = false, isBreathingMode: Boolean = false) {
        this.cont = cont
        this.needPlayOnLoad = needPlayOnLoad
        this.isBreathingMode = isBreathingMode
        mSettings = MSettings(cont)
        updateWorkoutUseSounds()
        soundc = Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                    cont.packageName + "/" +
                    Step.countdown
        )
        if (mSettings.prefSoundMine) {
            sound1 = getCustomSound(cont, SOUND_CODE_TDO)
            sound2 = getCustomSound(cont, SOUND_CODE_TREST)
            soundEnd = getCustomSound(cont, SOUND_CODE_TCOMPLETED)
        }
        soundPool = SoundPool.Builder().setMaxStreams(5)
            .setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
            ).build()
        mediaIds[0] = soundPool?.load(cont, R.raw.phase_countdown, 1) ?: 0
        // The work clip is chosen once here, so changing isBreathingMode after construction does
        // not reload it.
        mediaIds[1] = soundPool?.load(cont, if (isBreathingMode) R.raw.phase_01 else R.raw.phase_03, 1) ?: 0
        mediaIds[2] = soundPool?.load(cont, R.raw.phase_14, 1) ?: 0
        mediaIds[3] = soundPool?.load(cont, R.raw.soundend, 1) ?: 0
        // Plays the end sound as soon as it has been loaded, if requested
        soundPool?.setOnLoadCompleteListener { _, sampleId, _ ->
            if (this.needPlayOnLoad && sampleId == mediaIds[3] && mSettings.prefSoundEnd) {
                playSound(Step.endWorkout)
            }
        }
    }

    /**
     * Any exception from creating or playing the ringtone is swallowed, so a bad URI results in
     * silence.
     */
    private fun playSound(soundToPlay: Uri?) {
        try {
            ringtone = RingtoneManager.getRingtone(cont, soundToPlay)
            ringtone?.play()
        } catch (ignored: Exception) {
        }
    }

    fun close() {
        try {
            ringtone?.stop()
        } catch (ignored: Exception) {}
        soundPool?.stop(mediaStreams[0])
        soundPool?.stop(mediaStreams[1])
        soundPool?.stop(mediaStreams[2])
        soundPool?.stop(mediaStreams[3])
        soundPool?.release()
    }

    /**
     * For example, rest with SOUNDS on and prefSoundMine off plays mediaIds[2] at 1.0 per channel,
     * priority 1, loop 0 (plays once), rate 1.0, stores the stream ID in mediaStreams[2], then
     * vibrates.
     */
    fun playSound(step: Step) {
        val use = soundSettings.getUse(SoundSettings.MSounds.SOUNDS)
        when (step) {
            Step.work, Step.prepare, Step.otherSide -> {
                if (use) {
                    if (mSettings.prefSoundMine) {
                        // Stopping first keeps the previous ringtone from overlapping; pool
                        // streams are not stopped here.
                        stop()
                        playSound(sound1)
                    } else {
                        mediaStreams[1] = soundPool!!.play(
                            mediaIds[1],
                            volumeOther,
                            volumeOther,
                            1,
                            0,
                            1.0f
                        )
                    }
                }
                // Runs even when SOUNDS is off, because vibration depends only on the VIBRO
                // switch.
                vibrate()
            }
            Step.rest -> {
                if (use) {
                    if (mSettings.prefSoundMine) {
                        stop()
                        playSound(sound2)
                    } else {
                        mediaStreams[2] = soundPool!!.play(
                            mediaIds[2],
                            volumeOther,
                            volumeOther,
                            1,
                            0,
                            1.0f
                        )
                    }
                }
                vibrate()
            }
            // The end cue needs prefSoundEnd as well as SOUNDS and never vibrates.
            Step.endWorkout -> if (mSettings.prefSoundEnd) {
                if (use) {
                    if (mSettings.prefSoundMine) {
                        stop()
                        playSound(soundEnd)
                    } else {
                        mediaStreams[3] = soundPool!!.play(
                            mediaIds[3],
                            volumeOther,
                            volumeOther,
                            1,
                            0,
                            1.0f
                        )
                    }
                }
            }
            // The countdown ignores both the SOUNDS switch and prefSoundMine and always uses the
            // pool clip.
            Step.countdown -> mediaStreams[0] = soundPool!!.play(
                mediaIds[0],
                volumeOther,
                volumeOther,
                1,
                0,
                1.0f
            )
        }
    }

    /**
     * Affects only the ringtone path; SoundPool streams keep playing.
     */
    fun stop() {
        try {
            ringtone?.stop()
        } catch (ignored: Exception) {
        }

    }

    /**
     * Re-reads SoundSettings; call it after the sound or vibration switches change, or the old
     * values stay in use.
     */
    fun updateWorkoutUseSounds() {
        soundSettings = SoundSettings(cont)
    }

    fun vibrate() {
        if (soundSettings.getUse(SoundSettings.MSounds.VIBRO)) {
            try {
                // From API 31 the vibrator comes from VibratorManager; older releases use the
                // legacy service.
                val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    (cont.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager)
                        .defaultVibrator
                } else {
                    cont.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                }
                if (vibrator != null && vibrator?.hasVibrator() == true) {
                    // An 800 ms one-shot at default amplitude; before API 26 the millisecond
                    // overload gives the same length.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator?.vibrate(
                            VibrationEffect.createOneShot(
                                800,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    } else {
                        vibrator?.vibrate(800)
                    }
                }
            } catch (ignored: Exception) {}
        }
    }

    companion object {
        const val SOUND_CODE_TREST = "prefSoundMRest"
        const val SOUND_CODE_TDO = "prefSoundMDo"
        const val SOUND_CODE_TCOMPLETED = "prefSoundMEnd"

        fun getCustomSound(context: Context, code: String?): Uri = PreferenceManager.getDefaultSharedPreferences(context).getString(code, "")
            .let {
                if (it == "") {
                    getDefauldSound(context, code)
                } else {
                    Uri.parse(it)
                }
            }

        /**
         * The URI path is the integer resource ID; SOUND_CODE_TDO, null and any other unknown code
         * all fall to soundstart.
         */
        fun getDefauldSound(context: Context, code: String?): Uri =
                when (code) {
                    SOUND_CODE_TREST -> Uri.parse(
                        ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                                context.packageName + "/" +
                                R.raw.soundrest
                    )
                    SOUND_CODE_TCOMPLETED -> Uri.parse(
                        ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                                context.packageName + "/" +
                                R.raw.soundend
                    )
                    else -> Uri.parse(
                        ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                                context.packageName + "/" +
                                R.raw.soundstart
                    )
                }
    }
}
