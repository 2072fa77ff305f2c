/*
 * Shows Appodeal ads to users without pro, gating every display on pro status, a cached ad and a
 * timer. The constructor sets up the SDK once per activity, and the show methods then use the
 * stored activity, so construct the object before calling them. The timer lives in the "myprefs"
 * preferences under canShowInTime: showAds writes it right before each show, canShowInTime reads
 * it, and setAppStart rewrites it. A separate key records the first start, and permissions are
 * requested only after oneDayFromTheStart holds on Android 6.0 or later.
 */
package taltelin.myogafat.classes;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.UserSettings;
import com.appodeal.ads.native_ad.views.NativeAdViewNewsFeed;
import com.appodeal.ads.utils.PermissionsHelper;

import java.util.Calendar;
import java.util.List;

import taltelin.myogafat.helpers.Utils;

import static android.content.Context.MODE_PRIVATE;

public class Ads {
    private static final String appKey = "YOUR_APPODEAL_APP_KEY";
    /**
     * Used for preferences, permission checks and showing ads; only the constructor sets it.
     */
    Activity activity;

    /**
     * Puts a prepared native ad into the view, for a user without pro; false when there is none.
     */
    public static boolean showNativeAds(Context context, NativeAdViewNewsFeed nativeAdViewNewsFeed) {
        if (!Money.isProEnabled(context) && Appodeal.isLoaded(Appodeal.NATIVE)) {
            // Asks for at most one native ad; a null or empty list falls through to false.
            List<NativeAd> ads = Appodeal.getNativeAds(1);
            if (ads != null && ads.size() > 0) {
                nativeAdViewNewsFeed.setNativeAd(ads.get(0));
                return true;
            }
        }
        return false;
    }

    public Ads(Activity activity) {
        this.activity = activity;
        // Pro users return here, so the SDK is never initialised for them and no first-start time
        // is recorded.
        if (Money.isProEnabled(activity)) return;
        registerFirstAppStart();
        // The first else pairs with the inner if (both permissions granted), the second with the
        // outer one (under a day since first start, or below API 23); either way only the location
        // check is turned off.
        if (oneDayFromTheStart() && Build.VERSION.SDK_INT >= 23)
            if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) ||
                    (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED)) requestPermissions();
            else Appodeal.disableLocationPermissionCheck();
        else Appodeal.disableLocationPermissionCheck();
        // MParameters.getSex true maps to MALE, false to FEMALE.
        Appodeal.getUserSettings(activity).setGender(MParameters.getSex(activity)?UserSettings.Gender.MALE:UserSettings.Gender.FEMALE);
        // Auto-caching for ad type 3 is set before initialize, which is called with the same type
        // 3.
        Appodeal.setAutoCache(3, true);
        Appodeal.initialize(activity, appKey, 3);
    }

    public void setAppStart() {
        // Stores the current time minus two minutes, formatted by Utils.getDateLine with "--",
        // under the same canShowInTime key that showAds writes.
        Calendar cal = Utils.getCalendarTime("");
        cal.add(Calendar.MINUTE, -2);
        activity.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putString("canShowInTime", Utils.getDateLine(cal, "--")).apply();
    }

    private void requestPermissions(){
        Appodeal.requestAndroidMPermissions(activity, new PermissionsHelper.AppodealPermissionCallbacks() {
            @Override
            public void writeExternalStorageResponse(int result) {
                if (result != PackageManager.PERMISSION_GRANTED)
                    Appodeal.disableWriteExternalStoragePermissionCheck();
            }

            @Override
            public void accessCoarseLocationResponse(int result) {
                if (result !=PackageManager.PERMISSION_GRANTED)
                    Appodeal.disableLocationPermissionCheck();
            }
        });
    }

    public void showBigBannerAlways(int adPlace) {
        // adPlace picks the time rule in needToShowAds, and the ad is shown only if ad type 3 is
        // already cached.
        if ((needToShowAds(adPlace)&& Appodeal.isLoaded(3))) showAds();
    }

    public void showOnSwipeInMain() {
        // Uses the same gate as the timed places of showBigBannerAlways, with the pro check
        // written inline.
        if ((!Money.isProEnabled(activity) && (canShowInTime() && Appodeal.isLoaded(3)))) showAds();
    }

    private void showAds(){
        // The stamp is written before showing, so the next canShowInTime check reads this show's
        // time.
        Utils.setTimaPassedFromStart(activity, "canShowInTime");
        Appodeal.show(activity, 3);
    }

    private boolean needToShowAds(int adPlace) {
        if (Money.isProEnabled(activity)) return false;
        // Places 2 to 8 and 10 wait for canShowInTime, place 1 shows whenever an ad is cached, and
        // 9 or any other value never shows; for example adPlace 9 returns false even without pro.
        switch (adPlace) {
            case 1:
                return true;
            case 2:
                return canShowInTime();
            case 3:
                return canShowInTime();
            case 4:
                return canShowInTime();
            case 5:
                return canShowInTime();
            case 6:
                return canShowInTime();
            case 7:
                return canShowInTime();
            case 8:
                return canShowInTime();
            case 9:
                return false;
            case 10:
                return canShowInTime();
            default:
                return false;
        }
    }

    private void registerFirstAppStart() {
        // The boolean flag makes this run once: the start time is written on the first
        // construction, and later constructions keep it.
        if (!activity.getSharedPreferences("myprefs", MODE_PRIVATE).getBoolean("registerFirstAppStart", false)) {
            activity.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putBoolean("registerFirstAppStart", true).apply();
            Utils.setTimaPassedFromStart(activity, "registerFirstAppStartTime");
        }
    }

    private boolean oneDayFromTheStart() {
        // Passes the hours unit with a limit of 24 against the first-start stamp.
        return Utils.timaPassedFromStart(activity, "registerFirstAppStartTime", Utils.TimaPassedFromStart.hours, 24);
    }

    private boolean canShowInTime() {
        // Passes the seconds unit with a limit of 220 against the stamp from the last show or from
        // setAppStart.
        return Utils.timaPassedFromStart(activity, "canShowInTime", Utils.TimaPassedFromStart.seconds, 220);
    }
}
