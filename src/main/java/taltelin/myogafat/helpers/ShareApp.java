/*
 * Opens the system share chooser with a plain-text message: the app name as subject, and a body of
 * the localized share text followed by the app's store link, separated by blank lines. Any
 * exception, such as no app being able to take the intent, is swallowed.
 */
package taltelin.myogafat.helpers;

import android.app.Activity;
import android.content.Intent;

import taltelin.myogafat.R;

public class ShareApp {
    public static void init(Activity activity) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, String.format("\n%s\n\n%s\n\n", activity.getString(R.string.ShareAppText), "https://play.google.com/store/apps/details?id=taltelin.myogafat"));
            activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.choose_email_provider)));
        } catch (Exception e) { }
    }
}
