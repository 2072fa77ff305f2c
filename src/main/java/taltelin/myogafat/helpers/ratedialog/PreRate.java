/*
 * Runs the in-app rating flow: a timed prompt leads to a star-rating dialog, which sends high
 * ratings to the Play Store listing and low ones to a DialogReview feedback form. Instances come
 * only from init and keep the activity both directly and through cntxRef, which the dialogs and
 * TimeSettings calls read. Progress is saved through TimeSettings show modes (1 once the prompt
 * appears, 2 after Never, a star submission or a direct store visit). The "myprefs" shared
 * preferences hold the trigger flag and the first-start date that rateToGP2 checks.
 */
package taltelin.myogafat.helpers.ratedialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Calendar;

import taltelin.myogafat.R;
import taltelin.myogafat.classes.money.Money;
import taltelin.myogafat.helpers.Utils;

public class PreRate{
    /**
     * Used for string lookups, dialog width and the feedback dialog; dialog construction and
     * TimeSettings calls go through cntxRef instead.
     */
    private Activity activity;
    /**
     * When true, showIfNeed opens the stars dialog even if TimeSettings says the timed prompt is
     * not due.
     */
    private boolean showme = false;
    private PreRate() {
    }
    /**
     * Stays false until setRateTriggerEnabled writes true; nothing in this class clears it again.
     */
    public static boolean isRateTriggerEnabled(Context context) {
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("isRateTriggerEnabled1", false);
    }
    /**
     * Builds a multi-line block: a separator line, the infoEmail string, the package name, and the
     * version string prefixed with "+" when pro is enabled or "-" otherwise.
     */
    public static String getSystemInfo(Context context){
        return
                "\n\n\n----------------------" +
                        "\n" +
                        context.getString(R.string.infoEmail) +
                        "\nApp code: " + context.getPackageName() +
                        "\n" + (Money.Companion.isProEnabled(context)?"+":"-") + context.getResources().getString(R.string.prefVersionS)
                ;
    }
    /**
     * Tries the market: scheme first; if no installed app can handle it, the
     * ActivityNotFoundException falls back to the web URL for the same package.
     */
    public static void rateToGP(Context context){
        final String appPackageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
    public static void rateToGP2(Activity activity){
        // The stars dialog needs both the time check on setAppFirstStartTimeTime (hours, 2) and
        // the trigger flag; otherwise mode 2 is stored, the same value the dialogs' Never and Rate
        // buttons write, and the store opens directly.
        if (Utils.timaPassedFromStart(activity, "setAppFirstStartTimeTime", Utils.TimaPassedFromStart.hours,2) && isRateTriggerEnabled(activity)) {
            Log.d("sosa", "start now");
            PreRate.init(activity, false).showPreStarsDialog();
        } else {
            TimeSettings.setShowMode(activity, 2);
            Log.d("sosa", "start gp");
            rateToGP(activity);
        }
    }
    public static void setAppFirstStartTime(Context context) {
        // Writes only when Utils.isBooleanKey allows it for "setAppFirstStartTimeGP"; the date is
        // saved under the key that rateToGP2 passes to the time check.
        if (Utils.isBooleanKey(context, "setAppFirstStartTimeGP")) {
            String rv = "";
            Calendar calendarTime = Utils.getCalendarTime(rv);
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("setAppFirstStartTimeTime", Utils.getDateLine(calendarTime, "--")).apply();
        }
    }
    /**
     * The only way to get an instance; the Boolean is unboxed at assignment, so passing null
     * throws NullPointerException.
     */
    public static PreRate init(Activity activity, Boolean showme) {
        PreRate preRate = new PreRate();
        preRate.activity = activity;
        preRate.cntxRef = new WeakReference<>(activity);
        preRate.showme = showme;
        return preRate;
    }
    public static void setRateTriggerEnabled(Context context) {
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("isRateTriggerEnabled1", true).apply();
    }
    private WeakReference<Context> cntxRef;
    /**
     * Uses showme false, so only the timed prompt can appear from this entry point.
     */
    public static void showRateDialogIfNeed(Activity activity) {
        PreRate.init(activity, false).showIfNeed();
    }
    /**
     * Star dialog: the rating listener swaps heading, subtitle and mood icon, and the Rate button
     * routes by the chosen rating.
     */
    private void showPreStarsDialog() {
        final Dialog dialog = new Dialog(cntxRef.get());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rate2);
        final RatingBar ratingBar = dialog.findViewById(R.id.dr2Rating);
        final TextView r2T1 = dialog.findViewById(R.id.dr2T1);
        final TextView r2T2 = dialog.findViewById(R.id.dr2T2);
        final ImageView r2icon = dialog.findViewById(R.id.dr2Icon);
        ratingBar.setOnRatingBarChangeListener((ratingBar1, stars, b) -> {
            // The cast truncates, so 3.5 stars uses case 3; a rating of 0 matches no case and
            // leaves the texts as the layout set them.
            switch ((int) stars) {
                case 1:
                    r2T1.setText(R.string.rate_1t);
                    r2T2.setText(R.string.rate_1s);
                    r2icon.setImageResource(R.drawable.mood1);
                    break;
                case 2:
                    r2T1.setText(R.string.rate_2t);
                    r2T2.setText(R.string.rate_2s);
                    r2icon.setImageResource(R.drawable.mood1);
                    break;
                case 3:
                    r2T1.setText(R.string.rate_3t);
                    r2T2.setText(R.string.rate_3s);
                    r2icon.setImageResource(R.drawable.mood2);
                    break;
                case 4:
                    // Headings for 4 and 5 stars are fetched as strings so they can be upper-cased
                    // before display.
                    r2T1.setText(activity.getString(R.string.rate_4t).toUpperCase());
                    r2T2.setText(R.string.rate_4s);
                    r2icon.setImageResource(R.drawable.mood3);
                    break;
                case 5:
                    r2T1.setText(activity.getString(R.string.rate_5t).toUpperCase());
                    r2T2.setText(R.string.rate_4s);
                    r2icon.setImageResource(R.drawable.mood3);
                    break;
            }
        });
        dialog.findViewById(R.id.dr2Rate).setOnClickListener(view -> {
            // Mode 2 is stored before branching, so any submission marks the rating as done; 4 or
            // 5 stars open the store, anything lower, including an untouched 0, opens
            // DialogReview.
            TimeSettings.setShowMode(cntxRef.get(), 2);
            dialog.dismiss();
            if (ratingBar.getRating() >= 4) {
                PreRate.rateToGP(cntxRef.get());
            } else {
                DialogReview dialogReview = new DialogReview(cntxRef.get(), true, null, "", true, "");
            }
        });
        // getWindow can be null; the transparent background lets the layout draw its own shape,
        // width comes from Utils.getDialogWidth(activity, 90) and height wraps content.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            dialog.getWindow().setLayout(Utils.getDialogWidth(activity,90), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
    public void showIfNeed(){
        // The timed prompt takes priority; showme is checked only when the prompt is not due.
        if (TimeSettings.needShowPreRateDialog(cntxRef.get())) {
            Log.d("sos", "need show review final");
            showRateDialog();
        } else if (showme) {
            showPreStarsDialog();
        }
        Log.d("sos", "no need show review final");
    };
    /**
     * Prompt dialog: Never stores mode 2, Later only dismisses, Rate closes it and opens the stars
     * dialog.
     */
    public void showRateDialog() {
        final Dialog dialog = new Dialog(cntxRef.get());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rate);
        dialog.findViewById(R.id.drNever).setOnClickListener(view -> {
            TimeSettings.setShowMode(cntxRef.get(), 2);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.drLater).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.drRate).setOnClickListener(view -> {
            dialog.dismiss();
            showPreStarsDialog();
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            dialog.getWindow().setLayout(Utils.getDialogWidth(activity,90), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        // These run right after show(), not on dismissal, so Later leaves mode 1 and a fresh show
        // time; a Never click later overwrites the 1 with 2.
        TimeSettings.setShowMode(cntxRef.get(), (1));
        TimeSettings.saveLastShowTime(cntxRef.get());
    }

    /**
     * Sent to DialogReview by showFeedbackDialog; stays empty unless setDialogText is called
     * first.
     */
    private String feedbackText = "";

    /**
     * Text for the feedback sheet. The sheet has one heading, so it shows the message, as the
     * settings' contact entry does; the title is not shown.
     */
    public PreRate setDialogText(String title, String message) {
        feedbackText = message;
        return this;
    }

    public void showFeedbackDialog() {
        // Uses the strong activity reference and the stored text, with false flags where the
        // low-rating path passes true.
        new DialogReview(activity, false, null, feedbackText, false, "");
    }
}
