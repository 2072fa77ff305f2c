/*
 * Wraps the Appodeal SDK for one activity: it initializes interstitial, banner, rewarded and
 * native ads, fills native ad views and shows rewarded videos. The constructors check
 * Ads.isAdsFree first. For ad-free users they set hasPro and skip initAds, and the instance
 * methods that touch ads return early or skip. State is kept in the private "myprefs"
 * SharedPreferences file: a one-time first-start flag, a "canShowInTime" timestamp and whether a
 * rewarded video was watched. For a rewarded flow, construct with an AdsRewardedResult, call
 * setRewardedCallBacks, then call showRewarded; the listener runs after a video finishes or is
 * clicked.
 */
package taltelin.myogafat.classes.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.Native;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.appodeal.ads.UserSettings;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.appodeal.ads.native_ad.views.NativeAdViewNewsFeed;

import java.util.Calendar;
import java.util.List;

import taltelin.myogafat.classes.MParameters;
import taltelin.myogafat.classes.Money;
import taltelin.myogafat.helpers.Utils;

public class AdsMain {
    Activity activity;
    /**
     * Read once per instance from Ads.isAdsFree. It guards initialization, the consent check, the
     * rewarded callbacks and showRewarded.
     */
    private boolean hasPro;
    public AdsMain(Activity activity){
        this.activity = activity;
        // Runs before the ad-free check, so the first-start time is recorded for every user,
        // ad-free or not.
        registerFirstAppStart();
        hasPro = Ads.isAdsFree(activity);
        if (hasPro) return;
        // Only users who are not ad-free get "canShowInTime" rewritten, and that happens on each
        // construction.
        setAppStart();
        initAds();
    }
    /**
     * Rewarded-only constructor. It skips the first-start and app-start bookkeeping, and calls
     * initAds only if rewarded video is not already initialized, so an SDK set up earlier is not
     * initialized a second time.
     */
    public AdsMain(Activity activity, AdsRewardedResult rewardedResult){
        this.activity = activity;
        hasPro = Ads.isAdsFree(activity);
        this.rewardedResult = rewardedResult;
        if (hasPro) return;
        if (!Appodeal.isInitialized(Appodeal.REWARDED_VIDEO)) initAds();
    }

    /**
     * Java runs this null initializer before either constructor body, so the assignment in the
     * second constructor is kept even though this declaration comes later in the file.
     */
    private AdsRewardedResult rewardedResult = null;

    /**
     * Returns true only when ads are not disabled, a native ad is loaded and the SDK returns at
     * least one ad. The first ad is bound to the view; in every other case the caller gets false.
     */
    public static boolean showNativeAds(Context context, NativeAdViewNewsFeed nativeAdViewNewsFeed){
        if (!Ads.isAdsFree(context)&&Appodeal.isLoaded(Appodeal.NATIVE)) {
            Log.d("sosa", "ads loaded in view");
            List<NativeAd> ads = Appodeal.getNativeAds(1);
            if (ads!=null&&ads.size()>0) {
                nativeAdViewNewsFeed.setNativeAd(ads.get(0));
                return true;
            } else Log.d("sosa", "no prepared ads");
        }
        return false;
    }

    /**
     * Same flow as showNativeAds, but for the content-stream view, and ad-free status comes from
     * Money.isProEnabled instead of Ads.isAdsFree.
     */
    public static boolean showNativeAdsExit(Context context, NativeAdViewContentStream nativeAdViewNewsFeed){
        if (!Money.isProEnabled(context)&&Appodeal.isLoaded(Appodeal.NATIVE)) {
            Log.d("sosa", "ads loaded in view");
            List<NativeAd> ads = Appodeal.getNativeAds(1);
            if (ads!=null&&ads.size()>0) {
                nativeAdViewNewsFeed.setNativeAd(ads.get(0));
                return true;
            } else Log.d("sosa", "no prepared ads");
        }
        return false;
    }

