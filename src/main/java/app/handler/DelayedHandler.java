package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.allevik.GetGeoWorker;

// Ends the worker's location updates when no fix has come within a minute of the run (kind 5).
public final class DelayedHandler extends Handler {
    public static final long TIMEOUT_MILLIS = 60_000L;

    public final GetGeoWorker worker;

    public DelayedHandler(GetGeoWorker worker, Looper looper, int kind) {
        super(looper);
        this.worker = worker;
        sendEmptyMessageDelayed(kind, TIMEOUT_MILLIS);
    }

    @Override
    public void handleMessage(Message msg) {
        GetGeoWorker.stopLocationUpdates(worker);
    }
}
