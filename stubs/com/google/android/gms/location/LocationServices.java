// Stand-in for Play services' LocationServices: getFusedLocationProviderClient(context) gives the fused location client.
package com.google.android.gms.location;

import android.content.Context;

import api.ApiOptionsHolder;
import api.ClientSettings;

import location.LocationUpdatesClient;

public final class LocationServices {
    public static LocationUpdatesClient getFusedLocationProviderClient(Context context) {
        return new LocationUpdatesClient(context, null, LocationUpdatesClient.API, ApiOptionsHolder.NO_OPTIONS, ClientSettings.DEFAULT);
    }
}
