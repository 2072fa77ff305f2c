// Stand-in for the Appodeal ads SDK (not served by Maven): it initialises, never has an ad loaded and
// shows nothing; the app's callbacks hear what a failed load would tell them.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.utils.PermissionsHelper;

public final class Appodeal {
    public static final int INTERSTITIAL = 1;
    public static final int BANNER = 2;
    public static final int BANNER_VIEW = 4;
    public static final int REWARDED_VIDEO = 8;
    public static final int NATIVE = 16;

    private static final String TAG = "Appodeal";
    private static int initializedTypes;
    private static NativeCallbacks nativeCallbacks;
    private static RewardedVideoCallbacks rewardedCallbacks;

    private Appodeal() {}

    public static void initialize(Context context, String appKey, int adTypes, ApdInitializationCallback callback) {
        Log.d(TAG, "initialize " + adTypes + ": no ad network here, nothing will load");
        initializedTypes |= adTypes;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onInitializationFinished(null);
            // Every requested rewarded or native type is reported as failed to load right after
            // initialising, whereas the Appodeal SDK reports a failure only after trying its ad
            // networks.
            if ((adTypes & REWARDED_VIDEO) != 0 && rewardedCallbacks != null) rewardedCallbacks.onRewardedVideoFailedToLoad();
            if ((adTypes & NATIVE) != 0 && nativeCallbacks != null) nativeCallbacks.onNativeFailedToLoad();
        });
    }

    /** The 2.x form the first version's classes/Ads.java calls. */
    public static void initialize(Activity activity, String appKey, int adTypes) {
        initialize(activity, appKey, adTypes, null);
    }

    public static void setAutoCache(int adTypes, boolean autoCache) {}

    public static void disableLocationPermissionCheck() {}

    public static void disableWriteExternalStoragePermissionCheck() {}

    /** Asks for nothing: no callback comes. */
    public static void requestAndroidMPermissions(Activity activity, PermissionsHelper.AppodealPermissionCallbacks callbacks) {}

    public static UserSettings getUserSettings(Context context) {
        return new UserSettings();
    }

    public static boolean isInitialized(int adType) {
        return (initializedTypes & adType) == adType;
    }

    /**
     * Gives false for every type, so no ad is ever ready, unlike the SDK, which gives true once an
     * ad of that type has loaded.
     */
    public static boolean isLoaded(int adType) {
        return false;
    }

    /** The 2.x form: the prepared native ads, of which there are none. */
    public static List<NativeAd> getNativeAds(int count) {
        return new ArrayList<>();
    }

    /**
     * Shows nothing and returns false for any type, where the SDK would display a loaded ad.
     */
    public static boolean show(Activity activity, int adType) {
        Log.d(TAG, "show " + adType + ": no ad loaded");
        return false;
    }

    public static void setBannerViewId(int viewId) {}

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedCallbacks = callbacks;
    }

    public static void muteVideosIfCallsMuted(boolean mute) {}

    public static void setPreferredNativeContentType(NativeMediaViewContentType type) {}

    public static String getVersion() {
        return "stand-in";
    }
}
