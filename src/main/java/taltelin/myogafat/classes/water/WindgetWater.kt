/*
 * Runs a home-screen widget provider that redraws each widget instance by passing every ID from an
 * update broadcast to updateAppWidget. The companion's updateWidget lets an activity force that
 * redraw. It looks up the IDs placed for this provider and broadcasts ACTION_APPWIDGET_UPDATE with
 * them, and the system routes that broadcast back into onUpdate.
 */
package taltelin.myogafat.classes.water

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/**
 * Implementation of App Widget functionality.
 */
class WindgetWater : AppWidgetProvider() {
    override fun onDisabled(context: Context) {
    }

    override fun onEnabled(context: Context) {
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    companion object {
        fun updateWidget(activity: Activity) {
            val intentUpdate = Intent(activity, WindgetWater::class.java)
            intentUpdate.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            val appWidgetManager = AppWidgetManager.getInstance(activity.application)
            val idsUpdate = appWidgetManager.getAppWidgetIds(
                ComponentName(activity.application, WindgetWater::class.java)
            )
            // AppWidgetProvider's onReceive calls onUpdate only when this extra holds a non-empty
            // ID array, so with no placed widgets nothing is redrawn.
            intentUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, idsUpdate)
            activity.sendBroadcast(intentUpdate)
        }
    }
}
