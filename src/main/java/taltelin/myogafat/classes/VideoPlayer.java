/*
 * Plays bundled raw video resources in an ExoPlayer attached to a given PlayerView, looping each
 * clip until it is replaced. showVideoV builds a looping source for a resource id and starts
 * playback. pause and play toggle play-when-ready on the same player, and releasePlayer frees it
 * for good.
 */
package taltelin.myogafat.classes;

import android.app.Activity;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import taltelin.myogafat.R;

public class VideoPlayer {
    Activity activity;
    private SimpleExoPlayer player;
    private boolean isPlaying = false;
    /**
     * Holds the id of the clip now loaded, so that a repeated request for it can be ignored.
     */
    private Integer playingRezID = -1;
    public VideoPlayer(PlayerView view, Activity activity){
        this.activity = activity;
        this.player = ExoPlayerFactory.newSimpleInstance(activity, new DefaultTrackSelector());
        view.setPlayer(player);
    }

    public void releasePlayer() {
        if (player != null) {
            isPlaying = false;
            player.stop();
            player.release();
            player = null;
        }
    }
    public void playStartVideo(){
        showVideoV(R.raw.vdstart);
    }
    public void showVideoV(Integer playingRezID) {
        // A request for the clip already playing returns early, so playback does not restart from
        // the beginning.
        if(isPlaying&&this.playingRezID.equals(playingRezID))return;
        final RawResourceDataSource rawResourceDataSource = new RawResourceDataSource(activity);
        DataSpec dataSpec = new DataSpec(RawResourceDataSource.buildRawResourceUri(playingRezID));
        try {
            // The data source is opened once only to resolve the resource's URI. It is closed
            // again right after the media source is built.
            rawResourceDataSource.open(dataSpec);

            ExtractorMediaSource.Factory factory = new ExtractorMediaSource.Factory(new DataSource.Factory() {
                @Override
                public DataSource createDataSource() {
                    return rawResourceDataSource;
                }
            });

            ExtractorMediaSource videoSource = factory.createMediaSource(rawResourceDataSource.getUri());
            rawResourceDataSource.close();
            // Wrapping the source makes it repeat without end, so the clip never reaches a final
            // ended state.
            LoopingMediaSource loopingMediaSource = new LoopingMediaSource(videoSource);

            player.prepare(loopingMediaSource);
            player.setPlayWhenReady(true);
            isPlaying = true;
            this.playingRezID = playingRezID;

        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            // If opening fails, the previous clip and its id stay in place.
            e.printStackTrace();
        }
    }
    public void pause(){
        if(player!=null){
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }
    public void play(){
        // Resumes only after a clip has been prepared, so play before any showVideoV call does
        // nothing.
        if(player!=null&&isPlaying){
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }
}
