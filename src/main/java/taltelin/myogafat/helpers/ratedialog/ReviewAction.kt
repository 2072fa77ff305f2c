/*
 * Counts user actions in shared preferences and, when constructed, decides whether to hand off to
 * PreRate's rate dialog. activityHappenned is called as actions occur: it raises a per-type
 * counter and stamps one shared time key. Creating a ReviewAction, directly or through doReview,
 * runs a chain of checks in init. The checks are: not rated before according to TimeSettings, an
 * action within the last 180 seconds, an action threshold reached, and a usable network.
 */
package taltelin.myogafat.helpers.ratedialog

import android.app.Activity
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import java.util.Date
import java.util.concurrent.TimeUnit

class ReviewAction(var activity: Activity) {
    enum class ActivityType {
        WORKOUT_COMPLETED,
        NEW_MEASUREMENT,
        WORKOUT_CREATED
    }

    companion object {
        fun activityHappenned(context: Context, aType: ActivityType) {
            // The counter key is per type, for example activityHappennedWORKOUT_COMPLETED. The
            // time key is shared, so it holds the time of the latest action of any type.
            val KEY_HAPPENNED = "activityHappenned${aType.name}"
            val KEY_TIME = "activityHappennedTimeX"

            val spf = context.getSharedPreferences("myprefs", MODE_PRIVATE)
            val currentCount = spf.getInt(KEY_HAPPENNED, 0)
            val currentDate = Date()
            context.getSharedPreferences("myprefs", MODE_PRIVATE)
                .edit()
                .putLong(KEY_TIME, currentDate.time)
                .apply()
            context.getSharedPreferences("myprefs", MODE_PRIVATE)
                .edit()
                .putInt(KEY_HAPPENNED, currentCount + 1)
                .apply()
        }

        fun doReview(activity: Activity) {
            ReviewAction(activity)
        }
    }

    init {
        if (!TimeSettings.isRatedBefore(activity)) {
            Log.d("sos", "not rated")
            if (isTimePassed()) {
                Log.d("sos", "time passed")
                if (isActivityPerformed()) {
                    Log.d("sos", "actions ok")
                    if (checkConnection()) {
                        Log.d("sos", "use old type")
                        PreRate.showRateDialogIfNeed(activity)
                    }
                }
            }
        }
    }

    /**
     * Uses the same transport test as NativeReviewManager.checkConnection.
     */
    private fun checkConnection(): Boolean {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork ?: return false
        val actNw =
            cm.getNetworkCapabilities(activeNetwork) ?: return false
        return when {
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }

    }

    /**
     * The thresholds are 4 completed workouts, 3 created workouts or 4 measurements, and any one
     * returns true. Nothing in this class resets these counters.
     */
    private fun isActivityPerformed(): Boolean {
        if (activity.getSharedPreferences("myprefs", MODE_PRIVATE)
                .getInt("activityHappenned"+ActivityType.WORKOUT_COMPLETED.name, 0) >= 4
        ) {
            return true
        }
        if (activity.getSharedPreferences("myprefs", MODE_PRIVATE)
                .getInt("activityHappenned"+ActivityType.WORKOUT_CREATED.name, 0) >= 3
        ) {
            return true
        }
        if (activity.getSharedPreferences("myprefs", MODE_PRIVATE)
                .getInt("activityHappenned"+ActivityType.NEW_MEASUREMENT.name, 0) >= 4
        ) {
            return true
        }
        return false
    }

    // True when the last recorded activity happened less than 180 seconds ago
    private fun isTimePassed(): Boolean {
        val KEY_TIME = "activityHappennedTimeX"
        var result = false
        val savedTime =
            activity.getSharedPreferences("myprefs", MODE_PRIVATE).getLong(KEY_TIME, 0L)
        // A stored 0 means no action was recorded, which gives false. An action 200 seconds ago
        // gives false because 200 is not below 180; one 60 seconds ago gives true.
        if (savedTime != 0L) {
            val currentDate = Date()
            val diffAsSeconds =
                TimeUnit.MILLISECONDS.toSeconds(currentDate.time - savedTime)
            val diffInSec = (180)
            result = diffAsSeconds < diffInSec
        }
        return result
    }
}
