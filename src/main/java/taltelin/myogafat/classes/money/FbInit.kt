/*
 * Enables Crashlytics and Analytics collection and sets the allow_personalized_ads user property
 * to "true" when an instance is constructed; it keeps no state of its own.
 */
package taltelin.myogafat.classes.money

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FbInit (val context: Context){
    init {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        val analytics = FirebaseAnalytics.getInstance(context)
        analytics.setAnalyticsCollectionEnabled(true)
        analytics.setUserProperty("allow_personalized_ads", "true")
    }
}
