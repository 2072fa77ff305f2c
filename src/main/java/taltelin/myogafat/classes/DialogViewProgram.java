/*
 * Shows the details of one program, loaded as a Complex by cid: name, description, icon, average
 * train time, train count, day span and difficulty. Its main button either asks for a purchase or,
 * when the program has trains, reports the choice and calls the caller's start(). A second button
 * opens ViewComplex. An activeComplex of -1 turns it into a view-only dialog with just an OK
 * button.
 */
package taltelin.myogafat.classes;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import taltelin.myogafat.R;
import taltelin.myogafat.ViewComplex;
import taltelin.myogafat.helpers.Utils;

public class DialogViewProgram {
    /**
     * Called only after the program was chosen and found to have trains; the dialog is already
     * dismissed by then.
     */
    public interface DialogViewProgramI{
        void start();
    }


    public static void show(Activity activity, final DialogViewProgramI dialogViewProgramI, int cid, int activeComplex){
        final Complex complex = new Complex(activity,cid);
        final Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (d.getWindow()!=null){
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        d.setContentView(R.layout.dialog_view_complex);


        ((TextView)d.findViewById(R.id.dvcName)).setText(complex.name);
        ((TextView)d.findViewById(R.id.dvcDescr)).setText(complex.descr);
        ((ImageView)d.findViewById(R.id.dvcImage)).setImageResource(ComplexInfo.getListIconById(complex.cid));

        // The result of getTrainTime is discarded and avgTime is read only after it, so keep this
        // call first; avgTime is shown as mm:ss, e.g. 95 gives 01:35.
        complex.getTrainTime();
        int avgTime = complex.avgTime;
        int minutes = avgTime/60;
        int second = avgTime%60;
        ((TextView)d.findViewById(R.id.dvcAvg)).setText(String.format(Locale.US, "%02d:%02d", minutes,second));
        ((TextView)d.findViewById(R.id.dvcTotal)).setText(String.format(Locale.US, "%d", complex.trainCnt));
        // With no trains the day row is hidden; otherwise the days are trainCnt*2-1, e.g. 5 trains
        // give 9 days, with the word from Utils.daysRetranslator.
        d.findViewById(R.id.dvcTimeDaysL).setVisibility(complex.trainCnt==0?View.GONE:View.VISIBLE);
        ((TextView)d.findViewById(R.id.dvcTimeDays)).setText(String.format(Locale.US,"%d %s.", complex.trainCnt*2-1, Utils.daysRetranslator(activity, complex.trainCnt*2-1 ) ));
        ((ImageView)d.findViewById(R.id.dvcHard)).setImageResource(ComplexInfo.getHardById(complex.hard));
        // A payed value of 1 overrides this label, so a program that needs purchase shows the
        // purchase text even when it is active.
        if (activeComplex==complex.cid){
            ((Button)d.findViewById(R.id.dvcActive)).setText(R.string.dvpIsActive);
        }
        if (complex.payed==1) ((Button)d.findViewById(R.id.dvcActive)).setText(R.string.ac_getcomplex);

        d.findViewById(R.id.dvcActive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the program that is already active does nothing and leaves the dialog
                // open.
                if (activeComplex==complex.cid) return;
                d.dismiss();
                // A payed value of 0 lets the program be chosen; any other value opens the pro
                // dialog instead.
                if (complex.payed==0) {
                    if (activeComplex != complex.cid) {
                        if (Complex.checkComplexHasTrains(activity, complex.cid)) {
                            Utils.toast(activity, activity.getString(R.string.ac_toast_choosed) + ": " + complex.name);
                            dialogViewProgramI.start();
                        }
                        else Utils.toast(activity, activity.getString(R.string.checkComplexHasTrains));
                    }
                }else Money.showProDialogue(activity);
            }
        });
        d.findViewById(R.id.dvcView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
                ViewComplex.Start(activity, cid);
            }
        });

        // -1 marks view-only use: the view and choose buttons are hidden and OK is shown.
        if (activeComplex==-1){
            d.findViewById(R.id.dvcView).setVisibility(View.GONE);
            d.findViewById(R.id.dvcActive).setVisibility(View.GONE);
            d.findViewById(R.id.dvcOk).setVisibility(View.VISIBLE);
        }

        d.findViewById(R.id.dvcOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });

        d.getWindow().setLayout(Utils.getDialogWidth(activity, 95), ViewGroup.LayoutParams.WRAP_CONTENT);
        d.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
        d.show();
    }
}
