// Stand-in for Play services' LocationServices: a(context) gives the fused location client.
package L2;

import android.content.Context;

import api.ApiOptionsHolder;
import api.ClientSettings;

import location.LocationUpdatesClient;

public final class c_2 {
    public static LocationUpdatesClient a(Context context) {
        return new LocationUpdatesClient(context, null, LocationUpdatesClient.API, ApiOptionsHolder.NO_OPTIONS, ClientSettings.DEFAULT);
    }
}
