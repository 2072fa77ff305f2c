/*
 * Starts the Appodeal SDK with consent handling, keeps start-time bookkeeping in the "myprefs"
 * preferences, and runs rewarded video. The one-argument constructor records the first app start,
 * backdates "canShowInTime" and starts the SDK. The two-argument constructor only stores a
 * rewarded listener and starts the SDK if rewarded video is not initialized. That listener fires
 * only after setRewardedCallBacks has registered the SDK callbacks, and each firing also persists
 * the viewed flag that isRewardedVideoViewed reads.
 */
package taltelin.myogafat.classes.ads

import android.app.Activity
import android.content.Context
import com.appodeal.ads.Appodeal
import com.appodeal.ads.NativeMediaViewContentType
import com.appodeal.ads.RewardedVideoCallbacks
import com.appodeal.ads.initializing.ApdInitializationCallback
import com.appodeal.ads.initializing.ApdInitializationError
import com.appodeal.consent.ConsentInfoUpdateCallback
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.ConsentManagerError
import com.appodeal.consent.ConsentUpdateRequestParameters
import com.appodeal.ads.nativead.NativeAdViewContentStream
import com.appodeal.ads.nativead.NativeAdViewNewsFeed
import taltelin.myogafat.helpers.Utils
import java.util.Calendar

class AdsMain {
    var activity: Activity
    var hasPro: Boolean
    private var rewardedResult: AdsRewardedResult? = null
    /**
     * Stays false until setRewardedVideoViewed writes the key.
     */
    fun isRewardedVideoViewed(): Boolean {
        return activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("isRewardedVideoViewed", false)
    }
    private fun isRewardedLoaded(): Boolean {
        return Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)
    }

    private fun registerFirstAppStart(){
        // The flag makes this run once per install, so the stored first-start time never moves
        // forward on later launches.
        if (!activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("registerFirstAppStart", false)){
            activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("registerFirstAppStart", true).apply()
            Utils.setTimaPassedFromStart(activity, "registerFirstAppStartTime")
        }
    }
    private fun setAppStart(){
        val calendar =  Utils.getCalendarTime("")
        // Placing the stamp one minute earlier shortens, by that minute, the wait that Ads
        // measures from this key.
        calendar.add(Calendar.MINUTE, -1)
        activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            .edit()
            .putString("canShowInTime", Utils.getDateLine(calendar, "--"))
            .apply()
    }
    fun setRewardedCallBacks(){
        // With pro, no callbacks are registered, so rewardedResult is never invoked.
        if (hasPro) return
        Appodeal.setRewardedVideoCallbacks(object: RewardedVideoCallbacks{
            override fun onRewardedVideoLoaded(isPrecache: Boolean) { }
            override fun onRewardedVideoFailedToLoad() { }
            override fun onRewardedVideoShown() { }
            override fun onRewardedVideoShowFailed() { }
            override fun onRewardedVideoFinished(amount: Double, currency: String) {
                setRewardedVideoViewed(true)
                // A click and a finish on the same video each call result(), so the listener can
                // run twice for one view.
                rewardedResult?.result()
            }
            override fun onRewardedVideoClosed(finished: Boolean) { }
            override fun onRewardedVideoExpired() { }
            override fun onRewardedVideoClicked() {
                setRewardedVideoViewed(true)
                rewardedResult?.result()
            }
        })
    }
    fun setRewardedVideoViewed(isViewed: Boolean) {
        activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("isRewardedVideoViewed", isViewed).apply()
    }
    constructor(activity: Activity) {
        this.activity = activity
        // This must run before isAdsFree, which reads the first-start time written here.
        registerFirstAppStart()
        hasPro = Ads.isAdsFree(this.activity)
        setAppStart()
        if (!hasPro) {
            initAds(this.activity)
        }
    }
    var needUpdateNativeOnstart: Boolean = true
    /**
     * Skips first-start and canShowInTime bookkeeping, so these keys depend on the other
     * constructor having run at some point.
     */
    constructor(activity: Activity, rewardedResult: AdsRewardedResult?) {
        this.activity = activity
        hasPro = Ads.isAdsFree(this.activity)
        this.rewardedResult = rewardedResult
        if (!hasPro) {
            if (!Appodeal.isInitialized(Appodeal.REWARDED_VIDEO)) initAds(this.activity)
        }
    }
    interface AdsRewardedResult{
        fun result()
    }
    fun showRewarded() {
        if (!activity.isFinishing) {
            if (!hasPro) {
                // When the activity is finishing, pro is active or nothing is loaded, this returns
                // silently and the caller gets no signal.
                if (isRewardedLoaded()) Appodeal.show(activity, Appodeal.REWARDED_VIDEO)
            }
        }
    }
    companion object {
        const val SHOW_NATIVE_ADS = false
        fun initAds(activity: Activity) {
            Appodeal.muteVideosIfCallsMuted(true)
            Appodeal.setPreferredNativeContentType(NativeMediaViewContentType.NoVideo)
            // One call initializes interstitial, banner and rewarded video together; their flags
            // are combined with a bitwise or.
            Appodeal.initialize(activity, Ads.appKey, Appodeal.INTERSTITIAL or Appodeal.BANNER or Appodeal.REWARDED_VIDEO, object : ApdInitializationCallback {
                override fun onInitializationFinished(errors: List<ApdInitializationError>?) {
                    // Consent is requested only after initialization finishes, whatever the errors
                    // list holds.
                    ConsentManager.requestConsentInfoUpdate(
                        ConsentUpdateRequestParameters(
                            activity,
                            Ads.appKey,  // Appodeal application key
                            false,
                            "Appodeal",  // Custom SDK name
                            Appodeal.getVersion() // Custom SDK version
                        ),
                        object : ConsentInfoUpdateCallback {
                            override fun onUpdated() {
                                // Only on this branch is MConcent.setAdsPersonal called; otherwise
                                // nothing is written.
                                if (ConsentManager.canShowAds()) {
                                    MConcent.setAdsPersonal(activity, true)
                                }
                            }

                            // A consent failure is ignored, leaving any earlier personal-ads
                            // setting as it was.
                            override fun onFailed(error: ConsentManagerError) {}
                        })
                }
            })
        }
        fun showNativeAds(context: Context, feed: NativeAdViewNewsFeed): Boolean {
            return false
        }
        fun showNativeAdsExit(context: Context, feed: NativeAdViewContentStream): Boolean {
            return false
        }
    }
}
