/*
 * Decides whether to launch the Google Play in-app review flow and records when that flow
 * finishes. A caller first sets a trigger with conditionToShowCompleted, then calls doReview.
 * doReview consumes that trigger and checks, in order, a five-day gap since the last recorded
 * review, a usage threshold and a network connection. Only then does askForReview request and
 * launch the flow. The trigger flag and the review timestamp live in the "myprefs" shared
 * preferences, and the usage counts come from two database tables.
 */
package taltelin.myogafat.helpers.ratedialog

import android.app.Activity
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Calendar
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.Utils

class NativeReviewManager(val activity: Activity) {
    companion object {
        private const val KEY_CONDITION_COMPLETED = "keyConditionCompletedReview"
        private const val KEY_REVIEW_HAPPENED = "keyreviewHapenned"
        /**
         * 24 * 5 = 120 hours, compared against the result of hoursPassedFromLastReview.
         */
        private const val HOURS_BETWEEN_REVIEW_ASK = 24 * 5
    }

    /**
     * Read once when the object is built, so a later change in pro status is not seen by this
     * instance.
     */
    val hasPro = Money.isProEnabled(activity)

    private fun askForReview(){
        val reviewManager: ReviewManager = ReviewManagerFactory.create(activity)
        val request = reviewManager.requestReviewFlow()
        // Both the request and the launch are asynchronous tasks, so askForReview returns before
        // any review UI appears.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d("sosReview", "request review succeed")
                // Получаем ReviewInfo объект
                val reviewInfo: ReviewInfo = task.result

                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                // The complete listener runs whether the flow succeeded or failed, so the
                // timestamp is saved in both cases.
                flow.addOnCompleteListener {
                    Log.d("sosReview", "request review comleted")
                    initReviewHappened()
                }
            }
            else{
                Log.d("sosReview", "request review error")
            }
        }
    }
    /**
     * Returns true only when the active network has cellular, Wi-Fi or Ethernet transport. No
     * active network, or no capabilities for it, gives false.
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
    private fun conditionToShowClear(){
        val spf = activity.getSharedPreferences("myprefs", MODE_PRIVATE)
        val ed = spf.edit()
        ed.putBoolean(KEY_CONDITION_COMPLETED, false)
        ed.apply()
    }

    private fun getMeasCount():Int{
        var res = 0
        val dbFit = PDBHelper(activity)
        val db = dbFit.readableDatabase

        val c = db.rawQuery(
            "select count(*) as cn from tmeasures ", null
        )
        // count(*) always yields one row, even for an empty table, so res becomes 0 there. The
        // cursor, database and helper are closed on each call.
        if (c.count > 0) {
            c.moveToFirst()
            res = c.getInt(c.getColumnIndex("cn"))
        }
        c.close()
        db.close()
        dbFit.close()
        Log.d("sosReview", "getMeasCount = $res")
        return res
    }

    /**
     * Counts rows the same way as getMeasCount, but over tdcomplex.
     */
    private fun getWorkoutsCompleted():Int{
        var res = 0
        val dbFit = PDBHelper(activity)
        val db = dbFit.readableDatabase

        val c = db.rawQuery(
            "select count(*) as cn from tdcomplex ", null
        )
        if (c.count > 0) {
            c.moveToFirst()
            res = c.getInt(c.getColumnIndex("cn"))
        }
        c.close()
        db.close()
        dbFit.close()
        Log.d("sosReview", "getWorkoutsCompleted = $res")
        return res
    }
    private fun hoursPassedFromLastReview():Int{
        val spf = activity.getSharedPreferences("myprefs", MODE_PRIVATE)
        val lastTime = spf.getString(KEY_REVIEW_HAPPENED, "")?:""
        // No stored time means no review has been recorded yet. 999 is above the 120-hour gap, so
        // the first check passes.
        if(lastTime == "") return 999
        val start: Calendar = Utils.getCalendarTime(lastTime)
        val end: Calendar = Utils.getCalendarTime("")
        val different = end.timeInMillis - start.timeInMillis
        // The millisecond difference is truncated to whole hours. For example, 9,000,000 ms (2.5
        // hours) gives 2.
        return (different / 1000 / 60 / 60).toInt()
    }
    private fun initReviewHappened(){
        val spf = activity.getSharedPreferences("myprefs", MODE_PRIVATE)
        val ed = spf.edit()
        ed.putString(KEY_REVIEW_HAPPENED, Utils.getNowToDb())
        ed.apply()
    }
    fun conditionToShowCompleted(){
        val spf = activity.getSharedPreferences("myprefs", MODE_PRIVATE)
        val ed = spf.edit()
        ed.putBoolean(KEY_CONDITION_COMPLETED, true)
        ed.apply()
    }
    private fun isConditionToShowCompleted():Boolean{
        val spf = activity.getSharedPreferences("myprefs", MODE_PRIVATE)
        return spf.getBoolean(KEY_CONDITION_COMPLETED, false)
    }
    fun doReview(){
        if(isConditionToShowCompleted()){
            // The flag is cleared before the other checks. So one call to conditionToShowCompleted
            // allows one evaluation, even if a later check fails.
            conditionToShowClear()
            if(hoursPassedFromLastReview() >= HOURS_BETWEEN_REVIEW_ASK){
                Log.d("sosReview", "doReview conditions to show completed 0")
                // Any one of these is enough: pro status, at least 2 rows in tdcomplex, or at
                // least 2 rows in tmeasures. The checks short-circuit, so the database is queried
                // only when earlier checks fail.
                if(hasPro || getWorkoutsCompleted() >= 2 || getMeasCount() >= 2){
                    Log.d("sosReview", "doReview conditions to show completed 1")
                    if(checkConnection()){
                        Log.d("sosReview", "doReview conditions to show completed 2")
                        askForReview()
                    }
                    else{
                        Log.d("sosReview", "doReview conditions to show not completed 2")
                    }
                }
                else{
                    Log.d("sosReview", "doReview conditions to show not completed 1")
                }
            }
            else{
                Log.d("sosReview", "doReview conditions to show not completed  = time diff")
            }
        }
        else{
            Log.d("sosReview", "doReview conditions to show not completed 0")
        }
    }
}
