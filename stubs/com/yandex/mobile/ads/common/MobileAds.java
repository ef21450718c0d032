// Stand-in for Yandex Mobile Ads' MobileAds: there is no ad network to set up, so initialisation
// completes at once.
package com.yandex.mobile.ads.common;

import android.content.Context;

public final class MobileAds {
    public interface InitializationListener {
        void onInitializationCompleted(Object status);
    }

    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitializationCompleted(null);
    }
}
