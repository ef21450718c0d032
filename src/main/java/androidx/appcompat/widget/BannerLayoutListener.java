package androidx.appcompat.widget;

import android.view.View;

import com.allevik.MainActivity;

// Kind 1: the ad container's layout listener; once laid out while the page allows the ad
// (bannerState 1), the banner is asked to load, once.
public final class BannerLayoutListener implements View.OnLayoutChangeListener {
    public final MainActivity activity;
    public boolean asked;

    public BannerLayoutListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (!asked && activity.bannerState == 1) {
            asked = true;
            activity.bannerAdView.load();
        }
    }
}
