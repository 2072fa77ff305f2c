/*
 * Stateless helpers reached through the companion object: number formatting, maxLines animation on
 * TextViews, building styled spannable text, checking the active network's transport, drawing
 * content under a transparent status bar, and converting dp to pixels. Nothing is kept between
 * calls, so each function works only on its arguments and on system services. The status-bar
 * helpers need an activity that has a window. The two helpers that install an insets listener also
 * need views whose layout params are margin layout params.
 */
package taltelin.myogafat.helpers

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class MUtils2 {
    companion object{



        /**
         * Zero and negative values return "0". Other values get at most one decimal digit, rounded
         * by DecimalFormat's default half-even mode. Locale.US symbols keep the separator a dot in
         * every locale, so 2.27f gives "2.3" and 3.0f gives "3".
         */
        fun getFloatValue(value: Float): String {
            return if (value <= 0.0f) "0" else {
                return DecimalFormat("#.#", DecimalFormatSymbols(Locale.US)).format(value)
            }
        }

        /**
         * ObjectAnimator drives the view's setMaxLines from the current value up to 25 over 400
         * ms. Text longer than 25 lines stays clipped after expanding.
         */
        fun expandTextView(tv: TextView) {
            ObjectAnimator.ofInt(tv, "maxLines", 25).setDuration(400).start()
        }

        /**
         * Reverse of expandTextView, run faster (200 ms) and stopping at three lines unless a
         * count is given.
         */
        fun collapseTextView(tv: TextView, numLines: Int = 3) {
            val animation: ObjectAnimator = ObjectAnimator.ofInt(tv, "maxLines", numLines)
            animation.setDuration(200).start()
        }
        /**
         * Each piece is appended and then covered by a TextAppearanceSpan for exactly its own
         * character range. An empty v3 means there is no third piece, so the default i3 of -1 is
         * only used when v3 is given without i3.
         */
        fun setSpan(context: Context, v1: String, i1: Int, v2: String, i2: Int, v3: String = "", i3: Int = -1): SpannableStringBuilder {
            val builder = SpannableStringBuilder()
            builder.append(v1)
            builder.setSpan(TextAppearanceSpan(context, i1), 0, builder.length, 0)
            // len marks where v2 will start, so its span does not overlap v1's range.
            val len = builder.length ; builder.append(v2)
            builder.setSpan(TextAppearanceSpan(context, i2), len, builder.length, 0)
            if(v3 != ""){
                val len = builder.length ; builder.append(v3)
                builder.setSpan(TextAppearanceSpan(context, i3), len, builder.length, 0)
            }
            return builder
        }
        /**
         * Single-piece form of the overload above.
         */
        fun setSpan(context: Context, v1: String, i1: Int): SpannableStringBuilder {
            val builder = SpannableStringBuilder()
            builder.append(v1)
            builder.setSpan(TextAppearanceSpan(context, i1), 0, builder.length, 0)
            return builder
        }

        /**
         * Wraps the whole string in one underline span; setStrikeOutSpan below does the same with
         * a strike-through span.
         */
        fun setUnderlineSpan(mystring: String): SpannableString {
            val content = SpannableString(mystring)
            content.setSpan(UnderlineSpan(), 0, mystring.length, 0)
            return content
        }
        fun setStrikeOutSpan(mystring: String): SpannableString {
            val content = SpannableString(mystring)
            content.setSpan(StrikethroughSpan(), 0, mystring.length, 0)
            return content
        }

        /**
         * Decides from the active network's transport type alone. A missing connectivity service,
         * no active network or no capabilities each return false early.
         */
        fun isInternetConnected(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false

            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        }

        /**
         * Only makes the status bar transparent and lets the layout extend under the system bars.
         * It installs no insets listener, so view and viewMargin are left untouched.
         */
        fun setStatusBarTransparentNoInsets(activity: Activity, view: View, viewMargin: View?) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.statusBarColor = Color.TRANSPARENT
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        }
        /**
         * Same body as setStatusBarTransparent.
         */
        fun setStatusBarTransparentWithMenu(activity: Activity, view: View, viewMargin: View?) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.statusBarColor = Color.TRANSPARENT
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
            // Runs whenever insets are dispatched to view. It pads view away from the left, right
            // and bottom bars but keeps its top margin at 0, so it sits under the status bar. The
            // top inset goes to viewMargin instead: a 24 px status bar gives viewMargin a
            // topMargin of 24.
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The cast throws ClassCastException if the parent's layout params are not
                // margin-based.
                val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
                mlp.leftMargin = insets.left
                mlp.bottomMargin = insets.bottom
                mlp.rightMargin = insets.right
                mlp.topMargin = 0
                v.layoutParams = mlp
                if (viewMargin != null) {
                    val mlp2 = viewMargin.layoutParams as ViewGroup.MarginLayoutParams
                    mlp2.topMargin = insets.top
                    viewMargin.layoutParams = mlp2
                }
                // Returning CONSUMED stops the insets from reaching view's children, so they do
                // not apply them a second time.
                WindowInsetsCompat.CONSUMED
            }
        }
        fun setStatusBarTransparent(activity: Activity, view: View, viewMargin: View?) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.statusBarColor = Color.TRANSPARENT
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
                mlp.leftMargin = insets.left
                mlp.bottomMargin = insets.bottom
                mlp.rightMargin = insets.right
                mlp.topMargin = 0
                v.layoutParams = mlp
                if (viewMargin != null) {
                    val mlp2 = viewMargin.layoutParams as ViewGroup.MarginLayoutParams
                    mlp2.topMargin = insets.top
                    viewMargin.layoutParams = mlp2
                }
                WindowInsetsCompat.CONSUMED
            }
        }

        /**
         * Uses the system display density rather than a context's. The product is truncated, so 10
         * dp at density 2.75 gives 27, not 28.
         */
        fun dpToPx(dp: Int): Int {
            return (dp * Resources.getSystem().displayMetrics.density).toInt()
        }


    }


}
