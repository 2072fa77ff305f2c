// Stand-in for Appodeal's consent request parameters (not served by Maven).
package com.appodeal.consent;

import android.app.Activity;

public class ConsentUpdateRequestParameters {
    public final Activity activity;
    public final String appKey;

    public ConsentUpdateRequestParameters(Activity activity, String appKey, boolean tagForUnderAgeOfConsent,
                                          String sdkName, String sdkVersion) {
        this.activity = activity;
        this.appKey = appKey;
    }
}
