/*
 * Keeps one shared map from window-type strings to k1 creators and, given an Intent, returns what
 * the creator named by its "window_type" extra builds; both methods lock on the one instance.
 */
package com.yandex.mobile.ads.impl

import android.content.Context
import android.content.Intent
import android.view.Window
import android.widget.RelativeLayout

class l1 private constructor() {
    private val a = mutableMapOf<String, k1>()

    @Synchronized
    fun a(
        context: Context,
        rootLayout: RelativeLayout,
        listener: o1,
        eventController: b1,
        intent: Intent,
        window: Window,
        options: z0?
    ): j1? {
        val windowType = intent.getStringExtra("window_type")
            ?: return null
        return a[windowType]?.a(context, rootLayout, listener, eventController, intent, window, options)
    }

    @Synchronized
    fun a(windowType: String, creator: k1) {
        // The first creator registered for a type wins, and later ones for the same type are
        // ignored.
        if (!a.containsKey(windowType)) {
            a[windowType] = creator
        }
    }

    companion object {
        @Volatile
        private var c: l1? = null

        @JvmStatic
        fun a(): l1 {
            // This is double-checked locking: the re-read under the lock keeps two threads from
            // creating two instances.
            return c
                ?: synchronized(this) {
                    c
                        ?: l1().also {
                            c = it
                        }
                }
        }
    }

    init {
        a("window_type_browser", v0())
    }
}
