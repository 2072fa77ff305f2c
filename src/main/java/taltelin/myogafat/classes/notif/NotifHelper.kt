package taltelin.myogafat.classes.notif

import android.app.PendingIntent
import android.os.Build

/**
 * Flags for the PendingIntents of alarms, notifications and the widget: the newest extras replace
 * the old ones, and the intent is immutable where Android requires it (API 23 and later).
 */
class NotifHelper {
    companion object {
        fun getPendingIntentFlags(): Int {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        }
    }
}
