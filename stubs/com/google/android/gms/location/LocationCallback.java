// Stand-in for Play services' LocationCallback: told each location fix of a request.
package com.google.android.gms.location;

import android.location.Location;

public abstract class LocationCallback {
    public abstract void onLocationResult(Location location);
}
