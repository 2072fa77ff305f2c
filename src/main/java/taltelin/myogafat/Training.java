/*
 * Runs a guided workout screen: a five-second countdown, then each exercise in turn, with
 * TrainManager moving each exercise through steps such as prepare, do, rest, switch side and
 * finish. Three Handler runnables drive it: countDown polls the countdown, timerRunnable refreshes
 * total elapsed time each second, and timerStep ticks within a step and calls startStep when the
 * step's length runs out. Paused time is kept in the PauseActivity objects and subtracted from
 * both clocks. Exit, back-confirm or the last exercise call finishWorkout and then finishDIalog,
 * whose button closes the activity; clearData stops the runnables and releases speech and video.
 */
package taltelin.myogafat;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.Locale;

import taltelin.myogafat.classes.Ads;
import taltelin.myogafat.classes.DialogExerciseInfo;
import taltelin.myogafat.classes.LocaleHelper;
import taltelin.myogafat.classes.MActivity;
import taltelin.myogafat.classes.MSettings;
import taltelin.myogafat.classes.MTrain;
import taltelin.myogafat.classes.PauseActivity;
import taltelin.myogafat.classes.Sounds;
import taltelin.myogafat.classes.State;
import taltelin.myogafat.classes.TTS2;
import taltelin.myogafat.classes.TrainManager;
import taltelin.myogafat.classes.VideoPlayer;
import taltelin.myogafat.classes.mAData;
import taltelin.myogafat.helpers.DataHelper;
import taltelin.myogafat.helpers.Utils;

public class Training extends AppCompatActivity {
    @BindView(R.id.tVideoPhoto)
    ImageView tVideoPhoto;
    @BindView(R.id.tTimeFrom)
    TextView tTimeFrom;
    @BindView(R.id.tTitle)
    TextView tTitle;
    @BindView(R.id.tStatus)
    TextView tStatus;
    @BindView(R.id.tPause)
    ImageView tPause;
    @BindView(R.id.tProgressBar)
    ProgressBar tProgressBar;
    @BindView(R.id.tNext)
    ImageView tNext;
    @BindView(R.id.tTrFrom)
    TextView tTrFrom;
    @BindView(R.id.tCalory)
    TextView tCalory;
    @BindView(R.id.tTimeOstalos)
    TextView tTimeOstalos;
    @BindView(R.id.tExit)
    ImageView tExit;
    @BindView(R.id.tVideo)
    PlayerView tVideo;
    @BindView(R.id.tExerciseInfo)
    ImageView tExerciseInfo;
    @BindView(R.id.tData)
    TableLayout tData;
    @BindView(R.id.tTime)
    TextView tTimeD;
    @BindView(R.id.tTimeElapsed)
    TextView tTimeElapsed;

