/*
 * Shows one achievement in a dialog with its name, description and icon. A completed achievement
 * shows its completion date; one not yet completed shows a faint, grey icon and medal with
 * optional comment text. The first init builds its own dialog and uses one layout for both states.
 * The second takes the caller's dialog and switches to a separate layout, filled by initNull, when
 * the achievement is not completed. Every path shows the dialog itself, and pressing OK dismisses
 * it before calling the optional Resultant.
 */
package taltelin.myogafat.classes;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import taltelin.myogafat.R;
import taltelin.myogafat.helpers.Utils;

public class AchViewer {

    /**
     * comment must not be null, since it is compared with "" when the achievement is not
     * completed. The completion date comes from Ach.completedDate, which opens and closes its own
     * database.
     */
    public static void init(Activity activity, int achId, String comment, final Resultant resultant) {
        final Dialog view = new Dialog(activity);
        // The no-title feature must be requested before setContentView, because Android rejects
        // feature requests once content is set.
        view.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view.setContentView(R.layout.dialog_ach_view);
        ((TextView) view.findViewById(R.id.davName)).setText(Ach.getName(activity, achId));
        ((TextView) view.findViewById(R.id.davDescr)).setText(Ach.getDescr(activity, achId));
        ((ImageView) view.findViewById(R.id.davIcon)).setImageResource(Ach.getIcon(achId));
        String completedDate = Ach.completedDate(activity, achId);
        // A non-empty mdate means the achievement is completed. The date is reformatted through
        // Utils.getDotDate for display.
        if (completedDate != null && !completedDate.equals("")) {
            view.findViewById(R.id.davComment).setVisibility(View.GONE);
            view.findViewById(R.id.davCompleted).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.davCompleted)).setText(String.format(
                    "%s %s.", activity.getString(R.string.achCompletedOn), Utils.getDotDate(Utils.getCalendar(completedDate))
            ));
        } else {
            // For an achievement not yet completed, aLine1 and aLine2 become invisible but keep
            // their space, while aLine0 and the completed text are removed from the layout.
            view.findViewById(R.id.aLine1).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.aLine2).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.aLine0).setVisibility(View.GONE);
            view.findViewById(R.id.davCompleted).setVisibility(View.GONE);
            if (comment.equals("")) view.findViewById(R.id.davComment).setVisibility(View.GONE);
            else {
                view.findViewById(R.id.davComment).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.davComment)).setText(String.format(Locale.US, "%s: %s", activity.getString(R.string.achComment), comment));
            }
            // Alpha 0.2 together with a saturation-0 colour matrix draws the icon and medal faint
            // and grey.
            view.findViewById(R.id.davIcon).setAlpha(0.2f);
            view.findViewById(R.id.davMedal).setAlpha(0.2f);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            ((ImageView) view.findViewById(R.id.davIcon)).setColorFilter(filter);
            ((ImageView) view.findViewById(R.id.davMedal)).setColorFilter(filter);
        }
        // The dialog is dismissed before the callback runs, so the callback finds it already
        // closed.
        view.findViewById(R.id.davOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.dismiss();
                if (resultant != null) resultant.result();
            }
        });
        // getWindow can return null, and then the window styling is skipped. The transparent
        // background replaces the default dialog background, and the width comes from
        // Utils.getDialogWidth.
        if (view.getWindow() != null) {
            view.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            view.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            view.getWindow().setLayout(Utils.getDialogWidth(activity, 94), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        view.show();
    }

    /**
     * Uses a dialog supplied by the caller. When the achievement is completed, the dialog is
     * filled like the first init without the grey branch. Otherwise initNull takes over with the
     * dialog_ach_view_null layout. Both paths request a window feature and then set content, so
     * the dialog must not already have content.
     */
    public static void init(final Dialog view, Activity activity, int achId, String comment, final Resultant resultant) {
        String completedDate = Ach.completedDate(activity, achId);
        if (completedDate != null && !completedDate.equals("")) {
            view.requestWindowFeature(Window.FEATURE_NO_TITLE);
            view.setContentView(R.layout.dialog_ach_view);
            ((TextView) view.findViewById(R.id.davName)).setText(Ach.getName(activity, achId));
            ((TextView) view.findViewById(R.id.davDescr)).setText(Ach.getDescr(activity, achId));
            ((ImageView) view.findViewById(R.id.davIcon)).setImageResource(Ach.getIcon(achId));
            view.findViewById(R.id.davComment).setVisibility(View.GONE);
            view.findViewById(R.id.davCompleted).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.davCompleted)).setText(String.format(
                    "%s %s.", activity.getString(R.string.achCompletedOn), Utils.getDotDate(Utils.getCalendar(completedDate))
            ));
            view.findViewById(R.id.davOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.dismiss();
                    if (resultant != null) resultant.result();
                }
            });
            if (view.getWindow() != null) {
                view.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                view.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
                view.getWindow().setLayout(Utils.getDialogWidth(activity, 94), WindowManager.LayoutParams.WRAP_CONTENT);
            }
            view.show();
        } else initNull(view, activity, achId, comment, resultant);
    }

    /**
     * Fills the separate layout for achievements not yet completed, whose views carry the davn
     * prefix. Unlike the first init, it applies only the saturation filter, with no alpha change.
     */
    private static void initNull(final Dialog view, Activity activity, int achId, String comment, final Resultant resultant) {
        view.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view.setContentView(R.layout.dialog_ach_view_null);
        ((TextView) view.findViewById(R.id.davnName)).setText(Ach.getName(activity, achId));
        ((TextView) view.findViewById(R.id.davnDescr)).setText(Ach.getDescr(activity, achId));
        ((ImageView) view.findViewById(R.id.davnIcon)).setImageResource(Ach.getIcon(achId));
        // comment must not be null, and an empty string hides the comment view.
        if (comment.equals("")) view.findViewById(R.id.davnComment).setVisibility(View.GONE);
        else {
            view.findViewById(R.id.davnComment).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.davnComment)).setText(String.format(Locale.US, "%s: %s", activity.getString(R.string.achComment), comment));
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        ((ImageView) view.findViewById(R.id.davnIcon)).setColorFilter(filter);
        ((ImageView) view.findViewById(R.id.davnMedal)).setColorFilter(filter);
        view.findViewById(R.id.davnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.dismiss();
                if (resultant != null) resultant.result();
            }
        });
        if (view.getWindow() != null) {
            view.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            view.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            view.getWindow().setLayout(Utils.getDialogWidth(activity, 94), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        view.show();
    }

    /**
     * Callback run after the user dismisses the dialog with OK. Callers may pass null, and then
     * nothing is called.
     */
    public interface Resultant {
        void result();
    }

}
