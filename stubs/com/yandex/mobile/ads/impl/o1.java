// Stand-in for an ad SDK internal type that com/yandex/mobile/ads/impl/l1.kt names.
package com.yandex.mobile.ads.impl;

public interface o1 {}
