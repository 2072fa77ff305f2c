/*
 * Saves a paused training session in the private "myprefs" preferences and offers to resume it.
 * saveState writes every timing and progress field plus a "hasstate" flag. The constructor reloads
 * those fields through restoreState. hasState reads only the flag, so a caller can check it before
 * calling showDialog. One dialog button clears the flag through nullState, and the other starts
 * Training with a restore extra.
 */
package taltelin.myogafat.classes;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import taltelin.myogafat.R;
import taltelin.myogafat.Training;

public class State {
    public String listID = "";
    /**
     * Timings and progress counters that travel to and from preferences as a set. complexID is -1
     * when no complex was saved, matching the default in restoreState.
     */
    int doT, restT, readyT, complexID=-1, states, totalTime, currentAct, workSeconds;
    Context context;

    /**
     * Reads only the flag, so it returns false until saveState has run once, and again after
     * nullState.
     */
    static Boolean hasState(Context context){
        SharedPreferences pref = context.getSharedPreferences("myprefs", context.MODE_PRIVATE);
        return pref.getBoolean("hasstate", false);
   }
    /**
     * Clears only the flag and leaves the stored values in place. A later State constructor still
     * loads them, but hasState reports nothing to resume.
     */
    public static void nullState(Context context){
        SharedPreferences.Editor ed = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit();
        ed.putBoolean("hasstate", false);
        ed.apply();
    }
    /**
     * Is a blocking prompt. The button set with the "no" text discards the session, and the one
     * with the confirm text resumes it.
     */
    static void showDialog(final Context context){
        String mTitle = context.getString(R.string.st_title);
        String mMessage = context.getString(R.string.st_sum);
        final String mCancel = context.getString(R.string.no);
        String mSubmit = context.getString(R.string.st_ok);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(mTitle);
        builder.setMessage(mMessage);
        // The positive slot carries the "no" label, so pressing it closes the dialog and clears
        // the saved-session flag.
        builder.setPositiveButton(mCancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
                nullState(context);
            }
        });
        // Hands control to Training with restoreMe="true". Training is then expected to build a
        // State, which reloads the values written by saveState.
        builder.setNegativeButton(mSubmit, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Intent intent = new Intent(context, Training.class);
                intent.putExtra("restoreMe", "true");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        // Back and outside taps are disabled, so the user has to pick one of the two buttons.
        builder.setCancelable(false);
        builder.show();
    }
    /**
     * Loads the saved values right away, so a new instance already holds the last saved session or
     * the defaults.
     */
    State(Context context){
        this.context = context;
        restoreState();
    }
    /**
     * Each key has a default for a first run: 5 s rest, 30 s work, 5 s ready, with counters at 0
     * and an empty list ID.
     */
    private void restoreState(){
        SharedPreferences pref = context.getSharedPreferences("myprefs", context.MODE_PRIVATE);
        restT = pref.getInt("restT", 5);
        doT = pref.getInt("doT", 30);
        readyT = pref.getInt("readyT", 5);
        complexID = pref.getInt("complexID", -1);
        states = pref.getInt("states", 0);
        listID = pref.getString("listID", "");
        totalTime = pref.getInt("totalTime", 0);
        currentAct = pref.getInt("currentAct", 0);
        workSeconds = pref.getInt("workSeconds", 0);
    }
    /**
     * apply() writes in the background, so the values are queued rather than on disk when this
     * returns.
     */
    void saveState(){
        SharedPreferences.Editor ed = context.getSharedPreferences("myprefs", context.MODE_PRIVATE).edit();
        ed.putString("listID", listID);
        ed.putInt("workSeconds", workSeconds);
        ed.putInt("restT", restT);
        ed.putInt("doT", doT);
        ed.putInt("readyT", readyT);
        ed.putInt("states", states);
        ed.putInt("complexID", complexID);
        ed.putInt("totalTime", totalTime);
        ed.putInt("currentAct", currentAct);
        // Setting the flag in the same batch as the values means hasState turns true only together
        // with the data it describes.
        ed.putBoolean("hasstate", true);
        ed.apply();
    }
}
