package taltelin.myogafat.classes.gfit;

import android.app.Activity;

/**
 * Stand-in for the Google Fit connection, a sign-in service that can't be had here: nothing is
 * ever connected, so disconnecting does nothing.
 */
public class GFitConnections {
    public static void disconnect(Activity activity) {
    }
}
