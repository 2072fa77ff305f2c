// Stand-in for the Adapty billing SDK (not served by Maven). There is no store here, so it answers
// unpaid: the profile has no active access level, no paywall can be fetched, a purchase fails and a
// restore finds nothing. Only a test's own call to setProfileForTests may hand it another profile.
package com.adapty

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyResult

object Adapty {
    private const val TAG = "Adapty"
    private val main = Handler(Looper.getMainLooper())
    private var profile = AdaptyProfile(emptyMap())
    private var profileListener: OnProfileUpdatedListener? = null

    fun interface ResultCallback<T> {
        fun onResult(result: AdaptyResult<T>)
    }

    fun interface ErrorCallback {
        fun onResult(error: AdaptyError?)
    }

    fun interface OnProfileUpdatedListener {
        fun onProfileReceived(profile: AdaptyProfile)
    }

    /** For tests only: the profile every later answer reports; the profile listener hears of it. */
    @VisibleForTesting
    @JvmStatic
    fun setProfileForTests(testProfile: AdaptyProfile) {
        profile = testProfile
        profileListener?.onProfileReceived(testProfile)
    }

    fun getProfile(callback: ResultCallback<AdaptyProfile>) {
        main.post { callback.onResult(AdaptyResult.Success(profile)) }
    }

    fun setOnProfileUpdatedListener(listener: OnProfileUpdatedListener?) {
        profileListener = listener
    }

    fun getPaywall(placementId: String, callback: ResultCallback<AdaptyPaywall>) {
        main.post { callback.onResult(AdaptyResult.Error(AdaptyError("no store: paywall $placementId not available"))) }
    }

    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) {
        main.post { callback.onResult(AdaptyResult.Error(AdaptyError("no store: no products"))) }
    }

    fun logShowPaywall(paywall: AdaptyPaywall) {
        Log.d(TAG, "paywall shown: ${paywall.placementId}")
    }

    fun makePurchase(activity: Activity, product: AdaptyPaywallProduct, callback: ResultCallback<AdaptyPurchaseResult>) {
        main.post { callback.onResult(AdaptyResult.Error(AdaptyError("no store: ${product.vendorProductId} can't be bought"))) }
    }

    fun restorePurchases(callback: ResultCallback<AdaptyProfile>) {
        main.post { callback.onResult(AdaptyResult.Success(profile)) }
    }

    fun setIntegrationIdentifier(key: String, value: String, callback: ErrorCallback) {
        Log.d(TAG, "integration identifier $key set")
        main.post { callback.onResult(null) }
    }
}
