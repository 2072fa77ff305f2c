/*
 * Sends the Firebase Analytics app instance id to Adapty as the "firebase_app_instance_id"
 * integration identifier. This happens only after setFbInited has stored the "keyIsFb" flag in
 * "myprefs"; before that, integrate does nothing.
 */
package taltelin.myogafat.classes.money

import android.content.Context
import com.adapty.Adapty
import com.google.firebase.analytics.FirebaseAnalytics

class AdaptyFbIntegration(val context: Context) {
    fun integrate() {
        if (isFbInited()) {
            FirebaseAnalytics
                .getInstance(context)
                .appInstanceId.addOnSuccessListener {
                    // A null id is skipped, and the result of the identifier call is ignored.
                    if (it != null) {
                        Adapty.setIntegrationIdentifier("firebase_app_instance_id", it) {}
                    }
                }
        }
    }

    private fun isFbInited(): Boolean =
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean(KEY_IS_FB, false)

    fun setFbInited() {
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().apply {
            putBoolean(KEY_IS_FB, true)
            apply()
        }
    }

    companion object {
        private const val KEY_IS_FB = "keyIsFb"
    }
}
