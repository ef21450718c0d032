package app.bridge;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.allevik.GetGeoWorker;

// The worker's run without a location provider or a network: no fix can be asked for, so the
// newest last-known position of any provider goes into the tracking table.
public final class GpsOffQueueTask implements Runnable {
    public final GetGeoWorker worker;

    public GpsOffQueueTask(GetGeoWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        LocationManager locationManager = (LocationManager) worker.appContext.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : locationManager.getAllProviders()) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                newest = last;
            }
        }
        if (newest == null) {
            Log.d("serg", "GPS off: no last known location");
            return;
        }
        TrackingLocationCallback.record(worker.database, newest);
    }
}
