package app.handler;

import android.os.Handler;
import android.os.Looper;

/** A Handler on the given looper. */
public final class HandlerWrapper extends Handler {
    public HandlerWrapper(Looper looper, int kind) {
        super(looper);
    }
}
