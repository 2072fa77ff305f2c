/*
 * Saves and restores an interrupted workout in the "myprefs" SharedPreferences file. saveState
 * writes the workout timings, the exercise string and the progress counters, then sets "hasstate".
 * hasState reads that flag, and the Context-only constructor rebuilds a Workout and the counters
 * from the saved keys. showDialog offers two choices: resume, which launches Training with the
 * RESTORE extra, or discard, which clears only the flag.
 */
package taltelin.myogafat.classes.training;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.LinearLayout;

import taltelin.myogafat.R;
import taltelin.myogafat.Training;
import taltelin.myogafat.helpers.Utils;

public class State {
    /**
     * Private counter that is only written to and read back from preferences in this class.
     */
    private int states;
    public int trainId;
    public int workSeconds;
    Workout workout;
    public int seconds;
    public int currentAct;
    public static Boolean hasState(Context context){
        SharedPreferences prefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        return prefs.getBoolean("hasstate", false);
    }
    public static final String RESTORE = "restoreMe";
    /**
     * Only the flag is cleared; the saved values stay in preferences until the next saveState
     * overwrites them.
     */
    public static void nullState(Context context){
        SharedPreferences prefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("hasstate", false);
        edit.apply();
    }

    private Context context;
    public State(Context context, Workout w){
        this.context = context;
        this.workout = w;
    }
    public State(Context context){
        this.context = context;
        SharedPreferences prefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        // Missing timing keys fall back to the current custom times from MSettings, and a missing
        // exercise list falls back to an empty string.
        workout = new Workout(
                context,
                prefs.getInt("timePrepare", MSettings.getCustomReadyTime(context)),
                prefs.getInt("timeDo", MSettings.getCustomWorkTime(context)),
                prefs.getInt("timeRest", MSettings.getCustomRestTime(context)),
                1,
                prefs.getString("exercises", ""));
        // A trainId of -1 means none was saved; the counters default to 0.
        trainId = prefs.getInt("trainId", -1);
        states = prefs.getInt("states", 0);
        seconds = prefs.getInt("seconds", 0);
        currentAct = prefs.getInt("currentAct", 0);
        workSeconds = prefs.getInt("workSeconds", 0);
    }
    public static void showDialog(final Activity context){
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_continue_workout);
        dialog.findViewById(R.id.dcwContinue).setOnClickListener(view -> {
            dialog.dismiss();
            Intent intent = new Intent(context, Training.class);
            // The RESTORE key is set to true on the intent that starts Training.
            intent.putExtra(State.RESTORE, true);
            context.startActivity(intent);
        });
        dialog.findViewById(R.id.dcwCancel).setOnClickListener(view -> {
            dialog.dismiss();
            // Cancel discards the saved workout by clearing the flag, so hasState returns false
            // afterwards.
            nullState(context);
        });
        // getWindow can return null, so it is checked before styling: a transparent background,
        // the DialogPoint animation and a width from Utils.getDialogWidth.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            dialog.getWindow().setLayout(Utils.getDialogWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    void saveState(){
        SharedPreferences prefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("exercises", workout.getExercies());
        edit.putInt("workSeconds", workSeconds);
        edit.putInt("timeRest", workout.getTimeRest());
        edit.putInt("timeDo", workout.getTimeDo());
        edit.putInt("timePrepare", workout.getTimePrepare());
        edit.putInt("states", states);
        edit.putInt("trainId", trainId);
        edit.putInt("seconds", seconds);
        edit.putInt("currentAct", currentAct);
        // The flag goes into the same editor as the data, so one apply commits the values and the
        // flag together.
        edit.putBoolean("hasstate", true);
        edit.apply();
    }
}
