/*
 * Decides at startup whether to open a resumable-training dialog or the paywall, and reports true
 * only when the paywall was opened.
 */
package taltelin.myogafat.classes;

import android.app.Activity;

import taltelin.myogafat.classes.training.State;
import taltelin.myogafat.helpers.Utils;
import taltelin.myogafat.helpers.MUtils2;

public class Dialogs {
    public static boolean showDialogs(Activity a) {
        if (State.hasState(a)) {
            State.showDialog(a);
            // A saved training state takes priority and still returns false, so the caller goes on
            // to its own prompt.
            return false;
        }
        if (!MUtils2.Companion.isInternetConnected(a)) return false;
        if (needToShowBuyPro(a)) { Money.start(a); return true; }
        return false;
    }

    private static boolean needToShowBuyPro(Activity a) {
        if (Money.isProEnabled(a) || !Money.isCanShowProDialog(a)) return false;
        // The flag is consumed on every check: it is cleared even when 144 hours have not yet
        // passed since the stored start time.
        Money.canShowProDialog(a, false);
        if (Utils.timaPassedFromStart(a, "needToShowBuyPro", Utils.TimaPassedFromStart.hours, 144)) {
            Utils.setTimaPassedFromStart(a, "needToShowBuyPro");
            return true;
        }
        return false;
    }
}
