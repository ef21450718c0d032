// Stand-in for Maps' CameraPosition: read from the SafeParcel layout by TypedParcelCreator kind 2.
package com.google.android.gms.maps.model;

import app.maps.TypedParcelCreator;

public class CameraPosition {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(2);

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
