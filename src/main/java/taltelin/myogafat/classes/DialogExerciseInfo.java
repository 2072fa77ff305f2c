/*
 * Builds and shows an untitled dialog that describes one exercise, anchored to the bottom of the
 * screen at full width. The title and text are always filled in. The muscles row is shown or
 * hidden depending on the muscles argument, and the breathing row depending on Money.isProEnabled.
 * The OK button only dismisses the dialog, and nothing is returned to the caller.
 */
package taltelin.myogafat.classes;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import taltelin.myogafat.R;

public class DialogExerciseInfo {
    public static void init(Activity a, String title, String text, String muscles, String breath) {
        final Dialog dialog = new Dialog(a);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exercise_info);
        ((TextView) dialog.findViewById(R.id.deiTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.deiText)).setText(text);
        // The null test comes first, so equals is never called on null; for null, "" or "0" both
        // the value view and its label view are hidden.
        if (muscles == null || muscles.equals("") || muscles.equals("0")) {
            dialog.findViewById(R.id.deiMuscles).setVisibility(View.GONE);
            dialog.findViewById(R.id.deiMusclesT).setVisibility(View.GONE);
        } else {
            ((TextView) dialog.findViewById(R.id.deiMuscles)).setText(muscles);
            dialog.findViewById(R.id.deiMuscles).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.deiMusclesT).setVisibility(View.VISIBLE);
        }
        // Visibility here depends only on the pro check, not on the breath string, so a pro user
        // sees the breathing label even when breath is empty.
        if (Money.isProEnabled(a)) {
            dialog.findViewById(R.id.deiBreath).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.deiBreathT).setVisibility(View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.deiBreath)).setText(breath);
        } else {
            dialog.findViewById(R.id.deiBreath).setVisibility(View.GONE);
            dialog.findViewById(R.id.deiBreathT).setVisibility(View.GONE);
        }
        dialog.findViewById(R.id.deiOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // getWindow may return null; in that case the transparent background, slide animation,
        // bottom gravity and full-width, content-height sizing are skipped, but the dialog is
        // still shown.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideBottom;
            dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();

    }
}