    private void initAds(){
        Log.d("sosa","ads init");
        Appodeal.disableLocationPermissionCheck();
        Appodeal.disableWriteExternalStoragePermissionCheck();
        Appodeal.muteVideosIfCallsMuted(true);
        // Gender is MALE when MParameters.getSex returns true and FEMALE otherwise; there is no
        // unspecified case.
        Appodeal.setUserGender(MParameters.getSex(activity)? UserSettings.Gender.MALE : UserSettings.Gender.FEMALE);
        Appodeal.setNativeAdType(Native.NativeAdType.NoVideo);
        Log.d("sosa","use pers ads" +  MConcent.getConcent(activity));
        // Requests all four ad types in one call. The last argument passes the value of
        // MConcent.getConcent as the consent flag.
        Appodeal.initialize(activity, "YOUR_APPODEAL_APP_KEY", Appodeal.INTERSTITIAL | Appodeal.BANNER | Appodeal.REWARDED_VIDEO | Appodeal.NATIVE, MConcent.getConcent(activity));

    }
    public void checkConcentRequest(){
        if (!hasPro) {
            Log.d("sosco", "check request conc");
            // MConcent is constructed only while consent has never been requested, so the request
            // is not repeated on later calls.
            if (!MConcent.wasConcentRequested(activity)) {
                Log.d("sosco", "request conc");
                new MConcent(activity, false);
            }
        }
    }
    public interface AdsRewardedResult{
        void result();
    }
    public void setRewardedCallBacks(int count){
        if (hasPro) return;
        Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbacks() {
            @Override
            public void onRewardedVideoLoaded(boolean b) {
            }

            @Override
            public void onRewardedVideoFailedToLoad() {
            }

            @Override
            public void onRewardedVideoShown() {
            }

            @Override
            public void onRewardedVideoShowFailed() {
            }

            @Override
            public void onRewardedVideoFinished(double v, String s) {
                // A finished video counts as a reward. The viewed flag is stored before the
                // listener runs, so a listener that reads isRewardedVideoViewed sees true.
                Log.d("sosa","rew finished");
                setRewardedVideoViewed(true);
                if (rewardedResult!=null)rewardedResult.result();
            }

            @Override
            public void onRewardedVideoClosed(boolean b) {

            }

            @Override
            public void onRewardedVideoExpired() {

            }

            @Override
            public void onRewardedVideoClicked() {
                // Handled the same way as a finished video; if both events fire, the listener is
                // called twice.
                Log.d("sosa","rew clicked");
                setRewardedVideoViewed(true);
                if (rewardedResult!=null)rewardedResult.result();
            }
        });
    }
    /**
     * Stays false until setRewardedVideoViewed(true) is called. Because it lives in
     * SharedPreferences, it survives restarts.
     */
    public boolean isRewardedVideoViewed(){
        SharedPreferences sharedPref = activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        return sharedPref.getBoolean("isRewardedVideoViewed", false);
    }
    public void setRewardedVideoViewed(boolean isViewed){
        SharedPreferences sharedPref = activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        sharedPref.edit().putBoolean("isRewardedVideoViewed", isViewed).apply();
    }
    public void setAppStart(){
        Calendar calendarTime = Utils.getCalendarTime("");
        // Stores the time one minute before now. For example, a construction at 10:00 saves 09:59,
        // formatted by Utils.getDateLine with "--".
        calendarTime.add(Calendar.MINUTE, -1);
        SharedPreferences sharedPref = activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        sharedPref.edit().putString("canShowInTime", Utils.getDateLine(calendarTime, "--")).apply();
    }
    private void showAds(){
        // Refreshes "canShowInTime" through Utils before the interstitial is shown.
        Utils.setTimaPassedFromStart(activity, "canShowInTime");
        Appodeal.show(activity, Appodeal.INTERSTITIAL);
    }
    private void registerFirstAppStart(){
        SharedPreferences sharedPref = activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        boolean registerFirstAppStart = sharedPref.getBoolean("registerFirstAppStart", false);
        // The flag makes this a one-time write: later constructions find it true and leave
        // "registerFirstAppStartTime" unchanged.
        if (!registerFirstAppStart){
            sharedPref.edit().putBoolean("registerFirstAppStart", true).apply();
            Utils.setTimaPassedFromStart(activity, "registerFirstAppStartTime");
        }
    }

    public boolean isRewardedLoaded(){
        return Appodeal.isLoaded(Appodeal.REWARDED_VIDEO);
    }

    public void showRewarded() {
        Log.d("sosa","show rewardr");
        // Showing is skipped silently when the activity is null or finishing, the user is ad-free,
        // or no rewarded video is loaded; the caller gets no signal.
        if (activity!=null && !activity.isFinishing() && !hasPro && isRewardedLoaded()) {
            Log.d("sosa","show rewardr now");
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
        }
    }
}
