package app.bridge;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.allevik.MainActivity;

// Resizes the web view whenever the visible window frame changes.
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;
    public final Window window;
    public final View view;

    public KeyboardLayoutListener(MainActivity mainActivity, Window window, View view) {
        this.activity = mainActivity;
        this.window = window;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        this.window.getDecorView().getWindowVisibleDisplayFrame(rect);

        MainActivity mainActivity = this.activity;
        int i = mainActivity.lastContentHeight;
        int i2 = rect.bottom;
        int i3 = i - i2;
        if (i3 > 0) {
            mainActivity.lastContentWidth = 1;
        }
        if (i3 < 0) {
            mainActivity.lastContentWidth = 0;
            mainActivity.tapCount = i2 - mainActivity.unusedCounter;
        }

        int dimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 76.0f, mainActivity.getApplicationContext().getResources().getDisplayMetrics());
        int dimension2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11.0f, mainActivity.getApplicationContext().getResources().getDisplayMetrics());

        ViewGroup.LayoutParams layoutParams = mainActivity.webView.getLayoutParams();
        if (mainActivity.lastContentWidth == 0) {
            layoutParams.height = rect.bottom - (dimension + dimension2 + mainActivity.tapCount);
            mainActivity.webView.setLayoutParams(layoutParams);
        }
        if (mainActivity.lastContentWidth == 1) {
            mainActivity.bannerAdView.setVisibility(View.GONE);
            layoutParams.height = rect.bottom - mainActivity.tapCount;
            mainActivity.webView.setLayoutParams(layoutParams);
        }
        mainActivity.lastContentHeight = this.view.getHeight();
    }
}
