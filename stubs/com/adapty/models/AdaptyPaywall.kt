// Stand-in for Adapty's paywall (not served by Maven).
package com.adapty.models

class AdaptyPaywall(val placementId: String)
