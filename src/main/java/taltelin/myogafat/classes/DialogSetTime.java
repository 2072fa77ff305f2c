/*
 * Shows a dialog for adjusting a time in steps of 5 within min and max, together with a checkbox
 * whose initial state comes from setALl. The current value is kept in a one-element array that the
 * minus and plus listeners change, refreshing the text view after each press. OK passes the value
 * and the checkbox state to DialogSetTimeResult and then dismisses; Cancel dismisses without
 * calling back.
 */
package taltelin.myogafat.classes;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import taltelin.myogafat.R;
import taltelin.myogafat.helpers.Utils;

public class DialogSetTime {
    public interface DialogSetTimeResult {
        void result(int v, boolean setToAll);
    }
    public static void init(Activity a, String comment, int time, final int min, final int max, final DialogSetTimeResult dialogSetTimeResult,
                            boolean setALl) {
        Dialog dialog = new Dialog(a);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_set_time);
        ((TextView) dialog.findViewById(R.id.dialogSetTimeComment)).setText(comment);

        // A one-element array lets the anonymous listeners change the value, since locals they
        // capture must be effectively final.
        final Integer[] timeResult = new Integer[] {time};
        final TextView timeTV = dialog.findViewById(R.id.dialogSetTimeTime);
        final CheckBox allCHB = dialog.findViewById(R.id.dialogSetTimeAll);
        allCHB.setChecked(setALl);
        timeTV.setText(String.valueOf(timeResult[0]));
        dialog.findViewById(R.id.dialogSetTimeMinus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps down by 5 and clamps at min; for example, with min 10 a value of 12
                // becomes 7 and then 10. A starting value at or below min is set to min.
                if (timeResult[0] > min) {
                    timeResult[0] -= 5;
                    if (timeResult[0] < min) timeResult[0] = min;
                } else {
                    timeResult[0] = min;
                }
                timeTV.setText(String.valueOf(timeResult[0]));
            }
        });
        dialog.findViewById(R.id.dialogSetTimePlus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps up by 5 and clamps at max; for example, with max 60 a value of 58 becomes
                // 63 and then 60. A value already at or above max is left unchanged.
                if (timeResult[0] < max) {
                    timeResult[0] += 5;
                    if (timeResult[0] > max) timeResult[0] = max;
                }
                timeTV.setText(String.valueOf(timeResult[0]));
            }
        });
        dialog.findViewById(R.id.dialogSetTimeOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the value and checkbox state as they are when OK is tapped.
                dialogSetTimeResult.result(timeResult[0], allCHB.isChecked());
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialogSetTimeCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            // The width comes from Utils.getDialogWidth with 80.0F instead of full width, and no
            // gravity is set, unlike the bottom-anchored dialogs in this package.
            dialog.getWindow().setLayout(Utils.getDialogWidth(a, 80.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
