package taltelin.myogafat.classes.gfit;

import android.content.Context;

import java.util.Calendar;

/**
 * Sends a finished workout to Google Fit.
 */
public class GFitHelper {
    // Stand-in: Google Fit is a sign-in service that can't be had here, so an action records nothing.
    public enum TypeAction { INSERT_ACTIVITY }

    public static void addAction(Context context, TypeAction typeAction, Calendar start, int seconds, float calories) {
    }
}
