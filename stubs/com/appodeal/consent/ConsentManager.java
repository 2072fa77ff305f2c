// Stand-in for Appodeal's consent manager (not served by Maven): the consent service can't be reached
// here, so an update request fails and no consent to show ads is on record.
package com.appodeal.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ConsentManager {
    private ConsentManager() {}

    public static void requestConsentInfoUpdate(ConsentUpdateRequestParameters parameters, ConsentInfoUpdateCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailed(new ConsentManagerError("consent service not available")));
    }

    public static boolean canShowAds() {
        return false;
    }

    public static void revoke(Context context) {}
}
