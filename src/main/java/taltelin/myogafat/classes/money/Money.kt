package taltelin.myogafat.classes.money

import android.content.Context

/**
 * The pro state and the free/pro rules. The flag lives in the "myprefs" preferences and is set only by
 * the billing results (MainActivity, MoneyActivity) and the promo-code check (FaqActivity).
 */
class Money {
    companion object {
        private const val PRO_VERSION_ENABLED = "pro_version_enabled"
        private const val PRO_PRODUCT_ID = "pro_product_id"

        /** One-time (lifetime) products of earlier versions. */
        val SKU = arrayOf("taltelin.myogafat.pro", "taltelin.myogafat.pro2", "taltelin.myogafat.pro3")

        /**
         * Store products by index. The paywall reads 6 and 9 as monthly, 8 and 10 as yearly and 11 as
         * lifetime; the others are subscriptions of earlier paywalls.
         */
        val skuSubs = listOf(
            "taltelin.myogafat.month1", "taltelin.myogafat.year1", "taltelin.myogafat.month2",
            "taltelin.myogafat.year2", "taltelin.myogafat.month3", "taltelin.myogafat.year3",
            "taltelin.myogafat.month4", "taltelin.myogafat.halfyear4", "taltelin.myogafat.year4",
            "taltelin.myogafat.month5", "taltelin.myogafat.year5", "taltelin.myogafat.lifetime3"
        )

        fun isProEnabled(context: Context): Boolean =
            prefs(context).getBoolean(PRO_VERSION_ENABLED, false)

        fun setProEnabled(context: Context) = setProEnabled(context, "")

        fun setProEnabled(context: Context, productId: String) {
            prefs(context).edit().putBoolean(PRO_VERSION_ENABLED, true).putString(PRO_PRODUCT_ID, productId).apply()
        }

        fun setProDisabled(context: Context) {
            prefs(context).edit().putBoolean(PRO_VERSION_ENABLED, false).remove(PRO_PRODUCT_ID).apply()
        }

        /** The product that gave pro, "" when none. */
        fun getProductId(context: Context): String = prefs(context).getString(PRO_PRODUCT_ID, "") ?: ""

        /**
         * The paywall card of a product: 0 monthly, 1 yearly, 3 lifetime (nothing left to choose), -1 unknown.
         */
        fun getActiveProductIdId(productId: String): Int = when (productId) {
            skuSubs[6], skuSubs[9] -> 0
            skuSubs[8], skuSubs[10] -> 1
            skuSubs[11], "taltelin.myogafat.lifetime1", "taltelin.myogafat.lifetime2", in SKU -> 3
            else -> -1
        }

        /** The paywall to load: subscribers get the one that offers a change of plan. */
        fun getPaywallName(isProEnabled: Boolean, activeProductId: String): String =
            if (isProEnabled && skuSubs.contains(activeProductId)) "mainpw01pro" else "mainpw01"

        /** Whether the older Money3 paywall hands on to Money4: no paywall test runs here, so it shows itself. */
        fun getMoneyScreen(context: Context): Boolean = false

        /** A store price without empty cents: "$4.00" -> "$4". */
        fun clearPrice(price: String): String = price.replace(Regex("[.,]00(?!\\d)"), "")

        /**
         * Without pro these are open: program 1 up to workout 14 (levels 1 and 2), program 2 workouts
         * 22 to 28 (level 1), and every personal program (cid from 4 up).
         */
        fun isWorkoutOpened(hasPro: Boolean, cid: Int, workoutId: Int): Boolean {
            if (hasPro) return true
            return (cid == 1 && workoutId <= 14) || (cid == 2 && workoutId in 22..28) || cid >= 4
        }

        /**
         * With the levels opened (ComplexManager.isWorkoutsOpened) every workout of programs 1 and 2 is
         * free; program 3 stays pro.
         */
        fun isWorkoutOpened(hasPro: Boolean, workoutsOpened: Boolean, cid: Int, workoutId: Int): Boolean {
            if (workoutsOpened && (cid == 1 || cid == 2)) return true
            return isWorkoutOpened(hasPro, cid, workoutId)
        }

        private fun prefs(context: Context) = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
    }
}
