// Stand-in for Adapty's paywall product (not served by Maven).
package com.adapty.models

import java.math.BigDecimal

class AdaptyPaywallProduct(
    val vendorProductId: String,
    val price: Price,
    val subscriptionDetails: SubscriptionDetails?,
) {
    class Price(val amount: BigDecimal, val currencySymbol: String, val localizedString: String)

    class SubscriptionDetails(val basePlanId: String)
}
