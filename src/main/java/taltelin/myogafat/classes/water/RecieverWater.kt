/*
 * Posts a water reminder notification when an alarm broadcast arrives, but only when reminders are
 * enabled and either today's total is below the goal or keep-remind is on. onReceive reads the
 * alarm id from the intent and builds a "current / goal unit" text through Converter. It passes
 * both to setAlarm, which creates the notification channel on API 26+. setAlarm then builds a
 * notification that opens WaterAddActivity and posts it under the alarm id if POST_NOTIFICATIONS
 * is granted.
 */
package taltelin.myogafat.classes.water

import android.Manifest
import android.app.Notification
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
import taltelin.myogafat.R
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.classes.notif.NotifHelper

class RecieverWater : BroadcastReceiver() {
    /**
     * Despite its name, this method posts a notification rather than scheduling an alarm. reqCode
     * is both the PendingIntent request code and the notification id, so a later post with the
     * same id replaces the shown notification.
     */
    private fun setAlarm(context: Context, reqCode: Int, data: String) {
        val notificationTitle = context.getString(R.string.waterNotifTitle)
        val intent = Intent(context, WaterAddActivity::class.java)
        val pIntent = PendingIntent.getActivity(
            context,
            reqCode, intent,
            NotifHelper.getPendingIntentFlags()
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            val channelId: String = "45651"
            val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
            val channel: NotificationChannel =
                NotificationChannel(channelId, context.getString(R.string.app_name), importance)
            channel.description = notificationTitle
            channel.enableLights(true)
            channel.lightColor = Color.RED
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }

        // The large icon is decoded from resources again on every receive.
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.water_notif)
        val builder = NotificationCompat.Builder(context, "45651")
            .setSmallIcon(R.drawable.notifications_icon)
            .setLargeIcon(bitmap)
            .setContentTitle(notificationTitle)
            .setContentText(data)
            .setDefaults(Notification.DEFAULT_SOUND)
            .setContentIntent(pIntent)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(data))
        val notificationManager = NotificationManagerCompat.from(context)
        // When the permission is not granted, the notification is dropped and nothing is retried.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            notificationManager.notify(reqCode, builder.build())
        }
    }

    override fun onReceive(context: Context, intent1: Intent) {
        // A missing extra gives 0, so every such alarm shares notification id 0 and request code
        // 0.
        val id = intent1.getIntExtra("extra_alarm_id", 0)


        val todayWater = MWater.getTodayWater(context)
        val waterGoal = MWater.getWaterGoal(context)
        val waterNotif = MWaterNotif(context)
        // Example: 1500 drunk of a 2000 goal posts the reminder, while 2000 of 2000 posts it only
        // if keep-remind is on. isEnabled false suppresses it in every case.
        if ((todayWater < waterGoal || waterNotif.isKeepRemindEnabled) && waterNotif.isEnabled) {
            val cnv = Converter(context)
            val notifData = context.getString(R.string.todayMw) + ": " + cnv.getWaterValue(todayWater) + " / " + cnv.getWaterValue(waterGoal) + " " + cnv.getWaterUnit()
            setAlarm(context, id, notifData)
        }
    }
}
