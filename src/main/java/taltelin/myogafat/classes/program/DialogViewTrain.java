/*
 * Shows a summary dialog for one training day of a program: its work, ready and rest times, the
 * number of activities, the estimated length and the calorie range. From this dialog the user can
 * start, edit or delete the day, or cancel. The results go to a DialogViewTrainAction. programID
 * is used for the created-program, pro and delete checks. complexID is what the callbacks receive,
 * and it is also passed as the training id when deleting.
 */
package taltelin.myogafat.classes.program;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import taltelin.myogafat.R;
import taltelin.myogafat.classes.Money;
import taltelin.myogafat.classes.training.DialogSetTrain;
import taltelin.myogafat.classes.training.MTrain;
import taltelin.myogafat.helpers.Utils;

public class DialogViewTrain {

    public interface DialogViewTrainAction{
        void start(int complexID);
        void edit(int complexID);
        void update();
    }

    /**
     * trainStr is parsed into a list of activity ids. trainTimes holds the work, ready and rest
     * times at indexes 0, 1 and 2.
     */
    public static void init(final Activity activity, final int programID, final int complexID, int day, String trainStr, int[] trainTimes, final DialogViewTrainAction dialogViewTrainAction){
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature((Window.FEATURE_NO_TITLE));
        if(dialog.getWindow()!=null)dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_view_train);
        ((TextView)dialog.findViewById(R.id.dvtTitle)).setText(String.format(Locale.US,"%s %d.", activity.getString(R.string.day), day));
        ((TextView)dialog.findViewById(R.id.dvtDo)).setText(String.valueOf(trainTimes[0]));
        ((TextView)dialog.findViewById(R.id.dvtReady)).setText(String.valueOf(trainTimes[1]));
        ((TextView)dialog.findViewById(R.id.dvtRest)).setText(String.valueOf(trainTimes[2]));
        // The count, length and calories all come from this list. Length and calories are computed
        // with a circle count of 1, and the calorie text comes from DialogSetTrain.getCalory.
        ArrayList<Integer> trainIDs = Utils.getListFromString(trainStr);
        ((TextView)dialog.findViewById(R.id.dvtCount)).setText(String.valueOf(trainIDs.size()));
        ((TextView) dialog.findViewById(R.id.dvtTime)).setText(Utils.getTimeWrite(MTrain.getTrainTime(activity, trainIDs, trainTimes[0],trainTimes[1],trainTimes[2], 1)));
        ((TextView) dialog.findViewById(R.id.dvtCalory)).setText(DialogSetTrain.getCalory(activity,trainIDs, trainTimes[0], 1 ));
        // The icon is visible only when pro is off and the program was not created by the user.
        // That is the same case in which the edit button below opens the pro dialog instead of
        // editing.
        dialog.findViewById(R.id.dvtEditIcon).setVisibility(Money.isProEnabled(activity)||Complex.isCreated(programID)?View.GONE:View.VISIBLE);
        dialog.findViewById(R.id.dvtCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Delete is offered only for created programs that ComplexTrainDelete.canBeDeleted allows.
        dialog.findViewById(R.id.dvtDelete).setVisibility(Complex.isCreated(programID)&&ComplexTrainDelete.canBeDeleted(activity, programID)?View.VISIBLE:View.GONE);
        dialog.findViewById(R.id.dvtDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The summary dialog closes before the confirmation opens, so cancelling the
                // confirmation does not bring the summary back.
                dialog.dismiss();
                AlertDialog.Builder builderSingle = new AlertDialog.Builder(activity);
                builderSingle.setTitle(R.string.trainDelete);
                builderSingle.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // After the row is removed, update() lets the caller reload what it shows.
                        ComplexTrainDelete.delete(activity, programID, complexID);
                        if(Complex.getActiveComplex(activity)==complexID)taltelin.myogafat.classes.Complex.setTopComplexToActive(activity);
                        dialogViewTrainAction.update();
                        // This dialog is the listener's parameter, meaning the confirmation
                        // dialog; the summary dialog was already dismissed.
                        dialog.dismiss();
                    }
                });
                builderSingle.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builderSingle.create();
                // The confirmation ignores taps outside it, so the user has to pick delete or
                // cancel.
                alertDialog.setCanceledOnTouchOutside(false);
                if(alertDialog.getWindow()!=null)alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
                alertDialog.show();
            }
        });
        dialog.findViewById(R.id.dvtEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Editing runs only with pro or for a created program; otherwise the pro offer is
                // shown.
                if(Money.isProEnabled(activity)||Complex.isCreated(programID))dialogViewTrainAction.edit(complexID);
                else Money.showProDialogue(activity);
            }
        });
        dialog.findViewById(R.id.dvtStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The dialog is dismissed before start runs, so the caller can open its own screen
                // on top.
                dialogViewTrainAction.start(complexID);
            }
        });
        // The dialog is 98 (as passed to Utils.getDialogWidth) wide, with a height that wraps its
        // content. The layout and animation are applied before show().
        dialog.getWindow().setLayout(Utils.getDialogWidth(activity,98), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
        dialog.show();
    }
}
