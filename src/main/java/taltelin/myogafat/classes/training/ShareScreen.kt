package taltelin.myogafat.classes.training

import android.app.Activity
import android.content.Intent
import taltelin.myogafat.R
import taltelin.myogafat.classes.adding.AddingWorkout
import taltelin.myogafat.classes.program.Complex
import taltelin.myogafat.classes.program.ComplexTrain
import taltelin.myogafat.helpers.Utils
import java.util.Locale
import kotlin.math.abs

/**
 * Shares a finished workout's result as text (ACTION_SEND): which workout, its time (seconds),
 * exercise count and calories. ccid is the history's workout id: a program workout (tcomplextrain
 * _id) above 0, a quick workout as -(id + 1), -1 a custom one.
 */
class ShareScreen(activity: Activity, ccid: Int, time: Int, calories: Float, exercises: Int) {
    init {
        val name = when {
            ccid < -1 -> AddingWorkout(activity, abs(ccid + 1)).workoutName
            ccid > 0 -> {
                val train = ComplexTrain(activity, ccid)
                "${Complex(activity, train.ccid).name}, ${train.shortName}"
            }
            else -> activity.getString(R.string.customProgram)
        }
        val text = activity.getString(
            R.string.shareWorkoutText, activity.getString(R.string.app_name), name,
            Utils.getTimeWrite(time), exercises, String.format(Locale.US, "%.0f", calories)
        ) + "\n\nhttps://play.google.com/store/apps/details?id=" + activity.packageName
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.choose_email_provider)))
    }
}
