// Stand-in for the ad SDK internals that com/renlarix/.../ShowWebViewAndRemoveImage.kt calls: logs.
package com.renlarix.sdk;

import android.util.Log;

public final class StabilityHelper {
    private StabilityHelper() {}

    public static void logException(String message, Throwable e) {
        Log.w("StabilityHelper", message, e);
    }
}
