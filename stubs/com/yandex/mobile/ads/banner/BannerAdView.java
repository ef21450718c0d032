// Stand-in for Yandex Mobile Ads' BannerAdView: no ad network here, a load shows a plain placeholder.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class BannerAdView extends TextView {
    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Without an ad network the unit is not asked for anything.
    public void setAdUnitId(String adUnitId) {
    }

    public void load() {
        setGravity(Gravity.CENTER);
        setText("Ad");
    }
}
