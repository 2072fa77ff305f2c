/*
 * Asks the user for an integer through number pickers and passes it to a Resultant when Set is
 * tapped; Cancel dismisses without calling back. The constructor stores its arguments and
 * immediately builds and shows one of two dialogs. type1 uses a single picker whose minimum,
 * maximum and default come from the typeLength row chosen by type. type2 uses a feet picker and an
 * inches picker, converting the incoming value with Utils.getUnitFeet and getUnitInc, and
 * converting back with Utils.getSM. Both dialogs sit at the bottom of the screen at full width.
 */
package taltelin.myogafat.classes;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shawnlin.numberpicker.NumberPicker;

import taltelin.myogafat.R;
import taltelin.myogafat.helpers.Utils;

public class DialogL {
    /**
     * Callback for the picked value; it is invoked only from the Set button, never from Cancel.
     */
    public interface Resultant {
        void result(int value);
    }

    private final Context context;
    private final Resultant resultant;
    private final int length;
    private final String title;
    private int type;
    /**
     * Each row is {min, max, default} for one type index, so type must be 0 to 4 or the lookup
     * throws ArrayIndexOutOfBoundsException. For example, type 1 with no usable length gives a
     * picker from 40 to 160 starting at 60.
     */
    private Integer[][] typeLength = new Integer[][] {
            {60, 250, 170},
            {40, 160, 60},
            {40, 160, 90},
            {40, 160, 90},
            {10, 80, 40}
    };
    /**
     * type1 true selects the single picker and false selects feet and inches; the dialog is shown
     * from inside the constructor, so creating the object is all a caller needs to do.
     */
    public DialogL(Context context, boolean type1, int length, Resultant r, int type, String title) {
        this.context = context;
        this.length = length;
        this.resultant = r;
        this.title = title;
        this.type = type;
        if (type1)type1();
        else type2();
    }

    private void type1() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sm_dialog);
        ((TextView)dialog.findViewById(R.id.smTitle)).setText(title);
        NumberPicker numP = (NumberPicker)dialog.findViewById(R.id.smNum);

        numP.setMinValue(typeLength[type][0]);
        numP.setMaxValue(typeLength[type][1]);
        // A length of zero or below is treated as unset and the row's default is used, for example
        // 170 for type 0; a positive length is handed to setValue as is.
        numP.setValue((length <= 0) ? typeLength[type][2] : length);
        // With wrapping off, scrolling stops at the ends instead of cycling from max back to min.
        numP.setWrapSelectorWheel(false);
        dialog.findViewById(R.id.smSet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultant.result(numP.getValue());
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.smCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideBottom;
            dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
    //FEET_INCHES
    private void type2() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.wight_dialog);
        ((TextView)dialog.findViewById(R.id.wdTitle)).setText("");
        ((TextView)dialog.findViewById(R.id.wVal)).setText(context.getString(R.string.txt_ftin));
        final NumberPicker ft = dialog.findViewById(R.id.wNum1);
        final NumberPicker in = dialog.findViewById(R.id.wNum2);
        //Convert cm to us;
        in.setMaxValue(11);
        in.setMinValue(0);
        ft.setMaxValue(9);
        ft.setMinValue(0);
        ft.setValue(1);
        ft.setWrapSelectorWheel(false);
        in.setWrapSelectorWheel(false);
        // Unlike type1, only exactly -1 counts as unset here; the default column of the type row
        // is then split into feet and inches the same way a real length would be.
        if (length != -1){
            ft.setValue(Utils.getUnitFeet(length));
            in.setValue(Utils.getUnitInc(length));
        } else {
            ft.setValue(Utils.getUnitFeet(typeLength[type][2]));
            in.setValue(Utils.getUnitInc(typeLength[type][2]));
        }
        dialog.findViewById(R.id.wSet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the result of Utils.getSM for the two picker values, not
                // the raw feet and inches.
                resultant.result(Utils.getSM(ft.getValue(),in.getValue()));
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.wCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideBottom;
            dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

}
