// Stand-in for Maps' StreetViewPanoramaLocation (links, position, panorama id): read from the SafeParcel layout by TypedParcelCreator kind 15.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;

public class StreetViewPanoramaLocation {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(15);

    public final StreetViewPanoramaLink[] c;
    public final LatLng d;
    public final String e;

    public StreetViewPanoramaLocation(StreetViewPanoramaLink[] c, LatLng d, String e) {
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