    /**
     * Workout state: exercise list lAct, the index currentAct, clock values, work seconds for
     * calories, and the saved-state flags read in onStop.
     */
    MTrain mt;
    Sounds sounds;
    /**
     * The deltaT of both objects is subtracted from total elapsed time; pa also supplies deltaA,
     * which is subtracted from the current step's time.
     */
    PauseActivity pa, pab;
    MActivity ma;
    Handler timerHandler;
    MSettings ms;
    /**
     * Kept so finishDIalog can see that a finish dialog is already showing and not open a second
     * one.
     */
    Dialog d = null;
    TTS2 tts = null;
    TrainManager trainManager;
    Ads ads;
    VideoPlayer videoPlayer;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleHelper before any resources are loaded for this
        // activity.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
    @Override
    protected void onDestroy() {
        // Runs before super so posted runnables are removed and the player released while the
        // views still exist.
        clearData();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        setContentView(R.layout.activity_training);
        ButterKnife.bind(this);
        ms = new MSettings(this);
        // Landscape only when the saved setting equals landscape; any other value gives portrait.
        setRequestedOrientation(ms.orientation == Configuration.ORIENTATION_LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        pa = new PauseActivity();
        pab = new PauseActivity();
        ads = new Ads(this);
        sounds = new Sounds(this);
        tts = new TTS2(this);
        videoPlayer = new VideoPlayer(findViewById(R.id.tVideo),this);
        videoPlayer.playStartVideo();
        if (sounds == null) sounds = new Sounds(this);
        // With "restoreMe" the workout resumes from saved state; otherwise it is built from the
        // intent extras.
        if (getIntent().hasExtra("restoreMe")) {
            mt = MTrain.RestoreState(this);
            tCalory.setText(String.format(Locale.US, "%.1f", mt.getConsumedCalories()));
        } else {
            // Extras: "lact" is the exercise list string, then rest time, do period, get-ready
            // time and circle count; the last argument is true only when "razminkaok" is present.
            mt = new MTrain(this, Utils.getListFromString(getIntent().getExtras().getString("lact"))
                    , getIntent().getExtras().getInt("resttime")
                    , getIntent().getExtras().getInt("perioddo")
                    , getIntent().getExtras().getInt("getrtime")
                    , getIntent().getExtras().getInt("trainCircles")
                    , false, getIntent().hasExtra("razminkaok"));
            // repeat the exercise list once per circle
            if (mt.circles > 1) {
                // Example: lAct [a, b] and circles 3 gives acStr "a b", appended twice to "a b a b
                // a b", so six entries; circles ends at 1.
                String acStr = Utils.getStringFromList(mt.lAct, " ");
                StringBuilder lA = new StringBuilder(acStr);
                while (mt.circles > 1) {
                    lA.append(" ").append(acStr);
                    mt.circles--;
                }
                mt.lAct = Utils.getListFromString(lA.toString());
            }
            mt.ComplexID = getIntent().getExtras().getInt("complexid");
        }
        if (mt.lAct.size() == 0) {
            Utils.toast(this, getString(R.string.TrainingND));
            clearData();
            finish();
        }
        // The step engine gets the get-ready time, do period and rest time from the workout.
        trainManager = new TrainManager(mt.getRearyTime, mt.periodDo, mt.restTime);
        timerHandler = new Handler();
        tCalory.setText(String.format(Locale.US, "%.1f", mt.getConsumedCalories()));
        countDownTimer();
    }

    /**
     * countLeft is the countdown length in ms, countStart its start time, and lastBeep the last
     * second that beeped.
     */
    int countLeft = 5000;
    long countStart = 0;
    long lastBeep = 1;
    private void countDownTimer() {
        // Controls stay hidden during the countdown; startWorkout shows them again.
        tData.setVisibility(View.INVISIBLE);
        tExerciseInfo.setVisibility(View.INVISIBLE);
        tPause.setVisibility(View.INVISIBLE);
        tNext.setVisibility(View.INVISIBLE);

        countStart = System.currentTimeMillis();
        lastBeep = 1;
        // First poll after 50 ms; countDown then reposts itself every 25 ms.
        timerHandler.postDelayed(countDown, 50);
    }

    Runnable countDown = new Runnable() {
        public void run() {
            long sinceStart = System.currentTimeMillis() - countStart;
            // Once past 5000 ms the bar is full, the time reads 5 of 5 and the workout starts;
            // this run does not repost, and removeCallbacks drops any other pending copy.
            if (sinceStart > countLeft) {
                tProgressBar.setProgress(100);
                setTime(5, 5);
                startWorkout();
                timerHandler.removeCallbacks(countDown);
            } else {
                // Each beep fires once, at the first poll from the last 30 ms of a second on,
                // starting at 1970 ms, so they come just before seconds 2, 3, 4 and 5.
                long beepSecond = (sinceStart + 30) / 1000;
                if (beepSecond > lastBeep) {
                    lastBeep = beepSecond;
                    sounds.countdown();
                }
                // Example: 2500 ms since start gives 2500 / 5000 * 100 = 50 percent and a time of
                // "2''".
                float proc = sinceStart / (float) 5000 * 100f;
                tProgressBar.setProgress((int) proc);
                setTime((int) (sinceStart / 1000), 5);
                timerHandler.postDelayed(this, 25);
            }
        }
    };
    private void startWorkout(){
        tPause.setVisibility(View.VISIBLE);
        tNext.setVisibility(View.VISIBLE);
        tData.setVisibility(View.VISIBLE);
        tExerciseInfo.setVisibility(View.VISIBLE);
        // The total clock starts only after the countdown, so countdown time is not counted.
        mt.startTime = System.currentTimeMillis();
        pa.startTraining = mt.startTime;
        startTrainingConnector();
        timerHandler.postDelayed(timerRunnable, 0);
    }

    Runnable timerRunnable = new Runnable() {
        public void run() {
            // Elapsed seconds = wall time since start minus paused time from both trackers, plus
            // restoredTime. Example: 65000 ms since start, 5000 ms paused and 30 restored gives 60
            // + 30 = 90.
            mt.seconds = (int) ((System.currentTimeMillis() - mt.startTime - pa.deltaT - pab.deltaT) / 1000) + mt.restoredTime;
            tTimeElapsed.setText(DataHelper.getTimeWrite(mt.seconds));
            timerHandler.postDelayed(this, 1000);
        }
    };
    private void setTitle(String text) {
        tTitle.setText(text);
    }

    private void startTrainingConnector() {
        // Builds the current exercise from its id; the counter shows e.g. "3/10" for currentAct 2
        // of a 10-item list.
        ma = new MActivity(this, mt.lAct.get(mt.currentAct));
        tTrFrom.setText(String.format(Locale.US, "%d/%d", mt.currentAct + 1, mt.lAct.size()));
        setTitle(ma.name);
        // Starts the step cycle for this exercise type, then startStep moves to its first step.
        trainManager.startExerciseCycle(ma.mtype);
        startStep();
    }

    private void startStep() {
        // Returns silently once clearData has nulled tts, or before any exercise exists.
        if(ma==null || mt == null || pa == null || trainManager==null || tts==null) return;
        trainManager.nextStep();
        // The step start time goes to pa and deltaA is reset, so the new step's timer ignores
        // pauses from earlier steps.
        pa.startActivity = trainManager.startCycleTime;
        pa.deltaA = 0;
        tProgressBar.setProgress(0);
        switch (trainManager.currentStep) {
            case PREPARE:
                tStatus.setText(R.string.t_getready);
                showVideo();
                tts.setTextAndSpeak(ma.descr, ma.breath);
                sounds.play(Sounds.Step.prepare);
                timerHandler.postDelayed(timerStep, 0);
                break;
            case DO:
                tStatus.setText(R.string.t_doactivity);
                // With no prepare time, the video and spoken description that PREPARE would start
                // are started at DO instead.
                if (trainManager.timePrepare == 0) {
                    showVideo();
                    tts.setTextAndSpeak(ma.descr, ma.breath);
                }
                timerHandler.postDelayed(timerStep, 0);
                break;
            case REST:
                tStatus.setText(R.string.t_rest);
                sounds.play(Sounds.Step.rest);
                tts.stopSpeak();
                // during rest, preview the next exercise
                if (mt.hasNextActivity()) {
                    ma = new MActivity(this, mt.lAct.get(mt.currentAct + 1));
                    setTitle(getString(R.string.fsNext));
                    showVideo();
                }
                timerHandler.postDelayed(timerStep, 0);
                break;
            case SWITCH_SIDE:
                tStatus.setText(R.string.tChangeSide);
                tts.otherSide();
                timerHandler.postDelayed(timerStep, 0);
                break;
            case DO_OTHER_SIDE:
                tStatus.setText(R.string.t_otherleg);
                timerHandler.postDelayed(timerStep, 0);
                break;
            // FINISH posts no timer: it either ends the workout or advances currentAct and starts
            // the next exercise's cycle.
            case FINISH:
                tts.stopSpeak();
                if (!mt.hasNextActivity()) {
                    finishWorkout();
                    finishDIalog();
                } else {
                    mt.currentAct++;
                    startTrainingConnector();
                }
                break;
        }
    }

    Runnable timerStep = new Runnable() {
        public void run() {
            // Time in the current step, excluding time paused during it.
            long timeStepElapsed = System.currentTimeMillis() - trainManager.startStepTime - pa.deltaA;
            int seconds = (int) (timeStepElapsed / 1000);
            tTimeOstalos.setText(DataHelper.getTimeWrite(mt.getSecondsLeft(trainManager.getExerciseTimeLeft(seconds))));
            // Percent = elapsed ms / 10 / step length in seconds. Example: 4500 ms into a
            // 30-second step gives 450 / 30 = 15.
            tProgressBar.setProgress((int) ((int) (float) timeStepElapsed / (float) 10 / (float) trainManager.getStepLength()));
            // The step ends when elapsed ms exceeds its length in seconds times 1000; the pending
            // tick is removed before the next step posts its own.
            if (timeStepElapsed > trainManager.getStepLength() * 1000) {
                timerHandler.removeCallbacks(timerStep);
                startStep();
            } else {
                setTime(seconds, trainManager.getStepLength());
                if (trainManager.isWorkingNow()) {
                    // Each 100 ms tick during work adds 0.1 s to the calorie basis; since ticks
                    // are posted with a delay, this runs slightly below wall time.
                    mt.workSeconds = mt.workSeconds + 0.1f;
                    tCalory.setText(String.format(Locale.US, "%.1f", mt.getConsumedCalories()));
                }
                timerHandler.postDelayed(this, 100);
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        if (mt != null) {
            // An unfinished workout is paused if needed and saved, so a later start with
            // "restoreMe" can resume it.
            if (!mt.trainFinished) {
                if (!pa.onPause) setPause();
                mt.saveState();
            }
        }
        if (tts != null) tts.stopSpeak();
        // nullState is set by exit and the back confirm, so leaving that way clears everything
        // here.
        if (mt != null && mt.nullState) {
            clearData();
        }
    }

    private void setStart() {
        tPause.setImageResource(R.drawable.training_pause);
        pa.onPause = false;
        // No exercise has been built yet, so the pause came during the countdown; countDownTimer
        // resets countStart, so the full five seconds run again.
        if (ma == null) {
            // Paused during the countdown: restart it instead of the step loops.
            videoPlayer.play();
            countDownTimer();
            return;
        }
        // Speech is restarted only for PREPARE or DO, the steps that speak the description.
        pa.play();
        if (trainManager != null && (trainManager.currentStep == TrainManager.Steps.PREPARE || trainManager.currentStep == TrainManager.Steps.DO)) {
            if (ma != null) tts.setTextAndSpeak(ma.descr, ma.breath);
        }
        videoPlayer.play();
        // Both the step tick and the total clock are reposted, matching what setPause removed.
        timerHandler.postDelayed(timerStep, 0);
        timerHandler.postDelayed(timerRunnable, 0);
        tNext.setVisibility(View.VISIBLE);
    }
    private void setPause() {
        tPause.setImageResource(R.drawable.training_play);
        pa.onPause = true;
        // Countdown pause returns before pa.paused, so no paused time is recorded; the pause
        // button is made visible so it can resume.
        if (ma == null) {
            // Still counting down: stop the countdown and let the pause button restart it.
            timerHandler.removeCallbacks(countDown);
            if (tts != null) tts.stopSpeak();
            videoPlayer.pause();
            tPause.setVisibility(View.VISIBLE);
            return;
        }
        pa.paused();
        if (tts != null) tts.stopSpeak();

        videoPlayer.pause();
        timerHandler.removeCallbacks(timerStep);
        timerHandler.removeCallbacks(timerRunnable);
        // Next is hidden while paused so a step cannot be skipped then; setStart shows it again.
        tNext.setVisibility(View.INVISIBLE);
    }


    /**
     * ButterKnife binds this handler to the four views listed.
     */
    @OnClick({R.id.tExit, R.id.tVideoLayout, R.id.tPause, R.id.tNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tVideoLayout:
                if (ma != null)
                    DialogExerciseInfo.init(this, ma.name, ma.descr, ma.muscles, ma.breath);
                break;
            case R.id.tNext:
                // Skips the rest of the current step by dropping its pending tick and starting the
                // next step at once.
                timerHandler.removeCallbacks(timerStep);
                startStep();
                break;
            case R.id.tPause:
                if (pa != null)
                    if (pa.onPause) setStart();
                    else setPause();
                break;
            case R.id.tExit:
                if (trainManager != null && mt != null) {
                    // nullState makes onStop clear data; finishWorkout saves the training before
                    // the summary dialog opens.
                    mt.nullState = true;
                    finishWorkout();
                    finishDIalog();
                } else {
                    finish();
                }
                break;
        }
    }

    public void clearData() {
        // Each removal sits in its own try so one failure cannot skip the rest; on the empty-list
        // path in onCreate timerHandler is still null here.
        try {
            timerHandler.removeCallbacks(timerStep);
        } catch (Exception ignored) {
        }
        try {
            timerHandler.removeCallbacks(timerRunnable);
        } catch (Exception ignored) {
        }
        try {
            timerHandler.removeCallbacks(countDown);
        } catch (Exception ignored) {
        }
        if (tts != null) {
            // tts is nulled after close, so repeated calls close it only once.
            tts.close();
            tts = null;
        }
        State.nullState(this);
        if(videoPlayer!=null) videoPlayer.releasePlayer();
    }

    @SuppressLint("SetTextI18n")
    private void finishWorkout() {
        // Timers are stopped first so no late tick overwrites the final "00:00" and done status.
        clearData();
        tTimeOstalos.setText("00:00");
        tNext.setVisibility(View.INVISIBLE);
        tPause.setVisibility(View.INVISIBLE);
        tStatus.setText(R.string.dst_done);
        if (sounds != null) sounds.endSoundPlay();
        if (mt != null) mt.saveTraining();
    }

    private void finishDIalog() {
        // A dialog already showing is left as is, so exit and back together do not stack two
        // summaries.
        if (d != null) if (d.isShowing()) return;
        d = new Dialog(this);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.dialog_train_done);
        d.setCancelable(false);
        ((TextView) d.findViewById(R.id.dtdYpr)).setText(String.valueOf(mt.currentAct + 1));
        ((TextView) d.findViewById(R.id.dtdTime)).setText(DataHelper.getTimeWrite(mt.seconds));
        ((TextView) d.findViewById(R.id.dtdCalories)).setText(String.format(Locale.US, "%s %.1f!", getString(R.string.dtdCalories), mt.getConsumedCalories()));
        d.findViewById(R.id.dtdNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases the sounds before dismissing the dialog and closing the screen.
                if (sounds != null) {
                    sounds.clear();
                    sounds = null;
                }
                d.dismiss();
                ads.showBigBannerAlways(1);
                finish();
            }
        });
        if (d.getWindow() != null) {
            d.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            d.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            // Dialog width comes from Utils.getDialogWidth with 96; height wraps its content.
            d.getWindow().setLayout(Utils.getDialogWidth(this,96), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        d.show();
    }

    @Override
    public void finish() {
        // Clears data here too, so every path that closes the screen stops the timers and the
        // player, even when clearData has already run.
        clearData();
        super.finish();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation; the positive button ends the workout the same way as the
        // exit button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.trainingBackT);
        builder.setMessage(R.string.trainingBackS);

        builder.setPositiveButton(R.string.dsd_saveme, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (trainManager != null && mt != null) {
                    mt.nullState = true;
                    finishWorkout();
                    finishDIalog();
                } else {
                    finish();
                }
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
        }
        dialog.show();

    }

    /**
     * Video exercises play ma.photos through the player; other types show it as an image resource
     * in the photo view.
     */
    private void showVideo(){
        if (ma != null) {
            setSurfaceVisible(ma.videoType);
            if(ma.videoType == mAData.VideoType.video) videoPlayer.showVideoV(ma.photos);
            else tVideoPhoto.setImageResource(ma.photos);
        }
    }
    private void setSurfaceVisible(mAData.VideoType vType){
            // Exactly one of the video surface and the photo view is visible for any type.
            tVideo.setVisibility(vType== mAData.VideoType.video ? View.VISIBLE : View.GONE);
            tVideoPhoto.setVisibility(vType!= mAData.VideoType.video ? View.VISIBLE : View.GONE);

    }

    private void setTime(int seconds, int total){
        // Example: setTime(3, 30) shows "3''" and "/30''".
        tTimeD.setText(String.format(Locale.US,"%d''",seconds));
        tTimeFrom.setText(String.format(Locale.US,"/%d''",total));
    }
}
