package app.listener;

import android.util.Log;

import tasks.SuccessListener;

// Told that the activity-transition registration succeeded: kind 17 from GetGeoWorker, 18 from
// MainActivity.
public final class ResultListener implements SuccessListener {
    public final int kind;

    public ResultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        Log.d(kind == 17 ? "serg" : "tracker", "TA registered");
    }
}
