// Stand-in for Maps' VisibleRegion (near left/right, far left/right, bounds): read from the SafeParcel layout by TypedParcelCreator kind 20.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;

public class VisibleRegion {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(20);

    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLng farLeft;
    public final LatLng farRight;
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight, LatLngBounds latLngBounds) {
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.latLngBounds = latLngBounds;
    }
}
