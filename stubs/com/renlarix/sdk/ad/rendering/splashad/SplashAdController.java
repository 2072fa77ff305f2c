// Stand-in for the ad SDK internals that ShowWebViewAndRemoveImage.kt (same package) calls.
package com.renlarix.sdk.ad.rendering.splashad;

import android.view.View;

public interface SplashAdController {
    View getWebView();
}
