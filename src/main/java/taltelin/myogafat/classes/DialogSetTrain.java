/*
 * Shows a workout setup dialog where the user adjusts work, ready and rest time and the number of
 * circles for a list of activity ids, then launches the workout. The static start methods pick the
 * starting times and the name. They reject a null or empty list through checkStart, and only then
 * call the private constructor, which builds and shows the dialog. All click listeners read and
 * write the one final int array tdo, so each change is seen by later clicks and by the OK button,
 * which turns tdo and the sort toggle into an MTrain.
 */
package taltelin.myogafat.classes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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
import taltelin.myogafat.helpers.AnimateHelper;
import taltelin.myogafat.helpers.Utils;

public class DialogSetTrain {

    /**
     * cid is only stored on the MTrain as ComplexID when OK is pressed; atime, aready and arest
     * seed tdo, and circles always start at 1.
     */
    private DialogSetTrain(final Activity activity, final ArrayList<Integer> lAct, final int cid, final int atime, final int aready, final int arest, String name){
        final Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (d.getWindow()!=null){
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        d.setContentView(R.layout.dialog_set_train);

        final TextView stdTime = ((TextView)d.findViewById(R.id.stdTime));
        final TextView stdReady = ((TextView)d.findViewById(R.id.stdReady));
        final TextView stdRest = ((TextView)d.findViewById(R.id.stdRest));
        final TextView stdLength = ((TextView)d.findViewById(R.id.dseLength));
        final TextView stdCalories = ((TextView)d.findViewById(R.id.dseCalories));
        final TextView stdCircles = ((TextView)d.findViewById(R.id.dstCircles));

        // work time, ready time, rest time, circles
        final int[] tdo = new int[]{atime, aready, arest, 1};

        stdTime.setText(String.valueOf(tdo[0]));
        stdReady.setText(String.valueOf(tdo[1]));
        stdRest.setText(String.valueOf(tdo[2]));
        stdCircles.setText(String.valueOf(tdo[3]));

        RecyclerView acts = d.findViewById(R.id.dstActs);
        ShowSpinner2.show(activity, lAct, acts, 0, 0, 0, "");

        TextView dseProgram = ((TextView)d.findViewById(R.id.dseProgram));
        dseProgram.setText(name);

        // Total length comes from MTrain.getTrainTime, which takes work, ready, rest and circles
        // in that order; each animation below calls it twice, once with the old value and once
        // with the new one.
        int workTime = MTrain.getTrainTime(lAct, tdo[0], tdo[1], tdo[2], tdo[3]);
        // The length is split as seconds into minutes and seconds, e.g. 125 gives minutes 2 and
        // second 5, shown as 02:05.
        int minutes = workTime/60;
        int second = workTime%60;

        // Locale.US keeps the digits and separators fixed whatever the device locale is.
        stdLength.setText(String.format(Locale.US, "%02d:%02d", minutes,second));
        ((ImageView)d.findViewById(R.id.dstHard)).setImageResource(ComplexInfo.getHardById(MTrain.getAvgHard(lAct)));
        ((TextView)d.findViewById(R.id.dseCalories)).setText(String.format(Locale.US, "%.0f",MTrain.getTrainCalories(lAct, tdo[0],tdo[3])));
        ((TextView)d.findViewById(R.id.dstActNum)).setText(String.format(Locale.US, "%d",lAct.size()));
        // Minus circles never goes below 1; tdo[3] is already decremented, so tdo[3]+1 rebuilds
        // the old value for the animation start, e.g. 3 animates from the length at 3 circles to
        // the length at 2.
        d.findViewById(R.id.dstCirclesM).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tdo[3]>1) {
                    tdo[3]--;
                    AnimateHelper.animateTextTime(stdLength, MTrain.getTrainTime(lAct, tdo[0], tdo[1], tdo[2], tdo[3]+1), MTrain.getTrainTime(lAct, tdo[0], tdo[1], tdo[2], tdo[3]));
                    AnimateHelper.animateTextTimeSimple(stdCalories, (int) Math.round(MTrain.getTrainCalories(lAct, tdo[0],tdo[3]+1)), (int) Math.round(MTrain.getTrainCalories(lAct, tdo[0],tdo[3])));
                }
                else{
                    // Reached when the count is already 1 or less; it pins the count at 1 and
                    // animates nothing.
                    tdo[3]=1;
                }
                stdCircles.setText(String.valueOf(tdo[3]));
            }
        });

        // Plus circles has no upper bound; tdo[3]-1 is the value before the increment.
        d.findViewById(R.id.dstCirclesP).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tdo[3]++;
                AnimateHelper.animateTextTime(stdLength, MTrain.getTrainTime(lAct, tdo[0], tdo[1], tdo[2], tdo[3]-1), MTrain.getTrainTime(lAct, tdo[0], tdo[1], tdo[2], tdo[3]));
                AnimateHelper.animateTextTimeSimple(stdCalories, (int) Math.round(MTrain.getTrainCalories(lAct, tdo[0],tdo[3]-1)), (int) Math.round(MTrain.getTrainCalories(lAct, tdo[0],tdo[3])));
                stdCircles.setText(String.valueOf(tdo[3]));
            }
        });

        // Minus work time moves in steps of 5 with a floor of 10: 20 becomes 15, while 12 is below
        // 15 and jumps straight to 10; at 10 or less nothing happens.
        d.findViewById(R.id.dstdom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tdo[0]>=15) {
                    tdo[0] -= 5;
                    AnimateHelper.animateTextTimeSimple(stdTime, tdo[0]+5, tdo[0]);
                    AnimateHelper.animateTextTime(stdLength, MTrain.getTrainTime(lAct, tdo[0]+5, tdo[1], tdo[2], tdo[3]), MTrain.getTrainTime(lAct, tdo[0], tdo[1], tdo[2], tdo[3]));
                    AnimateHelper.animateTextTimeSimple(stdCalories, (int) Math.round(MTrain.getTrainCalories(lAct, tdo[0]+5,tdo[3])), (int) Math.round(MTrain.getTrainCalories(lAct, tdo[0],tdo[3])));
                }else if (tdo[0]>10){
                    // These animations read the current tdo[0] as their start, so the assignment
                    // to 10 must come after them.
                    AnimateHelper.animateTextTimeSimple(stdTime, tdo[0], 10);
                    AnimateHelper.animateTextTime(stdLength, MTrain.getTrainTime(lAct, tdo[0], tdo[1], tdo[2], tdo[3]), MTrain.getTrainTime(lAct, 10, tdo[1], tdo[2], tdo[3]));
                    AnimateHelper.animateTextTimeSimple(stdCalories, (int) Math.round(MTrain.getTrainCalories(lAct, tdo[0],tdo[3])), (int) Math.round(MTrain.getTrainCalories(lAct, 10,tdo[3])));
                    tdo[0]=10;
                }
            }
        });
        // Plus work time has no upper bound; work time also feeds calories, so time, length and
        // calories all animate.
        d.findViewById(R.id.dstdop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tdo[0] += 5;
                AnimateHelper.animateTextTimeSimple(stdTime, tdo[0]-5, tdo[0]);
                AnimateHelper.animateTextTime(stdLength, MTrain.getTrainTime(lAct, tdo[0]-5, tdo[1], tdo[2], tdo[3]), MTrain.getTrainTime(lAct, tdo[0], tdo[1], tdo[2], tdo[3]));
                AnimateHelper.animateTextTimeSimple(stdCalories, (int) Math.round(MTrain.getTrainCalories(lAct, tdo[0]-5,tdo[3])), (int) Math.round(MTrain.getTrainCalories(lAct, tdo[0],tdo[3])));
            }
        });
        // Minus ready time moves in steps of 5 down to 0, e.g. 3 goes to 0. Calories are not
        // touched because getTrainCalories is called here with only work time and circles.
        d.findViewById(R.id.dstreadym).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tdo[1]>=5) {
                    tdo[1] -= 5;
                    AnimateHelper.animateTextTimeSimple(stdReady, tdo[1]+5, tdo[1]);
                    AnimateHelper.animateTextTime(stdLength, MTrain.getTrainTime(lAct, tdo[0], tdo[1]+5, tdo[2], tdo[3]), MTrain.getTrainTime(lAct, tdo[0], tdo[1], tdo[2], tdo[3]));
                }else if (tdo[1]>0){
                    AnimateHelper.animateTextTimeSimple(stdReady, tdo[1], 0);
                    AnimateHelper.animateTextTime(stdLength, MTrain.getTrainTime(lAct, tdo[0], tdo[1], tdo[2], tdo[3]), MTrain.getTrainTime(lAct, tdo[0], 0, tdo[2], tdo[3]));
                    tdo[1]=0;
                }

            }
        });
        // Plus ready time has no upper bound and changes only the ready and length labels.
        d.findViewById(R.id.dstreadyp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tdo[1] += 5;
                AnimateHelper.animateTextTimeSimple(stdReady, tdo[1]-5, tdo[1]);
                AnimateHelper.animateTextTime(stdLength, MTrain.getTrainTime(lAct, tdo[0], tdo[1]-5, tdo[2], tdo[3]), MTrain.getTrainTime(lAct, tdo[0], tdo[1], tdo[2], tdo[3]));
            }
        });
        // Minus rest time uses the same steps and the same floor of 0 as ready time, e.g. 10 goes
        // to 5 and 2 goes to 0.
        d.findViewById(R.id.dstrm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tdo[2]>=5) {
                    tdo[2] -= 5;
                    AnimateHelper.animateTextTime(stdLength, MTrain.getTrainTime(lAct, tdo[0], tdo[1], tdo[2]+5, tdo[3]), MTrain.getTrainTime(lAct, tdo[0], tdo[1], tdo[2], tdo[3]));
                    AnimateHelper.animateTextTimeSimple(stdRest, tdo[2]+5, tdo[2]);
                }else if (tdo[2]>0){
                    AnimateHelper.animateTextTimeSimple(stdRest, tdo[2], 0);
                    AnimateHelper.animateTextTime(stdLength, MTrain.getTrainTime(lAct, tdo[0], tdo[1], tdo[2], tdo[3]), MTrain.getTrainTime(lAct, tdo[0], tdo[1], 0, tdo[3]));
                    tdo[2]=0;
                }

            }
        });
        // Plus rest time has no upper bound.
        d.findViewById(R.id.dstrp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tdo[2] += 5;
                AnimateHelper.animateTextTimeSimple(stdRest, tdo[2]-5, tdo[2]);
                AnimateHelper.animateTextTime(stdLength, MTrain.getTrainTime(lAct, tdo[0], tdo[1], tdo[2]-5, tdo[3]), MTrain.getTrainTime(lAct, tdo[0], tdo[1], tdo[2], tdo[3]));
            }
        });
        // The selected state of this icon is the sort flag passed to MTrain; it starts off each
        // time the dialog opens.
        final ImageView iivbs = d.findViewById(R.id.dstSortMe);
        iivbs.setSelected(false);
        iivbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling works only when Money.isProEnabled is true; otherwise the pro dialog
                // opens and the flag stays as it was.
                if (Money.isProEnabled(activity))
                iivbs.setSelected(!iivbs.isSelected());
                else Money.showProDialogue(activity);
            }
        });
        // The label beside the icon toggles the same flag under the same pro check.
        d.findViewById(R.id.dstSortMeL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Money.isProEnabled(activity))
                iivbs.setSelected(!iivbs.isSelected());
                else Money.showProDialogue(activity);
            }
        });

        d.findViewById(R.id.stdBOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MTrain takes rest, work, ready and circles in this order, not the order of tdo
                // or getTrainTime, so keep the indices as they are.
                MTrain mt = new MTrain(activity,lAct, tdo[2], tdo[0], tdo[1], tdo[3], iivbs.isSelected(), false);
                mt.ComplexID = cid;
                // The dialog is dismissed before the workout activity starts from the Intent that
                // stTrain returns.
                d.dismiss();
                activity.startActivity(mt.stTrain());
                activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
            }
        });

        // Width comes from Utils.getDialogWidth with 96 and height wraps the content; this is set
        // after setContentView and before show.
        d.getWindow().setLayout(Utils.getDialogWidth(activity, 96), ViewGroup.LayoutParams.WRAP_CONTENT);
        d.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
        d.show();
    }



    /**
     * A custom list gets cid -1, the stored custom times and the customProgram string as its name.
     */
    public static void startCustomWorkout(Activity activity, ArrayList<Integer> list){
        if (checkStart(activity, list))return;
        new DialogSetTrain(activity, list, -1,
                MSettings.getCustomWorkTime(activity),
                MSettings.getCustomReadyTime(activity),
                MSettings.getCustomRestTime(activity),
                activity.getString(R.string.customProgram));
    }
    /**
     * Each time falls back to the program's own value unless its custom setting is on, e.g. custom
     * work on but ready off uses the stored work time with ct.tready.
     */
    public static void startProgramWorkout(Activity activity, int cid){
        ComplexTrain ct = new ComplexTrain(activity, cid);
        if (checkStart(activity,ct.lAct))return;
        new DialogSetTrain(activity, ct.lAct, cid,
                MSettings.isCustomWorkTime(activity)? MSettings.getCustomWorkTime(activity):ct.tdo,
                MSettings.isCustomReadyTime(activity)? MSettings.getCustomReadyTime(activity):ct.tready,
                MSettings.isCustomRestTime(activity)? MSettings.getCustomRestTime(activity):ct.trest,
                ct.getSetTrainName());
    }
    /**
     * Opens the dialog for the train that Complex.GetActiveTrain returns for the active complex.
     */
    public static void startNextWorkout(Activity activity){
        DialogSetTrain.startProgramWorkout(activity, Complex.GetActiveTrain(activity, Complex.getActiveComplex(activity)));
    }

    /**
     * Returns true after a toast when the list is null or empty, which tells callers to stop; null
     * is checked first, so size() is never called on null.
     */
    private static boolean checkStart(Context context, List<Integer> alist){
        if (alist==null||alist.size()==0){
            Utils.toast(context, context.getString(R.string.DialogSetTrainError));
            return true;
        }
        return false;
    }
}
