// Stand-in for Maps' StreetViewPanoramaOrientation (tilt, bearing): read from the SafeParcel layout by TypedParcelCreator kind 16.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;

public class StreetViewPanoramaOrientation {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(16);

    public final float tilt;
    public final float bearing;

    public StreetViewPanoramaOrientation(float tilt, float bearing) {
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
