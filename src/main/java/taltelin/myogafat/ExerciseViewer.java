/*
 * Shows the details of one exercise in a fragment. init stores the exercise id in the arguments.
 * onCreateView loads an MActivity for that id, fills in the texts and icons, and then shows either
 * a still image through Glide or a looping raw video through ExoPlayer. Breathing text appears
 * only when Money.isProEnabled returns true. The player and the view bindings live only between
 * onCreateView and onDestroyView, which releases both.
 */
package taltelin.myogafat;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import taltelin.myogafat.classes.ComplexInfo;
import taltelin.myogafat.classes.MActivity;
import taltelin.myogafat.classes.Money;
import taltelin.myogafat.classes.mAData;

/** Page for viewing app Exercises */
public class ExerciseViewer extends Fragment {
    /**
     * Bundle key shared by init and onCreateView for the exercise id.
     */
    private static final String EXERCISE_ID = "ssss34";
    /* Initialization of exercises*/
    public static ExerciseViewer init(int exerciseID) {
        // Passing the id through arguments rather than a field lets the framework restore it when
        // the fragment is recreated.
        ExerciseViewer truitonList = new ExerciseViewer();
        // Supply exercise id as an argument.
        Bundle args = new Bundle();
        args.putInt(EXERCISE_ID, exerciseID);
        truitonList.setArguments(args);
        return truitonList;
    }
    @BindView(R.id.aHard) ImageView aHard;
    @BindView(R.id.aDescr) TextView aDescr;
    @BindView(R.id.avSV) ScrollView avSV;
    @BindView(R.id.aName) TextView aName;
    @BindView(R.id.evIMG) ImageView evIMG;
    @BindView(R.id.fevVideo) PlayerView videoPlayer;
    @BindView(R.id.aMuscles) TextView aMuscles;
    @BindView(R.id.evType) ImageView evType;
    @BindView(R.id.evTypeText) TextView evTypeText;
    @BindView(R.id.evHardType) TextView evHardType;
    @BindView(R.id.aBreath) TextView aBreath;

    /**
     * Set in onCreateView and used in onDestroyView to release the view bindings.
     */
    Unbinder unbinder;
    /**
     * Stays null for photo exercises; assigned only by setVideo.
     */
    SimpleExoPlayer player;

    /* onCreateView function.
     * Called once the fragment is associated with its activity.
    * @param @NonNull LayoutInflater inflater;
     * @param ViewGroup container - parent view
     * @param Bundle savedInstanceState - SavedInstanceState
    * @return View - returns the created view */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_exercise_viewer, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Without arguments or a context, the inflated layout is returned with its views left as
        // the layout defines them.
        if (getArguments() != null && getContext()!=null) {
            // A missing key falls back to exercise id 1.
            int id = getArguments().getInt(EXERCISE_ID, 1);
            MActivity mActivity = new MActivity(getContext(), id);
            aName.setText(mActivity.name);
            aDescr.setText(mActivity.descr);
            aMuscles.setText(mActivity.muscles);
            // Without pro, the breathing text is replaced by the evBreathPro string.
            aBreath.setText(Money.isProEnabled(getContext())?mActivity.breath:getString(R.string.evBreathPro));
            aHard.setImageResource(ComplexInfo.getHardById(mActivity.hard));
            evHardType.setText(mAData.getHardName(getContext(), mActivity.hard));
            // Only staticExercise gets the static icon; every other motion type shows the dynamic
            // one.
            evType.setImageResource(mActivity.motionType == mAData.MotionType.staticExercise?R.drawable.static_type:R.drawable.dynamic_type);
            evTypeText.setText(mAData.getMotionName(getContext(),mActivity.motionType));
            setSurfaceVisible(mActivity.videoType);
            // Any type other than photo goes to setVideo, where photos is used as a raw resource
            // id.
            if (mActivity.videoType == mAData.VideoType.photo){
                Glide.with(getContext()).load(mActivity.photos).into(evIMG);
            } else {
                setVideo(mActivity.photos);
            }
        }
        return v;
    }

    private void setSurfaceVisible(mAData.VideoType videoType){
        // Exactly one of the player and the image is visible: the player for video, the image for
        // every other type.
        videoPlayer.setVisibility(videoType == mAData.VideoType.video?View.VISIBLE:View.GONE);
        evIMG.setVisibility(videoType != mAData.VideoType.video?View.VISIBLE:View.GONE);
    }
    /* Plays the raw video resource in a loop */
    private void setVideo(Integer uri){
        player = ExoPlayerFactory.newSimpleInstance(getContext(), new DefaultTrackSelector());
        videoPlayer.setPlayer(player);
        final RawResourceDataSource rawResourceDataSource = new RawResourceDataSource(getContext());

        // The source is opened once so getUri yields the resolved raw resource Uri for the media
        // source, then closed; the factory hands back that same instance, which the player opens
        // again to read the data.
        DataSpec dataSpec = new DataSpec(RawResourceDataSource.buildRawResourceUri(uri));
        try {
            rawResourceDataSource.open(dataSpec);
            DataSource.Factory factory = new DataSource.Factory() {
                @Override
                public DataSource createDataSource() {
                    return rawResourceDataSource;
                }
            };
            ExtractorMediaSource audioSource = new ExtractorMediaSource.Factory(factory).createMediaSource(rawResourceDataSource.getUri());
            rawResourceDataSource.close();
            // LoopingMediaSource restarts the clip each time it ends.
            LoopingMediaSource loopingSource = new LoopingMediaSource(audioSource);
            // Prepare the player with the source.
            player.prepare(loopingSource);
            // Playback starts on its own once the player has buffered.
            player.setPlayWhenReady(true);
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            // If the resource cannot be opened, the error is only printed and the player stays
            // attached without a source.
            e.printStackTrace();
        }
    }

    /*
     * onDestroyView function.
     * Called when the view previously created by onCreateView(LayoutInflater, ViewGroup, Bundle) has been detached from the fragment.
     * Internally, it is called after the view's state has been saved but before it has been removed from its parent.
     * */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the field after release keeps a later call from releasing the same player twice.
        if (player != null) {
            player.release();
            player = null;
        }
        unbinder.unbind();
    }
}
