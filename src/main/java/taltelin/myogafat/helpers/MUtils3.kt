/*
 * Sets the enter and exit animations for activity transitions. Each helper calls
 * overrideActivityTransition on Android 14 (UPSIDE_DOWN_CAKE) and later, and otherwise the
 * deprecated overridePendingTransition with the same two resources. The older call affects only
 * the next transition, so callers on those versions must call it right after startActivity or
 * finish.
 */
package taltelin.myogafat.helpers

import android.app.Activity
import android.os.Build

import taltelin.myogafat.R

object MUtils3 {
    fun overrideOpen(activity: Activity) = with(activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.from_right_new, R.anim.left_out_new)
        else
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
    }
    /**
     * Extension on Activity, so it is callable only where MUtils3's members are in scope. It
     * reuses overrideOpen's slide resources but registers them for the close transition.
     */
    fun Activity.overrideCloseLeft(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.from_right_new, R.anim.left_out_new)
        else
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
    }
    /**
     * Opening fade pair; overrideCloseAlpha below uses a matching close pair.
     */
    fun overrideOpenAlpha(activity: Activity) = with(activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.from_alpha0, R.anim.from_alpha_none)
        else
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.from_alpha0, R.anim.from_alpha_none)
    }
    fun overrideCloseAlpha(activity: Activity) = with(activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.from_alpha_none, R.anim.from_alpha1)
        else
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.from_alpha_none, R.anim.from_alpha1)
    }
    /**
     * Mirror of overrideOpen: the incoming screen slides from the left and the outgoing one leaves
     * to the right.
     */
    fun overrideClose(activity: Activity) = with(activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.from_left_new, R.anim.right_out_new)
        else
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }
}
