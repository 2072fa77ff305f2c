/*
 * Reads and writes flags in the "myprefs" SharedPreferences. isNeedData returns true until
 * setNoNeedData stores false under the same key. setWorkoutsOpened writes a separate key, while
 * isWorkoutsOpened returns true without reading preferences.
 */
package taltelin.myogafat.classes.program

import android.content.Context
import android.content.Context.MODE_PRIVATE

class ComplexManager(val context: Context) {

    fun isNeedData(): Boolean {
        return context.getSharedPreferences("myprefs", MODE_PRIVATE).getBoolean("isWorkoutsOpenedShoudGet", true)
    }

    fun isWorkoutsOpened(): Boolean {
        return true
    }

    fun setNoNeedData() {
        context.getSharedPreferences("myprefs", MODE_PRIVATE).edit()
                .putBoolean("isWorkoutsOpenedShoudGet", false).apply()
    }

    fun setWorkoutsOpened(isOpened: Boolean) {
        context.getSharedPreferences("myprefs", MODE_PRIVATE).edit()
                .putBoolean("isWorkoutsOpened", isOpened).apply()
    }
}
