/*
 * Lets the user pick one of four chart types in a dialog that slides in at the bottom of the
 * screen, and keeps the choice in the "myprefs" shared preferences under "getChartType". Picking a
 * type stores it, closes the dialog and then calls the callback; cancel closes it without a
 * callback.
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
import android.widget.RadioButton;

import taltelin.myogafat.R;

public class DialogConfigurateCharts {
    public static void init(final Context context, final DialogConfigurateChartsResult resultCallback){
        final Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.dialog_configurate_charts);
        // The index in this array is the stored type, so the first button is type 0 and the fourth
        // is type 3.
        final Integer[] radioButtons = new Integer[]{R.id.dssType1,R.id.dssType2,R.id.dssType3,R.id.dssType4};
        // Read once so each button's checked state shows the saved type, which is 0 when nothing
        // has been saved yet.
        final int preType = getChartType(context);
        for(int i=0; i<=3; i++){
            final int type = i;
            d.findViewById(radioButtons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored before the callback runs; apply updates the in-memory preferences at
                    // once, so getChartType called from the callback already sees the new type.
                    setChartType(context, type);
                    d.dismiss();
                    resultCallback.result();
                }
            });
            ((RadioButton)d.findViewById(radioButtons[i])).setChecked(preType == i);
        }
        d.findViewById(R.id.dssCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        if(d.getWindow() != null){
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            d.getWindow().getAttributes().windowAnimations = R.style.DialogSlideBottom;
            d.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        d.show();
    }

    public static int getChartType(Context context) {
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("getChartType", 0);
    }
    public static void setChartType(Context context, int chartType) {
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("getChartType", chartType).apply();
    }

    public interface DialogConfigurateChartsResult{
        void result();
    }
}
