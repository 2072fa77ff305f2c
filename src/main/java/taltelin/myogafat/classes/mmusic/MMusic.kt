/*
 * Controls the background music of one activity: which of twenty tracks is chosen, whether it
 * plays and at what volume. The track index, volume and a helper-bar flag are read from
 * preferences when the object is built, and are written back whenever they change. enableMusic
 * must be true, set by autoStart or a caller, before initMusic will resume a paused
 * LoopMediaPlayer or create one for the current track. stop releases the player so the next
 * initMusic builds a fresh one. nextMusicItem and prevMusicItem step the index with wrap limits
 * that depend on whether extra tracks are loaded and on the pro flag.
 */
package taltelin.myogafat.classes.mmusic

import android.app.Activity
import android.content.Context.MODE_PRIVATE

import androidx.preference.PreferenceManager

import taltelin.myogafat.R
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.classes.training.SoundSettings
import taltelin.myogafat.helpers.Utils

class MMusic(val context: Activity){
        var mediaPlayer: LoopMediaPlayer? = null
        /**
         * Gate for initMusic, lowerVolume and normalVolume; none of them touch the player while it
         * is false.
         */
        var enableMusic = false
        /**
         * Set by initMusic and cleared by stop; isPlayingNow also requires the player itself to
         * report playing.
         */
        var musicIsPlaying = false
        /**
         * Keeps the premium toast to at most one showing per instance; workoutCompleted sets it so
         * automatic switching stays silent.
         */
        var showedProToast = false
        /**
         * Defaults to 0.8 when no volume has been saved.
         */
        var normalVolume = PreferenceManager.getDefaultSharedPreferences(context).getFloat("normalVolume", 0.8f)
        var musicBgId: Int = PreferenceManager.getDefaultSharedPreferences(context).getInt("musicBgId", 0)
        val hasPro = Money.isProEnabled(context)
        var needHelperToShowBar = context.getSharedPreferences("myprefs", MODE_PRIVATE).getBoolean("needHelperToShowBar", true)

        val name: String get() = MMusicBase(context).getName(musicBgId)

        /**
         * Music is enabled only when both the automatic-music and music settings are on; otherwise
         * enableMusic is left as it was, so an earlier true stays.
         */
        fun autoStart() : Boolean {
                if (SoundSettings(context).getUse(SoundSettings.MSounds.AUTOMUSIC) && SoundSettings(context).getUse(SoundSettings.MSounds.MUSIC)) {
                        enableMusic = true
                        return true
                }
                return false
        }
        /**
         * The body runs only while the preference flag is still unset: the first call clears it
         * and, if music is not playing at that moment, turns automatic music off, so calling it
         * before playback could start disables auto music.
         */
        fun checkMusicForBetterUX () {
                if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isFirstCheckForMusic", true)) {
                        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("isFirstCheckForMusic", false).apply()
                        if (!isPlayingNow()) SoundSettings(context).setUse(SoundSettings.MSounds.AUTOMUSIC, false)
                }
        }
        fun initMusic(){
                if (enableMusic){
                        musicIsPlaying = true
                        // A paused player is resumed and keeps its track even if musicBgId changed
                        // since; otherwise a new player is created for the current index at
                        // normalVolume.
                        if (mediaPlayer != null && mediaPlayer != null && mediaPlayer!!.isOnPause) mediaPlayer?.start()
                        else {
                          mediaPlayer = LoopMediaPlayer.create(context, MMusicBase(context).getSound(musicBgId), normalVolume)
                        }
                }
        }
        fun isPlayingNow(): Boolean {
                return musicIsPlaying && mediaPlayer != null && mediaPlayer!!.isPlayingNow()
        }
        fun lowerVolume() {
                if (enableMusic && mediaPlayer != null) mediaPlayer?.setVolume(lowerVolume, lowerVolume)
        }
        /**
         * Without loaded extras the index cycles through 0 to 2; with them, non-pro users cycle
         * through 0 to 5 and pro users through 0 to 19. For example, a non-pro user on 5 steps to
         * 6, which wraps to 0 and shows the premium toast once.
         */
        fun nextMusicItem(isLoaded: Boolean){
                musicBgId++
                if (isLoaded){
                        // without pro only the first six tracks can be played
                        if (!hasPro){
                                if (musicBgId > 5) {
                                        musicBgId = 0
                                        if (!showedProToast) {
                                                showedProToast = true
                                                Utils.toast(context, context.getString(R.string.musicPremium))
                                        }
                                }
                        }
                } else if (musicBgId > 2) {
                        musicBgId = 0
                }
                // Final wrap for the pro case, where nothing above has wrapped.
                if (musicBgId > 19) musicBgId = 0
                setMuscicBg(musicBgId)
        }
        fun normalVolume() {
                if (enableMusic && mediaPlayer != null) mediaPlayer?.setVolume(normalVolume, normalVolume)
        }
        /**
         * One fifth of the normal level, e.g. 0.8 gives 0.16.
         */
        val lowerVolume: Float get() = normalVolume / 5
        /**
         * Mirror of nextMusicItem: stepping below 0 lands on 5 for non-pro and on 2 without loaded
         * extras, and for pro stays at -1 until the check below turns it into 19.
         */
        fun prevMusicItem(isLoaded: Boolean){
                musicBgId--
                if (musicBgId < 0) {
                        if (isLoaded) {
                                if (!hasPro) {
                                        musicBgId = 5
                                        if (!showedProToast) {
                                                showedProToast = true
                                                Utils.toast(context, context.getString(R.string.musicPremium))
                                        }
                                }
                        } else {
                                musicBgId = 2
                        }
                }
                if (musicBgId < 0) musicBgId = 19
                setMuscicBg(musicBgId)
        }
        /**
         * Only stores and persists the index; the running player keeps its current track.
         */
        fun setMuscicBg(musciId: Int){
                musicBgId = musciId
                PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("musicBgId", musicBgId).apply()
        }
        fun setNoNeedHelperToShowBar(){
                needHelperToShowBar = false
                context.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putBoolean("needHelperToShowBar", false).apply()

        }
        /**
         * Saved first, then applied at once if music is enabled and a player exists.
         */
        fun setVolume(volume: Float) {
                PreferenceManager.getDefaultSharedPreferences(context).edit().putFloat("normalVolume", volume).apply()
                normalVolume = volume
                normalVolume()
        }
        /**
         * Nulling the player after release makes the next initMusic create a new one instead of
         * resuming.
         */
        fun stop() {
                musicIsPlaying = false
                if (mediaPlayer != null) {
                        if (mediaPlayer != null) mediaPlayer!!.stop()
                        if (mediaPlayer != null) mediaPlayer!!.release()
                        mediaPlayer = null
                }
        }
        /**
         * Marking the toast as shown keeps an automatic switch from showing the premium message.
         */
        fun workoutCompleted(isLoaded: Boolean) {
                if (SoundSettings(context).getUse(SoundSettings.MSounds.MUSCI_SWITCH)) {
                        showedProToast = true
                        nextMusicItem(isLoaded)
                }
        }
}
