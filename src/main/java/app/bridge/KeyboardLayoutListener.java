/*
 * Global layout listener that sizes the activity's web view from the visible window frame and
 * keeps the keyboard state in fields on MainActivity. Each pass compares the new frame bottom with
 * lastContentHeight from the previous pass, sets keyboardState, applies the matching height, then
 * stores the given view's height for the next pass.
 */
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
        int frameBottom = rect.bottom;
        // A positive shrink marks the keyboard as up: e.g. a last height of 2000 and a bottom of
        // 1200 give 800. A negative shrink marks it as down and refreshes bottomOffset, and zero
        // keeps the previous state.
        int shrink = mainActivity.lastContentHeight - frameBottom;
        if (shrink > 0) {
            mainActivity.keyboardState = 1;
        }
        if (shrink < 0) {
            mainActivity.keyboardState = 0;
            mainActivity.bottomOffset = frameBottom - mainActivity.offsetBase;
        }

        // Reserves 76 dp plus 11 dp while the keyboard is down; at density 2 that is 152 + 22 =
        // 174 px, subtracted together with bottomOffset from the frame bottom.
        int dimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 76.0f, mainActivity.getApplicationContext().getResources().getDisplayMetrics());
        int dimension2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11.0f, mainActivity.getApplicationContext().getResources().getDisplayMetrics());

        ViewGroup.LayoutParams layoutParams = mainActivity.webView.getLayoutParams();
        if (mainActivity.keyboardState == 0) {
            layoutParams.height = rect.bottom - (dimension + dimension2 + mainActivity.bottomOffset);
            mainActivity.webView.setLayoutParams(layoutParams);
        }
        if (mainActivity.keyboardState == 1) {
            mainActivity.bannerAdView.setVisibility(View.GONE);
            layoutParams.height = rect.bottom - mainActivity.bottomOffset;
            mainActivity.webView.setLayoutParams(layoutParams);
        }
        mainActivity.lastContentHeight = this.view.getHeight();
    }
}
