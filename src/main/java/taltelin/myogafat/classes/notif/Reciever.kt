/*
 * Receives the alarm broadcasts from AutoNotify2 and from user reminders, and turns each one into
 * a single notification that opens MainActivity. The int extra "extra" picks the text. The
 * next-day id consumes its stored date and bumps its counter, the three fixed ids share one
 * message, and any other id maps to a tnotif row whose name becomes the text. On Android O and
 * later the channel is created before posting, and posting happens only when POST_NOTIFICATIONS is
 * granted.
 */
package taltelin.myogafat.classes.notif

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import taltelin.myogafat.MainActivity
import taltelin.myogafat.R
import taltelin.myogafat.db.PDBHelper

class Reciever : BroadcastReceiver() {
    override fun onReceive(context: Context, intent1: Intent) {
        var notificationText = ""
        // A missing extra gives 0, which falls through to the database branch.
        val notifyId = intent1.getIntExtra("extra", 0)
        var cPlan = false
        when (notifyId) {
            AutoNotify2.NOTIFY_PLuS_1 -> {
                val nd = AutoNotify2.getNotifyPlusDay(context)
                // An empty stored date means the reminder was cleared after its alarm was set, so
                // nothing is shown.
                if (nd == "") return
                else {
                    AutoNotify2.clearNotifyPlusDay(context)
                    notificationText = context.getString(R.string.notif_message_plus_day)
                    // The counter is raised only when a reminder is actually delivered, and
                    // AutoNotify2 checks it before scheduling another.
                    AutoNotify2.addNotifyPlusDayCount(context)
                }
            }
            AutoNotify2.NOTIFY_3, AutoNotify2.NOTIFY_7, AutoNotify2.NOTIFY_14 -> {
                notificationText = context.getString(R.string.notif_message2) + " \uD83D\uDE00"
            }
            else -> {
                // user notification ids are encoded as 1992 + 100 * row id
                val realId = (notifyId - 1992)/100
                val dbHelper = PDBHelper(context)
                val database = dbHelper.readableDatabase
                val notifCursor = database.rawQuery("select * from tnotif where _id = " + realId,
                    null)
                var found = false
                if (notifCursor.count > 0) {
                    notifCursor.moveToFirst()
                    // repeatType 3 marks a single-date plan entry, which gets a prefix further
                    // down.
                    cPlan = notifCursor.getInt(notifCursor.getColumnIndex("repeatType")) == 3
                    notificationText = notifCursor.getString(notifCursor.getColumnIndex("name"))
                    found = true
                }
                notifCursor.close()
                database.close()
                dbHelper.close()
                // When no row matches, the broadcast ends without a notification.
                if (!found) return
            }
        }
        // This fallback covers a row whose name is empty.
        if (notificationText == "") notificationText = context.getString(R.string.notif_message2) + " \uD83D\uDE00"
        if (cPlan) notificationText = context.getString(R.string.notifNextInPlan) + ": " + notificationText
        // Using notifyId as the request code gives each notification id its own content
        // PendingIntent.
        val contentIntent = PendingIntent.getActivity(
            context, notifyId,
            Intent(context, MainActivity::class.java), NotifHelper.getPendingIntentFlags())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel =
                NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getString(R.string.app_name), importance)
            notificationChannel.description = context.getString(R.string.rec_summary_tv)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            val mNotifyMgr = context.getSystemService(NotificationManager::class.java)
            // Creating a channel whose id already exists keeps the settings the user changed, so
            // this can repeat on every broadcast.
            mNotifyMgr?.createNotificationChannel(notificationChannel)
        }
        val largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.app_icon)

        val notificationBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.notifications_icon)
            .setLargeIcon(largeIcon)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(notificationText)
            .setDefaults(NotificationCompat.DEFAULT_SOUND)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationText))



        val notificationManagerCompat = NotificationManagerCompat.from(context)
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Posting under notifyId replaces any notification already shown with that id, and it
            // is the same id AutoNotify2 cancels.
            notificationManagerCompat.notify(notifyId, notificationBuilder.build())
        }
    }
    companion object {
        const val NOTIFICATION_CHANNEL_ID = "45651"
    }

}
