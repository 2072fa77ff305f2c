/*
 * Shows a two-option dialog for the measurement unit stored through MParameters and marks the
 * current choice. Picking an option saves it and notifies the caller; cancel just closes the
 * dialog.
 */
package taltelin.myogafat.classes;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import taltelin.myogafat.R;
import taltelin.myogafat.helpers.Utils;

public class DialogUnits {

    /**
     * The callback carries no value, so the chosen unit has to be read back from MParameters.
     */
    public interface DialogUnitsResult{
        void result();
    }

    /**
     * A choice is saved through MParameters.setUnit before result() fires, so the callback sees the new
     * unit. Cancel closes without calling result().
     */
    public static void init(Activity activity, final DialogUnitsResult dialogUnitsResult){

        final Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.dialog_units);

        ((TextView)d.findViewById(R.id.dialogUnits1)).setTextColor(ContextCompat.getColor(activity, MParameters.getUnit(activity)?R.color.white:R.color.colorAccent));
        ((TextView)d.findViewById(R.id.dialogUnits2)).setTextColor(ContextCompat.getColor(activity,MParameters.getUnit(activity)?R.color.colorAccent: R.color.white));

        // Only the current option gets a background drawable, shaped left or right; the other
        // keeps the one from the layout.
        if (MParameters.getUnit(activity)){
            d.findViewById(R.id.dialogUnits1).setBackground(ContextCompat.getDrawable(activity, R.drawable.pref_unit_left));
        }else d.findViewById(R.id.dialogUnits2).setBackground(ContextCompat.getDrawable(activity, R.drawable.pref_unit_right));

        // dialogUnits1 stores true and dialogUnits2 stores false.
        d.findViewById(R.id.dialogUnits1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MParameters.setUnit(activity, true);
                dialogUnitsResult.result();
                d.dismiss();
            }
        });
        d.findViewById(R.id.dialogUnits2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MParameters.setUnit(activity, false);
                dialogUnitsResult.result();
                d.dismiss();
            }
        });
        d.findViewById(R.id.prefUnitsCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });
        // Window setup runs only when a window exists; the width is 80 through
        // Utils.getDialogWidth.
        if (d.getWindow() != null) {
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            d.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            d.getWindow().setLayout(Utils.getDialogWidth(activity, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        d.show();
    }
}
