// Stand-in for Maps' StreetViewPanoramaCamera (zoom, tilt, bearing): read from the SafeParcel layout by TypedParcelCreator kind 13.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;

public class StreetViewPanoramaCamera {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(13);

    public final float zoom;
    public final float tilt;
    public final float bearing;

    public StreetViewPanoramaCamera(float zoom, float tilt, float bearing) {
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
