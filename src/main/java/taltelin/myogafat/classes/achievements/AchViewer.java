/*
 * Shows a dialog describing one achievement, with its name, description and icon taken from
 * AchManager, plus its completion date when there is one. Pressing OK closes the dialog and then
 * calls the optional Resultant.
 */
package taltelin.myogafat.classes.achievements;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import taltelin.myogafat.R;
import taltelin.myogafat.helpers.DTFormatter;
import taltelin.myogafat.helpers.Utils;
import taltelin.myogafat.presentation.achievements.AchManager;

public class AchViewer {


    public static void initMain(final Activity a, int aid, final Resultant r) {
        final Dialog alertd = new Dialog(a);
        alertd.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertd.setContentView(R.layout.dialog_ach_view);
        ((TextView) alertd.findViewById(R.id.davName)).setText(AchManager.Companion.getName(a, aid));
        ((TextView) alertd.findViewById(R.id.davDescr)).setText(AchManager.Companion.getDescr(a, aid));
        ((ImageView) alertd.findViewById(R.id.davIcon)).setImageResource(AchManager.Companion.getIcon(a, aid));
        ((ImageView) alertd.findViewById(R.id.davMedal)).setImageResource(R.drawable.ic_med1);
        //Date
        String curDate = AchManager.Companion.completedDate(a, aid);
        // With no completion date, the date and its divider lines are hidden: aLine1 and aLine2
        // become INVISIBLE and keep their space, while aLine0 and the date view become GONE and
        // collapse.
        if (curDate != null && !curDate.equals("")) {
            alertd.findViewById(R.id.davCompleted).setVisibility(View.VISIBLE);
            ((TextView) alertd.findViewById(R.id.davCompleted)).setText(DTFormatter.Companion.getDMY(Utils.getCalendar(curDate)));
        } else {
            alertd.findViewById(R.id.aLine1).setVisibility(View.INVISIBLE);
            alertd.findViewById(R.id.aLine2).setVisibility(View.INVISIBLE);
            alertd.findViewById(R.id.aLine0).setVisibility(View.GONE);
            alertd.findViewById(R.id.davCompleted).setVisibility(View.GONE);
        }
        alertd.findViewById(R.id.davOk).setOnClickListener(view -> {
            alertd.dismiss();
            // Runs after dismiss, so the callback sees the dialog closed; a null r is allowed.
            if (r != null) r.result();
        });
        // Styling applies only when the dialog has a window; the width comes from
        // Utils.getDialogWidth with 94 and the height wraps the content.
        if (alertd.getWindow() != null) {
            alertd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertd.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            alertd.getWindow().setLayout(Utils.getDialogWidth(a, 94), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        alertd.show();
    }

    /**
     * Callback that lets the caller act once the dialog is closed with OK.
     */
    public interface Resultant {
        void result();
    }
}
