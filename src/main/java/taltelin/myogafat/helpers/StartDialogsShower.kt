/*
 * Does all its work in init, so constructing it triggers it. It shows either a MoneyActivity
 * screen or a review request, never both.
 */
package taltelin.myogafat.helpers

import android.app.Activity

import taltelin.myogafat.MoneyActivity
import taltelin.myogafat.classes.money.MoneyShower
import taltelin.myogafat.helpers.ratedialog.NativeReviewManager

class StartDialogsShower(activity: Activity) {
    init {
        val moneyShower = MoneyShower(activity)

        if(moneyShower.willShow()){
            if(moneyShower.willShowOnboarding()){
                // The screen is marked as shown before MoneyActivity is launched.
                moneyShower.showed()
                MoneyActivity.startOb(activity)
            }else {
                moneyShower.showed()
                MoneyActivity.start(activity, MoneyActivity.Companion.MoneySource.AUTO)
            }
        }else{
            val reviewManager = NativeReviewManager(activity)
            reviewManager.doReview()
        }
    }
}
