// Stand-in for Appodeal's consent update callback (not served by Maven).
package com.appodeal.consent;

public interface ConsentInfoUpdateCallback {
    void onUpdated();

    void onFailed(ConsentManagerError error);
}
