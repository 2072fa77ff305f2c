/*
 * Reports whether the "setUserNonProPro" flag in "myprefs" is set, and returns false when it was
 * never written.
 */
package taltelin.myogafat.classes.money

import android.content.Context

class MoneyTransferUseCase(val context: Context) {
    fun isUserHadNonProPro() = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean(KEY_HAD_NON_PRO_PRO, false)

    companion object {
        private const val KEY_HAD_NON_PRO_PRO = "setUserNonProPro"
    }

}
