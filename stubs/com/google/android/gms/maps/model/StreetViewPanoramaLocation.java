// Stand-in for Maps' StreetViewPanoramaLocation (links, position, panorama id): read from the SafeParcel layout by TypedParcelCreator kind 15.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;

public class StreetViewPanoramaLocation {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(15);

    public final StreetViewPanoramaLink[] links;
    public final LatLng position;
    public final String panoId;

    public StreetViewPanoramaLocation(StreetViewPanoramaLink[] links, LatLng position, String panoId) {
        this.links = links;
        this.position = position;
        this.panoId = panoId;
    }
}
