package taltelin.myogafat.classes.gfit;

import android.app.Activity;

/**
 * Stand-in for Google Fit, a sign-in and fitness service that can't be had here: it is never in
 * use, and nothing here holds state.
 */
public class GFit {
    public static boolean useGoogleFit(Activity activity) {
        return false;
    }
}
