/*
 * Fetches a numeric price-test id from Firebase Remote Config for non-pro users and caches it
 * under "priceTestId" in the "myprefs" shared preferences. The "isPriceTest01" flag gates the
 * fetch and is cleared only when a fetch succeeds, so a failed fetch is retried the next time init
 * is called.
 */
package taltelin.myogafat.classes.money

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class ABTests (val context: Activity){
    /**
     * Defaults to true, so a fresh install needs the data until setNoNeedData runs.
     */
    private fun isNeedData(): Boolean = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("isPriceTest01", true)
    private fun setPriceTest(priceTestId: Int) {
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("priceTestId", priceTestId).apply()
    }
    private fun setNoNeedData() {
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("isPriceTest01", false).apply()
    }

    fun init(){
        // Pro users and installs that already stored a result skip the fetch entirely.
        if(!Money.isProEnabled(context) && isNeedData()) {
            val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
            val configSettings = remoteConfigSettings {
                // Fetches made within an hour of the last one reuse cached values.
                minimumFetchIntervalInSeconds = 3600
            }
            remoteConfig.setConfigSettingsAsync(configSettings)

            remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(context, OnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // A missing or non-numeric value becomes 0, so "2" stores 2 and ""
                            // stores 0.
                            setPriceTest(remoteConfig.getString("price_test_v02_key").toIntOrNull()?:0)
                            setNoNeedData()
                        }
                    })
        }
    }
    /**
     * Returns the cached id, or 0 while no fetch has succeeded.
     */
    fun isPriceTest(): Int{
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("priceTestId", 0)
    }
}
