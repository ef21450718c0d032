package app.bridge;

import android.database.sqlite.SQLiteDatabase;
import android.location.Location;

import com.allevik.GetGeoWorker;
import com.allevik.MainActivity;
import com.google.android.gms.location.LocationCallback;

// Records each fix in the tracking table: kind 2 for GetGeoWorker (one point, then its updates
// end), kind 3 for MainActivity (every fix while it tracks).
public final class TrackingLocationCallback extends LocationCallback {
    public final Object owner;
    public final int kind;

    public TrackingLocationCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public static void record(SQLiteDatabase database, Location location) {
        database.execSQL("INSERT INTO tracking (lat, lng, date) VALUES (?, ?, ?)", new Object[]{
                Double.toString(location.getLatitude()), Double.toString(location.getLongitude()), System.currentTimeMillis()});
    }

    @Override
    public void onLocationResult(Location location) {
        switch (kind) {
            case 2:
                GetGeoWorker worker = (GetGeoWorker) owner;
                record(worker.database, location);
                GetGeoWorker.stopLocationUpdates(worker);
                return;
            default:
                record(((MainActivity) owner).database, location);
        }
    }
}
