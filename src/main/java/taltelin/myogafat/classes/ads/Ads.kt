/*
 * Decides whether an Appodeal interstitial may be shown, and shows it. The ads-free state is
 * computed once in init, which also starts the SDK through AdsMain if interstitials are not yet
 * initialized. showBigBannerAlways checks that state, then optionally the 3*60-second gap tracked
 * under the "canShowInTime" key, then whether an interstitial is loaded. showAds stamps that key
 * again before showing, so the gap is counted from the last shown ad.
 */
package taltelin.myogafat.classes.ads

import android.app.Activity
import android.content.Context
import com.appodeal.ads.Appodeal
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.helpers.Utils

class Ads(var activity: Activity) {
    private val hasPro: Boolean

    private fun canShowAds(needTimeDelay: Boolean): Boolean {
        if (hasPro) return false
        if (needTimeDelay)
            return canShowInTime()
        return true
    }
    private fun canShowInTime(): Boolean {
        return Utils.timaPassedFromStart(activity, "canShowInTime", Utils.TimaPassedFromStart.seconds, 3*60)
    }
    private fun showAds() {
        Utils.setTimaPassedFromStart(activity, "canShowInTime")
        Appodeal.show(activity, Appodeal.INTERSTITIAL)
    }
    init {
        hasPro = isAdsFree(activity)
        if (!hasPro) {
            if (!Appodeal.isInitialized(Appodeal.INTERSTITIAL))
                AdsMain.initAds(this.activity)
        }
    }
    fun showBigBannerAlways(needTimeDelay: Boolean){
        if (canShowAds(needTimeDelay))
            if (Appodeal.isLoaded(Appodeal.INTERSTITIAL))
                showAds()
    }
    companion object {
        const val appKey = "YOUR_APPODEAL_APP_KEY"
        fun isAdsFree(context: Context): Boolean {
            if (Money.isProEnabled(context)) return true
            // Pro wins outright; otherwise the app counts as ads-free while
            // Utils.timaPassedFromStart returns false for "registerFirstAppStartTime" with 4
            // hours.
            return false == Utils.timaPassedFromStart(context, "registerFirstAppStartTime", Utils.TimaPassedFromStart.hours, 4)
        }
        fun initBanner(activity: Activity){
            if (!Appodeal.isInitialized(Appodeal.BANNER))
                AdsMain.initAds(activity)
        }
    }
}
