// Stand-in for Adapty's profile (not served by Maven): the access levels the user holds, by id.
package com.adapty.models

class AdaptyProfile(val accessLevels: Map<String, AccessLevel>) {
    class AccessLevel(val isActive: Boolean, val vendorProductId: String)
}
