// Stand-in for an ad SDK internal type that com/yandex/mobile/ads/impl/l1.kt registers (the browser
// window creator): there is no ad browser here, so it creates no window.
package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.widget.RelativeLayout;

public class v0 implements k1 {
    @Override
    public j1 a(Context context, RelativeLayout rootLayout, o1 listener, b1 eventController, Intent intent,
                Window window, z0 options) {
        return null;
    }
}
