/*
 * Reads ad-targeting values from a freshly built MParameters on each call: the sex flag, whether
 * the birth date differs from 01.01.1990, and the age.
 */
package taltelin.myogafat.classes;

import android.app.Activity;

import java.util.Calendar;

import taltelin.myogafat.helpers.Utils;

class AdsParameters {
    static boolean GetSex(Activity activity) {
        MParameters mParameters = new MParameters(activity);
        return  mParameters.sex;
    }

    static boolean hasAge(Activity activity) {
        MParameters mParameters = new MParameters(activity);
        return !mParameters.bdate.equals("01.01.1990");
    }
    static int getAge(Activity activity) {
        MParameters mParameters = new MParameters(activity);
        Calendar cal = Utils.getCalendar("");
        Calendar b_cal = Utils.getCalendar(mParameters.bdate);
        int j = cal.get(Calendar.YEAR) - b_cal.get(Calendar.YEAR);
        // Only the year fields are subtracted, so a birthday still to come this year counts
        // already; a result of 10 or less gives -1.
        return j>10?j:-1;
    }
}
