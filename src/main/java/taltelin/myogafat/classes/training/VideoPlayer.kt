/*
 * Wraps an ExoPlayer bound to a PlayerView and loops raw video resources. isPlaying and
 * playingRezID remember what was loaded, so releasePlayer can free the player while onResume
 * rebuilds it and reloads the same video, whereas stop clears the id so nothing is reloaded.
 */
package taltelin.myogafat.classes.training

import android.app.Activity

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import taltelin.myogafat.R

class VideoPlayer(view: PlayerView, var activity: Activity) {
    var playingRezID = -1
    var player: ExoPlayer? = null
    private var isPlaying = false
    private val playerView = view

    fun onResume() {
        if (player == null) {
            player = ExoPlayer.Builder(activity).build()
            playerView.player = player
        }
        // Reloads the video active before releasePlayer, which cleared isPlaying but kept the id.
        if (playingRezID != -1 && !isPlaying) showVideoV(playingRezID)
    }

    fun pause() {
        player?.playWhenReady = false
    }

    fun play() {
        // Only resumes a video that showVideoV loaded, such as the paused start video.
        if (player != null && isPlaying) player?.playWhenReady = true
    }

    fun playStartVideo() {
        showVideoV(R.raw.vstart, false)
    }

    fun releasePlayer() {
        isPlaying = false
        if (player != null) {
            player?.stop()
            player?.release()
            player = null
        }
    }

    fun showVideoV(resourceID: Int, playWhenReady: Boolean = true) {
        // A repeat request for the loaded video is ignored so it does not restart; with no player
        // nothing is loaded or recorded.
        if (isPlaying&&playingRezID == resourceID ) return
        if (player != null) {
            player?.setMediaItem(
            MediaItem.fromUri(
                RawResourceDataSource.buildRawResourceUri(
                    resourceID
                )
            ))
            player?.prepare()
            player?.repeatMode = Player.REPEAT_MODE_ONE
            player?.playWhenReady = playWhenReady
            isPlaying = true
            playingRezID = resourceID
        }
    }

    fun stop() {
        playingRezID = -1
        isPlaying = false
        player?.stop()
    }

    init {
        player = ExoPlayer.Builder(activity).build()
        view.player = player
    }
}
