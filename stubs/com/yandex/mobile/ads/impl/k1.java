// Stand-in for an ad SDK internal type that com/yandex/mobile/ads/impl/l1.kt calls: a window creator.
package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.widget.RelativeLayout;

public interface k1 {
    j1 a(Context context, RelativeLayout rootLayout, o1 listener, b1 eventController, Intent intent,
          Window window, z0 options);
}
