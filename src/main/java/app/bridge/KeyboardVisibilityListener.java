/*
 * Watches global layout passes to detect the soft keyboard opening or closing, and reacts only
 * when that changes: closing posts code 50 to the activity's bridgeHandler, while opening does
 * nothing beyond a null check of the activity. keyboardVisible keeps the last result between
 * passes.
 */
package app.bridge;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.allevik.MainActivity;

import java.util.Objects;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;
    public final View view;
    public final int thresholdDp;
    /**
     * A single Rect reused on every layout pass instead of a new one each time.
     */
    public final Rect visibleFrame;
    public boolean keyboardVisible;

    public KeyboardVisibilityListener(View view, MainActivity mainActivity) {
        this.view = view;
        this.activity = mainActivity;
        this.thresholdDp = 148;
        this.visibleFrame = new Rect();
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        // The 148 dp threshold in pixels, e.g. 444 at density 3; the covered height must reach it.
        int thresholdPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.thresholdDp, view.getResources().getDisplayMetrics());

        Rect frame = this.visibleFrame;
        view.getWindowVisibleDisplayFrame(frame);

        int rootHeight = view.getRootView().getHeight();
        int visibleHeight = frame.bottom - frame.top;

        // The keyboard counts as shown when the covered part of the root view reaches the threshold.
        boolean isKeyboardShown = (rootHeight - visibleHeight) >= thresholdPx;
        if (isKeyboardShown == this.keyboardVisible) {
            return;
        }

        this.keyboardVisible = isKeyboardShown;
        MainActivity mainActivity = this.activity;
        if (isKeyboardShown) {
            Objects.requireNonNull(mainActivity);
        } else {
            mainActivity.bridgeHandler.sendEmptyMessage(50);
        }
    }
}
