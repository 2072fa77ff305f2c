/*
 * Shows a bottom sheet with two number pickers for entering a weight, in pounds when unit is
 * false, and hands the value back through Resultant. The first picker holds the whole part and the
 * second a single digit from 0 to 9; Converter.getDoubleFrom2Int joins the two.
 */
package taltelin.myogafat.classes;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.shawnlin.numberpicker.NumberPicker;

import taltelin.myogafat.R;
import taltelin.myogafat.classes.measure.Converter;

public class DialogW {
    public interface Resultant{
        void result(float w);
    }

    /**
     * Returns without showing anything when context or resultant is null; a curValue above 0 is
     * preselected, otherwise 70 is used.
     */
    public DialogW(final Context context, final boolean unit, float curValue, final Resultant resultant, String title) {

        if (resultant==null||context==null) return;

        final Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.wight_dialog);

        ((TextView)d.findViewById(R.id.wdTitle)).setText(title);

        final NumberPicker np = d.findViewById(R.id.wNum1);
        final NumberPicker np2 = d.findViewById(R.id.wNum2);

        np.setWrapSelectorWheel(false);
        np2.setMaxValue(9);
        np2.setMinValue(0);

        // The whole part ranges from 20 to 220 when unit is true and from 40 to 750 otherwise,
        // where the label also switches to the pound text.
        if (unit){
            np.setMaxValue(220);
            np.setMinValue(20);
        }else{
            np.setMaxValue(750);
            np.setMinValue(40);
            ((TextView)d.findViewById(R.id.wVal)).setText(context.getString(R.string.txt_lb));
        }
        np2.setWrapSelectorWheel(false);
        // For the pound view, curValue goes through Converter.getLB before it is split; the
        // default of 70 gets the same conversion.
        if (curValue>0){
            np.setValue(Converter.getKGOnly(unit?curValue:Converter.getLB(curValue)));
            np2.setValue(Converter.getGOnly(!unit?Converter.getLB(curValue):curValue));
        }else{
            np.setValue(Converter.getKGOnly(!unit?Converter.getLB(70):70));
            np2.setValue(0);
        }


        d.findViewById(R.id.wSet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A pound entry goes back through Converter.getKG, so the callback gets the value
                // in the same unit as when unit is true.
                if (unit) resultant.result(Converter.getDoubleFrom2Int(np.getValue(), np2.getValue()));
                else resultant.result(Converter.getKG(Converter.getDoubleFrom2Int(np.getValue(), np2.getValue())));
                d.dismiss();
            }
        });
        d.findViewById(R.id.wCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });
        if (d.getWindow() != null) {
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            d.getWindow().getAttributes().windowAnimations = R.style.DialogSlideBottom;
            d.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        d.show();
    }

}
