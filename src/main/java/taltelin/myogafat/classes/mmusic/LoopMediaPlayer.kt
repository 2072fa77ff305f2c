/*
 * Loops one track without gaps by chaining two MediaPlayer instances with setNextMediaPlayer. When
 * the current player completes, it is released, the next one becomes current, and a fresh next
 * player is attached to it. The source comes from the player getter: a file path when one is set,
 * falling back to MMusicBase's default resource, otherwise a resource id. volumeMusic stores the
 * latest volume so each promoted player is brought up to it. The private constructor leaves
 * create() as the only way to build one from outside.
 */
package taltelin.myogafat.classes.mmusic

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import java.io.File

class LoopMediaPlayer private constructor(
    private val mContext: Context,
    private val musicData: MMusicData,
    private var volumeMusic: Float
) {
    /**
     * Assigned in init from the player getter.
     */
    private var mCurrentPlayer: MediaPlayer?
    private var mNextPlayer: MediaPlayer? = null


    /**
     * Set by pause and cleared by start and stop. isPlayingNow and isOnPause read it.
     */
    private var isPaused: Boolean = false
    /**
     * setVolume reaches only the current player, so the waiting next player gets the stored volume
     * when it is promoted.
     */
    private val onCompletionListener = MediaPlayer.OnCompletionListener { player ->
        player.release()
        mNextPlayer?.setVolume(volumeMusic, volumeMusic)
        mCurrentPlayer = mNextPlayer
        createNextMediaPlayer()
    }

    /**
     * Each call creates a new next player and puts the completion listener on the current one,
     * which keeps the chain going.
     */
    private fun createNextMediaPlayer() {
        mNextPlayer = player
        mNextPlayer?.let { mCurrentPlayer?.setNextMediaPlayer(it) }
        mCurrentPlayer?.setOnCompletionListener(onCompletionListener)
    }

    /**
     * onCompletionListener is declared above this block, so it is already set when
     * createNextMediaPlayer uses it. player has no backing field, so its place in the file does
     * not matter.
     */
    init {
        mCurrentPlayer = player
        mCurrentPlayer?.setVolume(volumeMusic, volumeMusic)
        mCurrentPlayer?.setOnPreparedListener { mp -> mCurrentPlayer?.start() }
        createNextMediaPlayer()
    }

    /**
     * Every read creates a new MediaPlayer, and the class releases it later.
     */
    private val player: MediaPlayer?
        get() = if (musicData.file != "") {
            try {
                MediaPlayer.create(mContext, Uri.fromFile(File(musicData.file)))
                    ?: MediaPlayer.create(mContext, MMusicBase(mContext).defaultResId)
            } catch (e: Exception) {
                MediaPlayer.create(mContext, MMusicBase(mContext).defaultResId)
            }
        } else
            MediaPlayer.create(mContext, musicData.resId)

    val isOnPause: Boolean get() = isPaused
    fun isPlayingNow(): Boolean {
        // Gives false while paused or when there is no current player.
        return !isPaused && mCurrentPlayer?.isPlaying ?: false
    }



    fun pause() {
        isPaused = true
        mCurrentPlayer?.pause()
    }

    /**
     * Releases both players in the chain.
     */
    fun release() {
        mCurrentPlayer?.release()
        mNextPlayer?.release()
    }


    fun reset() {
        mCurrentPlayer?.reset()
    }



    /**
     * Only leftVolume is stored, so promoted players get it on both channels.
     */
    fun setVolume(leftVolume: Float, rightVolume: Float) {
        volumeMusic = leftVolume

        mCurrentPlayer?.setVolume(leftVolume, rightVolume)

    }

    fun start() {
        isPaused = false
        mCurrentPlayer?.start()
    }

    fun stop() {
        // Clearing the flag makes isOnPause false after a stop.
        isPaused = false
        mCurrentPlayer?.stop()
    }

    companion object {
        fun create(context: Context, musicData: MMusicData, volumeMusic: Float): LoopMediaPlayer {
            return LoopMediaPlayer(context, musicData, volumeMusic)
        }
    }


}
