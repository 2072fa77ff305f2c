/*
 * Refreshes one home-screen water widget. It calls PDBHelper.updateWater first, then reads the
 * goal and today's intake and fills the goal text, the volume text and a 0–100 progress bar. A tap
 * on the widget root opens WaterAddActivity.
 */
package taltelin.myogafat.classes.water

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import taltelin.myogafat.R
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.classes.notif.NotifHelper
import taltelin.myogafat.db.PDBHelper

fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
    // Construct the RemoteViews object
    val views = RemoteViews(context.packageName, R.layout.widget_water)
    PDBHelper.updateWater(context)
    val converter = Converter(context)
    val goal = MWater.getWaterGoal(context)
    views.setTextViewText(R.id.wwGoal, context.getString(R.string.fhwGoal) + " " + converter.getWaterValue(goal))
    val drank = MWater.getTodayWater(context)
    views.setTextViewText(
        R.id.wwVolume,
        converter.getWaterValue(drank).toString() + " " + converter.getWaterUnit()
    )
    // Progress is the percent of the goal, truncated to an integer; for example, 1500 drunk of
    // 2000 gives 75.
    views.setProgressBar(R.id.wwProgress,100, ((drank*100/goal)).toInt(),false)

    // Request code 0 with a fixed target Intent, so every widget instance shares the same
    // PendingIntent.
    val pendingIntent = PendingIntent.getActivity(
        context, 0, Intent(context, WaterAddActivity::class.java),
        NotifHelper.getPendingIntentFlags()
    )
    views.setOnClickPendingIntent(R.id.wwParent, pendingIntent)

// Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(appWidgetId, views)
}
