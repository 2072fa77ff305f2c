/*
 * Shows a dialog for adjusting three timing values of a workout in steps of 5: work time in
 * trainTimes[0], ready time in [1] and rest time in [2]. Index [3] is passed through unchanged as
 * the circle count. Each button changes the caller's array in place, animates the changed number
 * and animates the estimated total length from its old value to its new one using
 * MTrain.getTrainTime. The work-time buttons also refresh the calorie range. Save hands the same
 * array to the callback. Because the array is edited live, the caller's values change even if the
 * dialog is closed without saving.
 */
package taltelin.myogafat.classes.program;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import taltelin.myogafat.R;
import taltelin.myogafat.classes.training.MTrain;
import taltelin.myogafat.helpers.AnimateHelper;
import taltelin.myogafat.helpers.Utils;

public class DialogSetWorkoutTime {

    /**
     * Receives the very array passed to the constructor, not a copy.
     */
    public interface DialogSetWorkoutTimeResult {
        void result(int[] times);
    }

    public DialogSetWorkoutTime(final Activity activity, final ArrayList<Integer> listAct, String comment, final int[] trainTimes, final DialogSetWorkoutTimeResult dialogSetWorkoutTimeResult) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_set_train);
        final TextView stdTime = dialog.findViewById(R.id.stdTime);
        final TextView stdReady = dialog.findViewById(R.id.stdReady);
        final TextView stdRest = dialog.findViewById(R.id.stdRest);
        final TextView dseLength = dialog.findViewById(R.id.dseLength);
        final TextView dseCalories = dialog.findViewById(R.id.dseCalories);
        // Indexes 0, 1 and 2 are the work, ready and rest times shown in the three counters.
        stdTime.setText(String.valueOf(trainTimes[0]));
        stdReady.setText(String.valueOf(trainTimes[1]));
        stdRest.setText(String.valueOf(trainTimes[2]));
        ((TextView)dialog.findViewById(R.id.dseProgram)).setText(comment);
        // The activity list, sort and circle sections of the shared layout are hidden, because
        // only the times can be changed here.
        dialog.findViewById(R.id.dstActs).setVisibility(View.GONE);
        dialog.findViewById(R.id.dstSortL).setVisibility(View.GONE);
        dialog.findViewById(R.id.dstCirclesL).setVisibility(View.GONE);
        ((Button)dialog.findViewById(R.id.stdBOK)).setText(R.string.save);

        // The starting length and calories use all current values, including the circle count in
        // index 3.
        dseLength.setText(Utils.getTimeWrite(MTrain.getTrainTime(activity, listAct, trainTimes[0], trainTimes[1], trainTimes[2], trainTimes[3])));
        dseCalories.setText(getCalory(activity, listAct, trainTimes[0], trainTimes[3]));
        ((TextView) dialog.findViewById(R.id.dstActNum)).setText(String.format(Locale.US,"%d", listAct.size()));
        //listeners
        dialog.findViewById(R.id.dstdom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Work time never goes below 10. From 15 up it drops by 5 (20 becomes 15, 15
                // becomes 10). From 11 to 14 it snaps to 10 (12 becomes 10). At 10 or below
                // nothing happens.
                if(trainTimes[0] >= 15) {
                    trainTimes[0] = trainTimes[0] - 5;
                    // The old value is rebuilt as the new value + 5, so the counter animates from
                    // the old number to the new one.
                    AnimateHelper.animateTextTimeSimple(stdTime, trainTimes[0] + 5, trainTimes[0]);
                    AnimateHelper.animateTextTime(dseLength, MTrain.getTrainTime(activity, listAct, trainTimes[0] + 5, trainTimes[1], trainTimes[2], trainTimes[3]),
                            MTrain.getTrainTime(activity, listAct, trainTimes[0], trainTimes[1], trainTimes[2], trainTimes[3]));
                    dseCalories.setText(getCalory(activity, listAct, trainTimes[0], trainTimes[3]));
                }else if(trainTimes[0] > 10){
                    // The animations still need the old value, so trainTimes[0] is set to 10 only
                    // after them.
                    AnimateHelper.animateTextTimeSimple(stdTime, trainTimes[0], 10);
                    AnimateHelper.animateTextTime(dseLength, MTrain.getTrainTime(activity, listAct, trainTimes[0], trainTimes[1], trainTimes[2], trainTimes[3]),
                            MTrain.getTrainTime(activity, listAct, 10, trainTimes[1], trainTimes[2], trainTimes[3]));
                    dseCalories.setText(getCalory(activity, listAct, 10, trainTimes[3]));
                    trainTimes[0] = 10;
                }
            }
        });
        dialog.findViewById(R.id.dstdop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Increasing has no upper bound.
                trainTimes[0] = trainTimes[0] +5;
                AnimateHelper.animateTextTimeSimple(stdTime, trainTimes[0] -5, trainTimes[0]);
                AnimateHelper.animateTextTime(dseLength, MTrain.getTrainTime(activity, listAct, trainTimes[0]-5, trainTimes[1], trainTimes[2], trainTimes[3]),
                        MTrain.getTrainTime(activity, listAct, trainTimes[0], trainTimes[1], trainTimes[2], trainTimes[3]));
                dseCalories.setText(getCalory(activity, listAct, trainTimes[0], trainTimes[3]));
            }
        });
        dialog.findViewById(R.id.dstreadym).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ready time never goes below 0. It uses the same step-or-snap rule as work time,
                // so 3 becomes 0. Calories are not refreshed, because getCalory depends only on
                // work time and circles.
                if(trainTimes[1] >= 5) {
                    trainTimes[1] = trainTimes[1] - 5;
                    AnimateHelper.animateTextTimeSimple(stdReady, trainTimes[1] + 5, trainTimes[1]);
                    AnimateHelper.animateTextTime(dseLength, MTrain.getTrainTime(activity, listAct, trainTimes[0], trainTimes[1] + 5, trainTimes[2], trainTimes[3]),
                            MTrain.getTrainTime(activity, listAct, trainTimes[0], trainTimes[1], trainTimes[2], trainTimes[3]));
                }else if(trainTimes[1] > 0){
                    AnimateHelper.animateTextTimeSimple(stdReady, trainTimes[1], 0);
                    AnimateHelper.animateTextTime(dseLength, MTrain.getTrainTime(activity, listAct, trainTimes[0], trainTimes[1], trainTimes[2], trainTimes[3]),
                            MTrain.getTrainTime(activity, listAct, trainTimes[0], 0, trainTimes[2], trainTimes[3]));
                    trainTimes[1] = 0;
                }
            }
        });
        dialog.findViewById(R.id.dstreadyp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trainTimes[1] = trainTimes[1] +5;
                AnimateHelper.animateTextTimeSimple(stdReady, trainTimes[1] -5, trainTimes[1]);
                AnimateHelper.animateTextTime(dseLength, MTrain.getTrainTime(activity, listAct, trainTimes[0], trainTimes[1]-5, trainTimes[2], trainTimes[3]),
                        MTrain.getTrainTime(activity, listAct, trainTimes[0], trainTimes[1], trainTimes[2], trainTimes[3]));
            }
        });
        dialog.findViewById(R.id.dstrm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rest time follows the same rule as ready time, with 0 as the floor.
                if(trainTimes[2] >= 5) {
                    trainTimes[2] = trainTimes[2] - 5;
                    AnimateHelper.animateTextTime(dseLength, MTrain.getTrainTime(activity, listAct, trainTimes[0], trainTimes[1], trainTimes[2] + 5, trainTimes[3]),
                            MTrain.getTrainTime(activity, listAct, trainTimes[0], trainTimes[1], trainTimes[2], trainTimes[3]));
                    AnimateHelper.animateTextTimeSimple(stdRest, trainTimes[2]+5, trainTimes[2]);
                }else if(trainTimes[2] > 0) {
                    AnimateHelper.animateTextTimeSimple(stdRest, trainTimes[2], 0);
                    AnimateHelper.animateTextTime(dseLength, MTrain.getTrainTime(activity, listAct, trainTimes[0], trainTimes[1], trainTimes[2], trainTimes[3]),
                            MTrain.getTrainTime(activity, listAct, trainTimes[0], trainTimes[1], 0, trainTimes[3]));
                    trainTimes[2] = 0;
                }
            }
        });
        dialog.findViewById(R.id.dstrp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trainTimes[2] = trainTimes[2] +5;
                AnimateHelper.animateTextTimeSimple(stdRest, trainTimes[2] -5, trainTimes[2]);
                AnimateHelper.animateTextTime(dseLength, MTrain.getTrainTime(activity, listAct, trainTimes[0], trainTimes[1], trainTimes[2]-5, trainTimes[3]),
                        MTrain.getTrainTime(activity, listAct, trainTimes[0], trainTimes[1], trainTimes[2], trainTimes[3]));
            }
        });
        dialog.findViewById(R.id.stdBOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before the dialog closes, with the array in its final state.
                dialogSetWorkoutTimeResult.result(trainTimes);
                dialog.dismiss();
            }
        });

        //end listeners
        dialog.getWindow().setLayout(Utils.getDialogWidth(activity,96), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window animation is set before show() so it applies to the opening of the dialog.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
        dialog.show();
    }
    /**
     * Returns a calorie range from 95% to 100% of MTrain's estimate, both rounded to whole
     * numbers.
     */
    public static String getCalory(Context context,ArrayList<Integer> listAct, int doTime,  int circle){
        float calory = MTrain.getTrainCalories(context, listAct, doTime, circle);
        float calory2 = 0.95F * calory;
        // When both ends round to the same number, the lower end is reduced by 1 so the range does
        // not repeat one value. For example, 4 gives 3.8, which rounds to "4", so the lower end
        // becomes 2.8 and the text reads "3 - 4".
        if(String.format(Locale.US, "%.0f", calory2).equals(String.format(Locale.US, "%.0f", calory))){
            calory2 = calory2 - 1;
        }
        return String.format(Locale.US, "%.0f - %.0f", calory2, calory);
    }
}
