// Stand-in for Play services' FusedLocationProviderClient: takes its fixes from Android's LocationManager, from every enabled provider, and hands each to the request's callback on the given looper.
package location;

import android.app.Activity;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import api.ApiOptionsHolder;
import api.ClientSettings;

import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

import java.util.HashMap;

public final class LocationUpdatesClient {
    public static final g1_2 API = new g1_2(0, "LocationServices.API", null);

    public final LocationManager manager;
    private final HashMap<LocationCallback, LocationListener> listeners = new HashMap<>();

    public LocationUpdatesClient(Context context, Activity activity, g1_2 api, ApiOptionsHolder options, ClientSettings settings) {
        this.manager = context.getSystemService(LocationManager.class);
    }

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = callback::onLocationResult;
        listeners.put(callback, listener);
        for (String provider : manager.getProviders(true)) {
            if (!provider.equals(LocationManager.PASSIVE_PROVIDER)) {
                manager.requestLocationUpdates(provider, request.intervalMillis, request.minUpdateDistanceMeters, listener, looper);
            }
        }
    }

    public void removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            manager.removeUpdates(listener);
        }
    }
}
