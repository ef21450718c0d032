// Stand-in for Maps' LatLng (latitude, longitude): read from the SafeParcel layout by TypedParcelCreator kind 7.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;

public class LatLng {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(7);

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
