/*
 * Shows a title-less, transparent-backed exit-confirmation dialog over the given activity. The
 * finish button dismisses it and then calls the caller's Result.complete(). The continue button
 * only dismisses it, so the caller hears nothing in that case.
 */
package taltelin.myogafat.classes.training;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import taltelin.myogafat.R;

public class DialogExitTrain {
    public static void init(Activity c, Result resFunc){
        final Dialog dExit = new Dialog(c);
        dExit.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dExit.setContentView(R.layout.dialog_exit_train);
        ImageView det_women2 = dExit.findViewById(R.id.det_women2);
        det_women2.setImageResource(R.drawable.dte_img);
        dExit.findViewById(R.id.detFinish).setOnClickListener(view -> {
            // The dialog is dismissed before the callback runs, so the callback may end the
            // activity without the dialog still showing.
            dExit.dismiss();
            resFunc.complete();
        });
        dExit.findViewById(R.id.detContinue).setOnClickListener(view -> {
            dExit.dismiss();
        });
        // getWindow() can return null, so the styling is applied only when a window exists; the
        // dialog is shown either way.
        if (dExit.getWindow() != null) {
            dExit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dExit.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            dExit.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dExit.show();
    }
    /**
     * Callback run only when the user chooses to finish the workout.
     */
    public interface Result{
        void complete();
    }
}
