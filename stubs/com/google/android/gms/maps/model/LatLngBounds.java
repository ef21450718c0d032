// Stand-in for Maps' LatLngBounds (south-west, north-east corners): read from the SafeParcel layout by TypedParcelCreator kind 6.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;

public class LatLngBounds {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(6);

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
