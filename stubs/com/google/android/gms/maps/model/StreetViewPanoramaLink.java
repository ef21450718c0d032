// Stand-in for Maps' StreetViewPanoramaLink (panorama id, bearing): read from the SafeParcel layout by TypedParcelCreator kind 14.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;

public class StreetViewPanoramaLink {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(14);

    public final String panoId;
    public final float bearing;

    public StreetViewPanoramaLink(String panoId, float bearing) {
        this.panoId = panoId;
        this.bearing = bearing;
    }
}
