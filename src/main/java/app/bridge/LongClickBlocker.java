package app.bridge;

import android.view.View;

// Kind 2: swallows long clicks on the web view.
public final class LongClickBlocker implements View.OnLongClickListener {
    public LongClickBlocker(int kind) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
