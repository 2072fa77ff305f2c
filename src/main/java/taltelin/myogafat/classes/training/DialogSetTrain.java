/*
 * Builds and shows a workout setup dialog where the user adjusts work, ready and rest times and
 * the number of rounds before starting a workout. The static start methods gather the exercise
 * list and starting times, either from custom settings or from a program's ComplexTrain, and
 * reject an empty list through checkStart. They then run the private constructor, which builds the
 * dialog, wires its buttons and shows it. Each button changes one entry of a shared times array
 * and refreshes the total length through MTrain, animating it from the old value to the new one.
 * The confirm button passes the final values and the sort choice to MTrain.initWorkout and starts
 * the activity it returns.
 */
package taltelin.myogafat.classes.training;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import taltelin.myogafat.R;
import taltelin.myogafat.classes.ComplexTrain;
import taltelin.myogafat.classes.Money;
import taltelin.myogafat.classes.ShowSpinner2;
import taltelin.myogafat.classes.program.Complex;
import taltelin.myogafat.classes.program.ComplexInfo;
import taltelin.myogafat.helpers.AnimateHelper;
import taltelin.myogafat.helpers.Utils;

public class DialogSetTrain {


    /**
     * Private, so it is reached only through the static start methods; all the work happens as a
     * side effect, and the created object is not kept anywhere in the shown code.
     */
    private DialogSetTrain(final Activity context,
                           final ArrayList<Integer> listAct,
                           final int currentProgram,
                           final int time,
                           final int ready,
                           final int rest,
                           String programName
    ) {

        final Dialog dialog = new Dialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows; the
        // null check guards getWindow here, though the sizing at the end uses it without one.
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_set_train);
        final TextView stdTime =  dialog.findViewById(R.id.stdTime);
        final TextView stdReady =  dialog.findViewById(R.id.stdReady);
        final TextView stdRest =  dialog.findViewById(R.id.stdRest);
        final TextView dseLength =  dialog.findViewById(R.id.dseLength);
        final TextView dseCalories = dialog.findViewById(R.id.dseCalories);
        final TextView dseCircles = dialog.findViewById(R.id.dstCircles);
        // One mutable array holds the settings so the anonymous listeners, which can only capture
        // effectively final locals, can still change them: index 0 is work time, 1 ready time, 2
        // rest time and 3 rounds, which always starts at 1.
        final int[] times = {time, ready, rest, 1};
        stdTime.setText(String.valueOf(times[0]));
        stdReady.setText(String.valueOf(times[1]));
        stdRest.setText(String.valueOf(times[2]));
        dseCircles.setText(String.valueOf(times[3]));
        RecyclerView dseAct = dialog.findViewById(R.id.dstActs);
        ShowSpinner2.show(context, listAct, dseAct,0,0,0, "");
        TextView dseProgram = dialog.findViewById(R.id.dseProgram);
        dseProgram.setText(programName);
        int trainTime = MTrain.getTrainTime(context, listAct, times[0], times[1], times[2], times[3]);
        // The total is split by 60 into two zero-padded fields, so 754 shows as "12:34".
        dseLength.setText(String.format(Locale.US, "%02d:%02d", trainTime/60, trainTime % 60));
        ImageView hardimg = dialog.findViewById(R.id.dstHard);
        // Picks the difficulty image from the average difficulty of the chosen exercises.
        hardimg.setImageResource(ComplexInfo.getHardLevelNew(MTrain.getAvgHard(context, listAct)));
        // Calories depend only on work time and rounds, so the ready and rest buttons below
        // refresh the length but never this text.
        dseCalories.setText(getCalory(context, listAct, times[0], times[3]));
        TextView dseActNum = dialog.findViewById(R.id.dstActNum);
        dseActNum.setText(String.format(Locale.US,"%d",listAct.size()));
        dialog.findViewById(R.id.dstCirclesM).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rounds never drop below 1: at 1 the count stays and only the calorie text is
                // rewritten. Otherwise the old length is rebuilt with times[3]+1, the value before
                // the decrement, so the animation runs from the previous total to the new one.
                if (times[3] > 1) {
                    times[3] -= 1;
                    int trainTime = MTrain.getTrainTime(context, listAct, times[0], times[1], times[2], times[3]+1);
                    AnimateHelper.animateTextTime(dseLength, trainTime,
                            MTrain.getTrainTime(context, listAct, times[0], times[1], times[2], times[3]));
                    dseCalories.setText(getCalory(context, listAct, times[0], times[3]));
                } else {
                    times[3] = 1;
                    dseCalories.setText(getCalory(context, listAct, times[0], times[3]));
                }
                dseCircles.setText(String.valueOf(times[3]));
            }
        });
        dialog.findViewById(R.id.dstCirclesP).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rounds have no upper limit; the starting total for the animation is rebuilt with
                // times[3]-1.
                times[3] += 1;
                int trainTime = MTrain.getTrainTime(context, listAct, times[0], times[1], times[2], times[3]-1);
                AnimateHelper.animateTextTime(dseLength, trainTime,
                        MTrain.getTrainTime(context, listAct, times[0], times[1], times[2], times[3]));
                dseCalories.setText(getCalory(context, listAct, times[0], times[3]));
                dseCircles.setText(String.valueOf(times[3]));
            }
        });
        dialog.findViewById(R.id.dstdom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Work time steps down by 5 but has a floor of 10: at 15 or more it drops by 5 (20
                // becomes 15, 15 becomes 10), from 11 to 14 it snaps to 10 (12 becomes 10), and at
                // 10 or below the click does nothing.
                if (times[0] >= 15) {
                    times[0] = times[0] - 5;
                    AnimateHelper.animateTextTimeSimple(stdTime, times[0] + 5, times[0]);
                    int trainTime = MTrain.getTrainTime(context, listAct, times[0] + 5, times[1], times[2], times[3]);
                    AnimateHelper.animateTextTime(dseLength, trainTime,
                            MTrain.getTrainTime(context, listAct, times[0], times[1], times[2], times[3]));
                    dseCalories.setText(getCalory(context, listAct, times[0], times[3]));
                } else if (times[0] > 10)
                {
                    AnimateHelper.animateTextTimeSimple(stdTime, times[0], 10);
                    int trainTime = MTrain.getTrainTime(context, listAct, times[0], times[1], times[2], times[3]);
                    AnimateHelper.animateTextTime(dseLength, trainTime,
                            MTrain.getTrainTime(context, listAct, 10, times[1], times[2], times[3]));
                    dseCalories.setText(getCalory(context, listAct, 10, times[3]));
                    // Assigned last because the animations and the length computed above still
                    // need the old work time as their starting point.
                    times[0] = 10;
                }
            }
        });
        dialog.findViewById(R.id.dstdop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Work time grows by 5 with no upper limit; subtracting 5 again recovers the old
                // value as the animation start.
                times[0] += 5;
                AnimateHelper.animateTextTimeSimple(stdTime, times[0] - 5, times[0]);
                int trainTime = MTrain.getTrainTime(context, listAct, times[0] - 5, times[1], times[2], times[3]);
                AnimateHelper.animateTextTime(dseLength, trainTime,
                        MTrain.getTrainTime(context, listAct, times[0], times[1], times[2], times[3]));
                dseCalories.setText(getCalory(context, listAct, times[0], times[3]));
            }
        });
        dialog.findViewById(R.id.dstreadym).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ready time has a floor of 0: at 5 or more it drops by 5, from 1 to 4 it snaps to
                // 0 (3 becomes 0), and at 0 the click does nothing.
                if (times[1] >= 5) {
                    times[1] -= 5;
                    AnimateHelper.animateTextTimeSimple(stdReady, times[1] + 5, times[1]);
                    int trainTime = MTrain.getTrainTime(context, listAct, times[0], times[1] + 5, times[2], times[3]);
                    AnimateHelper.animateTextTime(dseLength, trainTime,
                            MTrain.getTrainTime(context, listAct, times[0], times[1], times[2], times[3]));
                } else if (times[1] > 0)
                {
                    AnimateHelper.animateTextTimeSimple(stdReady, times[1], 0);
                    int trainTime = MTrain.getTrainTime(context, listAct, times[0], times[1], times[2], times[3]);
                    AnimateHelper.animateTextTime(dseLength, trainTime,
                            MTrain.getTrainTime(context, listAct, times[0], 0, times[2], times[3]));
                    // Set after the animations for the same reason as the work time snap: they
                    // start from the old value.
                    times[1] = 0;
                }
            }
        });
        dialog.findViewById(R.id.dstreadyp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                times[1] += 5;
                AnimateHelper.animateTextTimeSimple(stdReady, times[1] - 5, times[1]);
                int trainTime = MTrain.getTrainTime(context, listAct, times[0], times[1] - 5, times[2], times[3]);
                AnimateHelper.animateTextTime(dseLength, trainTime,
                        MTrain.getTrainTime(context, listAct, times[0], times[1], times[2], times[3]));
            }
        });
        dialog.findViewById(R.id.dstrm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same floor-of-0 rule as ready time, applied to rest time in times[2]; in this
                // branch the length animation starts before the rest label animation.
                if (times[2] >= 5) {
                    times[2] -= 5;
                    int trainTime = MTrain.getTrainTime(context, listAct, times[0], times[1], times[2] + 5 , times[3]);
                    AnimateHelper.animateTextTime(dseLength, trainTime,
                            MTrain.getTrainTime(context, listAct, times[0], times[1], times[2], times[3]));
                    AnimateHelper.animateTextTimeSimple(stdRest, times[2]+5,times[2]);
                } else if (times[2] > 0)
                {
                    AnimateHelper.animateTextTimeSimple(stdRest, times[2], 0);
                    int trainTime = MTrain.getTrainTime(context, listAct, times[0], times[1], times[2], times[3]);
                    AnimateHelper.animateTextTime(dseLength, trainTime,
                            MTrain.getTrainTime(context, listAct, times[0], times[1], 0, times[3]));
                    times[2] = 0;
                }
            }
        });
        dialog.findViewById(R.id.dstrp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rest time grows by 5 with no upper limit, like the ready time plus button.
                times[2] += 5;
                AnimateHelper.animateTextTimeSimple(stdRest ,times[2] - 5, times[2]);
                int trainTime = MTrain.getTrainTime(context, listAct, times[0], times[1], times[2] - 5, times[3]);
                AnimateHelper.animateTextTime(dseLength, trainTime,
                        MTrain.getTrainTime(context, listAct, times[0], times[1], times[2], times[3]));
            }
        });
        final ImageView sortMeView = dialog.findViewById(R.id.dstSortMe);
        sortMeView.setSelected(false);
        // The sort option starts unselected, and its check image is set only when toggled. Only
        // Pro users can toggle it; anyone else gets the Pro dialog and the option stays off.
        dialog.findViewById(R.id.dstSortMeL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Money.isProEnabled(context)) {
                    sortMeView.setSelected(!sortMeView.isSelected());
                    sortMeView.setImageResource(sortMeView.isSelected()?R.drawable.check_yes:R.drawable.check_no);
                } else
                    Money.showProDialogue(context);
            }
        });
        dialog.findViewById(R.id.stdBOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // initWorkout takes the values in the order rest, work, ready, rounds, which
                // differs from the index order of times, so this mapping must be kept if either
                // side changes.
                Intent intent = MTrain.initWorkout(context, currentProgram, listAct, times[2], times[0], times[1], times[3], sortMeView.isSelected());
                context.startActivity(intent);
                context.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
            }
        });
        // Sizing and the animation style are applied before show(); the width comes from
        // Utils.getDialogWidth and the height follows the content.
        dialog.getWindow().setLayout(Utils.getDialogWidth(context, 96), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
        dialog.show();

    }

    /**
     * Always uses the custom times from MSettings and passes -1 in place of a program index,
     * because the exercise list comes straight from the caller.
     */
    public static void startCustomWorkout(final Activity context, ArrayList<Integer> lAct) {
        if (checkStart(context , lAct))
            return;
        new DialogSetTrain(context,
                lAct,
                -1,
                MSettings.getCustomWorkTime(context),
                MSettings.getCustomReadyTime(context),
                MSettings.getCustomRestTime(context),
                context.getString(R.string.customProgram)
                );
    }
    /**
     * Each of the three times comes from MSettings only when its own custom flag is on; otherwise
     * the value stored with the program's next training is used. The flags can therefore mix, for
     * example a custom rest with the program's work and ready times.
     */
    public static void startProgramWorkout(final Activity context, int currentProgram) {
        ComplexTrain nextTrain = new ComplexTrain(context,currentProgram);
        if (checkStart(context , nextTrain.lAct))
            return;
        new DialogSetTrain(context,
                nextTrain.lAct,
                currentProgram,
                MSettings.isCustomWorkTime(context)?MSettings.getCustomWorkTime(context):nextTrain.tdo,
                MSettings.isCustomReadyTime(context)?MSettings.getCustomReadyTime(context):nextTrain.tready,
                MSettings.isCustomRestTime(context)?MSettings.getCustomRestTime(context):nextTrain.trest,
                nextTrain.getSetTrainName()
                );
    }
    public static void startNextWorkout(final Activity context) {
        // Looks up the active program's current training through Complex and opens it like any
        // other program workout.
        startProgramWorkout(context, Complex.getActiveTrain(context, Complex.getActiveComplex(context)));
    }

    /**
     * Returns true when the caller must abort, that is when the list is null or empty, after
     * showing an error toast; false lets the dialog open.
     */
    private static boolean checkStart(Context context, List<Integer> lAct) {
        if (lAct == null || lAct.size() == 0)
        {
            Utils.toast(context, context.getString(R.string.DialogSetTrainError));
            return true;
        }
        return false;
    }
    /**
     * Upper end is the MTrain total and lower end is 5% less. When both ends would round to the
     * same whole number, the lower end drops by 1 so the range shows two distinct values: a total
     * of 5 gives 4.75, both print as "5", so min becomes 3.75 and the text reads "4 - 5", while a
     * total of 20 gives "19 - 20" unchanged.
     */
    public static String getCalory(Context context,  ArrayList<Integer> listAct, int t, int c){
        float total = MTrain.getTrainCalories(context, listAct, t, c);
        float min = total * 0.95f;
        if (String.format(Locale.US,"%.0f", min).equals(String.format(Locale.US,"%.0f", total)))
            min = min - 1;
        return String.format(Locale.US,"%.0f - %.0f", min, total);
    }

}
