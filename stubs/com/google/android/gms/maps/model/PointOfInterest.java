// Stand-in for Maps' PointOfInterest (position, place id, name): read from the SafeParcel layout by TypedParcelCreator kind 11.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;

public class PointOfInterest {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(11);

    public final LatLng latLng;
    public final String placeId;
    public final String name;

    public PointOfInterest(LatLng latLng, String placeId, String name) {
        this.latLng = latLng;
        this.placeId = placeId;
        this.name = name;
    }
}
